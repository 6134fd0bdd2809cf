package com.weldabex.dlc.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Camera helpers of the ride recorder (RecordActivity): the picture size nearest a wanted width,
 * and the display orientation that shows the preview upright.
 */
public class CameraHelper {
    private static final CameraHelper instance = new CameraHelper();

    private CameraHelper() {
    }

    public static CameraHelper getInstance() {
        return instance;
    }

    /**
     * The smallest supported size at least minWidth wide; the widest one when none is.
     */
    public Camera.Size choosePictureSize(List<Camera.Size> sizes, int minWidth) {
        Camera.Size chosen = null;
        Camera.Size widest = null;
        for (Camera.Size size : sizes) {
            if (widest == null || size.width > widest.width) {
                widest = size;
            }
            if (size.width >= minWidth && (chosen == null || size.width < chosen.width)) {
                chosen = size;
            }
        }
        return chosen != null ? chosen : widest;
    }

    /**
     * Turns the preview by the camera's mounting angle less the screen's rotation (mirrored for a
     * front camera).
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
