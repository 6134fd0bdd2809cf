/*
 * Fires one callback after a SupportMapFragment's view has a non-zero size and its GoogleMap has
 * arrived. The constructor reads the fragment's view and runs setup. Setup either marks the layout
 * ready at once or adds a global layout listener, then asks for the map asynchronously. Each event
 * sets its own flag and calls notifyIfReady, so whichever arrives last fires the callback. The
 * fragment must already have its view at construction, because setup calls methods on it.
 */
package com.weldabex.dlc.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class MapReadyWaiter implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {
    private final MapReadyCallback callback;
    private final SupportMapFragment mapFragment;
    private final View mapView;
    /**
     * Null until onMapReady stores the delivered map.
     */
    private GoogleMap googleMap;

    private boolean layoutReady;
    private boolean mapReady;

    public interface MapReadyCallback {
        void onMapReady(GoogleMap map);
    }

    public MapReadyWaiter(SupportMapFragment mapFragment, MapReadyCallback callback) {
        this.mapFragment = mapFragment;
        this.mapView = mapFragment.getView();
        this.callback = callback;
        this.layoutReady = false;
        this.mapReady = false;
        this.googleMap = null;
        setup();
    }

    // Calls back only once both the layout and the map are ready
    private void notifyIfReady() {
        if (layoutReady && mapReady) {
            callback.onMapReady(googleMap);
        }
    }

    private void setup() {
        // If the view is already measured, no listener is added and nothing is notified here; the
        // callback waits for onMapReady.
        if (mapView.getWidth() != 0 && mapView.getHeight() != 0) {
            layoutReady = true;
        } else {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        mapFragment.getMapAsync(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            return;
        }
        // Removed on the first call with a non-zero size, so later layout passes do not set the
        // flag or notify again.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutReady = true;
        notifyIfReady();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        mapReady = true;
        notifyIfReady();
    }
}
