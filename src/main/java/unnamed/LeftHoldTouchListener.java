/*
 * Turns a held left basket button into repeated handler messages. On press, unless a hold is
 * already active, it sets the shared holding flag and starts a new timer that runs LeftHoldTask at
 * once and then every 100 ms. Release or cancel clears the flag and stops that timer. Returning
 * false leaves the event to the button's own handling.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

class LeftHoldTouchListener implements View.OnTouchListener {
    LeftHoldTouchListener(Handler handler1, int i) {
        handler = handler1;
        what = i;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!DialogUtils.holding) {
                    DialogUtils.holding = true;

                    DialogUtils.leftTimer = new Timer();
                    DialogUtils.leftTimer.schedule(new LeftHoldTask(this), 0, 100);

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                DialogUtils.holding = false;
                DialogUtils.leftTimer.cancel();
                break;
        }
        return false;
    }
    final Handler handler;
    final int what;
}
