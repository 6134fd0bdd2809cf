/*
 * Runnable that holds a TravelingTrackAtyEn and, when run, passes it to
 * SessionUtils.openLocationSettings.
 */
package com.weldabex.dlc.activity.mine;

import unnamed.SessionUtils;
class TrackRefresher implements Runnable {
    final TravelingTrackAtyEn activity;

    TrackRefresher(TravelingTrackAtyEn activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SessionUtils.openLocationSettings(activity);
    }
}
