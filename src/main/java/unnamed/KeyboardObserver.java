package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when the soft keyboard opens or closes, with its height: the part of the window's
 * root view that the keyboard covers.
 */
public class KeyboardObserver {

    public interface KeyboardListener {
        void onShow(int keyboardHeight);

        void onHide(int keyboardHeight);
    }

    public static void observe(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        final int[] lastHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int covered = root.getHeight() - visible.bottom;
            // A cover of less than an eighth of the window is the navigation bar, not a keyboard.
            int height = covered > root.getHeight() / 8 ? covered : 0;
            if (height == lastHeight[0]) return;
            lastHeight[0] = height;
            if (height > 0) {
                listener.onShow(height);
            } else {
                listener.onHide(height);
            }
        });
    }
}
