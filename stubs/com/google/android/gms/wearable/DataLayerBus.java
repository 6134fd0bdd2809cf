// Part of the stand-in for Google Play services' Wearable Data Layer (com.google.android.gms.wearable,
// which needs a Play services app to run): a static in-memory bus in one JVM that carries data items
// and messages between the phone's and the watch's code. Listeners are called on the main thread.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DataLayerBus {
    /** The one other node both programs see: the phone and the watch are paired through this bus. */
    static final String NODE_ID = "local";

    private static final Map<String, DataMap> items = new HashMap<>();
    private static final List<DataClient.OnDataChangedListener> dataListeners = new ArrayList<>();
    private static final List<MessageClient.OnMessageReceivedListener> messageListeners = new ArrayList<>();
    private static final List<WearableListenerService> services = new ArrayList<>();
    private static int requestId;

    private DataLayerBus() {
    }

    static synchronized void addDataListener(DataClient.OnDataChangedListener listener) {
        if (!dataListeners.contains(listener)) dataListeners.add(listener);
    }

    static synchronized void removeDataListener(DataClient.OnDataChangedListener listener) {
        dataListeners.remove(listener);
    }

    static synchronized void addMessageListener(MessageClient.OnMessageReceivedListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    static synchronized void removeMessageListener(MessageClient.OnMessageReceivedListener listener) {
        messageListeners.remove(listener);
    }

    static synchronized void addService(WearableListenerService service) {
        services.add(service);
    }

    static synchronized void removeService(WearableListenerService service) {
        services.remove(service);
    }

    /** Stores the item under its path; listeners hear of it only when its data changed. */
    static DataItem put(PutDataRequest request) {
        Uri uri = new Uri.Builder().scheme("wear").authority(NODE_ID).path(request.getPath()).build();
        DataMap map = new DataMap(request.getDataMap());
        DataItem item = new DataItem(uri, map);
        final List<DataClient.OnDataChangedListener> listeners;
        final List<WearableListenerService> receivers;
        synchronized (DataLayerBus.class) {
            if (map.equals(items.get(request.getPath()))) return item;
            items.put(request.getPath(), map);
            listeners = new ArrayList<>(dataListeners);
            receivers = new ArrayList<>(services);
        }
        final DataEventBuffer events = new DataEventBuffer(Collections.singletonList(new DataEvent(DataEvent.TYPE_CHANGED, item)));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DataClient.OnDataChangedListener listener : listeners) listener.onDataChanged(events);
            for (WearableListenerService service : receivers) service.onDataChanged(events);
        });
        return item;
    }

    static int send(String path, byte[] data) {
        final MessageEvent event;
        final List<MessageClient.OnMessageReceivedListener> listeners;
        final List<WearableListenerService> receivers;
        synchronized (DataLayerBus.class) {
            event = new MessageEvent(++requestId, NODE_ID, path, data);
            listeners = new ArrayList<>(messageListeners);
            receivers = new ArrayList<>(services);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (MessageClient.OnMessageReceivedListener listener : listeners) listener.onMessageReceived(event);
            for (WearableListenerService service : receivers) service.onMessageReceived(event);
        });
        return event.getRequestId();
    }
}
