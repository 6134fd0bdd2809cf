/*
 * Lets the user switch on and tune two device parameters over Bluetooth LE, and keeps the screen
 * in step with what the device reports. Each switch or slider change builds a 20-byte setting
 * frame carrying both values, queues it twice through MainFragmentAty.bleService, then queues a
 * status query. Replies arrive as DeviceBleBean events on the main thread, and Event applies only
 * the first report per parameter to the switches and sliders. The enabled flags and stored
 * progress values are shared by all four listeners, so a change to one parameter also resends a
 * value for the other.
 */
package com.weldabex.dlc.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.databinding.AtyAaBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.views.SeekbarView;
import com.weldabex.dlc.views.SeekbarView2;
import com.weldabex.dlc.views.SwitchButton1;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * 辅助加速
 */
public class AuxiliaryAccelerationActivity extends BaseActivity implements View.OnClickListener {
    AtyAaBinding binding;
    /**
     * Last value for each parameter, kept while its switch is off so turning it back on restores
     * it. 0 means no value yet.
     */
    private int firstProgress = 0;
    private int secondProgress = 0;
    /**
     * Mirror the two switches. Slider callbacks do nothing while their flag is false.
     */
    private boolean firstEnabled = false;
    private boolean secondEnabled = false;
    /**
     * Once true, device reports no longer overwrite that parameter's controls. The first event
     * sets both flags, and any slider 1 change also sets firstReceived.
     */
    private boolean firstReceived = false;
    private boolean secondReceived = false;
    /**
     * Latest device report, replaced on every event.
     */
    private DeviceBleBean deviceBle;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolve through the localized context that LocaleHelper returns.
        new LocaleHelper();
        Context context = LocaleHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }
    @SuppressLint("SetTextI18n")
    private void init() {
        binding.frameLayout.setOnClickListener(this);
        // Slider 1 spans 1 to 100 with no unit, and slider 2 below spans 1 to 50 in degrees, so
        // both fit in the single byte each gets in the command.
        binding.seekbarView.setText(getString(AppResources.StringIds.auxiliary_acceleration2));
        binding.seekbarView.setUnit("");
        binding.seekbarView.setImage(getResources().getDrawable(AppResources.Drawable2.weak_magnetic_acceleration));
        binding.seekbarView.setSeekbarMin(1);
        binding.seekbarView.setSeekbarMax(100);
        binding.seekbarView.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));

        binding.seekbarView2.setText(getString(AppResources.StringIds.auxiliary_acceleration3));
        binding.seekbarView2.setUnit("°");
        binding.seekbarView2.setImage(getResources().getDrawable(AppResources.Drawable2.weak_magnetic_acceleration));
        binding.seekbarView2.setSeekbarMin(1);
        binding.seekbarView2.setSeekbarMax(50);
        binding.seekbarView2.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
        // Theme styling runs last, so its drawables replace the defaults set above.
        applyThemeStyle();
    }

    // 20字节状态指令：AA 55 10 ... 8A 20 5A 5A
    public static byte[] buildStatusCommand() {
        // Bytes not written stay 0 from array creation. The header and trailer match
        // buildAccelerationCommand except for the third byte.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = 0x10;
        data[16] = (byte) 0x8A;
        data[17] = (byte) 0x20;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        return data;
    }

    // 20字节设置指令：AA 55 11，两个参数分别写入第4和第6字节
    public static byte[] buildAccelerationCommand(int first, int second) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = (byte) 0x55;
        data[2] = (byte) 0x11;
        // The int is cut to its low 8 bits, so only 0 to 255 reach the device unchanged, and the
        // slider ranges stay inside that. Example: first 30 and second 12 put 0x1E at index 4 and
        // 0x0C at index 6, each followed by a zero byte.
        data[4] = (byte) first;
        data[5] = 0x00;
        data[6] = (byte) second;
        data[7] = 0x00;
        data[16] = (byte) 0x8A;
        data[17] = (byte) 0x20;
        data[18] = (byte) 0x5A;
        data[19] = (byte) 0x5A;
        new StringBuilder().
                append("  getLogStatus  data: ")
                .append(ThemeUtils.bytesToHex(data));
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_aa);
        init();
        // EventBus registration comes before the status query, so the reply event has a
        // subscriber.
        ThemeUtils.initActivity(this);
        EventBus.getDefault().register(this);
        // Asks the device for its current settings. The answer arrives through Event and fills in
        // the controls.
        MainFragmentAty.bleService.enqueueData(buildStatusCommand());
        binding.seekbarView.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                // Marks parameter 1 as user-set, so a later device report cannot override slider
                // 1.
                firstReceived = true;
                new StringBuilder().append("onProgressChanged: 1111111111111  lightSWB: ").append(firstEnabled);
                if (!firstEnabled) return;
                if (MainFragmentAty.bleService != null) {
                    new StringBuilder().append("onProgressChanged: value1 ：").append(progress);
                    int value2 = binding.seekbarView2.getProgress();
                    new StringBuilder().append("onProgressChanged: value2 ：").append(value2);
                    firstProgress = progress;
                    // Parameter 2 is read from its slider, which sits at 0 while switch 2 is off,
                    // so that slot then goes out as 0. The frame is queued now and again with
                    // delay 100, and the status query at 150 reads the result back.
                    MainFragmentAty.bleService.enqueueData(buildAccelerationCommand(progress, binding.seekbarView2.getProgress()));
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildAccelerationCommand(progress, binding.seekbarView2.getProgress()), 100);
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildStatusCommand(), 150);
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }
            }
        });
        binding.switchButton1.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    firstEnabled = true;
                    binding.seekbarView.setVisibility(true);
                    binding.seekbarView.setEnabled(true);
                    // The slider minimum is 1, so a stored 0 becomes 1. Example: the first
                    // switch-on with switch 2 off sends (1, 0).
                    if (firstProgress == 0) {
                        firstProgress = 1;
                    }
                    binding.seekbarView.setProgress(firstProgress);
                    new StringBuilder().append("onProgressChanged: setNum ：").append(firstProgress);
                    new StringBuilder().append("onProgressChanged: setNum2 ：").append(secondProgress);
                    // The other slot carries parameter 2's stored value only while its switch is
                    // on.
                    MainFragmentAty.bleService.enqueueData(buildAccelerationCommand(firstProgress, secondEnabled ? secondProgress : 0));
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildAccelerationCommand(firstProgress, secondEnabled ? secondProgress : 0), 100);
                } else {
                    binding.seekbarView.setVisibility(false);
                    firstEnabled = false;
                    // Saves the current value before the slider is zeroed, so turning the switch
                    // back on restores it.
                    firstProgress = binding.seekbarView.getProgress();
                    binding.seekbarView.setEnabled(false);
                    binding.seekbarView.setProgress(0);
                    new StringBuilder().append("onProgressChanged: setNum2 ：").append(secondProgress);
                    // Disabling sends 0 in the first parameter slot while the second parameter
                    // keeps its stored value only while switch 2 is on.
                    MainFragmentAty.bleService.enqueueData(buildAccelerationCommand(0, secondEnabled ? secondProgress : 0));
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildAccelerationCommand(0, secondEnabled ? secondProgress : 0), 100);
                }
                // The status query follows both the on and the off change, to read back the device
                // state.
                MainFragmentAty.bleService.enqueueDataWithDelay(buildStatusCommand(), 150);
            }
        });
        binding.seekbarView2.setOnProgressChanged(new SeekbarView2.ProgressChangedListener() {
            @Override
            public void onProgressChanged3(SeekBar seekBar, int progress) {
                // Ignored while switch 2 is off. Unlike slider 1, this listener does not set
                // secondReceived.
                if (!secondEnabled) return;
                if (MainFragmentAty.bleService != null) {
                    new StringBuilder().append("onProgressChanged: setNum ：").append(binding.seekbarView.getProgress());
                    new StringBuilder().append("onProgressChanged: setNum2 ：").append(progress);
                    secondProgress = progress;
                    // Parameter 1 comes from its slider, which is 0 while switch 1 is off.
                    MainFragmentAty.bleService.enqueueData(buildAccelerationCommand(binding.seekbarView.getProgress(), progress));
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildAccelerationCommand(binding.seekbarView.getProgress(), progress), 100);
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildStatusCommand(), 150);
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }
            }
        });
        binding.switchButton2.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    secondEnabled = true;
                    binding.seekbarView2.setVisibility(true);
                    binding.seekbarView2.setEnabled(true);
                    // Same minimum-of-1 rule as switch 1.
                    if (secondProgress == 0) {
                        secondProgress = 1;
                    }
                    binding.seekbarView2.setProgress(secondProgress);
                    new StringBuilder().append("onProgressChanged: setNum ：").append(firstProgress);
                    new StringBuilder().append("onProgressChanged: setNum2 ：").append(secondProgress);
                    MainFragmentAty.bleService.enqueueData(buildAccelerationCommand(firstEnabled ? firstProgress : 0,
                            secondProgress));
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildAccelerationCommand(firstEnabled ? firstProgress : 0,
                            secondProgress), 100);
                } else {
                    secondEnabled = false;
                    binding.seekbarView2.setVisibility(false);
                    // Saved before zeroing, as for switch 1.
                    secondProgress = binding.seekbarView2.getProgress();
                    binding.seekbarView2.setEnabled(false);
                    binding.seekbarView2.setProgress(0);
                    new StringBuilder().append("onProgressChanged: setNum ：").append(firstProgress);
                    // Slot 2 goes out as 0, and slot 1 keeps parameter 1's value only if switch 1
                    // is on.
                    MainFragmentAty.bleService.enqueueData(buildAccelerationCommand(firstEnabled ? firstProgress : 0,
                            0));
                    MainFragmentAty.bleService.enqueueDataWithDelay(buildAccelerationCommand(firstEnabled ? firstProgress : 0,
                            0), 100);
                }
                MainFragmentAty.bleService.enqueueDataWithDelay(buildStatusCommand(), 150);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only a view with the backFL id finishes the screen. Other clicks are ignored.
        if (v.getId() == AppResources.Id.backFL) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, pairing with the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Records a view statistic with stayDuration, inherited from BaseActivity, each time the
        // screen pauses.
        CommonRequest.statisticalFunction("辅助驾驶", "查看", stayDuration);
    }

    public void applyThemeStyle() {
        int theme = ThemeUtils.getThemeMode();
        // Mode 0 and mode 1 each set backgrounds, back icon, text colours, slider drawables and
        // plus/minus icons. Other values leave the defaults.
        switch (theme) {
            case 0 -> {
                binding.frameLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.linearLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.imageView.setImageResource(AppResources.Drawable2.black_ce);
                binding.textView.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.seekbarView.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.seekbarView.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.seekbarView.setivSub(AppResources.Drawable2.icon_sub);
                binding.seekbarView.setivAdd(AppResources.Drawable2.icon_add);
                binding.seekbarView.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.seekbarView2.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.seekbarView2.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.seekbarView2.setivSub(AppResources.Drawable2.icon_sub);
                binding.seekbarView2.setivAdd(AppResources.Drawable2.icon_add);
                binding.seekbarView2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            }
            case 1 -> {
                binding.frameLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.linearLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.imageView.setImageResource(AppResources.Drawable2.back_19);
                binding.textView.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                binding.seekbarView.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.seekbarView.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.seekbarView.setivSub(AppResources.Drawable2.jian);
                binding.seekbarView.setivAdd(AppResources.Drawable2.jia);
                binding.seekbarView.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.seekbarView2.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.seekbarView2.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.seekbarView2.setivSub(AppResources.Drawable2.jian);
                binding.seekbarView2.setivAdd(AppResources.Drawable2.jia);
                binding.seekbarView2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));

            }
        }
    }

    /**
     * Delivered on the main thread, so the binding can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        deviceBle = deviceBleBean;
        // A null event still replaces deviceBle but changes no controls.
        if (deviceBle == null) return;
        new StringBuilder().append(" mDeviceBleBean.getAuxiliaryAcceleration1():").append(deviceBle.getAuxiliaryAcceleration1());
        new StringBuilder().append(" mDeviceBleBean.getAuxiliaryAcceleration2():").append(deviceBle.getAuxiliaryAcceleration2());
        // Applies only the first report for each parameter. Later reports update deviceBle but
        // leave the user's controls alone.
        if (!firstReceived) {
            firstReceived = true;
            // A value above 0 means on: the switch is checked and the slider set to that value.
            // Example: reports "30" and "0" give switch 1 on with slider 1 at 30, and switch 2
            // off. A non-numeric string throws NumberFormatException.
            if (Integer.parseInt(deviceBle.getAuxiliaryAcceleration1()) > 0) {
                binding.switchButton1.setChecked(true);
                firstEnabled = true;
                binding.seekbarView.setEnabled(true);
                binding.seekbarView.setVisibility(true);
                firstProgress = Integer.parseInt(deviceBle.getAuxiliaryAcceleration1());
                binding.seekbarView.setProgress(Integer.parseInt(deviceBle.getAuxiliaryAcceleration1()));
            } else {
                // Zero or below turns the parameter off and clears its stored value, so
                // re-enabling starts from 1.
                binding.switchButton1.setChecked(false);
                firstEnabled = false;
                binding.seekbarView.setEnabled(false);
                binding.seekbarView.setVisibility(false);
                firstProgress = 0;
            }
        }
        if (!secondReceived) {
            secondReceived = true;
            // The second reported value gets the same handling as the first.
            if (Integer.parseInt(deviceBle.getAuxiliaryAcceleration2()) > 0) {
                binding.switchButton2.setChecked(true);
                secondEnabled = true;
                binding.seekbarView2.setEnabled(true);
                binding.seekbarView2.setVisibility(true);
                secondProgress = Integer.parseInt(deviceBle.getAuxiliaryAcceleration2());
                binding.seekbarView2.setProgress(Integer.parseInt(deviceBle.getAuxiliaryAcceleration2()));
            } else {
                binding.switchButton2.setChecked(false);
                secondEnabled = false;
                binding.seekbarView2.setEnabled(false);
                binding.seekbarView2.setVisibility(false);
                secondProgress = 0;
            }
        }
    }
}
