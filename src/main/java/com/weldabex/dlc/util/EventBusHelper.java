package com.weldabex.dlc.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Joins a subscriber to the app's default EventBus once (RecordActivity, after its own register).
 */
public class EventBusHelper {
    private EventBusHelper() {
    }

    public static void init(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
