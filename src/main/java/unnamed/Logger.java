/*
 * Sends every call to android.util.Log. Each name has a form that uses the fixed tag and a form
 * that takes the caller's tag. error and e write at error level, and every other method writes at
 * debug level. Messages pass through String.valueOf, so objects are logged by toString.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log facade over android.util.Log. One-argument calls use the tag "Logger".
 */
public class Logger {

    private static final String TAG = "Logger";

    /**
     * String.valueOf turns a null message into the text "null" instead of throwing.
     */
    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    public static void log(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    /**
     * info, i, verbose, print and write also log at debug level, so filtering logcat by info or
     * verbose level does not single them out.
     */
    public static void info(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void info(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void i(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void i(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void verbose(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void verbose(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void print(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void print(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    public static void write(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void write(String tag, Object msg) {
        Log.d(tag, text(msg));
    }

    /**
     * error and e are the only methods that log at error level.
     */
    public static void error(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, text(msg));
    }

    public static void printParams(Object params) {
        Log.d(TAG, text(params));
    }
}
