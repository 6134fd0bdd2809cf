package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.util.PreferenceUtil;

import java.util.List;

/**
 * Device and input helpers: foreground check, password field visibility, screen class and
 * language checks.
 */
public class DeviceUtils {

    /**
     * True while the app's own process is in the foreground.
     */
    public static boolean isAppForeground() {
        Context context = DlcApplication.instance.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the password as plain text and keeps the cursor at the end.
     */
    public static void showPassword(EditText editText) {
        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    /**
     * Masks the password and keeps the cursor at the end.
     */
    public static void hidePassword(EditText editText) {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    /**
     * Whether the stored app language is Chinese; a fresh install (no language stored) counts as
     * Chinese, as in SessionUtils.
     */
    public static boolean isChineseLanguage() {
        return PreferenceUtil.getString(PreferenceUtil.LANGUAGE, "zh_CN").contains("zh");
    }

    /**
     * A screen whose smallest side is at least 600 dp counts as a tablet.
     */
    public static boolean isTablet() {
        Configuration config = Resources.getSystem().getConfiguration();
        return config.smallestScreenWidthDp >= 600;
    }

    public static String byteToHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public static boolean isNumeric(String value) {
        return NumberParser.isNumber(value);
    }

    /**
     * Appends the session id (stored token) to a link that ends in "sid=".
     */
    public static String encode(String url) {
        return url + PreferenceUtil.getString(PreferenceUtil.TOKEN, "");
    }

    public static int dpToPx(Context context, float dp) {
        return ThemeUtils.dp2px(context, dp);
    }
}
