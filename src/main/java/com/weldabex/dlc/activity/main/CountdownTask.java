/*
 * Timer task that lowers the correction screen's shared static countdown once per run and shows it
 * on the position button. When the count is already zero, it cancels the owner's timer, clears
 * correcting and resets the count to 11.
 */
package com.weldabex.dlc.activity.main;

import com.weldabex.dlc.R;

import java.util.Locale;
import java.util.TimerTask;

class CountdownTask extends TimerTask {

    CountdownTask(HorizontalCorrectionAct correctionAct) {
        this.owner = correctionAct;
    }

    HorizontalCorrectionAct owner;

    @Override
    public void run() {


        owner.correcting = true;
        if (HorizontalCorrectionAct.countdownSeconds > 0) {
            HorizontalCorrectionAct.countdownSeconds--;

            String formattedCount = HorizontalCorrectionAct.countdownSeconds + "";
            String buttonText = String.format(Locale.US, owner.getString(R.string.start_correction), formattedCount);
            // Views must be updated on the main thread, so the text is posted there rather than
            // set from the timer thread.
            owner.runOnUiThread(() -> owner.binding.positionButton.setText(buttonText));
        } else {
            owner.timer.cancel();
            owner.correcting = false;
            HorizontalCorrectionAct.countdownSeconds = 11;
        }
    }
}
