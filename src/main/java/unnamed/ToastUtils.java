/*
 * Funnels every public method into one private routine that drops empty text, picks the context
 * and shows a toast on the main thread. The many named variants differ only in whether they take a
 * context and in short or long duration; none changes the look.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.weldabex.dlc.DlcApplication;

/**
 * Shows toasts on the main thread with the application context. Empty messages are not shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void toast(Context context, CharSequence msg, int duration) {
        // Null and zero-length text both count as empty and return before any context is looked
        // up.
        if (TextUtils.isEmpty(msg)) return;
        // Taking the application context keeps the toast from holding on to an activity; with no
        // context given, the application's own context is used.
        final Context ctx = (context != null ? context : DlcApplication.instance.getContext()).getApplicationContext();
        // A toast must be made on a thread with a looper, so off the main thread it is posted to
        // the main looper's handler; on the main thread it shows at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(ctx, msg, duration).show());
        }
    }

    public static void show(CharSequence msg) {
        toast(null, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Durations of 2000 ms and more use the long toast.
     */
    public static void show(CharSequence msg, int durationMillis) {
        // Only two toast lengths exist, so the millis are reduced to a choice: 1999 gives the
        // short toast, 2000 or 5000 the long one.
        toast(null, msg, durationMillis >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(CharSequence msg, int durationMillis) {
        show(msg, durationMillis);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showSuccess(CharSequence msg) {
        show(msg);
    }

    public static void showSuccessToast(CharSequence msg) {
        show(msg);
    }

    public static void showTip(CharSequence msg) {
        show(msg);
    }

    public static void showHint(CharSequence msg) {
        show(msg);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    public static void showMessage(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showResult(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showWarning(CharSequence msg) {
        show(msg);
    }

    public static void showError(CharSequence msg) {
        show(msg);
    }

    public static void showError(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showLong(CharSequence msg) {
        toast(null, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, CharSequence msg) {
        toast(context, msg, Toast.LENGTH_SHORT);
    }
}
