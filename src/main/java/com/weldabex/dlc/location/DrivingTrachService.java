/*
 * Records the device's position into a local database while running as a foreground service.
 * onCreate creates the notification channel on Android O and later, calls startForeground with a
 * notification, loads the database helper and stored user id, and builds a location client set to
 * report every 3000 ms. Each start command starts the client. The listener stores every successful
 * fix under "driving_track" along with the user id, and onDestroy stops and releases the client.
 */
package com.weldabex.dlc.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.weldabex.dlc.R;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.DbUtil;

public class DrivingTrachService extends Service {

    private NotificationManager notificationManager;
    private double longitude;
    private double latitude;
    private DbUtil dbUtil;
    /**
     * Read once in onCreate. It is an empty string if no id is stored, and every saved row carries
     * this value.
     */
    private String userId;

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;


    /**
     * The channel is created with this id, and buildNotification attaches it, so the two must stay
     * the same.
     */
    private String channelId = "0x04";
    private String channelName = "drivingtrachservice";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only when started.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later the channel must exist before startForeground posts a
        // notification on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Id 4 is the foreground notification's id.
        startForeground(4, buildNotification());

        initDbUtil();


        initLocationClient();
    }

    private Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.login_logo)
                .setContentTitle("Weldabex")
                .setContentText("drivingtrachservice");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request starts the client again, so repeated starts keep the same client
        // running.
        startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    private void startLocation() {

        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        Logger.log("");
        // The client is stopped before it is destroyed, so no fix arrives during teardown.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        super.onDestroy();
    }

    private void initDbUtil() {
        dbUtil = DbUtil.getInstance(this);
        Logger.log("dbUtil = " + dbUtil);
        // Falls back to an empty string when no user id is saved.
        userId = PreferenceUtil.getString("user_id", "");
    }

    /**
     * 初始化定位
     */
    private void initLocationClient() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(getApplicationContext());
            if (null != locationClient) {
                //设置定位监听
                locationClient.setLocationListener(locationListener);
                //初始化定位参数
                locationOption = new AMapLocationClientOption();
                //设置定位模式为高精度模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationOption.setInterval(3000);//每3000ms定位一次

                locationOption.setOnceLocationLatest(true);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Each successful fix overwrites the last coordinates and adds one database row, so at
            // a 3000 ms interval that is about 20 rows a minute.
            if (location.getErrorCode() != 0) {
                return;
            }
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            Logger.log(location.getAddress() + "");
            Logger.log(location.getLongitude() + "");
            Logger.log(location.getLatitude() + "");
            dbUtil.saveLocation("driving_track", latitude, longitude, userId, 0);
        }
    };


}
