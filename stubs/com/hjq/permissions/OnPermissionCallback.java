// Stand-in for XXPermissions' OnPermissionCallback (not served by any registry here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when the system will not ask again for any of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
