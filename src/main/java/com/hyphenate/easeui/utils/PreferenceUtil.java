/*
 * Static wrapper over the app's default SharedPreferences that stores and reads one typed value
 * per call, keyed by the constants declared here. Whichever method runs first loads the static
 * preferences reference from its Context. Writers share one static editor field, replacing it with
 * a new editor, making one change and committing synchronously. Readers hand back the supplied
 * fallback for missing keys. Because the store comes from getDefaultSharedPreferences, any code
 * using the default preferences of this package reads and writes the same file.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Android保存用户数据方式之一SharedPreference
 * context.MODE_PRIVATE为默认操作模式，表示创建的文件只有自己可用，其他应用没有权限访问。
 * 其他模式有context.MODE_APPEND、 context.MODE_ENABLE_WRITE_AHEAD_LOGGING 、 context.MODE_WORLD_READABLE 、 context.MODE_WORLD_WRITEABLE等
 * 是直接写入到手机存储的文件中
 * */

public class PreferenceUtil
{
    //基础
    public static final String LOGINED = "logined";

    /**
     * Account keys; readers and writers must use identical constants for values to match.
     */
    public static final String USERINFO = "user_info";
    public static final String USERID = "user_id";
    public static final String TOKEN = "token";
    public static final String NICK_NAME = "nick_name";
    public static final String PHONE = "phone";
    public static final String HEADIMG = "headimg";
    public static final String HEALIMG_LOCAL = "headimg_local";

    //详细
    public static final String PERSIONSIGN = "pesonal_sign";
    public static final String SEX      = "sex";
    public static final String BIRTHDAY = "birthday";
    public static final String ADDRESS  = "address" ;
    public static final String WORK     = "work";
    public static final String WEIGHT   = "weight";    //体重
    public static final String UNIT     = "unit"  ;
    public static final String EMAIL    = "email";


    //FIRST IN APP
    public static final String FIRSTINAPP = "first_in_app";
    public static final String LANGUAGE = "language";


    /**
     * Filled lazily by init; once set, the Context passed to later calls plays no part.
     */
    private static SharedPreferences mSharedPreferences = null;
    /**
     * Replaced by every write with a new editor that carries exactly one change.
     */
    private static SharedPreferences.Editor mEditor = null;

    public static void init(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Once removed, getters return their failure value for this key.
     */
    public static void removeKey(String key, Context context) {
        if (mSharedPreferences == null)
        {
            init(context);
        }

        mEditor = mSharedPreferences.edit();

        mEditor.remove(key);

        mEditor.commit();
    }

    /**
     * Empties the whole default preferences file, including first_in_app and language, not just
     * the login data.
     */
    public static void removeAll(Context context)
    {
        if (mSharedPreferences == null)
        {
            init(context);
        }

        mEditor = mSharedPreferences.edit();

        mEditor.clear();

        mEditor.commit();
    }


    /**
     * Writes logined=false and token="" together in one commit; the stored id, nickname and other
     * profile fields are left in place.
     */
    public static void cleanLoginInfo(Context context)
    {
        if (mSharedPreferences == null)
        {
            init(context);
        }

        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(PreferenceUtil.LOGINED,false);
        mEditor.putString(PreferenceUtil.TOKEN,"");

        mEditor.commit();

    }



    public static void commitString(String key, String value, Context context) {

        // An empty head-image value is ignored, so commitString(HEADIMG, "", ctx) leaves the
        // earlier image untouched. A null key, or a null value under the headimg key, throws
        // NullPointerException.
        if (key.equals(PreferenceUtil.HEADIMG) && value.equals(""))
        {
            return;
        }

        if (mSharedPreferences == null) {
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.putString(key, value);
        mEditor.commit();
    }

    /**
     * Returns faillValue only when the key is missing; after cleanLoginInfo the token reads back
     * as "", not the fallback.
     */
    public static String getString(String key, String faillValue, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        return mSharedPreferences.getString(key, faillValue);
    }

    public static void commitInt(String key, int value, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    /**
     * A key stored with a different type makes SharedPreferences throw ClassCastException instead
     * of yielding failValue.
     */
    public static int getInt(String key, int failValue, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        return mSharedPreferences.getInt(key, failValue);
    }

    public static void commitFloat(String key, float value, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    public static float getFloat(String key, float failValue, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        return mSharedPreferences.getFloat(key, failValue);
    }

    public static void commitLong(String key, long value, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public static long getLong(String key, long failValue, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        return mSharedPreferences.getLong(key, failValue);
    }

    public static void commitBoolean(String key, boolean value, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    /**
     * Autoboxes the primitive lookup result, so callers never receive null.
     */
    public static Boolean getBoolean(String key, boolean failValue, Context context) {
        if (mSharedPreferences == null) {
            init(context);
        }
        return mSharedPreferences.getBoolean(key, failValue);
    }

}
