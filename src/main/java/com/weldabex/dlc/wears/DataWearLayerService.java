/*
 * Runs a Wearable listener service that promotes itself to the foreground when it is created. It
 * shows a low-importance notification, and on Android O and later it first creates the
 * notification channel that notification needs. Data changes are ignored, and incoming messages
 * are passed only to the superclass.
 */
package com.weldabex.dlc.wears;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.weldabex.dlc.AppResources;

public class DataWearLayerService extends WearableListenerService {
    private static final String LOG_TAG = "dev -> dddd DataLayerSampleMabile";
    // Path where an Activity can be started: /start-activity
    private static final String PATH_START_ACTIVITY = "/start-activity";
    // Path for data items received from the Wearable
    private static final String PATH_DATA_RECEIVED = "/data-item-received";
    private String channelName = "rolvaneWear";
    private String channelId = "0x03";

    /**
     * The channel id is set only on O and later, because setChannelId exists only from that API
     * level.
     */
    private Notification createNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(AppResources.Drawable2.login_logo).setContentTitle("Rolvane").setContentText("Rolvane");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(String.valueOf(channelId));
        }
        return builder.build();
    }

    private void startForegroundService() {

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, a notification posted to a channel that was never created is not
            // shown, so the channel must exist before startForeground. Creating a channel with an
            // existing id does not replace it. IMPORTANCE_LOW shows the notification without
            // sound.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_LOW));
        }
        // startForeground needs a non-zero id; id 1 ties the notification to this service.
        startForeground(1, createNotification());

    }


    @Override
    public void onCreate() {
        super.onCreate();
        //添加前台显示服务，提高保活
        startForegroundService();
    }



    @Override // WearableListenerService
    public void onDataChanged(DataEventBuffer dataEvents) {

    }

    @Override // WearableListenerService
    public void onMessageReceived(@NonNull MessageEvent messageEvent) {

        // Messages get no handling beyond the WearableListenerService default.
        super.onMessageReceived(messageEvent);

    }

}
