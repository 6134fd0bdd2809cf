/*
 * Lets the user pick a nearby place on an AMap map and hands it back to the caller as an activity
 * result. onCreate binds the layout and starts the map view, then initMap makes the activity the
 * map's location source, so the map calls activate, which requests a single high-accuracy fix. The
 * first good fix stores currentLatLonPoint and runs a nearby POI search. Results fill a selectable
 * list through showPoiList, and row clicks come back through AddressHandler into disposeData,
 * which records the choice. Typing runs a debounced keyword search, and confirm returns the chosen
 * place, or an empty result when "no location" was picked.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.weldabex.dlc.databinding.AtyActivitiesSelectAddressBinding;
import unnamed.ToastUtils;
import unnamed.ThemeUtils;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class GDActSelectAddressAty extends BaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {


    AtyActivitiesSelectAddressBinding binding;

    private AMap aMap;
    private MapView mapView;
    private OnLocationChangedListener mLocationListener;
    private AMapLocationClient mLocationClient;
    private String selectedAddress = "";  // 这是你选中的 地址名
    private String selectedCity = ""; // 这是你选中的 城市名
    private LatLonPoint mLatLonPoint;
    /**
     * Only the first successful fix is forwarded to the map and starts a search, and nothing sets
     * this back to true, so later fixes are ignored.
     */
    private boolean mFirstFix = true;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * The same LinkedList instance is given to every adapter. showPoiList refills it, and the
     * click handlers change its selection flags in place before notifying the adapter.
     */
    private LinkedList<ModelSelectAddress> mLvPoiItems;
    private List<PoiItem> poiItems;
    private LatLonPoint currentLatLonPoint; // 附近搜的
    private PoiItem regeoItem;
    private PoiSearch.Query query;// 搜索条件
    private PoiSearch poiSearch;
    private MovingSelectAddressAdapter Adapter;
    /**
     * Set to false by the "no location" option so confirm returns RESULT_OK with no data. A row
     * click sets it back to true.
     */
    private boolean userWantsSelection = true;
    private String logTag = "xzy -----";


    private TextWatcher editTextWatcher = new TextWatcher() { // 输入 listener
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke cancels the pending search and schedules a new one, so a search runs
            // only after a one-second pause. Typing "a" then "b" quickly gives one search, for
            // "ab".
            handler.removeCallbacks(showClearRunnable);
            mKeyWord = s.toString();
            handler.postDelayed(showClearRunnable, 1000); // 1秒钟无响应后执行
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Static, and holding the activity only weakly, so queued messages do not keep a finished
     * activity in memory. Messages that arrive after it is collected are dropped.
     */
    private static class AddressHandler extends Handler {

        private WeakReference<GDActSelectAddressAty> actHandle;

        public AddressHandler(GDActSelectAddressAty actHandle) {

            this.actHandle = new WeakReference<GDActSelectAddressAty>(actHandle);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (actHandle.get() != null) {
                actHandle.get().disposeData(msg);
            }
        }
    }


    /**
     * Handles row clicks posted by MovingSelectAddressAdapter. what 98 must match the code passed to the
     * adapter in showPoiList, and arg1 carries the clicked view id.
     */
    private void disposeData(Message msg) {
        if (msg.what == 98) {
            switch (msg.arg1) {
                case R.id.ll_click:
                    userWantsSelection = true;
                    ModelSelectAddress obj = (ModelSelectAddress) msg.obj;
                    PoiItem mPoiItem = obj.getPoiItem();

                    // The parts are joined with no separators. A city "X", area "Y", snippet "Z"
                    // and title "W" give "XYZW", which is sent back as the "addr" extra.
                    selectedAddress = mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet() + mPoiItem.getTitle();
                    selectedCity = mPoiItem.getCityName();
                    mLatLonPoint = obj.getPoiItem().getLatLonPoint();

                    String logMessage = "disposeData() returned: addr =" + selectedAddress + ",mLatLonPoint =" + mLatLonPoint;

                    // All flags are cleared before the clicked row is marked, so at most one row
                    // shows as selected.
                    for (int i = 0; i < mLvPoiItems.size(); i++) {
                        mLvPoiItems.get(i).setSelect(false);
                    }

                    obj.setSelect(true);
                    Adapter.notifyDataSetChanged();

                    // Puts the "no location" option back into its unselected colours, undoing what
                    // onClearSelectionClick applied.
                    ThemeUtils.applyThemeColors(binding.noLocationLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
                    ThemeUtils.applyThemeColors(binding.noLocationIndicator, getResources().getColor(R.color.moving_reply_commit), getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));
                    break;


            }
        }
    }

    protected void initMap() {
        // Created here, before any search can finish, so showPoiList and the click handlers always
        // have a list to work on.
        mLvPoiItems = new LinkedList<>();
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // Registering this activity as the location source makes the map call activate and
            // deactivate on it.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示

            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);


        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Kept so onLocationChanged can pass the fix to the map's location layer. deactivate
        // clears it, and the null check in onLocationChanged then drops late fixes.
        mLocationListener = listener;
        // A client is built only when none exists. deactivate nulls it, so the next activate
        // builds a new one.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                if (mLocationClient != null) {
                    mLocationOption = new AMapLocationClientOption();
                    mLocationClient.setLocationListener(this);
                    // One fix per activation; the client does not keep reporting.
                    mLocationOption.setOnceLocation(true);
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.startLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        mLocationListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mLocationListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                if (mFirstFix) {
                    mFirstFix = false;
                    mLocationListener.onLocationChanged(amapLocation);
                    LatLng latLng = new LatLng(amapLocation.getLatitude(),
                            amapLocation.getLongitude());

                    currentLatLonPoint = new LatLonPoint(latLng.latitude,
                            latLng.longitude);
                    // An empty keyword makes searchPois search by radius around this point.
                    searchPois("");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops and the client is destroyed whenever the screen pauses.
        deactivate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so it cannot run against views that are being torn
        // down.
        handler.removeCallbacks(showClearRunnable);
        mapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    protected void searchPois(String withKeyWord) {
        // No type and no city filter, with at most 20 results from page 0. Each call replaces
        // query, and onPoiSearched uses that to reject results from older searches.
        query = new PoiSearch.Query(withKeyWord, "", ""); // 兴趣点
        query.setCityLimit(false);// 是否限制城市
        query.setPageSize(20);
        query.setPageNum(0);

        // No search runs until a fix has arrived. A keyword typed before then only makes the list
        // visible.
        if (currentLatLonPoint != null) {
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }

            poiSearch.setOnPoiSearchListener(this);
            if (TextUtils.isEmpty(withKeyWord)) {
                // A 1000 m radius around the fix, with results sorted by distance. Keyword
                // searches get no radius.
                poiSearch.setBound(new PoiSearch.SearchBound(currentLatLonPoint, 1000, true));
            }
            poiSearch.searchPOIAsyn();
        }
    }


    /**
     * Passed to each adapter so row clicks come back as messages to disposeData.
     */
    private Handler handler = new AddressHandler(this);
    private String mKeyWord = "";

    Runnable showClearRunnable = new Runnable() {
        @Override
        public void run() {

            // Runs on the main thread once the debounce delay ends, and uses whatever keyword was
            // typed last.
            binding.addressList.setVisibility(View.VISIBLE);
            searchPois(mKeyWord);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.aty_activities_select_address);
        setContentView(binding.getRoot());
        DlcApplication.instance.addActivity(GDActSelectAddressAty.this);

        mapView = (MapView) findViewById(R.id.map);
        // The map view must be given the saved state before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);// 必须实现的方法 , activity 的 lifecycle 行为要 跟 map 一样

        init();


    }


    private void init() {
        initMap();

        ThemeUtils.applyThemeColors(binding.titleBar, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
        ThemeUtils.applyThemeColors(binding.searchBar, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
        ThemeUtils.applyThemeColors(binding.titleText, getResources().getColor(R.color.colorBlackDark), getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1));
        ThemeUtils.applyThemeColors(binding.cancelButton, getResources().getColor(R.color.colorBlackDark), getResources().getColor(R.color.color_tv_1), getResources().getColor(R.color.color_tv_1));
        ThemeUtils.applyThemeColors(binding.confirmButton, getResources().getColor(R.color.moving_reply_commit), getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));
        ThemeUtils.applyThemeColors(binding.noLocationLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
        ThemeUtils.applyThemeColors(binding.noLocationIndicator, getResources().getColor(R.color.moving_reply_commit), getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));

        listener();
    }

    private void listener() {
        // The "no location" row, confirm and cancel are wired here. The list rows get their click
        // handling from the adapter instead.
        binding.noLocationLayout.setOnClickListener(this::onClearSelectionClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.searchInput.addTextChangedListener(editTextWatcher);
    }

    private void onClearSelectionClick(View v) {
        userWantsSelection = false;
        if (mLvPoiItems.size() > 0) {
            for (int i = 0; i < mLvPoiItems.size(); i++) {
                mLvPoiItems.get(i).setSelect(false);
            }
        }

        if (Adapter != null) {
            Adapter.notifyDataSetChanged();
        }

        // Gives the "no location" option its highlighted colours to show it is chosen, while rows
        // are deselected.
        ThemeUtils.applyThemeColors(binding.noLocationLayout, R.color.moving_reply_commit, R.color.login_commit_pressed2, R.color.login_commit_pressed_pink);
        ThemeUtils.applyThemeColors(binding.noLocationIndicator, getResources().getColor(R.color.activity_bg), getResources().getColor(R.color.activity_bg), getResources().getColor(R.color.activity_bg));

    }

    /**
     * There are three outcomes: an empty OK result if "no location" was picked, a toast if no row
     * was picked, and otherwise OK with the address extras.
     */
    private void onConfirmClick(View v) {
        if (!userWantsSelection) {
            setResult(RESULT_OK, null);
            finish();
            return;
        }

        // The address stays empty until a row click in disposeData fills it.
        if (selectedAddress.equals("")) {
            ToastUtils.show(getString(R.string.please_select_a_poi));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("addr", selectedAddress);

        if (mLatLonPoint != null) {
            // Sent as the LatLonPoint's string form, so the receiver has to parse that text.
            intent.putExtra("latLonPoint", mLatLonPoint.toString());

        }
        if (selectedCity != null) {
            intent.putExtra("city", selectedCity);

        }


        setResult(RESULT_OK, intent);
        finish();

    }

    private void onCancelClick(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Rebuilds the shared list and attaches a new adapter. Earlier selection flags are lost, while
     * selectedAddress keeps the last choice. The code 98 must match the check in disposeData.
     */
    private void showPoiList(List<PoiItem> list) {

        mLvPoiItems.add(new ModelSelectAddress(false, regeoItem));
        mLvPoiItems.clear();
        for (int i = 0; i < list.size(); i++) {
            mLvPoiItems.add(new ModelSelectAddress(false, list.get(i)));
        }

        Adapter = new MovingSelectAddressAdapter(this, handler, mLvPoiItems, 98);
        binding.addressList.setAdapter(Adapter);
        Adapter.notifyDataSetChanged();
    }


    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is AMap's success code. Other codes show nothing.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                // Only results for the latest query are used, so an older search that finishes
                // late cannot overwrite the list.
                if (result.getQuery().equals(query)) {
                    poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        String city = poiItems.get(0).getCityName();

                        // Built at the current fix, with the city name of the first result.
                        regeoItem = new PoiItem("regeo", currentLatLonPoint, city, city);

                        showPoiList(poiItems);
                    } else {
                        Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        }
    }


}
