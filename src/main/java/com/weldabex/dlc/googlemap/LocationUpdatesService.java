/*
 * Foreground service that tracks a ride. Every 2 s it polls the fused location provider for the
 * last known fix, sums the distance between points more than 20 m apart, counts elapsed seconds
 * and reports progress as app-scoped broadcasts. Route state on the server (routeId, hasRouteId)
 * is opened by startRoute, extended by recordRoute and closed by uploadTrack, driven by 401 and
 * 409 messages reaching the main-thread handler. Clients bind through LocationBinder: while one is
 * bound the service leaves the foreground, and on unbind it returns there if updates are still
 * requested.
 */
package com.weldabex.dlc.googlemap;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.weldabex.dlc.bean.ModelTravelingTrack;
import com.weldabex.dlc.R;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Locale;

import unnamed.NumberParser;
import unnamed.AppDatabase;
import unnamed.PermissionChecker;
import unnamed.Logger;
import unnamed.ThemeUtils;

public class LocationUpdatesService extends Service {

    private static final String TAG = LocationUpdatesService.class.getSimpleName();
    private static final String CHANNEL_ID = "channel_01";
    /**
     * Action of the local broadcast that onNewLocation sends with the Location under
     * EXTRA_LOCATION; receivers must register with LocalBroadcastManager to get it.
     */
    static final String ACTION_BROADCAST = "com.google.android.gms.location.sample.locationupdatesforegroundservice.broadcast";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.sample.locationupdatesforegroundservice.location";
    /**
     * Set on the notification's PendingIntent; onStartCommand reads it as a request to stop
     * tracking and stop the service.
     */
    private static final String EXTRA_STARTED_FROM_NOTIFICATION = "com.google.android.gms.location.sample.locationupdatesforegroundservice.started_from_notification";
    private static final String PACKAGE_NAME= "com.google.android.gms.location.sample.locationupdatesforegroundservice";
    /**
     * Interval for pushed updates in startTracking; the fastest interval lets them arrive up to
     * twice as often.
     */
    private static final long UPDATE_INTERVAL_MS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_MS = 500;
    private NotificationManager notificationManager;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private Location lastLocation;
    /**
     * startForeground and notify share this id, so onNewLocation replaces the foreground
     * notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 12345678;

    /**
     * True from a configuration change until the next bind or rebind, so an unbind caused by that
     * change does not put the service back in the foreground.
     */
    private boolean changingConfiguration = false;

    /**
     * Meters, summed only from accepted segments longer than 20 m; an ACTION_START intent resets
     * it to 0.
     */
    private  double totalDistance = 0;
    /**
     * elapsedTimeTask raises it once a second from onCreate on; ACTION_START resets it.
     */
    private int elapsedSeconds = 0;

    /**
     * Anchor point: the first fix, then each fix accepted as more than 20 m from the anchor before
     * it.
     */
    private Location previousLocation;
    private boolean hasRouteId;
    private String routeId;

    /**
     * Cleared by the first successful fix, which sets the anchor and startPoint and starts
     * locationRefreshTask.
     */
    private boolean firstFix = true;
    private String distance;

    /**
     * First fix as "longitude,latitude"; startRoute uses it when a 409 arrives while no route is
     * active.
     */
    private String startPoint;

    public static final String ACTION_START = "action_start";



    /**
     * Posted once, on the first fix, then reposts itself every 250 ms, so location_refresh with
     * the running distance and seconds goes out about four times a second until onDestroy removes
     * it.
     */
    Runnable locationRefreshTask = new Runnable() {
        @Override
        public void run() {
            broadcastTrack("location_refresh",new ModelTravelingTrack(totalDistance, elapsedSeconds));
            handler.postDelayed(this, 250);
        }
    };
    Runnable elapsedTimeTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Built while the service object is constructed, so it uses that thread's looper, the main
     * one; both runnables and the 401/409 messages run there.
     */
    private Handler handler = new ServiceHandler(this);
    private final IBinder binder = new LocationBinder();
    private Handler workerHandler;



    public LocationUpdatesService() {}

    /**
     * Asks for the provider's cached fix. The completion listener runs on the main thread even
     * when the poll thread makes the call, so the tracking fields are only changed there. A
     * segment is measured only when hasRouteId and routeId are both set.
     */
    private void requestLastLocation() {
        try {
            fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        lastLocation = task.getResult();
                        if (hasRouteId && routeId != null) {
                            distance = String.valueOf(distanceMeters(new LatLng(previousLocation.getLatitude(),previousLocation.getLongitude()),
                                    new LatLng(lastLocation.getLatitude(),lastLocation.getLongitude())));
                            Logger.log(TAG + "距离-----", distance);

                            // Example: fixes 8 m, 15 m and then 23 m from the anchor; the first
                            // two are dropped without moving the anchor, while the third is
                            // broadcast and recorded, adds 23 to totalDistance and becomes the new
                            // anchor.
                            if (NumberParser.parseDouble(distance) > 20.0) {
                                // location_add carries the segment's two ends with the totals as
                                // they stood before this segment is added.
                                broadcastTrack("location_add", new ModelTravelingTrack(previousLocation.getLatitude(),previousLocation.getLongitude(),
                                        lastLocation.getLatitude(),lastLocation.getLongitude(),totalDistance, elapsedSeconds));
                                String point = lastLocation.getLongitude()+","+lastLocation.getLatitude();
                                // Points go to the server as "longitude,latitude", the same order
                                // as startPoint and the end position.
                                recordRoute(point, routeId);
                                totalDistance += NumberParser.parseDouble(distance);
                                previousLocation = lastLocation;
                                AppDatabase.getInstance().insertLatLng(String.valueOf(lastLocation.getLatitude()),String.valueOf(lastLocation.getLongitude()));
                            }
                        }
                        // This branch runs after the route branch, so the first fix only seeds the
                        // anchor and is never measured against anything.
                        if (firstFix) {
                            firstFix = false;
                            previousLocation = task.getResult();
                            startPoint = previousLocation.getLongitude()+","+previousLocation.getLatitude();
                            broadcastTrack("location_start", new ModelTravelingTrack(previousLocation.getLatitude(),previousLocation.getLongitude(), totalDistance, elapsedSeconds));
                            AppDatabase.getInstance().insertLatLng(String.valueOf(previousLocation.getLatitude()),String.valueOf(previousLocation.getLongitude()));

                            // Passes handler so the address lookup can answer with a message; a
                            // 409 while no route is active opens one from startPoint.
                            HttpParameterUtil.getInstance().requestGoogleAddress(String.valueOf(previousLocation.getLatitude()),
                                    String.valueOf(previousLocation.getLongitude()), handler);

                            handler.post(locationRefreshTask);
                        }

                    } else {
                        Log.w(TAG, "Failed to get location.");
                    }
                }
            });
        } catch (SecurityException e) {
            Log.e(TAG, "Lost location permission." + e);
        }
    }
    /**
     * Forwards each message to the service's own private dispatchMessage, not
     * Handler.dispatchMessage. The service is held weakly, so messages that arrive after it has
     * been collected are dropped.
     */
    private static class ServiceHandler extends Handler {
        private WeakReference<LocationUpdatesService> service;
        public ServiceHandler(LocationUpdatesService service) {
            this.service = new WeakReference<>(service);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (service.get() != null) {
                service.get().dispatchMessage(msg);
            }
        }
    }
    /**
     * Both actions wrap the same intent marked with EXTRA_STARTED_FROM_NOTIFICATION; through the
     * service PendingIntent it reaches onStartCommand and stops tracking. CHANNEL_ID must match
     * the channel onCreate creates on Android O and later.
     */
    private Notification buildNotification() {
        String text = PermissionChecker.getLocationText(lastLocation);
        // 设置通知Intent
        Intent intent = new Intent(this,LocationUpdatesService.class)
                .putExtra(EXTRA_STARTED_FROM_NOTIFICATION,true);
        PendingIntent servicePendingIntent = PendingIntent.getService(this, 0,intent,PendingIntent.FLAG_IMMUTABLE);
        PendingIntent activityPendingIntent = PendingIntent.getActivity(this, 0,intent,PendingIntent.FLAG_IMMUTABLE);
        // 设置Builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .addAction(R.mipmap.ic_launcher, getString(R.string.app_name), activityPendingIntent)
                .addAction(R.mipmap.ic_launcher, getString(R.string.app_name),servicePendingIntent)
                .setContentText(text)
                .setContentTitle(PermissionChecker.getLocationTitle(this))
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(text)
                .setWhen(System.currentTimeMillis());
        builder.setChannelId(CHANNEL_ID);
        return builder.build();
    }
    /**
     * Target of locationCallback, so it runs only while startTracking's updates are active. It
     * refreshes lastLocation but, unlike requestLastLocation, never touches distance or route
     * state. The notification is redrawn only while the service is in the foreground, e.g. after
     * all clients have unbound.
     */
    private void onNewLocation(Location location) {
        Log.i(TAG, "New location: " + location);
        lastLocation = location;
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        if (isServiceRunningInForeground(this)) {
            notificationManager.notify(NOTIFICATION_ID, buildNotification());
        }
    }
    // Ends the route on the server: the last position, the distance in km, the route id and the
    // end's address (stopRoute; the server counts the riding time from the start).
    private void uploadTrack(String longLat ,String mileage,String id,String endLocation
    ) {
        HttpClient.getInstance().requestEndRoute(longLat, mileage, id, endLocation).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                Log.d(TAG, "stopRoute: stringHttpResult：" + new Gson().toJson(stringHttpResult));
            }
        });
    }

    //记录路由接口
    private void recordRoute(String point,String id){
        // Adds a point to the route; a reply with status "1" replaces routeId with the id the
        // server returns, so later points use that id.
        HttpClient.getInstance().requestRecordRoute(point,id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                Log.d(TAG, "66666666666666666: stringHttpResult：" + new Gson().toJson(stringHttpResult));
                if (stringHttpResult == null) {
                    return;
                }
                if (stringHttpResult.getStatus().equals("1")) {
                    routeId = stringHttpResult.getData();
                }
            }
        });
    }

    /**
     * Opens a route at point with the given code. On status "1" it stores the returned id and sets
     * hasRouteId, which lets requestLastLocation start measuring segments.
     */
    private void startRoute(String point,String id){
        HttpClient.getInstance().requestStartRoute(point,id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                Log.d(TAG, "55555555555555: stringHttpResult：" + new Gson().toJson(stringHttpResult));
                if (stringHttpResult == null) {
                    return;
                }
                if (stringHttpResult.getStatus().equals("1")) {
                    routeId = stringHttpResult.getData();
                    hasRouteId = true;
                }
            }
        });
    }

    /**
     * setPackage limits delivery to receivers in this app; the payload travels under the key
     * "modelTravelingTrack".
     */
    private void broadcastTrack(final String action, ModelTravelingTrack modelTravelingTrack) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra("modelTravelingTrack", modelTravelingTrack);
        sendBroadcast(intent);
    }
    /**
     * High-accuracy request for pushed updates every 1000 ms, accepted as often as every 500 ms;
     * startTracking uses it, the 2 s poll does not.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_MS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }
    /**
     * Handles messages arriving on handler. 401 carries an existing route id and marks the route
     * active; 409 carries a string that either opens a route or closes the active one.
     */
    @SuppressLint("SetTextI18n")
    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 401:
                routeId = (String) msg.obj;
                hasRouteId = true;
                break;
            case 409:
                String presetCode =  msg.obj.toString();
                if (!hasRouteId) {
                    // The server's reply sets routeId and marks the route active, as a 401
                    // message does.
                    startRoute(startPoint,presetCode);
                }else{
                    // Cleared before the upload so later fixes stop adding segments. Mileage goes
                    // out in km with two decimals and a dot separator: 12345.6 m is 12.3456 km and
                    // is sent as 12.35.
                    hasRouteId = false;
                    uploadTrack(lastLocation.getLongitude()+","+lastLocation.getLatitude()
                            ,String.format(Locale.US, "%.2f",ThemeUtils.toDouble(String.valueOf(totalDistance/1000))),routeId,presetCode);
                }
                break;
        }
    }
    /**
     * Great-circle distance by the spherical law of cosines, with an earth radius of 6371 km.
     * Example: points 0.001 degrees of latitude apart give an angle of about 1.745e-5 rad, 0.1112
     * km, 11119.5 after the ×100000 step, and about 111.2 m in the end.
     */
    public double distanceMeters(LatLng from, LatLng to) {
        double fromRadius = from.longitude * (Math.PI / 180);
        double toRadius = to.longitude * (Math.PI / 180);
        double fromLatRad = from.latitude * (Math.PI / 180);
        double toLatRad = to.latitude * (Math.PI / 180);
        double cosAngle = Math.sin(fromLatRad) * Math.sin(toLatRad) + Math.cos(fromLatRad) * Math.cos(toLatRad) * Math.cos(toRadius - fromRadius);
        // rounding can push the value slightly outside [-1, 1], which would make acos return NaN
        cosAngle = Math.min(1.0, Math.max(-1.0, cosAngle));
        // Radius in km times 100000 gives centimeters; the division by 100 below turns that into
        // meters.
        double distance = Math.acos(cosAngle) * 6371 * 100000;
        distance = Math.abs(distance);
        // Dividing by 100 always terminates, so divide without a rounding mode cannot throw. The
        // clamp above keeps NaN, which new BigDecimal rejects, out of this call.
        distance = new BigDecimal(distance)
                .divide(new BigDecimal(100))
                .doubleValue();
        return distance;
    }
     /**
     * 停止请求位置更新
     */
    public void stopTracking() {
        // On success the flag is cleared and the service stops itself; if permission is lost, the
        // flag stays true because updates could not be removed.
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            PermissionChecker.setRequestingUpdates(this, false);
            stopSelf();
        } catch (SecurityException e) {
            PermissionChecker.setRequestingUpdates(this, true);
            Log.e(TAG, "Lost location permission. Could not remove updates. " + e);
        }
    }
     /**
     * 开始请求位置更新
     */
    public void startTracking() {
        // The flag is set first, and startService keeps the service alive after clients unbind.
        // Callbacks arrive on the calling thread's Looper; on SecurityException the flag is set
        // back to false.
        PermissionChecker.setRequestingUpdates(this, true);
        Intent i = new Intent(getApplicationContext(), LocationUpdatesService.class);
        startService(i);
        try {
            // 开始请求位置更新
            fusedLocationClient.requestLocationUpdates(locationRequest,
                    locationCallback, Looper.myLooper());

        } catch (SecurityException e) {
            PermissionChecker.setRequestingUpdates(this, false);
            Log.e(TAG, "Lost location permission. Could not request updates. " + e);
        }
    }

    /**
     * 检查服务是否已经在前台运行
     *
     * @param context 上下文
     * @return true：前台运行中，false:已停止
     */
    public boolean isServiceRunningInForeground(Context context) {
        // Scans the running services reported to this app, matching by class name; returns true
        // only if an entry for this class is marked foreground.
        ActivityManager manager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (getClass().getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * A bound client takes the service out of the foreground and removes its notification; binding
     * also ends any configuration-change window.
     */
    @Override
    public IBinder onBind(Intent intent) {
        stopForeground(true);
        changingConfiguration = false;
        return binder;
    }
     @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changingConfiguration = true;

    }
    /**
     * The fused client must exist before requestLastLocation below. elapsedSeconds starts counting
     * here, before any fix arrives.
     */
    @Override
    public void onCreate() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        AppDatabase.getInstance();
        AppDatabase.initInstance(this);
        handler.post(elapsedTimeTask);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };

        createLocationRequest();
        requestLastLocation();

        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        CharSequence name = getString(com.weldabex.dlc.R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        // On Android Q and later the foreground service type is declared as location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        }else {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        // Cleared before the poll thread starts; onDestroy sets it, and the field is volatile, so
        // the thread sees the change.
        destroyed = false;
        // Poll thread: every 2 s it calls requestLastLocation, the call that moves distance and
        // route state forward.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This loop exits once onDestroy sets destroyed, without asking for another fix.
                while (!destroyed) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (destroyed) break;
                    requestLastLocation();
                }
            }
        }).start();

    }
     /**
      * ACTION_START resets distance and time but keeps the anchor and route state. A start from
      * the notification stops updates and the service.
      */
     @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION,
                false);
        String action = intent.getAction();
        if (ACTION_START.equals(action)) {
            Logger.log("后台服务测试", "----onStartCommand");
            totalDistance = 0.0;
            elapsedSeconds = 0;
        }
        if (startedFromNotification) {
            stopTracking();
            stopSelf();
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service on
        // its own.
        return START_NOT_STICKY;
    }

    /**
     * Called when the last client leaves. Unless it left for a configuration change, the service
     * goes back to the foreground while updates are still requested. Returning true sends later
     * binds through onRebind.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if (!changingConfiguration && PermissionChecker.isRequestingUpdates(this)) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        return true;
    }

    /**
     * A returning client is treated as in onBind: the service leaves the foreground and the
     * configuration-change window ends.
     */
    @Override
    public void onRebind(Intent intent) {
        stopForeground(true);
        changingConfiguration = false;
        super.onRebind(intent);
    }
    /**
     * 可获取当前LocationUpdatesService对象的Binder
     */
    public class LocationBinder extends Binder {
        /**
         * Gives a bound client this instance, so it can call startTracking and stopTracking
         * directly.
         */
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    private volatile boolean destroyed;
    /**
     * Stops the poll thread, quits the worker looper, reports location_stop with the last anchor
     * and the last fix, and removes both repeating runnables.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        workerHandler.removeCallbacksAndMessages(null);
        workerHandler.getLooper().quitSafely();
        if (previousLocation != null && lastLocation != null) {
            broadcastTrack("location_stop", new ModelTravelingTrack(previousLocation.getLatitude(),previousLocation.getLongitude(),
                    lastLocation.getLatitude(),lastLocation.getLongitude(), totalDistance, elapsedSeconds));
        }
        // Stopping an active route asks for the last position's address; its 409 reply ends the
        // route through uploadTrack.
        if (hasRouteId && lastLocation != null) {
            HttpParameterUtil.getInstance().requestGoogleAddress(String.valueOf(lastLocation.getLatitude()),
                    String.valueOf(lastLocation.getLongitude()), handler);
        }
        // Without these, the main-thread handler would keep sending refresh broadcasts and
        // counting seconds after the service is gone.
        handler.removeCallbacks(locationRefreshTask);
        handler.removeCallbacks(elapsedTimeTask);
    }

}
