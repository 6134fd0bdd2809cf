/*
 * Lets the user edit a device's speed alarm levels, a separate wane speed and a power alarm, kept
 * in step with the device over the BLE service held statically by MainFragmentAty. On creation it
 * sizes the sliders from the maximum speed and sends three fixed frames: one at once and two
 * through the handler at 50 and 100 ms. It then waits for DeviceBleBean events on the main thread
 * to fill the controls. Until that fill completes, dataLoaded blocks every write and both alarm
 * switch listeners. After that, each slider or switch change runs a cascade that keeps the levels
 * ordered, and sendSpeedSettings packs a 20-byte frame with the limit password; the next device
 * event then shows the success toast. The submit button writes the power alarm the same way, and a
 * separate HTTP request toggles the shock switch.
 */
package com.weldabex.dlc.activity.main.speedsetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.main.InstructionsAty;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.databinding.AtySpeedSettingBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.JsonUtils;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class SpeedSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned once in onCreate before anything else uses it; every listener, cascade and the
     * Event handler read and write the sliders and switches through this binding.
     */
    AtySpeedSettingBinding binding;

    /**
     * Stays -1 unless MainFragmentAty.initialSpeed is positive; onLevel3Changed sends the
     * proportional packet pair only when this is above zero.
     */
    private int limitSpeed = -1;
    //设备的最大速度
    private int maxSpeed = 60;
    private String wheelbarrowType;
    private String bindValue;//注册设备号
    /**
     * Starts true so that sendSpeedSettings, sendPowerSettings and both alarm switch listeners
     * return at once. Event clears it only after the report carrying a level 2 value has been
     * applied, so the setChecked and setProgress calls made while filling the controls are never
     * echoed back to the device as writes.
     */
    private boolean dataLoaded = true;//第一次返回默认值忽略修改为true
    private int levelAlarm;
    //首次收到设备数据时初始化界面
    private boolean firstEvent = true;
    //是否开启一级警报
    private boolean alarm1Enabled = true;
    //是否开启二级警报
    private boolean alarm2Enabled = true;
    /**
     * Hold the values last packed by sendSpeedSettings, or the power values after
     * sendPowerSettings. Both methods reuse all four in their report string, so a power report
     * carries the level 3 and wane values of the last speed write, or 0 if there was none.
     */
    private int levelValue1;
    private int levelValue2;
    private int levelValue3;
    private int waneSpeed;//挎板轮速度
    /**
     * Raised just before a frame is enqueued and cleared by the next Event, which turns the
     * device's following report into the success toast; it stays false when the service is
     * missing.
     */
    private boolean settingPending = false;
    /**
     * Read from preference key_shock with -100 when unset. Only 0 and 1 pick a switch image in
     * init, and onClick treats every value other than 1 as off, so a first tap on an unset switch
     * requests "1".
     */
    private int shockMode;
    /**
     * Latest device report, replaced on every Event; both write methods take the limit password
     * from it.
     */
    private DeviceBleBean mDeviceBleBean;

    private final int modeOne = 1;
    private final int modeTwo = 2;
    /**
     * Posts the delayed frames built by handleWhat; ActivityHandler keeps only a weak link back to
     * this activity.
     */
    private ActivityHandler handle = new ActivityHandler(this);


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the one LocaleHelper returns, so every getString and resource
        // lookup on this screen goes through that localized context.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_speed_setting);

        // maxSpeed must be settled before init, which derives the slider maxima from it. With the
        // default 60 those are 58, 59 and 60 for levels 1 to 3, and 60 for the wane slider.
        if (MainFragmentAty.vehicleMaxSpeed > 0) {
            maxSpeed = MainFragmentAty.vehicleMaxSpeed;
        }
        if (MainFragmentAty.initialSpeed > 0) {
            limitSpeed = MainFragmentAty.initialSpeed;
        }

        // Checked after the vehicle value, so when this preference is true it overrides it. Every
        // speed slider is then capped near 25: level 1 at 23, level 2 at 24, level 3 and the wane
        // speed at 25.
        if (PreferenceUtil.getBoolean("spain_no_max", false)) {
            maxSpeed = 25;
        }


        init();
        // Registered only after the binding and sliders exist, because Event writes straight into
        // them; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        ThemeUtils.applyTheme(this);
        initListeners();
        updateThemeStyle();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // The shock image must reflect the stored mode before the user can tap it; onClick and
        // switchShock keep shockMode and the image in step afterwards.
        shockMode = PreferenceUtil.getInt("key_shock", -100);
        Logger.info("震动开关", "-------" + shockMode);
        // Themes 0 and 1 share the open image and theme 2 uses the pink one. A mode other than 0
        // or 1, or any other theme, leaves the image the layout provides.
        if (shockMode == 0) {
            ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_pink_close));
        } else if (shockMode == 1) {
            int themeType = ThemeUtils.getThemeType();
            switch (themeType) {
                case 0:
                case 1:
                    ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_open));
                    break;
                case 2:
                    ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_pink));
                    break;
            }
        }

        //获取绑定设备号
        Intent intent = getIntent();
        // getStringExtra yields null when the launching intent has no bind extra; bindValue is
        // only stored here.
        bindValue = intent.getStringExtra("bind");

        // The tag starts false, but onClick decides the next request from shockMode, not from this
        // tag.
        binding.switchImage.setTag(false);


        // Every slider starts at its minimum or 0 so the cascades have ordered values to compare
        // until Event loads the device's own levels.
        binding.speedSetting11.setText(getString(AppResources.StringIds.level_alarm_1));
        binding.speedSetting11.setUnit("Km/h");
        binding.speedSetting11.setImage(getResources().getDrawable(AppResources.Drawable2.icon_level1));
        binding.speedSetting11.setSeekbarMin(0);
        // Level 1 tops out two below maxSpeed and level 2 one below, so the cascades that push
        // each higher level to one above the previous can still fit level 3 within maxSpeed. With
        // 60, level 1 at 58 gives level 2 59 and level 3 60.
        binding.speedSetting11.setSeekbarMax(maxSpeed - 2);
        binding.speedSetting11.setProgress(0);
        binding.speedSetting11.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_green));


        binding.speedSetting12.setText(getString(AppResources.StringIds.level_alarm_2));
        binding.speedSetting12.setUnit("Km/h");
        binding.speedSetting12.setSeekbarMin(0);
        binding.speedSetting12.setImage(getResources().getDrawable(AppResources.Drawable2.icon_level2));
        binding.speedSetting12.setSeekbarMax(maxSpeed - 1);
        binding.speedSetting12.setProgress(0);
        binding.speedSetting12.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_yellow));

        binding.speedSetting13.setText(getString(AppResources.StringIds.level_alarm_3));
        binding.speedSetting13.setUnit("Km/h");
        binding.speedSetting13.setImage(getResources().getDrawable(AppResources.Drawable2.icon_level3));
        // Level 3 and the wane slider have a minimum of 1, while levels 1 and 2 start at 0. The
        // pull-down branches rely on this when they send a lower level to 0 once the one above
        // reaches its bottom.
        binding.speedSetting13.setSeekbarMin(1);
        binding.speedSetting13.setSeekbarMax(maxSpeed);
        binding.speedSetting13.setProgress(0);
        binding.speedSetting13.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));

        binding.speedSetting14.setText(getString(AppResources.StringIds.wane_speed));
        binding.speedSetting14.setUnit("Km/h");
        binding.speedSetting14.setSeekbarMin(1);
        binding.speedSetting14.setSeekbarMax(maxSpeed);
        binding.speedSetting14.setImage(getResources().getDrawable(AppResources.Drawable2.icon_level4));
        binding.speedSetting14.setProgress(0);
        binding.speedSetting14.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_red));

        binding.powerSetting11.setText(getString(AppResources.StringIds.power_alarm));
        binding.powerSetting11.setUnit("%");
        binding.powerSetting11.setImage(getResources().getDrawable(AppResources.Drawable2.icon_level1));
        // The power alarm ranges from 60 to 90 and the second power slider from 63 to 90. Each
        // starts at its minimum until Event supplies the device's power alarm; the second power
        // slider is never filled from the device.
        binding.powerSetting11.setSeekbarMin(60);
        binding.powerSetting11.setSeekbarMax(90);
        binding.powerSetting11.setProgress(60);
        binding.powerSetting11.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_green));

        binding.powerSetting12.setText(getString(AppResources.StringIds.power_warping_plate));
        binding.powerSetting12.setUnit("%");
        binding.powerSetting12.setSeekbarMin(63);
        binding.powerSetting12.setImage(getResources().getDrawable(AppResources.Drawable2.icon_level2));
        binding.powerSetting12.setSeekbarMax(90);
        binding.powerSetting12.setProgress(63);
        binding.powerSetting12.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_yellow));

        // First of three fixed frames sent on entry. Bytes 0 to 1 and 18 to 19 are the same in
        // every frame this class builds. This frame differs from the handleWhat frames only in
        // byte 16 and, against message 2, in byte 2.
        byte[] buffer = new byte[20];
        buffer[0] = (byte) 0xAA;
        buffer[1] = 0x55;
        buffer[16] = (byte) (0x99);
        buffer[17] = (byte) (0x14);
        buffer[18] = (byte) (0x5A);
        buffer[19] = (byte) (0x5A);
        // A missing service is silent here, unlike in handleWhat; the two delayed messages still
        // run and toast if the service is still null.
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(buffer);
        }
        // Messages 1 and 2 are posted 50 and 100 ms out, so the three frames are enqueued in a
        // fixed order: this one now, message 1, then message 2.
        handle.sendEmptyMessageDelayed(1, 50);
        handle.sendEmptyMessageDelayed(2, 100);
    }

    /**
     * Builds one of two fixed 20-byte frames from the message code; any other code does nothing.
     * Code 1 is also posted 100 ms after each speed write and code 2 after each power write, so
     * the matching frame follows each write for those models.
     */
    private void handleWhat(Message msg) {
        int what = msg.what;
        switch (what) {
            case 1: {
                byte[] buffer = new byte[20];
                buffer[0] = (byte) 0xAA;
                buffer[1] = 0x55;
                buffer[16] = (byte) (0x98);
                buffer[17] = (byte) (0x14);
                buffer[18] = (byte) (0x5A);
                buffer[19] = (byte) (0x5A);
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buffer);
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }
            }
            break;
            case 2: {
                byte[] buffer = new byte[20];
                buffer[0] = (byte) 0xAA;
                buffer[1] = 0x55;
                buffer[2] = 0x0C;
                buffer[16] = (byte) (0x8A);
                buffer[17] = (byte) (0x14);
                buffer[18] = (byte) (0x5A);
                buffer[19] = (byte) (0x5A);
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buffer);
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }
            }
            break;
        }
    }

    private void initListeners() {
        // Turning the wane switch on shows its slider at 1, and turning it off hides it at 0.
        // sendSpeedSettings then sends 0 for the wane speed whenever this switch is unchecked,
        // whatever the slider shows.
        binding.speedSwitch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.speedSetting14.setVisibility(true);
                    binding.speedSetting14.setProgress(1);
                } else {
                    binding.speedSetting14.setVisibility(false);
                    binding.speedSetting14.setProgress(0);
                }
                sendSpeedSettings();
            }
        });

        // Every slider change goes through a cascade that restores the level order and ends in
        // sendSpeedSettings.
        binding.speedSetting11.setOnProgressChanged((seekBar, progress) -> onLevel1Changed(seekBar, progress));
        binding.speedSetting12.setOnProgressChanged((seekBar, progress) -> onLevel2Changed(seekBar, progress));
        binding.speedSetting13.setOnProgressChanged((seekBar, progress) -> onLevel3Changed(seekBar, progress));
        binding.speedSetting14.setOnProgressChanged((seekBar, progress) -> onWaneSpeedChanged(seekBar, progress));
        binding.backFrame.setOnClickListener(this);
        binding.switchImage.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // The two title texts switch between the speed list in scrollView and the power panel and
        // move the divider underline. Only themes 0 and 1 recolor the titles; other themes just
        // switch panels.
        binding.speedModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int themeType = ThemeUtils.getThemeType();
                switch (themeType) {
                    case 0:
                        binding.speedModeText.setTextColor(getColor(AppResources.Color2.color_ce));
                        binding.powerModeText.setTextColor(getColor(AppResources.Color2.text_86));
                        break;
                    case 1:
                        binding.speedModeText.setTextColor(getColor(AppResources.Color2.color_2e));
                        binding.powerModeText.setTextColor(getColor(AppResources.Color2.text_86));
                        break;
                }
                binding.titleDivider1.setVisibility(View.VISIBLE);
                binding.titleDivider2.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.powerSetLayout.setVisibility(View.GONE);
            }
        });
        binding.powerModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int themeType = ThemeUtils.getThemeType();
                switch (themeType) {
                    case 0:
                        binding.speedModeText.setTextColor(getColor(AppResources.Color2.text_86));
                        binding.powerModeText.setTextColor(getColor(AppResources.Color2.color_ce));
                        break;
                    case 1:
                        binding.speedModeText.setTextColor(getColor(AppResources.Color2.text_86));
                        binding.powerModeText.setTextColor(getColor(AppResources.Color2.color_2e));
                        break;
                }
                binding.titleDivider1.setVisibility(View.GONE);
                binding.titleDivider2.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
                binding.powerSetLayout.setVisibility(View.VISIBLE);

            }
        });

        // The mode layouts switch the same two panels as the title texts, but restyle backgrounds
        // and icons instead of dividers; again only themes 0 and 1 change the styling.
        binding.speedModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int themeType = ThemeUtils.getThemeType();
                switch (themeType) {
                    case 0:
                        binding.speedModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_b));
                        binding.powerModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                        binding.speedModeImage.setImageResource(AppResources.Drawable2.sudu_sel);
                        binding.powerModeImage.setImageResource(AppResources.Drawable2.sudu_sel_off);
                        break;
                    case 1:
                        binding.speedModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w_b));
                        binding.powerModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                        binding.speedModeImage.setImageResource(AppResources.Drawable2.sudu_sel);
                        binding.powerModeImage.setImageResource(AppResources.Drawable2.sudu_sel_off2);
                        break;
                }
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.powerSetLayout.setVisibility(View.GONE);
            }
        });

        binding.powerModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int themeType = ThemeUtils.getThemeType();
                switch (themeType) {
                    case 0:
                        binding.speedModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                        binding.powerModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_b));
                        binding.speedModeImage.setImageResource(AppResources.Drawable2.sudu_sel_off);
                        binding.powerModeImage.setImageResource(AppResources.Drawable2.sudu_sel);
                        break;
                    case 1:
                        binding.speedModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                        binding.powerModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w_b));
                        binding.speedModeImage.setImageResource(AppResources.Drawable2.sudu_sel_off2);
                        binding.powerModeImage.setImageResource(AppResources.Drawable2.sudu_sel);
                        break;
                }
                binding.scrollView.setVisibility(View.GONE);
                binding.powerSetLayout.setVisibility(View.VISIBLE);
            }
        });

        // Consuming the touch while level 2 is off stops the user from turning level 1 on by hand.
        // setChecked from code still changes the switch, as the level 2 listener does.
        binding.speedSwitch1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return !alarm2Enabled;
            }
        });
        // Turning level 1 on also turns level 2 on through speedSwitch2.setChecked, whose listener
        // then runs; this on path enqueues no frame itself. Turning level 1 off zeroes its slider
        // and writes at once.
        binding.speedSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//一级开关
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignored while dataLoaded is true, so Event's own setChecked calls during the
                // first fill neither change the alarm flags nor send frames.
                if (dataLoaded) {
                    return;

                }
                if (isChecked) {//判断该开关状态是否开启
                    alarm1Enabled = true;//是否开启一级警报
                    binding.speedSetting11.setVisibility(true);//显示滑条

                    alarm2Enabled = true;//是否开启二级警报
                    binding.speedSetting12.setVisibility(true);//显示滑条

                    binding.speedSwitch2.setChecked(true);//开启二级状态按钮
                } else {//如果没打开
                    alarm1Enabled = false;//是否开启一级警报
                    binding.speedSetting11.setVisibility(false);//隐藏滑条
                    binding.speedSetting11.setProgress(0);//数值归零
                    sendSpeedSettings();//发送指令
                }
            }
        });

        // Turning level 2 off forces level 1 off too, keeping the rule that level 1 is on only
        // while level 2 is. The nested setChecked(false) runs level 1's off path, so a frame may
        // go out from there before the one at the end of this branch.
        binding.speedSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//二级开关
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dataLoaded) {
                    return;
                }
                if (isChecked) {//判断该开关状态是否开启
                    alarm2Enabled = true;//是否开启二级警报
                    binding.speedSetting12.setVisibility(true);//显示滑条
                } else {//如果没打开
                    alarm2Enabled = false;//是否开启二级警报
                    binding.speedSetting12.setVisibility(false);//隐藏滑条
                    binding.speedSetting12.setProgress(0);//数值归零


                    binding.speedSwitch1.setChecked(false);//关闭一级开关
                    //一级开关也关了，滑块也要关掉
                    binding.speedSetting11.setProgress(0);
                    alarm1Enabled = false;//是否开启一级警报
                    binding.speedSetting11.setVisibility(false);//隐藏滑条
                    sendSpeedSettings();//发送指令
                }
            }
        });

    }

    /**
     * Reads the sliders back and, whenever a level reaches the one above it, pushes that higher
     * level to one above it. Example with levels 10, 20, 30 and wane 40: dragging level 1 to 35
     * makes level 2 36 and level 3 37, and the wane speed stays at 40.
     */
    private void onLevel1Changed(SeekBar seekBar, int progress) {
        if (progress >= binding.speedSetting12.getProgress()) {
            binding.speedSetting12.setProgress(binding.speedSetting11.getProgress() + 1);
        }

        if (binding.speedSetting12.getProgress() >= binding.speedSetting13.getProgress()) {
            binding.speedSetting13.setProgress(binding.speedSetting12.getProgress() + 1);
        }

        // With deviceSerialCode "1" the wane speed is left out of the chain, so it may sit below
        // level 3.
        if (binding.speedSetting13.getProgress() >= binding.speedSetting14.getProgress() && !MainFragmentAty.deviceSerialCode.equals("1")) {
            binding.speedSetting14.setProgress(binding.speedSetting13.getProgress() + 1);
        }
        sendSpeedSettings();
    }


    /**
     * Pushes level 3, and the wane speed unless deviceSerialCode is "1", above level 2, then pulls
     * level 1 below it. Example: with level 1 at 20, dragging level 2 to 15 gives level 1 14;
     * dragging it to 0 gives level 1 0.
     */
    private void onLevel2Changed(SeekBar seekBar, int progress) {
        if (progress >= binding.speedSetting13.getProgress()) {
            binding.speedSetting13.setProgress(binding.speedSetting12.getProgress() + 1);
        }
        if (binding.speedSetting13.getProgress() >= binding.speedSetting14.getProgress() && !MainFragmentAty.deviceSerialCode.equals("1")) {
            binding.speedSetting14.setProgress(binding.speedSetting13.getProgress() + 1);
        }
        // With level 1 enabled, an equal value also pulls it down. The following check handles
        // only a strictly higher level 1, which also covers the disabled case.
        if (alarm1Enabled && progress <= binding.speedSetting11.getProgress()) {
            if (progress == 0) {
                binding.speedSetting11.setProgress(0);
            } else {
                binding.speedSetting11.setProgress(binding.speedSetting12.getProgress() - 1);
            }
        }

        if (progress < binding.speedSetting11.getProgress()) {
            if (binding.speedSetting12.getProgress() == 0) {
                binding.speedSetting11.setProgress(0);
            } else {
                binding.speedSetting11.setProgress(binding.speedSetting12.getProgress() - 1);
            }
        }


        sendSpeedSettings();
    }

    /**
     * Lets the wane speed equal level 3 rather than exceed it, then pulls levels 2 and 1 below
     * level 3. Example: with levels 10, 20, 30, dragging level 3 to 18 gives level 2 17 and leaves
     * level 1 at 10. Dragging it to 1 with level 2 enabled drops both level 2 and level 1 to 0.
     */
    private void onLevel3Changed(SeekBar seekBar, int progress) {
        if (progress > binding.speedSetting14.getProgress() && !MainFragmentAty.deviceSerialCode.equals("1")) {
            binding.speedSetting14.setProgress(binding.speedSetting13.getProgress());
        }
        if (alarm2Enabled && progress <= binding.speedSetting12.getProgress()) {
            if (progress == 1) {
                binding.speedSetting12.setProgress(0);
            } else {
                binding.speedSetting12.setProgress(binding.speedSetting13.getProgress() - 1);
            }
        }
        if (progress < binding.speedSetting12.getProgress()) {
            binding.speedSetting12.setProgress(binding.speedSetting13.getProgress() - 1);
        }
        // Runs after level 2 settles, so level 1 ends one below level 2, or at 0 when level 2 is
        // 0.
        if (binding.speedSetting12.getProgress() < binding.speedSetting11.getProgress()) {
            if (binding.speedSetting12.getProgress() == 0) {
                binding.speedSetting11.setProgress(0);
            } else {
                binding.speedSetting11.setProgress(binding.speedSetting12.getProgress() - 1);
            }
        }

        // Level 3's share of the range above the limit is sent as a percentage, truncated by
        // integer division. Example: limit 25, max 60 and level 3 at 32 give 7 * 100 / 35 = 20.
        // Results stay within 0 to 99, so the byte cast keeps them intact. The value packet and
        // then the reset packet are enqueued ahead of the speed frame sent below.
        if (limitSpeed > 0) {
            //按超出限速部分所占比例下发
            if (binding.speedSetting13.getProgress() > limitSpeed && binding.speedSetting13.getProgress() < maxSpeed) {
                int totalNum = maxSpeed - limitSpeed;
                int num = binding.speedSetting13.getProgress() - limitSpeed;
                int setNum = num * 100 / totalNum;
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(buildSetNumPacket(setNum));
                    MainFragmentAty.bleService.enqueueData(buildResetPacket());
                }
            }
        }

        sendSpeedSettings();
    }


    /**
     * A fixed 20-byte frame that shares bytes 2, 16 and 17 with buildSetNumPacket but leaves bytes
     * 3 to 5 zero. It is static and uses no activity state.
     */
    public static byte[] buildResetPacket() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = 0x65;
        data[16] = (byte) 0x87;
        data[17] = (byte) 0x20;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;

        return data;
    }

    /**
     * Places num at byte 4 after setting byte 3 to 1. The cast keeps only the low 8 bits, so
     * values above 127 become negative bytes and values above 255 wrap; this class only passes 0
     * to 99.
     */
    public static byte[] buildSetNumPacket(int num) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = 0x65;
        data[3] = (byte) 0x01;
        data[4] = (byte) num;
        data[5] = (byte) 0x00;
        data[16] = (byte) 0x87;
        data[17] = (byte) 0x20;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;

        return data;
    }

    /**
     * Packs levels 1, 2, 3 and the wane speed at bytes 2, 4, 6 and 8, each followed by a zero
     * byte, with the password at bytes 10 to 15 and the fixed bytes at 0 to 1 and 16 to 19.
     * Example: levels 10, 20, 30 with the wane switch off give bytes 10, 0, 20, 0, 30, 0, 0, 0 at
     * positions 2 to 9 and the report string 10:20:30:0.
     */
    private void sendSpeedSettings() {
        if (dataLoaded) {
            return;
        }
        byte[] buffer = new byte[20];
        try {
            levelValue1 = binding.speedSetting11.getProgress();
            levelValue2 = binding.speedSetting12.getProgress();
            levelValue3 = binding.speedSetting13.getProgress();
            if (binding.speedSwitch4.isChecked()) {
                waneSpeed = binding.speedSetting14.getProgress();
            } else {
                waneSpeed = 0;
            }

            // Devices whose name contains any of the four listed model strings skip the ordering
            // check. For all others, an invalid set shows the parameter error dialog and no frame
            // is sent.
            if (!MainFragmentAty.deviceName.contains("KS-N8") && !MainFragmentAty.deviceName.contains("KS-N10") && !MainFragmentAty.deviceName.contains("KS-N1-B") && !MainFragmentAty.deviceName.contains("KS-X1")
                    && !isValidSpeedSet(levelValue1, levelValue2, levelValue3, waneSpeed)) {
                return;
            }
            String limitPsd = mDeviceBleBean.getLimitPsd();
            Logger.debug("限速密码111", MainFragmentAty.deviceName);
            // Only a password of exactly six characters is copied, upper-cased, into bytes 10 to
            // 15; otherwise those bytes stay zero. The loop takes the first six encoded bytes even
            // if a character encodes to more than one byte.
            if (limitPsd != null && limitPsd.length() == 6) {
                byte[] bytes = limitPsd.toUpperCase().getBytes();
                for (int i = 0; i < 6; i++) {
                    buffer[10 + i] = bytes[i];
                }
            }
            buffer[0] = (byte) 0xAA;
            buffer[1] = 0x55;
            buffer[2] = (byte) levelValue1;
            buffer[3] = (byte) 0x00;
            buffer[4] = (byte) levelValue2;
            buffer[5] = (byte) 0x00;
            buffer[6] = (byte) levelValue3;
            buffer[7] = (byte) 0x00;
            buffer[8] = (byte) waneSpeed;//挎板轮速度
            buffer[9] = (byte) 0x00;
            buffer[16] = (byte) 0x85;
            buffer[17] = (byte) 0x14;
            buffer[18] = (byte) 0x5A;
            buffer[19] = (byte) 0x5A;
            // The service is checked after the frame is built, so when it is missing the user only
            // gets a toast, settingPending stays false and no follow-up message is scheduled.
            if (MainFragmentAty.bleService == null) {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                return;
            }
            // Raised before enqueueing, so the device's next report, including one produced in
            // answer to this frame, clears it with the success toast.
            settingPending = true;
            MainFragmentAty.bleService.enqueueData(buffer);
            // For models outside the list, message 1's frame is enqueued 100 ms after the write.
            if (!MainFragmentAty.deviceName.contains("KS-N8") && !MainFragmentAty.deviceName.contains("KS-N10") && !MainFragmentAty.deviceName.contains("KS-N1-B") && !MainFragmentAty.deviceName.contains("KS-X1")) {
                handle.sendEmptyMessageDelayed(1, 100);
            }
            // Reports the write as operation 1003 with the four values joined by colons, under the
            // connected device name.
            CommonRequest.appoperate("1003", levelValue1 + ":" + levelValue2 + ":" + levelValue3 + ":" + waneSpeed, MainFragmentAty.bleDeviceName);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs only from the submit button. It sends the power alarm slider value (60 to 90) at byte 4
     * with fixed bytes 2, 16 and 17, and the same password and framing as the speed write. The
     * second power slider is read into levelValue2 but appears only in the report string.
     */
    private void sendPowerSettings() {
        if (dataLoaded) {
            return;
        }
        byte[] buffer = new byte[20];
        try {
            levelValue1 = binding.powerSetting11.getProgress();
            levelValue2 = binding.powerSetting12.getProgress();

            // The listed models get no power write at all. This is the reverse of
            // sendSpeedSettings, where those models only skip validation.
            if (MainFragmentAty.deviceName.contains("KS-N8") || MainFragmentAty.deviceName.contains("KS-N10") || MainFragmentAty.deviceName.contains("KS-N1-B") || MainFragmentAty.deviceName.contains("KS-X1")) {
                return;
            }

            String limitPsd = mDeviceBleBean.getLimitPsd();
            Logger.debug("限速密码111", MainFragmentAty.deviceName);
            if (limitPsd != null && limitPsd.length() == 6) {
                byte[] bytes = limitPsd.toUpperCase().getBytes();
                for (int i = 0; i < 6; i++) {
                    buffer[10 + i] = bytes[i];
                }
            }
            buffer[0] = (byte) 0xAA;
            buffer[1] = 0x55;
            buffer[2] = 0x0D;
            buffer[4] = (byte) levelValue1;
            buffer[16] = (byte) 0x8A;
            buffer[17] = (byte) 0x14;
            buffer[18] = (byte) 0x5A;
            buffer[19] = (byte) 0x5A;
            if (MainFragmentAty.bleService == null) {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                return;
            }
            settingPending = true;
            MainFragmentAty.bleService.enqueueData(buffer);

            // The listed models have already returned above, so message 2 is scheduled every time
            // execution reaches this point.
            if (!MainFragmentAty.deviceName.contains("KS-N8") && !MainFragmentAty.deviceName.contains("KS-N10") && !MainFragmentAty.deviceName.contains("KS-N1-B") && !MainFragmentAty.deviceName.contains("KS-X1")) {
                handle.sendEmptyMessageDelayed(2, 100);
            }
            // The report reuses levelValue3 and waneSpeed from the last speed write. Power values
            // 70 and 75 after a speed write of 10:20:30:0 give 70:75:30:0.
            CommonRequest.appoperate("1003", levelValue1 + ":" + levelValue2 + ":" + levelValue3 + ":" + waneSpeed, MainFragmentAty.bleDeviceName);


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * When deviceSerialCode is not "1", dragging the wane speed below level 3 pulls level 3 down
     * to equal it, then pulls levels 2 and 1 below that. Example: with levels 10, 20, 30, a wane
     * speed of 15 gives level 3 15 and level 2 14, and level 1 stays at 10. With code "1" the
     * levels are untouched and only the frame is sent.
     */
    private void onWaneSpeedChanged(SeekBar seekBar, int progress) {
        //四轮车 11<12<13   4级和123级没关系
        //非四轮车 11<12<13<14
        if (!MainFragmentAty.deviceSerialCode.equals("1")) {
            if (progress < binding.speedSetting13.getProgress()) {
                if (progress == 1) {
                    binding.speedSetting13.setProgress(1);
                } else {
                    binding.speedSetting13.setProgress(binding.speedSetting14.getProgress());
                }
            }

            if (binding.speedSetting13.getProgress() < binding.speedSetting12.getProgress()) {
                binding.speedSetting12.setProgress(binding.speedSetting13.getProgress() - 1);
            }

            // Level 1 follows level 2 down to one below it, or to 0 when level 2 has reached 0.
            if (binding.speedSetting12.getProgress() < binding.speedSetting11.getProgress()) {
                if (binding.speedSetting12.getProgress() == 0) {
                    binding.speedSetting11.setProgress(0);
                } else {
                    binding.speedSetting11.setProgress(binding.speedSetting12.getProgress() - 1);
                }

            }
        }
        sendSpeedSettings();
    }

    /**
     * Asks the server to set the shock switch to the given value. Only a reply with status "1"
     * flips shockMode, swaps the image for the current theme and stores the new mode under
     * key_shock. Any other status shows the server's message, and a null result or null status
     * changes nothing.
     */
    private void switchShock(String switchValue) {
        HttpClient.getInstance().requestShockSwitch(switchValue).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {

                    // The flip is decided from the current shockMode, not from the requested
                    // value, so the request and the local state stay in step only because onClick
                    // always asks for the opposite of shockMode.
                    if (shockMode == 1) {
                        int themeType = ThemeUtils.getThemeType();
                        switch (themeType) {
                            case 0:
                                ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.setting_switch_close));
                                break;
                            case 1:
                                ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_pink_close));
                                break;
                            case 2:
                                ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_pink_close));
                                break;
                        }
                        shockMode = 0;
                        PreferenceUtil.commitInt("key_shock", 0);
                    } else {
                        int themeType = ThemeUtils.getThemeType();
                        switch (themeType) {
                            case 0:
                                ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_open));
                                break;
                            case 1:
                                ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_open));
                                break;
                            default:
                                ImageLoader2.load(binding.switchImage, DrawableUtil.fromResource(AppResources.Drawable2.switch_pink));
                                break;
                        }
                        shockMode = 1;
                        PreferenceUtil.commitInt("key_shock", 1);
                    }

                } else {
                    ToastUtils.show(result.getMsg());
                }

            }
        });

    }


    /**
     * Accepts a set only when level 1 ≤ level 2 ≤ level 3 and, unless deviceSerialCode is "1", all
     * three are at most the wane speed; equal neighbours pass. Example: 10, 20, 30, 35 passes. 10,
     * 20, 30, 25 fails with a code other than "1" because 30 > 25, and passes with code "1". Every
     * rejection shows the parameter error dialog before returning false.
     */
    private boolean isValidSpeedSet(int a, int b, int c, int d) {//是否是有效数值
        if ((a == 0 && b == 0) || (a <= b)) {

            if (!(a > b || a > c || b > c || ((!MainFragmentAty.deviceSerialCode.equals("1")) && (a > d || b > d || c > d)))) {

            } else {
                showParameterError();
                return false;
            }

        } else {
            showParameterError();
            return false;

        }
        return true;

    }

    /**
     * Shows the fail icon with the parameter error text and closes it after 2000 ms.
     */
    private void showParameterError() {
        this.showAlertDialog(this, AppResources.Drawable2.login_btn_fail, this.getString(AppResources.StringIds.parameter_error), 2000);
    }

    /**
     * Runs on the main thread for every device report. The sliders and switches are filled from
     * the device on each non-null event until one carrying a level 2 value has been applied;
     * later events only update the power tab visibility and the pending-write toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {

        // Stored before the null check, so whichever report came last is the password source for
        // the next write.
        mDeviceBleBean = deviceBleBean;

        if (mDeviceBleBean == null) {
            return;
        }
        // The power tab title is shown only when the machine config's wheelbarrow string contains
        // either listed substring. The check repeats on every report, so it follows the config
        // held at that moment.
        if (MainFragmentAty.machineConfig2 != null) {
            wheelbarrowType = MainFragmentAty.machineConfig2.getWheelbarrow();
            if (wheelbarrowType.contains("17") || wheelbarrowType.contains("18")) {
                binding.powerModeText.setVisibility(View.VISIBLE);
            } else {
                binding.powerModeText.setVisibility(View.GONE);
            }
        }

        if (firstEvent) {
            // The mileage notice is hidden once the device's total distance exceeds the configured
            // limit, and shows the limit otherwise. Example: a limit of "500" with a total of
            // "320.5" shows the notice with 500. An empty saved config or limit leaves the notice
            // as laid out.
            String machineConfig = PreferenceUtil.getString("key_machine_config", "");
            if (!machineConfig.isEmpty()) {
                MachineConfigBean configBean = JsonUtils.fromJson(machineConfig, MachineConfigBean.class);
                MachineConfigBean.DataBean data = configBean.getData();
                String limitMileage = data.getLimitMileage();
                if (!TextUtils.isEmpty(limitMileage)) {
                    if (Float.parseFloat(mDeviceBleBean.getTotalDist()) > Float.parseFloat(limitMileage)) {
                        binding.contentText.setVisibility(View.GONE);
                    } else {
                        binding.contentText.setVisibility(View.VISIBLE);
                        binding.contentText.setText(String.format(getString(AppResources.StringIds.not_reach_the_set_value), limitMileage));
                    }
                }
            }

            // Level 3 and the wane speed are applied before levels 1 and 2, and the level 2 block
            // comes last because only it ends the first fill. A report without a level 2 value
            // leaves firstEvent true, and the next report fills everything again.
            if (!TextUtils.isEmpty(mDeviceBleBean.getSpeedLevel3())) {
                binding.speedSetting13.setProgress(Integer.parseInt(mDeviceBleBean.getSpeedLevel3()));
            }
            // A missing or non-positive wane speed unchecks the wane switch. Its listener also
            // resets the slider to 0 or 1 and calls sendSpeedSettings, which returns because
            // dataLoaded is still true; the block below then overwrites the slider with the device
            // value.
            if (TextUtils.isEmpty(mDeviceBleBean.getWaneSpeed()) || Integer.parseInt(mDeviceBleBean.getWaneSpeed()) <= 0) {//挎板速度开关
                binding.speedSetting14.setVisibility(false);
                binding.speedSwitch4.setChecked(false);
            } else {
                binding.speedSetting14.setVisibility(true);
                binding.speedSwitch4.setChecked(true);
            }

            if (!TextUtils.isEmpty(mDeviceBleBean.getWaneSpeed())) {
                binding.speedSetting14.setProgress(Integer.parseInt(mDeviceBleBean.getWaneSpeed()));
            }

            if (!TextUtils.isEmpty(mDeviceBleBean.getPowerAlarm())) {
                binding.powerSetting11.setProgress(Integer.parseInt(mDeviceBleBean.getPowerAlarm()));
            }

            // The level 1 switch follows whether the device value is above 0. The switch listeners
            // ignore these setChecked calls because dataLoaded is still true.
            if (TextUtils.isEmpty(mDeviceBleBean.getSpeedLevel1()) == false) {
                binding.speedSetting11.setProgress(Integer.parseInt(mDeviceBleBean.getSpeedLevel1()));
                if (Integer.parseInt(mDeviceBleBean.getSpeedLevel1()) > 0) {
                    binding.speedSwitch1.setChecked(true);
                    binding.speedSetting11.setVisibility(true);
                } else {
                    binding.speedSwitch1.setChecked(false);
                    binding.speedSetting11.setVisibility(false);
                }
            }
            if (TextUtils.isEmpty(mDeviceBleBean.getSpeedLevel2()) == false) {
                binding.speedSetting12.setProgress(Integer.parseInt(mDeviceBleBean.getSpeedLevel2()));
                if (Integer.parseInt(mDeviceBleBean.getSpeedLevel2()) > 0) {
                    binding.speedSwitch2.setChecked(true);
                    binding.speedSetting12.setVisibility(true);
                } else {//如果二级开关为0 一级开关也关闭
                    binding.speedSwitch2.setChecked(false);
                    binding.speedSetting12.setVisibility(false);

                    binding.speedSwitch1.setChecked(false);
                    binding.speedSetting11.setVisibility(false);
                    // In this branch level 2 is 0, so level 1 is set to 0 as well.
                    binding.speedSetting11.setProgress(Integer.parseInt(mDeviceBleBean.getSpeedLevel2()));
                }
                // Clearing both flags here ends the fill; from now on slider and switch changes
                // send frames.
                dataLoaded = false;
                firstEvent = false;
            }
        }
        // Any report that arrives after a write counts as its confirmation, and clearing the flag
        // limits this to one toast per pending write.
        if (settingPending) {
            ToastUtils.showSuccess(getString(AppResources.StringIds.set_successfully));
            settingPending = false;
        }
    }

    /**
     * 提示框
     */
    public void showAlertDialog(Context context, int icon, String content, int duration) {
        // After show(), the window's content is replaced by a fresh copy of the same layout. The
        // icon and text are therefore looked up through window.findViewById, not in the layout
        // passed to setView.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(AppResources.Layout.dialog_base_4, null);
        //对话框
        alertDialog.setView(layout);
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        //对齐方式，设置居中对齐
        window.setGravity(Gravity.CENTER);
        //设置内容
        window.setContentView(AppResources.Layout.dialog_base_4);
        //添加背景
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView iconSDV = window.findViewById(AppResources.Id.iconSDV);
        TextView contentTV = window.findViewById(AppResources.Id.contentTV);
        ImageLoader2.load(iconSDV, DrawableUtil.fromResource(icon));
        // Empty content keeps the text the layout already has.
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        // Closes the dialog after duration milliseconds (2000 from showParameterError), skipping
        // one the user has already closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null && alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }, duration);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; a click from any id other than the four checked does nothing.
        int i = v.getId();
        //返回按钮
        if (i == AppResources.Id.backFL) {
            finish();
        } else if (i == AppResources.Id.switchSDV) {//震动开关
            // Requests the opposite of the current mode: 1 asks for "0", and every other value,
            // including the unset -100, asks for "1".
            switch (shockMode) {
                case 1:
                    switchShock("0");
                    break;

                default:
                    switchShock("1");
                    break;
            }
            DialogHelper.showLoadingDialog(this, 4);
        } else if (i == AppResources.Id.descriptioniTV) {
            Intent intent = new Intent();
            intent.putExtra("activity", "SpeedSettingActivity");
            intent.setClass(this, InstructionsAty.class);
            startActivity(intent);

        } else if (i == AppResources.Id.submitBTN) {
            // Power settings go out only on submit, unlike the speed levels, which are written on
            // every slider change.
            sendPowerSettings();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister from being called when the activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time spent on this screen (stayDuration) each time the activity pauses, not
        // only when it closes.
        CommonRequest.statisticalFunction("时速设置", "查看", stayDuration);
    }

    /**
     * 皮肤处理
     */
    public void updateThemeStyle() {
        // The wane switch is made visible only for deviceSerialCode "1"; otherwise it keeps its
        // visibility from the layout. Themes 0 and 1 set every color, background, plus and minus
        // icon and progress drawable; any other theme value leaves what init and the layout set.
        if (MainFragmentAty.deviceSerialCode.equals("1")) {
            binding.speedSwitch4.setVisibility(View.VISIBLE);
        }
        int themeType = ThemeUtils.getThemeType();
        switch (themeType) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.backImage.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.descriptionText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedModeImage.setImageResource(AppResources.Drawable2.sudu_sel);
                binding.powerModeImage.setImageResource(AppResources.Drawable2.sudu_sel_off);
                binding.speedModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_b));
                binding.powerModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.speedText1.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.speedModeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.powerModeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.divider1.setBackground(getResources().getDrawable(AppResources.Color2.color_2e));
                binding.speedSetting11.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.speedSetting12.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.speedSetting13.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.speedSetting14.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.powerSetting11.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.powerSetting12.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.speedSetting11.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedSetting12.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedSetting13.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedSetting14.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.powerSetting11.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.powerSetting12.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.titleDivider1.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                binding.titleDivider2.setBackgroundColor(getColor(AppResources.Color2.color_ce));

                binding.speedSetting11.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSetting11.setivAdd(AppResources.Drawable2.icon_add);
                binding.speedSetting12.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSetting12.setivAdd(AppResources.Drawable2.icon_add);
                binding.speedSetting13.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSetting13.setivAdd(AppResources.Drawable2.icon_add);
                binding.speedSetting14.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSetting14.setivAdd(AppResources.Drawable2.icon_add);
                binding.powerSetting11.setivSub(AppResources.Drawable2.icon_sub);
                binding.powerSetting11.setivAdd(AppResources.Drawable2.icon_add);
                binding.powerSetting12.setivSub(AppResources.Drawable2.icon_sub);
                binding.powerSetting12.setivAdd(AppResources.Drawable2.icon_add);

                binding.speedSetting11.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_green));
                binding.speedSetting12.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_yellow));
                binding.speedSetting13.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.speedSetting14.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_red));

                binding.powerSetting11.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_green));
                binding.powerSetting12.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_yellow));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.descriptionText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedModeImage.setImageResource(AppResources.Drawable2.icon_mode_setlect2);
                binding.powerModeImage.setImageResource(AppResources.Drawable2.sudu_sel_off2);
                binding.speedModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w_b));
                binding.powerModeLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.speedText1.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedModeText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.powerModeText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.divider1.setBackground(getResources().getDrawable(AppResources.Color2.color_f6));
                binding.speedSetting11.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.speedSetting12.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.speedSetting13.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.speedSetting14.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.powerSetting11.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.powerSetting12.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.speedSetting11.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedSetting12.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedSetting13.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedSetting14.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.powerSetting11.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.powerSetting12.setTextColor(getResources().getColor(AppResources.Color2.color_19));

                binding.titleDivider1.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                binding.titleDivider2.setBackgroundColor(getColor(AppResources.Color2.color_2e));

                binding.speedSetting11.setivSub(AppResources.Drawable2.icon_sub2);
                binding.speedSetting11.setivAdd(AppResources.Drawable2.icon_add2);
                binding.speedSetting12.setivSub(AppResources.Drawable2.icon_sub2);
                binding.speedSetting12.setivAdd(AppResources.Drawable2.icon_add2);
                binding.speedSetting13.setivSub(AppResources.Drawable2.icon_sub2);
                binding.speedSetting13.setivAdd(AppResources.Drawable2.icon_add2);
                binding.speedSetting14.setivSub(AppResources.Drawable2.icon_sub2);
                binding.speedSetting14.setivAdd(AppResources.Drawable2.icon_add2);
                binding.powerSetting11.setivSub(AppResources.Drawable2.icon_sub2);
                binding.powerSetting11.setivAdd(AppResources.Drawable2.icon_add2);
                binding.powerSetting12.setivSub(AppResources.Drawable2.icon_sub2);
                binding.powerSetting12.setivAdd(AppResources.Drawable2.icon_add2);

                binding.speedSetting11.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_green_g));
                binding.speedSetting12.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_yellow_g));
                binding.speedSetting13.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange2));
                binding.speedSetting14.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_red2));

                binding.powerSetting11.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_green_g));
                binding.powerSetting12.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_yellow_g));
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference, so queued delayed messages do not keep the
     * activity reachable. The no-argument Handler constructor binds it to the looper of the thread
     * that builds the activity, so messages run on that thread.
     */
    private static class ActivityHandler extends Handler {

        private WeakReference<SpeedSettingActivity> activityRef;

        public ActivityHandler(SpeedSettingActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message is dropped once the activity has been collected. One still queued after
            // onDestroy is handled for as long as the activity object remains reachable.
            if (activityRef.get() == null || msg == null) {
                return;
            } else {
                activityRef.get().handleWhat(msg);
            }
        }
    }

}
