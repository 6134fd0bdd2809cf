/*
 * On confirmation (which == 0), clears the activity's distanceUpdatePending before sending the
 * user-distance command twice, at 0 and 50 ms. The flag is cleared first, so the device's next
 * reply is reported as the outcome. Any other answer does nothing.
 */
package com.weldabex.dlc.activity.bluetoothFunction;

import com.weldabex.dlc.MainFragmentAty;

import unnamed.BleCommandBuilder;
import unnamed.ConfirmDialog;

class ResetConfirmListener implements ConfirmDialog.ConfirmListener {
    final DistanceClickListener distanceListener;

    ResetConfirmListener(DistanceClickListener distanceListener) {
        this.distanceListener = distanceListener;
    }

    @Override
    public void onConfirmResult(int which) {
        if (which == 0) {
            distanceListener.activity.distanceUpdatePending = false;
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceUserCmd(), 0L);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceUserCmd(), 50L);
        }
    }
}
