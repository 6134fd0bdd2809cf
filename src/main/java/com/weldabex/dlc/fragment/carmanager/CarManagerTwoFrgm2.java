/*
 * Turns each DeviceBleBean posted on EventBus into screen readings. Event stores the bean and
 * calls refreshDeviceData, which updates running speed statistics, derives a battery value through
 * model- and pack-dependent branches, fills the text views and the grid adapter, and sends a
 * WearDataBean to WearControlManager. The grid rows live in realDataList, which initRealDataList
 * and refreshRealDataList rebuild and reorder from the saved "key_real_data" id string; closing
 * EditRealDataFragment triggers refreshRealDataList. The speed counters persist across events
 * until a connection-state broadcast reports false, and a weakly held Handler opens
 * FirmwareUpdateActivity for message code 16.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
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
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.NoScrollGridView;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BatteryCalculator;
import unnamed.ChannelUtil;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.NumberParser;
import unnamed.RealDataAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.WearControlManager;
import unnamed.WheelState;

/**
 * Registers with EventBus in onActivityCreated and again, guarded, in onResume, and unregisters it
 * with the broadcast receiver and WearControlManager only in onDestroy, so events keep arriving
 * while the fragment is stopped but not destroyed.
 */
public class CarManagerTwoFrgm2 extends BaseFrgm {

    private NoScrollGridView realDataGrid;
    private MainTitleView mainTitleView;

    private TextView remainingPowerText;
    private TextView remainKonText;
    private TextView maxSpeedText;
    private TextView averageSpeedText;
    private TextView singleRunText;
    private TextView accumulatedText;
    private ImageView backButton;
    private ImageView unicycleImage;

    private RealDataAdapter realDataAdapter;
    private DecimalFormat decimalFormat;

    /**
     * Built from realDataList on the first tap of the add tile and reused for every later tap.
     */
    private EditRealDataFragment editRealDataFragment;
    //接收最新推送来的数据
    public static DeviceBleBean latestDevice;
    /**
     * Handed to DialogHelper in checkUpgradeRequired together with updateMessageWhat; it holds
     * this fragment only through a weak reference.
     */
    private ActivityHandler messageHandler = new ActivityHandler(this);
    /**
     * The only message code handleUpdateMessage acts on; any other what value is ignored.
     */
    private final int updateMessageWhat = 16;

    /**
     * Set through receiveMessage; while it is null, message 16 opens nothing.
     */
    private UpdateFailedModel updateFailedModel;
    /**
     * Running speed statistics over every event since the last disconnect: only samples above zero
     * are counted and summed, maxSpeed keeps the largest, and the broadcast receiver zeroes all
     * four.
     */
    int speedSampleCount = 0;
    double averageSpeed = 0;
    double speedSum = 0;
    double maxSpeed = 0;
    private boolean isFirst = true;

    /**
     * Static and replaced by a new list on every refreshDeviceData call; it gets a row only when
     * the "temperature" preference is "1".
     */
    private static ArrayList carTwoRyList;//车辆信息参数
    private ArrayList<HomeDataBean> homeDataList = new ArrayList<>();
    private Intent lastIntent;
    /**
     * Backing list of realDataAdapter; initRealDataList and refreshRealDataList clear and refill
     * this same object instead of assigning a new one.
     */
    private ArrayList<RealDataBean> realDataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and the adapter is created over the still-empty realDataList; onResume
        // fills it.
        View contentView = getLayoutInflater().inflate(R.layout.frgm_car_two_bw, container, false);
        realDataGrid = contentView.findViewById(R.id.car_two_rl);
        mainTitleView = contentView.findViewById(R.id.mainTitleView);
        remainingPowerText = contentView.findViewById(R.id.tv_carTwo_remainingPower);
        remainKonText = contentView.findViewById(R.id.tv_carTwo_remainKon);
        maxSpeedText = contentView.findViewById(R.id.tvMaxSpeed);
        averageSpeedText = contentView.findViewById(R.id.tvAverageSpeed);
        singleRunText = contentView.findViewById(R.id.tv_carTwo_singleRun);
        accumulatedText = contentView.findViewById(R.id.tv_carTwo_accumulatedOperation);
        backButton = contentView.findViewById(R.id.back_tv);
        unicycleImage = contentView.findViewById(R.id.unicycle_img);

        // Paired with WearControlManager.destroy in onDestroy; refreshDeviceData sends each
        // WearDataBean through this manager.
        WearControlManager.getInstance().init(activity);

        decimalFormat = new DecimalFormat("0.00");
        realDataAdapter = new RealDataAdapter(realDataList, activity);
        realDataGrid.setAdapter(realDataAdapter);
        realDataGrid.setOnItemClickListener((parent, view, position, id) -> onRealDataItemClick(parent, view, position, id));
        backButton.setOnClickListener(view -> onBackClick(view));
        // The URL held by MainFragmentAty wins when non-empty, otherwise the stored "car_img"
        // preference is loaded; any exception from Glide is swallowed so the view is still
        // returned without an image.
        if (!MainFragmentAty.carImgUrl.isEmpty()){
            try {
                Glide.with(getActivity())
                        .load(MainFragmentAty.carImgUrl).into(unicycleImage);
            }catch (Exception e){
            }

        }else {
            try {
                Glide.with(getActivity())
                        .load(PreferenceUtil.getString("car_img","")).into(unicycleImage);
            }catch (Exception e){
            }

        }

        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because onResume registers too, and EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Three actions are registered, but connectionReceiver acts only on
        // "bluetooth_connection_state".
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("bluetooth_connection_state");
        intentFilter.addAction("bluetooth_data");
        intentFilter.addAction("action_to_fragment");
        // Registered on the application context as not exported, so only broadcasts sent from
        // inside the app arrive; onDestroy unregisters it on that same context.
        getActivity().getApplicationContext().registerReceiver(connectionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        LocaleHelper.getLocalizedContext(getActivity());
        // The settings icon sits inside MainTitleView and opens DeviceSettingActivity.
        mainTitleView.findViewById(R.id.settingsIV).setOnClickListener(view -> onSettingsClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs in order EventBus, receiver, WearControlManager; an exception in one step
        // skips the steps after it and is swallowed.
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
        // Same guard as onActivityCreated, so resuming after a stop never registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first resume builds the tile list; later resumes rebuild it and notify the adapter,
        // so edits to "key_real_data" or "unitTemp" show up.
        if (realDataList.size() == 0) {
            initRealDataList();
        } else {
            refreshRealDataList();
        }
        super.onResume();
    }

    private void onSettingsClick(View view) {
        startActivity(new Intent(getActivity(), DeviceSettingActivity.class));
    }

    /**
     * Delivered on the main thread, so refreshDeviceData may touch views directly; a null event
     * returns before latestDevice is overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        if (deviceBleBean == null) {
            return;
        }
        // Public and static, so the last reading outlives this fragment instance.
        latestDevice = deviceBleBean;
        refreshDeviceData(deviceBleBean);
        // The title shows "equipment-nick" when an equipment name is saved and the nick name alone
        // otherwise, with R.string.unlogin as the nick default.
        String equipment_name = PreferenceUtil.getString("key_equipment_name", "");
        if (TextUtils.isEmpty(equipment_name)) {
            mainTitleView.setName(PreferenceUtil.getString("nick_name", getString(R.string.unlogin)));
        } else {
            mainTitleView.setName(equipment_name + "-" + PreferenceUtil.getString("nick_name", getString(R.string.unlogin)));
        }
    }

    // Battery value from the device, adjusted by current when no BMS data is used
    private String resolveKwh(DeviceBleBean deviceBleBean) {
        deviceBleBean.getKwh();
        String kwh;
        // With BMS data the device value is returned unchanged; only without it is the
        // current-based compensation tried.
        if (MainFragmentAty.hasBms) {
            kwh = deviceBleBean.getKwh();
        } else {
            String originKwh = deviceBleBean.getKwh();
            kwh = BatteryCalculator.compensate(deviceBleBean.getKwh(), deviceBleBean.getCurrent());
            // An empty compensation result falls back to the unadjusted device value, so the
            // display is never blanked by it.
            if (TextUtils.isEmpty(kwh)) {
                kwh = originKwh;
            }
        }
        return kwh;
    }

    /**
     * Does the whole per-event update inside one try: if any step throws, for example a
     * temperature string Float.parseFloat cannot read, the views keep what they already got, the
     * wear fields are reset to "0", and the bean is still sent at the end.
     */
    @SuppressLint("DefaultLocale")
    private void refreshDeviceData(DeviceBleBean deviceBleBean) {
        WearDataBean wearDataBean = new WearDataBean();
        // Only a non-empty speed above zero counts as a sample, so stops and blank readings don't
        // pull the average down; speeds 10, 0, 20 give count 2, sum 30, average 15 and max 20.
        if (!TextUtils.isEmpty(deviceBleBean.getSpeed()) && NumberParser.parseDouble(deviceBleBean.getSpeed()) > 0) {
            speedSampleCount++;
            speedSum = speedSum + NumberParser.parseDouble(deviceBleBean.getSpeed());
            if (NumberParser.parseDouble(deviceBleBean.getSpeed()) > maxSpeed) {
                maxSpeed = NumberParser.parseDouble(deviceBleBean.getSpeed());
            }
        }
        // With no samples speedSum is still 0, so the average becomes 0 instead of a division by
        // zero.
        if (speedSampleCount == 0) {
            this.averageSpeed = speedSum;
        } else {
            this.averageSpeed = speedSum / speedSampleCount;
        }
        // Keeps the shown average from exceeding the shown maximum.
        if (this.averageSpeed > maxSpeed) {
            this.averageSpeed = maxSpeed;
        }

        // Read before the try; "1" is the default and the only value that adds a row to
        // carTwoRyList.
        String temperatureType = PreferenceUtil.getString("temperature", "1");
        // The value from ChannelUtil.getChannel picks the reading set: knownModelA and knownModelB
        // show only the battery string count, voltage and single-run time.
        String modelStr = ChannelUtil.getChannel(getActivity());
        carTwoRyList = new ArrayList();
        try {
            String battery = "";
            // For these two models the battery field shows batteryStringNum itself, not a
            // percentage.
            if (modelStr.equals(MainFragmentAty.knownModelA) || modelStr.equals(MainFragmentAty.knownModelB)) {
                remainingPowerText.setText("" + MainFragmentAty.batteryStringNum);
                wearDataBean.setElectricity("" + MainFragmentAty.batteryStringNum);
                battery = "" + MainFragmentAty.batteryStringNum;
            } else {
                // An override in 1..101 wins over every other source and is shown minus one, so 1
                // gives "0" and 101 gives "100".
                if (MainFragmentAty.kwhOverride > 0 && MainFragmentAty.kwhOverride <= 101) {
                    battery = (MainFragmentAty.kwhOverride - 1) + "";
                } else {
                    // The saved "power" value, defaulting to the device kWh field, is the result
                    // whenever none of the branches below replaces it.
                    battery = PreferenceUtil.getString("power", deviceBleBean.getKwh());
                    // Model code "2" maps voltage*1000 piecewise-linearly onto five bands of 20
                    // points each; every divisor is its band's width, so a band's top edge lands
                    // exactly 20 above its base. With 20 strings and voltage 70.0, v1 is 70000,
                    // between 67120 and 70060, so num = round((70000-67120)/2940*20) =
                    // round(19.59) = 20.
                    if (MainFragmentAty.deviceModelCode.equals("2") && MainFragmentAty.batteryStringNum > 0) {
                        double v1 = NumberParser.parseDouble(deviceBleBean.getVoltage()) * 1000;
                        int num = 0;
                        // At or below the lowest edge the result is 0, and above the highest edge
                        // it is 100.
                        if (!(v1 <= MainFragmentAty.batteryStringNum * 3356)) {
                            if ((v1 > MainFragmentAty.batteryStringNum * 3356) && (v1 <= MainFragmentAty.batteryStringNum * 3503)) {
                                //20  0-20
                                num = (int) Math.round((v1 - MainFragmentAty.batteryStringNum * 3356) / (MainFragmentAty.batteryStringNum * 147) * 20);
                            } else if ((v1 > MainFragmentAty.batteryStringNum * 3503) && (v1 <= MainFragmentAty.batteryStringNum * 3596)) {
                                //40     20-40
                                num = (int) Math.round((v1 - MainFragmentAty.batteryStringNum * 3503) / (MainFragmentAty.batteryStringNum * 93) * 20 + 20);
                            } else if ((v1 > MainFragmentAty.batteryStringNum * 3596) && (v1 <= MainFragmentAty.batteryStringNum * 3716)) {
                                //60    40-60
                                num = (int) Math.round((v1 - MainFragmentAty.batteryStringNum * 3596) / (MainFragmentAty.batteryStringNum * 120) * 20 + 40);
                            } else if ((v1 > MainFragmentAty.batteryStringNum * 3716) && (v1 <= MainFragmentAty.batteryStringNum * 3885)) {
                                //80    60-80
                                num = (int) Math.round((v1 - MainFragmentAty.batteryStringNum * 3716) / (MainFragmentAty.batteryStringNum * 169) * 20 + 60);
                            } else if ((v1 > MainFragmentAty.batteryStringNum * 3885) && (v1 <= MainFragmentAty.batteryStringNum * 4077)) {
                                //100   80-100
                                num = (int) Math.round((v1 - MainFragmentAty.batteryStringNum * 3885) / (MainFragmentAty.batteryStringNum * 192) * 20 + 80);
                            } else if (v1 > MainFragmentAty.batteryStringNum * 4077) {
                                num = 100;
                            }
                        } else {
                            num = 0;
                        }
                        // The code "2" result is used as is, without the current compensation the
                        // code "1" path applies.
                        battery = num + "";
                    } else if (MainFragmentAty.deviceModelCode.equals("1") && MainFragmentAty.batteryStringNum > 0) {
                        // Code "1" uses the same banded mapping on voltage*100 with edges divided
                        // by 10. With 20 strings and voltage 68.0, v is 6800, between 6622 and
                        // 6950, so value = round(178/328*20) = round(10.85) = 11.
                        double v = NumberParser.parseDouble(deviceBleBean.getVoltage()) * 100;
                        int value = 0;
                        if (v <= (MainFragmentAty.batteryStringNum * 3311 / 10f)) {
                            value = 0;
                        } else if ((v > (MainFragmentAty.batteryStringNum * 3311 / 10f)) && (v <= (MainFragmentAty.batteryStringNum * 3475 / 10f))) {
                            //20
                            value = (int) Math.round((v - (MainFragmentAty.batteryStringNum * 3311 / 10f)) / (MainFragmentAty.batteryStringNum * 3475 / 10f - MainFragmentAty.batteryStringNum * 3311 / 10f) * 20);

                        } else if ((v > (MainFragmentAty.batteryStringNum * 3475 / 10f)) && (v <= (MainFragmentAty.batteryStringNum * 3608 / 10f))) {
                            //40
                            value = (int) Math.round((v - (MainFragmentAty.batteryStringNum * 3475 / 10f)) / (MainFragmentAty.batteryStringNum * 3608 / 10f - MainFragmentAty.batteryStringNum * 3475 / 10f) * 20) + 20;
                        } else if ((v > (MainFragmentAty.batteryStringNum * 3608 / 10f)) && (v <= (MainFragmentAty.batteryStringNum * 3784 / 10f))) {
                            value = (int) Math.round((v - (MainFragmentAty.batteryStringNum * 3608 / 10f)) / (MainFragmentAty.batteryStringNum * 3784 / 10f - MainFragmentAty.batteryStringNum * 3608 / 10f) * 20) + 40;
                        } else if ((v > (MainFragmentAty.batteryStringNum * 3784 / 10f)) && (v <= (MainFragmentAty.batteryStringNum * 3941 / 10f))) {
                            value = (int) Math.round((v - (MainFragmentAty.batteryStringNum * 3784 / 10f)) / (MainFragmentAty.batteryStringNum * 3941 / 10f - MainFragmentAty.batteryStringNum * 3784 / 10f) * 20) + 60;
                        } else if ((v > (MainFragmentAty.batteryStringNum * 3941 / 10f)) && (v <= (MainFragmentAty.batteryStringNum * 4094 / 10f))) {
                            value = (int) Math.round((v - (MainFragmentAty.batteryStringNum * 3941 / 10f)) / (MainFragmentAty.batteryStringNum * 4094 / 10f - MainFragmentAty.batteryStringNum * 3941 / 10f) * 20) + 80;
                        } else {
                            value = 100;
                        }
                        // The clamp keeps the banded result within 0..100 before compensation.
                        if (value > 100) {
                            value = 100;
                        }
                        if (value < 0) {
                            value = 0;
                        }
                        // The banded value is then adjusted by current; an empty compensation
                        // result keeps the banded integer, otherwise the compensated string goes
                        // through StringUtil.parseNumber.
                        String compensated = BatteryCalculator.compensate(value + "", deviceBleBean.getCurrent());
                        battery = "" + (!TextUtils.isEmpty(compensated) ? StringUtil.parseNumber(compensated) : value);
                    } else {
                        // A "battery_pack" value of "1" uses one pack reading alone, and any
                        // other non-empty value averages both packs. The WheelState lists under
                        // 20000 and 20001 are read at index 2 and used only when they hold at
                        // least 7 entries.
                        String value = PreferenceUtil.getString("battery_pack", "");
                        List<Double> battery3 = WheelState.getInstance().getDoubleListValues().get(20000);
                        List<Double> battern6 = WheelState.getInstance().getDoubleListValues().get(20001);
                        // Branch order is: both pack lists usable, then only the first, then
                        // neither; only the first branch treats a zero reading in one pack
                        // separately.
                        if (battery3 != null && battery3.size() >= 7 && battern6 != null && battern6.size() >= 7) {

                            // NaN counts as 0 and each reading is rounded half-up to two decimals,
                            // so a reading of 0.004 becomes 0.00 and counts as zero in the test
                            // below.
                            double v3 = battery3.get(2).isNaN() ? 0 : battery3.get(2);
                            double bd2 = new BigDecimal(v3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                            double v6 = battern6.get(2).isNaN() ? 0 : battern6.get(2);
                            double bd5 = new BigDecimal(v6).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            // Both pack readings are non-zero here.
                            if (!(bd2 == 0 || bd5 == 0)) {
                                if (!MainFragmentAty.hasBms) {
                                    battery = resolveKwh(deviceBleBean);
                                } else {
                                    // With BMS data and an empty "battery_pack" preference neither
                                    // assignment runs, so the saved "power" value stays.
                                    if (!TextUtils.isEmpty(value)) {
                                        if (value.equals("1")) {
                                            String battery2 = resolveKwh(deviceBleBean);

                                            // When the second reading is positive its floor
                                            // replaces whatever the first step chose; 61.7 and
                                            // 58.2 give "58".
                                            if (bd2 > 0) {
                                                battery = (int) Math.floor(bd2) + "";
                                            } else {
                                                battery = battery2;
                                            }
                                            if (bd5 > 0) {
                                                battery = (int) Math.floor(bd5) + "";
                                            }
                                        } else {
                                            // Floor of the mean: 45.678 and 50.2 round to 45.68
                                            // and 50.20, and floor(95.88/2 = 47.94) gives "47".
                                            battery = ((int) Math.floor((bd2 + bd5) / 2)) + "";
                                        }
                                    }
                                }
                            } else {
                                // At least one pack reading is zero here.
                                if (!TextUtils.isEmpty(value)) {
                                    if (!MainFragmentAty.hasBms) {
                                        battery = resolveKwh(deviceBleBean);
                                    } else {
                                        // If neither reading is positive, the saved "power" value
                                        // stays.
                                        if (value.equals("1")) {
                                            if (bd2 > 0) {
                                                battery = (int) Math.floor(bd2) + "";
                                            }
                                            if (bd5 > 0) {
                                                battery = (int) Math.floor(bd5) + "";
                                            }
                                        } else {
                                            //同事有两个电池，但是两个电池中只有一个电池值有效的时候
                                            if (!MainFragmentAty.bmsMode.equals("2")) {
                                                // Averaging with a zero pack halves the valid one,
                                                // so 80 and 0 give "40"; bmsMode "2" uses the device
                                                // value instead.
                                                battery = ((int) Math.floor((bd2 + bd5) / 2)) + "";
                                            } else {
                                                battery = resolveKwh(deviceBleBean);

                                            }

                                        }

                                    }

                                } else {
                                    // With no "battery_pack" preference the device value is used
                                    // whether or not BMS data is present.
                                    battery = resolveKwh(deviceBleBean);
                                }
                            }
                        } else if (battery3 != null && battery3.size() > 6) {
                            if (!MainFragmentAty.hasBms) {
                                battery = resolveKwh(deviceBleBean);
                            } else {
                                // An empty preference also goes to the else branch, since
                                // "".equals("1") is false; a non-positive reading keeps the saved
                                // "power" value.
                                if (value.equals("1")) {
                                    double v3 = battery3.get(2).isNaN() ? 0 : battery3.get(2);
                                    double bd3 = new BigDecimal(v3).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    if (bd3 > 0) {
                                        battery = (int) Math.floor(bd3) + "";
                                    }
                                } else {
                                    battery = resolveKwh(deviceBleBean);
                                }
                            }
                        } else {
                            // Neither pack list is usable, so the device value decides.
                            battery = resolveKwh(deviceBleBean);
                        }
                    }
                }
                // Every branch except the two known models ends here, so the text view and the
                // wear bean always get the same battery string.
                remainingPowerText.setText(battery + "");
                wearDataBean.setElectricity(battery + "");
            }
            // Remaining distance scales the total mileage by the battery value: battery "80" and
            // total mileage 50 give 80*50/100 = 40.
            String remainKonStr = ((ThemeUtils.parseInt(battery) * deviceBleBean.getTotalMile()) / 100) + "";
            remainKonText.setText(remainKonStr);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Written back into the bean so setRemainingMileage below reads it through
            // getRemainKON.
            deviceBleBean.setRemainKON(remainKonStr);
            // The text views get ThemeUtils formatting, while the bean and the wear data get
            // two-decimal strings, so 15.0 becomes "15.00".
            maxSpeedText.setText(ThemeUtils.formatNumber(maxSpeed + ""));
            averageSpeedText.setText(ThemeUtils.formatNumber(averageSpeed + ""));
            deviceBleBean.setMaxSpeed(decimalFormat.format(maxSpeed));
            deviceBleBean.setAverageSpeed(decimalFormat.format(averageSpeed));

            // Fahrenheit is C*1.8+32, so 25 gives 77.0; an unreadable temperature string throws
            // into the catch below.
            if(temperatureType.equals("1")){
                String unitTemp = PreferenceUtil.getString("unitTemp", "℃");
                if (unitTemp.equals("℃")) {
                    carTwoRyList.add(new CarTwoRyBean(getString(R.string.maxPower),getString(R.string.electricalTemperature),deviceBleBean.getMaxPower() + "W",deviceBleBean.getElectricalTemperature()+"℃"));
                } else {
                    carTwoRyList.add(new CarTwoRyBean(getString(R.string.maxPower),getString(R.string.electricalTemperature),deviceBleBean.getMaxPower() + "W",     (Float.parseFloat(deviceBleBean.getElectricalTemperature()) * 1.8 + 32) + "℉"));
                }
            }
            // Any unit other than "km/h" is sent as "1".
            String speedUnit = PreferenceUtil.getString("unit", "km/h");
            if (speedUnit.equals("km/h")) {
                wearDataBean.setSpeedMileageUnit("0");
            } else {
                wearDataBean.setSpeedMileageUnit("1");
            }
            wearDataBean.setCurrentSpeed(deviceBleBean.getSpeed());
            wearDataBean.setRemainingMileage(ThemeUtils.formatDecimal(deviceBleBean.getRemainKON(), "2"));
            wearDataBean.setCurrentMileage(ThemeUtils.formatDecimal(deviceBleBean.getTripDist(), "2"));
            wearDataBean.setMaximumSpeed(decimalFormat.format(maxSpeed));
            wearDataBean.setTemperature(deviceBleBean.getElectricalTemperature());
            wearDataBean.setAverageSpeed(decimalFormat.format(averageSpeed));
            wearDataBean.setVoltage(deviceBleBean.getVoltage());
            wearDataBean.setCurrents(deviceBleBean.getCurrent());
            wearDataBean.setPower(deviceBleBean.getPower());
            wearDataBean.setTotalEnergyConsumption(deviceBleBean.getTotalEnergy());
            wearDataBean.setAverageEnergyConsumption(deviceBleBean.getAvgEnergy());
            PreferenceUtil.getString("key_equipment_name", "");

            // The adapter keys match the item ids built in initRealDataList; the known models
            // update only ids 0, 2, 6 and 11.
            if (modelStr.equals(MainFragmentAty.knownModelA) || modelStr.equals(MainFragmentAty.knownModelB)) {
                realDataAdapter.updateValue(0, "" + MainFragmentAty.batteryStringNum);
                realDataAdapter.updateValue(2, deviceBleBean.getVoltage());
                realDataAdapter.updateValue(6, deviceBleBean.getThisTimeFormat(getActivity()));
                singleRunText.setText(deviceBleBean.getThisTimeFormat(getActivity()));
                // Id 11 is the add tile, which carries no value.
                realDataAdapter.updateValue(11, "");
            } else {
                realDataAdapter.updateValue(0, battery + "");
                realDataAdapter.updateValue(1, deviceBleBean.getMaxPower());
                realDataAdapter.updateValue(8, deviceBleBean.getCpuUtilization());
                realDataAdapter.updateValue(2, deviceBleBean.getVoltage());
                realDataAdapter.updateValue(3, deviceBleBean.getCurrent());
                // Board and motor temperatures follow the same "unitTemp" rule that chose the tile
                // units in initRealDataList.
                String unitTemp2 = PreferenceUtil.getString("unitTemp", "℃");
                if (unitTemp2.equals("℃")) {
                    realDataAdapter.updateValue(4, deviceBleBean.getTemperature());
                    realDataAdapter.updateValue(5, deviceBleBean.getElectricalTemperature());

                } else {
                    realDataAdapter.updateValue(4, (Float.parseFloat(deviceBleBean.getTemperature()) * 1.8 + 32) + "");
                    realDataAdapter.updateValue(5, (Float.parseFloat(deviceBleBean.getElectricalTemperature()) * 1.8 + 32) + "");
                }

                realDataAdapter.updateValue(6, deviceBleBean.getThisTimeFormat(getActivity()));
                singleRunText.setText(deviceBleBean.getThisTimeFormat(getActivity()));
                realDataAdapter.updateValue(7, DateUtils.formatHoursAndDays(activity, deviceBleBean.getAllTime()));
                accumulatedText.setText(DateUtils.formatHoursAndDays(activity, deviceBleBean.getAllTime()));
                realDataAdapter.updateValue(9, deviceBleBean.getTotalEnergy());
                // Average energy is shown as a whole number through ThemeUtils.parseInt.
                realDataAdapter.updateValue(10, ThemeUtils.parseInt(deviceBleBean.getAvgEnergy())+"");
                realDataAdapter.updateValue(11, "");

                // Pack temperatures arrive in hundredths: 2534 becomes 25.34, rounded half-up to
                // one decimal as 25.3, or 77.612 rounded to 77.6 in Fahrenheit.
                if (MainFragmentAty.hasBms) {
                    // Two packs fill ids 12 and 13, otherwise only id 12 gets the left value;
                    // these tiles exist only when initRealDataList added them under the same
                    // hasBms and batteryPackNum checks.
                    if(MainFragmentAty.batteryPackNum==2){
                        if (unitTemp2.equals("℃")) {
                            double v2 = deviceBleBean.getBatteryL() / 100f;
                            BigDecimal bd2 = new BigDecimal(v2).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd2 + "");

                            double v1 = deviceBleBean.getBatteryR() / 100f;
                            BigDecimal bd1 = new BigDecimal(v1).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(13, bd1 + "");
                        }else {
                            double v2 = (deviceBleBean.getBatteryL() / 100f)*1.8 + 32;
                            BigDecimal bd2 = new BigDecimal(v2).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd2 + "");

                            double v1 =  (deviceBleBean.getBatteryR() / 100f)*1.8 + 32;
                            BigDecimal bd1 = new BigDecimal(v1).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(13, bd1 + "");
                        }

                    }else {
                        if (unitTemp2.equals("℃")) {
                            double v2 = deviceBleBean.getBatteryL() / 100f;
                            BigDecimal bd2 = new BigDecimal(v2).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd2.toString() + "");
                        }else {
                            double v2 = (deviceBleBean.getBatteryL() / 100f)*1.8 + 32;
                            BigDecimal bd2 = new BigDecimal(v2).setScale(1, BigDecimal.ROUND_HALF_UP);
                            realDataAdapter.updateValue(12, bd2.toString() + "");
                        }

                    }

                }
            }
        } catch (Exception e) {
            // Every wear field except the speed and mileage unit is reset to "0"; the views keep
            // whatever they were already given.
            wearDataBean.setCurrentSpeed("0");
            wearDataBean.setElectricity("0");
            wearDataBean.setRemainingMileage("0");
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
        // Sent on every event, including after a failure, so the wear side always receives an
        // update.
        WearControlManager.getInstance().sendVehicleData(wearDataBean, activity);
    }

    //蓝牙广播
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, like the EventBus subscriber, so the reset can't interleave
            // with refreshDeviceData. Only a false connection state acts: it zeroes the speed
            // statistics so the next ride starts fresh, and the other two actions fall through
            // with no effect.
            String action = intent.getAction();
            if ("bluetooth_connection_state".equals(action)) {
                boolean connectionState = intent.getBooleanExtra("bluetooth_connection_state", false);
                if (!connectionState) {
                    speedSampleCount = 0;
                    averageSpeed = 0.0;
                    speedSum = 0.0;
                    maxSpeed = 0.0;

                }
            }
        }
    };


    /**
     * Only posts index 0 on EventBus; whichever subscriber handles CurrentPosition does the
     * navigation.
     */
    private static void onBackClick(View view) {
        EventBus.getDefault().post(new CurrentPosition(0));
    }

    /**
     * Type 3 is the add tile and opens the editor; any other tile posts its name as
     * CurrentPosition2 and then CurrentPosition(2), in that order.
     */
    private void onRealDataItemClick(AdapterView<?> parent, View view, int position, long id) {
        RealDataBean realDataBean = realDataList.get(position);
        if (realDataBean == null) {
            return;
        }
        if (realDataBean.getType() == 3) {
            if (editRealDataFragment == null) {
                editRealDataFragment = EditRealDataFragment.newInstance(realDataList);
            }
            if (editRealDataFragment != null) {
                // An instance that is still attached is removed first, because show() throws on a
                // fragment that is already added.
                if (editRealDataFragment.isAdded()) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(editRealDataFragment).commit();
                }

                editRealDataFragment.show(getActivity().getSupportFragmentManager(), "CARMODE1");
                // Set on every tap; on dismissal EditFinishedListener calls refreshRealDataList.
                editRealDataFragment.setDismissListener(new EditFinishedListener(this));
            }
        } else {
            String itemName = realDataBean.getName();
            EventBus.getDefault().post(new CurrentPosition2(itemName));
            EventBus.getDefault().post(new CurrentPosition(2));
        }
    }

    /**
     * Builds the full tile list for the channel and then reorders it from "key_real_data"; it
     * never notifies the adapter, and loadCarImage also calls it.
     */
    private void initRealDataList() {
        if (realDataList != null && realDataList.size() > 0) {
            realDataList.clear();
        }
        String modelStr = ChannelUtil.getChannel(getActivity());
        // The known models get four tiles with hasShow false; the others get the full set, where
        // tiles up to and including the add tile start with hasShow true.
        if (modelStr.equals(MainFragmentAty.knownModelA) || modelStr.equals(MainFragmentAty.knownModelB)) {
            realDataList.add(new RealDataBean(0, getStringSafe(R.string.remaining_power), "-", "%", 1, getResources().getDrawable(R.drawable.icon_remaining_power), false));
            realDataList.add(new RealDataBean(2, getStringSafe(R.string.voltage), "-", "V", 0, getResources().getDrawable(R.drawable.dian_ya_data), false));
            realDataList.add(new RealDataBean(6, getStringSafe(R.string.single_run), "-", "", 0, getResources().getDrawable(R.drawable.icon_single_run), false));
            realDataList.add(new RealDataBean(11, getStringSafe(R.string.add_data), "", "", 3, getResources().getDrawable(R.drawable.icon_add_record), true));

        }else {
            realDataList.add(new RealDataBean(0, getStringSafe(R.string.remaining_power), "-", "%", 1, getResources().getDrawable(R.drawable.icon_remaining_power), true));
            realDataList.add(new RealDataBean(1, getStringSafe(R.string.outputPower), "-", "W", 0, getResources().getDrawable(R.drawable.power_data), true));
            realDataList.add(new RealDataBean(8, getStringSafe(R.string.cpuUtilization), "-", "%", 0, getResources().getDrawable(R.drawable.cpu_data), true));
            realDataList.add(new RealDataBean(2, getStringSafe(R.string.voltage), "-", "V", 0, getResources().getDrawable(R.drawable.dian_ya_data), true));
            realDataList.add(new RealDataBean(3, getStringSafe(R.string.current), "-", "A", 0, getResources().getDrawable(R.drawable.dian_liu_data), true));
            // The temperature tile unit follows "unitTemp", matching the conversion
            // refreshDeviceData applies.
            String unitTemp = PreferenceUtil.getString("unitTemp", "℃");
            if (unitTemp.equals("℃")) {
                realDataList.add(new RealDataBean(4, getStringSafe(R.string.motherboardTemperature), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), true));
                realDataList.add(new RealDataBean(5, getStringSafe(R.string.electricalTemperature), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), true));
            } else {
                realDataList.add(new RealDataBean(4, getStringSafe(R.string.motherboardTemperature), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), true));
                realDataList.add(new RealDataBean(5, getStringSafe(R.string.electricalTemperature), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), true));
            }
            realDataList.add(new RealDataBean(11, getStringSafe(R.string.add_data), "", "", 3, getResources().getDrawable(R.drawable.icon_add_record), true));
            realDataList.add(new RealDataBean(6, getStringSafe(R.string.single_run), "-", "", 0, getResources().getDrawable(R.drawable.icon_single_run), false));
            realDataList.add(new RealDataBean(7, getStringSafe(R.string.accumulated_operation), "-", "", 0, getResources().getDrawable(R.drawable.icon_accumulated_operation), false));
            realDataList.add(new RealDataBean(9, getStringSafe(R.string.total_energy), "-", "w.h", 0, getResources().getDrawable(R.drawable.dian_liu_data), false));
            realDataList.add(new RealDataBean(10, getStringSafe(R.string.avg_energy), "-", "w.h/Km", 0, getResources().getDrawable(R.drawable.icon_current), false));
            // Battery temperature tiles exist only with BMS data, and the second one only when
            // batteryPackNum is 2.
            if (MainFragmentAty.hasBms) {
                if (unitTemp.equals("℃")) {
                    if(MainFragmentAty.batteryPackNum==2){
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(R.string.battery_temperature_r), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));
                    }else {
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));

                    }
                } else {
                    if(MainFragmentAty.batteryPackNum==2){
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(R.string.battery_temperature_r), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                    }else {
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                    }
                }
            }
        }

        // The saved string lists tile ids separated by dashes: "3-0-5" puts tiles 3, 0 and 5 first
        // in that order with hasShow true, then the add tile, then every other tile with hasShow
        // false. An empty string keeps build order and default flags.
        String reData = PreferenceUtil.getString("key_real_data", "");
        List<RealDataBean> select = new ArrayList<>();
        List<RealDataBean> unSelect = new ArrayList<>();
        if (!TextUtils.isEmpty(reData)) {
            String[] data = reData.split("-");
            for (String datum : data) {
                if (!TextUtils.isEmpty(datum)) {
                    for (RealDataBean realDataBean : realDataList) {
                        // Add-type tiles are never taken from the string, unknown ids match
                        // nothing, and an id listed twice is added twice.
                        if (realDataBean.getId() == ThemeUtils.parseInt(datum) && realDataBean.getType() != 3) {
                            realDataBean.setHasShow(true);
                            select.add(realDataBean);
                        }
                    }
                }
            }
            // A fresh add tile always follows the chosen tiles; its id 11 also keeps the built add
            // tile out of the unselected list.
            select.add(new RealDataBean(11, getStringSafe(R.string.add_data), "", "", 3, getResources().getDrawable(R.drawable.icon_add_record), true));
            for (RealDataBean realDataBean : realDataList) {
                boolean isSelect = false;
                for (RealDataBean dataBean : select) {
                    // Membership is by id, so the built add tile matches the fresh one and is
                    // dropped.
                    if (dataBean.getId() == realDataBean.getId()) {
                        isSelect = true;
                    }
                }
                if (!isSelect) {
                    realDataBean.setHasShow(false);
                    unSelect.add(realDataBean);
                }
            }
            // Refilled in place so the adapter keeps working on the same list object.
            realDataList.clear();
            realDataList.addAll(select);
            realDataList.addAll(unSelect);
        }
    }

    /**
     * Rebuilds the tiles without notifying the adapter and reloads the vehicle image with the same
     * URL fallback as onCreateView.
     */
    public void loadCarImage(){
        initRealDataList();
        if (!MainFragmentAty.carImgUrl.isEmpty()){
            try {
                Glide.with(getActivity())
                        .load(MainFragmentAty.carImgUrl).into(unicycleImage);
            }catch (Exception e){
            }

        }else {
            try {
                Glide.with(getActivity())
                        .load(PreferenceUtil.getString("car_img","")).into(unicycleImage);
            }catch (Exception e){
            }

        }
    }

    /**
     * getString needs the fragment attached; while detached the tile label is left empty instead
     * of throwing.
     */
    private String getStringSafe(int id){
        return isAdded() ? getString(id) : "";
    }
    //刷新UI
    public void refreshRealDataList() {
        // Unlike initRealDataList, every tile starts with hasShow false and the adapter is
        // notified; onResume uses this after the first build, and so does the editor's dismissal.
        if (realDataList != null && realDataList.size() > 0) {
            realDataList.clear();
        }
        String modelStr = ChannelUtil.getChannel(getActivity());
        // For the known models the list ends with just these three tiles: no add tile, no
        // reordering and no adapter notification.
        if (modelStr.equals(MainFragmentAty.knownModelA) || modelStr.equals(MainFragmentAty.knownModelB)) {
            realDataList.add(new RealDataBean(0, getStringSafe(R.string.remaining_power), "-", "%", 1, getResources().getDrawable(R.drawable.icon_remaining_power), false));
            realDataList.add(new RealDataBean(2, getStringSafe(R.string.voltage), "-", "V", 0, getResources().getDrawable(R.drawable.dian_ya_data), false));
            realDataList.add(new RealDataBean(6, getStringSafe(R.string.single_run), "-", "", 0, getResources().getDrawable(R.drawable.icon_single_run), false));
        }else{
            realDataList.add(new RealDataBean(0, getStringSafe(R.string.remaining_power), "-", "%", 1, getResources().getDrawable(R.drawable.icon_remaining_power), false));
            realDataList.add(new RealDataBean(1, getStringSafe(R.string.outputPower), "-", "W", 0, getResources().getDrawable(R.drawable.power_data), false));
            realDataList.add(new RealDataBean(8, getStringSafe(R.string.cpuUtilization), "-", "%", 0, getResources().getDrawable(R.drawable.cpu_data), false));
            realDataList.add(new RealDataBean(2, getStringSafe(R.string.voltage), "-", "V", 0, getResources().getDrawable(R.drawable.dian_ya_data), false));
            realDataList.add(new RealDataBean(3, getStringSafe(R.string.current), "-", "A", 0, getResources().getDrawable(R.drawable.dian_liu_data), false));
            String unitTemp = PreferenceUtil.getString("unitTemp", "℃");
            if (unitTemp.equals("℃")) {
                realDataList.add(new RealDataBean(4, getStringSafe(R.string.motherboardTemperature), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));
                realDataList.add(new RealDataBean(5, getStringSafe(R.string.electricalTemperature), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));
            } else {
                realDataList.add(new RealDataBean(4, getStringSafe(R.string.motherboardTemperature), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                realDataList.add(new RealDataBean(5, getStringSafe(R.string.electricalTemperature), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
            }
            realDataList.add(new RealDataBean(6, getStringSafe(R.string.single_run), "-", "", 0, getResources().getDrawable(R.drawable.icon_single_run), false));
            realDataList.add(new RealDataBean(7, getStringSafe(R.string.accumulated_operation), "-", "", 0, getResources().getDrawable(R.drawable.icon_accumulated_operation), false));
            realDataList.add(new RealDataBean(9, getStringSafe(R.string.total_energy), "-", "w.h", 0, getResources().getDrawable(R.drawable.dian_liu_data), false));
            realDataList.add(new RealDataBean(10, getStringSafe(R.string.avg_energy), "-", "w.h/Km", 0, getResources().getDrawable(R.drawable.icon_current), false));
            if (MainFragmentAty.hasBms) {
                if (unitTemp.equals("℃")) {
                    if(MainFragmentAty.batteryPackNum==2){
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(R.string.battery_temperature_r), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));
                    }else {
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℃", 2, getResources().getDrawable(R.drawable.temp_data), false));

                    }
                } else {
                    if(MainFragmentAty.batteryPackNum==2){
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                        realDataList.add(new RealDataBean(13, getStringSafe(R.string.battery_temperature_r), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                    }else {
                        realDataList.add(new RealDataBean(12, getStringSafe(R.string.battery_temperature_l), "-", "℉", 2, getResources().getDrawable(R.drawable.temp_data), false));
                    }
                }
            }
            // Same ordering rule as initRealDataList; an id in the string that is not built for
            // this configuration, such as 13 with one pack, is skipped.
            String reData = PreferenceUtil.getString("key_real_data", "");
            List<RealDataBean> select = new ArrayList<>();
            List<RealDataBean> unSelect = new ArrayList<>();
            if (!TextUtils.isEmpty(reData)) {
                String[] data = reData.split("-");
                for (String datum : data) {
                    if (!TextUtils.isEmpty(datum)) {
                        for (RealDataBean realDataBean : realDataList) {
                            if (realDataBean.getId() == ThemeUtils.parseInt(datum) && realDataBean.getType() != 3) {
                                realDataBean.setHasShow(true);
                                select.add(realDataBean);
                            }
                        }
                    }
                }
                select.add(new RealDataBean(11, getStringSafe(R.string.add_data), "", "", 3, getResources().getDrawable(R.drawable.icon_add_record), true));
                for (RealDataBean realDataBean : realDataList) {
                    boolean isSelect = false;
                    for (RealDataBean dataBean : select) {
                        if (dataBean.getId() == realDataBean.getId()) {
                            isSelect = true;
                        }
                    }
                    if (!isSelect) {
                        realDataBean.setHasShow(false);
                        unSelect.add(realDataBean);
                    }
                }
                realDataList.clear();
                realDataList.addAll(select);

                realDataList.addAll(unSelect);
                realDataAdapter.notifyDataSetChanged();
            } else {
                // With nothing saved the add tile goes first and every other tile stays hidden.
                realDataList.add(0, new RealDataBean(11, getStringSafe(R.string.add_data), "", "", 3, getResources().getDrawable(R.drawable.icon_add_record), true));
                realDataAdapter.notifyDataSetChanged();
            }
      }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Static and holding the fragment weakly, so a pending message does not keep a destroyed
     * fragment alive; once the fragment is collected, messages are dropped.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<CarManagerTwoFrgm2> frgmRef;

        public ActivityHandler(CarManagerTwoFrgm2 carUnicycleFrgm) {
            frgmRef = new WeakReference<>(carUnicycleFrgm);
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
     * For code 16 opens FirmwareUpdateActivity with the stored model under the key
     * "UpdateFailedModel"; without a stored model nothing happens.
     */
    private void handleUpdateMessage(Message msg) {
        if (msg.what == updateMessageWhat) {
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

    /**
     * Only stores the model; the update screen opens later when message 16 reaches
     * handleUpdateMessage.
     */
    public void receiveMessage(UpdateFailedModel model) {
        updateFailedModel = model;
    }

    /**
     * Returns true without a dialog when decoding and init are both done. If init is done while
     * autoReconnect and bmsReady are both false, it shows the update prompt wired to
     * messageHandler with code 16 and returns true; every other combination returns false.
     */
    private boolean checkUpgradeRequired() {
        if (MainFragmentAty.decodeFinished && MainFragmentAty.initDone) {
            return true;
        }
        if (MainFragmentAty.initDone && !MainFragmentAty.autoReconnect && !MainFragmentAty.bmsReady) {
            DialogHelper.showSubmitDialog(getActivity(), messageHandler, updateMessageWhat, getString(R.string.please_update), getString(R.string.continue_to_upgrade));
            return true;

        }
        return false;
    }


}
