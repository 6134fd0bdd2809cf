/*
 * Runs as a foreground service that records a driving route from AMap location fixes and reports
 * it to the server and to the app's own broadcast receivers. A start action creates a location
 * client that delivers a fix every second. The first successful fix opens a route on the server
 * and starts a 250 ms refresh broadcast. Each later fix more than 20 m from the last recorded
 * point adds a segment, sends the point to the server and adds to the total distance. A one-second
 * timer counts elapsed seconds, and destroying the service ends the route and stops the client and
 * both timers.
 */
package com.weldabex.dlc.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ModelTravelingTrack;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import unnamed.Logger;
import unnamed.NumberParser;
import unnamed.ThemeUtils;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import unnamed.LocationCache;

/**
 * 在线行车轨迹 Service
 */
public class TravelingTrackService extends Service {

    String serviceTag = "后台服务测试";
    public AMapLocationClientOption locationOption = new AMapLocationClientOption();
    public AMapLocationClient locationClient = null;


    private NotificationManager notificationManager;

    /**
     * 启动服务的动作字符串
     */
    public static final String ACTION_START = "action_start";
    /**
     * 停止服务的动作字符串
     */
    public static final String ACTION_STOP = "action_stop";

    /**
     * 总距离
     */
    private double totalDistance = 0;
    /**
     * 开始到现在的耗时 单位/秒
     */
    private int elapsedSeconds = 0;

    /**
     * 当前路段是否在监听坐标中
     */
    private boolean isTracking = false;
    /**
     * 开始监听时间 单位/毫秒
     */

    private long startTime = 0;
    private String channelId = "0x01";

    private String channelName = "TravelingTrackService";

    /**
     * Cleared on the first successful fix so the start-route request and start broadcast happen
     * once per service instance.
     */
    private boolean isFirstFix = true;

    /**
     * 上一次记录的位置
     */
    private AMapLocation lastLocation;

    /**
     * 最新定位信息
     */
    private AMapLocation latestLocation;


    /**
     * 高德定位监听器
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // Fixes with a non-zero error code are dropped entirely, so neither tracking nor the
            // first-fix start happens for them.
            if (loc != null && loc.getErrorCode() == 0) {

                int locationType = loc.getLocationType();
                double accuracy = loc.getAccuracy(); // 米

                String address = loc.getAddress();

                latestLocation = loc;

                double latitude = loc.getLatitude();
                double longitude = loc.getLongitude();

                Logger.log(serviceTag, "----" + address);
                // This branch runs before the first-fix branch, so on the very first fix
                // isTracking is still false and no distance is computed. isTracking is set only
                // together with lastLocation, so lastLocation is non-null here.
                if (isTracking) {
                    // latLngOld holds the current fix and latLngNew the last recorded point; the
                    // distance is symmetric, so the order does not change the result.
                    LatLng latLngOld = new LatLng(latitude, longitude);
                    LatLng latLngNew = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

                    // 计算距离
                    distanceText = String.valueOf(calculateDistance(latLngOld, latLngNew));
                    Logger.log(serviceTag + "距离-----", distanceText);
                    // Fixes within 20 m leave lastLocation unchanged, so slow movement accumulates
                    // until it is more than 20 m from the recorded point, then counts as one
                    // segment.
                    if (NumberParser.parseDouble(distanceText) > 20.0) {
                        // 路线添加
                        broadcastTrack("location_add", new ModelTravelingTrack(lastLocation.getLatitude(), lastLocation.getLongitude(), loc.getLatitude(), loc.getLongitude(), totalDistance, elapsedSeconds));
                        String lngLat = loc.getLongitude() + "," + loc.getLatitude();
                        // Uses routeId from the most recent successful start or record response.
                        requestRecordRoute2(lngLat, routeId);
                        totalDistance += NumberParser.parseDouble(distanceText);
                        lastLocation = loc;
                        LocationCache.getInstance().saveLocation(String.valueOf(loc.getLatitude()), String.valueOf(loc.getLongitude()));
                    }
                }

                if (isFirstFix) { // 第一次定位
                    isFirstFix = false;
                    String lngLat = loc.getLongitude() + "," + loc.getLatitude();
                    requestStartRoute2(lngLat, loc.getAddress());
                    // 开始行程
                    isTracking = true;
                    lastLocation = loc;
                    // Starts the refresh loop once, because this branch runs only while isFirstFix
                    // is true.
                    broadcastTrack("location_start", new ModelTravelingTrack(loc.getLatitude(), loc.getLongitude(), totalDistance, elapsedSeconds));
                    LocationCache.getInstance().saveLocation(String.valueOf(loc.getLatitude()), String.valueOf(loc.getLongitude()));
                    handler.post(refreshTask);
                }
            }
        }
    };

    private String distanceText;
    private String routeId;

    /**
     * 刷新任务
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            broadcastTrack("location_refresh", new ModelTravelingTrack(totalDistance, elapsedSeconds));
            // 重复每 0.25 秒调用一次
            handler.postDelayed(this, 250);
        }
    };

    /**
     * 定时任务
     * */
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            handler.postDelayed(this, 1000);
        }
    };

    private Handler handler;

    /**
     * Holds the service weakly so queued messages do not keep it alive; handleMessage does nothing
     * beyond checking the reference, and the handler mainly serves to post the two runnables.
     */
    private static class ServiceHandler extends Handler {

        private WeakReference<TravelingTrackService> serviceRef;

        public ServiceHandler(TravelingTrackService pTravelingTrackService) {
            this.serviceRef = new WeakReference<>(pTravelingTrackService);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            TravelingTrackService pTravelingTrackService = serviceRef.get();
            if (pTravelingTrackService == null) return;
        }
    }

    public TravelingTrackService() {
        // A Handler built without a Looper uses the constructing thread's Looper, so both
        // runnables run on that thread.
        handler = new ServiceHandler(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.login_logo)
                .setContentTitle("Weldabex")
                .setContentText("Positioning in use");

        // The channel ID is required from Android 8.0; onCreate creates the channel before this
        // notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 如果是android 8.0以上，设置渠道
            builder.setChannelId(String.valueOf(channelId));
        }
        return builder.build();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        try {
            // Stopping and destroying an existing client first keeps repeated start actions from
            // leaving two clients calling the same listener.
            if (null != locationClient) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            if (null != locationClient) {
                // 设置定位监听
                locationClient.setLocationListener(locationListener);

                // 设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                // 设置定位参数
                locationOption.setInterval(1000);
                // Addresses are needed because the start and end requests send loc.getAddress().
                locationOption.setNeedAddress(true);
                locationOption.setLocationCacheEnable(false);
                locationClient.setLocationOption(locationOption);
                // 启动定位
                locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束行程
     * @param locationInfo    经纬度
     * @param distance    路程公里数
     * @param routeId 行程id
     * @param address 地址
     */
    private void requestEndRoute2(String locationInfo, String distance, String routeId, String address) {
        HttpClient.getInstance().requestEndRoute(locationInfo, distance, routeId, address).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> pStringHttpResult) {
                if (pStringHttpResult == null) {
                    return;
                }
                if (pStringHttpResult.getStatus().equals("1")) {

                }
            }
        });
    }

    /**
     * 记录行程
     * @param locationInfo：经纬度 (lng,lat)
     * @param routeId:行程id
     */
    private void requestRecordRoute2(String locationInfo, String routeId) {
        HttpClient.getInstance().requestRecordRoute(locationInfo, routeId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> pStringHttpResult) {
                if (pStringHttpResult == null) {
                    return;
                }
                if (pStringHttpResult.getStatus().equals("1")) {
                    // The routeId returned by each record response replaces the one used for the
                    // next record and end requests.
                    TravelingTrackService.this.routeId = pStringHttpResult.getData();
                }
            }
        });
    }


    /**
     * 开始行程
     * @param locationInfo 经纬度
     * @param address  地址
     * */
    private void requestStartRoute2(String locationInfo, String address) {
        HttpClient.getInstance().requestStartRoute(locationInfo, address).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> pStringHttpResult) {
                if (pStringHttpResult == null) {
                    return;
                }
                if (pStringHttpResult.getStatus().equals("1")) {
                    routeId = pStringHttpResult.getData();
                }
            }
        });
    }

    /**
     * 发送广播
     * */

    private void broadcastTrack(String action, ModelTravelingTrack modelTravelingTrack) {
        Intent broadcastIntent = new Intent(action);
        // Restricting the package delivers the broadcast only to receivers in this app.
        // ModelTravelingTrack must be Parcelable or Serializable for this putExtra overload.
        broadcastIntent.setPackage(getPackageName());
        broadcastIntent.putExtra("modelTravelingTrack", modelTravelingTrack); // 将数据放入Intent中
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocationCache.getInstance();
        LocationCache.init(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            // 如果是android 8.0以上，通知处理——
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = buildNotification();
        // 启动前台服务，指定通知
        startForeground(1, notification);

        handler.post(timerTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
        Logger.log(serviceTag, "onDestroy");
        // Both fields are set only after at least one successful fix, so no end-route request is
        // sent if tracking never started.
        if (latestLocation != null && lastLocation != null) {
            // 调用结束行程接口
            String lngLat = latestLocation.getLongitude() + "," + latestLocation.getLatitude();
            // Converts metres to kilometres with two decimals in US locale so the separator is a
            // dot, for example 1500 m gives "1.50".
            String format = String.format(java.util.Locale.US, "%.2f", ThemeUtils.toDouble(String.valueOf(totalDistance / 1000)));
            // The end address comes from the last recorded point, while the coordinates come from
            // the latest fix.
            requestEndRoute2(lngLat, format, routeId, lastLocation.getAddress());
            broadcastTrack("location_stop", new ModelTravelingTrack(lastLocation.getLatitude(), lastLocation.getLongitude(), latestLocation.getLatitude(), latestLocation.getLongitude(), totalDistance, elapsedSeconds));
        }
        // 结束定位服务
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        isTracking = false;
        // Removing both runnables stops the repeating posts, which would otherwise keep
        // rescheduling themselves after destruction.
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(timerTask);
    }

    /**
     * 响应启动服务的命令
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Only the start action resets the counters and (re)creates the location client; other
        // intents, including the stop action, fall through to the default Service behaviour.
        if (intent != null && "action_start".equals(intent.getAction())) {
            startLocation();
            Logger.log(serviceTag, "----onStartCommand");
            startTime = 0;
            totalDistance = 0;
            elapsedSeconds = 0;
        }


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 计算两点之间的距离（米）
     *
     * @param latLon1
     * @param latLon2
     * @return 距离
     */
    public double calculateDistance(LatLng latLon1, LatLng latLon2) {
        double lon1 = latLon1.longitude * (Math.PI / 180);
        double lon2 = latLon2.longitude * (Math.PI / 180);
        double lat1 = latLon1.latitude * (Math.PI / 180);
        double lat2 = latLon2.latitude * (Math.PI / 180);

        // 计算两点之间的地表距离（球面余弦定理），参数限制在 acos 的定义域内
        double cosAngle = Math.min(1.0, Math.max(-1.0,
                Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1)));
        // Multiplies the central angle by 6371 and 100000, then divides by 100, giving metres on a
        // 6371 km sphere. Example: points 0.001° apart in latitude give an angle of about 1.745e-5
        // rad, so about 111.2 m.
        double distance = Math.abs(Math.acos(cosAngle) * 6371 * 100000);

        // 换算为米
        BigDecimal bd = new BigDecimal(distance);
        bd = bd.divide(new BigDecimal(100));

        return bd.doubleValue();
    }

}
