/*
 * Runnable that MainDashboardView.setSpeedValue posts 15 ms late; it clears stopAnimation and
 * starts a SpeedAnimThread from startValue to endValue.
 */
package com.weldabex.dlc.views;

class SpeedAnimTask implements Runnable {
    final MainDashboardView view;
    final int startValue;
    final int endValue;


    SpeedAnimTask(MainDashboardView mainDashboardView, int from, int to) {
        view = mainDashboardView;
        startValue = from;
        endValue = to;
    }

    @Override
    public void run() {
        view.stopAnimation = false;
        new SpeedAnimThread(this).start();
    }
}
