/*
 * Click handler for the gallery entry of the source dialog. It opens the photo picker when the
 * photo permission is held; otherwise it shows an explanation dialog, and PermissionResultHandler
 * acts on that dialog's result.
 */
package com.weldabex.dlc.activity.main;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.weldabex.dlc.R;
import com.weldabex.dlc.permission.EasyPermissions;

import unnamed.PermissionDialog;

class PhotoClickListener implements View.OnClickListener {
    final String path;
    String[] permissions;
    final DisplaySetActivity activity;

    PhotoClickListener (DisplaySetActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // Android 13 and later use READ_MEDIA_IMAGES for pictures instead of storage access. The
        // array is rebuilt on each click and read later by PermissionResultHandler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            activity.openPhotoPicker(path);
        } else {
            PermissionDialog d = new PermissionDialog(activity, activity.getString(R.string.permissions4));
            d.setListener(new PermissionResultHandler(this));
            d.show();
        }
    }
}
