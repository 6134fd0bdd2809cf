/*
 * Posted 500 ms after a gyro restore click; it calls the activity's sendConfigCode0.
 */
package com.weldabex.dlc.activity.main;

class ResetGyroTask implements Runnable {
    final DeviceSeekbarActivity activity;

    ResetGyroTask(DeviceSeekbarActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        this.activity.sendConfigCode0();
    }
}
