package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.weldabex.dlc.views.LoadingLayout;

/**
 * Handler of LoadingLayout: message 291 (sent by setProgress) sets the clip layer's level to the
 * layout's progress, on the main thread.
 */
public class LoadingHandler extends Handler {
    private final LoadingLayout layout;

    public LoadingHandler(LoadingLayout layout) {
        super(Looper.getMainLooper());
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 291 && layout.getClipDrawable() != null) {
            layout.getClipDrawable().setLevel(layout.getProgress());
        }
    }
}
