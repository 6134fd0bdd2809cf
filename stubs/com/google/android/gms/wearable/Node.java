// Stand-in for Google Play services' Node (Wearable Data Layer): a device on DataLayerBus.
package com.google.android.gms.wearable;

public class Node {
    private final String id;

    Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
