/*
 * Non-instantiable throwable helpers: wrapException throws the result of ExceptionHelper.f, so it
 * never returns normally, and rethrowFatal rethrows VirtualMachineError, ThreadDeath and
 * LinkageError but returns for everything else.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

public final class ThrowableUtils {
    private ThrowableUtils() {
        throw new IllegalStateException("No instances!");
    }

    @NonNullValue
    public static RuntimeException wrapException(@NonNullValue Throwable throwable) {
        throw ExceptionHelper.f(throwable);
    }

    public static void rethrowFatal(@NonNullValue Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        }
        if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        }
        if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }
}
