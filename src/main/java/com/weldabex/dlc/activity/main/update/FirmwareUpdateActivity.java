package com.weldabex.dlc.activity.main.update;

import android.os.Bundle;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyFirmwareUpdateBinding;

/**
 * The firmware update screen, opened from the settings menu and, with an "UpdateFailedModel"
 * extra, from the car tab after a failed update. So far it shows its layout and goes back; the
 * update itself (versions from the server, packets to the vehicle, progress) is still to be
 * brought over from FirmwareUpdateFragment and BmsFirmwareUpdateFragment.
 */
public class FirmwareUpdateActivity extends BaseActivity {

    AtyFirmwareUpdateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyFirmwareUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backFrameLayout.setOnClickListener(view -> finish());
    }
}
