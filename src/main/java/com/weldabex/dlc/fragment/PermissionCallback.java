/*
 * Listens for the answer to the location-permission dialog shown by ProductIntroductionFrgm. On
 * the result "0" it asks the system for fine and coarse location, then at once opens car mode on
 * the fragment's shared carFragment, repeating the steps in enterCarMode. It does not wait for the
 * permission to be granted. Every other result is ignored.
 */
package com.weldabex.dlc.fragment;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.service.BleService;

import com.clj.fastble.BleManager;
import unnamed.PermissionDialog;

class PermissionCallback implements PermissionDialog.PermissionDialogListener {
    /**
     * Holds the fragment whose activity, request code and carFragment field this callback uses.
     */
    final ProductIntroductionFrgm fragment;
    PermissionCallback(ProductIntroductionFrgm frgm) {
        fragment=frgm;
    }
    @Override
    public void onResult(String result) {
        switch (result) {
            case "0":
                //Manifest.permission.ACCESS_FINE_LOCATION 是细精确位置
                //Manifest.permission.ACCESS_COARSE_LOCATION 是粗略位置
                ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, fragment.REQUEST_LOCATION);
                // Creates the car-mode fragment lazily and stores it on the owning fragment, so
                // enterCarMode later reuses the same instance.
                if (fragment.carFragment == null) {
                    fragment.carFragment = new MainCarFrgm();
                }
                if (fragment.carFragment != null) {
                    if (fragment.carFragment.isAdded()) {
                        // Removes an already added instance first, because showing a fragment that
                        // is still added would throw.
                        fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(fragment.carFragment).commit();
                    }

                    // Shuts down the BLE manager and cancels reconnection on the shared service,
                    // which can be null, before car mode opens.
                    BleManager.getInstance().destroy();
                    BleService bleService = MainFragmentAty.bleService;
                    if (bleService != null) {
                        bleService.cancelReconnect();
                    }

                    fragment.carFragment.show(fragment.getActivity().getSupportFragmentManager(), "CARMODE");
                }
                break;
        }
    }
}
