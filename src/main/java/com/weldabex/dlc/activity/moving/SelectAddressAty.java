/*
 * Lets the user pick a nearby place and returns it to the caller as the activity result. On start
 * it takes a location from the last known GPS fix or from location updates and saves it in
 * PreferenceUtil. fetchNearbyPois then sends those coordinates and a keyword to HttpClient and
 * fills locationList, which LocationAdapter displays. Row taps come back as Messages through
 * LocationHandler to onPoiItemSelected, which marks one row and sets address and latLonPoint.
 * Typing reruns the search 2 seconds after the last keystroke, and tapping contentLayout clears
 * the choice.
 */
package com.weldabex.dlc.activity.moving;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.LocationInfo;
import com.weldabex.dlc.databinding.AtyMovingSelectAddressBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import unnamed.LocationAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class SelectAddressAty extends BaseActivity {
    private LocationAdapter adapter;
    AtyMovingSelectAddressBinding binding;
    //初始化
    private String address = "";
    /**
     * Coordinates of the chosen place, built by swapping split[0] and split[1] of the row's
     * lonlat. It stays empty until a row with usable coordinates is chosen.
     */
    private String latLonPoint = "";
    /**
     * Starts true, so the confirm button needs a chosen row. resetSelection sets it to false,
     * which lets confirm close with no data, and a row tap sets it to true again.
     */
    private boolean poiSelected = true;
    private boolean enabled = true;
    private String logTag = "MovingSelectAddressAty-----";
    /**
     * Shared with LocationAdapter by reference, so it must exist before the adapter is built and
     * is afterwards only changed in place.
     */
    private LinkedList<LocationInfo.DataDTO> locationList = null;
    private LocationHandler handler = new LocationHandler(this);
    private int count = 0;
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * On the first fix it saves the coordinates to PreferenceUtil, where fetchNearbyPois reads them,
     * stops further updates and searches again.
     */
    LocationListener locationListener = new LocationListener() {
        // keyword is null until the first text change, so an empty string is searched in that
        // case. The coordinates are stored as text, for example 39.9 becomes "39.9", which is the
        // form fetchNearbyPois reads back.
        public void onLocationChanged(Location along) {
            if (along != null) {
                latitude = along.getLatitude();
                longitude = along.getLongitude();
                PreferenceUtil.commitString("key_location_lng", longitude+"");
                PreferenceUtil.commitString("key_location_lat", latitude+"");
                ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
                fetchNearbyPois(keyword == null ? "" : keyword);
            }
        }

        public void onProviderDisabled(String aprovider) {
            String tag = SelectAddressAty.this.logTag;
        }

        public void onProviderEnabled(String aprovider) {
            String tag = SelectAddressAty.this.logTag;
        }

        public void onStatusChanged(String aprovider, int astatus, Bundle aextras) {
        }
    };

    /**
     * There are three outcomes. After resetSelection it returns RESULT_OK with no Intent. With a
     * chosen place it returns addr and latLonPoint. If poiSelected is true but address is still
     * empty, it only shows a toast and stays open.
     */
    private void onConfirmClick(View view) {
        if (!this.poiSelected) {
            setResult(RESULT_OK, null);
            finish();
        } else {
            if (this.address.equals("")) {
                ToastUtils.show(getString(R.string.please_select_a_poi));
            } else {
                Intent intent = new Intent();
                intent.putExtra("addr", this.address);
                intent.putExtra("latLonPoint", this.latLonPoint); //接收latLonPoint
                this.setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The outline box, hint color and stroke color are set for every theme. The text colors and
     * the bottom color change only for modes 0 and 1.
     */
    private void applyTheme() {
        binding.addressInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);
        binding.addressInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getColor(R.color.text_86)));
        binding.addressInputLayout.setBoxStrokeColor(getColor(R.color.text_86));
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.bottomLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
                binding.hintText.setTextColor(getColor(R.color.text_main_color));
                binding.titleText.setTextColor(getColor(R.color.text_main_color));
                binding.addressInput.setTextColor(getColor(R.color.text_main_color));
                break;
            case 1:
                binding.bottomLayout.setBackgroundColor(getColor(R.color.color_f6));
                binding.hintText.setTextColor(getColor(R.color.color_19));
                binding.titleText.setTextColor(getColor(R.color.color_19));
                binding.addressInput.setTextColor(getColor(R.color.color_19));
                break;
        }
    }

    private void onPoiItemSelected(Message message) {
        // 98 is the code passed to LocationAdapter in onCreate, and arg1 names the tapped view, so
        // only taps on the row area select a place. Any other message is ignored.
        if (message.what == 98 && message.arg1 == R.id.ll_click) {
            // 无论如何都要更新选中状态，不论poiSelected的值
            this.poiSelected = true; // 重新有效选择

            final LocationInfo.DataDTO item = (LocationInfo.DataDTO) message.obj;
            if (item != null) {
                // 更新locationList中所有项的选中状态
                for (int i = 0; i < locationList.size(); i++) {
                    locationList.get(i).setSelect(false); // 先取消所有的选中状态
                }
                item.setSelect(true);  // 设置当前项为选中状态
                adapter.notifyDataSetChanged();  // 更新UI显示选中状态
                // 更新地址字段
                address = item.getName() + "-" + item.getAddress();
                // address becomes name and address joined by "-". latLonPoint changes only when
                // lonlat has a comma with text after it; for example "116.4,39.9" gives
                // "39.9,116.4". Otherwise latLonPoint keeps its earlier value.
                String lonlat = item.getLonlat();
                if (!TextUtils.isEmpty(lonlat)) {
                    if (lonlat.contains(",")){
                        String[] split = lonlat.split(",");
                        if (split.length>1){
                            //经纬度入参与返回相反，转变一下,与获取经纬度顺序一致，保证地图坐标是准确的
                            latLonPoint = split[1] + "," + split[0];
                        }
                        String disposeData = "disposeData() returned:";
                        disposeData += "lonlat = " + lonlat + ",latLonPoint =" + latLonPoint;
                    }
                }

                //按钮选中状态恢复
                ThemeUtils.setStateColors(binding.contentLayout, R.color.activity_bg, R.color.activity_bg, R.color.activity_bg);
                // These colors are the reverse of the ones resetSelection sets, and they mark the
                // state where a place is chosen.
                ThemeUtils.setStateColors(binding.cancelText,getResources().getColor(R.color.moving_reply_commit), getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.login_commit_pressed_pink));

            }
        }
    }
    /**
     * Each location call below runs only after the permission check made inside this method.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // 获取 LocationManager
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // 检查定位权限
        boolean hasLocationPermission = false;
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
        }

        if (!hasLocationPermission) {
            ToastUtils.showTip(getString(R.string.location_is_missing));
            // Without permission the search still runs, using the coordinates saved earlier, or
            // "0" and "0" if none were saved.
            fetchNearbyPois("");
        } else {
            // 如果已有权限，尝试获取最后的已知位置
            Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastLocation != null) {
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
                PreferenceUtil.commitString("key_location_lng", longitude+"");
                PreferenceUtil.commitString("key_location_lat", latitude+"");
                fetchNearbyPois("");
            } else {
                // 如果没有最后的已知位置，则配置定位请求
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000,  // 每秒更新一次
                        0,     // 不设置位移更新
                        locationListener  // 传递 LocationListener 实例
                );
                // Does not wait for the 1000 ms updates requested above. It searches with whatever
                // coordinates were saved before; the first fix then searches again.
                fetchNearbyPois("");
            }
        }
    }


    /**
     * Reads the coordinates from PreferenceUtil, not from the latitude and longitude fields, so
     * the last saved fix is used. Both values default to "0".
     */
    private void fetchNearbyPois(String keyword) {
        //获取用户位置(经纬度)
        String lng = PreferenceUtil.getString("key_location_lng", "0");
        String lat = PreferenceUtil.getString("key_location_lat", "0");
        // 按保存的经纬度和关键字查询周边地址
        HttpClient.getInstance().getSurroundingInformation(lng,lat,keyword)
                .subscribe(new ProgressSubscriber<LocationInfo>() {
                    @Override
                    public void onNext(LocationInfo locationInfo) {

                        // The list is replaced only when status is "1" and the data is non-empty,
                        // so an empty result leaves the earlier rows on screen. Objects.equals
                        // keeps a null status from throwing. Clearing and refilling in place keeps
                        // the adapter's reference to the list valid.
                        if (Objects.equals(locationInfo.getStatus(), "1")&&(locationInfo.getData().size()>0)){
                            List<LocationInfo.DataDTO> response = locationInfo.getData();
                            locationList.clear();
                            locationList.addAll(response);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void bindListeners() {
        //选中变为不选中
        binding.contentLayout.setOnClickListener(view -> resetSelection(view));
        //确定按钮
        binding.confirmText.setOnClickListener(view -> onConfirmClick(view));
        //返回按钮
        binding.titleText.setOnClickListener(view -> onCloseClick(view));
        // Debounces the search: each change cancels the pending searchRunnable and schedules it
        // again. Typing "caf" quickly therefore sends one search for "caf", 2000 ms after the last
        // key.
        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入过程中取消之前的回调，重新计时
                handler.removeCallbacks(searchRunnable);
                // 更新搜索关键字
                keyword = s.toString();
                handler.postDelayed(searchRunnable, 2000); // 重新设置计时器，2000毫秒后执行
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文字改变后不需要执行其他操作
            }
        });
    }

    /**
     * Unmarks every row and sets poiSelected to false, so confirm then closes with RESULT_OK and
     * no data. address and latLonPoint keep their values but are not sent.
     */
    private void resetSelection(View view) {
        this.poiSelected = false;
        // 将列表中所有项的选中状态设为 false
        if (locationList.size() > 0) {
            for (int i = 0; i < locationList.size(); i++) {
                locationList.get(i).setSelect(false); // 取消所有项的选中状态
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        //清空选项状态后，恢复按钮颜色
        ThemeUtils.setStateColors(binding.contentLayout, R.color.moving_reply_commit, R.color.login_commit_pressed2, R.color.login_commit_pressed_pink);
        //底部按钮颜色更换
        ThemeUtils.setStateColors(binding.cancelText,getResources().getColor(R.color.activity_bg), getResources().getColor(R.color.activity_bg), getResources().getColor(R.color.activity_bg));

    }


    @Override
    protected void onInitData() {
        this.locationList = new LinkedList<>();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_moving_select_address);
        View rootView = binding.getRoot();
        setContentView(rootView);
        DlcApplication.instance.addActivity(this);
        // Order matters here: the list must exist before the adapter takes it, and requestLocation
        // runs last because its search callback updates that adapter.
        onInitData();
        applyTheme();
        bindListeners();
        adapter = new LocationAdapter(this, handler, locationList, 98);
        binding.addressList.setAdapter(adapter);
        requestLocation();
    }
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Static and holds the activity only weakly, so queued messages do not keep a finished
     * activity in memory. A message that arrives after the activity is collected is dropped.
     */
    private static class LocationHandler extends Handler {
        private WeakReference<SelectAddressAty> activityRef;
        public LocationHandler(SelectAddressAty activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().onPoiItemSelected(msg);
            }
        }
    }

    private String keyword;

    // 定义一个Runnable用于搜索
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            fetchNearbyPois(keyword); // 在此处发起搜索请求
        }
    };
}
