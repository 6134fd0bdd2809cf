/*
 * Base for coroutine dispatchers whose toString reports whether the instance is the dispatcher
 * returned by MainDispatchers.getMain or that dispatcher's getImmediate result. If it is neither,
 * toString falls back to the class name, '@' and a hex address. limitedParallelism checks its
 * argument and then returns the same dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainDispatcherBase extends CoroutineDispatcher {


    @Nullable2
    @ExperimentalMarker
    protected final String describeName() {
        MainDispatcherBase main = MainDispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }

        MainDispatcherBase immediate = null;
        // getImmediate may throw UnsupportedOperationException; immediate then stays null, so only
        // the main match can name this instance.
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException unsupportedOperationException) {
            // ignored
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }

        return null;
    }
    @Override // kotlinx.coroutines.CoroutineDispatcher
    @NonNull2
    public CoroutineDispatcher limitedParallelism(int i) {
        ParallelismCheck.check(i);
        // Returns this dispatcher itself rather than a limited view, so a valid argument changes
        // nothing.
        return this;
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    @NonNull2
    public String toString() {
        String describeName = describeName();

        return describeName != null ? describeName : ObjectNames.getClassName(this) + '@' + ObjectNames.getHexAddress(this);
    }

    @NonNull2
    public abstract MainDispatcherBase getImmediate();
}
