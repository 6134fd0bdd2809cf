package com.weldabex.dlc.activity.main;

import androidx.core.app.ActivityCompat;

import unnamed.PermissionDialog;

class PermissionResultHandler implements PermissionDialog.PermissionDialogListener {

    final PhotoClickListener l;

    PermissionResultHandler (PhotoClickListener l) {
        this.l = l;
    }

    @Override
    public void onResult(String s) {
        switch (s) {
            case "0":
                // 11 matches storagePermissionRequestCode in DisplaySetActivity. Only the answer
                // "0" requests the permission.
                ActivityCompat.requestPermissions(l.dsa,
                        l.permissions, 11);
                break;
        }
    }

}
