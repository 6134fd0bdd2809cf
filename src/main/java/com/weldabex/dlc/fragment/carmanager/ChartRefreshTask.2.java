package com.weldabex.dlc.fragment.carmanager;

/**
 * Redraws the fragment's selected metric; onTypeItemClick posts it to the UI thread.
 */
class ChartRefreshTask implements Runnable {
    final CarManagerThreeFrgm2 fragment;
    ChartRefreshTask(CarManagerThreeFrgm2 frgm) {
        this.fragment = frgm;
    }

    @Override
    public void run() {
        this.fragment.drawChart(this.fragment.getSelectedEntries());
    }
}
