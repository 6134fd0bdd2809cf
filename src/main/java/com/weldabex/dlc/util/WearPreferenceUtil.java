/*
 * Wraps the app's default SharedPreferences in static helpers that remove, clear, write and read
 * string values. The instance is created once by init and cached. Every other method calls init
 * first if the instance is still null, so init need not be called explicitly.
 */
package com.weldabex.dlc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class WearPreferenceUtil {
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;

    public static final String KEY_PAGE_DATA = "key_page_data";

    /**
     * Only the first context is used; later calls return without change while the cached instance
     * exists.
     */
    public static void init(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }


    public static void removeKey(String key,Context context){
        if (mSharedPreferences==null){
            init(context);
        }
        // commit writes synchronously, and its boolean result is ignored here.
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();   // 必须要提交

    }

    public static void removeAll(Context context){
        if (mSharedPreferences==null){
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();   // 必须要提交

    }



    public static void commitString(String key, String value,Context context) {
        if (mSharedPreferences==null){
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.putString(key, value);
        // apply updates memory at once and writes to disk in the background, unlike the commit
        // used by the remove methods.
        mEditor.apply();   // 必须要提交
    }

    public static String getString(String key, String defValue,Context context){
        if (mSharedPreferences==null){
            init(context);
        }
        return mSharedPreferences.getString(key, defValue);
    }



}
