/*
 * Keeps a map screen in step with the background location service. The record button starts or
 * stops LocationUpdatesService, and one receiver takes the service's broadcasts: it draws the
 * start marker, each segment as a two-point polyline and the end marker, and copies the running
 * mileage and time into the stats labels. The map arrives asynchronously, so every drawing method
 * checks googleMap for null, and broadcasts received before the map is ready only update the
 * numbers. The MapView is built in code, and each lifecycle callback is forwarded to it.
 */
package com.weldabex.dlc.activity.mine;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ModelTravelingTrack;
import com.weldabex.dlc.databinding.AtyTravelingTrackEnBinding;
import com.weldabex.dlc.googlemap.LocationUpdatesService;

import java.math.BigDecimal;

import unnamed.AndroidUtils;
import unnamed.SessionUtils;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * Google Maps copy of TravelingTrackAty: starts and stops LocationUpdatesService, which records the
 * route on the server (equipment/startRoute, recordRoute, stopRoute), and mirrors the totals and
 * segments of its broadcasts. A Bluetooth disconnect stops the recording.
 */
public class TravelingTrackAtyEn extends BaseActivity {
    /**
     * Broadcast actions the service sends; each must carry a ModelTravelingTrack under
     * "modelTravelingTrack", because the receiver reads it for every action except the disconnect.
     */
    public static final String ACTION_LOCATION_START = "location_start";
    public static final String ACTION_LOCATION_ADD = "location_add";
    public static final String ACTION_LOCATION_STOP = "location_stop";
    public static final String ACTION_LOCATION_REFRESH = "location_refresh";
    AtyTravelingTrackEnBinding binding;
    private MapView mapView;
    private GoogleMap googleMap;
    private Intent serviceIntent;
    private boolean isTracking = false;
    private int durationSeconds = 0;
    private double mileage = 0;
    /**
     * The newest point received; the centre button moves the camera there.
     */
    private LatLng lastLatLng;

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A Bluetooth ACL disconnect from any device ends recording the same way the record
            // button does; the labels keep their last text.
            if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
                isTracking = false;
                stopService(serviceIntent);
                showRecordState();
                return;
            }
            ModelTravelingTrack trackData = (ModelTravelingTrack) intent.getSerializableExtra("modelTravelingTrack");
            // ACTION_LOCATION_REFRESH has no case, so a refresh only copies the totals below and
            // draws nothing.
            switch (intent.getAction()) {
                case ACTION_LOCATION_START:
                    lastLatLng = new LatLng(trackData.getStartLat(), trackData.getStartLng());
                    addMarker(lastLatLng, R.drawable.drivingrecord_icon_start);
                    break;
                case ACTION_LOCATION_ADD:
                    // Each segment is drawn from the start and stop points carried in its own
                    // broadcast, not from the previous lastLatLng.
                    lastLatLng = new LatLng(trackData.getStopLat(), trackData.getStopLng());
                    drawSegment(new LatLng(trackData.getStartLat(), trackData.getStartLng()), lastLatLng);
                    break;
                case ACTION_LOCATION_STOP:
                    lastLatLng = new LatLng(trackData.getStopLat(), trackData.getStopLng());
                    drawSegment(new LatLng(trackData.getStartLat(), trackData.getStartLng()), lastLatLng);
                    addMarker(lastLatLng, R.drawable.drivingrecord_icon_end);
                    break;
            }
            mileage = trackData.getCurrentMillage();
            durationSeconds = trackData.getCurrentTime();
            updateStats();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_traveling_track_en);
        ThemeUtils.applyTheme(this);
        mapView = new MapView(this);
        binding.trackEnFrame.addView(mapView);
        mapView.onCreate(savedInstanceState);
        // googleMap stays null until this callback fires.
        mapView.getMapAsync(map -> googleMap = map);
        serviceIntent = new Intent(this, LocationUpdatesService.class);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOCATION_START);
        filter.addAction(ACTION_LOCATION_ADD);
        filter.addAction(ACTION_LOCATION_STOP);
        filter.addAction(ACTION_LOCATION_REFRESH);
        // Not exported, so only broadcasts from inside this app reach the location actions.
        registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // Exported, because the ACL disconnect is sent by the system, not by this app.
        registerReceiver(actionReceiver, new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED), Context.RECEIVER_EXPORTED);
        // Checks whether the service is already running, so on reopening the button shows the
        // ongoing state of a recording still in progress.
        isTracking = ThemeUtils.isServiceRunning(this, LocationUpdatesService.class.getName());
        showRecordState();
        binding.trackEnDraweeOne.setOnClickListener(v -> finish());
        binding.trackEnTextTwo.setOnClickListener(v -> startActivity(new Intent(this, DriveHistoryAty.class)));
        binding.trackEnDraweeTwo.setOnClickListener(this::onCenterClick);
        binding.trackEnDraweeThree.setOnClickListener(v -> toggleTracking());
        updateStats();
    }

    /**
     * Flips the recording state. With GPS off it only shows a toast and opens the location settings
     * after 3 s.
     */
    private void toggleTracking() {
        if (!SessionUtils.isGpsEnabled(this)) {
            ToastUtils.show(getString(R.string.request_open_gps));
            binding.getRoot().postDelayed(new TrackRefresher(this), 3 * 1000);
            return;
        }
        if (isTracking) {
            isTracking = false;
            stopService(serviceIntent);
        } else {
            isTracking = true;
            if (googleMap != null) {
                // Starting a new recording wipes the previous route's markers and lines; the
                // labels keep their numbers until the next broadcast.
                googleMap.clear();
            }
            // The service receives ACTION_START in its start intent; stopping only calls
            // stopService with the same intent object.
            serviceIntent.setAction(LocationUpdatesService.ACTION_START);
            ContextCompat.startForegroundService(this, serviceIntent);
        }
        showRecordState();
    }

    private void showRecordState() {
        binding.trackEnDraweeThree.setBackgroundResource(isTracking ? R.drawable.drivingrecord_btn_ongoing : R.drawable.drivingrecord_btn_start);
    }

    private void onCenterClick(View view) {
        if (googleMap != null && lastLatLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, 16));
        }
    }

    private void addMarker(LatLng position, int iconResId) {
        if (googleMap != null) {
            googleMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(iconResId)));
            // Zoom 16 is the level the centre button uses as well, so both camera moves match.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
        }
    }

    private void drawSegment(LatLng start, LatLng stop) {
        if (googleMap != null) {
            // PolylineOptions takes the width in screen pixels, so this line is 16 px wide.
            googleMap.addPolyline(new PolylineOptions().add(start, stop)
                    .color(ContextCompat.getColor(this, R.color.activity_bg)).width(16));
        }
    }

    /** Mileage is in metres and durationSeconds in seconds, so the speed is in km/h. */
    @SuppressLint("SetTextI18n")
    private void updateStats() {
        // A zero duration gives speed 0 instead of dividing by zero. Example: 5000 m in 1800 s is
        // 5 km / 0.5 h = 10 km/h.
        double speedKmh = durationSeconds > 0 ? (mileage / 1000d) / (durationSeconds / 3600d) : 0;
        // pace is the speed divided by 100, so 10 km/h gives 0.1; it goes through the same
        // convertSpeed formatting.
        double pace = new BigDecimal(speedKmh).divide(new BigDecimal(100)).doubleValue();
        binding.trackEnTextThree.setText(ThemeUtils.formatDistance(String.valueOf(mileage / 1000d), "2"));
        binding.trackEnTextFour.setText(AndroidUtils.formatDuration(durationSeconds));
        binding.trackEnTextFive.setText(ThemeUtils.convertSpeed(String.format("%.2f", speedKmh)));
        binding.trackEnTextSix.setText(ThemeUtils.convertSpeed(String.format("%.2f", pace)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The service is not stopped here, so recording goes on off screen.
        unregisterReceiver(actionReceiver);
    }
}
