/*
 * Shows one recorded trip on an AMap map with its distance, average speed and duration. onCreate
 * binds the layout, starts the MapView and calls initData, which sets up the map, makes this
 * activity its location source and requests the trip named by the "routeId" intent extra. The
 * server response fills the stat labels and, when it carries more than one position, drawRoute
 * lays a red polyline with start and end markers and frames them. Enabling my-location makes the
 * map call activate, which runs a single high-accuracy fix; onLocationChanged passes it to the map
 * and keeps it for the locate button.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ModelUserRouteInfoBean;
import com.weldabex.dlc.databinding.AtyMyTrailBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.NumberParser;
import unnamed.AndroidUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;
public class MyTrailAty extends BaseActivity implements LocationSource, AMapLocationListener {
    /**
     * Set in onCreate before initData runs, since initData writes to its views.
     */
    AtyMyTrailBinding binding;
    private AMap aMap;
    private MapView mapView;
    private MyLocationStyle locationStyle;
    private boolean locationReady = false;
    /**
     * Points decoded from the server response; they are appended here and never cleared, then
     * handed whole to drawRoute.
     */
    List<LatLng> routePoints = new ArrayList<>();
    private String unit;

    private Polyline routeLine; // 轨迹线
    /**
     * Listener the map hands to activate; fixes must be passed to it for the location dot to
     * appear, and deactivate sets it back to null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Latest successful fix; it stays null until onLocationChanged succeeds, and the locate button
     * does nothing until then.
     */
    private LatLng currentLatLng = null;

    /**
     * Reads the first and last elements without a size check, so the list must hold at least one
     * point when this is called.
     */
    private void drawRoute(List<LatLng> traceRoute) {
        // 绘制轨迹
        routeLine = aMap.addPolyline(new PolylineOptions()
                .color(Color.rgb(255, 1, 1)) // 红色
                .addAll(traceRoute)
                .useGradient(true)
                .width(16));
        // 调整地图视野以适应轨迹
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds are built from only the two end points, so parts of a route that stray beyond
        // the box spanned by its start and end can fall outside the framed area; 100 is the
        // padding around the box.
        builder.include(traceRoute.get(0));
        builder.include(traceRoute.get(traceRoute.size() - 1));
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        aMap.addMarker(createMarkerOptions(traceRoute.get(0), R.drawable.drivingrecord_icon_start));
        aMap.addMarker(createMarkerOptions(traceRoute.get(traceRoute.size() - 1), R.drawable.drivingrecord_icon_end));
    }

    /**
     * Builds a marker at the given position using a drawable resource as its icon; used for both
     * the start and end markers.
     */
    private MarkerOptions createMarkerOptions(LatLng position, int iconResId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconResId));
        markerOptions.position(position);
        markerOptions.period(60);
        return markerOptions;
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * Pans to the last fix without changing the zoom.
     */
    private void onLocateClick(View view) {
        if(currentLatLng!=null){
            aMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
        }
    }

    /**
     * Only onNext is overridden here; any other outcome of the request is left to
     * ProgressSubscriber.
     */
    private void loadRouteInfo(String mRouteId) {
        HttpClient.getInstance().requestUserRouteInfo(mRouteId)
                .subscribe(new ProgressSubscriber<ModelUserRouteInfoBean>() {
                    @Override
                    public void onNext(ModelUserRouteInfoBean modelUserRouteInfoBean) {
                        if (modelUserRouteInfoBean == null) {
                            return;
                        }

                        // Only a status of "1" is treated as success; any other status leaves the
                        // labels and map untouched.
                        if (modelUserRouteInfoBean.getStatus().equals("1")) {
                            if (modelUserRouteInfoBean.getData() != null && modelUserRouteInfoBean.getData().getData() != null) {
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                double speed = 0;
                                try {
                                    // Average speed is mileage divided by (duration / 3600): a
                                    // mileage of 12 with a duration value of 1800 gives 12 / 0.5 =
                                    // 24. If either parse throws, speed stays 0.
                                    speed = NumberParser.parseDouble(modelUserRouteInfoBean.getData().getMileage()) / (NumberParser.parseDouble(modelUserRouteInfoBean.getData().getTotalMinutes()) / 3600.0);
                                } catch (Exception e) {
                                }
                                binding.tvMileage.setText(ThemeUtils.formatDistance(modelUserRouteInfoBean.getData().getMileage(), "2"));
                                binding.tvAvgSpeed.setText(ThemeUtils.formatSpeed(speed + ""));
                                // formatDuration receives the raw duration value parsed as an int.
                                binding.tvDuration.setText(AndroidUtils.formatDuration(Integer.parseInt(modelUserRouteInfoBean.getData().getTotalMinutes())));
                                // With one entry or none the stats are still shown, but no route
                                // is drawn.
                                if (modelUserRouteInfoBean.getData().getData().size() > 1) {

                                    for (int index = 0; index < modelUserRouteInfoBean.getData().getData().size(); index++) {
                                        // Each position is "longitude,latitude", so index 1
                                        // becomes the latitude: "113.9,22.5" yields LatLng(22.5,
                                        // 113.9). Entries without a comma are skipped.
                                        String[] positionArray = modelUserRouteInfoBean.getData().getData().get(index).getPosition().split(",");
                                        if (positionArray.length > 1) {
                                            routePoints.add(new LatLng(NumberParser.parseDouble(positionArray[1]), NumberParser.parseDouble(positionArray[0])));
                                        }
                                    }
                                    drawRoute(routePoints);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(getString(R.string.my_trail));
        binding.tvCurrentLength.setText(R.string.tv_current_length);
        // Both stat labels end with the unit currently chosen in ThemeUtils, in parentheses.
        binding.tvMileageLabel.setText(getString(R.string.cerrent_length) +"("+ThemeUtils.getDistanceUnit()+")");
        binding.tvAvgSpeedLabel.setText(getString(R.string.avg_speed)+"("+ThemeUtils.getSpeedUnit()+")");
        unit = PreferenceUtil.getString("unit", "");
        // mapView.onCreate has already run in onCreate before this call.
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Must be set before setMyLocationEnabled(true) below, which is what makes the map call
        // activate.
        aMap.setLocationSource(this);// 设置定位源

        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        aMap.setMyLocationEnabled(true);

        // The trip id comes from the launching intent's "routeId" extra.
        loadRouteInfo(getIntent().getStringExtra("routeId"));
    }
    //激活定位
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Stored before the client starts so the first fix has a listener to reach.
        locationChangedListener = listener;
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            if (locationClient != null) {
                locationClient.setLocationListener(this);
                locationOption = new AMapLocationClientOption();
                // Single-fix mode: the client delivers one result per activation, so the dot and
                // currentLatLng are set once rather than tracked continuously.
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置定位模式为高精度模式
                locationOption.setOnceLocation(true);
                // 设置为单次定位
                locationOption.setOnceLocationLatest(true);
                // 获取精度最高的一次定位结果
                locationOption.setNeedAddress(true);//设置是否返回地址信息
                locationOption.setMockEnable(true);//设置是否允许模拟位置
                locationOption.setHttpTimeOut(20000);//设置定位请求超时时间，单位是毫秒
                locationOption.setLocationCacheEnable(true);
                locationClient.setLocationOption(locationOption); // 给定位客户端对象设置定位参数
                // 启动定位
                locationClient.startLocation();
            }
        } catch (Exception e) {
            // A failure to create or start the client is only printed; the map then gets no fix
            // and the locate button stays inert.
            e.printStackTrace();
        }
    }
    @Override
    protected void attachBaseContext(Context baseContext) {
        new LocaleHelper();
        // Wraps the base context before super so resources load in the locale LocaleHelper
        // selects.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(baseContext));
    }
    //停止定位
    @Override
    public void deactivate() {
        // Only drops the listener; the client is stopped and released in onDestroy.
        locationChangedListener = null;
    }

    /**
     * Colors the title and root layout for theme index 0, 1 or 2; any other index leaves the
     * layout's own colors.
     */
    public void updateTheme() {
        TextView titleTx = findViewById(R.id.tv_title);
        int theme = ThemeUtils.getThemeIndex();
        if (theme == 0) {
            titleTx.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
            findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (theme == 1) {
            titleTx.setTextColor(ContextCompat.getColor(this, R.color.white));
            findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
        } else if (theme == 2) {
            titleTx.setTextColor(ContextCompat.getColor(this, R.color.white));
            findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_my_trail);
        ThemeUtils.applyTheme(this);
        mapView = findViewById(R.id.map_gao_de);
        // Creates the MapView before initData asks it for the map; onPause, onResume and onDestroy
        // forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        initData();
        DlcApplication.instance.addActivity(this);
        updateTheme();
        // Click listeners are attached last, after the map and the data request are set up.
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivLocation.setOnClickListener(this::onLocateClick);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // locationClient stays null if activate never ran or creating the client failed, hence the
        // check.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means the fix succeeded; other results are ignored and leave
        // currentLatLng as it was.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调
                locationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                double latitude = aMapLocation.getLatitude();//纬度
                double longitude = aMapLocation.getLongitude();//经度
                currentLatLng = new LatLng(latitude, longitude);
            }
        }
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
}
