/*
 * Shows a map of nearby users passed in by the launching intent, with one marker per entry and a
 * panel showing the tapped user's avatar, nickname, time since last login and distance. onCreate
 * runs a fixed order: permission request, view lookup, map setup, reading intent extras, then
 * marker creation, because addMarkers needs both aMap and nearUsers filled. The activity is the
 * map's LocationSource. Enabling the map's location layer calls activate, which starts a one-shot
 * AMap location client, and onLocationChanged forwards each successful fix to the map's listener.
 * Each marker stores its list index in its period field so the click handler can find the matching
 * NearInnerBean.
 */
package com.weldabex.dlc.activity.find;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.util.StringUtil;
import unnamed.Logger;
import unnamed.AndroidUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.DistanceUtils;
import unnamed.LocaleHelper;
/**
 * Acts as the title bar click handler, as the map's location provider through LocationSource, and
 * as the AMap location client's callback through AMapLocationListener.
 */
public class FindMapAty extends BaseActivity implements View.OnClickListener, LocationSource
        , AMapLocationListener {

    private TextureMapView mapView;
    private AMap aMap;
    /**
     * Built in initMap with a 2000 ms update interval and handed to aMap.
     */
    MyLocationStyle locationStyle;
    /**
     * Deserialized from the "near_user_list" extra; marker periods are indexes into this list, so
     * its order must not change after addMarkers runs.
     */
    private ArrayList<NearInnerBean> nearUsers;

    private RelativeLayout userInfoLayout;
    private RoundSimpleImageView headImage;
    private TextView nickNameText, timeText, distanceText;
    private TextView titleText;
    private ImageView backImage, rightImage;
    /**
     * Request code passed to both permission request variants in requestPermissions.
     */
    private final int permissionRequestCode = 10;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes resources resolve with the locale LocaleHelper
        // supplies before any view is inflated.
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));
    }
    /**
     * Supplied by the map in activate and cleared in deactivate; successful fixes in
     * onLocationChanged are passed to it to move the location dot.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Created anew on each activate and set to null by deactivate, so a later activate starts a
     * fresh client.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Any exception thrown while creating or configuring the client is printed and swallowed,
     * which can leave locationClient null or not started.
     */
    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            if (null != locationClient) {
                locationClient.setLocationListener(this);
                locationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //给定位客户端对象设置定位参数
                locationOption.setOnceLocation(true);
                // Together with setOnceLocation(true), the client delivers a single fix and asks
                // for the latest one for that request.
                locationOption.setOnceLocationLatest(true);
                // Requesting the address fills getAddress and getCountry, which onLocationChanged
                // logs.
                locationOption.setNeedAddress(true);
                locationOption.setMockEnable(true);
                // Network timeout in milliseconds: 20000 ms is 20 seconds.
                locationOption.setHttpTimeOut(20000);
                locationOption.setLocationCacheEnable(true);
                locationClient.setLocationOption(locationOption);
                // The result arrives asynchronously in onLocationChanged, not as a return value.
                locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is stored before the client starts, so it is already set when the first fix
        // arrives.
        locationChangedListener = onLocationChangedListener;
        initLocation();
    }


    @Override
    public void deactivate() {
        // After the listener is cleared, the client is stopped, destroyed and set to null so that
        // it is not reused.
        locationChangedListener = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_find_map);
        mapView = (TextureMapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // The permission dialog is asynchronous; the remaining setup goes ahead without waiting
        // for the user's answer.
        requestPermissions();
        initViews();
        initMap();
        // Must run before addMarkers, which reads nearUsers.
        loadIntentData();
        addMarkers();
        // Registers this screen in the application's activity list.
        DlcApplication.instance.addActivity(this);
        applyTheme();

    }
    private void loadIntentData() {
        Intent intent = getIntent();
        // The "title_type" string extra becomes the title bar text.
        String intentDatasString = intent.getStringExtra("title_type");
        titleText.setText(intentDatasString);
        Bundle bundle = intent.getExtras();
        nearUsers = (ArrayList<NearInnerBean>) bundle.getSerializable("near_user_list");

    }
    private void initMap() {
        aMap = mapView.getMap();
        if (aMap != null){
            UiSettings uiSettings = aMap.getUiSettings();
            aMap.setLocationSource(this); // 设置定位监听
            uiSettings.setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
            // Sets the starting zoom to level 12, before any location fix moves the camera.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setLocationSource(this); // 设置定位监听
            // Turning the location layer on makes the map call activate on this activity.
            aMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        }
        locationStyle = new MyLocationStyle();
        // Asks the map to refresh the location dot every 2000 ms.
        locationStyle.interval(2000);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        locationStyle.showMyLocation(true);
        AMap.OnMyLocationChangeListener myLocationChangeListener = new AMap.OnMyLocationChangeListener(){
            @Override
            public void onMyLocationChange(Location location) {
            }

        };

        aMap.setOnMyLocationChangeListener(myLocationChangeListener);// 设置定位监听
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.title_tv);
        backImage = (ImageView) findViewById(R.id.back_iv);
        rightImage = (ImageView) findViewById(R.id.right_iv);
        userInfoLayout = (RelativeLayout)findViewById(R.id.user_info_layout);
        headImage = (RoundSimpleImageView)findViewById(R.id.head_img);
        nickNameText = (TextView)findViewById(R.id.nice_name_tv);
        timeText =(TextView)findViewById(R.id.time_tv);
        distanceText = (TextView)findViewById(R.id.distance_tv);
        backImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    /**
     * Returns without adding markers or a click listener when the map is missing or the list is
     * null or empty. Otherwise each entry's string lat and lng are parsed with str2Double. For
     * example, the entry at index 3 gets a marker with period 3, and tapping that marker reads
     * nearUsers.get(3).
     */
    private void addMarkers(){
        Logger.log("nearList.size = " + (nearUsers == null ? 0 : nearUsers.size()));
        if (aMap == null ) {
            return;
        }
        if (null == nearUsers || nearUsers.size() == 0) {
            return;
        }
        for (int i = 0; i < nearUsers.size(); i++) {
            NearInnerBean nearInnerBean = nearUsers.get(i);
            LatLng markerLatlng = new LatLng( StringUtil.str2Double(nearInnerBean.getLat()),
                    StringUtil.str2Double(nearInnerBean.getLng()));
            final MarkerOptions markerOptions = new MarkerOptions();
            // The same drawable is decoded again for every marker.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_location_map)));
            // the marker's period holds its index in nearUsers
            aMap.addMarker(markerOptions.position(markerLatlng).period(i).visible(true));
        }
        // The click listener is registered only when at least one marker was added.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // marker 对象被点击时回调的接口
                // 返回 true 则表示接口已响应事件，否则返回false
                Logger.log("marker.getPeriod() = "+marker.getPeriod());

                userInfoLayout.setVisibility(View.VISIBLE);
                // The panel is made visible before this check, so for an entry without a user it
                // is hidden again.
                if (nearUsers.get(marker.getPeriod()).getUser() == null) {
                    userInfoLayout.setVisibility(View.GONE);
                    // Returning false leaves the tap to the map's default marker handling.
                    return false;
                }
                Logger.log("marker.getPeriod() = "+nearUsers.get(marker.getPeriod()).getUser().getCover());
                Logger.log("marker.getPeriod() = "+nearUsers.get(marker.getPeriod()).getUser().getNickname());
                String icon = nearUsers.get(marker.getPeriod()).getUser().getCover();
                nickNameText.setText(nearUsers.get(marker.getPeriod()).getUser().getNickname());
                // Each tap replaces the avatar's click listener. It looks up the entry when the
                // avatar is tapped and opens its profile with the id, nickname and cover as
                // extras.
                headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FindMapAty.this, MovingPersionInfoAty.class);
                        intent.putExtra("user_id", nearUsers.get(marker.getPeriod()).getUser().getId());
                        intent.putExtra("user_name", nearUsers.get(marker.getPeriod()).getUser().getNickname());
                        intent.putExtra("head_img", nearUsers.get(marker.getPeriod()).getUser().getCover());
                        startActivity(intent);
                    }
                });
                // When the cover is empty, no image is loaded, and the avatar keeps whatever image
                // it already showed.
                if (!StringUtil.isStringNull(icon)) {
                    Logger.log("cover = "+icon);
                    Glide.with(FindMapAty.this)
                            .load(icon)
                            .placeholder(R.drawable.defaultheadimage)
                            .error(R.drawable.defaultheadimage)
                            .into(headImage);
                }
                String timeString = nearUsers.get(marker.getPeriod()).getUser().getLogintime();
                // Examples: 0 hours and 0 minutes shows "1" plus before_min; 0 hours and 40
                // minutes shows "40" plus before_min; 5 hours shows "5" plus hour_time_ago; 30
                // hours shows the date formatted by AndroidUtils.
                int hours = AndroidUtils.hoursSinceDate(timeString);

                if (hours == 0) {//没到小时，显示分
                    int t = AndroidUtils.minutesSinceDate(timeString);
                    if (t == 0) {
                        // Raising zero to one means a user who has just logged in never shows "0"
                        // minutes.
                        t = 1;
                    }
                    timeText.setText(t + getString(R.string.before_min));
                }
                else {
                    if (hours >= 24) {
                         timeText.setText(AndroidUtils.formatDateFromString(timeString));
                    }
                    else
                        timeText.setText(hours+getString(R.string.hour_time_ago));
                }
                String distString = nearUsers.get(marker.getPeriod()).getDist();
                // When the entry has no distance, the distance text is not updated and keeps its
                // earlier value.
                if (!StringUtil.isStringNull(distString)) {
                   double dist = StringUtil.str2Double(distString);
                    // The "unit" preference defaults to "km/h". Any other stored value switches
                    // the display to miles converted by DistanceUtils.toMiles.
                    if ("km/h".equals(PreferenceUtil.getString("unit","km/h"))){
                        distanceText.setText(DistanceUtils.formatKilometers(dist)+"km");
                    }
                    else {
                        distanceText.setText(String.valueOf(DistanceUtils.toMiles(dist) + "mi"));
                    }
                }
                return false;
            }
        });
    }
    /**
     * Error code 0 is the AMap success case. Only then is the fix passed to the map. Any other
     * code is logged with its error info, and a null location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                locationChangedListener.onLocationChanged(amapLocation);// 显示定位层并定位
                String address = amapLocation.getAddress();
                String country = amapLocation.getCountry();

                // Formats the fix's millisecond timestamp for the log line only.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                String date = df.format(new Date(amapLocation.getTime()));
                Logger.log( "amapLocation.getLongitude() = "+amapLocation.getLongitude());//获取经度
                Logger.log( "amapLocation.getLatitude() = "+amapLocation.getLatitude());//获取纬度
                Logger.log( "----time--> " + date + "  地址:" + address + "----国家信息:" + country);
            } else {
                String errText = "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo();
                Logger.log(errText);
            }
        }
    }
    /**
     * Only the two location permissions are checked. If either is missing, Android 13 (TIRAMISU)
     * and later are asked for location plus the image, video and audio read permissions, and older
     * versions for location plus external storage read and write.
     */
    private void requestPermissions() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            return;
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                        },
                        permissionRequestCode);
            }
            else
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                        permissionRequestCode);
        }

    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the superclass and nothing else.
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs each activity lifecycle event forwarded to it, here and in onPause,
        // onSaveInstanceState and onDestroy.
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
        // Saves the map view's state into the same bundle that onCreate later hands to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        // deactivate may already have set the client to null. The check keeps it from being
        // stopped twice.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        Logger.log("");
    }

    /**
     * Theme type 0 keeps the layout's own colors. Type 1 gives the title bar
     * login_commit_pressed2, and any other non-zero type gives it the pink color. Every non-zero
     * type sets the root background to find_main_bg.
     */
    public void applyTheme() {

        if (ThemeUtils.getThemeType() == 0) {
            return;
        }

        RelativeLayout rootView = (RelativeLayout) findViewById(R.id.root_view);
        RelativeLayout titleLayout = (RelativeLayout)findViewById(R.id.title_layout);

        if(ThemeUtils.getThemeType()== 1){
            titleLayout.setBackgroundColor(ContextCompat.getColor(FindMapAty.this,R.color.login_commit_pressed2));
        }else{
            titleLayout.setBackgroundColor(ContextCompat.getColor(FindMapAty.this,R.color.login_commit_pressed_pink));
        }

        rootView.setBackgroundColor(ContextCompat.getColor(FindMapAty.this,R.color.find_main_bg));
    }

    @Override
    public void onClick(View view) {
        // The back and right buttons both close the screen. Other view ids are ignored.
        switch ((view.getId())) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.right_iv:
                finish();
                break;
            default:
                break;

        }
    }
}
