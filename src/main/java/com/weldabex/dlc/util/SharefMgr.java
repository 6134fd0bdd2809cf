package com.weldabex.dlc.util;

import android.content.Context;

/** Keeps the path of the downloaded firmware file in the app's preferences. */
public class SharefMgr {
    private static final String FILE = "sharef";

    public static void setHardwarePath(Context context, String path) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("hardware_path", path).apply();
    }
}
