/*
 * Holds one process-wide boolean, initially false; the field is static, so every FlagHolder
 * reference shares it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class FlagHolder {

    @NonNull
    public static final FlagHolder instance = new FlagHolder();

    private static boolean flag = false;

    private FlagHolder() {
    }

    public final boolean getFlag() {
        return flag;
    }

    public final void setFlag(boolean set) {
        flag = set;
    }
}
