/*
 * Posted 400 ms after the vertical gyro slider moves. If no reply has cleared verticalPending by
 * then, it shows the setting-failed toast and moves the slider back to verticalAngle truncated
 * toward zero, e.g. -2.5 gives -2.
 */
package com.weldabex.dlc.activity.main;

import android.widget.SeekBar;
import android.widget.Toast;

import com.weldabex.dlc.AppResources.StringIds;

class RestoreVerticalAngleTask implements Runnable {
    final SeekBar bar;
    final DeviceSeekbarActivity activity;

    RestoreVerticalAngleTask(DeviceSeekbarActivity activity2, SeekBar seekBar) {
        this.activity = activity2;
        this.bar = seekBar;
    }

    @Override
    public void run() {
        if (this.activity.verticalPending) {
            Toast.makeText(this.activity, this.activity.getText(StringIds.setting_fail), Toast.LENGTH_SHORT).show();
            this.bar.setProgress((int) this.activity.verticalAngle);
        }
    }
}
