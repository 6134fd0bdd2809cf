package com.weldabex.dlc.util;

import android.content.Context;
import android.content.pm.PackageManager;

import unnamed.CameraIntentBuilder;

/**
 * The camera-capture permissions not yet granted, and whether a request's answer granted all it asked for.
 */
public class PermissionUtils {

    public static String[] getDeniedPermissions(Context context, CameraIntentBuilder builder) {
        return builder.getDeniedPermissions(context, new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static String[] getMissingPermissions(Context context, CameraIntentBuilder builder) {
        return getDeniedPermissions(context, builder);
    }

    public static String[] getCameraDeniedPermissions(Context context, CameraIntentBuilder builder) {
        return getDeniedPermissions(context, builder);
    }

    /** An empty answer (the request was cancelled) grants nothing. */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
