package com.weldabex.dlc.activity.main.lightsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.setting.LightingEffectsActivity;
import com.weldabex.dlc.activity.setting.RgbSetActivity;
import com.weldabex.dlc.activity.setting.SelectLightSetTimeActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.databinding.AtyLightSettingBinding;
import com.weldabex.dlc.fragment.carmanager.LightSelectColorFragment;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.views.CircleRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.DeviceUtils;
import unnamed.JsonUtils;
import unnamed.NumberParser;

/**
 * The light settings screen, opened from the settings menu and the car tab. Its colour wheel sets
 * the colour of the chosen one of the four light sections (as many as the model's light_color
 * says) and sends the four colours when the finger lifts, as LightSelectColorFragment does; its
 * rows open the light colour dialog, the lighting effects, the RGB lights, the light modes
 * (ModeSettingActivity: 1 living colours, 2 spectrum, 3 night light, 4 night light flashing) and
 * the lights' on-time; its switch turns the night light's flashing on and off. The section
 * colours shown are the vehicle's until one is picked here.
 */
public class LightSettingActivity extends BaseActivity {

    AtyLightSettingBinding binding;
    private CircleRelativeLayout[] circles;
    private final int[] colors = new int[4];
    private int selectIndex = 0;
    private boolean picked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyLightSettingBinding.inflateFrom(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(view -> finish());

        circles = new CircleRelativeLayout[]{binding.presetCircleOne, binding.presetCircleTwo, binding.presetCircleThree, binding.presetCircleFour};
        View[] sections = {binding.presetLayout, binding.brightnessLayout, binding.colorLayout, binding.effectLayout};
        for (int i = 0; i < circles.length; i++) {
            final int index = i;
            circles[i].setAlhpa(100);
            circles[i].setColor(colors[i]);
            sections[i].setOnClickListener(v -> select(index));
        }
        select(0);
        String config = PreferenceUtil.getString("key_machine_config", "");
        if (StringUtil.isNotStringNull(config)) {
            MachineConfigBean configBean = JsonUtils.fromJson(config, MachineConfigBean.class);
            int lightColor = NumberParser.parseInt(configBean.getData().getLight_color());
            // A light_color of 1 to 3 shows only that many sections, as in LightSelectColorFragment.
            if (lightColor >= 1 && lightColor <= 3) {
                for (int i = lightColor; i < sections.length; i++) {
                    sections[i].setVisibility(View.GONE);
                }
            }
        }

        binding.colorPicker.setCurrentText(getString(com.weldabex.dlc.R.string.choose_a_color), DeviceUtils.dpToPx(this, 14));
        binding.colorPicker.setOnColorChangedListener((view, color) -> {
            picked = true;
            colors[selectIndex] = color;
            circles[selectIndex].setColor(color);
        });
        binding.colorPicker.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The picker reports the colour before this runs, so the frame carries it.
                v.post(() -> BleSender.sendRepeated(BleCommandBuilder.buildLightColorCmd(colors[0], colors[1], colors[2], colors[3]), false));
            }
            return false;
        });

        binding.rowTenLayout.setOnClickListener(v -> LightSelectColorFragment.newInstance().show(getSupportFragmentManager(), "COLOR"));
        binding.rowElevenLayout.setOnClickListener(v -> startActivity(new Intent(this, LightingEffectsActivity.class)));
        binding.rowTwelveLayout.setOnClickListener(v -> startActivity(new Intent(this, RgbSetActivity.class)));
        binding.rowTwoLayout.setOnClickListener(v -> openMode(1));
        binding.rowThirteenLayout.setOnClickListener(v -> openMode(2));
        binding.rowSevenLayout.setOnClickListener(v -> openMode(3));
        binding.rowSixLayout.setOnClickListener(v -> openMode(4));
        binding.rowOneLayout.setOnClickListener(v -> startActivity(new Intent(this, SelectLightSetTimeActivity.class)));
        // The night light flashing switch sends the frame ModeSettingActivity (type 4) sends: 1 on, 0 off.
        binding.switchOne.setOnCheckedChangeListener(isChecked -> {
            byte[] frame = new byte[20];
            frame[0] = (byte) 0xAA;
            frame[1] = 0x55;
            frame[2] = (byte) (isChecked ? 1 : 0);
            frame[16] = 0x53;
            frame[17] = 0x14;
            frame[18] = 0x5A;
            frame[19] = 0x5A;
            BleSender.sendRepeated(frame, false);
        });

        EventBus.getDefault().register(this);
        BleSender.sendPeriodically(BleCommandBuilder.buildQueryCmd2(), 500L, 3L, false);
    }

    private void select(int index) {
        selectIndex = index;
        for (int i = 0; i < circles.length; i++) {
            circles[i].setSelect(i == index);
        }
    }

    private void openMode(int type) {
        Intent intent = new Intent(this, ModeSettingActivity.class);
        intent.putExtra("mCurrentType", type);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The on-time as last read from the vehicle; read again, for SelectLightSetTimeActivity.
        binding.labelTen.setText(DlcApplication.instance.lightSetTime);
        BleSender.sendRepeated(BleCommandBuilder.buildReadLightTimeCmd(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        if (deviceBleBean == null) {
            return;
        }
        binding.switchOne.setChecked(deviceBleBean.getHeadlightmode() != 0);
        if (picked) {
            return;
        }
        colors[0] = deviceBleBean.getColorValue1();
        colors[1] = deviceBleBean.getColorValue2();
        colors[2] = deviceBleBean.getColorValue3();
        colors[3] = deviceBleBean.getColorValue4();
        for (int i = 0; i < circles.length; i++) {
            circles[i].setColor(colors[i]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
