/*
 * Keeps one shared helper for posting notifications. init must run before
 * createNotificationChannel or sendNotification, because it sets the context and manager they use;
 * until then both are null. The permission check and settings page work from any context passed
 * in.
 */
package com.weldabex.dlc.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/** Posts the vehicle's BMS warnings as system notifications. */
public class NotificationUtils {

    private static NotificationUtils instance;

    private Context context;
    private NotificationManager manager;

    /**
     * Created on first call and reused afterwards.
     */
    public static NotificationUtils getInstance() {
        if (instance == null) {
            instance = new NotificationUtils();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept so the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page where the user allows the app's notifications. */
    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Needed because the context given may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void createNotificationChannel(String channelId, String name, int importance) {
        // Channels exist only from Android O; on older systems this does nothing and the channel
        // id is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, name, importance));
        }
    }

    /** Posts under the given id, so a later message of the same id replaces it. */
    public void sendNotification(String channelId, String title, String text, int id, Intent intent) {
        // The id is also the request code, so each id gets its own PendingIntent; UPDATE_CURRENT
        // refreshes its extras, and Android 12 and later demand a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Uses the app's own icon as the small icon; auto-cancel removes the notification once it
        // is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
