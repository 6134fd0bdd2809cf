/*
 * Reports the device's ground speed in km/h as text. Each call to getsSpeed sets up a
 * fine-accuracy criteria and, when fine-location permission is held, reads the last known fix and
 * registers a one-shot GPS listener. The listener's first fix goes through updateToNewLocation
 * into speedText, which getsSpeed returns. So a call returns the value from an earlier fix,
 * starting at "0".
 */
package com.weldabex.dlc.util;


import unnamed.Logger;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;

public class GpsSpeed {
    public Context mContext;
    public LocationManager locationManager;
    public Criteria criteria;
    public Location location;
    /**
     * Formatted speed shared between getsSpeed and the listener. It stays "0" until a fix arrives
     * and keeps its last value when a fix is null.
     */
    String speedText = "0";

    public GpsSpeed(Context mContext) {
        this.mContext = mContext;
    }

    public String getsSpeed() {
        // 获取定位服务
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 获取当前可用的位置控制器
        criteria = new Criteria();
        // 获得最好的定位效果
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 高耗电模式
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        // Without the permission nothing is requested, and the stored text is returned unchanged.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            String provider = locationManager.getBestProvider(criteria, true);
            // 获得当前的位置信息 (no provider is enabled while location is switched off)
            location = provider == null ? null : locationManager.getLastKnownLocation(provider);
            // Asks for the next fix (GPS, at most every 500 ms and 1 m); the listener removes
            // itself once it has one, so each call keeps GPS on only until its fix.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 1, locationListener);
        }
        return speedText;
    }

    /**
     * Created once as a field initializer, so every call registers the same listener object, and
     * LocationManager replaces the earlier request instead of adding another one.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Logger.d("test", "getsSpeed33333333333");
            updateToNewLocation(location);
            // Removing the listener after the first delivered fix keeps GPS running only until one
            // update arrives.
            locationManager.removeUpdates(this);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * 当 Location 改变以后触发的动作
     */
    public void updateToNewLocation(Location location) {
        if (location != null) {
            location.getLatitude();
            location.getLongitude();
            float speed = location.getSpeed();
            DecimalFormat df = new DecimalFormat("0.00");
            // m/s 转换为 km/h
            speedText = df.format(speed * 3.6);
            Logger.d("speed", "-----" + speedText);
        } else {
            Logger.d("test", "getsSpeednull");
        }
    }
}
