/*
 * Runs every 100 ms while the left basket button is held and sends the listener's code with obj
 * "left". Once the shared holding flag is false, it cancels the left timer instead.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

class LeftHoldTask extends TimerTask {
    final LeftHoldTouchListener listener;

    LeftHoldTask(LeftHoldTouchListener lefttouchlistener) {
        listener = lefttouchlistener;
    }

    @Override
    public void run() {
        if (DialogUtils.holding) {
            Message msg = listener.handler.obtainMessage();
            msg.what = listener.what;
            msg.obj = "left";
            listener.handler.sendMessage(msg);
        } else {
            DialogUtils.leftTimer.cancel();
        }

    }
}
