package com.weldabex.dlc.service;

import com.weldabex.dlc.bean.FriendMsgBean;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.client.WebSocketClient;

/**
 * Passes socket callbacks on to the owning service and keeps a strong reference to it.
 */
class ChatSocketClient extends WebSocketClient {

    final FriendsChatService service;

    ChatSocketClient(FriendsChatService service, URI serverURI) {
        super(serverURI);
        this.service = service;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        //开启心跳检测,每间隔一定时间再去解析心跳包
        service.socket.send(" {mode:\"heart\"} ");
        // After the first heartbeat, the periodic loop starts 15 s later. The runnable posts
        // itself again.
        service.heartBeatHandler.postDelayed(service.heartBeatRunnable, 15000L);
    }

    @Override
    public void onMessage(String message) {
        // Each incoming text is published unparsed as a FriendMsgBean with type 2.
        EventBus.getDefault().post(new FriendMsgBean(message, 2));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Every close, local or remote, asks for a reconnect RECONNECT_DELAY (15 s) later, so a
        // server that stays unreachable is not retried on and on. reconnectSocket returns early
        // once the service is no longer running.
        service.heartBeatHandler.postDelayed(service::reconnectSocket, FriendsChatService.RECONNECT_DELAY);
    }

    @Override
    public void onError(Exception ex) {

    }
}
