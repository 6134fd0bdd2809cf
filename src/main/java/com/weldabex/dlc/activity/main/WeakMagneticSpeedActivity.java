/*
 * Provides an on/off switch and a 1–100 slider for a device setting and sends each change to the
 * device as 20-byte Bluetooth frames. The device's own value arrives as DeviceBleBean events on
 * the EventBus. It is mirrored onto the switch and slider only when the device_config extra
 * contains "17" or "18", and only until the user first moves the slider. onCreate sends a disable
 * frame, reads the config, builds the UI and then registers for events; onDestroy unregisters.
 * Every switch change ends with the disable frame, and so does every slider change sent while the
 * switch is on.
 */
package com.weldabex.dlc.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.databinding.AtyRideMode2Binding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.views.SeekbarView;
import com.weldabex.dlc.views.SwitchButton1;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class WeakMagneticSpeedActivity extends BaseActivity implements View.OnClickListener {
    private DeviceBleBean deviceBean;
    private WeakHandler handler = new WeakHandler(this);
    /**
     * Replaced in onCreate by the device_config intent extra. Event consults it before mirroring
     * device state.
     */
    private String deviceConfig = "";
    private int savedProgress = -1;
    AtyRideMode2Binding binding;
    /**
     * Slider value kept while the switch is off and restored when it is turned back on; starts at
     * 1, the slider minimum.
     */
    private int lastSpeed = 1;
    /**
     * When false, slider changes are still recorded in userChanged but nothing is sent.
     */
    private boolean weakMagneticEnabled = false;
    /**
     * Set by any slider progress callback. From then on device events no longer overwrite the
     * controls, so the user's edits are not undone by the next status report.
     */
    private boolean userChanged = false;
    private boolean initialized = false;
    private boolean receivedData = false;


    /**
     * Sets the slider range and orange style before applyTheme runs, because the light theme
     * replaces that progress drawable.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        binding.backFrame.setOnClickListener(this);
        // SeekbarView 设置监听
        binding.speedSeekbar.setText(getString(AppResources.StringIds.weak_magnetic_acceleration));
        binding.speedSeekbar.setUnit("");
        binding.speedSeekbar.setImage(getResources().getDrawable(AppResources.Drawable2.weak_magnetic_acceleration));

        binding.speedSeekbar.setSeekbarMin(1);

        binding.speedSeekbar.setSeekbarMax(100);
        binding.speedSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
        // While enabled, each change sends the value frame followed by the disable frame. If
        // bleService is null, only a toast is shown.
        binding.speedSeekbar.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                userChanged = true;
                if (!weakMagneticEnabled) {
                    return;
                }
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buildWeakMagneticPacket(progress));
                    MainFragmentAty.bleService.enqueueData(buildDisablePacket());
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }

            }
        });

        // Turning on restores lastSpeed to the slider and sends it. Turning off saves the current
        // progress, parks the slider at 1 and sends 0. Example: slider at 40, switch off gives
        // lastSpeed 40 and sends 0; switch on gives slider 40 and sends 40.
        binding.lightSwitch.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    weakMagneticEnabled = true;
                    binding.speedSeekbar.setEnabled(true);
                    binding.speedSeekbar.setProgress(lastSpeed);
                    MainFragmentAty.bleService.enqueueData(buildWeakMagneticPacket(lastSpeed));
                } else {
                    weakMagneticEnabled = false;
                    lastSpeed = binding.speedSeekbar.getProgress();
                    binding.speedSeekbar.setEnabled(false);
                    binding.speedSeekbar.setProgress(1);
                    MainFragmentAty.bleService.enqueueData(buildWeakMagneticPacket(0));

                }
                MainFragmentAty.bleService.enqueueData(buildDisablePacket());
            }
        });
        applyTheme();
    }

    private void onHandleMessage(Message msg) {
        switch (msg.what) {

        }
    }

    /**
     * 20-byte frame with fixed bytes AA 55 65 at the start and 87 20 5A 5A at the end; bytes 3 to
     * 15 stay zero. buildWeakMagneticPacket uses the same framing.
     */
    public static byte[] buildDisablePacket() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = (byte) 0x55;
        cmd[2] = (byte) 0x65;
        cmd[16] = (byte) 0x87;
        cmd[17] = (byte) 0x20;
        cmd[18] = (byte) 0x5A;
        cmd[19] = (byte) 0x5A;
        return cmd;
    }


    /**
     * Byte 3 is set to 01 and the value goes in byte 4. The int is narrowed to its low 8 bits, so
     * 100 becomes 0x64 and only 0..255 survive unchanged; 300 would become 0x2C.
     */
    public static byte[] buildWeakMagneticPacket(int currentSpeed) {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = (byte) 0x55;
        cmd[2] = (byte) 0x65;
        cmd[3] = (byte) 0x01;
        cmd[4] = (byte) currentSpeed;
        cmd[5] = (byte) 0x00;
        cmd[16] = (byte) 0x87;
        cmd[17] = (byte) 0x20;
        cmd[18] = (byte) 0x5A;
        cmd[19] = (byte) 0x5A;
        return cmd;
    }


    /**
     * Runs on the main thread for each DeviceBleBean posted after registration. A positive value
     * turns the switch on and enables the slider, zero or less turns both off, and the slider is
     * set to the value either way. parseInt throws on a non-numeric string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBean) {
        this.deviceBean = deviceBean;
        if (this.deviceBean == null) {
            return;
        }
        if (deviceConfig.contains("17") || deviceConfig.contains("18")) {
            if (!userChanged) {
                if (Integer.parseInt(deviceBean.getWeakMagneticSpeed()) > 0) {
                    binding.lightSwitch.setChecked(true);
                    weakMagneticEnabled = true;
                    binding.speedSeekbar.setEnabled(true);
                } else {
                    binding.lightSwitch.setChecked(false);
                    weakMagneticEnabled = false;
                    binding.speedSeekbar.setEnabled(false);
                }
                binding.speedSeekbar.setProgress(Integer.parseInt(deviceBean.getWeakMagneticSpeed()));
            }
        }
    }


    @Override
    protected void attachBaseContext(Context context) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(context));
    }

    /**
     * Mode 0 uses the dark colours and orange slider. Mode 1 uses the f6 background and the bw
     * slider drawable. Other modes keep what init set.
     */
    public void applyTheme() {
        int wheelTheme = ThemeUtils.getThemeMode();
        switch (wheelTheme) {
            case 0:
                binding.containerLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.backImage.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.speedSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.speedSeekbar.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedSeekbar.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSeekbar.setivAdd(AppResources.Drawable2.icon_add);
                binding.speedSeekbar.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                break;
            case 1:
                binding.containerLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.speedSeekbar.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.speedSeekbar.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedSeekbar.setivSub(AppResources.Drawable2.jian);
                binding.speedSeekbar.setivAdd(AppResources.Drawable2.jia);
                binding.speedSeekbar.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                break;
        }

    }


    /**
     * Finishes only when the clicked view's ID is backFL.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.Id.backFL) {
            finish();
        }
    }


    /**
     * The disable frame is queued before the config is read or the UI is built. Registration comes
     * after init, so Event never runs before the binding and listeners exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_ride_mode2);
        MainFragmentAty.bleService.enqueueData(buildDisablePacket());
        deviceConfig = getIntent().getStringExtra("device_config");
        init();
        ThemeUtils.setStatusBar(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports a view of this screen with stayDuration each time it leaves the foreground.
        CommonRequest.statisticalFunction("弱磁参数设置", "查看", stayDuration);
    }

    /**
     * Holds the activity only weakly, so queued messages cannot keep a finished activity in
     * memory. Messages are dropped once the activity has been collected.
     */
    private static class WeakHandler extends Handler {

        private WeakReference<WeakMagneticSpeedActivity> mActivity;

        public WeakHandler(WeakMagneticSpeedActivity activity) {
            mActivity = new WeakReference<WeakMagneticSpeedActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity.get() != null) {
                mActivity.get().onHandleMessage(msg);
            }
        }

    }
}
