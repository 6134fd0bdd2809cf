// Stand-in for Google Play services' WearableListenerService (Wearable Data Layer): while the service
// is created it hears the data items and messages on DataLayerBus, the in-memory bus in one JVM.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        DataLayerBus.addService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }

    @Override
    public void onDestroy() {
        DataLayerBus.removeService(this);
        super.onDestroy();
    }
}
