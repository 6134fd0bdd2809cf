/*
 * Shows a vehicle's live telemetry on two grids: a fixed six-tile summary and a configurable list
 * of real-time readings whose order and visibility come from the "key_real_data" preference. Each
 * DeviceBleBean posted on EventBus goes to updateCarStatus. That method keeps running speed
 * statistics in fields, picks a battery percentage from the channel, model code and BMS settings,
 * fills both adapters and forwards a WearDataBean to WearControlManager. onCreateView must run
 * first, because it creates the binding and both adapters that the event handler and onResume
 * write into. Tapping the "add data" tile opens EditRealDataFragment, whose dismissal rebuilds the
 * list through RefreshCallback, and a WeakHandler carries the update dialog's reply to
 * FirmwareUpdateActivity.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.main.update.FirmwareUpdateActivity;
import com.weldabex.dlc.bean.CarTwoRyBean;
import com.weldabex.dlc.bean.CurrentPosition;
import com.weldabex.dlc.bean.CurrentPosition2;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.HomeDataBean;
import com.weldabex.dlc.bean.RealDataBean;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.bean.WearDataBean;
import com.weldabex.dlc.databinding.FrgmCarTwoBinding;
import com.weldabex.dlc.fragment.BaseFrgm;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.DateUtils;
import unnamed.HomeDataAdapter;
import unnamed.RealDataAdapter;
import unnamed.WearControlManager;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ChannelUtil;
import unnamed.GlideImageLoader;
import unnamed.WheelState;
import unnamed.BatteryUtil;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
/******
 * 车辆页
 */
public class CarManagerTwoFrgm extends BaseFrgm {

    /**
     * Last bean received by Event, stored before each update; being static, it is one value shared
     * by every instance of this fragment.
     */
    public static DeviceBleBean currentDevice = null;
    /**
     * Replaced by a new list on every updateCarStatus call, so it only ever holds rows from the
     * latest bean.
     */
    private static ArrayList carInfoList;
    /**
     * Running speed statistics kept across updates; only samples with a positive speed count, and
     * the connection receiver zeroes all four when Bluetooth reports a disconnect.
     */
    int speedSampleCount = 0;
    double averageSpeed = 0;
    double totalSpeed = 0;
    double maxSpeed = 0;
    private DecimalFormat decimalFormat;
    /**
     * What the update dialog sends back through handler; handleUpdateMessage acts on no other
     * message code.
     */
    private final int updateMessage = 16;
    /**
     * Set by receiveMessage; while it is null, confirming the update dialog starts nothing.
     */
    private UpdateFailedModel updateFailedModel;
    private boolean started = true;
    FrgmCarTwoBinding binding;
    private HomeDataAdapter homeDataAdapter;
    /**
     * Six summary tiles whose positions 0 to 5 are the indices updateCarStatus passes to
     * homeDataAdapter.
     */
    private ArrayList<HomeDataBean> homeDataList;
    /**
     * Never reassigned after construction, only cleared and refilled; this same object is handed
     * to realDataAdapter and EditRealDataFragment.newInstance.
     */
    private ArrayList<RealDataBean> realDataList;
    private ArrayList<RealDataBean> realDataBuffer;
    private RealDataAdapter realDataAdapter;
    private EditRealDataFragment editRealDataFragment;
    private Intent pendingIntent;
    /**
     * Holds the fragment only through a weak reference; see WeakHandler.
     */
    private WeakHandler handler = new WeakHandler(this);

    public CarManagerTwoFrgm() {
        this.homeDataList = new ArrayList<>();
        this.realDataList = new ArrayList<>();
        this.realDataBuffer = new ArrayList<>();
    }

    /**
     * Registered for three actions in onActivityCreated, but only "bluetooth_connection_state" is
     * acted on, and only its false extra, which is also the default when the extra is missing.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("bluetooth_connection_state".equals(intent.getAction())) {
                if (intent.getBooleanExtra("bluetooth_connection_state", false)) {
                } else {
                    //断开蓝牙 清空平均速度
                    speedSampleCount = 0;
                    averageSpeed = 0;
                    totalSpeed = 0;
                    maxSpeed = 0;
                }
            }

        }
    };


    /**
     * Wired to the settings icon inside the title view in onActivityCreated; the view argument is
     * not read.
     */
    private void openDeviceSetting(View view) {
        Intent intent = new Intent(getActivity(), DeviceSettingActivity.class);
        startActivity(intent);
    }


    /**
     * Bound to the common title's left icon; it posts CurrentPosition(0) on EventBus and does not
     * read the view.
     */
    private static void postCurrentPosition(View view) {
        EventBus.getDefault().post(new CurrentPosition(0));
    }


    /**
     * Type 3 marks the "add data" tile, which opens the editor dialog; any other tile posts its
     * name as CurrentPosition2 and then CurrentPosition(2), in that order.
     */
    private void onRealDataItemClick(AdapterView adapterView, View view, int position, long id) {
        RealDataBean realDataBean = realDataList.get(position);
        if (realDataBean != null) {
            if (realDataBean.getType() == 3) {
                // The editor is built once, from the list as it is at that moment, and reused on
                // every later tap.
                if (editRealDataFragment == null) {
                    editRealDataFragment = EditRealDataFragment.newInstance(realDataList);
                }
                if (editRealDataFragment != null) {
                    // If the manager still holds the dialog, it is removed first, so that show()
                    // can add the same instance again.
                    if (editRealDataFragment.isAdded()) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(editRealDataFragment).commit();
                    }
                    editRealDataFragment.show(getActivity().getSupportFragmentManager(), "CARMODE1");
                    // When the dialog closes, RefreshCallback calls refreshRealDataList, which
                    // reorders the grid by the saved keys.
                    editRealDataFragment.setDismissListener(new RefreshCallback(this));
                }
            } else {
                EventBus.getDefault().post(new CurrentPosition2(realDataBean.getName()));
                EventBus.getDefault().post(new CurrentPosition(2));
            }
        }
    }

    /**
     * Returns an empty string while the fragment is detached, where getString would need a host;
     * labels built before attachment therefore come out blank.
     */
    private String getStringSafe(int resId) {
        if (isAdded()) {
            return getString(resId);
        }
        return "";
    }

    /**
     * Appends six tiles without clearing first; the tile at index 2 has no label, value or unit,
     * and updateCarStatus keeps writing an empty value there.
     */
    private void initHomeDataList() {
        //初始化第一个界面的集合数据源
        homeDataList.add(new HomeDataBean(0, getStringSafe(AppResources.StringIds.real_time_speed), "-", ThemeUtils.speedUnit(), true));
        homeDataList.add(new HomeDataBean(1, getStringSafe(AppResources.StringIds.tripDist), "-", ThemeUtils.distanceUnit(), true));
        homeDataList.add(new HomeDataBean(2, "", "", "", true));
        homeDataList.add(new HomeDataBean(3, getStringSafe(AppResources.StringIds.accumulated_mileage), "-", ThemeUtils.distanceUnit(), true));
        homeDataList.add(new HomeDataBean(4, getStringSafe(AppResources.StringIds.maximum_speed), "-", ThemeUtils.speedUnit(), true));
        homeDataList.add(new HomeDataBean(5, getStringSafe(AppResources.StringIds.avg_speed), "-", ThemeUtils.speedUnit(), true));
    }

    /**
     * First build of the real-data list. Known-model channels get three entries (remaining power,
     * voltage, single run), no "add data" tile, and saved keys are not applied to them. Other
     * channels get the full set; ids 9, 10, 12 and 13 start hidden, and the battery-temperature
     * entries appear only with hasBms.
     */
    private void initRealDataList() {
        if (realDataList != null && realDataList.size() > 0) {
            realDataList.clear();
        }
        // The same channel test is used in updateCarStatus and refreshRealDataList, so the ids
        // updated there always exist in the list built here.
        String channel = ChannelUtil.getChannel(getActivity());
        if (channel.equals(MainFragmentAty.knownModelA) || channel.equals(MainFragmentAty.knownModelB)) {

            realDataList.add(new RealDataBean(0, getStringSafe(AppResources.StringIds.remaining_power),
                    "-", "%", 1, getResources().getDrawable(AppResources.Drawable2.icon_remaining_power), true));

            //实时数据展示界面
            realDataList.add(new RealDataBean(2, getStringSafe(AppResources.StringIds.voltage), "-", "V", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_voltage), true));
            realDataList.add(new RealDataBean(6, getStringSafe(AppResources.StringIds.single_run), "-", "", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_single_run), true));

        } else {
            realDataList.add(new RealDataBean(0, getStringSafe(AppResources.StringIds.remaining_power),
                    "-", "%", 1, getResources().getDrawable(AppResources.Drawable2.icon_remaining_power), true));
            realDataList.add(new RealDataBean(1, getStringSafe(AppResources.StringIds.outputPower), "-", "W", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_output_power), true));
            realDataList.add(new RealDataBean(2, getStringSafe(AppResources.StringIds.voltage), "-", "V", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_voltage), true));//电压
            realDataList.add(new RealDataBean(3, getStringSafe(AppResources.StringIds.current), "-", "A", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_current), true));//电流

            //当前温度单位为摄氏度时
            String unitTemp = PreferenceUtil.getString("unitTemp", "℃");
            if (unitTemp.equals("℃")) {
                realDataList.add(new RealDataBean(4, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℃", 2,
                        getResources().getDrawable(AppResources.Drawable2.icon_motherboard_temperature), true));//主板温度
                realDataList.add(new RealDataBean(5, getStringSafe(AppResources.StringIds.electricalTemperature), "-", "℃", 2,
                        getResources().getDrawable(AppResources.Drawable2.icon_motherboard_temperature), true));//电机温度
            } else {
                realDataList.add(new RealDataBean(4, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℉", 2,
                        getResources().getDrawable(AppResources.Drawable2.icon_motherboard_temperature), true));//主板温度
                realDataList.add(new RealDataBean(5, getStringSafe(AppResources.StringIds.electricalTemperature), "-", "℉", 2,
                        getResources().getDrawable(AppResources.Drawable2.icon_motherboard_temperature), true));//电机温度
            }
            realDataList.add(new RealDataBean(6, getStringSafe(AppResources.StringIds.single_run), "-", "", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_single_run), true));
            realDataList.add(new RealDataBean(7, getStringSafe(AppResources.StringIds.accumulated_operation), "-", "", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_accumulated_operation), true));
            realDataList.add(new RealDataBean(8, getStringSafe(AppResources.StringIds.cpuUtilization), "-", "%", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_output_power), true));//cpu利用率
            // The "add data" tile (id 11, type 3) sits in the middle of the default order and
            // stays there when no keys are saved.
            realDataList.add(new RealDataBean(11, getStringSafe(AppResources.StringIds.add_data),
                    "", "", 3, getResources().getDrawable(AppResources.Drawable2.icon_add_record), true));

            realDataList.add(new RealDataBean(9, getStringSafe(AppResources.StringIds.total_energy), "-", "w.h", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_voltage), false));
            realDataList.add(new RealDataBean(10, getStringSafe(AppResources.StringIds.avg_energy), "-", "w.h/Km", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_current), false));

            // Two battery-temperature entries (ids 12 and 13) when batteryPackNum is 2, otherwise
            // only id 12.
            if (MainFragmentAty.hasBms) {//判断是否有BMS模块

                //当前温度单位为摄氏度时
                if (unitTemp.equals("℃")) {
                    //双包
                    if (MainFragmentAty.batteryPackNum == 2) {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℃", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℃", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    } else {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℃", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    }
                } else {

                    if (MainFragmentAty.batteryPackNum == 2) {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℉", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℉", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    } else {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℉", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    }

                }

            }

            //设置实时数据可选
            String realDataKeys = PreferenceUtil.getString("key_real_data", "");

            List<RealDataBean> select = new ArrayList<>();
            List<RealDataBean> unselect = new ArrayList<>();
            // Saved keys are ids joined by "-"; for example "2-0-6" puts voltage, remaining power
            // and single run first, marked shown, in that order. Empty pieces such as the gap in
            // "2--6" are skipped, type 3 items are never picked from keys, and a repeated key
            // selects the same bean twice.
            if (!TextUtils.isEmpty(realDataKeys)) {
                String[] keyArray = realDataKeys.split("-");
                for (String key : keyArray) {
                    if (!TextUtils.isEmpty(key)) {
                        for (RealDataBean realDataBean : realDataList) {
                            if (realDataBean.getId() == ThemeUtils.parseNumber(key) && realDataBean.getType() != 3) {
                                realDataBean.setHasShow(true);
                                select.add(realDataBean);
                            }
                        }
                    }
                }
                // A fresh "add data" tile always comes right after the selected items.
                select.add(new RealDataBean(11, getStringSafe(AppResources.StringIds.add_data),
                        "", "", 3, getResources().getDrawable(AppResources.Drawable2.icon_add_record), true));
                // Every bean not matched by id in select goes after it and is marked hidden,
                // keeping its default order; the original id-11 tile matches the fresh one and is
                // dropped.
                for (RealDataBean realDataBean : realDataList) {
                    boolean contain = false;
                    for (RealDataBean realDataBean1 : select) {
                        if (realDataBean1.getId() == realDataBean.getId()) {
                            contain = true;
                        }
                    }
                    if (!contain) {
                        realDataBean.setHasShow(false);
                        unselect.add(realDataBean);
                    }
                }
                // The list is refilled in place, so the object held by the adapter and the editor
                // gets the new order.
                realDataList.clear();
                realDataList.addAll(select);
                realDataList.addAll(unselect);
            }
        }
    }

    /**
     * Rebuilds the list from scratch, then loads the car image from carImgUrl or, when that is
     * empty, from the saved "car_img" preference.
     */
    public void initDataAndCarImage() {
        initRealDataList();
        if (!MainFragmentAty.carImgUrl.isEmpty()) {
            new GlideImageLoader().loadObjectAvatar(getActivity(), MainFragmentAty.carImgUrl, binding.unicycleImg);
        } else {
            new GlideImageLoader().loadObjectAvatar(getActivity(), PreferenceUtil.getString("car_img", ""), binding.unicycleImg);
        }
    }

    /**
     * EventBus delivers each bean on the main thread, so the view updates below run directly. The
     * title becomes "equipmentName-nickname", or only the nickname when no equipment name is
     * saved, and the nickname defaults to the unlogin string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //onEvent事件分发 注解
    public void Event(DeviceBleBean deviceBean) {
        if (deviceBean == null) return;
        currentDevice = deviceBean;
        updateCarStatus(currentDevice);
        String name = PreferenceUtil.getString("key_equipment_name", "");
        if (TextUtils.isEmpty(name)) {
            binding.mainTitleView.setName(PreferenceUtil.getString("nick_name", getString(AppResources.StringIds.unlogin)));
        } else {
            binding.mainTitleView.setName(name + "-" + PreferenceUtil.getString("nick_name", getString(AppResources.StringIds.unlogin)));
        }
    }

    /**
     * Everything after the speed statistics runs in one try block. Any exception, for example from
     * a temperature string that cannot be parsed, zeroes the wear bean, but that bean is still
     * sent at the end, and views already updated keep their new values.
     */
    @SuppressLint("DefaultLocale")
    private void updateCarStatus(DeviceBleBean bleDevice) {

        WearDataBean wearDataBean = new WearDataBean();

        // Only positive readings enter the statistics, so a rider standing still does not pull the
        // average down.
        if (!TextUtils.isEmpty(bleDevice.getSpeed()) && (NumberParser.parseDouble(bleDevice.getSpeed())) > 0) {
            speedSampleCount++;
            totalSpeed += NumberParser.parseDouble(bleDevice.getSpeed());
            if (NumberParser.parseDouble(bleDevice.getSpeed()) > maxSpeed) {
                maxSpeed = NumberParser.parseDouble(bleDevice.getSpeed());
            }
        }
        // Example: speeds 10, 0, 20 give count 2, total 30 and average 15; the cap below keeps the
        // average from ever exceeding the maximum.
        if (speedSampleCount != 0) {
            averageSpeed = (totalSpeed / speedSampleCount);
        } else {
            averageSpeed = totalSpeed;
        }
        if (averageSpeed > maxSpeed) {
            averageSpeed = maxSpeed;
        }

        // The "temperature" preference defaults to "1", which adds one max-power /
        // motor-temperature row to carInfoList.
        String temperature = PreferenceUtil.getString("temperature", "1");
        String channel = ChannelUtil.getChannel(getActivity());
        carInfoList = new ArrayList();
        // The device's kWh string is the default when no "power" preference is saved; each branch
        // below can override it.
        String power = PreferenceUtil.getString("power", bleDevice.getKwh());
        try {
            // Known-model channels use batteryStringNum itself as the power value.
            if (channel.equals(MainFragmentAty.knownModelA) || channel.equals(MainFragmentAty.knownModelB)) {
                wearDataBean.setElectricity(MainFragmentAty.batteryStringNum + "");
                //显示剩余电量
                power = MainFragmentAty.batteryStringNum + "";
            } else if (MainFragmentAty.kwhOverride > 0 && MainFragmentAty.kwhOverride <= 101) {
                // Evaluated left to right, so the subtraction happens before string concatenation:
                // kwhOverride 101 gives "100" and 1 gives "0".
                power = MainFragmentAty.kwhOverride - 1 + "";
            } else if (MainFragmentAty.deviceModelCode.equals("2") && MainFragmentAty.batteryStringNum > 0) {
                int battery = 0;
                // Model "2": the voltage times 1000 is compared against batteryStringNum times
                // each breakpoint, and each of the five bands maps linearly onto 20 points. The
                // divisors 147, 93, 120, 169 and 192 are the widths between neighbouring
                // breakpoints. Example: 20 and "72.0" give 72000, between 71920 and 74320, so
                // (72000 − 71920) / 2400 × 20 + 40 ≈ 40.67, rounded to 41.
                double voltage = NumberParser.parseDouble(bleDevice.getVoltage()) * 1000;

                if (voltage <= MainFragmentAty.batteryStringNum * 3356) {
                    battery = 0;
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3356) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3503)) {
                    //20%
                    battery = (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3356) / (MainFragmentAty.batteryStringNum * 147) * 20));
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3503) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3596)) {
                    //40%
                    battery = (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3503) / (MainFragmentAty.batteryStringNum * 93) * 20) + 20);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3596) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3716)) {
                    //60%
                    battery = (int) Math.round((voltage - MainFragmentAty.batteryStringNum * 3596) / (MainFragmentAty.batteryStringNum * 120) * 20 + 40);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3716) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3885)) {
                    //80%
                    battery = (int) Math.round((voltage - MainFragmentAty.batteryStringNum * 3716) / (MainFragmentAty.batteryStringNum * 169) * 20 + 60);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3885) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 4077)) {
                    //100%
                    battery = (int) Math.round((voltage - MainFragmentAty.batteryStringNum * 3885) / (MainFragmentAty.batteryStringNum * 192) * 20 + 80);
                } else if (voltage > MainFragmentAty.batteryStringNum * 4077) {
                    // At or below the lowest breakpoint the value is 0, and above the top it is
                    // 100, so no clamp is needed in this branch.
                    battery = 100;
                }

                power = battery + "";
            } else if (MainFragmentAty.deviceModelCode.equals("1") && MainFragmentAty.batteryStringNum > 0) {
                int battery = 0;
                // Model "1": the voltage times 100 is compared against batteryStringNum ×
                // breakpoint / 10f, computed in float. Example: 20 and "70.0" give 7000, between
                // 6950 and 7216, so 20 + round(50 / 266 × 20) = 20 + 4 = 24.
                double voltage = NumberParser.parseDouble(bleDevice.getVoltage()) * 100;

                if (voltage <= MainFragmentAty.batteryStringNum * 3311 / 10f) {
                    battery = 0;
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3311 / 10f) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3475 / 10f)) {
                    //20%
                    battery = (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3311 / 10f) / (
                            MainFragmentAty.batteryStringNum * 3475 / 10f - MainFragmentAty.batteryStringNum * 3311 / 10f)) * 20);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3475 / 10f) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3608 / 10f)) {
                    //40%
                    battery = 20 + (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3475 / 10f) / (
                            MainFragmentAty.batteryStringNum * 3608 / 10f - MainFragmentAty.batteryStringNum * 3475 / 10f)) * 20);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3608 / 10f) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3784 / 10f)) {
                    //60%
                    battery = 40 + (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3608 / 10f) / (
                            MainFragmentAty.batteryStringNum * 3784 / 10f - MainFragmentAty.batteryStringNum * 3608 / 10f)) * 20);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3784 / 10f) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 3941 / 10f)) {
                    //80%
                    battery = 60 + (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3784 / 10f) / (
                            MainFragmentAty.batteryStringNum * 3941 / 10f - MainFragmentAty.batteryStringNum * 3784 / 10f)) * 20);
                } else if ((voltage > MainFragmentAty.batteryStringNum * 3941 / 10f) &&
                        (voltage <= MainFragmentAty.batteryStringNum * 4094 / 10f)) {
                    //100%
                    battery = 80 + (int) Math.round(((voltage - MainFragmentAty.batteryStringNum * 3941 / 10f) / (
                            MainFragmentAty.batteryStringNum * 4094 / 10f - MainFragmentAty.batteryStringNum * 3941 / 10f)) * 20);
                } else {
                    //100%
                    battery = 100;
                }
                // The result is clamped to 0..100 before the current-based adjustment.
                if (battery > 100) {
                    battery = 100;
                }
                if (battery < 0) {
                    battery = 0;
                }

                // BatteryUtil.adjustByCurrent may replace the percentage using the current
                // reading; an empty result keeps the voltage-based value.
                String kwh = BatteryUtil.adjustByCurrent(battery + "", bleDevice.getCurrent());
                if (!TextUtils.isEmpty(kwh)) {
                    battery = StringUtil.str2Int(kwh);
                }
                power = battery + "";
            } else {
                // Remaining models read the pack lists stored in WheelState under keys 20000 and
                // 20001, called L and R here. Element 2 of each list, with NaN taken as 0 and
                // rounded half-up to two decimals, is the pack value. The "battery_pack"
                // preference "1" selects a single pack, and other values average the two.
                String battery = PreferenceUtil.getString("battery_pack", "");
                double bmsL = 0;
                double bmsR = 0;
                List<Double> doubleListL = WheelState.getInstance().getDoubleListValues().get(20000);
                List<Double> doubleListR = WheelState.getInstance().getDoubleListValues().get(20001);
                // Both lists must hold at least seven entries before element 2 is read from
                // either.
                if (doubleListL != null && doubleListL.size() >= 7 && doubleListR != null && doubleListR.size() >= 7) {
                    double babeL = doubleListL.get(2).isNaN() ? 0 : doubleListL.get(2);
                    BigDecimal bmsLdecimal = new BigDecimal(babeL).setScale(2, BigDecimal.ROUND_HALF_UP);
                    bmsL = bmsLdecimal.doubleValue();
                    double babeR = doubleListR.get(2).isNaN() ? 0 : doubleListR.get(2);
                    BigDecimal bmsRdecimal = new BigDecimal(babeR).setScale(2, BigDecimal.ROUND_HALF_UP);
                    bmsR = bmsRdecimal.doubleValue();
                    // One side reads 0. An empty preference uses the device kWh. With preference
                    // "1" and hasBms, the nonzero side is floored. Otherwise, hasBms with bmsType
                    // other than "2" floors the average (0 and 57.8 give 28), and anything else
                    // uses the kWh.
                    if (bmsL == 0 || bmsR == 0) {
                        if (TextUtils.isEmpty(battery)) {
                            power = resolveKwh(bleDevice);
                        } else {
                            if (!MainFragmentAty.hasBms || !battery.equals("1")) {
                                if (MainFragmentAty.hasBms && !MainFragmentAty.bmsType.equals("2")) {
                                    power = "" + (int) Math.floor((bmsL + bmsR) / 2.0);
                                } else {
                                    power = resolveKwh(bleDevice);
                                }
                            } else {
                                // When both assignments run, the right pack wins because it is
                                // written last.
                                if (bmsL > 0) {
                                    power = (int) Math.floor(bmsL) + "";
                                }
                                if (bmsR > 0) {
                                    power = (int) Math.floor(bmsR) + "";
                                }
                            }
                        }
                    } else {
                        // Both sides are nonzero: averaging 63.46 and 58.0 gives 60.73, floored to
                        // 60. With hasBms but an empty preference, power keeps its earlier value.
                        if (MainFragmentAty.hasBms) {
                            if (!TextUtils.isEmpty(battery)) {
                                if (battery.equals("1")) { //如果显示整车SOC
                                    power = resolveKwh(bleDevice);
                                    if (bmsL > 0) {
                                        power = (int) Math.floor(bmsL) + "";
                                    }
                                    if (bmsR > 0) {
                                        power = (int) Math.floor(bmsR) + "";
                                    }
                                } else {
                                    //如果显示平均电量
                                    power = (int) Math.floor((bmsL + bmsR) / 2.0) + "";
                                }
                            }
                        } else {
                            power = resolveKwh(bleDevice);
                        }
                    }
                } else if (doubleListL == null || doubleListL.size() <= 6) {
                    //分包数据有问题则是显示原来的KWH
                    power = resolveKwh(bleDevice);
                } else if (!MainFragmentAty.hasBms || !battery.equals("1")) {
                    // Reached when the left list is usable but the right is not; only hasBms with
                    // preference "1" goes on to show the left pack alone.
                    power = resolveKwh(bleDevice);
                } else {
                    // 只有左包数据可用时显示左包 SOC
                    double babeL = doubleListL.get(2).isNaN() ? 0 : doubleListL.get(2);
                    BigDecimal bmsLdecimal = new BigDecimal(babeL).setScale(2, BigDecimal.ROUND_HALF_UP);
                    bmsL = bmsLdecimal.doubleValue();
                    // A left value that is not positive leaves power at its previous value.
                    if (bmsL > 0) {
                        power = (int) Math.floor(bmsL) + "";
                    }
                }
            }
            // The current time, formatted with the fixed pattern, is appended to the update-time
            // label on every bean.
            long time = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒", Locale.US);


            Date date = new Date(time);
            String time1 = format.format(date);
            binding.tvUpdateTime.setText(getStringSafe(AppResources.StringIds.uodate_time) + time1);//最新数据更新时间


            wearDataBean.setElectricity(power + "");//剩余电量
            // Remaining mileage is power × total mileage / 100; for example, 60 and 30 give 18. It
            // is stored on the device bean and then formatted to two decimals for the wear bean.
            String remainKon = ThemeUtils.parseNumber(power) * bleDevice.getTotalMile() / 100 + "";//剩余里程
            NumberFormat decimalFormat = new DecimalFormat("0.00");
            bleDevice.setRemainKON(remainKon);

            // Max and average are written back onto the device bean so that tiles 4 and 5 below
            // read them from there.
            bleDevice.setMaxSpeed((ThemeUtils.formatSpeed(maxSpeed + "")));
            bleDevice.setAverageSpeed((ThemeUtils.formatSpeed(averageSpeed + "")));

            if (temperature.equals("1")) {
                carInfoList.add(new CarTwoRyBean(getString(AppResources.StringIds.maxPower),
                        getString(AppResources.StringIds.electricalTemperature), (bleDevice.getMaxPower()) + "W", (bleDevice.getElectricalTemperature()) + "℃"));
            }
            // The wear unit flag is "0" for km/h, the default, and "1" for any other saved unit.
            if (PreferenceUtil.getString("unit", "km/h").equals("km/h")) {
                wearDataBean.setSpeedMileageUnit("0");
            } else {
                wearDataBean.setSpeedMileageUnit("1");
            }
            wearDataBean.setCurrentSpeed(bleDevice.getSpeed());
            wearDataBean.setRemainingMileage(ThemeUtils.formatFixed(bleDevice.getRemainKON(), "2"));
            wearDataBean.setCurrentMileage(ThemeUtils.formatFixed(bleDevice.getTripDist(), "2"));
            wearDataBean.setMaximumSpeed(ThemeUtils.formatSpeed(maxSpeed + ""));
            wearDataBean.setTemperature(bleDevice.getElectricalTemperature());
            wearDataBean.setAverageSpeed(ThemeUtils.formatSpeed(averageSpeed + ""));
            wearDataBean.setVoltage(bleDevice.getVoltage());
            wearDataBean.setCurrents(bleDevice.getCurrent());
            wearDataBean.setPower(bleDevice.getPower());
            wearDataBean.setTotalEnergyConsumption(bleDevice.getTotalEnergy());
            wearDataBean.setAverageEnergyConsumption(bleDevice.getAvgEnergy());

            // Tile indices follow the initHomeDataList order; only the total-distance tile at
            // index 3 goes through setValueWithFlag.
            homeDataAdapter.setValue(0, ThemeUtils.formatSpeed(bleDevice.getSpeed()), ThemeUtils.speedUnit());
            homeDataAdapter.setValue(1, ThemeUtils.formatFixed(bleDevice.getTripDist(), "2"), ThemeUtils.distanceUnit());
            homeDataAdapter.setValue(2, "", ThemeUtils.distanceUnit());
            homeDataAdapter.setValueWithFlag(3, ThemeUtils.formatFixedValue(bleDevice.getTotalDist(), "2"), ThemeUtils.distanceUnit());
            homeDataAdapter.setValue(4, ThemeUtils.formatSpeed(bleDevice.getMaxSpeed()), ThemeUtils.speedUnit());
            homeDataAdapter.setValue(5, ThemeUtils.formatSpeed(bleDevice.getAverageSpeed()), ThemeUtils.speedUnit());

            String name = PreferenceUtil.getString("key_equipment_name", "");
            binding.nameTv.setText(name);

            String unitTemp = PreferenceUtil.getString("unitTemp", "℃");

            // Known-model channels show the channel string as the name, replacing the equipment
            // name set just above, and update only ids 0, 2 and 6, the three entries their list
            // holds.
            if (channel.equals(MainFragmentAty.knownModelA) || channel.equals(MainFragmentAty.knownModelB)) {
                binding.nameTv.setText(channel);
                realDataAdapter.updateValue(0, MainFragmentAty.batteryStringNum + "");
                realDataAdapter.updateValue(2, bleDevice.getVoltage()); //电压
                realDataAdapter.updateValue(6, bleDevice.getThisTimeFormat(getActivity()));
            } else {

                // The first argument is the RealDataBean id given in initRealDataList and
                // refreshRealDataList, not a list position, so a reordered list still gets the
                // right values.
                realDataAdapter.updateValue(0, power);
                realDataAdapter.updateValue(1, bleDevice.getMaxPower());
                realDataAdapter.updateValue(2, bleDevice.getVoltage()); //电压
                realDataAdapter.updateValue(3, bleDevice.getCurrent()); //电流
                if (unitTemp.equals("℃")) {
                    realDataAdapter.updateValue(4, bleDevice.getTemperature()); //主板温度
                    realDataAdapter.updateValue(5, bleDevice.getElectricalTemperature()); //电机温度
                } else {
                    // Converted as °C × 1.8 + 32 and cut to its first four characters: 25 gives
                    // 77.0, shown as "77.0", and 100 gives 212.0, shown as "212.".
                    String mainTempF = (Double.parseDouble(bleDevice.getTemperature()) * 1.8 + 32) + "";
                    mainTempF = mainTempF.substring(0, 4);
                    String moterTemp = (Double.parseDouble(bleDevice.getElectricalTemperature()) * 1.8 + 32) + "";
                    moterTemp = moterTemp.substring(0, 4);
                    realDataAdapter.updateValue(4, mainTempF); //主板温度
                    realDataAdapter.updateValue(5, moterTemp); //电机温度
                }
                realDataAdapter.updateValue(6, bleDevice.getThisTimeFormat(getActivity())); //单次骑行
                realDataAdapter.updateValue(7, DateUtils.formatHoursAndDays(activity, bleDevice.getAllTime()));
                realDataAdapter.updateValue(8, bleDevice.getCpuUtilization()); //cpu利用率

                realDataAdapter.updateValue(9, bleDevice.getTotalEnergy()); //总能耗
                realDataAdapter.updateValue(10, ThemeUtils.parseNumber(bleDevice.getAvgEnergy()) + ""); //平均能耗
                // Id 11 is the "add data" tile, which always shows an empty value.
                realDataAdapter.updateValue(11, "");

                if (MainFragmentAty.hasBms) {
                    //当前温度单位为摄氏度时
                    if (unitTemp.equals("℃")) {
                        //双包
                        if (MainFragmentAty.batteryPackNum == 2) {
                            // Raw battery temperatures are divided by 100 and rounded half-up to
                            // one decimal: 2537 gives 25.37, shown as "25.4".
                            double bmsTempL = bleDevice.getBatteryL() / 100f;
                            BigDecimal bd = new BigDecimal(bmsTempL).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd + ""); //左电池温度
                            double bmsTempR = bleDevice.getBatteryR() / 100f;
                            BigDecimal bd1 = new BigDecimal(bmsTempR).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(13, bd1 + ""); //右电池温度
                        } else { //单包
                            double bmsTempL = bleDevice.getBatteryL() / 100f;
                            BigDecimal bd = new BigDecimal(bmsTempL).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd.toString() + ""); //左电池温度
                        }
                    } else {

                        if (MainFragmentAty.batteryPackNum == 2) {
                            // Same scaling, then converted to °F: 2537 gives 25.37 × 1.8 + 32 ≈
                            // 77.67, shown as "77.7".
                            double bmsTempL = (bleDevice.getBatteryL() / 100f) * 1.8 + 32;
                            BigDecimal bd = new BigDecimal(bmsTempL).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd + ""); //左电池温度
                            double bmsTempR = (bleDevice.getBatteryR() / 100f) * 1.8 + 32;
                            BigDecimal bd1 = new BigDecimal(bmsTempR).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(13, bd1 + ""); //右电池温度
                        } else {
                            double bmsTempL = (bleDevice.getBatteryL() / 100f) * 1.8 + 32;
                            BigDecimal bd = new BigDecimal(bmsTempL).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd.toString() + ""); //左电池温度
                        }
                    }

                }

            }

        } catch (Exception e) {
            // Fallback after any failure above: every wear field that was set becomes "0" so the
            // wear device still gets a complete record.
            wearDataBean.setCurrentSpeed("0");
            wearDataBean.setElectricity("0");//剩余电量
            wearDataBean.setRemainingMileage("0");  //显示剩余能量
            wearDataBean.setTemperature("0");
            wearDataBean.setVoltage("0");
            wearDataBean.setCurrents("0");
            wearDataBean.setPower("0");
            wearDataBean.setMaximumSpeed("0");
            wearDataBean.setAverageSpeed("0");
            wearDataBean.setTotalEnergyConsumption("0");
            wearDataBean.setAverageEnergyConsumption("0");
            wearDataBean.setCurrentMileage("0");
            e.printStackTrace();
        }

        // Runs after both the normal path and the catch block, so every received bean produces one
        // send.
        WearControlManager.getInstance().sendVehicleData(wearDataBean, activity);
    }

    /**
     * With hasBms, the device's kWh string is returned unchanged; without it,
     * BatteryUtil.adjustByCurrent's result is used when it is not empty.
     */
    private String resolveKwh(DeviceBleBean bleDevice) {
        String result = bleDevice.getKwh();
        if (MainFragmentAty.hasBms) {
            result = bleDevice.getKwh();
        } else {
            result = bleDevice.getKwh();
            String tem = BatteryUtil.adjustByCurrent(bleDevice.getKwh(), bleDevice.getCurrent());
            if (!TextUtils.isEmpty(tem)) {
                result = tem;
            }
        }
        return result;
    }

    /**
     * Runs after the editor closes and on every resume after the first. Unlike initRealDataList,
     * every non-known-model entry starts hidden, the base list has no "add data" tile, saved keys
     * also apply to known-model channels, and the adapter is notified.
     */
    public void refreshRealDataList() {
        if (realDataList != null && realDataList.size() > 0) {
            realDataList.clear();
        }

        String channel = ChannelUtil.getChannel(getActivity());
        if (channel.equals(MainFragmentAty.knownModelA) || channel.equals(MainFragmentAty.knownModelB)) {

            realDataList.add(new RealDataBean(0, getStringSafe(AppResources.StringIds.remaining_power),
                    "-", "%", 1, getResources().getDrawable(AppResources.Drawable2.icon_remaining_power), true));

            realDataList.add(new RealDataBean(2, getStringSafe(AppResources.StringIds.voltage), "-", "V", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_voltage), true));

            realDataList.add(new RealDataBean(6, getStringSafe(AppResources.StringIds.single_run), "-", "", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_single_run), true));

        } else {
            realDataList.add(new RealDataBean(0, getStringSafe(AppResources.StringIds.remaining_power),
                    "-", "%", 1, getResources().getDrawable(AppResources.Drawable2.icon_remaining_power), false));
            realDataList.add(new RealDataBean(1, getStringSafe(AppResources.StringIds.outputPower), "-", "W", 0,
                    getResources().getDrawable(AppResources.Drawable2.power_data), false));
            realDataList.add(new RealDataBean(8, getStringSafe(AppResources.StringIds.cpuUtilization), "-", "%", 0,
                    getResources().getDrawable(AppResources.Drawable2.cpu_data), false));//cpu利用率
            realDataList.add(new RealDataBean(2, getStringSafe(AppResources.StringIds.voltage), "-", "V", 0,
                    getResources().getDrawable(AppResources.Drawable2.dian_ya_data), false));

            realDataList.add(new RealDataBean(3, getStringSafe(AppResources.StringIds.current), "-", "A", 0,
                    getResources().getDrawable(AppResources.Drawable2.dian_liu_data), false));

            String unitTemp = PreferenceUtil.getString("unitTemp", "℃");
            if (unitTemp.equals("℃")) {
                realDataList.add(new RealDataBean(4, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℃", 2,
                        getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                realDataList.add(new RealDataBean(5, getStringSafe(AppResources.StringIds.electricalTemperature), "-", "℃", 2,
                        getResources().getDrawable(AppResources.Drawable2.temp_data), false));
            } else {
                realDataList.add(new RealDataBean(4, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℉", 2,
                        getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                realDataList.add(new RealDataBean(5, getStringSafe(AppResources.StringIds.electricalTemperature), "-", "℉", 2,
                        getResources().getDrawable(AppResources.Drawable2.temp_data), false));
            }
            realDataList.add(new RealDataBean(6, getStringSafe(AppResources.StringIds.single_run), "-", "", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_single_run), false));
            realDataList.add(new RealDataBean(7, getStringSafe(AppResources.StringIds.accumulated_operation), "-", "", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_accumulated_operation), false));

            realDataList.add(new RealDataBean(9, getStringSafe(AppResources.StringIds.total_energy), "-", "w.h", 0,
                    getResources().getDrawable(AppResources.Drawable2.dian_liu_data), false));
            realDataList.add(new RealDataBean(10, getStringSafe(AppResources.StringIds.avg_energy), "-", "w.h/Km", 0,
                    getResources().getDrawable(AppResources.Drawable2.icon_current), false));

            if (MainFragmentAty.hasBms) {//判断是否有BMS模块

                //当前温度单位为摄氏度时
                if (unitTemp.equals("℃")) {
                    //双包
                    if (MainFragmentAty.batteryPackNum == 2) {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℃", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℃", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    } else {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℃", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    }
                } else {

                    if (MainFragmentAty.batteryPackNum == 2) {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℉", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℉", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    } else {
                        realDataList.add(new RealDataBean(12, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℉", 2,
                                getResources().getDrawable(AppResources.Drawable2.temp_data), false));
                    }

                }

            }

        }

        //设置实时数据可选
        String realDataKeys = PreferenceUtil.getString("key_real_data", "");

        List<RealDataBean> select = new ArrayList<>();
        List<RealDataBean> unselect = new ArrayList<>();
        // Same key ordering as initRealDataList: "8-3" gives CPU, current, the "add data" tile,
        // then the rest hidden.
        if (!TextUtils.isEmpty(realDataKeys)) {
            String[] keyArray = realDataKeys.split("-");

            for (String key : keyArray) {
                if (!TextUtils.isEmpty(key)) {
                    for (RealDataBean realDataBean : realDataList) {
                        if (realDataBean.getId() == ThemeUtils.parseNumber(key) && realDataBean.getType() != 3) {
                            realDataBean.setHasShow(true);
                            select.add(realDataBean);
                        }
                    }
                }
            }

            select.add(new RealDataBean(11, getStringSafe(AppResources.StringIds.add_data),
                    "", "", 3, getResources().getDrawable(AppResources.Drawable2.icon_add_record), true));

            // The base list has no id 11, so every bean that was not selected ends up in unselect.
            for (RealDataBean realDataBean : realDataList) {
                boolean contain = false;
                for (RealDataBean realDataBean1 : select) {
                    if (realDataBean1.getId() == realDataBean.getId()) {
                        contain = true;
                    }
                }
                if (!contain) {
                    realDataBean.setHasShow(false);
                    unselect.add(realDataBean);
                }
            }

            realDataList.clear();
            realDataList.addAll(select);
            realDataList.addAll(unselect);
            realDataAdapter.notifyDataSetChanged();
        } else {

            // With no saved keys, the "add data" tile is put at the front and the other entries
            // keep their default order, all hidden.
            realDataList.add(0, new RealDataBean(11, getStringSafe(AppResources.StringIds.add_data),
                    "", "", 3, getResources().getDrawable(AppResources.Drawable2.icon_add_record), true));
            realDataAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The registration check avoids double registration, because onResume also registers. The
     * receiver is registered on the application context with RECEIVER_NOT_EXPORTED, so other apps'
     * broadcasts do not reach it, and onDestroy unregisters it from that same context.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("bluetooth_connection_state");
        filter.addAction("bluetooth_data");
        filter.addAction("action_to_fragment");
        getActivity().getApplicationContext().registerReceiver(connectionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        LocaleHelper.applyLanguage(getActivity());

        // The settings icon lives inside the custom title view, so it is looked up by id instead
        // of through the binding.
        binding.mainTitleView.findViewById(AppResources.Id.settingsIV).setOnClickListener((view) -> {
            openDeviceSetting(view);
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, the summary tiles and both adapters are created here, before any EventBus
        // bean or onResume writes into them.
        binding = DataBindingUtil.inflate(inflater,  AppResources.Layout.frgm_car_two,container, false);
        // Paired with destroy in onDestroy.
        WearControlManager.getInstance().init(activity);
        decimalFormat = new DecimalFormat("0.00");
        initHomeDataList();
        homeDataAdapter = new HomeDataAdapter(homeDataList, activity, 1);
        binding.carDataGridView.setAdapter(homeDataAdapter);
        binding.nameTv.setText("");

        //初始化数值
        binding.commonTitle.titleText.setText(getStringSafe(AppResources.StringIds.real_time_data));
        binding.commonTitle.leftIcon.setOnClickListener((view) -> {
            postCurrentPosition(view);
        });

        if (!MainFragmentAty.carImgUrl.isEmpty()) {
            new GlideImageLoader().loadObjectAvatar(getActivity(), MainFragmentAty.carImgUrl, binding.unicycleImg);
        } else {
            new GlideImageLoader().loadObjectAvatar(getActivity(), PreferenceUtil.getString("car_img", ""), binding.unicycleImg);
        }

        // The list is still empty at this point; onResume fills it before the first bean normally
        // arrives.
        realDataAdapter = new RealDataAdapter(realDataList, activity);
        binding.carTwoGridView.setAdapter(realDataAdapter);
        binding.carTwoGridView.setOnItemClickListener((adapterView, view, i, l) -> {
            onRealDataItemClick(adapterView, view, i, l);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Teardown errors, such as unregistering a receiver that was never registered, are
        // swallowed so destruction completes.
        super.onDestroy();
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (connectionReceiver != null) {
                getActivity().getApplicationContext().unregisterReceiver(connectionReceiver);
            }
            WearControlManager.getInstance().destroy(activity);
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        // Registration is checked again here because onActivityCreated and onResume can both be
        // the first to run it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // An empty list means a first build; after that, refreshRealDataList reapplies the saved
        // key order.
        if (realDataList.size() == 0) {
            initRealDataList();
        } else {
            refreshRealDataList();
        }

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Stores the model that handleUpdateMessage passes to FirmwareUpdateActivity once the user
     * confirms the update dialog.
     */
    public void receiveMessage(UpdateFailedModel model) {
        updateFailedModel = model;
    }

    /**
     * Returns true without any dialog when decoding has finished and initialisation is done. When
     * initialisation is done, auto-reconnect is off and the BMS is not ready, it shows the update
     * dialog, which replies with updateMessage through handler, and returns true. Otherwise it
     * returns false.
     */
    private boolean checkUpdateRequired() {
        if (MainFragmentAty.decodeFinished && MainFragmentAty.initDone) {
            return true;
        } else if (MainFragmentAty.initDone && !MainFragmentAty.autoReconnect) {
            if (!MainFragmentAty.bmsReady) {
                DialogHelper.showSubmitDialog(getActivity(), handler, updateMessage, getString(AppResources.StringIds.please_update), getString(AppResources.StringIds.continue_to_upgrade));
                return true;
            }
        }
        return false;
    }


    /**
     * Static nested class, so it holds no implicit reference to the fragment; a message that
     * arrives after the fragment has been collected is simply dropped.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<CarManagerTwoFrgm> frgmRef;

        public WeakHandler(CarManagerTwoFrgm frgm) {
            frgmRef = new WeakReference<>(frgm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (frgmRef.get() != null) {
                frgmRef.get().handleUpdateMessage(msg);
            }

        }
    }

    /**
     * Only updateMessage is handled: it starts FirmwareUpdateActivity with the stored model under
     * the "UpdateFailedModel" key.
     */
    private void handleUpdateMessage(Message msg) {
        if (msg.what == updateMessage) {
            if (updateFailedModel == null) {
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("UpdateFailedModel", updateFailedModel);
            intent.putExtras(bundle);
            intent.setClass(getActivity(), FirmwareUpdateActivity.class);
            startActivity(intent);
        }
    }

}
