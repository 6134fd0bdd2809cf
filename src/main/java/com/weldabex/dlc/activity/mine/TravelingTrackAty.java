/*
 * Records a live trip on an AMap map by starting and stopping TravelingTrackService and drawing
 * what it reports. Broadcasts carrying a ModelTravelingTrack update mileage and durationSeconds,
 * add markers or a line segment, and post message 1 to uiHandler, whose updateStats rewrites the
 * stat labels. toggleTracking flips between starting the service after clearing the map and
 * stopping it; the record button, a start intent extra, a wear state and a Bluetooth disconnect
 * all lead into that state. If the service is already running when the screen opens, the route so
 * far is rebuilt from TrackStore.
 */
package com.weldabex.dlc.activity.mine;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ModelLatlng;
import com.weldabex.dlc.bean.ModelTravelingTrack;
import com.weldabex.dlc.databinding.AtyTravelingTrackBinding;
import com.weldabex.dlc.service.TravelingTrackService;
import com.weldabex.dlc.util.SpeedHelper;
import com.weldabex.dlc.util.GpsUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.WindowUtils;
import unnamed.NumberParser;
import unnamed.AndroidUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.wears.WearManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.TrackStore;
import unnamed.LocaleHelper;
public class TravelingTrackAty extends BaseActivity implements AMap.OnMyLocationChangeListener {
    /**
     * Action names this screen registers for; each location broadcast must also carry the
     * "modelTravelingTrack" extra, which the receiver reads unchecked.
     */
    public static final String ACTION_LOCATION_START = "location_start";
    public static final String ACTION_LOCATION_ADD = "location_add";
    public static final String ACTION_LOCATION_STOP = "location_stop";
    public static final String ACTION_LOCATION_REFRESH = "location_refresh";
    private AMap aMap;
    private TextureMapView mapView;

    private MyLocationStyle locationStyle;
    /**
     * Passed to myLocationType in initData.
     */
    private final int initialMode = 1;
    AtyTravelingTrackBinding binding;
    private Polyline routeLine; // 轨迹线
    Intent serviceIntent;
    /**
     * Last payload received; replaced by every location broadcast.
     */
    ModelTravelingTrack trackData = null;
    CoordinateConverter converter;
    SpeedHelper speedSource;
    /**
     * True until the first my-location callback, which then reveals the record button and centers
     * the map.
     */
    private boolean firstFix = true;
    /**
     * Whether the service is taken to be recording; it decides which branch toggleTracking takes,
     * and checkStartIntent and autoStartTracking preset it before calling that method.
     */
    private boolean isTracking = false;
    /**
     * Trip time and distance copied from each broadcast; mileage is divided by 1000 before
     * display.
     */
    private int durationSeconds = 0;
    private double mileage = 0;

    /**
     * Refreshed from speedSource on each stats update and reset to "0.00" when tracking stops.
     */
    private String speedText;
    @SuppressLint("HandlerLeak")
    private UpdateHandler uiHandler = new TravelingTrackAty.UpdateHandler(this);
    /**
     * Static, with a weak reference, so queued messages do not keep a finished activity alive;
     * once the activity is collected, messages are dropped.
     */
    private static class UpdateHandler extends Handler {
        private WeakReference<TravelingTrackAty> activityRef;

        public UpdateHandler(TravelingTrackAty activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().updateStats(msg);
            }
        }
    }

    /**
     * Scratch list reused by every ADD or STOP broadcast: cleared and refilled with that payload's
     * two points.
     */
    private List<LatLng> routePoints = new ArrayList<>();
    LatLng startLatLng;
    LatLng stopLatLng;
    private Marker currentMarker;
    /**
     * Runs on the main thread, so map calls here are made directly; the label refresh still goes
     * through uiHandler message 1.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_LOCATION_REFRESH:
                    trackData = (ModelTravelingTrack) intent.getSerializableExtra("modelTravelingTrack");
                    // REFRESH only updates the counters; the map is not touched.
                    mileage = trackData.getCurrentMillage();
                    durationSeconds = trackData.getCurrentTime();
                    uiHandler.sendEmptyMessage(1);
                    break;
                case ACTION_LOCATION_START:
                    trackData = (ModelTravelingTrack) intent.getSerializableExtra("modelTravelingTrack");
                    // START places only the start marker; no line is drawn yet.
                    startLatLng = new LatLng(trackData.getStartLat(), trackData.getStartLng());
                    aMap.addMarker(createMarkerOptions(startLatLng, R.drawable.drivingrecord_icon_start));
                    mileage = trackData.getCurrentMillage();
                    durationSeconds = trackData.getCurrentTime();
                    uiHandler.sendEmptyMessage(1);
                    break;
                case ACTION_LOCATION_STOP:
                    trackData = (ModelTravelingTrack) intent.getSerializableExtra("modelTravelingTrack");
                    startLatLng = new LatLng(trackData.getStartLat(), trackData.getStartLng());
                    stopLatLng = new LatLng(trackData.getStopLat(), trackData.getStopLng());
                    // STOP adds the end marker before drawing the final segment.
                    aMap.addMarker(createMarkerOptions(stopLatLng, R.drawable.drivingrecord_icon_end));
                    routePoints.clear();
                    routePoints.add(startLatLng);
                    routePoints.add(stopLatLng);
                    drawRoute(routePoints);
                    mileage = trackData.getCurrentMillage();
                    durationSeconds = trackData.getCurrentTime();
                    uiHandler.sendEmptyMessage(1);
                    break;

                case ACTION_LOCATION_ADD:
                    trackData = (ModelTravelingTrack) intent.getSerializableExtra("modelTravelingTrack");
                    startLatLng = new LatLng(trackData.getStartLat(), trackData.getStartLng());
                    stopLatLng = new LatLng(trackData.getStopLat(), trackData.getStopLng());
                    // Each ADD or STOP draws a new two-point polyline between the payload's start
                    // and stop coordinates, so the route on screen is built from separate segments
                    // rather than one growing line.
                    routePoints.clear();
                    routePoints.add(startLatLng);
                    routePoints.add(stopLatLng);
                    drawRoute(routePoints);
                    mileage = trackData.getCurrentMillage();
                    durationSeconds = trackData.getCurrentTime();
                    uiHandler.sendEmptyMessage(1);
                    break;
                // A dropped Bluetooth link stops recording the same way as a manual stop; the
                // labels keep their last text until the next update.
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    isTracking = false;
                    binding.btnRecord.setBackgroundResource(R.drawable.drivingrecord_btn_start);
                    stopService(serviceIntent);
                    durationSeconds = 0;
                    mileage = 0;
                    speedText = "0.00";
                    break;
            }
        }
    };

    /**
     * Removes any previous current marker, moves the camera to the point and adds a default-style
     * marker tinted with the given hue value.
     */
    private void showCurrentMarker(LatLng latLng) {
        if (currentMarker != null) {
            currentMarker.remove();
        }
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));

        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(120));
        currentMarker = mapView.getMap().addMarker(markerOptions);

    }

    private void onHistoryClick(View view) {
        startActivity(new Intent(this, DriveHistoryAty.class));
    }

    /**
     * GPS must be on: otherwise a toast is shown and the GPS settings open three seconds later,
     * with isTracking left unchanged.
     */
    private void toggleTracking() {
        if (!GpsUtils.isGpsEnabled(this)) {
            ToastUtils.show(getString(R.string.request_open_gps));
            // 延迟三秒
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GpsUtils.openGpsSettings(TravelingTrackAty.this);
                }
            }, 3 * 1000);

            return;
        }

        // Stop path: the service is stopped and the counters zeroed; the labels keep their text
        // until the next stats update.
        if (isTracking) {
            isTracking = false;
            binding.btnRecord.setBackgroundResource(R.drawable.drivingrecord_btn_start);
            stopService(serviceIntent);
            durationSeconds = 0;
            mileage = 0;
            speedText = "0.00";
        } else {
            isTracking = true;
            // Start path clears the whole map first, removing the previous trip's markers and
            // lines.
            aMap.clear();
            binding.btnRecord.setBackgroundResource(R.drawable.drivingrecord_btn_ongoing);
            serviceIntent.setAction("action_start");
            // The same intent, with action "action_start", is posted on EventBus as well as used
            // to start the service.
            EventBus.getDefault().post(serviceIntent);
            // Android 8.0及以上以前台服务方式启动
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
    }

    /**
     * Adds a polyline in the activity_bg color; each call adds another line and leaves earlier
     * ones on the map.
     */
    private void drawRoute(List<LatLng> traceRoute) {

        routeLine = aMap.addPolyline(new PolylineOptions()
                .color(ContextCompat.getColor(this, R.color.activity_bg))
                .addAll(traceRoute)
                .useGradient(true)
                .width(16));
        if (traceRoute.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(traceRoute.get(0));
            builder.include(traceRoute.get(traceRoute.size() - 1));
        }

    }

    /**
     * Only message 1 is handled. Speed in km/h is (mileage / 1000) / (durationSeconds / 3600):
     * 5000 over 1800 s gives 5 / 0.5 = 10, and pace is that divided by 100, here 0.10.
     */
    @SuppressLint("SetTextI18n")
    private void updateStats(Message m) {

        if (m.what == 1) {
            double speedKmh = (mileage / 1000d) / (durationSeconds / 3600d); // 计算速度
            double pace = 0;
            try {
                // With durationSeconds at 0 the quotient is NaN or infinite, the BigDecimal
                // constructor throws, and pace stays 0.
                BigDecimal a = new BigDecimal(speedKmh);
                BigDecimal b = new BigDecimal(100);
                pace = a.divide(b).doubleValue();
            } catch (Exception e) {

            }
            binding.tvMileage.setText(ThemeUtils.formatDistance(String.valueOf(mileage / 1000d), "2"));
            binding.tvDuration.setText(AndroidUtils.formatDuration(durationSeconds));
            // The speed shown comes from speedSource, not from the average computed above.
            speedText = speedSource.getSpeed();
            binding.tvSpeed.setText(ThemeUtils.convertSpeed(speedText));
            // String.format uses the default locale, so the text handed to convertSpeed follows
            // that locale's decimal separator.
            binding.tvPace.setText(ThemeUtils.convertSpeed(String.format("%.2f", pace)));
        }
    }

    @Override
    protected void initData() {
        // One intent object serves both start and stop, so stopService targets the same service
        // that was started.
        serviceIntent = new Intent(this, TravelingTrackService.class);
        binding.tvTitle.setText(getString(R.string.drive_trail));
        binding.tvHistory.setText(getString(R.string.history));
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        locationStyle = new MyLocationStyle();
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationStyle(locationStyle.myLocationType(initialMode));
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
        converter = new CoordinateConverter(this);
        speedSource = new SpeedHelper(this);
        // Location actions only; the Bluetooth action gets its own registration below.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOCATION_START);
        filter.addAction(ACTION_LOCATION_ADD);
        filter.addAction(ACTION_LOCATION_STOP);
        filter.addAction(ACTION_LOCATION_REFRESH);

        // Not exported, so only broadcasts from inside this app reach the location actions.
        registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // Exported, because the ACL disconnect is sent by the system, not by this app.
        registerReceiver(actionReceiver, new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED), Context.RECEIVER_EXPORTED);
        // The running-service check matches the service by its fully qualified class name string.
        if (ThemeUtils.isServiceRunning(this, "com.weldabex.dlc.service.TravelingTrackService")) {
            isTracking = true;
            binding.btnRecord.setBackgroundResource(R.drawable.drivingrecord_btn_ongoing);
        } else {
            isTracking = false;
            binding.btnRecord.setBackgroundResource(R.drawable.drivingrecord_btn_start);
            // With no service running, any track left in TrackStore from an earlier session is
            // discarded.
            TrackStore.getInstance().clear();
        }

        // Resuming a running trip: stored points, kept as strings, are parsed and drawn as one
        // polyline, and the first is marked as the start.
        if (isTracking) {
            List<LatLng> traceData = new LinkedList<>();
            LinkedList<ModelLatlng> latlngList = TrackStore.getInstance().getLatlngList();
            if (latlngList != null) {
                for (int index = 0; index < latlngList.size(); index++) {

                    traceData.add(new LatLng(NumberParser.parseDouble(latlngList.get(index).getLat()), NumberParser.parseDouble(latlngList.get(index).getLng())));
                }
                if (latlngList.size() > 0) {
                    aMap.addMarker(createMarkerOptions(new LatLng(NumberParser.parseDouble(latlngList.get(0).getLat()), NumberParser.parseDouble(latlngList.get(0).getLng())), R.drawable.drivingrecord_icon_start));
                }
                drawRoute(traceData);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(baseContext));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_traveling_track);
        WindowUtils.init(this);
        setContentView(binding.getRoot());
        ThemeUtils.applyTheme(this);
        mapView = findViewById(R.id.map_gao_de);
        // Creates the MapView before initData asks for its map; pause, resume, save and destroy
        // are forwarded below.
        mapView.onCreate(savedInstanceState);
        // TrackStore is initialized before initData, which reads or clears it.
        TrackStore.getInstance();
        TrackStore.init(this);
        initData();
        DlcApplication.instance.addActivity(this);
        updateTheme();
        bindClickListeners();
        // Runs last, after the receivers and tracking state are set, because it may schedule
        // toggleTracking.
        checkStartIntent();
    }

    /**
     * An extra "start_traveling_track" of "1" presets isTracking to false so the delayed toggle
     * starts recording; any other non-empty value presets true so the toggle stops it. onNewIntent
     * calls this again after setIntent, so a relaunch with the extra acts once more.
     */
    private void checkStartIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getStringExtra("start_traveling_track");
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("1")) {
                    isTracking = false;
                } else {
                    isTracking = true;
                }
                binding.btnRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toggleTracking();
                    }
                }, 1000);
            }

            // The wear state listener is replaced on every call.
            WearManager.getInstance().setStateListener(this::autoStartTracking);
        }
    }

    private MarkerOptions createMarkerOptions(LatLng position, int iconResId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconResId));
        markerOptions.position(position);
        markerOptions.period(60);
        return markerOptions;
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvHistory.setOnClickListener(this::onHistoryClick);
        binding.ivLocation.setOnClickListener(this::onCenterClick);
        binding.btnRecord.setOnClickListener(this::onToggleClick);
    }

    /**
     * State "0" presets isTracking to true before toggling, which takes the stop path; other
     * states are ignored.
     */
    private void autoStartTracking(String state) {
        if (state.equals("0")) {
            isTracking = true;
            toggleTracking();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Recenters without changing the zoom; does nothing before the first location callback.
     */
    private void onCenterClick(View view) {
        if (lastLocation != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())));
        }
    }

    private void onToggleClick(View view) {
        toggleTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mapView.onDestroy();
        // One call removes both registrations, since unregisterReceiver drops every filter
        // registered for that receiver. The service is not stopped here, so recording goes on
        // after the screen closes.
        unregisterReceiver(actionReceiver);
    }

    private Location lastLocation;

    @Override
    public void onMyLocationChange(Location location) {
        // Every fix updates lastLocation for the center button; only the first one moves the
        // camera.
        lastLocation = location;
        if (firstFix) {
            binding.btnRecord.setVisibility(View.VISIBLE);
            // Zoom is set before centering, and both changes are instant rather than animated.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            firstFix = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent lets checkStartIntent read the new extras instead of the launching intent's.
        setIntent(intent);
        checkStartIntent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Theme 0 keeps the layout's own colors; index 1 and every other nonzero index each pick a
     * background, and all nonzero indexes turn the title and history text white.
     */
    public void updateTheme() {
        if (ThemeUtils.getThemeIndex() != 0) {
            if (ThemeUtils.getThemeIndex() == 1) {
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
            } else {
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
            }
            ((TextView) findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(this, R.color.white));
            ((TextView) findViewById(R.id.tv_history)).setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }
}
