// Stand-in for Google Play services' NodeClient (Wearable Data Layer): the one connected node is the
// other program on DataLayerBus, the in-memory bus in one JVM.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(Collections.singletonList(new Node(DataLayerBus.NODE_ID)));
    }
}
