/*
 * Keeps a WebSocket chat connection open for the user id stored in preferences, opening it on an
 * executor thread as soon as the service is created. The ChatSocketClient callbacks drive the
 * loop: on open they send a heartbeat and schedule heartBeatRunnable every 15 s on
 * heartBeatHandler, and on each close they schedule reconnectSocket after RECONNECT_DELAY. The
 * socket field is shared by the executor thread, the reconnect thread, the handler runnables and
 * bound clients. onDestroy cancels pending work on both handlers before closing the socket, so no
 * queued tick can reopen it.
 */
package com.weldabex.dlc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.weldabex.dlc.AppResources;

import java.lang.ref.WeakReference;
import java.net.URI;

import org.java_websocket.enums.ReadyState;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import unnamed.ThreadExecutor;
import unnamed.ThemeUtils;
import unnamed.UrlConstants;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 单聊服务
 */
public class FriendsChatService extends Service {

    private String channelName = "wheelapp";
    private String channelId = "0x09";//聊天

    private String LOG = "FriendsChatService chat--> ";

    /**
     * Set by initSocket on an executor thread and read by the heartbeat, the reconnect thread and
     * getSocket; null means no client exists yet or it has been released.
     */
    WebSocketClient socket;

    /**
     * Holds the service only weakly, so queued messages do not keep a destroyed service reachable;
     * onDestroy also clears its queue.
     */
    private Handler handler = new ServiceHandler(this);
    /**
     * Package-private so ChatSocketClient can use the same delay when it schedules a reconnect
     * after a close.
     */
    static final long RECONNECT_DELAY = 15000;
    private static final long HEART_BEAT_RATE = 15000;//每隔15秒进行一次对长连接的心跳检测

    private final IBinder binder = new ChatBinder();

    /**
     * Starts true, so a broadcast that reports an available network does not open a second
     * connection. Only a loss (false) followed by Wi-Fi or mobile triggers connectSocket.
     */
    private boolean isNetConnect = true;//是否已连接网络

    /**
     * Returned from onBind, so bound clients call methods such as getSocket directly on this
     * instance.
     */
    public class ChatBinder extends Binder {
        public FriendsChatService getService() {
            return FriendsChatService.this;
        }
    }

    private static class ServiceHandler extends Handler {
        private WeakReference<FriendsChatService> serviceRef;

        public ServiceHandler(FriendsChatService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the service has already been collected, the message is dropped.
            if (serviceRef.get() != null) {
                serviceRef.get().onServiceMessage(msg);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    /**
     * 接收 ServiceHandler 转发的消息，目前不做处理
     */
    private void onServiceMessage(Message msg) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // connectSocket returns at once because the blocking connect runs on the executor.
        connectSocket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The heartbeat runs on its own handler; a tick after destroy would find no socket and
        // open a new connection.
        heartBeatHandler.removeCallbacksAndMessages(null);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // releaseSocket closes the socket and sets it to null, so closeSocket afterwards finds
        // null and does nothing.
        releaseSocket();
        closeSocket();
        stopSelf();
    }

    private void closeSocket() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socket = null;
        }
    }

    private void releaseSocket() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socket = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Once every client has unbound, the service stops itself, which leads to onDestroy
        // closing the connection.
        stopSelf();
        return super.onUnbind(intent);
    }

    public class ServiceBinder extends Binder {
        public FriendsChatService getService() {
            return FriendsChatService.this;
        }
    }

    /**
     * 连接socket
     */
    private void connectSocket() {
        // Read on the calling thread. With no stored id the default is empty, and the URL ends
        // right after the uid parameter name.
        String userId = PreferenceUtil.getString("user_id", "");
        // initSocket runs off the caller's thread because connectBlocking waits for the handshake
        // to finish.
        ThreadExecutor.getInstance().execute(() -> initSocket(userId));
    }

    /**
     * 初始化socket
     *
     * @param userId 用户Id
     */
    private void initSocket(String userId) {
        // The server address comes from UrlConstants.chatServer, and the user id is appended as
        // the query value.
        String httpUrl = UrlConstants.chatServer("wss://chat.example:9502/?uid=") + userId;
        URI uri = URI.create(httpUrl);
        // Only the first call builds a client. Later calls reuse the existing client through
        // reconnectSocket, so a new userId is not applied.
        if (socket == null) {
            this.socket = new ChatSocketClient(this, uri);
            try {
                if (socket.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                    // On success ChatSocketClient.onOpen sends the first heartbeat and starts
                    // heartBeatRunnable.
                    socket.connectBlocking();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            reconnectSocket();
        }
    }

    /**
     * 重连socket
     */
    final void reconnectSocket() {
        // When the running check fails, nothing is cancelled or reopened, which ends the loop of
        // close followed by reconnect once the service has stopped.
        if (!ThemeUtils.isServiceRunning(this, FriendsChatService.class.getName())) {
            return;
        }
        // Pending reconnect and heartbeat work is cancelled so neither runs against a socket that
        // is being reopened. onOpen restarts the heartbeat.
        handler.removeCallbacks(reconnectRunnable);
        heartBeatHandler.removeCallbacks(heartBeatRunnable);
        // A separate thread is used because connectBlocking and reconnectBlocking block, and this
        // method is reached from handler callbacks.
        new Thread(){
            @Override
            public void run() {
                try {
                    if (socket == null) {
                        return;
                    }
                    // The call depends on the state. A client that was never connected uses
                    // connectBlocking, a CLOSING or CLOSED one uses reconnectBlocking, and an OPEN
                    // one is left as it is.
                    if (socket.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                        socket.connectBlocking();
                    } else if (socket.getReadyState().equals(ReadyState.CLOSING) || socket.getReadyState().equals(ReadyState.CLOSED)) {
                        socket.reconnectBlocking();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 获取socket对象
     *
     * @return 消息连接
     */
    public WebSocketClient getSocket() {
        // Returns null before initSocket has created the client or after onDestroy has released
        // it.
        return socket != null ? socket : null;
    }

    /**
     * While it is posted on handler, it runs every RECONNECT_DELAY. A closed socket is reopened
     * and a null socket gets a new connection. The repost at the end comes after reconnectSocket's
     * removeCallbacks, so the loop keeps going.
     */
    private Runnable reconnectRunnable = new Runnable() {

        @Override
        public void run() {
            if (socket != null) {
                if (socket.isClosed()) {
                    reconnectSocket();
                }
            } else {
                socket = null;
                connectSocket();
            }
            handler.postDelayed(this, RECONNECT_DELAY);
        }
    };

    /**
     * 每隔15秒进行一次对长连接的心跳检测
     */
    Handler heartBeatHandler = new Handler();
    /**
     * A heartbeat is sent only while the socket is open. A null socket starts a fresh connection.
     * If anything throws, the repost is skipped and the loop waits for the next onOpen.
     */
    Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (socket != null) {
                    if (!socket.isClosed()) {
                        if (socket.isOpen()) {
                            socket.send(" {mode:\"heart\"} ");
                        }
                    }
                } else {
                    socket = null;
                    connectSocket();
                }
                // Reposted after every successful tick, whatever the socket state. A non-null
                // socket that is closed is only skipped here, and reopening it is left to onClose.
                heartBeatHandler.postDelayed(this, HEART_BEAT_RATE);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Reacts to connectivity broadcasts and reconnects only on the change from no network to Wi-Fi
     * or mobile.
     */
    public class ConnectReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // For example, a lost network sets the flag to false and shows a toast. Later Wi-Fi
            // calls connectSocket and sets the flag back to true, and further Wi-Fi broadcasts do
            // nothing.
            if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (!isNetConnect) {
                    connectSocket();
                    isNetConnect = true;
                }
            } else if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (!isNetConnect) {
                    connectSocket();
                    isNetConnect = true;
                }
            } else {
                isNetConnect = false;
                // Any active network that is neither Wi-Fi nor mobile is also treated as
                // disconnected and shows the toast.
                Toast.makeText(context, getString(AppResources.StringIds.network_link_timeout), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startForegroundNotification(String value) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int version = Build.VERSION.SDK_INT;
        // From API 26 a notification must name an existing channel, so the channel is created
        // before startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        // From API 29 the three-argument startForeground, which passes a service type, is used.
        if (version >= 29) {
            startForeground(1, buildNotification(value), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(1, buildNotification(value));
        }
    }

    /**
     * 构建通知
     *
     * @return Notification
     */
    private Notification buildNotification(String title) {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(AppResources.Drawable2.login_logo)
                .setContentTitle("Wheelapp")
                .setContentText(title);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(String.valueOf(this.channelId));
        }
        return builder.build();
    }
}
