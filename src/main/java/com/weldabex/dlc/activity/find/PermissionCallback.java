/*
 * Opens the address picker for ClubManagersAty with request code 99 once the requested permissions
 * come back all granted; a partial grant does nothing, and the result lands in the activity's
 * onActivityResult.
 */
package com.weldabex.dlc.activity.find;

import android.content.Intent;

import com.weldabex.dlc.activity.moving.SelectAddressAty;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

class PermissionCallback implements OnPermissionCallback {
    final ClubManagersAty activity;

    PermissionCallback(ClubManagersAty activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            Intent intent = new Intent();
            intent.setClass(activity, SelectAddressAty.class);
            activity.startActivityForResult(intent, 99);

        }
    }
}
