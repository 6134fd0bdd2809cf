/*
 * Timer task for CarManagerOneFrgm that queues a CRC command on MainFragmentAty.bleService each
 * run, with argument 1 in early runs and 2 in later ones, and cancels its timer on the 31st run.
 */
package com.weldabex.dlc.fragment.carmanager;

import com.weldabex.dlc.MainFragmentAty;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BleCommandBuilder;

class PulseTimerTask extends TimerTask {

    int tickCount = 0;
    final Timer timer;
    final CarManagerOneFrgm owner;

    PulseTimerTask(CarManagerOneFrgm fragment, Timer timer) {
        this.owner = fragment;
        this.timer = timer;
    }

    @Override
    public void run() {

        // The check uses the count before the increment, so the 31st run cancels the timer but
        // still sends. Runs 1 to 15 send buildCrcCmd2(1), and runs 16 to 31 send buildCrcCmd2(2).
        if (tickCount++ >= 30) {
            timer.cancel();
        }

        if (tickCount < 16) {
            MainFragmentAty.bleService.enqueueData(
                    BleCommandBuilder.buildCrcCmd2(1)
            );
        } else {
            MainFragmentAty.bleService.enqueueData(
                    BleCommandBuilder.buildCrcCmd2(2)
            );
        }
    }
}
