/*
 * Base activity that wraps its context with a localized one and, if GPS is reported enabled at
 * creation, starts a single high-accuracy AMap location request. Each fix is stored in longitude
 * and latitude, logged, and passed to the overridable onLocationReceived hook. The client is
 * stopped and destroyed in onDestroy.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import unnamed.Logger;
import unnamed.SessionUtils;

import unnamed.LocaleHelper;
public class LocationBaseAty extends BaseActivity {
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    protected double longitude = 0;
    protected double latitude = 0;

    /**
     * The coordinate fields are written before the hook runs, so an override can read longitude
     * and latitude as well as the passed location.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            longitude = amapLocation.getLongitude();
            latitude = amapLocation.getLatitude();
            Logger.log("" + amapLocation.getAddress());
            Logger.log("" + amapLocation.getLongitude());
            Logger.log("" + amapLocation.getLatitude());
            onLocationReceived(amapLocation);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // getLocalizedContext is called through the class, so the activity's resources come from
        // the wrapped context it returns.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Called on each fix after the fields are updated; subclasses override it to react to the
     * position.
     */
    protected void onLocationReceived(AMapLocation aMapLocation) {
        // 默认实现为空，子类可重写
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When GPS is off, no client is created, locationClient stays null, longitude and latitude
        // stay 0, and onDestroy skips cleanup.
        if (SessionUtils.isGpsEnabled(this)) {
            startLocating();
        }
    }

    private void startLocating() {
        try {
            // Any exception from creating or starting the client is only printed, leaving the
            // coordinates at 0.
            locationClient = new AMapLocationClient(getApplicationContext());
            if (null != locationClient) {
                //设置定位回调监听
                locationClient.setLocationListener(locationListener);
                //初始化定位参数
                locationOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置为单次定位
                locationOption.setOnceLocation(true);
                //单次定位时取最新的定位结果
                locationOption.setOnceLocationLatest(true);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when GPS was off at creation or when construction threw.
        if (locationClient != null) {
            //停止定位
            locationClient.stopLocation();
            //销毁客户端
            locationClient.onDestroy();
            Logger.log("");
        }
    }
}
