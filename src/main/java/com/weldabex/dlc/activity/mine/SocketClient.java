package com.weldabex.dlc.activity.mine;

import com.weldabex.dlc.AppResources;

import java.net.URI;

import unnamed.m43;
import unnamed.mh2;

class SocketClient extends m43 {
    final CustomerActivity activity;

    SocketClient(CustomerActivity customerActivity, URI uri) {
        super(uri);
        activity = customerActivity;
    }

    /**
     * Posts event 3 with the end_of_session text.
     */
    @Override
    public void q0(int code, String reason, boolean remote) {
        activity.sendHandlerMessage(activity.getString(AppResources.Strings.end_of_session), 3);

    }

    @Override
    public void t0(Exception ex) {
        activity.sendHandlerMessage(activity.getString(AppResources.Strings.sercice_online), 0);

    }

    /**
     * Posts each received frame as event 2 for parsing on the main thread.
     */
    @Override
    public void u0(String message) {
        activity.sendHandlerMessage(message, 2);

    }

    /**
     * After the handshake, this shows the prompt (event 1) and starts the heartbeat. The 20000 ms
     * delay matches HEART_INTERVAL.
     */
    @Override
    public void w0(mh2 handshakeData) {
        activity.sendHandlerMessage(activity.getString(AppResources.Strings.describe_problem), 1);
        activity.socketClient.a(" {mode:\"heart\"} ");
        activity.heartHandler.postDelayed(activity.heartRunnable, 20000L);

    }
}
