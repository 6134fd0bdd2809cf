/*
 * Static helpers for an Android app: read device facts from Build and system services, hide the
 * soft keyboard, check foreground state and GPS, open system settings, vibrate, and keep the app's
 * stored language in step with the system locale. The language methods share two preference keys:
 * language, the code the app uses, with Chinese stored as zh_CN, and last_sys_lang, written
 * alongside it each time. syncLanguageOnLaunch restarts the splash activity, finishes the caller
 * and calls the application's onLanguageChanged whenever it rewrites language, whereas
 * syncLanguageSettings only rewrites the preferences and also reads an iSchange key to pick its
 * branch. isChineseLanguage reads back the language key these methods write.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.SplashAty;

import java.util.List;
import java.util.Locale;

public class SessionUtils {
    /**
     * 获取品牌
     *
     * @return String
     */
    public static String getBrand() {
        return Build.BRAND;
    }


    /**
     * 获取手机设备号 IMEI
     *
     * @param context 上下文
     * @return IMEI看手机唯一标识
     */
    public static String getDeviceId(Context context) {
        // Any exception from the service lookup or from getDeviceId, such as a SecurityException
        // when the phone-state permission is not granted, is printed and turned into null, so
        // callers must handle a null result.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = null;
            // A device without a telephony service returns a null manager, and the method then
            // returns null as well.
            if (telephonyManager != null) {
                imei = telephonyManager.getDeviceId();
            }
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取手机系统当前语言
     *
     * @return
     */
    public static String getSystemLanguage() {
        // Returns the bare lowercase language code of the default locale, for example zh, with no
        // region part; the sync methods below read the first entry of LocaleList instead.
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取支持的语言
     *
     * @return
     */
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取手机型号
     *
     * @return String
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机系统版本
     *
     * @return String
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so the call does nothing.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param context
     */
    public static void hideSoftKeyboards(Context context, List<View> views) {
        // A null list returns at once; an empty list fetches the manager but hides nothing.
        if (views == null)
            return;
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // Views in the same window share one token, so several such views only repeat the same
            // hide request.
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 判断是否app当前位于栈顶
     *
     * @param context
     * @return
     */
    public static boolean isTopActivityApp(Context context) {
        // Only the single top task is fetched, and its top activity's package is compared against
        // a fixed package name.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
        // An empty task list leaves nothing to compare and yields false.
        if (info.size() > 0) {
            if (info.get(0).topActivity.getPackageName().equals("com.weldabex.dlc")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断是否app当前位于前台
     *
     * @param context
     * @return
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // get running process
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is reported as not in the foreground.
        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            // Matching the process name against the package name counts only the app's main
            // process; a secondary process named like package:service never matches.
            if (processInfo.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible or runs a
                // foreground service still gives false.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plain negation, so a null process list or a missing entry reports the app as in the
     * background.
     */
    public static boolean isAppInBackground(Context context) {
        return !isAppInForeground(context);
    }

    public static boolean isChineseLanguage() {
        Locale systemLocale = null;
        systemLocale = LocaleList.getDefault().get(0);
        // The result rests only on the stored language: with nothing stored the default zh_CN
        // makes it true, any stored value containing zh also returns true, and en or fr returns
        // false.
        String curLanguage = PreferenceUtil.getString("language", "zh_CN");
        String curSysLanuage = systemLocale.getLanguage();
        if (curLanguage.contains("zh")) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean isGpsEnabled(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device that locates itself through the network
        // provider alone still gives false.
        boolean isEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isEnabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 向系统设置的小部件发送广播
     */
    public static final void openWidgetSettings(Context context) {
        Intent intent = new Intent();
        // The intent names the widget provider class in the system settings package explicitly and
        // carries the alternative category and a fixed data URI.
        intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        intent.setData(Uri.parse("custom:3"));
        try {
            // The broadcast goes through an immutable PendingIntent with request code 0 and is
            // sent at once; a CanceledException is printed and swallowed, so the caller gets no
            // signal of failure.
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动界面 更新语言设置
     */
    public static void syncLanguageOnLaunch(Activity activity) {
        Locale systemLocale = null;
        // The empty default is what the first-run branch below tests for.
        String storedLanguage = PreferenceUtil.getString("language", "");
        // Index 0 is the user's first system language; getLanguage gives a bare code such as zh or
        // en, never a region form like zh_CN.
        systemLocale = LocaleList.getDefault().get(0);
        String curLanguage = systemLocale.getLanguage();
        Logger.debug("curLanguage = " + curLanguage);
        // First run: every outcome stores a language and restarts. Nine codes are stored as they
        // are, zh is stored as zh_CN, and anything else falls back to en; for example a system
        // locale of de writes en to both keys.
        if (storedLanguage.equals("")) {
            switch (curLanguage) {
                case "en":
                case "cs":
                case "ko":
                case "uk":
                case "ru":
                case "fr":
                case "es":
                case "it":
                case "ar":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    // Both preferences are committed before the splash activity starts and before
                    // onLanguageChanged runs, so those read the new language.
                    Intent intent = new Intent(activity, SplashAty.class);
                    activity.startActivity(intent);
                    activity.finish();
                    DlcApplication.instance.onLanguageChanged();
                    break;
                // Chinese is stored as zh_CN in language while last_sys_lang keeps the bare system
                // code zh.
                case "zh":
                    PreferenceUtil.commitString("language", "zh_CN");
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    Intent zhIntent = new Intent(activity, SplashAty.class);
                    activity.startActivity(zhIntent);
                    activity.finish();
                    DlcApplication.instance.onLanguageChanged();
                    break;
                default:
                    String defaultLauguage = "en";
                    PreferenceUtil.commitString("language", defaultLauguage);
                    PreferenceUtil.commitString("last_sys_lang", defaultLauguage);
                    Intent intent2 = new Intent(activity, SplashAty.class);
                    activity.startActivity(intent2);
                    activity.finish();
                    DlcApplication.instance.onLanguageChanged();
                    break;
            }
        } else {
            Logger.debug("--------------------------------> lastSysLanuage " + storedLanguage);
            Logger.debug("--------------------------------> curLanguage " + curLanguage);
            // Stored Chinese is "zh_CN" while the system code is "zh", so that pair counts as
            // equal here.
            if (!storedLanguage.equals(curLanguage)
                    && !(storedLanguage.equals("zh_CN") && curLanguage.equals("zh"))) {
                // Only en, ko, ru, fr, es, it and zh cause a switch and restart here; cs, uk, ar
                // and unlisted codes keep the stored language. For example stored fr with system
                // it rewrites both keys to it and restarts, while stored fr with system uk changes
                // nothing.
                switch (curLanguage) {
                    case "en":
                    case "ko":
                    case "ru":
                    case "fr":
                    case "es":
                    case "it":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        Intent intent2 = new Intent(activity, SplashAty.class);
                        activity.startActivity(intent2);
                        activity.finish();
                        DlcApplication.instance.onLanguageChanged();
                        break;
                    case "zh":
                        PreferenceUtil.commitString("language", "zh_CN");
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        Intent zhIntent = new Intent(activity, SplashAty.class);
                        activity.startActivity(zhIntent);
                        activity.finish();
                        DlcApplication.instance.onLanguageChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 同步语言设置
     */
    public static void syncLanguageSettings(Activity activity) {
        // Uses the same keys as syncLanguageOnLaunch but never restarts an activity or notifies
        // the application; it only rewrites preferences.
        Locale systemLocale = null;
        String storedLanguage = PreferenceUtil.getString("language", "");
        systemLocale = LocaleList.getDefault().get(0);
        String curLanguage = systemLocale.getLanguage();
        // The iSchange value picks the branch below: 1 makes the stored language win over the
        // system one, and any other value, empty included, lets the system language win once a
        // language is stored.
        String isManualyLanguage=PreferenceUtil.getString("iSchange", "");
        // The system language is adopted from scratch only when both preferences are empty; a
        // stored language with an empty iSchange takes the else branch.
        if (storedLanguage.equals("")&&isManualyLanguage.equals("")) {
            switch (curLanguage) {
                case "en":
                case "cs":
                case "ko":
                case "uk":
                case "ru":
                case "fr":
                case "es":
                case "it":
                case "ar":
                    // Supported system codes are stored unchanged in both keys.
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                case "zh":
                    if (storedLanguage.equals("zh_CN")) {
                        break;
                    }
                    // Chinese is stored as zh_CN, matching syncLanguageOnLaunch, while
                    // last_sys_lang holds zh.
                    PreferenceUtil.commitString("language", "zh_CN");
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                default:
                    // Unsupported system codes fall back to en in both keys.
                    String defaultLauguage = "en";
                    PreferenceUtil.commitString("language", defaultLauguage);
                    PreferenceUtil.commitString("last_sys_lang", defaultLauguage);
                    break;
            }
        } else {
            // The comparison is exact, so stored zh_CN never equals system zh and always enters
            // this branch; there is no zh_CN and zh pairing here as in syncLanguageOnLaunch.
            if (!storedLanguage.equals(curLanguage)) {
                if (isManualyLanguage.equals("1")) {
                    // Each listed case finds storedLanguage equal to its own label and breaks
                    // without writing, so only a stored code outside the list reaches default and
                    // is replaced by en; for example stored de becomes en, and stored fr stays fr.
                    switch (storedLanguage) {
                        case "en":
                            if (storedLanguage.equals("en")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "zh_CN":
                            if (storedLanguage.equals("zh_CN")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", "zh_CN");
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "ko":
                            if (storedLanguage.equals("ko")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "ru":
                            if (storedLanguage.equals("ru")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "fr":
                            if (storedLanguage.equals("fr")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "es":
                            if (storedLanguage.equals("es")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "cs":
                            if (storedLanguage.equals("cs")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "uk":
                            if (storedLanguage.equals("uk")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "it":
                            if (storedLanguage.equals("it")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        case "ar":
                            if (storedLanguage.equals("ar")) {
                                break;
                            } else {
                                PreferenceUtil.commitString("language", storedLanguage);
                                PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                                break;
                            }
                        default:
                            String defaultLauguage = "en";
                            PreferenceUtil.commitString("language", defaultLauguage);
                            PreferenceUtil.commitString("last_sys_lang", defaultLauguage);
                            break;
                    }
                } else {
                    // The system language is followed for en, zh, ko, ru, fr, es and it; for uk,
                    // cs and ar the stored value is written back unchanged, so those system
                    // languages never replace it. For example stored en with system ru writes ru
                    // to both keys, while stored en with system ar keeps en.
                    switch (curLanguage) {
                        case "en":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "uk":
                            PreferenceUtil.commitString("language", storedLanguage);
                            PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                            break;
                        case "zh":
                            // With stored zh_CN and system zh this writes the same zh_CN again, so
                            // language does not change, though last_sys_lang becomes zh.
                            PreferenceUtil.commitString("language", "zh_CN");
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "ko":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "ru":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "fr":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "es":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "it":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "cs":
                            PreferenceUtil.commitString("language", storedLanguage);
                            PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                            break;
                        case "ar":
                            PreferenceUtil.commitString("language", storedLanguage);
                            PreferenceUtil.commitString("last_sys_lang", storedLanguage);
                            break;
                        default:
                            // Any other system code resets both keys to en, even when the stored
                            // language was a supported one.
                            String defaultLauguage = "en";
                            PreferenceUtil.commitString("language", defaultLauguage);
                            PreferenceUtil.commitString("last_sys_lang", defaultLauguage);
                            break;
                    }
                }


            }
        }
    }

    public static void vibrate2( Context context) {
        Vibrator vibrator2 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern totals 1000 ms, namely 100 off, 400 on, 100 off and 400 on, played once.
        long[] pattern2={100,400,100,400};
       vibrator2.vibrate(pattern2,-1);
        //pattern依次为：等待时间，震动时间，等待时间，震动时间……
        //第二个参数为-1时不重复，只按pattern震动一遍
    }

    /**
     * 打开手机GPS定位系统界面
     * @param context
     */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets this start from an application or service context, which has
        // no task of its own to launch into.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);

        } catch (ActivityNotFoundException ex) {
            // If the location settings activity is not found,
            // show the general settings activity instead.
            intent.setAction(Settings.ACTION_SETTINGS);
            // A failure of the general settings fallback is swallowed too, so the method never
            // throws and may open nothing.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

}
