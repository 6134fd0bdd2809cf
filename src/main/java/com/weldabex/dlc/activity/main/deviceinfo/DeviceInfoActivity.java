/*
 * Shows a device information screen that fills its text rows from stored preferences, from static
 * fields on MainFragmentAty and from WheelState items looked up by numeric key. It decides which
 * rows are visible from the BMS flags, the instrument and scooter settings and the install
 * channel. init does this work when the screen is created and again each time a DeviceBleBean
 * arrives over EventBus; registration happens in onCreate and is removed in onDestroy. Tapping the
 * status row can request a new serial number from the server, and the user's answer to the confirm
 * dialog comes back through ActivityHandler to handleDialogMessage. The seriveOpen flag is shared
 * by these steps so that only one serial request runs at a time.
 */
package com.weldabex.dlc.activity.main.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.SerialNumberBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.AtyDeviceInfoBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.BmsService;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.BleSender;
import unnamed.BleCommandBuilder;
import unnamed.LocaleHelper;
import unnamed.ChannelUtil;
import unnamed.GlideImageLoader;
import unnamed.WheelState;
import unnamed.JsonUtils;
import unnamed.ThemeUtils;
import unnamed.SessionUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class DeviceInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * handleDialogMessage takes it as the confirm result of the serial dialog.
     */
    private static final int CONFIRM_REQUEST_CODE = 1;
    /**
     * Set in onCreate before init first runs. Every method that writes to a view goes through it.
     */
    private AtyDeviceInfoBinding binding;
    /**
     * Copied from MainFragmentAty.deviceType. The value -1 means there is no type, and liveStr
     * then stays empty.
     */
    private int liveBit = -1;
    /**
     * Holds liveBit divided by 100 with two decimals. With liveBit 125 it is "1.25", and the
     * voltage row shows "V1.25".
     */
    private String liveStr = "";
    /**
     * Parsed from the "key_machine_config" preference. It stays null when that preference is
     * empty, which is why the battery-pack check tests it for null.
     */
    private MachineConfigBean machineConfig;
    private boolean isInit = true;
    /**
     * The serial candidate that the confirm dialog is about. handleDialogMessage reads it when the
     * user confirms.
     */
    private SerialNumberBean serialNumberBean;
    private ConstraintLayout product_warranty;
    /**
     * Only Event assigns it, from MainFragmentAty.bleAddress2. It is still null when onCreate
     * first calls init.
     */
    private String model;
    /**
     * The latest event object, which may be null. requestSerialNumber reads its max speed and does
     * nothing while it is null.
     */
    private DeviceBleBean deviceBleBean;
    RecyclerView recyclerView;
    /**
     * True while a serial request or its confirm dialog is in progress. While it is set,
     * requestSerialNumber ignores taps.
     */
    private boolean seriveOpen = false;
    /**
     * Passed to each dialog so that the button results come back to this activity as messages.
     */
    private ActivityHandler handler = new ActivityHandler(DeviceInfoActivity.this);

    /**
     * Rebuilds every data row and its visibility from current state. It can run many times, and
     * each run overwrites text and visibility set by the run before.
     */
    private void init() {

        String str_bike_name = PreferenceUtil.getString("key_equipment_name", "");
        binding.tvLastUpdate.setText(str_bike_name);

        liveBit = MainFragmentAty.deviceType;

        // String.format uses the default locale, so the decimal separator follows the device
        // language.
        if (liveBit != -1)
            liveStr = String.format("%.2f", (float) liveBit / 100);

        String machineStr = PreferenceUtil.getString("key_machine_config", "");
        if (!machineStr.isEmpty()) {
            machineConfig = JsonUtils.fromJson(machineStr, MachineConfigBean.class);
            if (!machineConfig.getData().getBattery_capacity().isEmpty()) {
                binding.tvBattery.setText(machineConfig.getData().getBattery_capacity());
            }
        }
        String channel = ChannelUtil.getChannel(this);
        // With either of these two channels, the name and battery rows get fixed values that
        // replace the ones set above.
        if (channel.equals(MainFragmentAty.qiangapk) || channel.equals(MainFragmentAty.qiangapk2)) {
            binding.tvLastUpdate.setText(MainFragmentAty.qiangapk2);
            binding.tvBattery.setText("277.5wh");
        }
        binding.tvMileage.setText(model);

        binding.tvFirmware.setText(PreferenceUtil.getString("key_firmware_name", ""));
        binding.tvVoltage.setText("V" + liveStr);
        // Item 1006 is shown only when there is no machineConfig2 or its type is "1". The capacity
        // row further down is hidden whenever this text ends up empty.
        if (MainFragmentAty.machineConfig2 == null || "1".equals(MainFragmentAty.machineConfig2.getType())) {
            if (WheelState.getInstance().getItems().get(1006) != null) {
                binding.tvRideTime.setText(WheelState.getInstance().getItems().get(1006).getValue());
            }
        }

        // The BMS rows are filled when hasBms is set or the device model is one of the two names
        // listed.
        if (MainFragmentAty.hasBms || "KS-S20".equals(MainFragmentAty.deviceModel) || "KS-S22".equals(MainFragmentAty.deviceModel)) {

            if (WheelState.getInstance().getItems().get(7003) != null)
                binding.tvSpeed.setText(WheelState.getInstance().getItems().get(7003).getValue());

            if (WheelState.getInstance().getItems().get(30002) != null)
                binding.tvVersion.setText(WheelState.getInstance().getItems().get(30002).getValue());
            // Item 30003 is shown only when the battery pack setting is exactly "2".
            if (machineConfig != null && !TextUtils.isEmpty(machineConfig.getData().getBattery_pack()) && Objects.equals(machineConfig.getData().getBattery_pack(), "2"))
                if (WheelState.getInstance().getItems().get(30003) != null)
                    binding.tvSerial.setText(WheelState.getInstance().getItems().get(30003).getValue());

            if (WheelState.getInstance().getItems().get(30000) != null)
                binding.tvTotalMileage.setText("V" + WheelState.getInstance().getItems().get(30000).getValue());
        }

        // A tap may start serial generation. The conditions are checked in requestSerialNumber.
        binding.layoutStatus.setOnClickListener(view -> requestSerialNumber(view));

        // bmsType is read only when hasBms is true, because && stops early. The three BMS rows
        // appear only when bmsType is not "2".
        if (MainFragmentAty.hasBms && !MainFragmentAty.bmsType.equals("2")) {
            binding.layoutFirmware.setVisibility(View.VISIBLE);
            binding.layoutMac.setVisibility(View.VISIBLE);
            binding.layoutSerial.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSerial.setVisibility(View.GONE);
            binding.layoutFirmware.setVisibility(View.GONE);
            binding.layoutMac.setVisibility(View.GONE);
        }

        if (binding.tvRideTime.getText().toString().trim().isEmpty()) {
            binding.layoutCapacity.setVisibility(View.GONE);
        } else {
            binding.layoutCapacity.setVisibility(View.VISIBLE);
        }

        // For devices with an instrument, this starts the asynchronous meter lookup, whose reply
        // later fills tvBluetooth. It also shows item 30010 as a version: a value of "215" becomes
        // "V2.15".
        if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getIs_instrument().equals("1")) {
            binding.layoutSpeed.setVisibility(View.VISIBLE);
            loadMeterVersion(WheelState.getInstance().getText(30013),WheelState.getInstance().getText(30010),1,1);

            if (WheelState.getInstance().getItems().get(30010) != null)
                binding.tvMac.setText("V" + String.format("%.2f", NumberParser.parse(WheelState.getInstance().getItems().get(30010).getValue()) / 100.0));
        } else {
            binding.layoutSpeed.setVisibility(View.GONE);
        }

        // The scooter rows appear when the scooter setting contains "15". Item 300012 is formatted
        // like the meter version, so "103" becomes "V1.03".
        if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getScooter().contains("15")) {
            binding.layoutMileage.setVisibility(View.VISIBLE);
            if (WheelState.getInstance().getItems().get(300013) != null)
                binding.tvCurrent.setText(WheelState.getInstance().getItems().get(300013).getValue());
            if (WheelState.getInstance().getItems().get(300012) != null)
                binding.tvScooterVersion.setText("V" + String.format("%.2f", NumberParser.parse(WheelState.getInstance().getItems().get(300012).getValue()) / 100.0));
        } else {
            binding.layoutMileage.setVisibility(View.GONE);
        }
        // This runs last so that, for these channels, it hides rows that earlier steps may have
        // made visible.
        if (channel.equals(MainFragmentAty.qiangapk) || channel.equals(MainFragmentAty.qiangapk2)) {
            binding.layoutVersion.setVisibility(View.GONE);
            binding.layoutSerial.setVisibility(View.GONE);
            binding.layoutSpeed.setVisibility(View.GONE);
            binding.layoutCard.setVisibility(View.GONE);
            binding.layoutDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Static, and it holds only a weak reference, so a pending message does not keep a finished
     * activity alive. The no-argument Handler constructor binds it to the looper of the thread
     * that builds the activity.
     */
    private static class ActivityHandler extends Handler {

        private WeakReference<DeviceInfoActivity> activityReference;

        public ActivityHandler(final DeviceInfoActivity activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been collected, the message is dropped without any
            // action.
            if (activityReference.get() != null) {
                final DeviceInfoActivity activity = activityReference.get();
                activity.handleDialogMessage(msg);
            }
        }
    }

    /**
     * Dispatches dialog results. Case CONFIRM_REQUEST_CODE is the confirm result of the serial
     * dialog. It relies on serialNumberBean having been set before the dialog was shown,
     * either by case 436 or by generateSerial. Cases -436 and CONFIRM_REQUEST_CODE both clear
     * seriveOpen, so another serial request can start.
     */
    private void handleDialogMessage(Message msg) {
        switch (msg.what) {
            case -436:
                seriveOpen = false;
                break;
            case CONFIRM_REQUEST_CODE://点击确认按钮的回调
                seriveOpen = false;
                // Sends the confirmed serial number to the device over BLE first, then reports
                // operation "1008" with the same number to the server.
                BleSender.sendRepeated(BleCommandBuilder.buildDeviceCodeCmd60(serialNumberBean.getSerialNumber()), false);
                CommonRequest.appoperate("1008", serialNumberBean.getSerialNumber(), "");
                break;
            case 436:
                seriveOpen = true;
                // The cast requires msg.obj to be a SerialNumberBean. Any other type throws
                // ClassCastException.
                serialNumberBean = (SerialNumberBean) msg.obj;
                // The format string is given the serial number, model and max speed in that order.
                // Each one must be non-null, because toString is called on it.
                DialogHelper.showSimpleDialog(
                        DeviceInfoActivity.this,
                        handler,
                        CONFIRM_REQUEST_CODE,
                        String.format(getResources().getString(AppResources.StringIds.modeifysn), serialNumberBean.getSerialNumber().toString(), serialNumberBean.getModel().toString(), serialNumberBean.getMax_speed().toString()),
                        getString(AppResources.StringIds.cancel),
                        getString(AppResources.StringIds.btn_ok));
                break;
        }
    }

    /**
     * 获取仪表上的数据
     */
    private void loadMeterVersion(String imei, String serial, int firmware, int hardware) {
        new StringBuilder().append("  getMeterVersionInfo : 111   instrumentName：").append(imei);
        // Retrofit's enqueue returns at once. The callback runs later, and only onSuccess is
        // overridden here.
        RDClient.getService(BmsService.class)
                .getMeterVersionInfoMappingName(imei)
                .enqueue(new RequestCallBack<HttpResult<String>>() {
                    @Override
                    public void onSuccess(
                            Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                        new StringBuilder().append(" 获取仪表的数据  onSuccess: response.body(): ").append(new Gson().toJson(response.body()));
                        DialogHelper.cancelLoadingDialog();
                        // The text is replaced only when the body, its data and its status are
                        // present and the status is "1". Any other reply leaves the previous text
                        // in place.
                        if (response.body() != null &&
                                response.body().getData() != null &&
                                response.body().getStatus() != null &&
                                response.body().getStatus().equals("1")) {
                            binding.tvBluetooth.setText(response.body().getData());
                        }
                    }
                });
    }


    /**
     * Starts serial generation only when all of these hold: no request is open, no serial is
     * stored, a Bluetooth address and a firmware name are stored, and an event has supplied
     * deviceBleBean.
     */
    private void requestSerialNumber(View view) {
        if (!seriveOpen) {
            if (PreferenceUtil.getString("key_serial_number", "").isEmpty()
                    && !"".equals(PreferenceUtil.getString("key_bluetooth_Address ", ""))
                    && !"".equals(PreferenceUtil.getString("key_firmware_name", ""))) {
                if (deviceBleBean != null) {
                    // The flag is set before the network call so that repeated taps are ignored
                    // while the request is in flight.
                    seriveOpen = true;
                    generateSerial(deviceBleBean.getNowMaxSpeedNum(), PreferenceUtil.getString("key_bluetooth_Address ", ""), PreferenceUtil.getString("key_firmware_name", ""));
                }
            }
        }
    }

    /**
     * 序列号激活
     */
    private void generateSerial(String speed, String ble, String firmware) {
        HttpClient.getInstance().postgenerateSerial(speed, ble, firmware)
                .subscribe(new ProgressSubscriber<HttpResult<SerialNumberBean>>() {
                    @Override
                    public void onNext(HttpResult<SerialNumberBean> objectHttpResult) {
                        // A reply counts as success only when it is non-null, has data and has
                        // status "1". Every other reply clears seriveOpen so the user can tap
                        // again.
                        if (objectHttpResult != null && objectHttpResult.getData() != null && objectHttpResult.getStatus() != null && objectHttpResult.getStatus().equals("1")) {
                            seriveOpen = true;
                            SerialNumberBean data = objectHttpResult.getData();
                            serialNumberBean = data;
                            DialogHelper.showSimpleDialog(
                                    DeviceInfoActivity.this,
                                    handler,
                                    CONFIRM_REQUEST_CODE,
                                    String.format(getResources().getString(AppResources.StringIds.modeifysn), serialNumberBean.getSerialNumber().toString(), serialNumberBean.getModel().toString(), serialNumberBean.getMax_speed().toString()),
                                    getString(AppResources.StringIds.cancel),
                                    getString(AppResources.StringIds.btn_ok));
                        } else {
                            seriveOpen = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also clears the flag, so the user is not locked out of
                        // trying again.
                        seriveOpen = false;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean event) {
        // Stored before the null check, so a null event also clears deviceBleBean and blocks later
        // serial requests.
        this.deviceBleBean = event;
        if (event == null) return;
        model = MainFragmentAty.bleAddress2;

        if (null != event)
            binding.tvStatus.setText(event.getSerialNumber());
        else
            binding.tvStatus.setText(PreferenceUtil.getString("key_serial_number", ""));

        // Runs init again so that every row picks up the new model, serial number and shared
        // state.
        init();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.Id.backFL) {
            finish();
        } else if (id == AppResources.Id.device_connect_s) {
            Intent deviceInfoActivity = new Intent(DeviceInfoActivity.this, DeviceInfoAty.class);
            startActivity(deviceInfoActivity);
        } else if (id == AppResources.Id.product_warranty) {
            // Opens the warranty screen and passes MainFragmentAty.bleDeviceName under the "sn"
            // extra.
            startActivity(new Intent(this, ProductWarrantyActivity.class).putExtra("sn", MainFragmentAty.bleDeviceName));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInit = true;
        // Registration happens before the binding exists. This works because init and Event only
        // touch views after setContentView.
        EventBus.getDefault().register(this);
        // Reset here so that a new screen always starts with serial requests allowed.
        seriveOpen = false;
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_device_info);
        ThemeUtils.setStatusBar(this);
        init();
        findViewById(AppResources.Id.backFL).setOnClickListener(this);
        findViewById(AppResources.Id.device_connect_s).setOnClickListener(this);
        findViewById(AppResources.Id.product_warranty).setOnClickListener(this);
        String language = SessionUtils.getSystemLanguage();
        product_warranty = (ConstraintLayout) findViewById(AppResources.Id.product_warranty);
        // The warranty row is hidden whenever the system language string contains "ko", and shown
        // in every other case.
        if (language.contains("ko")) {
            product_warranty.setVisibility(View.GONE);
        } else {
            product_warranty.setVisibility(View.VISIBLE);
        }
        new GlideImageLoader().loadObjectAvatar(this, PreferenceUtil.getString("car_img", ""), binding.imgArrow);
        // Mode 0 applies the dark colors and icons, and mode 1 the light ones. Any other value
        // leaves the styling from the layout file as it is.
        switch (ThemeUtils.getThemeMode()) {
            case 0: // dark theme
                binding.layoutTemperature.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.imgBluetooth.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.tvModel.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutModel.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.tvLastUpdate.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvBattery.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutVersion.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.tvStatus.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvVersion.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvSerial.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvFirmware.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvVoltage.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutSerial.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.tvSpeed.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvTotalMileage.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutMileage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.tvCurrent.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvScooterVersion.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutSpeed.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.tvBluetooth.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvMac.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutBattery.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.tvMileage.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.tvRideTime.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.layoutCard.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.imgDevice.setImageResource(AppResources.Drawable2.right_item);
                binding.layoutDevice.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.imgBattery.setImageResource(AppResources.Drawable2.right_item);

                break;
            case 1: // light theme
                binding.layoutTemperature.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.imgBluetooth.setImageResource(AppResources.Drawable2.back_19);
                binding.tvModel.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutModel.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.tvLastUpdate.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvBattery.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutVersion.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.tvStatus.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvVersion.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvSerial.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvFirmware.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvVoltage.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutSerial.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.tvSpeed.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvTotalMileage.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutMileage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.tvCurrent.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvScooterVersion.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutSpeed.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.tvBluetooth.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvMac.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutBattery.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.tvMileage.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvRideTime.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.layoutCard.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.imgDevice.setImageResource(AppResources.Drawable2.right_3);
                binding.layoutDevice.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.imgBattery.setImageResource(AppResources.Drawable2.right_3);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips the unregister call when this activity was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds the date command with 0 and an empty string and sends it each time the screen
        // comes back to the foreground.
        byte[] cmd = BleCommandBuilder.buildDateCmd(0, "");
        BleSender.sendRepeated(cmd, false);
    }
}
