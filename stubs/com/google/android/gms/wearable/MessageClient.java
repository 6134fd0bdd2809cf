// Stand-in for Google Play services' MessageClient (Wearable Data Layer): messages go through
// DataLayerBus, an in-memory bus in one JVM between the phone's and the watch's code.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    MessageClient() {
    }

    public Task<Void> addListener(OnMessageReceivedListener listener) {
        DataLayerBus.addMessageListener(listener);
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
        DataLayerBus.removeMessageListener(listener);
        return Tasks.forResult(true);
    }

    /** Returns the request id. */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return Tasks.forResult(DataLayerBus.send(path, data));
    }
}
