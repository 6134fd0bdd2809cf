/*
 * Shows one of four device settings screens and keeps it in step with a device reached over BLE,
 * chosen by the "type" intent extra held in pageType. Page 0 is ride mode, with a list and three
 * seekbars. Page 1 is instrument display, page 2 is motor drive, and page 3 is a speed-limit list
 * fetched from an HTTP service for the phone's last known location. init builds the list and sends
 * each page's opening query. Tapping a row goes through onModeItemSelected and sendModeCommand,
 * which frame and send a 20-byte packet. Device replies arrive as EventBus events, which call
 * updateModeSelection with the page type they belong to; it ignores replies meant for another
 * page.
 */
package com.weldabex.dlc.activity.main.ridemode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.adapter.SelectModeAdapter2;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.bean.SpeedLimitBean;
import com.weldabex.dlc.databinding.AtyRideModeBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.SeekbarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.LocationHelper;
import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * The activity is its own click listener only for the back control; every other listener is an
 * anonymous class or lambda created in init.
 */
public class RideModeActivityNew extends BaseHandlerAct implements View.OnClickListener {

    AtyRideModeBinding binding;
    /**
     * Rows for the current page, in display order, so an adapter position indexes this list
     * directly. Each row's id is the value sent to and reported by the device, and it is not the
     * position on page 3.
     */
    private List<SelectModeBean> modeList = new ArrayList<>();
    private SelectModeAdapter2 modeAdapter;
    private DeviceBleBean deviceBleBean;
    /**
     * Set once in onCreate from the "type" extra, default 0. It picks the list content in init,
     * the packet format in sendModeCommand and which device reports updateModeSelection accepts.
     */
    private int pageType;
    private int gearSettingId;
    /**
     * True only between a user row selection and the next matching device report, so the "setting
     * success" toast appears once per user change and never for unprompted device updates. onPause
     * clears it.
     */
    private boolean gearSettingTips;
    private int driveSettingId;
    SpeedLimitBean speedLimit;
    /**
     * Speed-limit id last reported by the device, or -1 before any report. It is kept because the
     * report and the HTTP list can arrive in either order.
     */
    int gearSpeedLimit = -1;

    /**
     * While true, device reports move the seekbars and the highlight. A tap on any seekbar sets it
     * false so the user's choice is not overwritten, and onResume sets it back to true.
     */
    private boolean updateFromDevice = true;

    @SuppressLint("SetTextI18n")
    private void init() {
        binding.backFrame.setOnClickListener(this);
        // Each page fills modeList and sends its own opening query so the device reports the
        // current value, which then selects a row through updateModeSelection. Page 3 fills no
        // rows here; its rows come later from the HTTP response.
        switch (pageType) {
            case 0:
                binding.titleText.setText(getString(R.string.ride_mode_));
                modeList.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_mode1), getString(R.string.play_mode), 0, false));
                modeList.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_mode2), getString(R.string.ride_mode), 1, false));
                modeList.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_mode3), getString(R.string.study_mode), 2, false));
                break;
            case 1:
                // This is the same command that sendModeCommand sends again 600 ms after a page-1
                // change.
                BleSender.sendRepeated(BleCommandBuilder.buildCmd1B((byte) 2), false);
                binding.titleText.setText(getString(R.string.instrument_display));
                modeList.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_item_speed), getString(R.string.speed), 0, false));
                modeList.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_item_voltage), getString(R.string.voltage), 1, false));
                modeList.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_item_current), getString(R.string.current), 2, false));
                break;
            case 2:
                // The frames built in this class share bytes 0, 1, 18 and 19. They differ in byte
                // 2 and in bytes 16–17, and the unset bytes stay zero from array creation.
                byte[] bytes = new byte[20];
                bytes[0] = (byte) 0xAA;
                bytes[1] = (byte) 0x55;
                bytes[2] = 0x0c;
                bytes[16] = (byte) 0x8b;
                bytes[17] = 0x14;
                bytes[18] = (byte) 0x5a;
                bytes[19] = (byte) 0x5a;
                BleSender.sendRepeated(bytes, false);
                binding.titleText.setText(getString(R.string.Motor_drive_management));
                modeList.add(new SelectModeBean(getString(R.string.autoDualMode), 0, false));
                modeList.add(new SelectModeBean(getString(R.string.Precursor), 1, false));
                modeList.add(new SelectModeBean(getString(R.string.RearDrive), 2, false));
                modeList.add(new SelectModeBean(getString(R.string.doubleDualMode), 3, false));
                modeList.add(new SelectModeBean(getString(R.string.diymode), 4, false));
                break;
            case 3:
                byte[] bytes2 = new byte[20];
                bytes2[0] = (byte) 0xAA;
                bytes2[1] = (byte) 0x55;
                bytes2[2] = 0x0a;
                bytes2[16] = (byte) 0x8b;
                bytes2[17] = 0x14;
                bytes2[18] = (byte) 0x5a;
                bytes2[19] = (byte) 0x5a;
                BleSender.sendRepeated(bytes2, false);
                // This call is asynchronous, so the adapter created below already exists when the
                // response reaches loadSpeedLimits.
                requestSpeedLimit();
                break;
        }
        // The value stays "" when no machine config is loaded. contains("17") and contains("18")
        // are then false, so the seekbars are neither hidden here nor switched later.
        deviceConfig = "";
        if (MainFragmentAty.machineConfig2 != null) {
            deviceConfig = MainFragmentAty.machineConfig2.getWheelbarrow();
            new StringBuilder().append("init: device_config：").append(deviceConfig);
            // With a "17" or "18" config all three seekbars stay visible for now, and the tap
            // handlers below narrow them to one. With any other config all three are hidden.
            if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
            } else {
                binding.firstSeekbar.setVisibility(false);
                binding.secondSeekbar.setVisibility(false);
                binding.thirdSeekbar.setVisibility(false);
            }
        }
        new StringBuilder().append("init: device_config：").append(deviceConfig);
        // The adapter takes the same list instance, so the setHasSelect changes made elsewhere
        // show up after notifyDataSetChanged without building a new list.
        modeAdapter = new SelectModeAdapter2(modeList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//布局管理
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener((adapter, view, position) -> onModeItemSelected(adapter, view, position));

        // Sends the chosen value, then a status query so the device reports back its state. The
        // adapter's progress is stored first so the device report in Event does not replace it.
        modeAdapter.setOnProgressChangeListener(new SelectModeAdapter2.OnProgressChangeListener() {
            @Override
            public void onProgressChosen(int chose) {
                modeAdapter.progress = chose;
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buildProgressPacket(chose));
                    MainFragmentAty.bleService.enqueueData(buildStatusQueryPacket());
                } else {
                    ToastUtils.show(getString(R.string.ble_abnormal));
                }
            }
        });
        // Tapping the first seekbar selects mode 0 on the device. It also stops device reports
        // from moving the controls and highlights this bar in the current theme's style. The
        // second and third bars do the same for modes 1 and 2.
        binding.firstSeekbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFromDevice = false;
                if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
                    binding.firstSeekbar.setVisibility(true);
                    binding.secondSeekbar.setVisibility(false);
                    binding.thirdSeekbar.setVisibility(false);
                }
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_line_2e));
                        binding.secondSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                        binding.thirdSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                        break;
                    case 1:
                        binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_line_y2));
                        binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                        binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                        break;
                }
                byte[] bytes = new byte[20];
                sendModePacket(bytes, 0);
            }
        });
        // A drag on one bar sends the value and copies it to the other two bars, so all three
        // always show one shared parameter. Without a BLE service only a toast appears and the
        // other bars are left unchanged.
        binding.firstSeekbar.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buildProgressPacket(progress));
                    MainFragmentAty.bleService.enqueueData(buildStatusQueryPacket());
                    binding.secondSeekbar.setProgress(progress);
                    binding.thirdSeekbar.setProgress(progress);
                } else {
                    ToastUtils.show(getString(R.string.ble_abnormal));
                }
            }
        });
        binding.secondSeekbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFromDevice = false;
                if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
                    binding.firstSeekbar.setVisibility(false);
                    binding.secondSeekbar.setVisibility(true);
                    binding.thirdSeekbar.setVisibility(false);
                }
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.firstSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                        binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_line_2e));
                        binding.thirdSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                        break;
                    case 1:
                        binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                        binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_line_y2));
                        binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                        break;
                }
                byte[] bytes = new byte[20];
                sendModePacket(bytes, 1);
            }
        });
        binding.secondSeekbar.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buildProgressPacket(progress));
                    MainFragmentAty.bleService.enqueueData(buildStatusQueryPacket());
                    binding.firstSeekbar.setProgress(progress);
                    binding.thirdSeekbar.setProgress(progress);
                } else {
                    ToastUtils.show(getString(R.string.ble_abnormal));
                }
            }
        });

        binding.thirdSeekbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFromDevice = false;
                if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
                    binding.firstSeekbar.setVisibility(false);
                    binding.secondSeekbar.setVisibility(false);
                    binding.thirdSeekbar.setVisibility(true);
                }
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.firstSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                        binding.secondSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                        binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_line_2e));
                        break;
                    case 1:
                        binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                        binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                        binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_line_y2));
                        break;
                }
                byte[] bytes = new byte[20];
                sendModePacket(bytes, 2);
            }
        });
        binding.thirdSeekbar.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buildProgressPacket(progress));
                    MainFragmentAty.bleService.enqueueData(buildStatusQueryPacket());
                    binding.secondSeekbar.setProgress(progress);
                    binding.firstSeekbar.setProgress(progress);
                } else {
                    ToastUtils.show(getString(R.string.ble_abnormal));
                }
            }
        });
    }

    /**
     * Adds one row per entry, using the entry's value parsed as an int as the row id. If the
     * device has already reported its limit, the row is selected at once; otherwise the list is
     * only redrawn.
     */
    private void loadSpeedLimits(SpeedLimitBean Bean) {
        speedLimit = Bean;
        if (speedLimit.getData() != null) {
            for (int i = 0; i < speedLimit.getData().size(); i++) {
                modeList.add(new SelectModeBean(speedLimit.getData().get(i).getSpeed(), Integer.parseInt(speedLimit.getData().get(i).getValue()), false));
            }
        }
        if (gearSpeedLimit != -1) {
            updateModeSelection(3, gearSpeedLimit);
        } else if (modeAdapter != null) {
            modeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Without a last known location, no request is made, the loading dialog is closed and page 3
     * stays empty.
     */
    private void requestSpeedLimit() {
        Context context = this.getApplicationContext();
        LocationHelper locationManager = LocationHelper.getInstance(context);
        Location location = locationManager.getLastKnownLocation();
        if (location == null) {
            DialogHelper.cancelLoadingDialog();
            return;
        }
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        HttpClient.getInstance().requestCurrentSpeedLimit(longitude, latitude, MainFragmentAty.lastSerialNumber,
                MainFragmentAty.checkVersionKey, MainFragmentAty.vehicleAddress).subscribe(new ProgressSubscriber<SpeedLimitBean>() {
            @Override
            public void onNext(SpeedLimitBean Bean) {
                if (Bean == null) {
                    return;
                }
                // Only code "100001" together with status "1" fills the list; any other response
                // is dropped without a message.
                if (Bean.getCode().equals("100001") && Bean.getStatus().equals("1")) {
                    loadSpeedLimits(Bean);
                }
            }
        });
    }

    /**
     * This is shared by all four pages; each case builds a different packet from the row id.
     * Message 188888888 is posted 4 s ahead, and the device-report handlers remove it.
     * gearSettingTips arms the success toast for the next matching report.
     */
    private void sendModeCommand(BaseQuickAdapter adapter, int position) {
        SelectModeBean selectModeBean = (SelectModeBean) adapter.getItem(position);
        if (selectModeBean != null) {
            handler.sendEmptyMessageDelayed(188888888, 4000);
            gearSettingTips = true;
            byte[] bytes = new byte[20];
            switch (pageType) {
                case 0:
                    sendModePacket(bytes, selectModeBean.getId());
                    break;
                case 1:
                    // The command sets the display item, and the query repeated 600 ms later makes
                    // the device report the new value, which arrives as "meterSettingId".
                    BleSender.sendRepeated(BleCommandBuilder.buildCmd1B03(selectModeBean.getId()), false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BleSender.sendRepeated(BleCommandBuilder.buildCmd1B((byte) 2), false);
                        }
                    }, 600);
                    break;
                case 2:
                    sendDriveSettingPacket(bytes, selectModeBean.getId());
                    break;
                case 3:
                    // The id goes little-endian into bytes 4–5, and bytes 6–7 hold the bitwise
                    // complement of each. For example, id 300 = 0x012C gives bytes 4–7 as 0x2C,
                    // 0x01, 0xD3, 0xFE.
                    int id = selectModeBean.getId();
                    bytes[0] = (byte) 0xAA;
                    bytes[1] = (byte) 0x55;
                    bytes[2] = 0x0b;
                    byte b = (byte) (id & 0xff);
                    bytes[4] = b;
                    bytes[5] = (byte) ((id >> 8) & 0xff);
                    bytes[6] = (byte) ~b;
                    bytes[7] = (byte) ~bytes[5];
                    bytes[16] = (byte) 0x8b;
                    bytes[17] = 0x14;
                    bytes[18] = (byte) 0x5a;
                    bytes[19] = (byte) 0x5a;
                    BleSender.sendRepeated(bytes, false);
                    // This also reports the chosen row's name with code "1007" to the app's server
                    // through CommonRequest.
                    CommonRequest.appoperate("1007", selectModeBean.getName(), MainFragmentAty.bleDeviceName);
                    break;
            }
        }
    }

    /**
     * Marks only the tapped row as selected before sending. The list is not redrawn here; the
     * redraw waits for the device's confirming report in updateModeSelection.
     */
    private void onModeItemSelected(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < modeList.size(); i++) {
            if (i == position) {
                modeList.get(i).setHasSelect(true);
            } else {
                modeList.get(i).setHasSelect(false);
            }
        }
        sendModeCommand(adapter, position);
    }

    /**
     * It has the same bytes as buildProgressPacket except that bytes 3–5 are zero. It is sent
     * after each progress change and in onCreate so the device reports its state back as a
     * DeviceBleBean.
     */
    public static byte[] buildStatusQueryPacket() {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[2] = (byte) 0x9C;
        packet[16] = (byte) 0x87;
        packet[17] = (byte) 0x20;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * The mode id goes straight into byte 2, so only ids 0–255 fit. Page 0 and the seekbars use 0,
     * 1 and 2. The caller's array is filled and queued without being copied.
     */
    private void sendModePacket(byte[] sendBytes, int modeId) {
        sendBytes[0] = (byte) 0xAA;
        sendBytes[1] = (byte) 0x55;
        sendBytes[2] = (byte) modeId;
        sendBytes[3] = (byte) 0xe0;
        sendBytes[16] = (byte) 0x87;
        sendBytes[17] = (byte) 0x14;
        sendBytes[18] = (byte) 0x5a;
        sendBytes[19] = (byte) 0x5a;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(sendBytes);
        } else {
            ToastUtils.show(getString(R.string.ble_abnormal));
        }
    }

    /**
     * It is sent with BleSender like the other pages' commands, not queued on bleService. For
     * example, id 3 gives byte 4 = 0x03 and byte 5 = 0x00.
     */
    private void sendDriveSettingPacket(byte[] bytes, int modeId) {
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x55;
        bytes[2] = (byte) 0x0d;
        byte b = (byte) (modeId & 0xff);
        bytes[4] = b;
        bytes[5] = (byte) ((modeId >> 8) & 0xff);
        bytes[16] = (byte) 0x8b;
        bytes[17] = 0x14;
        bytes[18] = (byte) 0x5a;
        bytes[19] = (byte) 0x5a;
        BleSender.sendRepeated(bytes, false);
    }

    /**
     * This is the single path from a device report to the UI. It selects the row whose id equals
     * modeId and clears all others. If no row matches, every row ends up cleared.
     */
    private void updateModeSelection(int targetPageType, int modeId) {
        // Reports for another page, or arriving before the list is filled (page 3 before the HTTP
        // response), are ignored. That is why gearSpeedLimit is kept and applied later.
        if (modeList.size() > 0 && modeAdapter != null && pageType == targetPageType) {
            for (SelectModeBean selectModeBean : modeList) {
                if (selectModeBean.getId() == modeId) {
                    selectModeBean.setHasSelect(true);
                    // On page 0 a reported mode 0, 1 or 2 also highlights the matching seekbar
                    // and, for "17"/"18" configs, shows only that bar. Other mode ids change only
                    // the list.
                    if (updateFromDevice) {
                        if (modeId == 0) {
                            if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
                                binding.firstSeekbar.setVisibility(true);
                                binding.secondSeekbar.setVisibility(false);
                                binding.thirdSeekbar.setVisibility(false);
                            }
                            switch (ThemeUtils.getThemeType()) {
                                case 0:
                                    binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_line_2e));
                                    binding.secondSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                                    binding.thirdSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                                    break;
                                case 1:
                                    binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_line_y2));
                                    binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                                    binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                                    break;
                            }
                        } else if (modeId == 1) {
                            if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
                                binding.firstSeekbar.setVisibility(false);
                                binding.secondSeekbar.setVisibility(true);
                                binding.thirdSeekbar.setVisibility(false);
                            }
                            switch (ThemeUtils.getThemeType()) {
                                case 0:
                                    binding.firstSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                                    binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_line_2e));
                                    binding.thirdSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                                    break;
                                case 1:
                                    binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                                    binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_line_y2));
                                    binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                                    break;
                            }
                        } else if (modeId == 2) {
                            if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
                                binding.firstSeekbar.setVisibility(false);
                                binding.secondSeekbar.setVisibility(false);
                                binding.thirdSeekbar.setVisibility(true);
                            }
                            switch (ThemeUtils.getThemeType()) {
                                case 0:
                                    binding.firstSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                                    binding.secondSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                                    binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_line_2e));
                                    break;
                                case 1:
                                    binding.firstSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                                    binding.secondSeekbar.setBackground(getDrawable(R.drawable.bg_w));
                                    binding.thirdSeekbar.setBackground(getDrawable(R.drawable.bg_line_y2));
                                    break;
                            }
                        }
                    }
                } else {
                    selectModeBean.setHasSelect(false);
                }
            }
            modeAdapter.notifyDataSetChanged();
            // The toast shows only if this report follows a user selection on this screen.
            if (gearSettingTips) {
                ToastUtils.showSuccess(getString(R.string.setting_success));
                gearSettingTips = false;
            }
        }
    }

    /**
     * Progress comes from bars with range 0–100, so it fits in byte 4. For example, 75 becomes
     * 0x4B and 100 becomes 0x64, and byte 5 stays zero.
     */
    public static byte[] buildProgressPacket(int progress) {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[2] = (byte) 0x9C;
        packet[3] = (byte) 0x01;
        packet[4] = (byte) progress;
        packet[5] = (byte) 0;
        packet[16] = (byte) 0x87;
        packet[17] = (byte) 0x20;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * Each DeviceBleBean event updates page-0 selection and the bar progress. On other pages
     * updateModeSelection ignores the mode, but the bars still move.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean devicebean) {
        deviceBleBean = devicebean;
        if (deviceBleBean == null) {
            return;
        }
        //更新当前的骑行模式
        handler.removeMessages(188888888);
        updateModeSelection(0, deviceBleBean.getCurrentMode());

        // The adapter's progress is taken from the device only while it is still -1, so a value
        // chosen by the user through the adapter is kept.
        if (modeAdapter.progress == -1) {
            modeAdapter.progress = Integer.parseInt(deviceBleBean.getSetTheParametersOfTheCyclingMode());
        }

        // The reported parameter is applied to all three bars until a tap sets updateFromDevice to
        // false.
        if (updateFromDevice) {
            binding.firstSeekbar.setProgress(Integer.parseInt(deviceBleBean.getSetTheParametersOfTheCyclingMode()));
            binding.secondSeekbar.setProgress(Integer.parseInt(deviceBleBean.getSetTheParametersOfTheCyclingMode()));
            binding.thirdSeekbar.setProgress(Integer.parseInt(deviceBleBean.getSetTheParametersOfTheCyclingMode()));
        }
    }

    /**
     * The context gets LocaleHelper's locale before any resources are read, so every getString
     * call in this class resolves in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFL:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_ride_mode);
        // A missing "type" extra gives page 0.
        pageType = getIntent().getIntExtra("type", 0);
        // The status query goes out before init. init sends each page's own opening query, and
        // pages 0 and 3 rely on this one or on the HTTP list.
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(buildStatusQueryPacket());
        }
        init();
        // Registration comes after init, so modeAdapter already exists when Event dereferences it.
        EventBus.getDefault().register(this);
        applyThemeColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clearing the flag here stops a late confirmation from showing a toast after the user has
     * left. The visit time, stayDuration, is reported on each pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        gearSettingTips = false;
        CommonRequest.statisticalFunction("骑行模式", "查看", stayDuration);
    }

    /**
     * Device reports may drive the controls again each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateFromDevice = true;
    }

    /**
     * Set in init from MachineConfig2's wheelbarrow value. The seekbar visibility code checks it
     * for "17" or "18".
     */
    private String deviceConfig = "";

    /**
     * All three bars get the range 0–100 that buildProgressPacket's single byte expects. Theme 0
     * or 1 sets their icons, labels and colours. The labels match page 0's first three rows and
     * mode ids 0–2.
     */
    public void applyThemeColors() {
        binding.firstSeekbar.setSeekbarMin(0);
        binding.firstSeekbar.setSeekbarMax(100);
        binding.secondSeekbar.setSeekbarMin(0);
        binding.secondSeekbar.setSeekbarMax(100);
        binding.thirdSeekbar.setSeekbarMin(0);
        binding.thirdSeekbar.setSeekbarMax(100);
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.rootView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.backImage.setImageResource(R.drawable.icon_btn_back);
                binding.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.firstSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                binding.firstSeekbar.setImage(getResources().getDrawable(R.drawable.icon_mode1));
                binding.firstSeekbar.setText(getString(R.string.play_mode));
                binding.firstSeekbar.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.firstSeekbar.setBackground(getDrawable(R.drawable.btn_seylte));
                binding.firstSeekbar.setivSub(R.drawable.icon_sub);
                binding.firstSeekbar.setivAdd(R.drawable.icon_add);
                binding.firstSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress_bg_orange));
                binding.secondSeekbar.setImage(getResources().getDrawable(R.drawable.icon_mode2));
                binding.secondSeekbar.setText(getString(R.string.ride_mode));
                binding.secondSeekbar.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.secondSeekbar.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.secondSeekbar.setivSub(R.drawable.icon_sub);
                binding.secondSeekbar.setivAdd(R.drawable.icon_add);
                binding.secondSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress_bg_orange));
                binding.thirdSeekbar.setImage(getResources().getDrawable(R.drawable.icon_mode3));
                binding.thirdSeekbar.setText(getString(R.string.study_mode));
                binding.thirdSeekbar.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.thirdSeekbar.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.thirdSeekbar.setivSub(R.drawable.icon_sub);
                binding.thirdSeekbar.setivAdd(R.drawable.icon_add);
                binding.thirdSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress_bg_orange));
                break;
            case 1:
                binding.rootView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.backImage.setImageResource(R.drawable.back_19);
                binding.titleText.setTextColor(getResources().getColor(R.color.color_19));
                binding.firstSeekbar.setImage(getResources().getDrawable(R.drawable.icon_mode1));
                binding.firstSeekbar.setText(getString(R.string.play_mode));
                binding.firstSeekbar.setTextColor(getResources().getColor(R.color.color_19));
                binding.firstSeekbar.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.firstSeekbar.setivSub(R.drawable.jian);
                binding.firstSeekbar.setivAdd(R.drawable.jia);
                binding.firstSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress_bg_bw));
                binding.secondSeekbar.setImage(getResources().getDrawable(R.drawable.icon_mode2));
                binding.secondSeekbar.setText(getString(R.string.ride_mode));
                binding.secondSeekbar.setTextColor(getResources().getColor(R.color.color_19));
                binding.secondSeekbar.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.secondSeekbar.setivSub(R.drawable.jian);
                binding.secondSeekbar.setivAdd(R.drawable.jia);
                binding.secondSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress_bg_bw));
                binding.thirdSeekbar.setImage(getResources().getDrawable(R.drawable.icon_mode3));
                binding.thirdSeekbar.setText(getString(R.string.study_mode));
                binding.thirdSeekbar.setTextColor(getResources().getColor(R.color.color_19));
                binding.thirdSeekbar.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.thirdSeekbar.setivSub(R.drawable.jian);
                binding.thirdSeekbar.setivAdd(R.drawable.jia);
                binding.thirdSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(R.drawable.seekbar_progress_bg_bw));
                break;
        }
    }

    /**
     * Handles device reports for pages 1–3, keyed by the event's result string. Each one passes
     * the parsed id to updateModeSelection with its page type, so only the open page reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        if ("recode".equals(event.getRecode())) {
            switch (event.getResult()) {
                case "meterSettingId":
                    gearSettingId = NumberParser.toInt(event.getMsg());
                    new StringBuilder().append("receiveMessage() returned: meterSettingId = ").append(gearSettingId);
                    // Only the page-1 report removes the message posted by sendModeCommand; the
                    // page-2 and page-3 reports leave it queued.
                    handler.removeMessages(188888888);
                    updateModeSelection(1, gearSettingId);
                    break;
                case "DriveSettings":
                    driveSettingId = NumberParser.toInt(event.getMsg());
                    new StringBuilder().append("receiveMessage() returned: driveSettingId = ").append(driveSettingId);
                    updateModeSelection(2, driveSettingId);
                    break;
                case "GearSpeedLimit":
                    // The value is stored before the check so it is not lost. If the HTTP list
                    // arrives later, loadSpeedLimits sees it is no longer -1 and selects the row.
                    gearSpeedLimit = Integer.parseInt(event.getMsg());
                    //对比id
                    if (speedLimit != null && speedLimit.getData() != null) {
                        updateModeSelection(3, gearSpeedLimit);
                    }
                    break;
            }
        }
    }
}
