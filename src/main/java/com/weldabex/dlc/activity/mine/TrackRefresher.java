package com.weldabex.dlc.activity.mine;

import unnamed.DeviceUtils2;

class TrackRefresher implements Runnable {
    final TravelingTrackAtyEn activity;

    TrackRefresher(TravelingTrackAtyEn activity) {
        this.activity = activity;
    }

    /**
     * Opens location settings from the stored activity, which this Runnable keeps referenced until
     * it runs.
     */
    @Override
    public void run() {
        DeviceUtils2.openLocationSettings(activity);
    }
}
