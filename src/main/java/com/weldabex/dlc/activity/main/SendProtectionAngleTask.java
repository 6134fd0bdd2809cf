/*
 * Posted 2000 ms after a restore click; it sends protection angle 400, which is 40 degrees, the
 * slider minimum.
 */
package com.weldabex.dlc.activity.main;

class SendProtectionAngleTask implements Runnable {
    final DeviceSeekbarActivity activity;

    SendProtectionAngleTask(DeviceSeekbarActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        this.activity.sendProtectionAngle(400);
    }
}
