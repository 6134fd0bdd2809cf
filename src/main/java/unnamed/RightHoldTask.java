/*
 * Runs every 100 ms while the right basket button is held and sends the listener's code with obj
 * "right". Once the shared holding flag is false, it cancels the right timer instead.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

class RightHoldTask extends TimerTask {
    final RightHoldTouchListener listener;

    RightHoldTask(RightHoldTouchListener righttouchlistener) {
        listener = righttouchlistener;
    }

    @Override
    public void run() {
        if (DialogUtils.holding) {
            Message msg = listener.handler.obtainMessage();
            msg.what = listener.what;
            msg.obj = "right";
            listener.handler.sendMessage(msg);
        } else {
            DialogUtils.rightTimer.cancel();
        }

    }
}
