/*
 * Posted 400 ms after the tilt-protection slider moves. If no reply has cleared horizontalPending
 * by then, it shows the setting-failed toast and moves the slider back to horizontalAngle
 * truncated to int, e.g. 45.5 gives 45.
 */
package com.weldabex.dlc.activity.main;

import android.widget.SeekBar;
import android.widget.Toast;

import com.weldabex.dlc.AppResources.StringIds;

class RestoreHorizontalAngleTask implements Runnable {
    final DeviceSeekbarActivity activity;
    final SeekBar bar;

    RestoreHorizontalAngleTask(DeviceSeekbarActivity activity2, SeekBar seekBar) {
        this.activity = activity2;
        this.bar = seekBar;
    }

    @Override
    public void run() {
        if (this.activity.horizontalPending) {
            Toast.makeText(this.activity, this.activity.getText(StringIds.setting_fail), Toast.LENGTH_SHORT).show();
            this.bar.setProgress((int) this.activity.horizontalAngle);
        }
    }
}
