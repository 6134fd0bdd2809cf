/*
 * Passes WebSocket callbacks, which run on the library's own thread, to CustomerActivity as
 * numbered events through sendHandlerMessage; the numbers have to match the event fields there. On
 * open it also sends the first heartbeat frame and starts the activity's heartbeat timer.
 */
package com.weldabex.dlc.activity.mine;

import com.weldabex.dlc.AppResources;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

class SocketClient extends WebSocketClient {
    final CustomerActivity activity;

    SocketClient(CustomerActivity customerActivity, URI uri) {
        super(uri);
        activity = customerActivity;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        activity.sendHandlerMessage(activity.getString(AppResources.StringIds.end_of_session), 3);

    }

    @Override
    public void onError(Exception ex) {
        activity.sendHandlerMessage(activity.getString(AppResources.StringIds.sercice_online), 0);

    }

    @Override
    public void onMessage(String message) {
        activity.sendHandlerMessage(message, 2);

    }

    @Override
    public void onOpen(ServerHandshake handshakeData) {
        activity.sendHandlerMessage(activity.getString(AppResources.StringIds.describe_problem), 1);
        // openSocket assigns socketClient before connecting, so here it refers to this client.
        activity.socketClient.send(" {mode:\"heart\"} ");
        activity.heartHandler.postDelayed(activity.heartRunnable, 20000L);

    }
}
