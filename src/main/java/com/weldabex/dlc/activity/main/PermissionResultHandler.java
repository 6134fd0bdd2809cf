/*
 * Listener for the photo permission dialog. When the dialog reports "0", it asks Android for the
 * permissions PhotoClickListener built, using request code 11.
 */
package com.weldabex.dlc.activity.main;

import androidx.core.app.ActivityCompat;

import unnamed.PermissionDialog;

class PermissionResultHandler implements PermissionDialog.PermissionDialogListener {

    final PhotoClickListener clickListener;

    PermissionResultHandler (PhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(String s) {
        switch (s) {
            case "0":
                // Other results do nothing, so the photo picker stays closed.
                ActivityCompat.requestPermissions(clickListener.activity,
                        clickListener.permissions, 11);
                break;
        }
    }

}
