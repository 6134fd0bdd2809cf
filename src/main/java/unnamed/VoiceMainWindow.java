/*
 * Keeps one inflated float_window view and its window parameters for its whole life; show adds
 * that view to the WindowManager and hide takes it off, with the view's parent telling whether it
 * is currently attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.weldabex.dlc.databinding.FloatWindowBinding;

/**
 * The voice control's floating button (layout float_window), added through the WindowManager above
 * other apps while the app is in the background. A tap calls the listener.
 */
public class VoiceMainWindow {

    public interface ClickListener {
        void onClick();
    }

    private final FloatWindowBinding binding;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private ClickListener listener;

    public VoiceMainWindow(Context context) {
        binding = FloatWindowBinding.inflate(LayoutInflater.from(context));
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // An application overlay needs the draw-over-other-apps permission; FLAG_NOT_FOCUSABLE
        // leaves key input to the windows below, and the gravity pins the button to the middle of
        // the screen's end edge.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        binding.ivVoice.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The WindowManager throws when asked to add a view that is already attached or to remove
        // one that is not, so both calls check the parent first.
        if (binding.getRoot().getParent() == null) {
            windowManager.addView(binding.getRoot(), layoutParams);
        }
    }

    public void hide() {
        if (binding.getRoot().getParent() != null) {
            windowManager.removeView(binding.getRoot());
        }
    }
}
