/*
 * Drives a device's two voice switches and its volume and track buttons by sending 20-byte frames
 * through MainFragmentAty.bleService or BleSender. On create it sends one fixed frame. From then
 * on, DeviceBleBean events arrive on the main thread through EventBus and set both switches from
 * the device's reported state. Toggling a switch sends a command, arms a 4000 ms delayed message
 * 188888888 and sets pendingSuccessToast. The next event cancels that message and shows one
 * success toast. Buttons send volume frames or the two fixed commands from BleCommandBuilder, and
 * the page colours follow the saved theme mode.
 */
package com.weldabex.dlc.activity.main.voicesetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.databinding.AtyVoiceSettingBinding;
import com.weldabex.dlc.okhttp.CommonRequest;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class VoiceSettingActivity extends BaseHandlerAct implements View.OnClickListener {
    private AtyVoiceSettingBinding binding;
    /**
     * Latest device state from Event. It is null until the first event, and a null event sets it
     * back to null. sendVoiceModeCommand reads it for byte 2.
     */
    private DeviceBleBean deviceBean;


    /**
     * Sends one frame when the page opens, with no timeout or pending toast, so any reply only
     * refreshes the switches in Event. If bleService is null the frame is dropped without a toast,
     * unlike the switch commands.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        binding.container.setOnClickListener(this);

        // Every frame built here is 20 bytes: 0xAA 0x55 at bytes 0-1, a value at byte 16 that
        // differs per frame (0x57 here), then 0x14, 0x5A, 0x5A at bytes 17-19. Unset bytes stay 0.
        byte[] buffer = new byte[20];
        buffer[0] = (byte) 0xAA;
        buffer[1] = (byte) 0x55;
        buffer[16] = (byte) 0x57;
        buffer[17] = (byte) 0x14;
        buffer[18] = (byte) 0x5A;
        buffer[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(buffer);
        }
    }

    /**
     * Builds the frame for the first switch. Byte 3 is the inverse of the switch: checked gives
     * 0x00 and unchecked gives 0x01. This matches Event, which unchecks the switch when
     * getVoicemodeoff() is 1.
     */
    private void sendVoiceModeCommand(boolean open) {
        // Event removes this message on any device update, so it only fires if nothing comes back
        // within 4000 ms. pendingSuccessToast lets that update show one success toast. Both are
        // set even when bleService is null and nothing is sent.
        handler.sendEmptyMessageDelayed(188888888, 4000L);
        pendingSuccessToast = true;
        byte[] buffer1 = new byte[20];
        if (!open) {
            buffer1[3] = 0x01;
        } else {
            buffer1[3] = 0x00;
        }
        buffer1[0] = (byte) 0xAA;
        buffer1[1] = (byte) 0x55;
        if (deviceBean != null) {
            // With no device state yet, byte 2 stays 0.
            buffer1[2] = (byte) deviceBean.getBluemode();
        }
        buffer1[16] = (byte) 0x73;
        buffer1[17] = (byte) 0x14;
        buffer1[18] = (byte) 0x5A;
        buffer1[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(buffer1);
        } else {
            ToastUtils.showToast(getString(AppResources.StringIds.ble_abnormal));
        }
    }

    /**
     * Builds the frame for the second switch, with byte 16 set to 0x56. Unlike the first switch,
     * byte 2 follows the switch directly: checked gives 0x01 and unchecked gives 0x00. This
     * matches Event, which checks switchSecond when getBtvoice() is 1.
     */
    private void sendBtVoiceCommand(boolean open) {
        handler.sendEmptyMessageDelayed(188888888, 4000L);
        pendingSuccessToast = true;
        byte[] buffer1 = new byte[20];
        if (!open) {
            buffer1[2] = 0x00;
        } else {
            buffer1[2] = 0x01;
        }
        buffer1[0] = (byte) 0xAA;
        buffer1[1] = (byte) 0x55;
        buffer1[16] = (byte) 0x56;
        buffer1[17] = (byte) 0x14;
        buffer1[18] = (byte) 0x5A;
        buffer1[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(buffer1);
        } else {
            ToastUtils.showToast(getString(AppResources.StringIds.ble_abnormal));
        }
    }

    /**
     * Runs on the main thread for each posted DeviceBleBean. Example: voicemodeoff 1 with btvoice
     * 1 leaves switchVoice unchecked and switchSecond checked. Every branch removes the timeout
     * message. A pending toast is shown by whichever branch runs first and is then cleared, so one
     * update shows at most one toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBean) {
        // The field is set before the null check, so a null event also clears the bean used for
        // byte 2.
        this.deviceBean = deviceBean;
        if (deviceBean == null) {
            return;
        }
        // Any value other than 1 checks switchVoice.
        if (deviceBean.getVoicemodeoff() == 1) {
            handler.removeMessages(188888888);
            binding.switchVoice.setChecked(false);
            if (pendingSuccessToast) {
                ToastUtils.showSuccessToast(getString(AppResources.StringIds.setting_success));
                pendingSuccessToast = false;
            }
        } else {
            handler.removeMessages(188888888);
            binding.switchVoice.setChecked(true);
            if (pendingSuccessToast) {
                ToastUtils.showSuccessToast(getString(AppResources.StringIds.setting_success));
                pendingSuccessToast = false;
            }
        }

        // Only exactly 1 checks switchSecond; every other value unchecks it.
        if (deviceBean.getBtvoice() == 1) {
            handler.removeMessages(188888888);
            binding.switchSecond.setChecked(true);
            if (pendingSuccessToast) {
                ToastUtils.showSuccessToast(getString(AppResources.StringIds.setting_success));
                pendingSuccessToast = false;
            }
        } else {
            handler.removeMessages(188888888);
            binding.switchSecond.setChecked(false);
            if (pendingSuccessToast) {
                ToastUtils.showSuccessToast(getString(AppResources.StringIds.setting_success));
                pendingSuccessToast = false;
            }
        }
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        final LocaleHelper nApps = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Mode 0 applies the dark colours and icons, and mode 1 the light variants. Any other mode
     * changes nothing and keeps the layout's own look. It needs binding to be set already.
     */
    public void applyThemeColors() {
        int savedMode = ThemeUtils.getThemeMode();
        switch (savedMode) {
            case 0:
                binding.contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.icon.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.labelOne.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.rowFirst.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.labelEight.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.rowThird.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.rowSecond.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.labelFour.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.iconThree.setImageResource(AppResources.Drawable2.plus);
                binding.rowFourth.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.labelFive.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.iconTwo.setImageResource(AppResources.Drawable2.less);
                binding.rowFifth.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.labelSix.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.arrowEighth.setImageResource(AppResources.Drawable2.icon_previous_song);
                binding.rowSixth.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.labelSeven.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.arrowFourth.setImageResource(AppResources.Drawable2.icon_next_song);

                break;
            case 1:
                binding.contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.icon.setImageResource(AppResources.Drawable2.back_19);
                binding.labelOne.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.rowFirst.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.labelEight.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.rowThird.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.rowSecond.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.labelFour.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.iconThree.setImageResource(AppResources.Drawable2.plus2);
                binding.rowFourth.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.labelFive.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.iconTwo.setImageResource(AppResources.Drawable2.less2);
                binding.rowFifth.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.labelSix.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.arrowEighth.setImageResource(AppResources.Drawable2.icon_previous_song2);
                binding.rowSixth.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.labelSeven.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.arrowFourth.setImageResource(AppResources.Drawable2.icon_next_song2);
                break;
            default:
                break;
        }
    }

    /**
     * A new frame is made on every click, but only the two volume branches fill it in.
     */
    @Override
    public void onClick(View view) {
        byte[] buffer1 = new byte[20];
        int id = view.getId();
        if (id == AppResources.Id.backFL) { //返回
            finish();
        } else if (id == AppResources.Id.volume_less_iv
                || id == AppResources.Id.tv_voice2
                || id == AppResources.Id.item22) {
            // Volume-down frame: byte 2 is 0 and byte 3 is 0xFF, with 0x95 at byte 16. The
            // volume-up branch below swaps these, putting 0xFF in byte 2 and 0 in byte 3.
            buffer1[0] = (byte) 0xAA;
            buffer1[1] = (byte) 0x55;
            buffer1[2] = (byte) 0x00;
            buffer1[3] = (byte) 0xFF;
            buffer1[4] = (byte) 0x00;
            buffer1[5] = (byte) 0x00;
            buffer1[16] = (byte) 0x95;
            buffer1[17] = (byte) 0x14;
            buffer1[18] = (byte) 0x5A;
            buffer1[19] = (byte) 0x5A;
            // Volume frames set no timeout and no pending toast. A missing service only shows the
            // ble_abnormal toast.
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(buffer1);
            } else {
                ToastUtils.showToast(getString(AppResources.StringIds.ble_abnormal));
            }
        } else if (id == AppResources.Id.volume_plus_iv
                || id == AppResources.Id.tv_voice1
                || id == AppResources.Id.item11) {
            buffer1[0] = (byte) 0xAA;
            buffer1[1] = (byte) 0x55;
            buffer1[2] = (byte) 0xFF;
            buffer1[3] = (byte) 0x00;
            buffer1[4] = (byte) 0x00;
            buffer1[5] = (byte) 0x00;
            buffer1[16] = (byte) 0x95;
            buffer1[17] = (byte) 0x14;
            buffer1[18] = (byte) 0x5A;
            buffer1[19] = (byte) 0x5A;
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(buffer1);
            } else {
                ToastUtils.showToast(getString(AppResources.StringIds.ble_abnormal));
            }
        } else if (id == AppResources.Id.item_4
                || id == AppResources.Id.previous_song_iv) {
            // These two branches do not use bleService or its null check. They send through
            // BleSender.sendRepeated with false instead.
            byte[] buffer = BleCommandBuilder.buildFixedCmd3();
            BleSender.sendRepeated(buffer, false);
        } else if (id == AppResources.Id.item_5
                || id == AppResources.Id.iv_next_song_to) {
            byte[] buffer = BleCommandBuilder.buildFixedCmd2();
            BleSender.sendRepeated(buffer, false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.aty_voice_setting);
        // The binding must exist before the switch listeners, init and applyThemeColors below use
        // it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_voice_setting);
        // Both switches are reset before their listeners are attached, so this reset sends no
        // command. Later states come from Event.
        binding.switchVoice.setChecked(false);
        binding.switchSecond.setChecked(false);
        binding.switchVoice.setOnCheckedChangeListener(isChecked -> sendVoiceModeCommand(isChecked));
        binding.switchSecond.setOnCheckedChangeListener(isChecked -> sendBtVoiceCommand(isChecked));
        init();
        ThemeUtils.applyTheme(this);
        // Registration lets Event receive DeviceBleBean posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // These views share onClick, which acts on the id of the clicked view.
        binding.iconTwo.setOnClickListener(this);
        binding.rowSecond.setOnClickListener(this);
        binding.labelFour.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);
        binding.rowFourth.setOnClickListener(this);
        binding.labelFive.setOnClickListener(this);
        binding.rowFifth.setOnClickListener(this);
        binding.arrowEighth.setOnClickListener(this);
        binding.rowSixth.setOnClickListener(this);
        binding.arrowFourth.setOnClickListener(this);
        applyThemeColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching Event and its binding after the page is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports stayDuration under a fixed pair of labels on every pause, so a visit that is
        // paused several times reports several times.
        CommonRequest.statisticalFunction("声音控制", "查看", stayDuration);
    }
}
