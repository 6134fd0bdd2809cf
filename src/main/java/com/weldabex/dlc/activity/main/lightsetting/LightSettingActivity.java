package com.weldabex.dlc.activity.main.lightsetting;

import android.os.Bundle;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyLightSettingBinding;

/**
 * The light settings screen, opened from the settings menu and the car tab. So far it shows its
 * layout and goes back; the colour, brightness and effect controls are still to be wired to the
 * vehicle.
 */
public class LightSettingActivity extends BaseActivity {

    AtyLightSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyLightSettingBinding.inflateFrom(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(view -> finish());
    }
}
