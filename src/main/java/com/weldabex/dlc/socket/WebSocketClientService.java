package com.weldabex.dlc.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.java_websocket.client.WebSocketClient;

/**
 * Bound by the car tab once a vehicle is connected; its binder hands out the service and the
 * service's websocket client. The code names no address for this socket, so no client is opened
 * and {@link #client} stays null.
 */
public class WebSocketClientService extends Service {

    public WebSocketClientService.LocalBinder binder = new LocalBinder();
    public WebSocketClient client;

    public class LocalBinder extends Binder {
        public WebSocketClientService getService() {
            return WebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
