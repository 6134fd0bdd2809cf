/*
 * Handles picks from the settings picker: a pick starts the activity's setting timeout, then sends
 * buildCmd7E for the picked position through BleSender.
 */
package com.weldabex.dlc.activity.main.stopswitch;

import com.weldabex.dlc.views.SlidePickerDialog;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;

class ModeSelectListener implements SlidePickerDialog.OnPickListener {
    final StopSwitchActivity activity;

    ModeSelectListener(StopSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(String value, int position) {
        activity.startSettingTimeout();
        BleSender.sendRepeated(BleCommandBuilder.buildCmd7E(position), false);
    }

    /**
     * Scrolling and cancelling do nothing.
     */
    @Override
    public void onScrolled(int position) {
    }

    @Override
    public void onCancel() {
    }
}
