/*
 * Wraps the app's default SharedPreferences in static helpers that read or write one typed key at
 * a time, committing each write at once. All methods share one lazily created preferences
 * instance, so none of them needs init to be called first. Each write also reuses the shared
 * static editor field. put and get pick the typed accessor from the runtime type of the value or
 * the default. The class also holds the key names, and cleanLoginInfo uses them to reset the
 * login, profile, widget and switch settings in one commit.
 */
package com.weldabex.dlc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.weldabex.dlc.DlcApplication;

public class PreferenceUtil {
	/**
	 * Created once by init from the application context and then kept. It stays null until the
	 * first call of any accessor.
	 */
	private static SharedPreferences mSharedPreferences = null;
	/**
	 * Holds the editor of the most recent write. Each write replaces it with a fresh edit() before
	 * using it.
	 */
	private static SharedPreferences.Editor mEditor = null;

	/**
	 * Does nothing once the instance exists, so repeated calls are cheap. It needs
	 * DlcApplication.instance to be set, because the context comes from it.
	 */
	public static void init() {
		if (mSharedPreferences == null) {
			Context context = DlcApplication.instance.getContext();
			mSharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(context);
		}
	}

	public static void removeKey(String key) {
		if (mSharedPreferences == null) {
			init();
		}
		// commit writes synchronously before returning, so the removal is already stored when this
		// method ends.
		mEditor = mSharedPreferences.edit();
		mEditor.remove(key);
		mEditor.commit();
	}

	public static void removeAll() {
		if (mSharedPreferences == null) {
			init();
		}
		mEditor = mSharedPreferences.edit();
		// clear drops every key in the default preferences, including keys this class does not
		// name.
		mEditor.clear();
		mEditor.commit();
	}

	public static void cleanLoginInfo() {
		if (mSharedPreferences == null) {
			init();
		}

		// Every reset value goes through one editor and one commit, so the reset is stored
		// together rather than key by key.
		mEditor = mSharedPreferences.edit();
		
		mEditor.putBoolean(LOGINED, false);
		
		// These strings are written straight to the editor, so HEADIMG is emptied here even though
		// commitString refuses an empty HEADIMG.
		mEditor.putString(TOKEN, "");
		mEditor.putString(NICK_NAME, "");
		mEditor.putString(PERSIONSIGN, "");
		mEditor.putString(HEADIMG, "");
		mEditor.putString(HEALIMG_LOCAL, "");
		mEditor.putString(SEX, "");
		mEditor.putString(BIRTHDAY, "");
		mEditor.putString(WEIGHT, "");
		mEditor.putString(WORK, "");
		mEditor.putString(ADDRESS, "");
		mEditor.putString(EMAIL, "");
		mEditor.putString(PHONE, "");
		
		// All nine widget flags go back to true, and the unit and black-screen switches below go
		// back to false.
		mEditor.putBoolean(WIDGETL_V, true);
		mEditor.putBoolean(WIDGETL_A, true);
		mEditor.putBoolean(WIDGETL_W, true);
		mEditor.putBoolean(WIDGETL_AGE_SPEED, true);
		mEditor.putBoolean(WIDGETL_MAX_SPEED, true);
		mEditor.putBoolean(WIDGETL_COMPASS, true);
		mEditor.putBoolean(WIDGETL_DASHBIARD, true);
		mEditor.putBoolean(WIDGETL_E, true);
		mEditor.putBoolean(WIDGETL_KM, true);
		
		mEditor.putBoolean(UNITSW, false);
		mEditor.putBoolean(BLACK_SCREEN_SW, false);
		mEditor.commit();
	}

	public static void commitString(String key, String value) {
		// An empty head-image value is dropped without writing, so an empty update cannot wipe a
		// stored head image. For example, commitString(HEADIMG, "") keeps the old value, while any
		// other key accepts "".
		if((key.equals(PreferenceUtil.HEADIMG))&&(value.equals(""))){
			return;
		}
		if (mSharedPreferences == null) {
			init();
		}
		mEditor = mSharedPreferences.edit();
		mEditor.putString(key, value);
		mEditor.commit();
	}

	public static String getString(String key, String faillValue) {
		if (mSharedPreferences == null) {
			init();
		}
		// faillValue is returned only when the key is absent. If the key was stored with another
		// type, SharedPreferences throws ClassCastException instead.
		return mSharedPreferences.getString(key, faillValue);
	}

	public static void commitInt(String key, int value) {
		if (mSharedPreferences == null) {
			init();
		}
		mEditor = mSharedPreferences.edit();
		mEditor.putInt(key, value);
		mEditor.commit();
	}

	public static int getInt(String key, int failValue) {
		if (mSharedPreferences == null) {
			init();
		}
		// Same rule as getString: failValue is used only for an absent key, and a key stored as
		// another type throws ClassCastException.
		return mSharedPreferences.getInt(key, failValue);
	}

	public static void commitFloat(String key, float value) {
		if (mSharedPreferences == null) {
			init();
		}
		mEditor = mSharedPreferences.edit();
		mEditor.putFloat(key, value);
		mEditor.commit();
	}

	public static float getFloat(String key, float failValue) {
		if (mSharedPreferences == null) {
			init();
		}
		return mSharedPreferences.getFloat(key, failValue);
	}

	public static void commitLong(String key, long value) {
		if (mSharedPreferences == null) {
			init();
		}
		mEditor = mSharedPreferences.edit();
		mEditor.putLong(key, value);
		mEditor.commit();
	}

	public static long getLong(String key, long failValue) {
		if (mSharedPreferences == null) {
			init();
		}
		return mSharedPreferences.getLong(key, failValue);
	}

	public static void commitBoolean(String key, boolean value) {
		if (mSharedPreferences == null) {
			init();
		}
		mEditor = mSharedPreferences.edit();
		mEditor.putBoolean(key, value);
		mEditor.commit();
	}

	/**
	 * The primitive result is boxed into Boolean, which lets get return it as T without further
	 * wrapping.
	 */
	public static Boolean getBoolean(String key, boolean failValue) {
		if (mSharedPreferences == null) {
			init();
		}
		return mSharedPreferences.getBoolean(key, failValue);
	}

	/**
	 * Stores the value under the type it has: Integer, Boolean, Long and Float keep their type,
	 * anything else is stored as its text.
	 */
	public static void put(String key, Object value) {
		// Each branch ends in one synchronous commit. For example, put(UNIT, 2) stores an int,
		// while put(UNIT, 2.5) is a Double, falls through to the string branch and stores "2.5".
		if (value instanceof Integer) {
			commitInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			commitBoolean(key, (Boolean) value);
		} else if (value instanceof Long) {
			commitLong(key, (Long) value);
		} else if (value instanceof Float) {
			commitFloat(key, (Float) value);
		} else {
			commitString(key, value == null ? null : value.toString());
		}
	}

	/**
	 * Reads the key with the type of the default value.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(String key, T defaultValue) {
		// The runtime type of the default picks the reader, so get(UNIT, 0) reads an int and
		// get(UNIT, 0L) reads a long. The key must have been stored with that same type.
		if (defaultValue instanceof Integer) {
			return (T) Integer.valueOf(getInt(key, (Integer) defaultValue));
		} else if (defaultValue instanceof Boolean) {
			return (T) getBoolean(key, (Boolean) defaultValue);
		} else if (defaultValue instanceof Long) {
			return (T) Long.valueOf(getLong(key, (Long) defaultValue));
		} else if (defaultValue instanceof Float) {
			return (T) Float.valueOf(getFloat(key, (Float) defaultValue));
		}
		// Any other default, including null, reads the key as a string, using the default's text
		// as the fallback.
		return (T) getString(key, defaultValue == null ? null : defaultValue.toString());
	}

	public static final String KEY_LOCATION_LAT = "key_location_lat";
	public static final String KEY_LOCATION_LNG = "key_location_lng";
	public static final String LAST_SYSTEM_LANGUAGE = "last_sys_lang";
	public static final String DECODED = "decoded";
	/**
	 * Boolean login flag that cleanLoginInfo sets to false.
	 */
	public static final String LOGINED = "logined";
	public static final String CONNECTING = "connecting";
	public static final String Autoplay = "Autoplay";
	public static final String TWO_LOCK_ENCRYPT = "two_lock_encrypt";
	public static final String USERINFO = "user_info";
	public static final String USERID = "user_id";

	public static final String LANGUAGE = "language";
	public static final String FIRSTINAPP = "first_in_app";

	public static final String SHIELD = "shield";

	/**
	 * Profile keys that cleanLoginInfo sets to an empty string.
	 */
	public static final String NICK_NAME = "nick_name";
	public static final String PERSIONSIGN = "pesonal_sign";
	public static final String HEADIMG = "headimg";
	public static final String HEALIMG_LOCAL = "headimg_local";
	public static final String SEX = "sex";
	public static final String BIRTHDAY = "birthday";
	public static final String WEIGHT = "weight";
	public static final String WORK = "work";
	public static final String ADDRESS = "address";
	public static final String EMAIL = "email";
	public static final String PHONE = "phone";

	/**
	 * Widget flags read as booleans. cleanLoginInfo sets all nine to true.
	 */
	public static final String WIDGETL_V = "WIDGETL_V";
	public static final String WIDGETL_A = "WIDGETL_A";
	public static final String WIDGETL_W = "WIDGETL_W";
	public static final String WIDGETL_AGE_SPEED = "WIDGETL_AGE_SPEED";
	public static final String WIDGETL_MAX_SPEED = "WIDGETL_MAX_SPEED";
	public static final String WIDGETL_COMPASS = "WIDGETL_COMPASS";
	public static final String WIDGETL_DASHBIARD = "WIDGETL_DASHBIARD";
	public static final String WIDGETL_E = "WIDGETL_E";
	public static final String WIDGETL_KM = "WIDGETL_KM";
	/**
	 * cleanLoginInfo clears this to an empty string along with the profile keys.
	 */
	public static final String TOKEN = "token";
	public static final String IMEI = "app_key_imei";
	public static final String UNIT = "unit";
	/**
	 * Boolean switch that cleanLoginInfo resets to false, as it does BLACK_SCREEN_SW.
	 */
	public static final String UNITSW = "unitsw";
	public static final String BLACK_SCREEN_SW = "black_screen_sw";	//黑屏
	public static final String SKIN = "skin";										//皮肤编号
	
	public static final int SKIN_ORIGIN = 0;				
	public static final int SKIN_BLUE = 1;	
	public static final int SKIN_PINK = 2;	
	
	public static final String KEY_MACHINE_CONFIG = "key_machine_config";
	public static final String SPAIN_ONE = "spain_one_max";//最大速度
	public static final String SPAIN_NO = "spain_no_max";//最大速度

	public static final String SALT_VALUE = "SALT_VALUE_PLACEHOLDER";
	public static final String PUBLIC_KEY = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEArkcN5y9R9tvPLlftePJTcWkzPep7K4JrZejoF2jTJjk564RtOTaUF5ax9GRBy8govXjfOVQI/LiRErt332AE9ejqoRa6jMl+Sqc/qZzfogkeMGBg+VcvFiBRlUkle6xTJeno8IgzIPqwEofQgpf0I3V2w3oi0VjmQ7ZQ2HB17kjLcXlSW1IBBYHPMc2O1XQvJqv8V2e2PbnuY0WIOQW/8UulSwrWUJgPWBtreVZLwD+CL4N1yDCcg1kvCWOtHF4nm2nTgEJK35thdJqygG8UBaw/mRpp2uJYhBv++G8nX+fePpgr/a1dCGiTxi8Q81lUnzIkbmhLws+j8O27nTOM2INXP8GFAKkyWzhU/BoSrW7Z8O0gmDjbmSXWDPDC1Rh7Waw8Uz066t++BpW+IH1/U5ijEkrE2aV5bZuigTJ++5cLLqKQ59lLt1NVDF58g9pSpV283fD8VOgv/TWTfw+Uh2AohQyVd84dI0MPy5F4bcTXJFrwTWOC4QQtOsvA7guFd0tFhdKt2JztieAVAkYX/KyED8MxaTpmPz2WDEYQB/D+/yEaLSD9aVBrLa9/FMeVT3/UZ0QiOuZ0+8ue5luGg0nk84XUbxHztJwErW7vr8fo4t9wMJVotXFMR+PVQzu6hrg7paWT8/QzcHWZMQw5feJvDMpz6FK7t2Tef9V+NdMCAwEAAQ==";

}
