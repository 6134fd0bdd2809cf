/*
 * Receives the answer from the PermissionDialog that MainCarFrgm2 shows when location is missing.
 * "0" requests fine and coarse location from the system under REQUEST_LOCATION_PERMISSION, and "1"
 * or any other value does nothing.
 */
package com.weldabex.dlc.fragment;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import unnamed.PermissionDialog;

class PermissionRequestCallback implements PermissionDialog.PermissionDialogListener {

    final MainCarFrgm2 fragment;

    PermissionRequestCallback(MainCarFrgm2 frgm) {
        this.fragment = frgm;
    }

    @Override
    public void onResult(String result) {
        switch (result) {
            default:
                break;

            case "0":
                // 动态申请定位权限
                ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MainCarFrgm2.REQUEST_LOCATION_PERMISSION);
                break;

            case "1":
                break;
        }
    }
}
