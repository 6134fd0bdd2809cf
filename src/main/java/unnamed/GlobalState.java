/*
 * Holds process-wide static state: an enabled flag that starts true and a listener, each replaced
 * through setters. syncEnabled forwards its value to com.loc.p.a and leaves the stored flag
 * untouched.
 */
package unnamed;

public class GlobalState {
    private static boolean enabled = true;
    private static StateListener callback;

    public static boolean getEnabled() {
        return enabled;
    }

    public static StateListener getCallback() {
        return callback;
    }

    public static void setEnabled(boolean enabledState) {
        enabled = enabledState;
    }

    public static void syncEnabled(boolean enabledState) {
        com.loc.p.a(enabledState);
    }

    public static void setCallback(StateListener listener) {
        callback = listener;
    }
}
