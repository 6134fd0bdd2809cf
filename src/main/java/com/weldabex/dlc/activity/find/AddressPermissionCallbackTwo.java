/*
 * Permission callback used by CreateClubAty.onLocationIconClick. Once every requested permission
 * is granted, it opens SelectAddressAty for a result with request code 99, which CreateClubAty
 * reads as the chosen club address.
 */
package com.weldabex.dlc.activity.find;

import android.content.Intent;

import com.weldabex.dlc.activity.moving.SelectAddressAty;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

class AddressPermissionCallbackTwo implements OnPermissionCallback {
    final CreateClubAty activity;

    AddressPermissionCallbackTwo(CreateClubAty activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant does nothing, so the picker opens only when all permissions are allowed.
        if (allGranted) {
            Intent intent = new Intent();
            intent.setClass(this.activity, SelectAddressAty.class);
            this.activity.startActivityForResult(intent, 99);
        }
    }
}
