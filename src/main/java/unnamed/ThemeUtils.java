/*
 * Reads the "skin" preference to choose a per-mode colour or resource for views, chart axes and
 * the status bar, and reads the "unit" preference to show km-based values in km or miles. pick is
 * the one switch every themed setter goes through, and the preference is read again on each call,
 * so a newly saved mode shows on the next call with no set-up. Text numbers pass through
 * parseDouble and are then cast or formatted with Locale.US. Many public names only forward to a
 * single method, so a change to applyThemeColors, applyTheme(Activity), highlightText, dp2px,
 * toInt or mileageConversion reaches every name that forwards to it. The remaining helpers keep no
 * state: hex conversion, date texts, and checks for email, Bluetooth, network and running
 * services.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineDataSet;
import com.weldabex.dlc.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Theme (skin) mode, display sizes, unit-aware number formatting and small device checks.
 * The theme mode is the "skin" preference: 0 dark (default), 1 light/blue, 2 pink.
 */
public class ThemeUtils {

    /**
     * Miles per kilometre; toUnit multiplies by it, so "100" becomes 62.13712 in mile mode.
     */
    private static final double KM_TO_MILE = 0.6213712;

    // ---- theme ----

    public static int getThemeMode() {
        // The stored skin is returned as it is; a value other than 1 or 2 is treated as dark by
        // pick.
        return PreferenceUtil.getInt(PreferenceUtil.SKIN, PreferenceUtil.SKIN_ORIGIN);
    }

    /**
     * Each getter from here to STYLE returns getThemeMode unchanged.
     */
    public static int getThemeType() {
        return getThemeMode();
    }

    public static int getThemeIndex() {
        return getThemeMode();
    }

    public static int getTheme() {
        return getThemeMode();
    }

    public static int getSkinType() {
        return getThemeMode();
    }

    public static int getThemeStyle() {
        return getThemeMode();
    }

    public static int getCurrentTheme() {
        return getThemeMode();
    }

    public static int getThemePosition() {
        return getThemeMode();
    }

    public static int STYLE() {
        return getThemeMode();
    }

    /**
     * The value of the three that belongs to the current mode (dark, light, pink).
     */
    private static int pick(int dark, int light, int pink) {
        // Modes 0, unknown and out-of-range values all fall to the dark value; only 1 and 2 choose
        // another.
        switch (getThemeMode()) {
            case 1:
                return light;
            case 2:
                return pink;
            default:
                return dark;
        }
    }

    /**
     * App and framework resource ids carry package byte 0x7f or 0x01, and the view's resources
     * know them; anything else, a colour with alpha 0x7f or 0x01 among them, is a colour.
     */
    private static boolean isResourceId(View view, int value) {
        // The unsigned shift is needed because opaque colours are negative ints: 0xFF000000 >>> 24
        // gives 0xFF, so it is taken as a colour, while a signed shift would give -1.
        int pkg = value >>> 24;
        if (pkg != 0x7f && pkg != 0x01) return false;
        try {
            // Only the lookup is wanted; it throws NotFoundException for a value with a
            // resource-like top byte that names nothing.
            view.getResources().getResourceName(value);
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * Applies the current mode's value to the view: a resource id becomes the image of an
     * ImageView or the background of any other view; a colour becomes the text colour of a
     * TextView or the background colour of any other view.
     */
    public static void applyThemeColors(View view, int dark, int light, int pink) {
        if (view == null) return;
        int value = pick(dark, light, pink);
        // A resource id chosen here replaces the image or background, so the three arguments
        // should be all ids or all colours to behave alike in each mode.
        if (isResourceId(view, value)) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(value);
            } else {
                view.setBackgroundResource(value);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(value);
        } else {
            view.setBackgroundColor(value);
        }
    }

    /**
     * Every method from here to setBackgroundResourceType passes its arguments straight to
     * applyThemeColors.
     */
    public static void applyTheme(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void applySkin(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setStateColors(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void applyColors(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setThemeColors(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setThemeTextColor(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setStateBackground(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setThemeBackground(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setTextColorByTheme(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void applyThreeColors(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void applyTextColors(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void applyThemeTextColors(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void applyButtonStyle(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    public static void setBackgroundResourceType(View view, int dark, int light, int pink) {
        applyThemeColors(view, dark, light, pink);
    }

    /**
     * Keeps the activity's text at the default size whatever the system font scale is.
     */
    public static void fixedFontSize(Activity activity) {
        Resources res = activity.getResources();
        android.content.res.Configuration config = res.getConfiguration();
        // The change is made only when the scale differs, so an unscaled configuration is not
        // written again.
        if (config.fontScale != 1f) {
            config.fontScale = 1f;
            // The Configuration object returned by the resources is changed in place and pushed
            // back with the current display metrics.
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    /**
     * Axis line and label colour of a chart axis for the current mode.
     */
    public static void setAxisColors(AxisBase axis, int dark, int light, int pink) {
        // One chosen colour serves both the axis line and its labels.
        int color = pick(dark, light, pink);
        axis.setAxisLineColor(color);
        axis.setTextColor(color);
    }

    /**
     * Overloaded with the LineDataSet version below; the argument type decides which one is
     * called.
     */
    public static void setChartColors(AxisBase axis, int dark, int light, int pink) {
        setAxisColors(axis, dark, light, pink);
    }

    /**
     * Line colour of a chart data set for the current mode.
     */
    public static void setLineColors(LineDataSet set, int dark, int light, int pink) {
        set.setColor(pick(dark, light, pink));
    }

    public static void setChartColors(LineDataSet set, int dark, int light, int pink) {
        setLineColors(set, dark, light, pink);
    }

    /**
     * Status bar for the current mode, as BaseActivity sets it: light mode gets a light bar with
     * dark icons, the other modes a dark bar with light icons.
     */
    public static void applyTheme(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The system-bar background flag must be set and translucent status cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        if (getThemeMode() == 1) {
            window.setStatusBarColor(Color.parseColor("#F6F6F6"));
            // OR keeps the other visibility flags and adds dark status-bar icons for the light
            // bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.BLACK);
            // AND-NOT removes only the light-bar flag, so the pink and dark modes get light icons
            // on black.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Each method from here to applyWindowStyle only calls applyTheme(Activity).
     */
    public static void applyStatusBar(Activity activity) {
        applyTheme(activity);
    }

    public static void initStatusBar(Activity activity) {
        applyTheme(activity);
    }

    public static void setStatusBar(Activity activity) {
        applyTheme(activity);
    }

    public static void initActivity(Activity activity) {
        applyTheme(activity);
    }

    public static void setupActivity(Activity activity) {
        applyTheme(activity);
    }

    public static void setupTheme(Activity activity) {
        applyTheme(activity);
    }

    public static void initTheme(Activity activity) {
        applyTheme(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        applyTheme(activity);
    }

    /**
     * Applies the status bar when given an activity; for any other context the mode is read
     * when it is needed, so nothing has to be prepared.
     */
    public static void init(Context context) {
        if (context instanceof Activity) {
            applyTheme((Activity) context);
        }
    }

    /**
     * Colours the ranges [starts[i], ends[i]) of the text.
     */
    public static SpannableString highlightText(String color, String text, List<Integer> starts, List<Integer> ends) {
        // Null text gives an empty span, so every range below is clamped to length 0.
        SpannableString span = new SpannableString(text == null ? "" : text);
        // Color.parseColor throws IllegalArgumentException for a colour text it cannot read,
        // before any span is set.
        int c = Color.parseColor(color);
        // Pairs are read only up to the shorter list; extra starts or ends are ignored.
        for (int i = 0; i < starts.size() && i < ends.size(); i++) {
            int s = Math.max(0, Math.min(starts.get(i), span.length()));
            // Clamping keeps 0 <= s <= e <= length: for "abc", start 5 and end 9 give the empty
            // range [3,3), and start 2 with end 1 gives [2,2).
            int e = Math.max(s, Math.min(ends.get(i), span.length()));
            span.setSpan(new ForegroundColorSpan(c), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString buildColoredText(String color, String text, List<Integer> starts, List<Integer> ends) {
        return highlightText(color, text, starts, ends);
    }

    public static SpannableString colorSpans(String color, String text, List<Integer> starts, List<Integer> ends) {
        return highlightText(color, text, starts, ends);
    }

    public static SpannableString buildHighlightText(String color, String text, List<Integer> starts, List<Integer> ends) {
        return highlightText(color, text, starts, ends);
    }

    public static SpannableString getColoredText(String color, String text, List<Integer> starts, List<Integer> ends) {
        return highlightText(color, text, starts, ends);
    }

    /**
     * The part after the decimal point is drawn at the given proportion of the text size.
     */
    public static SpannableString scaleText(String text, float proportion) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        // Only the first dot counts; for "12.5" the span covers ".5" from index 2, so the dot is
        // scaled too, and text without a dot is left unscaled.
        int dot = span.toString().indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(proportion), dot, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString scaleValue(String text, float proportion) {
        return scaleText(text, proportion);
    }

    // ---- display ----

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dp2px(float dp) {
        // Uses the system display metrics, so it needs no context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dpToPx, dp and dipToPx all give the same result as dp2px(context, dp).
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(float dp, Context context) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view not yet added to a parent may have no layout params, so plain ones are made; the
        // width and height may also be MATCH_PARENT or WRAP_CONTENT.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    // ---- numbers ----

    /**
     * Whole number of the text ("12.7" gives 12); null, empty or unparsable text gives 0.
     */
    public static int toInt(String value) {
        // The cast truncates toward zero ("-2.7" gives -2), and a value beyond the int range
        // becomes Integer.MAX_VALUE or MIN_VALUE.
        return (int) parseDouble(value);
    }

    /**
     * Each int parser down to toSwitchValue returns toInt of the same text.
     */
    public static int parseInt(String value) {
        return toInt(value);
    }

    public static int stringToInt(String value) {
        return toInt(value);
    }

    public static int parseNumber(String value) {
        return toInt(value);
    }

    public static int toSwitchValue(String value) {
        return toInt(value);
    }

    public static long parseLong(String value) {
        // The same truncation as toInt, with the wider long range.
        return (long) parseDouble(value);
    }

    public static long parseTimeToSeconds(String value) {
        return parseLong(value);
    }

    public static float toFloat(String value) {
        return (float) parseDouble(value);
    }

    /**
     * Null, empty or unparsable text gives 0.
     */
    public static double parseDouble(String value) {
        return NumberParser.parseDouble(value);
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    public static String valueOrDefault(String value, String defaultValue) {
        // Null and "" give the default; a blank " " is kept.
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static String format(double value, String decimals) {
        // The place count is read as text, so "abc" gives 0 places and the pattern "%.0f".
        int places = toInt(decimals);
        // Locale.US fixes '.' as the decimal separator, which scaleText looks for; "%.1f" of
        // 62.13712 gives "62.1".
        return String.format(Locale.US, "%." + places + "f", value);
    }

    // ---- units: the "unit" preference holds "km/h" or "mph" ----

    public static boolean isMile() {
        // Only the exact text "mph" selects miles; a missing preference defaults to "km/h", and
        // any other stored text also counts as km.
        return "mph".equals(PreferenceUtil.getString(PreferenceUtil.UNIT, "km/h"));
    }

    private static double toUnit(String kmValue) {
        double v = parseDouble(kmValue);
        // Non-numbers are 0 from parseDouble, so they show as 0 in either unit.
        return isMile() ? v * KM_TO_MILE : v;
    }

    public static String getSpeedUnit() {
        return isMile() ? "mph" : "km/h";
    }

    public static String speedUnit() {
        return getSpeedUnit();
    }

    public static String getUnitText() {
        return getSpeedUnit();
    }

    public static String getDistanceUnit() {
        return isMile() ? "mi" : "km";
    }

    public static String distanceUnit() {
        return getDistanceUnit();
    }

    public static String getMileageUnit() {
        return getDistanceUnit();
    }

    /**
     * A km (or km/h) value in the chosen unit, with the given number of decimals.
     */
    public static String mileageConversion(String kmValue, String decimals) {
        return format(toUnit(kmValue), decimals);
    }

    /**
     * Each method from here to combine returns mileageConversion of the same arguments.
     */
    public static String formatDistance(String kmValue, String decimals) {
        return mileageConversion(kmValue, decimals);
    }

    public static String formatFixed(String kmValue, String decimals) {
        return mileageConversion(kmValue, decimals);
    }

    public static String formatFixedValue(String kmValue, String decimals) {
        return mileageConversion(kmValue, decimals);
    }

    public static String formatDecimal(String kmValue, String decimals) {
        return mileageConversion(kmValue, decimals);
    }

    public static String combine(String kmValue, String decimals) {
        return mileageConversion(kmValue, decimals);
    }

    /**
     * A km/h speed in the chosen unit with one decimal.
     */
    public static String formatSpeed(String kmh) {
        // In mile mode "100" gives "62.1"; in km mode it gives "100.0".
        return format(toUnit(kmh), "1");
    }

    public static String convertSpeed(String kmh) {
        // The same result as doubleZero and formatNumberText: converted, with two decimals.
        return format(toUnit(kmh), "2");
    }

    /**
     * A km/h speed in the chosen unit with two decimals ("0.00").
     */
    public static String doubleZero(String kmh) {
        return format(toUnit(kmh), "2");
    }

    public static String formatNumber(String value) {
        // Unlike doubleZero, no unit conversion: "5" gives "5.00" in either unit.
        return format(parseDouble(value), "2");
    }

    /**
     * A km/h speed in the chosen unit with two decimals (the trail screen's average speed, shown
     * beside its distance in the same unit).
     */
    public static String formatNumberText(String kmh) {
        return format(toUnit(kmh), "2");
    }

    public static String formatValue(String value) {
        // One decimal and no unit conversion; the overload below takes the number of places as
        // text.
        return format(parseDouble(value), "1");
    }

    public static String formatValue(String value, String decimals) {
        return format(parseDouble(value), decimals);
    }

    public static String formatPower(String value) {
        // Whole part only, so "87.9" gives "87", and unreadable text gives "0".
        return String.valueOf(toInt(value));
    }

    public static String currentTime() {
        // 24-hour clock in the default locale and time zone.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    public static String millsToDate(long millis) {
        return formatFileName(millis);
    }

    /**
     * The battery percentage as a whole number between 0 and 100.
     */
    public static int getBatteryPercent(String value) {
        // Clamped after truncation: "150" gives 100, "-5" and "abc" give 0.
        return Math.max(0, Math.min(100, toInt(value)));
    }

    public static String formatFileName(long millis) {
        // Fourteen digits, year to second, in the default time zone; Locale.US keeps the digits
        // ASCII for use in file names.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(millis));
    }

    // ---- bytes ----

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking gives a value 0–255, so each byte gives exactly two upper-case digits, e.g.
            // (byte) 0xAA gives "AA".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String formatBytes(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /**
     * Hex text of the bytes, separated by spaces ("AA 01").
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // A space is added before each byte but the first, so there is no trailing space.
            if (i > 0) sb.append(' ');
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Hex text without spaces, upper case.
     */
    public static String convertString(String hex) {
        // Only space characters are removed; tabs or other separators stay and will fail parsing
        // in hexToBytes.
        return hex == null ? "" : hex.replace(" ", "").toUpperCase(Locale.US);
    }

    public static String normalize(String hex) {
        return convertString(hex);
    }

    /**
     * Two hex digits per byte; spaces are ignored.
     */
    public static byte[] hexToBytes(String hex) {
        String s = convertString(hex);
        // Integer division drops an odd last digit: "ABC" gives one byte, 0xAB.
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // parseInt with radix 16 gives 0–255 and the cast wraps values above 127, so "AA" is
            // stored as -86; a non-hex pair throws NumberFormatException.
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    // ---- checks ----

    public static boolean isEmail(String email) {
        // Null and "" are rejected before matching against the platform's email pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmail(email);
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The default adapter is null on devices without Bluetooth, which counts as off.
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Only the active network is examined; no active network means false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        // On recent Android versions this list holds only the calling app's own services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            // The full class name must match exactly; a short name never matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
