// Stand-in for Google Play services' PutDataRequest (Wearable Data Layer): a data item to store at a path.
package com.google.android.gms.wearable;

public class PutDataRequest {
    private final String path;
    private final DataMap dataMap;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    /** Delivery on this bus is always at once. */
    public PutDataRequest setUrgent() {
        return this;
    }

    String getPath() {
        return path;
    }

    DataMap getDataMap() {
        return dataMap;
    }
}
