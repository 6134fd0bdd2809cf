package com.weldabex.dlc.activity.setting;

import android.os.Bundle;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActLightingEffectsBinding;

/**
 * The lighting effects screen, opened from the settings menu. So far it shows its layout and goes
 * back; the list of effects (each opening LightingEffectsSetActivity) is still to come.
 */
public class LightingEffectsActivity extends BaseActivity {

    ActLightingEffectsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLightingEffectsBinding.inflateView(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(view -> finish());
    }
}
