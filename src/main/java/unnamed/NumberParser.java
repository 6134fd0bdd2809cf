/*
 * Turns text into numbers without throwing. parseDouble is the base: it trims the text and maps a
 * failure to 0. The long and int parsers first try an exact integer parse and fall back to
 * parseDouble. The float and formatting helpers cast or format its result, and the alias methods
 * forward to these.
 */
package unnamed;

import java.util.Locale;

/**
 * Number parsing that never throws: null, empty or unparsable text gives 0. Integer parsing also
 * accepts a decimal text and keeps its whole part ("12.7" gives 12).
 */
public class NumberParser {

    public static double parseDouble(String value) {
        if (value == null) return 0;
        try {
            // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", so those
            // do not give 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloat(String value) {
        return (float) parseDouble(value);
    }

    public static long strToLong(String value) {
        if (value == null) return 0;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number, or is beyond long range, falls back to the decimal
            // parse. The cast truncates toward zero, so "-12.7" gives -12. Values out of range
            // clamp to Long.MIN_VALUE or Long.MAX_VALUE, and NaN gives 0.
            return (long) parseDouble(value);
        }
    }

    public static int parseInt(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // The same fallback for int: "3000000000" overflows Integer.parseInt, parses as a
            // double, and the cast clamps it to Integer.MAX_VALUE.
            return (int) parseDouble(value);
        }
    }

    public static int parse(String value) {
        return parseInt(value);
    }

    public static int toInt(String value) {
        return parseInt(value);
    }

    public static int strToInt(String value) {
        return parseInt(value);
    }

    public static float toFloat(String value) {
        return parseFloat(value);
    }

    public static float strToFloat(String value) {
        return parseFloat(value);
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    public static double strToDouble(String value) {
        return parseDouble(value);
    }

    public static boolean isNumber(String value) {
        if (value == null || value.trim().isEmpty()) return false;
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The value with one decimal ("84.56" gives "84.6"); unparsable text gives "0.0".
     */
    public static String formatNumber(String value) {
        // Locale.US keeps a point as the decimal separator whatever the device locale. Rounding is
        // half-up, so "0.25" gives "0.3".
        return String.format(Locale.US, "%.1f", parseDouble(value));
    }

    public static String parseVoltage(String value) {
        return formatNumber(value);
    }

    public static byte[] hexToBytes(String hex) {
        return ThemeUtils.hexToBytes(hex);
    }
}
