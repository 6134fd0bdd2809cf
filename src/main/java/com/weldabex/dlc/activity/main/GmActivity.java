/*
 * Lets the user read and write a pair of threshold values on the connected device through
 * MainFragmentAty.bleService, using two slider views. onCreate queues a get command. Each
 * DeviceBleBean posted on EventBus then copies the device's two thresholds into the sliders, but
 * only when the device_config extra contains "8" and the user has not yet moved a slider. Moving
 * either slider sends both current values, each split into two little-endian bytes, followed by
 * another get command. The userChanged flag is the state the slider listeners and Event share.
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
import com.weldabex.dlc.databinding.AtyGmBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.views.SeekbarView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class GmActivity extends BaseActivity implements View.OnClickListener {
    AtyGmBinding binding;
    /**
     * Latest posted bean, stored even when null. Event reads both thresholds through it.
     */
    private DeviceBleBean deviceBean;

    /**
     * Holds the activity only through a weak reference, so a queued message does not keep a
     * finished activity reachable.
     */
    private GmActivity.ActivityHandler handler = new GmActivity.ActivityHandler(this);

    /**
     * Replaced in onCreate by the device_config intent extra. Event syncs the sliders only when
     * this string contains "8".
     */
    private String    deviceConfig               = "";

    private int selectedIndex = -1;

    private int pageIndex = 1;



    @SuppressLint("SetTextI18n")
    private void init() {
        binding.backFrame.setOnClickListener(this);
        binding.speedSettingView1.setText(getString(AppResources.StringIds.luminous_sensitivity_threshold1));
        binding.speedSettingView1.setUnit("");
        binding.speedSettingView1.setImage(getResources().getDrawable(AppResources.Drawable2.weak_magnetic_acceleration));
        binding.speedSettingView1.setSeekbarMin(0);
        binding.speedSettingView1.setSeekbarMax(50000);
        binding.speedSettingView1.setSeekbarThumb(getResources().getDrawable(AppResources.Drawable2.seekbar_oval_orange));
        binding.speedSettingView1.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));

        binding.speedSettingView2.setText(getString(AppResources.StringIds.luminous_sensitivity_threshold2));
        binding.speedSettingView2.setUnit("");
        binding.speedSettingView2.setImage(getResources().getDrawable(AppResources.Drawable2.weak_magnetic_acceleration));
        binding.speedSettingView2.setSeekbarMin(0);
        binding.speedSettingView2.setSeekbarMax(50000);
        binding.speedSettingView2.setSeekbarThumb(getResources().getDrawable(AppResources.Drawable2.seekbar_oval_orange));
        binding.speedSettingView2.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));


        // userChanged is set before the service check, so device events stop overwriting the
        // sliders even when the send fails. The moved slider's value goes out as the first byte
        // pair and slider 2's current progress as the second.
        binding.speedSettingView1.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                userChanged=true;
                if (MainFragmentAty.bleService != null) {
                    byte[] sendL1 = toLittleEndianBytes(progress);
                    byte[] sendL2 = toLittleEndianBytes(binding.speedSettingView2.getProgress());
                    // A get command is queued right after each send, in that order, on the same
                    // service queue.
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildPhotosensitiveSendCmd(sendL1[0],sendL1[1],sendL2[0],sendL2[1]));
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildPhotosensitiveGetCmd());

                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }
            }
        });

        // Mirror of the first listener. Here progress belongs to slider 2, so the arguments are
        // swapped to keep slider 1's bytes first. Example: slider 2 moved to 300 with slider 1 at
        // 1000 sends E8 03 then 2C 01.
        binding.speedSettingView2.setOnProgressChanged(new SeekbarView.ProgressChangedListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                userChanged=true;
                if (MainFragmentAty.bleService != null) {
                    byte[] sendL1 = toLittleEndianBytes(progress);
                    byte[] sendL2 = toLittleEndianBytes(binding.speedSettingView1.getProgress());
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildPhotosensitiveSendCmd(sendL2[0],sendL2[1],sendL1[0],sendL1[1]));
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildPhotosensitiveGetCmd());
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
                }
            }
        });
        applyThemeColors();
    }

    /**
     * Target of ActivityHandler. The switch has no cases, so every message is ignored.
     */
    private void onHandlerMessage(Message msg) {
        switch (msg.what) {
        }
    }

    /**
     * Keeps only the low 16 bits, low byte first. Example: 50000 is 0xC350, giving {0x50, 0xC3}. A
     * value of 70000 (0x11170) would give {0x70, 0x11}, dropping the top bit, but the sliders stop
     * at 50000.
     */
    public static byte[] toLittleEndianBytes(int value) {
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value & 0xFFFF) >> 8 & 0xFF)
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean event) {
        this.deviceBean = event;
        if(event == null){
            return;
        }
        if(deviceConfig.contains("8")){
            // Only sync from the device while the user has not moved the sliders
            if(!userChanged) {
                binding.speedSettingView1.setProgress(deviceBean.getLuminousSensitivityThreshold1());
                binding.speedSettingView2.setProgress(deviceBean.getLuminousSensitivityThreshold2());
            }
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper helper = new LocaleHelper();
        super.attachBaseContext(helper.getLocalizedContext(newBase));
    }

    public void applyThemeColors() {
        // Mode 0 keeps the orange slider drawables with icon_sub and icon_add step icons. Mode 1
        // switches to the _w and _bw drawables, the jian and jia icons and color_19 text. Any
        // other mode changes nothing.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.backImage.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.speedSettingView1.setSeekbarThumb(getResources().getDrawable(AppResources.Drawable2.seekbar_oval_orange));
                binding.speedSettingView1.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.speedSettingView1.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedSettingView1.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSettingView1.setivAdd(AppResources.Drawable2.icon_add);
                binding.speedSettingView1.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.speedSettingView2.setSeekbarThumb(getResources().getDrawable(AppResources.Drawable2.seekbar_oval_orange));
                binding.speedSettingView2.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_orange));
                binding.speedSettingView2.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.speedSettingView2.setivSub(AppResources.Drawable2.icon_sub);
                binding.speedSettingView2.setivAdd(AppResources.Drawable2.icon_add);
                binding.speedSettingView2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                break;
            case 1:
                binding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.speedSettingView1.setSeekbarThumb(getResources().getDrawable(AppResources.Drawable2.seekbar_oval_w));
                binding.speedSettingView1.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.speedSettingView1.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedSettingView1.setivSub(AppResources.Drawable2.jian);
                binding.speedSettingView1.setivAdd(AppResources.Drawable2.jia);
                binding.speedSettingView1.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.speedSettingView2.setSeekbarThumb(getResources().getDrawable(AppResources.Drawable2.seekbar_oval_w));
                binding.speedSettingView2.setSeekbarProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_progress_bg_bw));
                binding.speedSettingView2.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.speedSettingView2.setivSub(AppResources.Drawable2.jian);
                binding.speedSettingView2.setivAdd(AppResources.Drawable2.jia);
                binding.speedSettingView2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.Id.backFL) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_gm);
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildPhotosensitiveGetCmd());
        }
        deviceConfig = getIntent().getStringExtra("device_config");
        init();
        ThemeUtils.applyTheme(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports a usage statistic with a fixed label pair and the stayDuration inherited from
        // the superclass, once per pause.
        CommonRequest.statisticalFunction("弱磁参数设置", "查看", stayDuration);
    }

    /**
     * Static, so it holds no hidden reference to the activity. A message is forwarded only while
     * the weak reference still resolves.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<GmActivity> activityRef;
        public ActivityHandler(GmActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().onHandlerMessage(msg);
            }
        }
    }

    /**
     * Set true by either slider listener and read by Event. It starts false so the first device
     * reports can fill the sliders.
     */
    private boolean userChanged=false;

    private boolean initialized=false;

    private boolean bleReady = false;

}
