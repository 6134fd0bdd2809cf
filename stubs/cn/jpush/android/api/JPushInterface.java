// Stand-in for the JPush SDK's JPushInterface (not served by any registry here): a push service that is never
// reached, so this device has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }
}
