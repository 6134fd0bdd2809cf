/*
 * Accessibility service that turns each volume-up or volume-down press into a fixed Bluetooth horn
 * frame, queued on the main activity's Bluetooth service, while the "HornSet" preference is on.
 * onCreate creates a high-importance channel and makes the service foreground with a notification
 * that opens MainFragmentAty, then starts a background HandlerThread that onDestroy quits. When
 * the setting is on, volume keys are consumed so the system does not change the volume; all other
 * keys pass through.
 */
package com.weldabex.dlc.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Process;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;

import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 音量键监听
 */
@SuppressLint("Registered")
public class VolumeMonitorService extends AccessibilityService {
    private Intent serviceIntent;
    private NotificationManager notificationManager;
    private String channelName = "VolumeMonitorService";
    /**
     * Serves both as the channel id, as the string "5", and as the notification id, which
     * startForeground passes as the literal 5.
     */
    private int notificationId = 5;
    private HandlerThread handlerThread;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id "5" created here must match setChannelId in buildForegroundNotification, or
            // on Android 8 and later the notification has no channel.
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(notificationId), channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        startForeground(5, buildForegroundNotification());
        // Runs at background priority; onDestroy quits it before the service is torn down.
        handlerThread = new HandlerThread("service_thread", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
    }

    @Override
    public void onDestroy() {
        if (handlerThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops;
            // nulling the field prevents it from being quit twice.
            handlerThread.quitSafely();
            handlerThread = null;
        }
        super.onDestroy();
    }


    @Override
    public void onInterrupt() {

    }

    private Notification buildForegroundNotification() {
        Intent notificationIntent = new Intent(this, MainFragmentAty.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(notificationIntent);
        // TaskStackBuilder gives the opened activity a proper back stack; FLAG_IMMUTABLE sets the
        // mutability that newer Android versions require for a PendingIntent.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(AppResources.Drawable2.login_logo)
                .setContentTitle("weldabex is recording the screen")
                .setAutoCancel(false)
                .setContentIntent(resultPendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(String.valueOf(notificationId));
        }
        return builder.build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    public class LocalBinder extends Binder {
        public VolumeMonitorService getService() {
            return VolumeMonitorService.this;
        }
    }

    /**
     * Receives both key down and key up. Only key down queues the frame, so each press sends it once.
     */
    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        try {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // The preference defaults to true, so the horn is active until the user turns it
                // off.
                Boolean horSet = PreferenceUtil.getBoolean("HornSet", true);
                if (horSet && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A new array is built for each press, so no queued buffer is shared between
                    // presses.
                    byte[] headHorn = new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0, (byte) 0, (byte) 0,
                            (byte) 0, (byte) 0, (byte) 0, (byte) (0x88), (byte) 0x14, (byte) 0x5A, (byte) 0x5A};
                    // Without a Bluetooth service the press is still consumed, but nothing is
                    // sent.
                    if (MainFragmentAty.bleService != null) {
                        MainFragmentAty.bleService.enqueueData(headHorn);
                    }
                }

                // Returning horSet consumes both the down and the up event of volume keys while
                // the horn is enabled; when it is disabled, false lets the system adjust the
                // volume as usual.
                return horSet;
            }
            return false;

        } catch (Exception e) {
            // Any exception is logged and the key falls through to the system.
            e.printStackTrace();
        }
        return false;
    }


}
