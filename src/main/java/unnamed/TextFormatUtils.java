/*
 * String formatting and checks: spaces between character pairs of text or hex, and whole-string
 * regex checks for a limited character set or up to 20 digits.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {
    private TextFormatUtils() {
    }


    public static String addSpacesEveryTwoChars(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // "abcde" becomes "ab cd e" and "abcd" becomes "ab cd"; the lookahead stops a trailing
        // space.
        return input.replaceAll("(.{2})(?!$)", "$1 ");
    }


    public static String bytesToSpacedHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        String hex = HexFormatter.toHexString(bytes);
        return hex.replaceAll("(.{2})(?!$)", "$1 ");
    }

    public static boolean isSafeText(String text){
        return  matchesPattern(text, "[a-z0-9A-Z_`\\-=\\[\\]\\;,./~!@#$%^*()+}{:?&amp;&lt;&gt;&quot;&apos;]{0,30}");
    }


    /**
     * The pattern must match the whole input, and it is compiled again on every call.
     */
    private static boolean matchesPattern(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }


    public static boolean isNumericUpTo20(String input) {
      // Zero digits are allowed, so the empty string passes.
      return    matchesPattern(input,"[0-9]{0,20}");
    }
}
