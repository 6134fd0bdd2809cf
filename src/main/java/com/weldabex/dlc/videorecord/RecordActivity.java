/*
 * Records a short video with the legacy Camera API and MediaRecorder, then returns the file path
 * to the caller as an activity result. The preview camera opens once the SurfaceView's surface
 * exists. The record button reopens the camera with the chosen flash mode, configures the recorder
 * and starts it; a second press or a twenty-second chronometer limit stops it. Every step shares
 * the camera, recorder, recording flag, camera id, flash mode and rotation fields. The camera is
 * unlocked after each setup so MediaRecorder can attach to it, and locked again before its
 * parameters change or it is released.
 */
package com.weldabex.dlc.videorecord;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.FileUtil;
import unnamed.FileUtils2;
import unnamed.Logger;
import unnamed.ThemeUtils;
/**
 * The activity is its own surface callback and click listener, so surface lifecycle and button
 * presses arrive in the methods below.
 */
public class RecordActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    SurfaceView previewView;
    SurfaceHolder surfaceHolder;
    Camera camera;
    MediaRecorder mediaRecorder;
    ImageView flashButton, recordButton, switchCameraButton;
    Chronometer recordTimer;
    /**
     * Set only once the recorder has started and cleared at the top of stopRecording; it freezes
     * orientation updates and decides what the record button and back key do.
     */
    boolean recording = false;
    File outputFile;
    /**
     * uiRotation is the angle the controls are turned to (0, 90 or 270); hintRotation is its
     * paired recorder hint, e.g. uiRotation 0 pairs with hintRotation 90.
     */
    int hintRotation = 90, uiRotation = 90;
    OrientationEventListener orientationListener;
    /**
     * flashMode is 0 for off and anything else for torch. cameraFacing holds the facing the next
     * switch looks for, the opposite of the open camera's, which is why it starts at front while
     * cameraId starts at 0.
     */
    int flashMode, cameraId = 0, previewRotation, cameraOrientation, cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_record);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops orientation callbacks once the activity is gone.
        orientationListener.disable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Leaving mid-recording keeps the clip, because stopRecording finishes the activity
            // with its result.
            if (recording) {
                stopRecording();
                // Only for cameraId 0 is the torch switched off here; the camera is locked to
                // change parameters and unlocked afterward.
                if (camera != null && cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera.lock();
                    applyFlashMode(camera.getParameters(), 0, true);
                    camera.unlock();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRecording() {
        // Early return lets the tick listener, back key and surface teardown all call this without
        // stopping twice.
        if (!recording) {
            return;
        }
        // Cleared before stopping so a chronometer tick arriving meanwhile does not re-enter.
        recording = false;
        boolean stopFailed = false;
        try {
            if (mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.reset();
                mediaRecorder.release();
                // Orientation tracking, paused during recording, resumes once the recorder is
                // released.
                orientationListener.enable();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("initCamera6", e.toString());
            stopFailed = true;
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        recordTimer.stop();
        // Resets the displayed time to zero.
        recordTimer.setBase(SystemClock.elapsedRealtime());
        if (stopFailed) {
            // A failed stop deletes the partial file and reports cancellation.
            FileUtils2.deleteFile(outputFile.getPath());
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putString("videoPath", outputFile.getPath());
        intent.putExtras(data);
        // A successful stop finishes with RESULT_OK and the path.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder is kept because both the preview and the recorder draw into it; the preview
        // can only open once the surface exists.
        this.surfaceHolder = surfaceHolder;
        startCameraPreview(cameraId, false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Surface teardown stops any recording first, then releases the camera.
        stopRecording();
        releaseCamera();
    }

    private boolean startRecording() {
        // Reopens the camera with applyFlash true, so a torch chosen earlier takes effect now; the
        // camera ends unlocked, which setCamera needs.
        startCameraPreview(cameraId, true);
        Logger.log("initCamera3", "start");
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        // Without camera permission or an open camera nothing can be recorded, so the recorder is
        // released and false keeps the UI idle.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || camera == null || mediaRecorder == null) {
            camera = null;
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = null;
            return false;
        }
        Logger.log("initCamera5", "start" + mediaRecorder);
        try {
            // MediaRecorder needs this order: camera and sources, then output format, then size,
            // rate and encoders, then output file, prepare and start; calls out of order throw
            // IllegalStateException.
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoFrameRate(15);
            // 1280x720 matches the preview size set for camera 0 in startCameraPreview.
            mediaRecorder.setVideoSize(1280, 720);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoEncodingBitRate(3686400);
            // For cameraId 1 the hint comes from cameraOrientation, which startCameraPreview just
            // refreshed. With cameraOrientation 270: hintRotation 180 gives 180, 0 gives 270 - 270
            // = 0, and 90 gives 270. Other cameras use hintRotation directly.
            int orientation;
            if (hintRotation == 180) {
                orientation = hintRotation;
            } else if (hintRotation == 0) {
                orientation = 270 - cameraOrientation;
            } else {
                orientation = cameraOrientation;
            }
            mediaRecorder.setOrientationHint(cameraId == 1 ? orientation : hintRotation);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            // Sets outputFile as a side effect; recording only starts when it is non-null.
            prepareOutputFile();
            if (outputFile != null) {
                mediaRecorder.setOutputFile(outputFile.getPath());
                mediaRecorder.prepare();
                mediaRecorder.start();
                // Orientation updates are frozen so the hint and control angles stay as they were
                // at start.
                orientationListener.disable();
                recording = true;
            }
            return true;
        } catch (Exception e) {
            Logger.log("initCamera4", e.toString());
            e.printStackTrace();
            // Any setup failure resets and releases the recorder and removes the partial file.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            onRecordFailure();
            if (outputFile != null)
                FileUtils2.deleteFile(outputFile.getPath());
            return false;
        }
    }

    private void initViews() {
        previewView = findViewById(AppResources.Id.camera_show_view);
        flashButton = findViewById(AppResources.Id.video_flash_light);
        recordTimer = findViewById(AppResources.Id.video_time);
        recordButton = findViewById(AppResources.Id.record_button);
        switchCameraButton = findViewById(AppResources.Id.swicth_camera);
        recordButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        // Stretches the preview to the full screen size.
        fitPreviewToScreen();
        SurfaceHolder holder = previewView.getHolder();
        // surfaceCreated on this holder opens the first preview.
        holder.addCallback(this);
        // The legacy Camera preview needs push buffers on old platforms; newer ones set this type
        // automatically.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        enableOrientationListener();
    }

    /**
     * Scans the cameras for the first whose facing equals cameraFacing and opens it. The front
     * camera gets the rotation from computeCameraRotation, the back camera a fixed 90. If no
     * camera matches, nothing changes; any error, including a failed open, ends the scan.
     */
    public void switchCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            try {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        computeCameraRotation();
                        openCamera(camIdx, Camera.CameraInfo.CAMERA_FACING_BACK, previewRotation);
                        break;
                    }
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    openCamera(camIdx, Camera.CameraInfo.CAMERA_FACING_FRONT, 90);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private void enableOrientationListener() {
        // Angles run 0 to 359, or -1 when unknown. 0–30 and 330+ set controls 0 with hint 90;
        // 230–310 set controls 90 with hint 0 (e.g. 280); 31–94 set controls 270 with hint 180.
        // Other angles, such as 200, 320 or -1, keep the previous state.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int i) {
                if (!recording) {
                    if ((i >= 0 && i <= 30) || i >= 330) {
                        if (uiRotation != 0) {
                            animateRotation(uiRotation, 0);
                            hintRotation = 90;
                            uiRotation = 0;
                        }
                    } else if (i >= 230 && i <= 310) {
                        if (uiRotation != 90) {
                            animateRotation(uiRotation, 90);
                            hintRotation = 0;
                            uiRotation = 90;
                        }
                    } else if (i > 30 && i < 95) {
                        if (uiRotation != 270) {
                            animateRotation(uiRotation, 270);
                            hintRotation = 180;
                            uiRotation = 270;
                        }
                    }
                }
            }
        };
        orientationListener.enable();
    }

    private void animateRotation(int from, int to) {
        // Animates the three controls over 300 ms. Values interpolate linearly, so 0 to 270 turns
        // through 90 and 180.
        ValueAnimator animation = ValueAnimator.ofInt(from, to);
        animation.setDuration(300);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int pos = (int) animation.getAnimatedValue();
                flashButton.setRotation(pos);
                recordTimer.setRotation(pos);
                switchCameraButton.setRotation(pos);
            }
        });
        animation.start();
    }

    private void onRecordFailure() {

    }

    /**
     * lock takes the camera back from any recorder before release. Errors are only printed so
     * teardown continues, and camera becomes null, which other methods check.
     */
    private void releaseCamera() {
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.lock();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Point getBestPreviewSize(Camera.Parameters params, Point desiredSize) {
        Camera.Size size;
        float ratio = (float) desiredSize.x / (float) desiredSize.y;
        List<Camera.Size> supportedSizes = params.getSupportedPreviewSizes();
        float diff = 100;
        size = null;
        for (Camera.Size it : supportedSizes) {
            float sizeRatio = (float) it.height / (float) it.width;
            if (Math.abs(sizeRatio - ratio) < diff) {
                size = it;
                diff = Math.abs(sizeRatio - ratio);
            }
        }
        return new Point(size.width, size.height);
    }

    /**
     * Maps the display rotation constant to degrees; an unrecognised value gives 0.
     */
    private int getDisplayRotationDegrees(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }


    /**
     * Always reads camera 1's info. Front: sensor 270 at display 0 gives (270+0)%360 = 270, then
     * (360-270)%360 = 90, compensating for the mirrored preview. Back: sensor 90 at display 0
     * gives 90. The raw sensor angle is kept for the recording hint.
     */
    private void computeCameraRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(1, info);
        int displayAngle = getDisplayRotationDegrees(this);
        int rotation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            int rotate = (info.orientation + displayAngle) % 360;
            rotation = (360 - rotate) % 360;
        } else {
            rotation = (info.orientation - displayAngle + 360) % 360;
        }
        cameraOrientation = info.orientation;
        previewRotation = rotation;
    }


    private void startCameraPreview(int index, boolean applyFlash) {
        // A held camera must be released before Camera.open can open one again.
        if (camera != null)
            releaseCamera();
        try {
            Logger.log("initCamera1", "try");
            camera = Camera.open(index);
            if (camera == null) {
                onRecordFailure();
                return;
            }
            camera.lock();
            Camera.Parameters params = camera.getParameters();
            // Only camera 0 gets the 1280x720 preview and continuous focus; cancelAutoFocus lets
            // continuous focusing resume.
            if (index == Camera.CameraInfo.CAMERA_FACING_BACK) {
                params.setPreviewSize(1280, 720);
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.cancelAutoFocus();
            }
            camera.setParameters(params);
            // Reads fresh parameters so the flash change builds on those just set; with applyFlash
            // false only flashMode and the icon change.
            applyFlashMode(camera.getParameters(), flashMode, applyFlash);
            // Preview orientation is computed for cameraId 1 and a fixed 90 for any other.
            if (cameraId == 1) {
                computeCameraRotation();
                camera.setDisplayOrientation(previewRotation);
            } else {
                camera.setDisplayOrientation(90);
            }
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Unlocked last so a MediaRecorder can take the camera in startRecording.
            camera.unlock();
        } catch (Exception e) {
            Logger.log("initCamera2", e.toString());
            e.printStackTrace();
            // On failure camera ends null, which startRecording treats as not recordable.
            releaseCamera();
        }
    }


    /**
     * Flips flashMode between 0 and 1 and updates the icon without writing parameters; the torch
     * is applied when startRecording reopens the camera with applyFlash true.
     */
    public void toggleFlash() {
        if (camera == null)
            return;
        camera.lock();
        Camera.Parameters params = camera.getParameters();
        if (flashMode == 0) {
            applyFlashMode(params, 1, false);
        } else {
            applyFlashMode(params, 0, false);
        }
        camera.unlock();
    }

    /**
     * Replaces the camera. It locks the camera so release can proceed, restores the idle controls,
     * opens cam at the given rotation, then unlocks it for a later recorder. A failure in
     * Camera.open propagates to switchCamera; a setPreviewDisplay failure is only printed.
     */
    private void openCamera(int cam, int facing, int rotationAngle) {
        if (camera != null)
            camera.lock();
        restoreIdleControls();
        releaseCamera();
        camera = Camera.open(cam);
        try {
            camera.setDisplayOrientation(rotationAngle);
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored before applyFlashMode so the flash-button visibility reflects the new value.
        cameraFacing = facing;
        applyFlashMode(camera.getParameters(), 0, false);
        camera.startPreview();
        cameraId = cam;
        camera.unlock();
    }

    private void restoreIdleControls() {
        switchCameraButton.setVisibility(View.VISIBLE);
        recordButton.setImageResource(AppResources.Drawable2.record_main);
    }

    // mode 0 = flash off, otherwise torch
    private void applyFlashMode(Camera.Parameters params, int mode, boolean apply) {
        // Stored even when apply is false, carrying the choice to the next call with apply true.
        flashMode = mode;
        if (mode == 0) {
            if (apply) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
            }
            flashButton.setImageResource(AppResources.Drawable2.flash_off);
        } else {
            if (apply) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
            }
            flashButton.setImageResource(AppResources.Drawable2.flash);
        }
        // The button is hidden when cameraFacing is back, which after a switch means the front
        // camera is open.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            flashButton.setVisibility(View.GONE);
        } else {
            flashButton.setVisibility(View.VISIBLE);
        }
    }

    private void fitPreviewToScreen() {
        int w = ThemeUtils.getScreenWidth(this), h = ThemeUtils.getScreenHeight(this);
        ThemeUtils.setViewSize(previewView, w, h);
    }

    /**
     * Each recording goes to recording.mp4 in the cache directory, deleting any earlier one, so
     * only the latest clip stays there. The result is left in outputFile and the method returns
     * null; the storage folder is only created and logged.
     */
    public String prepareOutputFile() {
        File folder = new File(FileUtil.getStorageDir());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        Logger.log("initCamera8", folder.getAbsolutePath());
        String path = null;
        try {
            path = getCacheDir() + File.separator + "recording.mp4";
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            outputFile = new File(path);
            Logger.log("initCamera9", outputFile.exists() + path);
            if (outputFile == null) {
                outputFile = new File(folder + "/recording.mp4");
                if (outputFile.exists())
                    outputFile.delete();
                outputFile.createNewFile();
            }
        } catch (IOException e) {
            Logger.log("initCamera7", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    private void toggleRecording() {
        if (!recording) {
            // The chronometer starts from zero only after the recorder has started.
            if (startRecording()) {
                showRecordingControls();
                recordTimer.setBase(SystemClock.elapsedRealtime());
                recordTimer.start();
                recordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        String chronoData = chronometer.getText().toString();
                        // Compares the shown text; in the default MM:SS format this stops
                        // recording at twenty seconds.
                        if (chronoData.equals("00:20")) {
                            // Rechecked because a stop may already be under way.
                            if (recording)
                                stopRecording();
                        }
                    }
                });
            }
        } else {
            stopRecording();
        }
    }

    private void showRecordingControls() {
        // Switch and flash controls are hidden during recording; restoreIdleControls brings back
        // the switch button and record icon.
        switchCameraButton.setVisibility(View.GONE);
        flashButton.setVisibility(View.GONE);
        recordButton.setImageResource(AppResources.Drawable2.stop_record);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.video_flash_light) {
            toggleFlash();
        } else if (v.getId() == AppResources.Id.swicth_camera) {
            switchCamera();
        } else if (v.getId() == AppResources.Id.record_button) {
            toggleRecording();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from another activity shows the idle controls again.
        restoreIdleControls();
    }

    @Override
    public void onBackPressed() {
        // While recording, back goes through onPause, which stops the clip and finishes with its
        // path instead of discarding it.
        if (recording) {
            onPause();
        } else
            super.onBackPressed();
    }

}
