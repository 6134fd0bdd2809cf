package com.weldabex.dlc.activity.main;

import android.os.Bundle;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActRidingLogBinding;

/**
 * The riding log screen, opened from the settings menu and the car tab. So far it shows its layout
 * under the "riding logs" title and goes back; reading the logs from the vehicle
 * (RidingLogViewModel), the charts, the trip list, the export and the upload are still to come.
 */
public class RidingLogActivity extends BaseActivity {

    ActRidingLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActRidingLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleText.setText(AppResources.StringIds.riding_logs);
        binding.titleBar.leftIcon.setOnClickListener(view -> finish());
    }
}
