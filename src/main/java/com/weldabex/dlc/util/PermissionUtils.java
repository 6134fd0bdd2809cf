package com.weldabex.dlc.util;

import android.content.Context;

import unnamed.CameraIntentBuilder;

/**
 * The camera-capture permissions not yet granted.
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
}
