/*
 * Keeps the app's stored language in step with the device locale, and bundles small device
 * helpers. The language methods read the user's first locale (LocaleList on Android N and later,
 * Locale.getDefault before that) and compare its code with the preference "language". They write
 * "language" and "last_sys_lang" through PreferenceUtil, and store Chinese as "zh_CN" while the
 * device reports "zh". setSystemLanuageMeg only rewrites preferences, whereas setSystemLanuage
 * also restarts the app through SplashAty. The remaining methods return build and locale data,
 * read the IMEI, vibrate, and check GPS or open its settings.
 */
package com.weldabex.dlc.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.SplashAty;

import java.util.Locale;

public class SystemUtil {

    /*获取系统语言*/
    public static String getSystemLanguage(){
        // Returns the default locale's language code, for example "en", and ignores the stored app
        // preference entirely.
        return Locale.getDefault().getLanguage();
    }

     /**
      * The result depends only on the stored "language" preference. Because the fallback is
      * "zh_CN", a fresh install with nothing stored returns true. The locale read below only feeds
      * the two log lines.
      */
     public static boolean isChinese() {
         Locale locale;
         // On N and later, the first LocaleList entry is the user's top preferred locale. The same
         // pattern recurs in the two methods below.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
             locale = LocaleList.getDefault().get(0);
         } else {
             locale = Locale.getDefault();
         }
         String cruLanguage = PreferenceUtil.getString("language", "zh_CN");
         String lang = locale.getLanguage();
         LogShow.e2("lang = " + lang);
         LogShow.e2("country = " + locale.getCountry());
         // For example, a stored "en" gives false, and a missing value gives true through the
         // "zh_CN" default.
         if ("zh_CN".equals(cruLanguage)) {
             return  true;
         } else {
             return  false;
         }
     }

    /**
     * Syncs the stored language with the system locale without restarting anything. The
     * preferences "language" (the app's choice), "iSchange" and the system code drive which branch
     * runs.
     */
    public static void setSystemLanuageMeg(Activity context) {
        String lastLanuage = PreferenceUtil.getString("language","");
        Log.e("TAG>>>","=isChange=_setSystemLanuageMeg"+lastLanuage);
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String curLanguage = locale.getLanguage();
        String isChange = PreferenceUtil.getString("iSchange","");
        // First run, when neither preference is set. The system code is mapped to a stored code:
        // the seven listed codes are kept, except that "zh" becomes "zh_CN", and any other code
        // falls back to "en". For example, a system "de" stores "en" in both keys.
        if (lastLanuage.equals("") && isChange.equals("")) {
            switch (curLanguage) {
                case "en":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                case "zh":
                    if (!lastLanuage.equals("zh_CN")){
                        PreferenceUtil.commitString("language", "zh_CN");
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    }
                    break;
                case "es":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                case "fr":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                case "ko":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                case "it":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                case "ru":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    break;
                default:
                    PreferenceUtil.commitString("language", "en");
                    PreferenceUtil.commitString("last_sys_lang", "en");
                    break;
            }
        } else {
            // Acts only when the stored code differs from the system code. A stored "zh_CN" never
            // equals the system's "zh", so a Chinese system always enters the inner block.
            Log.e("TAG>>>","=当前系统="+curLanguage+",app="+lastLanuage+",isChange="+isChange);
            if (!lastLanuage.equals(curLanguage)) {
                // When "iSchange" is "1", the switch runs on the stored value rather than on the
                // system one.
                if (isChange.equals("1")){
                    switch (lastLanuage) {
                        case "en":
                            if (!lastLanuage.equals("en")){
                                PreferenceUtil.commitString("language", lastLanuage);
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        case "zh_CN":
                            if (!lastLanuage.equals("zh_CN")){
                                PreferenceUtil.commitString("language", "zh_CN");
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        case "es":
                            if (!lastLanuage.equals("es")){
                                PreferenceUtil.commitString("language", lastLanuage);
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        case "fr":
                            if (!lastLanuage.equals("fr")){
                                PreferenceUtil.commitString("language", lastLanuage);
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        case "ko":
                            if (!lastLanuage.equals("ko")){
                                PreferenceUtil.commitString("language", lastLanuage);
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        case "it":
                            if (!lastLanuage.equals("it")){
                                PreferenceUtil.commitString("language", lastLanuage);
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        case "ru":
                            if (!lastLanuage.equals("ru")){
                                PreferenceUtil.commitString("language", lastLanuage);
                                PreferenceUtil.commitString("last_sys_lang", lastLanuage);
                            }
                            break;
                        default:
                            // A stored value outside the listed codes, including an empty one, is
                            // reset to "en".
                            PreferenceUtil.commitString("language", "en");
                            PreferenceUtil.commitString("last_sys_lang", "en");
                            break;
                    }
                } else {
                    // Otherwise the stored language follows the system, with the same mapping as
                    // the first run. For example, a stored "en" on a system "fr" becomes "fr" in
                    // both keys.
                    switch (curLanguage) {
                        case "en":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "zh":
                            PreferenceUtil.commitString("language","zh_CN");
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "es":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "fr":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "ko":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "it":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        case "ru":
                            PreferenceUtil.commitString("language", curLanguage);
                            PreferenceUtil.commitString("last_sys_lang", curLanguage);
                            break;
                        default:
                            PreferenceUtil.commitString("language", "en");
                            PreferenceUtil.commitString("last_sys_lang", "en");
                            break;
                    }
                }
            }
        }
    }

    /*设置系统语言*/
    public static void setSystemLanuage(Activity context) {
        // Like setSystemLanuageMeg, but every write here is followed by a restart. SplashAty is
        // started, the passed activity finishes, and DlcApplication.instance.exit() runs.
        // "iSchange" is not consulted here.
        String lastSysLanuage = PreferenceUtil.getString("language", "");
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String curLanguage = locale.getLanguage();
        LogShow.e2("curLanguage = " + curLanguage);
        // With nothing stored, any system code leads to a write and a restart, so the first call
        // on a fresh install always restarts.
        if (lastSysLanuage.equals("")) {
            switch (curLanguage) {
                case "en":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    // The splash screen is launched before this activity finishes and before the
                    // application-wide exit, in the same order in every case.
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                case "zh":
                    PreferenceUtil.commitString("language", "zh_CN");
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                case "es":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                case "fr":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                case "ko":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                case "it":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                case "ru":
                    PreferenceUtil.commitString("language", curLanguage);
                    PreferenceUtil.commitString("last_sys_lang", curLanguage);
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
                default:
                    PreferenceUtil.commitString("language", "en");
                    PreferenceUtil.commitString("last_sys_lang", "en");
                    context.startActivity(new Intent(context, SplashAty.class));
                    context.finish();
                    DlcApplication.instance.exit();
                    break;
            }
        } else {
            LogShow.e2("--------------------------------> lastSysLanuage " + lastSysLanuage);
            LogShow.e2("--------------------------------> curLanguage " + curLanguage);
            // A restart is skipped when the codes match, or when the system is "zh" and "zh_CN" is
            // stored. For example, stored "en" on system "fr" restarts with "fr", while stored
            // "zh_CN" on system "zh" does nothing.
            if (!lastSysLanuage.equals(curLanguage)
                    && !("zh".equals(curLanguage) && "zh_CN".equals(lastSysLanuage))) {
                // This switch has no default case. A system code outside the seven listed, such as
                // "de", leaves the preferences unchanged and does not restart.
                switch (curLanguage) {
                    case "en":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                    case "zh":
                        PreferenceUtil.commitString("language", "zh_CN");
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                    case "es":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                    case "fr":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                    case "ko":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                    case "it":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                    case "ru":
                        PreferenceUtil.commitString("language", curLanguage);
                        PreferenceUtil.commitString("last_sys_lang", curLanguage);
                        context.startActivity(new Intent(context, SplashAty.class));
                        context.finish();
                        DlcApplication.instance.exit();
                        break;
                }
            }
        }
    }

    /*获取系统语言列表*/
    public static Locale[] getSystemLanguageList() {
        // Lists every locale the runtime supports, not the user's chosen locales.
        return Locale.getAvailableLocales();
    }

    /*获取手机android版本*/
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /*获取手机型号*/
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /*获取手机厂商*/
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /*获取IMEI*/
    public static String getIMEI(Context ctx) {
        // Returns null when the telephony service is absent. Any exception from the lookup, such
        // as a SecurityException, is printed and also yields null.
        try {
            TelephonyManager tm = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);

            if (null != tm)
                return tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Plays a single vibration pattern on the system vibrator. The call does not check whether the
     * service was found.
     */
    public static void setVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        // The values alternate off and on durations in milliseconds: wait 100, vibrate 400, wait
        // 100, vibrate 400, so the pattern lasts 1000 ms in total.
        long[] pattern = {100, 400, 100, 400};
        vibrator.vibrate(pattern, -1);           //-1表示不重复，0为一直震动
    }

    /**
     * Returns true exactly when the GPS provider is enabled. Network-based location is not
     * considered.
     */
    public final static boolean isOPenGPS(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gpsProvider = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsProvider) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Sends a broadcast to the settings app's widget provider component with an alternative
     * category and the data "custom:3". A cancelled PendingIntent is printed and otherwise
     * ignored.
     */
    public final static void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the location settings screen, and falls back to the general settings screen if no
     * activity handles that action. A failure of the fallback is silently swallowed.
     */
    public static void toSettingGPS(Context context) {

        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction(android.provider.Settings.ACTION_SETTINGS);
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

}
