/*
 * Shows five drive-mode markers, queries the current drive mode over the shared Bluetooth service
 * each time the screen starts, and sends a mode-select frame when a view whose id matches one of
 * five mode ids is clicked. Replies arrive as MessageEvent objects that EventBus delivers on the
 * main thread, and Event uses the reply's message text to choose the one marker that is visible.
 * Every outgoing frame is a 20-byte array handed to MainFragmentAty.bleService, and a toast is
 * shown instead when that static service is null. onCreate must create the binding before anything
 * else, because every other method reads it.
 */
package com.weldabex.dlc.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.databinding.ActivityDriveManagementBinding;
import com.weldabex.dlc.okhttp.CommonRequest;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DrawableUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class DriveManagementActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate and null until then, so init, applyThemeColors and Event can only run
     * after the layout is bound.
     */
    ActivityDriveManagementBinding binding;

    /**
     * Holds the latest event even when it is null. In Event it is the same object as the
     * parameter, so the mode check and the switch read the same reply.
     */
    private MessageEvent lastEvent;

    @SuppressLint("SetTextI18n")
    private void init() {
        ImageLoader2.load(binding.carImage, DrawableUtil.fromResource(AppResources.Drawable2.dynamic_selected));
        ImageLoader2.load(binding.logoImage, DrawableUtil.fromResource(AppResources.Drawable2.dynamic_selected));
        ImageLoader2.load(binding.avatarImage, DrawableUtil.fromResource(AppResources.Drawable2.dynamic_selected));
        ImageLoader2.load(binding.brandImage, DrawableUtil.fromResource(AppResources.Drawable2.dynamic_selected));
        ImageLoader2.load(binding.modelImage, DrawableUtil.fromResource(AppResources.Drawable2.dynamic_selected));
        binding.carImage.setVisibility(View.INVISIBLE);
        binding.logoImage.setVisibility(View.INVISIBLE);
        binding.avatarImage.setVisibility(View.INVISIBLE);
        binding.brandImage.setVisibility(View.INVISIBLE);
        binding.modelImage.setVisibility(View.INVISIBLE);
        applyThemeColors();
    }

    /**
     * Every marker is hidden first, so at most one is visible after each event. Only a reply whose
     * recode is "recode" and whose result is "DriveSettings" selects a marker. For example, msg
     * "2" shows avatarImage, while any text outside "0" to "4", such as "5", leaves all five
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        lastEvent = event;
        if(event == null){
            return;
        }
        binding.carImage.setVisibility(View.INVISIBLE);
        binding.logoImage.setVisibility(View.INVISIBLE);
        binding.avatarImage.setVisibility(View.INVISIBLE);
        binding.brandImage.setVisibility(View.INVISIBLE);
        binding.modelImage.setVisibility(View.INVISIBLE);
        if ("recode".equals(lastEvent.getRecode()) && "DriveSettings".equals(lastEvent.getResult())) {
            // Show the marker of the currently selected drive mode
            switch (event.getMsg()) {
                case "0":
                    binding.carImage.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    binding.logoImage.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    binding.avatarImage.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    binding.brandImage.setVisibility(View.VISIBLE);
                    break;
                case "4":
                  binding.modelImage.setVisibility(View.VISIBLE);;
                    break;
            }
        }
    }

    /**
     * Wraps the base context in the one LocaleHelper returns before the framework uses it, so
     * getString and resources on this screen resolve in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper helper = new LocaleHelper();
        super.attachBaseContext(helper.getLocalizedContext(newBase));
    }

    /**
     * Recolours six text views and seven layouts only when the theme mode is non-zero. In mode 0
     * the colours from the layout file stay as they are.
     */
    public void applyThemeColors() {
        if (ThemeUtils.getThemeMode() != 0) {
            binding.hintText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
            binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
            binding.statusText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
            binding.countText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
            binding.commentText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
            binding.replyText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
            binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            binding.footerLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            binding.settingsLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            binding.driverLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
        }
    }

    @Override
    public void onClick(View view) {
        byte[] bytes = new byte[20];
        int id = view.getId();
        if (id ==  AppResources.Id.backFL) {
            finish();
        }
        if (id == AppResources.Id.gamerModeRL) {
            bytes[0] = (byte) 0xAA;
            bytes[1] = (byte) 0x55;
            bytes[2] = (byte) 0x0D;
            bytes[3] = (byte) 0x00;
            bytes[4] = (byte) 0x00;
            bytes[5] = (byte) 0x00;
            bytes[16] = (byte) 0x8b;
            bytes[17] = (byte) 0x14;
            bytes[18] = (byte) 0x5A;
            bytes[19] = (byte) 0x5A;
            // When the static service is null the frame is dropped rather than queued, and a toast
            // shows the ble_abnormal string.
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(bytes);
            } else {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
            }
        } else if (id == AppResources.Id.rideModeRL) {
            bytes[0] = (byte) 0xAA;
            bytes[1] = (byte) 0x55;
            bytes[2] = (byte) 0x0D;
            bytes[3] = (byte) 0x00;
            bytes[4] = (byte) 0x01;
            bytes[5] = (byte) 0x00;
            bytes[16] = (byte) 0x8b;
            bytes[17] = (byte) 0x14;
            bytes[18] = (byte) 0x5A;
            bytes[19] = (byte) 0x5A;
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(bytes);
            } else {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
            }
        }else if(id == AppResources.Id.learningModeRL){
            bytes[0] = (byte) 0xAA;
            bytes[1] = (byte) 0x55;
            bytes[2] = (byte) 0x0D;
            bytes[3] = (byte) 0x00;
            bytes[4] = (byte) 0x02;
            bytes[5] = (byte) 0x00;
            bytes[16] = (byte) 0x8b;
            bytes[17] = (byte) 0x14;
            bytes[18] = (byte) 0x5A;
            bytes[19] = (byte) 0x5A;
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(bytes);
            } else {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
            }        }else if(id == AppResources.Id.automaticModeRL){
            bytes[0] = (byte) 0xAA;
            bytes[1] = (byte) 0x55;
            bytes[2] = (byte) 0x0D;
            bytes[3] = (byte) 0x00;
            bytes[4] = (byte) 0x03;
            bytes[5] = (byte) 0x00;
            bytes[16] = (byte) 0x8b;
            bytes[17] = (byte) 0x14;
            bytes[18] = (byte) 0x5A;
            bytes[19] = (byte) 0x5A;
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(bytes);
            } else {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
            }        }else if(id == AppResources.Id.diyModeRL){
            bytes[0] = (byte) 0xAA;
            bytes[1] = (byte) 0x55;
            bytes[2] = (byte) 0x0D;
            bytes[3] = (byte) 0x00;
            bytes[4] = (byte) 0x04;
            bytes[5] = (byte) 0x00;
            bytes[16] = (byte) 0x8b;
            bytes[17] = (byte) 0x14;
            bytes[18] = (byte) 0x5A;
            bytes[19] = (byte) 0x5A;
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.enqueueData(bytes);
            } else {
                ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init touches its views. Registering with EventBus after
        // init means Event never runs against markers that have not been loaded yet. Six layouts
        // then route their clicks to onClick.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_drive_management);
        init();
        ThemeUtils.applyTheme(this);
        EventBus.getDefault().register(this);
        binding.carInfoLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.settingsLayout.setOnClickListener(this);
        binding.titleLayout.setOnClickListener(this);
        binding.driverLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister is only called for a subscriber that is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports a usage statistic with a fixed pair of labels and stayDuration. That field is
        // not declared here, so it comes from the superclass. Because this runs on every pause,
        // leaving and returning reports more than once.
        CommonRequest.statisticalFunction("驱动模式", "查看", stayDuration);
    }

    @Override
    protected void onStart() {
        // Query the current drive mode
        byte[] bytes = new byte[20];
        // Same header and trailer bytes as the mode frames, but byte 2 is 0x0C instead of 0x0D and
        // bytes 3-5 stay zero. The frame is sent before super.onStart on every start, so returning
        // to the screen queries the mode again.
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x55;
        bytes[2] = (byte) 0x0C;
        bytes[16] = (byte) 0x8b;
        bytes[17] = (byte) 0x14;
        bytes[18] = (byte) 0x5A;
        bytes[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(bytes);
        } else {
            ToastUtils.show(getString(AppResources.StringIds.ble_abnormal));
        }
        super.onStart();
    }
}
