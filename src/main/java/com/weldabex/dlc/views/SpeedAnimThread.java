/*
 * Background thread that steps the view's speedValue and dataValue one unit at a time from
 * startValue to endValue inclusive, posting a redraw and sleeping 10 ms per step; going from 20 to
 * 25 takes six steps.
 */
package com.weldabex.dlc.views;

class SpeedAnimThread extends Thread {
    final SpeedAnimTask task;


    SpeedAnimThread(SpeedAnimTask task) {
        super();
        this.task = task;
    }

    @Override
    public void run() {
        super.run();
        int i = task.startValue;
        if (i < task.endValue) {
            while (i <= task.endValue) {
                try {
                    task.view.dataValue = i;
                    task.view.speedValue = i;
                    task.view.postInvalidate();
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked after each step, so a raised flag stops this thread before it writes
                // another value.
                if (task.view.stopAnimation)
                    return;
                i++;
            }
        } else {
            while (i >= task.endValue) {
                try {
                    task.view.dataValue = i;
                    task.view.speedValue = i;
                    task.view.postInvalidate();
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (task.view.stopAnimation)
                    return;
                i--;
            }
        }
    }
}
