/*
 * Opens the distance picker for the Bluetooth settings screen, preset to the activity's last
 * reported distance. The chosen code "0" to "4" is sent to the device twice, 50 ms apart. Choosing
 * "4" also opens a ConfirmDialog, and ResetConfirmListener handles its answer.
 */
package com.weldabex.dlc.activity.bluetoothFunction;

import android.view.View;

import com.weldabex.dlc.MainFragmentAty;

import unnamed.ConfirmDialog;
import unnamed.ShareDialog;
import unnamed.BleCommandBuilder;

class DistanceClickListener implements View.OnClickListener {
    final BluetoothFunctionActivity activity;

    DistanceClickListener(BluetoothFunctionActivity act) {
        this.activity = act;
    }

    private void sendDistanceCommand(String selected) {
        // Only "0" to "4" send anything; any other selection is ignored. The code becomes the int
        // second argument, for example "2" becomes buildAwakeningDistanceCmd(1, 2).
        switch (selected) {
            case "0":
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 0), 0L);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 0), 50L);
                break;
            case "1":
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 1), 0L);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 1), 50L);
                break;
            case "2":
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 2), 0L);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 2), 50L);
                break;
            case "3":
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 3), 0L);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 3), 50L);
                break;
            case "4":
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 4), 0L);
                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(1, 4), 50L);

                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                // The confirm listener gets this object so it can reach the activity and set
                // distanceUpdatePending.
                confirmDialog.setConfirmListener(new ResetConfirmListener(this));
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new picker from the distance the device last reported.
        ShareDialog dialog = new ShareDialog(activity, activity.nearAwakeningDistance); // nearAwakeningDistance 距离
        if (!dialog.isShowing()) {
            dialog.setListener(selected -> sendDistanceCommand(selected));
            dialog.show();
        }
    }
}
