/*
 * Posted by onTitleSelected; redraws the owner's chart from the list for its selectedType when
 * run.
 */
package com.weldabex.dlc.fragment.carmanager;

class ChartRefreshTask implements Runnable {
    final CarManagerThreeFrgm owner;

    ChartRefreshTask(CarManagerThreeFrgm owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.showChart(owner.getCurrentEntries());

    }
}
