/*
 * Shows one scooter setting on a slider and, for some settings, an on/off switch, and exchanges
 * its value with the device over Bluetooth. The integer "type" extra picks the setting and the
 * channel string in "model" picks the protocol. onCreate sets up the views for that type and, for
 * most types, queues a frame with no value to fetch the current setting. Device replies arrive
 * through EventBus as MessageEvents on the main thread; receiveMessage copies them into the switch
 * and slider and sets flags that the listeners and the delayed restore tasks read. User changes go
 * out as 20-byte frames on the shared MainFragmentAty.bleService queue, as CommandPacketBuilder
 * packets for the two known models, or through BleSender for the gyro restore.
 */
package com.weldabex.dlc.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources.Color2;
import com.weldabex.dlc.AppResources.Drawable2;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.AppResources.StringIds;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.databinding.AtyDeviceSeekbarBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.service.BleService;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.ChannelUtil;
import unnamed.CommandPacketBuilder;
import unnamed.NumberParser;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseHandlerAct, which supplies the handler used below for delayed sends and for
 * removeMessages when a reply arrives.
 */
public class DeviceSeekbarActivity extends BaseHandlerAct {

    /**
     * Set by DataBindingUtil.setContentView in onCreate; every view access in this class goes
     * through it, so nothing may touch it before that call.
     */
    AtyDeviceSeekbarBinding binding;


    /**
     * Setting selector from the intent (default 0); every listener and the reply handler switch on
     * it at event time, so one screen only handles one setting.
     */
    private int type;
    /**
     * Channel string from ChannelUtil; when it equals MainFragmentAty.knownModelA or knownModelB,
     * the switch and shutdown logic uses CommandPacketBuilder packets and enqueueData2 instead of
     * raw 20-byte frames.
     */
    private String model;
    /**
     * Command code that fillSeekBarCommand copies into byte 2, so it must be assigned before that
     * call (1 for cruise, 3 for slide start, 5 and 7 for the other 0x8B sliders).
     */
    private int command;
    /**
     * Set by every slider change and cleared by the next "recode" reply, which shows the success
     * toast once.
     */
    private boolean settingChanged = false;

    /**
     * Last packet built by CommandPacketBuilder for the known models; kept in a field so the
     * common send step after the switch statement can queue it with enqueueData2.
     */
    private byte[] pendingCommand;
    /**
     * Package-visible Boolean objects read by RestoreVerticalAngleTask and
     * RestoreHorizontalAngleTask; each slider change sets its flag to true and an angle reply sets
     * it to false, so a flag still true 400 ms later makes the task roll the slider back.
     */
    Boolean verticalPending = Boolean.TRUE;
    Boolean horizontalPending = Boolean.TRUE;
    /**
     * Last angles confirmed by the device, in degrees: the reply value divided by 10, e.g. "-35"
     * gives -3.5; the restore tasks use these as the rollback target.
     */
    float verticalAngle;
    float horizontalAngle;
    /**
     * power, mode, dir, valueM and the three colour fields are read from the intent only when type
     * is 8; apart from valueM, they are passed unchanged into every RGB write so only the
     * brightness value changes.
     */
    private int power;
    private int mode;
    private int dir;
    private int valueM;

    private int colR;
    private int colG;
    private int colB;
    /**
     * False until the first matching reply sets up the switch; the switch listener returns early
     * while it is false, so the setChecked calls in receiveMessage, which run before it becomes
     * true, send nothing back to the device.
     */
    private boolean responded = false;

    /**
     * Frame layout used throughout: 20 bytes, 0xAA 0x55 header, command code in byte 2, a 16-bit
     * value low byte first in bytes 4 and 5, a tag byte (0x3F, 0x8A or 0x8B) in byte 16, then
     * 0x14, 0x5A, 0x5A; all other bytes stay zero. This one sends code 0x06 with tag 0x8B and no
     * value when the type 4 screen opens; that slider then writes code 7.
     */
    private void sendConfigCode6() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x06;
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }

    /**
     * Gap in milliseconds between the two copies of each frame queued by sendPacket and
     * sendPacketDelayed.
     */
    private static final long COMMAND_DELAY_MS = 50;

    /**
     * Queues a frame only when a BleService exists; otherwise the frame is dropped without a
     * toast, unlike the listener paths, which show ble_abnormal.
     */
    private void sendPacket(byte[] data) {
        // 防御性检查：空数据不发送
        if (data == null || data.length == 0) {
            return;
        }
        BleService bleService = MainFragmentAty.bleService;
        if (bleService != null) {
            // Each frame is queued twice, once at once and once after COMMAND_DELAY_MS (50 ms).
            bleService.enqueueData(data);
            MainFragmentAty.bleService.enqueueDataWithDelay(data, COMMAND_DELAY_MS);

        }
    }

    /**
     * Same double send as sendPacket, but posted on the activity's handler so it runs delayMs
     * later on that handler's thread.
     */
    private void sendPacketDelayed(byte[] data, int delayMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The checks run when the Runnable runs, so the service is looked up after the
                // delay rather than when the send was scheduled.
                if (data != null && data.length > 0) {
                    BleService bleService = MainFragmentAty.bleService;
                    if (bleService != null) {
                        bleService.enqueueData(data);
                        MainFragmentAty.bleService.enqueueDataWithDelay(data, COMMAND_DELAY_MS);
                    }
                }
            }
        }, delayMs);
    }

    /** 设置监听事件 */
    private void setupListeners() {
        // Switch handler for types 0, 1, 2, 7 and 9; other types have the switch hidden in
        // onCreate, so they never reach it in normal use.
        binding.switchOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Listener-local memory of the last slider value before switching off, starting at
            // 500; types 7 and 9 share it, but one screen only ever has one type.
            private int HUMMER_DEFAULT_VALUE = 500 ; // 开关关闭时保存的上次数值

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores toggles until the device has reported the current state, so the initial
                // setChecked from receiveMessage does not echo a command.
                if (!responded) return;
                byte[] cmd2 = new byte[4];
                byte[] data = new byte[20];
                switch (type) {
                    case 0: //关机时间
                        if (isChecked) {
                            // Restores the saved minutes with a floor of 1, matching the slider
                            // minimum; with no saved "OffTime" the default 0 becomes 1 minute.
                            int saveData = Math.max(PreferenceUtil.getInt("OffTime", 0), 1);
                            binding.seekbarVolume.setEnabled(true);
                            binding.seekbarVolume.setProgress(saveData);

                            // Known models take minutes in one byte under packet code 0x0C; the
                            // slider maximum of 60 set in onCreate keeps this within a byte.
                            if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                                cmd2[0] = (byte) saveData;
                                pendingCommand = CommandPacketBuilder.buildCommandPacket((byte) 0x0C, cmd2);
                            } else {
                                // Other models take seconds as a 16-bit value with code 0x01 and
                                // tag 0x3F, e.g. 30 min becomes 1800 = 0x0708, so data[4] = 0x08
                                // and data[5] = 0x07.
                                int lastSetting = saveData * 60;//min to s
                                data[0] = (byte) (0xAA);
                                data[1] = (byte) (0x55);
                                data[2] = 0x01;
                                data[4] = (byte) (lastSetting & 0x00FF);
                                data[5] = (byte) (lastSetting >> 8 & 0x00FF);
                                data[16] = 0x3F;
                                data[17] = 0x14;
                                data[18] = 0x5A;
                                data[19] = (byte) (0x5A);
                            }
                            binding.seekbarVolume.setVisibility(true);
                        } else {

                            // Saves the current minutes before switching off so turning the switch
                            // back on can restore them.
                            PreferenceUtil.commitInt("OffTime", binding.seekbarVolume.getProgress());

                            // Switching off sends zero: one zero byte for the known models, zero
                            // value bytes 4 and 5 for others.
                            if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                                cmd2[0] = (byte) 0;
                                pendingCommand = CommandPacketBuilder.buildCommandPacket((byte) 0x0C, cmd2);
                            } else {
                                data[0] = (byte) (0xAA);
                                data[1] = (byte) (0x55);
                                data[2] = 0x01;
                                data[4] = (byte) 0x00;
                                data[5] = (byte) 0x00;
                                data[16] = 0x3F;
                                data[17] = 0x14;
                                data[18] = 0x5A;
                                data[19] = (byte) (0x5A);
                            }
                            binding.seekbarVolume.setEnabled(false);
                            binding.seekbarVolume.setVisibility(false);
                        }
                        CommonRequest.statisticalFunction("关机时间调节", "设置", "0");
                        // The known models send pendingCommand once through enqueueData2; other
                        // models queue the raw frame twice, 500 ms apart, with a toast when there
                        // is no service.
                        if (MainFragmentAty.bleService != null) {
                            if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                                if (pendingCommand != null) {
                                    MainFragmentAty.bleService.enqueueData2(pendingCommand);
                                }
                            } else {
                                MainFragmentAty.bleService.enqueueData(data);
                                MainFragmentAty.bleService.enqueueDataWithDelay(data, 500);
                            }
                        } else {
                            ToastUtils.show(getString(StringIds.ble_abnormal));
                        }
                        break;
                    case 1: //定速巡航
                        // Cruise (packet code 0x04) and slide start (0x05) only react for the
                        // known models, where the switch is the only control: 1 for on, 0 for off;
                        // for other models onCreate hides the switch and this case does nothing.
                        if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                            if (isChecked) {
                                cmd2[0] = (byte) 1;
                            } else {
                                cmd2[0] = (byte) 0;
                            }
                            pendingCommand = CommandPacketBuilder.buildCommandPacket((byte) 0x04, cmd2);
                            if (MainFragmentAty.bleService != null) {
                                MainFragmentAty.bleService.enqueueData2(pendingCommand);
                            } else {
                                ToastUtils.show(getString(StringIds.ble_abnormal));
                            }
                        }
                        break;
                    case 2://滑动起步
                        if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                            if (isChecked) {
                                cmd2[0] = (byte) 1;
                            } else {
                                cmd2[0] = (byte) 0;
                            }
                            pendingCommand = CommandPacketBuilder.buildCommandPacket((byte) 0x05, cmd2);
                            if (MainFragmentAty.bleService != null) {
                                MainFragmentAty.bleService.enqueueData2(pendingCommand);
                            } else {
                                ToastUtils.show(getString(StringIds.ble_abnormal));
                            }
                        }
                        break;
                    case 7://警笛器
                        CommonRequest.statisticalFunction("嗡鸣器", "设置", "0");
                        // Switching on writes the remembered value with code 0x0F and tag 0x8A and
                        // also shows it on the slider; on first use that is 500.
                        if (isChecked) {
                            data[0] = (byte) (0xAA);
                            data[1] = (byte) (0x55);
                            data[2] = (byte) 0x0f;
                            int progress = HUMMER_DEFAULT_VALUE;
                            data[4] = (byte) (progress & 0x00FF);
                            data[5] = (byte) (progress >> 8 & 0x00FF);
                            data[16] = (byte) 0x8A;
                            data[17] = 0x14;
                            data[18] = 0x5A;
                            data[19] = (byte) (0x5A);
                            binding.seekbarVolume.setProgress(progress);
                            binding.seekbarVolume.setVisibility(true);
                        } else {
                            // Switching off saves the slider value, sends code 0x0F with value
                            // bytes left at zero and resets the slider to 0.
                            HUMMER_DEFAULT_VALUE = binding.seekbarVolume.getProgress();
                            data[0] = (byte) (0xAA);
                            data[1] = (byte) (0x55);
                            data[2] = (byte) 0x0f;
                            data[16] = (byte) 0x8A;
                            data[17] = 0x14;
                            data[18] = 0x5A;
                            data[19] = (byte) (0x5A);
                            binding.seekbarVolume.setVisibility(false);
                            binding.seekbarVolume.setProgress(0);
                        }
                        if (MainFragmentAty.bleService != null) {
                            MainFragmentAty.bleService.enqueueData(data);
                            MainFragmentAty.bleService.enqueueDataWithDelay(data, 50);
                            // 100 ms after the write, a read frame from BleCommandBuilder is
                            // queued so the device's reply refreshes the screen.
                            sendPacketDelayed(BleCommandBuilder.buildReadHummerCmd(), 100);
                        } else {
                            ToastUtils.show(getString(StringIds.ble_abnormal));
                        }

                        break;
                    case 9://zoom
                        CommonRequest.statisticalFunction("助力大小", "设置", "0");
                        if (isChecked) {
                            data[0] = (byte) (0xAA);
                            data[1] = (byte) (0x55);
                            data[2] = (byte) 0x11;
                            // The assist slider's maximum is 100, so the shared remembered value
                            // is capped there; the initial 500 becomes 100, written with code
                            // 0x11.
                            int progress = Math.min(HUMMER_DEFAULT_VALUE, 100);
                            data[4] = (byte) (progress & 0x00FF);
                            data[5] = (byte) (progress >> 8 & 0x00FF);
                            data[16] = (byte) 0x8A;
                            data[17] = 0x14;
                            data[18] = 0x5A;
                            data[19] = (byte) (0x5A);
                            binding.seekbarVolume.setProgress(progress);
                            binding.seekbarVolume.setVisibility(true);
                        } else {
                            HUMMER_DEFAULT_VALUE = binding.seekbarVolume.getProgress();
                            data[0] = (byte) (0xAA);
                            data[1] = (byte) (0x55);
                            data[2] = (byte) 0x11;
                            data[16] = (byte) 0x8A;
                            data[17] = 0x14;
                            data[18] = 0x5A;
                            data[19] = (byte) (0x5A);
                            binding.seekbarVolume.setVisibility(false);
                            binding.seekbarVolume.setProgress(0);
                        }
                        if (MainFragmentAty.bleService != null) {
                            MainFragmentAty.bleService.enqueueData(data);
                            MainFragmentAty.bleService.enqueueDataWithDelay(data, 50);
                            // Follows the write with the same buildCmd8A10 frame that onCreate
                            // sends for type 9, 100 ms later.
                            sendPacketDelayed(BleCommandBuilder.buildCmd8A10(), 100);
                        } else {
                            ToastUtils.show(getString(StringIds.ble_abnormal));
                        }

                        break;
                }
            }
        });
        // Both custom slider views report through setOnProgressChanged; seekbar1 is only shown for
        // type 6.
        binding.seekbarVolume.setOnProgressChanged((progressBar, progress) -> onSeekBarProgressChanged(progressBar, progress));
        binding.seekbar1.setOnProgressChanged((progressBar, progress) -> onAngleSeekBarProgressChanged(progressBar, progress));
        binding.buttonRestore.setOnClickListener(v -> onGyroButtonClick(v));
    }

    /** seekbarR进度条改变监听 */
    private void onSeekBarProgressChanged(SeekBar progressBar, int progress) {
        byte[] data = new byte[20];
        // Marks a change so the next device reply confirms it with a success toast.
        settingChanged = true;
        byte[] cmd2 = new byte[4];
        switch (type) {
            case 0: //关机时间
                // Same encoding as the shutdown switch: minutes in one byte for the known models,
                // seconds in two bytes for others.
                if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                    cmd2[0] = (byte) progressBar.getProgress();
                    pendingCommand = CommandPacketBuilder.buildCommandPacket((byte) 0x0C, cmd2);
                } else {
                    data[0] = (byte) (0xAA);
                    data[1] = (byte) (0x55);
                    data[2] = 0x01;
                    // The slider goes up to 240 minutes for other models, so the largest value is
                    // 14400 s = 0x3840, which still fits in bytes 4 and 5.
                    data[4] = (byte) (progressBar.getProgress() * 60 & 0x00FF);
                    data[5] = (byte) (progressBar.getProgress() * 60 >> 8 & 0x00FF);
                    data[16] = 0x3F;
                    data[17] = 0x14;
                    data[18] = 0x5A;
                    data[19] = (byte) (0x5A);
                }
                CommonRequest.statisticalFunction("关机时间调节", "设置", "0");
                break;
            case 1://定速巡航
                // Cruise and slide start share fillSeekBarCommand; only the code in the command
                // field differs (1 or 3), both with tag 0x8B.
                command = 1;
                CommonRequest.statisticalFunction("定速巡航", "设置", "0");
                fillSeekBarCommand(progressBar, data);
                break;
            case 2://滑动起步

                command = 3;
                CommonRequest.statisticalFunction("滑动起步", "设置", "0");
                fillSeekBarCommand(progressBar, data);
                break;
            case 3://油门加速强度调节
                // Acceleration uses code 5, the code after the 0x04 frame sent when this screen
                // opens; brake recovery below uses code 7 after the 0x06 opening frame.
                command = 5;
                CommonRequest.statisticalFunction("油门加速强度调节", "设置", "0");
                data[0] = (byte) (0xAA);
                data[1] = (byte) (0x55);
                data[2] = (byte) command;
                data[4] = (byte) (progressBar.getProgress() & 0x00FF);
                data[5] = (byte) (progressBar.getProgress() >> 8 & 0x00FF);
                data[16] = (byte) 0x8B;
                data[17] = 0x14;
                data[18] = 0x5A;
                data[19] = (byte) (0x5A);
                break;
            case 4://电刹能量回收
                command = 7;
                CommonRequest.statisticalFunction("电刹能量回收调节", "设置", "0");
                data[0] = (byte) (0xAA);
                data[1] = (byte) (0x55);
                data[2] = (byte) command;
                data[4] = (byte) (progressBar.getProgress() & 0x00FF);
                data[5] = (byte) (progressBar.getProgress() >> 8 & 0x00FF);
                data[16] = (byte) 0x8B;
                data[17] = 0x14;
                data[18] = 0x5A;
                data[19] = (byte) (0x5A);
                break;
            case 5: //充电比例
                // Charging ratio frames come from BleCommandBuilder.buildCmd9; the slider range
                // set in onCreate is 50 to 100.
                data = BleCommandBuilder.buildCmd9(progressBar.getProgress());
                break;
            case 6://陀螺仪角度调节
                // The slider shows whole degrees and the device takes tenths, so progress is
                // multiplied by 10; -5 gives -50, sent as data[4] = 0xCE and data[5] = 0xFF
                // because the shift keeps the sign bits.
                int angle = (int) (progressBar.getProgress() * 10f);
                data[0] = (byte) (0xAA);
                data[1] = (byte) (0x55);
                data[2] = 0x01;
                data[4] = (byte) (angle & 0x00FF);
                data[5] = (byte) (angle >> 8 & 0x00FF);
                data[16] = (byte) 0x8A;
                data[17] = 0x14;
                data[18] = 0x5A;
                data[19] = (byte) (0x5A);
                // Sets the pending flag before posting the check, so if no "AngleAdj" or
                // "AngleAdj_vertical" reply clears it within 400 ms, RestoreVerticalAngleTask
                // rolls the slider back.
                verticalPending = true;
                binding.buttonRestore.postDelayed(new RestoreVerticalAngleTask(this, progressBar), 400);
                CommonRequest.statisticalFunction("陀螺仪角度调节", "设置", "0");
                break;
            case 7://警笛器
                progress = progressBar.getProgress();
                data[0] = (byte) (0xAA);
                data[1] = (byte) (0x55);
                data[2] = (byte) 0x0f;
                data[4] = (byte) (progress & 0x00FF);
                data[5] = (byte) (progress >> 8 & 0x00FF);
                data[16] = (byte) 0x8A;
                data[17] = 0x14;
                data[18] = 0x5A;
                data[19] = (byte) (0x5A);
                CommonRequest.statisticalFunction("嗡鸣器", "设置", "0");
                break;

            case 8://rgb调节
                int value = progressBar.getProgress();
                // RGB writes resend the power, mode, direction and colour values from the intent
                // with the new brightness from the slider.
                data = BleCommandBuilder.buildRgbWriteCmd(power, mode, dir, value, colR, colG, colB);
                break;
            case 9://助力大小
                int progress2 = progressBar.getProgress();
                data[0] = (byte) (0xAA);
                data[1] = (byte) (0x55);
                data[2] = (byte) 0x11;
                data[4] = (byte) (progress2 & 0x00FF);
                data[5] = (byte) (progress2 >> 8 & 0x00FF);
                data[16] = (byte) 0x8A;
                data[17] = 0x14;
                data[18] = 0x5A;
                data[19] = (byte) (0x5A);
                CommonRequest.statisticalFunction("助力大小", "设置", "0");
                break;
        }
        // For the two known models the queued packet is pendingCommand through enqueueData2 and
        // data is not sent; other models get data queued twice, 50 ms apart.
        if (MainFragmentAty.bleService != null) {

            if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                if (pendingCommand != null) {
                    MainFragmentAty.bleService.enqueueData2(pendingCommand);
                }
            } else {
                MainFragmentAty.bleService.enqueueData(data);
                MainFragmentAty.bleService.enqueueDataWithDelay(data, 50);
            }
        } else {
            ToastUtils.show(getString(StringIds.ble_abnormal));
        }
    }

    /**
     * Handles the tilt-protection slider (seekbar1), which onCreate shows only for type 6; the
     * angle goes out as tenths with code 0x03 and tag 0x8A, e.g. 45 becomes 450 = 0x01C2, so
     * data[4] = 0xC2 and data[5] = 0x01.
     */
    private void onAngleSeekBarProgressChanged(SeekBar progressBar, int progress) {
        byte[] data = new byte[20];
        settingChanged = true;
        switch (type) {
            case 6:
                int angle = (int) (progressBar.getProgress() * 10f);
                data[0] = (byte) (0xAA);
                data[1] = (byte) (0x55);
                data[2] = 0x03;
                data[4] = (byte) (angle & 0x00FF);
                data[5] = (byte) (angle >> 8 & 0x00FF);
                data[16] = (byte) 0x8A;
                data[17] = 0x14;
                data[18] = 0x5A;
                data[19] = (byte) (0x5A);
                horizontalPending = true;
                // The same 400 ms pending-flag check as the vertical slider, cleared by
                // "AngleAdj_new" or "AngleAdj_new_obtain".
                binding.buttonRestore.postDelayed(new RestoreHorizontalAngleTask(this, progressBar), 400);
                CommonRequest.statisticalFunction("左右倾斜保护角度调节", "设置", "0");
                break;
        }
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(data);
            MainFragmentAty.bleService.enqueueDataWithDelay(data, 50);
        } else {
            ToastUtils.show(getString(StringIds.ble_abnormal));
        }
    }

    /**
     * Restore runs in three timed steps: vertical angle 0 at once through BleSender, the 0x00
     * frame after 500 ms, then a protection angle of 400 after 2000 ms; the last two are posted on
     * the button view.
     */
    private void onGyroButtonClick(View v) {
        switch (type) {
            case 6:
                sendGyroAngle(0);
                binding.buttonRestore.postDelayed(new ResetGyroTask(this), 500);
                binding.buttonRestore.postDelayed(new SendProtectionAngleTask(this), 2000);
                break;
        }

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Code 0x00 with tag 0x3F and no value, sent when the shutdown-time screen opens; shutdown
     * changes then write code 0x01 with the same tag.
     */
    private void sendConfigCode0Ext() {


        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x00;
        data[16] = (byte) 0x3F;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }

    /**
     * Code 0x04 with tag 0x8B, sent when the acceleration screen (type 3) opens.
     */
    private void sendConfigCode4() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x04;
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }

    /**
     * Code 0x00 with tag 0x8B, sent when the cruise screen opens for models other than the two
     * known ones.
     */
    private void sendConfigCode0Alt() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x00;
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }

    private void sendConfigCode10() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x0A;
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }

    /**
     * Code 0x0E with tag 0x8A, sent when the buzzer screen (type 7) opens; buzzer changes write
     * code 0x0F.
     */
    private void sendConfigCode14() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x0E;
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }



    /**
     * Code 0x02 with tag 0x8A, sent right after sendConfigCode0 when the gyro screen opens, so
     * both gyro values are requested.
     */
    private void sendConfigCode2()
    {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x02;
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }


    /**
     * Package-visible so SendProtectionAngleTask can call it; writes code 0x03 in tenths of a
     * degree through BleSender.sendRepeated rather than the BleService queue, so 400 is the
     * 40-degree slider minimum.
     */
    final void sendProtectionAngle(int angle) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x03;
        data[4] = (byte) (angle & 0x00FF);
        data[5] = (byte) (angle >> 8 & 0x00FF);
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = (byte) (0x5A);
        BleSender.sendRepeated(data, false);
        CommonRequest.statisticalFunction("左右倾斜保护角度调节", "设置", "0");
    }



    /**
     * Writes the vertical gyro angle with code 0x01 and tag 0x8A through BleSender.sendRepeated;
     * the restore button calls it with 0.
     */
    private void sendGyroAngle(int angle) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x01;
        data[4] = (byte) (angle & 0x00FF);
        data[5] = (byte) (angle >> 8 & 0x00FF);
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = (byte) (0x5A);
        BleSender.sendRepeated(data, false);
        CommonRequest.statisticalFunction("陀螺仪角度调节", "设置", "0");

    }



    /**
     * Code 0x00 with tag 0x8A; runs when the gyro screen opens and again from ResetGyroTask 500 ms
     * after a restore click, which is why it is package-visible.
     */
    final void sendConfigCode0() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x00;
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = (byte) (0x5A);
        sendPacket(data);
    }

    /**
     * Code 0x02 with tag 0x8B, sent when the slide-start screen opens for models other than the
     * two known ones.
     */
    public void sendConfigCode2Alt() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x02;
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        sendPacket(data);

    }

    /**
     * Writes into the caller's array instead of returning a new one, and takes byte 2 from the
     * command field, so command must be set first; e.g. command 3 with progress 7 gives data[2] =
     * 3, data[4] = 7, data[5] = 0.
     */
    private void fillSeekBarCommand(SeekBar seekBar, byte[] data) {
        data[0] = (byte) (0xAA);
        data[1] = (byte) (0x55);
        data[2] = (byte) command;
        data[4] = (byte) (seekBar.getProgress() & 0x00FF);
        data[5] = (byte) (seekBar.getProgress() >> 8 & 0x00FF);
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = (byte) (0x5A);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, Layout.aty_device_seekbar);
        EventBus.getDefault().register(this);
        setupListeners();
        // With no extra the screen falls back to type 0, shutdown time.
        type = getIntent().getIntExtra("type", 0);
        if (type == 8) {
            power = getIntent().getIntExtra("power", 0);
            mode = getIntent().getIntExtra("mode", 0);
            dir = getIntent().getIntExtra("dir", 0);
            valueM = getIntent().getIntExtra("valueM", 0);
            colR = getIntent().getIntExtra("colR", 0);
            colG = getIntent().getIntExtra("colG", 0);
            colB = getIntent().getIntExtra("colB", 0);
        }
        binding.titleBinding.leftIcon.setOnClickListener(v -> onBackClick(v));
        // The switch starts hidden; only the types that use it make it visible below.
        binding.switchOff.setVisibility(View.GONE);
        model = ChannelUtil.getChannel(DeviceSeekbarActivity.this);
        switch (type) {
            case 0: //关机时间
                // Each case sends its opening request, except type 8, which starts from valueM;
                // the replies in receiveMessage then fill in the controls.
                sendConfigCode0Ext();
                binding.titleBinding.titleText.setText(getString(StringIds.shutdown_adj));
                binding.seekbarVolume.setText(getString(StringIds.shutdown_adj));
                binding.seekbarVolume.setUnit("min");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.setting_icon_stoptime));

                // The known models take at most 60 minutes in a single byte; others allow 240
                // minutes, sent as seconds.
                if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                    binding.seekbarVolume.setSeekbarMax(60);

                } else {
                    binding.seekbarVolume.setSeekbarMax(240);
                }
                binding.seekbarVolume.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_orange));
                binding.switchOff.setVisibility(View.VISIBLE);
                binding.seekbarVolume.setSeekbarMin(1);
                // The slider stays hidden until the switch is on or a reply reports a positive
                // time.
                binding.seekbarVolume.setVisibility(false);
                break;
            case 1: //定速巡航
                binding.seekbarVolume.setText(getString(StringIds.speed_fixed));
                binding.titleBinding.titleText.setText(getString(StringIds.speed_fixed));
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.setting_icon_spead));

                // For the known models cruise is only on or off, so only the switch is shown;
                // other models get a 0 to 10 slider and no switch.
                if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                    binding.switchOff.setVisibility(View.VISIBLE);
                    binding.seekbarVolume.setVisibility(false);
                } else {

                    sendConfigCode0Alt();
                    binding.switchOff.setVisibility(View.GONE);
                    binding.seekbarVolume.setUnit("s");
                    binding.seekbarVolume.setSeekbarMin(0);
                    binding.seekbarVolume.setSeekbarMax(10);
                    binding.seekbarVolume.setProgress(0);
                    binding.seekbarVolume.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_green));
                }

                break;
            case 2://滑动起步
                binding.seekbarVolume.setText(getString(StringIds.slide_start));
                binding.titleBinding.titleText.setText(getString(StringIds.slide_start));
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.icon_slip_start));
                if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                    binding.switchOff.setVisibility(View.VISIBLE);
                    binding.seekbarVolume.setVisibility(false);
                } else {

                    sendConfigCode2Alt();
                    binding.seekbarVolume.setUnit("Km/h");
                    binding.seekbarVolume.setSeekbarMin(0);
                    binding.seekbarVolume.setSeekbarMax(8);
                    binding.seekbarVolume.setProgress(0);
                    binding.seekbarVolume.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_yellow));
                }
                break;
            case 3://油门加速强度调节
                sendConfigCode4();
                binding.seekbarVolume.setText(getString(StringIds.speed_add_adj));
                binding.titleBinding.titleText.setText(getString(StringIds.speed_add_adj));
                binding.seekbarVolume.setUnit ("");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.setting_icon_add));
                binding.seekbarVolume.setSeekbarMin(0);
                binding.seekbarVolume.setSeekbarMax(100);
                binding.seekbarVolume.setProgress(0);
                binding.seekbarVolume.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_red));
                break;
            case 4://电刹能量回收
                sendConfigCode6();
                binding.seekbarVolume.setText(getString(StringIds.engry_recovery));
                binding.titleBinding.titleText.setText(getString(StringIds.engry_recovery));
                binding.seekbarVolume.setUnit("");
                binding.seekbarVolume.setImage(getDrawable(Drawable2.setting_icon_stop));
                binding.seekbarVolume.setSeekbarMin(0);
                binding.seekbarVolume.setSeekbarMax(100);
                binding.seekbarVolume.setProgress(0);
                binding.seekbarVolume.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_orange));
                break;
            case 5: //充电比例
                // Opening request from BleCommandBuilder.buildCmd8A08; the reply "changing_ratio"
                // sets the 50 to 100 slider.
                sendPacket(BleCommandBuilder.buildCmd8A08());
                binding.tvTips.setText(getString(StringIds.charging_ratio_tips));
                binding.seekbarVolume.setText(getString(StringIds.charging_ratio));
                binding.titleBinding.titleText.setText(getString(StringIds.charging_ratio));
                binding.seekbarVolume.setUnit("%");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.icon_charging));
                binding.seekbarVolume.setSeekbarMin(50);
                binding.seekbarVolume.setSeekbarMax(100);
                binding.seekbarVolume.setProgress(0);
                binding.seekbarVolume.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_orange));
                break;
            case 6://陀螺仪角度调节，同一界面上设置两个调节滑动条
                sendConfigCode0();
                binding.seekbarVolume.setText(getString(StringIds.gyro_adj));
                binding.titleBinding.titleText.setText(getString(StringIds.gyroscope_angle));
                binding.seekbarVolume.setUnit("°");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.icon_gyro_adj));
                // Vertical slider from -10 to 10 degrees, sent as -100 to 100 tenths.
                binding.seekbarVolume.setSeekbarMin(-10);
                binding.seekbarVolume.setSeekbarMax(10);
                binding.seekbarVolume.setProgress(0);
                binding.seekbarVolume.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_orange));
                binding.seekbar1.setVisibility(View.VISIBLE);
                binding.buttonRestore.setVisibility(View.VISIBLE);
                sendConfigCode2();
                binding.tvTips.setText(getString(StringIds.default_shutdown_angle));
                binding.seekbar1.setText(getString(StringIds.gyro_adj_protection));
                binding.seekbar1.setUnit("°");
                binding.seekbar1.setImage(getResources().getDrawable(Drawable2.icon_gyro_adj_protection));
                // Protection slider from 40 to 70 degrees, sent as 400 to 700 tenths by
                // onAngleSeekBarProgressChanged.
                binding.seekbar1.setSeekbarMin(40);
                binding.seekbar1.setSeekbarMax(70);
                binding.seekbar1.setProgress(0);
                binding.seekbar1.setSeekbarProgressDrawable(getDrawable(Drawable2.seekbar_progress_bg_yellow));
                break;
            case 7://警笛器
                sendConfigCode14();
                binding.titleBinding.titleText.setText(getString(StringIds.hummer_setup));
                binding.seekbarVolume.setText(getString(StringIds.hummer_setup2));
                binding.seekbarVolume.setUnit("");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.setting_icon_voice));
                // Buzzer values run from 1 to 1000 and are sent unscaled in bytes 4 and 5.
                binding.seekbarVolume.setSeekbarMax(1000);
                binding.seekbarVolume.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_orange));
                binding.switchOff.setVisibility(View.VISIBLE);
                binding.seekbarVolume.setSeekbarMin(1);
                binding.seekbarVolume.setVisibility(false);
                break;
            case 8:
                binding.titleBinding.titleText.setText(getString(StringIds.light_rgb_set));
                binding.seekbarVolume.setText(getString(StringIds.rgb_lighting_brightness));
                binding.seekbarVolume.setUnit("");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.rgb));
                binding.seekbarVolume.setSeekbarMax(100);
                // Brightness starts at the valueM extra, since this type sends no opening request.
                binding.seekbarVolume.setProgress(valueM);
                binding.seekbarVolume.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_orange));
                binding.switchOff.setVisibility(View.GONE);
                binding.seekbarVolume.setSeekbarMin(0);
                binding.seekbarVolume.setVisibility(View.VISIBLE);
                break;
            case 9:
                // Opening request from BleCommandBuilder.buildCmd8A10; the "zoom" reply sets the
                // switch and the 1 to 100 slider.
                sendPacket(BleCommandBuilder.buildCmd8A10());
                binding.titleBinding.titleText.setText(getString(StringIds.zoom));
                binding.seekbarVolume.setText(getString(StringIds.zoom));
                binding.seekbarVolume.setUnit("");
                binding.seekbarVolume.setImage(getResources().getDrawable(Drawable2.zl_b));
                binding.seekbarVolume.setSeekbarMax(100);
                binding.seekbarVolume.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_orange));
                binding.switchOff.setVisibility(View.VISIBLE);
                binding.seekbarVolume.setSeekbarMin(1);
                binding.seekbarVolume.setVisibility(false);
                break;
        }
        // Runs after the type setup, so modes 0 and 1 replace the progress drawables chosen per
        // type; any other mode keeps them and the layout's colours.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(Color2.colorBlackDark));
                binding.seekbarVolume.setTextColor(getResources().getColor(Color2.text_main_color));
                binding.seekbarVolume.setBackground(getResources().getDrawable(Drawable2.btn_seylte));
                binding.seekbarVolume.setivSub(Drawable2.icon_sub);
                binding.seekbarVolume.setivAdd(Drawable2.icon_add);
                binding.seekbarVolume.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_green));

                binding.seekbar1.setTextColor(getResources().getColor(Color2.text_main_color));
                binding.seekbar1.setBackground(getResources().getDrawable(Drawable2.btn_seylte));
                binding.seekbar1.setivSub(Drawable2.icon_sub);
                binding.seekbar1.setivAdd(Drawable2.icon_add);
                binding.seekbar1.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_yellow));
                binding.buttonRestore.setBackground(getResources().getDrawable(Drawable2.shape_btn_grey));
                binding.buttonRestore.setTextColor(getResources().getColor(Color2.text_main_color));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(Color2.colorBlackDark));
                binding.titleBinding.titleText.setTextColor(getResources().getColor(Color2.text_main_color));
                binding.titleBinding.leftIcon.setImageResource(Drawable2.icon_btn_back);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(Color2.color_f6));
                binding.seekbarVolume.setTextColor(getResources().getColor(Color2.color_19));
                binding.seekbarVolume.setBackground(getResources().getDrawable(Drawable2.btn_seylte_w));
                binding.seekbarVolume.setivSub(Drawable2.jian);
                binding.seekbarVolume.setivAdd(Drawable2.jia);
                binding.seekbarVolume.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_bw));
                binding.seekbar1.setTextColor(getResources().getColor(Color2.color_19));
                binding.seekbar1.setBackground(getResources().getDrawable(Drawable2.btn_seylte_w));
                binding.seekbar1.setivSub(Drawable2.jian);
                binding.seekbar1.setivAdd(Drawable2.jia);
                binding.seekbar1.setSeekbarProgressDrawable(getResources().getDrawable(Drawable2.seekbar_progress_bg_yellow_g));
                binding.buttonRestore.setBackground(getResources().getDrawable(Drawable2.shape_btn_grey2));
                binding.buttonRestore.setTextColor(getResources().getColor(Color2.white));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(Color2.color_f6));
                binding.titleBinding.titleText.setTextColor(getResources().getColor(Color2.color_19));
                binding.titleBinding.leftIcon.setImageResource(Drawable2.back_19);
                break;
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        sendPacket(BleCommandBuilder.buildReadHummerCmd());
        // Stores the slider value only while the switch is on; otherwise 0.
        if (binding.switchOff.isChecked()) {
            MainFragmentAty.hummerLevel = binding.seekbarVolume.getProgress();
        } else {
            MainFragmentAty.hummerLevel = 0;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        if ("recode".equals(event.getRecode())) {
            switch (event.getResult()) {
                case "TurnOffTime"://关机时间
                    // Each handled reply removes any queued handler message with this id.
                    handler.removeMessages(188888888);
                    // Only the first reply sets up the switch; later replies leave it alone, so
                    // the user's own toggles are not overridden.
                    if (type == 0 && !responded) {
                        int value;
                        if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                            // Known models report minutes; others report seconds, divided by 60
                            // and truncated, e.g. "1800" gives 30 and "90" gives 1.
                            value = Integer.valueOf(event.getMsg());
                        } else {
                            value = Integer.valueOf(event.getMsg()) / 60;
                        }
                        if (value > 0) {
                            PreferenceUtil.commitInt("OffTime", value);
                            binding.switchOff.setChecked(true);
                            binding.seekbarVolume.setVisibility(true);
                            binding.seekbarVolume.setProgress(value);
                        } else {
                            binding.switchOff.setChecked(false);
                            binding.seekbarVolume.setVisibility(false);
                        }
                        responded = true;
                    }
                    break;
                case "ScooterDlcc"://定速巡航
                    // Returns before the success toast when the screen is not cruise, so
                    // settingChanged stays set until a matching reply.
                    if (type != 1) return;
                    handler.removeMessages(188888888);

                    if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                        if (!responded) {
                            // For cruise a reported 1 means on.
                            if (ThemeUtils.parseInt(event.getMsg()) == 1) {
                                binding.switchOff.setChecked(true);
                            } else {
                                binding.switchOff.setChecked(false);
                            }
                            responded = true;
                        }
                    } else {
                        if (type == 1) {
                            binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                        }
                    }
                    break;
                case "ScooterSlide"://滑动起步
                    if (type != 2) return;
                    handler.removeMessages(188888888);
                    if (model.equals(MainFragmentAty.knownModelA) || model.equals(MainFragmentAty.knownModelB)) {
                        if (!responded) {
                            // For slide start a reported 0 turns the switch on, the reverse of the
                            // cruise mapping above.
                            if (ThemeUtils.parseInt(event.getMsg()) == 0) {
                                binding.switchOff.setChecked(true);
                            } else {
                                binding.switchOff.setChecked(false);
                            }
                            responded = true;
                        }
                    } else {
                        MachineConfigBean.DataBean machineConfig = MainFragmentAty.machineConfig2;
                        if (machineConfig != null) {
                            // Applies only when machineConfig2 is loaded, its type is "3" and the
                            // reported value is not 0.
                            if ("3".equals(machineConfig.getType()) && NumberParser.parseInt(event.getMsg()) != 0) {
                                if (!MainFragmentAty.machineConfig2.getScooter().contains("3")) {
                                    // 车型配置不含此项时强制将该值设为0
                                    byte[] changeSpeed = new byte[20];
                                    changeSpeed[0] = (byte) (0xAA);
                                    changeSpeed[1] = (byte) (0x55);
                                    // Writes value 0 with code 0x03, the same code the slide-start
                                    // slider sends.
                                    changeSpeed[2] = 0x03;
                                    changeSpeed[4] = (byte) (0 & 0x00FF);
                                    changeSpeed[5] = (byte) (0 >> 8 & 0x00FF);
                                    changeSpeed[16] = (byte) 0x8B;
                                    changeSpeed[17] = 0x14;
                                    changeSpeed[18] = 0x5A;
                                    changeSpeed[19] = (byte) (0x5A);
                                    if (MainFragmentAty.bleService != null) {
                                        // The frame is queued twice, with delays of 100 ms and 50
                                        // ms.
                                        MainFragmentAty.bleService.enqueueDataWithDelay(changeSpeed, 100);
                                        MainFragmentAty.bleService.enqueueDataWithDelay(changeSpeed, 50);

                                    }

                                }
                            }
                        }
                        if (type == 2) {
                            binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                        }
                    }
                    break;
                case "ScooterSpeed"://油门加速强度调节
                    handler.removeMessages(188888888);
                    if (type == 3) {
                        binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                    }
                    break;
                case "AngleAdj_new_obtain"://左右倾
                    handler.removeMessages(188888888);
                    // "AngleAdj_new_obtain" and "AngleAdj_new" are handled the same way: keep the
                    // exact angle in tenths as a float, clear the pending flag so
                    // RestoreHorizontalAngleTask does nothing, and show the integer degrees, e.g.
                    // "455" gives 45.5 and a slider value of 45.
                    horizontalAngle = NumberParser.parseFloat(event.getMsg()) / 10f;
                    horizontalPending = false;
                    binding.seekbar1.setProgress(ThemeUtils.parseInt(event.getMsg()) / 10);
                    break;
                 case "AngleAdj_new"://左右倾
                    handler.removeMessages(188888888);
                    horizontalPending = false;
                    horizontalAngle = NumberParser.parseFloat(event.getMsg()) / 10f;
                    binding.seekbar1.setProgress(ThemeUtils.parseInt(event.getMsg()) / 10);
                    break;
                case "AngleAdj"://陀螺仪角度调节
                    handler.removeMessages(188888888);
                    // This branch parses with Float.valueOf and Integer.valueOf, which throw
                    // NumberFormatException on text that is not a number; the "AngleAdj_vertical"
                    // branch below uses NumberParser and ThemeUtils instead.
                    verticalAngle = Float.valueOf(event.getMsg()) / 10f;
                    verticalPending = false;
                    binding.seekbarVolume.setProgress(Integer.valueOf(event.getMsg()) / 10);
                    break;

                case "AngleAdj_vertical"://陀螺仪角度调节
                    handler.removeMessages(188888888);
                    verticalPending = false;
                    verticalAngle = NumberParser.parseFloat(event.getMsg()) / 10f;
                    // Integer division truncates toward zero, so "-35" shows as -3 while
                    // verticalAngle keeps -3.5.
                    binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()) / 10);
                    break;
                case "ScooterBrake"://电刹能量回收
                    handler.removeMessages(188888888);
                    if (type == 4) {
                        binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                    }
                    break;


                case "changing_ratio"://充电比例
                    handler.removeMessages(188888888);
                    if (type == 5) {
                        binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                    }
                    break;
                case "hummer"://警笛器
                    handler.removeMessages(188888888);
                    // As with shutdown time, only the first buzzer reply sets the switch and
                    // slider; a value above 0 means on.
                    if (type == 7 && !responded) {
                        binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                        if (ThemeUtils.parseInt(event.getMsg()) > 0) {
                            binding.switchOff.setChecked(true);
                            binding.seekbarVolume.setVisibility(true);
                        } else {
                            binding.switchOff.setChecked(false);
                            binding.seekbarVolume.setVisibility(false);
                        }
                        responded = true;
                    }
                    break;
                case "zoom"://助力大小
                    handler.removeMessages(188888888);
                    // Same one-time setup for the assist value on type 9.
                    if (type == 9 && !responded) {
                        binding.seekbarVolume.setProgress(ThemeUtils.parseInt(event.getMsg()));
                        if (ThemeUtils.parseInt(event.getMsg()) > 0) {
                            binding.switchOff.setChecked(true);
                            binding.seekbarVolume.setVisibility(true);
                        } else {
                            binding.switchOff.setChecked(false);
                            binding.seekbarVolume.setVisibility(false);
                        }
                        responded = true;
                    }
                    break;
            }
            // Runs for every "recode" reply that does not return early above, so a change is
            // confirmed by whatever reply comes next, not only by a reply about the changed
            // setting.
            if (settingChanged) {
                ToastUtils.showSuccess(getString(StringIds.setting_success));
                settingChanged = false;
            }
        }
    }
}
