package com.weldabex.dlc.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permission checks.
 */
public class EasyPermissions {

    /**
     * True when every one of the given permissions is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the fragment's host for the permissions; the answer comes to the fragment's
     * onRequestPermissionsResult with the request code.
     */
    public static void requestPermissions(Fragment fragment, String rationale, int requestCode, String... permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * A dialog that tells why a permission is wanted; both buttons call the listener.
     */
    public static void showRationaleDialog(Activity activity, String message, int positiveText, int negativeText,
                                           DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener)
                .show();
    }
}
