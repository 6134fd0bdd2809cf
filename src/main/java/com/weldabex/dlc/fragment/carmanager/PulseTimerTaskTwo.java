/*
 * Timer task for CarManagerOneFrgm2 that queues buildCrcCmd2 on MainFragmentAty.bleService each
 * run and cancels its timer on the 31st run.
 */
package com.weldabex.dlc.fragment.carmanager;

import com.weldabex.dlc.MainFragmentAty;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BleCommandBuilder;

class PulseTimerTaskTwo extends TimerTask {

    int tickCount = 0;
    final Timer timer;
    final CarManagerOneFrgm2 owner;

    PulseTimerTaskTwo(CarManagerOneFrgm2 fragment, Timer timer) {
        this.owner = fragment;
        this.timer = timer;
    }

    @Override
    public void run() {
        // Because the count is compared before incrementing, runs 1 to 15 send argument 1 and runs
        // 16 to 31 send argument 2, including the run that cancels.
        if (tickCount++ >= 30) {
            timer.cancel();
        }
        if (tickCount < 16) {
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildCrcCmd2(1));
        } else {
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildCrcCmd2(2));
        }
    }
}
