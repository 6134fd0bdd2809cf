// Stand-in for the Hyphenate SDK's EMLog (not served by any registry here): writes to the Android log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
