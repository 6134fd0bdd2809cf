/*
 * Screen for choosing an address near the user's position. The map's location layer calls
 * activate, which starts a one-shot AMap location client; the first successful fix becomes
 * centerPoint and triggers a nearby POI search. The results, led by a synthetic row built from the
 * first result's city, fill the list. Row taps reach handleSelectMessage through a weakly held
 * handler and leave exactly one row selected, while tapping the current-location row clears every
 * row. Confirm returns the chosen title under "addr", or an OK result with no data when the
 * current location is chosen; pausing stops the client and resuming before the first fix restarts
 * it.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MovingSelectAddressAdapter;
import com.weldabex.dlc.bean.ModelSelectAddress;
import com.weldabex.dlc.databinding.AtyMovingSelectAddressBinding;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class MovingSelectAddressAty extends BaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {
    AtyMovingSelectAddressBinding binding;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Holds the map's listener across onPause, because deactivate nulls locationChangedListener.
     */
    private LocationSource.OnLocationChangedListener pausedLocationListener;
    private MapView mapView;
    private AMapLocationClientOption locationOption = null;

    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    private List<PoiItem> poiItems;
    private LatLonPoint centerPoint;
    /**
     * Only the first successful fix sets centerPoint and starts a search; later fixes are ignored.
     */
    private boolean firstLocation = true;
    private LinkedList<ModelSelectAddress> addressList;
    private MovingSelectAddressAdapter adapter;
    private PoiItem regeoPoiItem;
    private String selectedAddress = "";
    /**
     * True means confirm must return a POI title; false means the current location was chosen. It
     * starts true with an empty selectedAddress, so confirming before any tap shows a toast.
     */
    private boolean hasSelection = true;

    private WeakMovingSelectAddressHandler handler = new WeakMovingSelectAddressHandler(this);
    private String logTag = "MovingSelectAddressAty-----";

    /**
     * Static nested handler holding the activity only weakly; when the activity has been
     * collected, messages are dropped.
     */
    private static class WeakMovingSelectAddressHandler extends Handler {
        private WeakReference<MovingSelectAddressAty> activityRef;

        public WeakMovingSelectAddressHandler(MovingSelectAddressAty activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleSelectMessage(msg);
            }
        }
    }

    /**
     * The current-location layout starts with background colors and the indicator with accent
     * colors, matching hasSelection starting as true.
     */
    private void updateColors() {
        ThemeUtils.applyThemeColors(binding.rootLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);

        ThemeUtils.applyThemeColors(binding.topBar, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);

        ThemeUtils.applyThemeColors(binding.titleText, getResources().getColor(R.color.colorBlackDark),
                getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1));

        ThemeUtils.applyThemeColors(binding.cancelText, getResources().getColor(R.color.colorBlackDark)
                , getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1));

        ThemeUtils.applyThemeColors(binding.confirmText, getResources().getColor(R.color.moving_reply_commit)
                , getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));

        ThemeUtils.applyThemeColors(binding.currentLocationLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);

        ThemeUtils.applyThemeColors(binding.poiSelectedIndicator, getResources().getColor(R.color.moving_reply_commit),
                getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));

    }

    private void handleSelectMessage(Message msg) {
        // 98: 列表中的地址被点击
        if (msg.what == 98 && msg.arg1 == R.id.ll_click) {
            hasSelection = true;
            ModelSelectAddress bean = (ModelSelectAddress) msg.obj;
            selectedAddress = bean.getPoiItem().getTitle();

            //先把当前的全部变成普通的
            for (int i = 0; i < addressList.size(); i++) {
                addressList.get(i).setSelect(false);
            }

            bean.setSelect(true);
            adapter.notifyDataSetChanged();
            //点击地址时，当前位置的设置为不选择
            ThemeUtils.applyThemeColors(binding.currentLocationLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);

            // The indicator takes the accent colors again, the opposite of what
            // selectCurrentLocation sets.
            ThemeUtils.applyThemeColors(binding.poiSelectedIndicator, getResources().getColor(R.color.moving_reply_commit),
                    getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));
        }
    }

    private void bindClickListeners() {
        binding.currentLocationLayout.setOnClickListener(v -> selectCurrentLocation(v));

        binding.confirmText.setOnClickListener(v -> confirmSelection(v));

        binding.cancelText.setOnClickListener(v -> cancelSelection(v));
    }

    private void selectCurrentLocation(View view) {
        // Marks the current location as the choice, so confirm returns without an address.
        hasSelection = false;
        //先把当前的全部变成普通的
        if (addressList.size() > 0) {
            for (int i = 0; i < addressList.size(); i++) {
                addressList.get(i).setSelect(false);
            }
        }
        // The adapter is null until the first search results arrive.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ThemeUtils.applyThemeColors(binding.currentLocationLayout, R.color.moving_reply_commit, R.color.login_commit_pressed2, R.color.login_commit_pressed_pink);

        ThemeUtils.applyThemeColors(binding.poiSelectedIndicator, getResources().getColor(R.color.activity_bg),
                getResources().getColor(R.color.activity_bg), getResources().getColor(R.color.activity_bg));
    }

    private void confirmSelection(View view) {
        // For example, after a current-location tap, RESULT_OK is sent with no intent, so the
        // caller gets no "addr" extra.
        if (!hasSelection) {
            setResult(RESULT_OK, null);
            finish();
        } else {
            // An empty title means no row was tapped yet; the screen stays open and shows a toast.
            if (selectedAddress.equals("")) {
                ToastUtil.showMsg(getString(R.string.please_select_a_poi));
            } else {
                Intent intent = new Intent();
                intent.putExtra("addr", selectedAddress);

                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void cancelSelection(View view) {
        //点击了取消按钮
        finish();
    }

    private void updateListView(List<PoiItem> poiItems) {
        // The synthetic regeo item is always row 0, followed by each POI in order, so 20 results
        // give 21 rows. Rows are appended, and the list is reset only in initMap.
        addressList.add(new ModelSelectAddress(false, regeoPoiItem));
        for (int i = 0; i < poiItems.size(); i++) {
            String logLine = "updateListview: " + String.valueOf(poiItems.get(i));
            addressList.add(new ModelSelectAddress(false, poiItems.get(i)));
        }
        // A new adapter is built on each call, carrying the handler and the code 98 that
        // handleSelectMessage checks.
        adapter = new MovingSelectAddressAdapter(this, handler, addressList, 98);
        binding.poiListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    protected void initMap() {
        // Created before the null check, so each call empties the address list even when the map
        // is already set up.
        addressList = new LinkedList<>();
        if (aMap == null) {
            // getMap needs mapView.onCreate to have been forwarded first, which onCreate does
            // before calling here.
            aMap = mapView.getMap();

            //设置地图缩放控件是否显示
            aMap.getUiSettings().setZoomControlsEnabled(false);
            //设置定位源为aMap，此时aMap可以获取当前地址，如果不设置，则获取不到地址
            aMap.setLocationSource(this);//通过aMap对象设置定位数据源的监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

            // 设置定位的类型为定位模式：定位（AMap.LOCATION_TYPE_LOCATE）、跟随（AMap.LOCATION_TYPE_MAP_FOLLOW）
            // 地图根据面向方向旋转（AMap.LOCATION_TYPE_MAP_ROTATE）三种模式
            aMap.setMyLocationType(1);


        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but a client is built only when none exists, so
        // repeated calls never start a second client.
        locationChangedListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                if (locationClient != null) {
                    locationOption = new AMapLocationClientOption();
                    // Fixes from this client arrive in onLocationChanged below.
                    locationClient.setLocationListener(this);
                    //设置为单次定位
                    locationOption.setOnceLocation(true);
                    //设置定位模式为高精度模式
                    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位参数
                    locationClient.setLocationOption(locationOption);
                    locationClient.startLocation();//启动定位
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        // Nulling the listener first makes onLocationChanged drop any late fix; nulling the client
        // lets the next activate build a new one.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    protected void startPoiSearch() {
        //Poi搜索的关键字、分类、定位城市
        poiQuery = new PoiSearch.Query("", "", "");
        //是否限制城市
        poiQuery.setCityLimit(false);
        //设置每页最多返回多少条poiItem
        poiQuery.setPageSize(20);
        //当前页数
        poiQuery.setPageNum(0);

        // The query is replaced even when there is no center yet, so onPoiSearched compares
        // against the most recent query.
        if (centerPoint != null) {
            try {
                //构造Poi搜索对象
                poiSearch = new PoiSearch(MovingSelectAddressAty.this, poiQuery);
            } catch (AMapException e) {
                e.printStackTrace();
                // If the search object cannot be built, no search runs and the list stays empty.
                return;
            }
            //设置Poi搜索监听
            poiSearch.setOnPoiSearchListener(this);
            //设置周边搜索的中心点以及区域 //point为中心点，1000为搜索范围
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000, true));
            //异步Poi查询
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_moving_select_address);
        setContentView(binding.getRoot());

        DlcApplication.instance.addActivity(this);
        mapView = findViewById(R.id.map);
        // The MapView must receive each lifecycle call in turn: onCreate here, then onResume,
        // onPause and onDestroy below.
        mapView.onCreate(savedInstanceState);

        //初始化地图
        initMap();

        updateColors();

        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        // locationClient may already be null here if onPause ran deactivate.
        super.onDestroy();
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are dropped while the location source is deactivated or when the location is null;
        // error code 0 means success.
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (firstLocation) {
                    firstLocation = false;
                    //显示系统小蓝点
                    locationChangedListener.onLocationChanged(aMapLocation);

                    //得到当前位置点的对象
                    LatLng mMapLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    // The search API takes a LatLonPoint, so the map LatLng is converted before it
                    // becomes the search center.
                    LatLonPoint latLonPoint = new LatLonPoint(mMapLatLng.latitude, mMapLatLng.longitude);
                    centerPoint = latLonPoint;

                    startPoiSearch();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Saved before deactivate clears the field, so onResume can hand the same listener back to
        // activate.
        pausedLocationListener = locationChangedListener;
        deactivate();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // 1000 is the AMap search success code; any other code is ignored without a toast.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                //确认是本次发起的查询
                if (poiResult.getQuery().equals(poiQuery)) {
                    //取出分页结果
                    poiItems = poiResult.getPois();

                    if (poiItems != null && poiItems.size() > 0) {
                        //使用一个PoiItem描述此位置
                        String placeDes = poiItems.get(0).getCityName();
                        regeoPoiItem = new PoiItem("regeo", centerPoint, placeDes, placeDes);

                        updateListView(poiItems);
                    } else {
                        Toast.makeText(MovingSelectAddressAty.this, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Shown when the result or its query is null.
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // A pause before the first fix destroyed the client, so it is started again.
        if (firstLocation && pausedLocationListener != null) {
            activate(pausedLocationListener);
        }
        // Cleared on every resume so a stale listener is not reused after a later pause.
        pausedLocationListener = null;
    }

    /**
     * Single-POI lookups are not used by this screen, so the callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
