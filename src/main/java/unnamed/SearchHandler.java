package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler of a search screen: hands each message to the screen's callback while the
 * screen is alive, and drops it once the screen is gone.
 */
public class SearchHandler extends Handler {

    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    private final WeakReference<Activity> activityRef;
    private final MessageCallback callback;

    public SearchHandler(Activity activity, MessageCallback callback) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) return;
        callback.handleMessage(msg);
    }
}
