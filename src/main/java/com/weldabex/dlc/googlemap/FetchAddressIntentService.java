/*
 * Reverse-geocodes a LatLng sent in an Intent and returns the text address through a
 * ResultReceiver carried in the same Intent. onCreate makes the service foreground with a
 * notification, on a channel on Android O and later. Each intent then reaches onHandleIntent on
 * the IntentService worker thread, one at a time. The reply is SUCCESS_RESULT with the first
 * match's address lines, or FAILURE_RESULT with a short error key.
 */
package com.weldabex.dlc.googlemap;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    public static final String PACKAGE_NAME =  "com.example.mylocationdemo";
    /**
     * Used as the extra key under which the caller puts its ResultReceiver, not as an intent
     * action.
     */
    public static final String RECEIVER_ACTION = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME+ ".LATLNG_DATA_EXTRA";
    /**
     * Replaced by every intent in onHandleIntent; deliverResult reads it, so it must be set before
     * any result is sent.
     */
    protected ResultReceiver receiver;

    private final String tag = "FetchAddress";
    private NotificationManager notificationManager;
    /**
     * Shared by the channel created in onCreate and by buildNotification; the two must match or
     * the notification has no channel on Android O and later.
     */
    private String channelId = "0x03";
    private String channelName = "channelName";
    private Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle("WeldaBex")
                .setContentText("地址查找servie");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        return notification;
    }

    public FetchAddressIntentService(String name) {
        super(name);
    }
    public FetchAddressIntentService() {
        super("AddressIntentService");
    }
    private void deliverResult(int resultCode, String message) {
        Bundle b = new Bundle();
        b.putString(RESULT_DATA_KEY, message);
        receiver.send(resultCode,b);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        int notificationId = 0x03;
        Notification notification = buildNotification();
        // onCreate runs once, before any onHandleIntent, so the service is in the foreground for
        // all of its work.
        startForeground(notificationId, notification);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Geocoder geocoder  = new Geocoder(this, Locale.getDefault());
        String msg = "";
        // The intent must carry a LatLng under LOCATION_DATA_EXTRA; without one, the latitude read
        // below throws NullPointerException, which neither catch handles.
        LatLng locActivity = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        this.receiver = intent.getParcelableExtra(RECEIVER_ACTION);

        List<Address> list = null;
        try {
            // Asks for up to 5 matches, but only the first is used.
            list =  geocoder.getFromLocation(locActivity.latitude, locActivity.longitude, 5);
        } catch (IOException ioException) {
            // The geocoder service or network could not be reached; list stays null, so the
            // failure branch below reports this key.
            msg = "service_not_available";
        } catch (IllegalArgumentException illegalArgumentException) {
            // Thrown for a latitude or longitude out of range.
            msg = "invalid_lat_long_used";
        }
        if (list == null || list.size() == 0) {
            // Keeps an exception's key; only a lookup that succeeded with no matches becomes
            // no_address_found.
            if (msg.isEmpty()) {
                msg = "no_address_found";
            }
            // 1 is FAILURE_RESULT.
            deliverResult(1, msg);
        } else {
            Address address = list.get(0);
            List<String> addressFragments = new ArrayList<String>();
            // getMaxAddressLineIndex() is the last valid index, not a count
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            // Address lines are joined with the platform line separator, so "1 Main St" and
            // "Springfield" arrive as two lines of one string.
            deliverResult(SUCCESS_RESULT, TextUtils.join(System.getProperty("line.separator"), addressFragments));

        }
    }
}
