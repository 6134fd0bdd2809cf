// Stand-in for Google Play services' DataClient (Wearable Data Layer): data items go through
// DataLayerBus, an in-memory bus in one JVM between the phone's and the watch's code.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DataClient {
    public interface OnDataChangedListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    DataClient() {
    }

    public Task<Void> addListener(OnDataChangedListener listener) {
        DataLayerBus.addDataListener(listener);
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnDataChangedListener listener) {
        DataLayerBus.removeDataListener(listener);
        return Tasks.forResult(true);
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        return Tasks.forResult(DataLayerBus.put(request));
    }
}
