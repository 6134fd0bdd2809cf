/*
 * Shows a riding dashboard over a full-screen camera preview, or over a plain colored surface when
 * the black-screen preference is on, and records the screen through a bound RecordService. Device
 * readings arrive as DeviceBleBean events on the main thread and fill the dashboard, the compass
 * and the text widgets, whose visibility comes from preferences. The record button binds the
 * service and asks the user for screen capture. Recording starts only once both the service
 * connection and the capture grant exist, whichever comes last. The camera is opened from onCreate
 * and onResume, bound again when the surface is created or changed, and released in onPause and
 * onDestroy.
 */
package com.weldabex.dlc;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Canvas;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.DeviceBleBean;
import unnamed.DialogHelper;
import com.weldabex.dlc.service.RecordService;
import unnamed.Logger;
import com.weldabex.dlc.util.CameraHelper;
import com.weldabex.dlc.util.EventBusHelper;
import unnamed.NumberParser;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import com.weldabex.dlc.views.CompassView;
import com.weldabex.dlc.views.DashBoardView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own surface callback and click listener, so surface lifecycle events and
 * both button taps land in methods of this class.
 */
public class RecordActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    private static final int REQUEST_CODE_SCREEN_CAPTURE = 101;
    private static final int MSG_CODE_FINISH_RECORDING_UNUSED = 103;
    private static final int MSG_CODE_STOP_RECORDING = 104;
    private static final int MSG_CODE_CLOSE_ACTIVITY = 105;
    /**
     * Static, so the binding is shared by every instance of this activity. It is set in
     * onServiceConnected and set back to null after unbinding, which makes the next record tap
     * bind again.
     */
    public static RecordService recordService;
    private DashBoardView dashBoardView;//仪表盘
    private SurfaceView surfaceView;//摄像头预览
    private RelativeLayout titleBackgroundLayout;//标题栏
    private LinearLayout recordLayout;
    private TextView averageSpeedLabel, averageMileageLabel, maxSpeedLabel, batteryLabel, voltageLabel, currentLabel, maxSpeedValue;//平均速度 行程 最大速度
    private TextView averageSpeedValue, averageMileageValue, batteryValue, voltageValue, currentValue, powerValue, powerLabel, powerValueTwo;//平均速度 行程 电池电量,电流,电压
    private ImageView returnImageView, recordImageView;
    private CompassView compassView;//指南针
    /**
     * Latest orientation reading, written by the sensor listener and passed straight to the
     * compass.
     */
    private float azimuth;
    private Context activityContext;
    private MediaProjectionManager mediaProjectionManager;
    private MediaProjection mediaProjection;
    private SensorManager sensorManager;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    /**
     * Camera id passed to Camera.open and to the display-orientation helper; it is reset to 0
     * before every open.
     */
    private int cameraFacing = 0;
    private boolean previewStarted = false;
    private boolean fullScreenMode = false;
    /**
     * True from the start tap until recording is stopped or screen capture is refused. It decides
     * whether the next tap starts or stops, and whether onServiceConnected should start recording.
     */
    private boolean recordingToggled = false;
    public boolean recordEnabled = false;

    /**
     * Each widget flag below is read from preferences, with a default of true, when the activity
     * object is constructed, before onCreate. Each is applied only once in init, so a changed
     * preference shows only on the next instance of this screen.
     */
    private boolean batteryWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_E", true);

    private boolean currentWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_A", true);

    private boolean voltageWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_V", true);

    private boolean powerWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_W", true);

    private boolean maxSpeedWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_MAX_SPEED", true);

    private boolean averageSpeedWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_AGE_SPEED", true);

    private boolean averageMileageWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_KM", true);

    private boolean compassWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_COMPASS", true);

    private boolean dashBoardWidgetVisible = PreferenceUtil.getBoolean("WIDGETL_DASHBIARD", true);

    /**
     * True while the user has recording switched on; while it is set, the back button asks for
     * confirmation instead of finishing.
     */
    private boolean recordingRunning = false;

    private SensorEventListener sensorListener;

    private Context baseContext;

    private DeviceBleBean deviceData;

    /**
     * One half of the start handshake. It hands the service the screen width, height and density.
     * If capture was already granted (mediaProjection set) and recording is toggled on, it posts
     * MSG_CODE_STOP_RECORDING so the handler starts recording on the main looper.
     */
    private ServiceConnection recordServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            recordService = ((RecordService.ServiceBinder) iBinder).getService();
            recordService.setScreenParams(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
            if (recordingToggled && mediaProjection != null) {
                messageHandler.sendEmptyMessage(MSG_CODE_STOP_RECORDING);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private int pendingRequestCode;
    private static final int REQUEST_CODE_START_RECORD_UNUSED_A = 102;
    /**
     * Created on the activity's thread, so messages from onServiceConnected and from the confirm
     * dialog run handleServiceMessage there.
     */
    RecordMessageHandler messageHandler = new RecordMessageHandler();

    /**
     * Binds all views, applies the stored widget visibility and starts orientation updates. It
     * must run after setContentView, because every findViewById here expects the record layout.
     */
    private void init() {
        dashBoardView = findViewById(R.id.record_DashBoardView);//仪表盘
        surfaceView = findViewById(R.id.surfaceView);//预览效果
        titleBackgroundLayout = findViewById(R.id.titleBgRL);
        recordLayout = findViewById(R.id.record_lv);
        averageSpeedLabel = findViewById(R.id.AverageSpeed);
        averageSpeedValue = findViewById(R.id.AverageSpeed_Data);

        averageMileageLabel = findViewById(R.id.AverageMileage);
        averageMileageValue = findViewById(R.id.AverageMileage_Data);

        maxSpeedLabel = findViewById(R.id.MaxSpeed);
        maxSpeedValue = findViewById(R.id.MaxSpeed_data);

        batteryLabel = findViewById(R.id.Battery);
        batteryValue = findViewById(R.id.Battery_Data);


        currentLabel = findViewById(R.id.Current);
        currentValue = findViewById(R.id.Current_Data);

        voltageLabel = findViewById(R.id.Voltage);
        voltageValue = findViewById(R.id.Voltage_Data);

        powerLabel = findViewById(R.id.Power);
        powerValue = findViewById(R.id.Power_Data);
        powerValueTwo = findViewById(R.id.Power_Data_two);
        returnImageView = findViewById(R.id.return_iv);
        recordImageView = findViewById(R.id.aty_record);
        compassView = findViewById(R.id.cpv);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        returnImageView.setOnClickListener(this);
        recordImageView.setOnClickListener(this);


        maxSpeedValue.setVisibility(
                maxSpeedWidgetVisible ? View.VISIBLE : View.GONE);

        maxSpeedLabel.setVisibility(
                maxSpeedWidgetVisible ? View.VISIBLE : View.GONE);

        currentLabel.setVisibility(
                currentWidgetVisible ? View.VISIBLE : View.GONE);
        currentValue.setVisibility(
                currentWidgetVisible ? View.VISIBLE : View.GONE);

        voltageValue.setVisibility(
                voltageWidgetVisible ? View.VISIBLE : View.GONE);
        voltageLabel.setVisibility(
                voltageWidgetVisible ? View.VISIBLE : View.GONE);

        powerLabel.setVisibility(
                powerWidgetVisible ? View.VISIBLE : View.GONE);
        powerValue.setVisibility(
                powerWidgetVisible ? View.VISIBLE : View.GONE);

        powerValueTwo.setVisibility(
                powerWidgetVisible ? View.VISIBLE : View.GONE);

        batteryLabel.setVisibility(
                batteryWidgetVisible ? View.VISIBLE : View.GONE);
        batteryValue.setVisibility(
                batteryWidgetVisible ? View.VISIBLE : View.GONE);

        averageSpeedLabel.setVisibility(
                averageSpeedWidgetVisible ? View.VISIBLE : View.GONE);
        averageSpeedValue.setVisibility(
                averageSpeedWidgetVisible ? View.VISIBLE : View.GONE);

        averageMileageValue.setVisibility(
                averageMileageWidgetVisible ? View.VISIBLE : View.GONE);
        averageMileageLabel.setVisibility(
                averageMileageWidgetVisible ? View.VISIBLE : View.GONE);

        dashBoardView.setVisibility(
                dashBoardWidgetVisible ? View.VISIBLE : View.GONE);
        compassView.setVisibility(
                compassWidgetVisible ? View.VISIBLE : View.GONE);
        String showstrmessage = ">>" + dashBoardWidgetVisible + compassWidgetVisible + averageMileageWidgetVisible;
        // Orientation events carry the azimuth in values[0], and each event redraws the compass.
        // Updates arrive at the UI rate and stop only when onDestroy unregisters the listener.
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                azimuth = event.values[0];
                compassView.setVal(azimuth);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);

        // The projection manager is fetched only from Lollipop on. Below that it stays null, and
        // onClick ignores the record button with the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }


    /**
     * MSG_CODE_CLOSE_ACTIVITY is the code handed to the back-button confirm dialog and finishes
     * the screen. MSG_CODE_STOP_RECORDING is posted by onServiceConnected and starts recording
     * with the stored projection unless the service is already recording, so a start already made
     * by onActivityResult is not repeated.
     */
    private void handleServiceMessage(Message msg) {
        switch (msg.what) {
            case MSG_CODE_CLOSE_ACTIVITY:
                recordingRunning = false;
                finish();
                break;
            case MSG_CODE_STOP_RECORDING:
                try {
                    if (recordService != null && !recordService.isRecording()) {
                        recordService.setMediaProjection(mediaProjection);
                        recordService.startRecording();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Picks the supported preview size whose height/width ratio is closest to
     * captureSize.x/captureSize.y. For a capture size of 720×1280 the target is 0.5625, so a
     * 1280×720 preview (720/1280 = 0.5625) wins with a difference of 0. On a tie the first size
     * found is kept, because only a strictly smaller difference replaces the best.
     */
    private Point findBestPreviewSize(Camera.Parameters parameters, Point captureSize) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size bestSize = null;
        float aspectRatio = (float) captureSize.x / (float) captureSize.y;
        float minDiff = 100f;
        for (Camera.Size s : sizes) {
            float ratio = (float) s.height / (float) s.width;
            if (Math.abs(ratio - aspectRatio) < minDiff) {
                minDiff = Math.abs(ratio - aspectRatio);
                bestSize = s;
            }
        }
        return new Point(bestSize.width, bestSize.height);
    }

    /**
     * Returns null instead of throwing when the camera cannot be opened. configureCameraParameters
     * and bindCameraPreview return early on a null camera, and startPreviewMode retries on the
     * next resume.
     */
    private Camera openCamera(int cameraFacing) {
        try {
            return Camera.open(cameraFacing);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Registers this activity for surface callbacks; the preview is bound again in surfaceCreated
     * once the surface exists.
     */
    private void initSurfaceView() {
        this.surfaceView.setVisibility(View.VISIBLE);
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
    }

    /**
     * Opens camera id 0 only when no camera is held, and binds it at once if a holder is known. If
     * the surface is not ready yet, surfaceCreated binds it later.
     */
    private void openCameraIfNeeded() {
        if (camera == null) {
            cameraFacing = 0;
            camera = openCamera(cameraFacing);
            if (this.surfaceHolder != null) {
                bindCameraPreview(camera, this.surfaceHolder);
            }
        }

    }

    /**
     * Runs from both onCreate and onResume. The null check keeps it from reopening while a camera
     * is held. Because onPause releases the camera, each resume clears the title background,
     * switches to full screen and reopens the preview.
     */
    private void startPreviewMode() {
        if (camera == null) {
            titleBackgroundLayout.setBackgroundResource(R.color.transparent);
            fullScreenMode = true;
            initSurfaceView();
            openCameraIfNeeded();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Builds a new NV21 buffer from a width×height frame. The luma plane is read column by column,
     * from the rightmost column leftwards and each column top to bottom, so the input's last
     * column becomes the first output row. The interleaved chroma plane is then read the same way
     * in two-byte pairs, stepping x down by 2 over height/2 rows. For width 4 and height 2 the
     * output holds 12 bytes, and its first two are input[3] and input[7].
     */
    private byte[] rotateNv21(byte[] input, int width, int height) {
        byte[] output = new byte[width * height * 3 / 2];
        int frameSize = width * height;
        int i = 0;
        for (int x = width - 1; x >= 0; x--) {
            for (int y = 0; y < height; y++) {
                output[i++] = input[y * width + x];
            }
        }
        for (int x = width - 1; x > 0; x = x - 2) {
            for (int y = 0; y < height / 2; y++) {
                output[i++] = input[(frameSize + y * width + x - 1)];
                output[i++] = input[frameSize + y * width + x];
            }
        }
        return output;
    }

    /**
     * Continuous-picture focus is set only when the camera lists it, since an unsupported mode
     * would make setParameters fail. The picture size comes from CameraHelper, given the supported
     * sizes and 800.
     */
    private void configureCameraParameters(Camera camera) {
        if (camera == null)
            return;

        Camera.Parameters params = camera.getParameters();

        if (params.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        Camera.Size needSize = CameraHelper.getInstance().choosePictureSize(params.getSupportedPictureSizes(), 800);
        params.setPictureSize(needSize.width, needSize.height);

        // The preview size is 1280×720 when the device lists it as supported.
        if (params.getSupportedPreviewSizes().contains(camera.new Size(1280, 720))) {
            params.setPreviewSize(1280, 720);
        }

        camera.setParameters(params);
        // The surface view is sized to the full screen and centered, whatever preview size was
        // chosen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ThemeUtils.getScreenWidth(this), ThemeUtils.getScreenHeight(this));
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Applies the parameters, attaches the holder, sets the display orientation for cameraFacing
     * and then starts the preview. previewStarted is set only when every step succeeded; an
     * IOException from setPreviewDisplay is logged and leaves the preview stopped.
     */
    private void bindCameraPreview(Camera mCamera, SurfaceHolder holder) {
        if (mCamera == null)
            return;

        try {
            configureCameraParameters(mCamera);
            mCamera.setPreviewDisplay(holder);
            CameraHelper.getInstance().setCameraDisplayOrientation(this, cameraFacing, mCamera);
            // With both the "unitsw" and "black_screen_sw" preferences on, the holder's canvas is
            // mirrored horizontally about its center by scaling x by -1.
            if (PreferenceUtil.getBoolean("unitsw", false) && PreferenceUtil.getBoolean("black_screen_sw", false)) {
                Canvas canvas = holder.lockCanvas();
                canvas.scale(-1, 1, canvas.getWidth() / 2, canvas.getHeight() / 2);
            }
            mCamera.startPreview();
            previewStarted = true;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * EventBus delivers on the main thread, so views are updated directly. A null event is
     * ignored; otherwise every text widget is refreshed on each event, hidden ones included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean event) {
        deviceData = event;
        if (deviceData == null) {
            return;
        }

        if (isFirst) {
            Logger.log("notifyDataSetChanged", "isFirst");
            isFirst = false;
        }
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，数字的长度！
        if (event.getNowMaxSpeedNum() != null && !event.getNowMaxSpeedNum().equals("")) {
            // A null or empty peak value leaves the dashboard's max marker unchanged;
            // ThemeUtils.formatValue gets "0" as its second argument.
            dashBoardView.setMaxSpeed(Float.valueOf(ThemeUtils.formatValue(event.getNowMaxSpeedNum(), "0")));
        }
        // The needle moves only when both current and speed parse as non-negative numbers;
        // otherwise it keeps its last speed. Speed is rounded to two decimals: "23.456" gives
        // 2345.6, which rounds to 2346, then 23.46.
        if (NumberParser.isNumber(event.getCurrent()) && Float.valueOf(event.getCurrent()) >= 0 && NumberParser.isNumber(event.getSpeed()) && Float.valueOf(event.getSpeed()) >= 0) {//计算仪表盘速度
            dashBoardView.setSpeed((double) Math.round((double) (Float.valueOf(event.getSpeed()) * 100)) / 100);
        }
        averageSpeedValue.setText(ThemeUtils.formatSpeed(event.getAverageSpeed()));//平均速度
        maxSpeedValue.setText(ThemeUtils.formatSpeed(event.getMaxSpeed()));
        // A stored "power" preference, when present, is shown in place of the percentage computed
        // from the reported kWh.
        batteryValue.setText(PreferenceUtil.getString("power", "" + ThemeUtils.getBatteryPercent(event.getKwh())) + "%");//剩余电量
        currentValue.setText(event.getCurrent() + "A");//电流
        voltageValue.setText(event.getVoltage() + "V");//电压
        powerValue.setText(event.getOutputPower() + "%");
        // Output power is voltage times current, e.g. 84.0 V × 2.5 A = 210.00 W. It is shown
        // only when both strings parse as numbers.
        if (NumberParser.isNumber(event.getVoltage()) && NumberParser.isNumber(event.getCurrent())) {
            powerValueTwo.setText(df.format(Float.valueOf(event.getVoltage()) * Float.valueOf(event.getCurrent())) + " W");
        }
        averageMileageValue.setText(ThemeUtils.formatDistance(event.getTripDist(), "2"));
    }

    /**
     * Lets only the first device event write the log line.
     */
    private boolean isFirst = true;
    private Boolean test = Boolean.FALSE;

    /**
     * The other half of the start handshake. On RESULT_OK it stores the projection and starts
     * recording at once if the service is already bound and idle; if the bind has not finished,
     * onServiceConnected starts it instead. Any other result resets the button icon and both
     * recording flags, so the next tap starts over.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE) {
            if (resultCode == RESULT_OK) {
                mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                try {
                    if (recordService != null && !recordService.isRecording()) {
                        recordService.setMediaProjection(mediaProjection);
                        recordService.startRecording();
                        Toast.makeText(this, R.string.start_record, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                recordImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.record_off));
                recordingToggled = false;
                recordingRunning = false;
            }
        }
    }


    /**
     * While recording, back shows a confirm dialog carrying messageHandler and
     * MSG_CODE_CLOSE_ACTIVITY, so a confirmation finishes the screen through handleServiceMessage.
     * Otherwise back finishes directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_iv:
                if (recordingRunning) {
                    DialogHelper.showConfirmDialog(this, messageHandler, MSG_CODE_CLOSE_ACTIVITY,
                            getString(R.string.recording), getString(R.string.cancel), getString(R.string.ok));
                } else {
                    recordingRunning = false;
                    finish();
                }

                break;
            // Below Lollipop the record button does nothing.
            case R.id.aty_record:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (!recordingToggled) {
                        recordImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.record_on));
                        recordingToggled = true;
                        recordingRunning = true;
                        Intent intent;
                        // Binding is asynchronous, so the service may still be null when the
                        // capture result arrives. In that case onServiceConnected starts
                        // recording once it runs.
                        if (recordService == null) {
                            intent = new Intent(this, RecordService.class);
                            bindService(intent, recordServiceConnection, Context.BIND_AUTO_CREATE);
                        }
                        // The user must grant screen capture each time. Recording starts
                        // only on RESULT_OK.
                        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE);
                    } else {
                        // Stopping stops and unbinds the service and sets it to null, so the next
                        // start binds again. It drops the projection so a late onServiceConnected
                        // cannot start recording with it, and it clears the full-screen flag.
                        recordImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.record_off));
                        recordingRunning = false;
                        if (recordService != null ) {
                            recordService.stopRecording();
                            unbindService(recordServiceConnection);
                            recordService = null;
                        }
                        mediaProjection = null;
                        fullScreenMode = false;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        recordingToggled = false;
                    }
                }
                break;
        }
    }


    /**
     * Passes every message to handleServiceMessage on the looper it was created on.
     */
    private class RecordMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleServiceMessage(msg);
            super.handleMessage(msg);
        }
    }

    /**
     * Registers for EventBus here, and onDestroy unregisters. In black-screen mode the surface
     * shows a solid color instead of the camera; the color is set only from Marshmallow, where
     * Activity.getColor exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_record2);
        EventBus.getDefault().register(this);
        EventBusHelper.init(this);
        init();
        if (PreferenceUtil.getBoolean("black_screen_sw", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                surfaceView.setBackgroundColor(getColor(R.color.moving_publish_main_color));
            }
            surfaceView.setVisibility(View.VISIBLE);
        } else {
            startPreviewMode();
        }
    }

    /**
     * Stops and unbinds any recording, releases the camera, and unregisters from EventBus and the
     * orientation sensor, undoing what onCreate registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recordService != null) {
            recordService.stopRecording();
            unbindService(recordServiceConnection);
            recordService = null;
        }
        this.releaseCamera();
        EventBus.getDefault().unregister(this);
        sensorManager.unregisterListener(sensorListener);
    }


    /**
     * Frees the camera whenever the screen leaves the foreground; onResume reopens it through
     * startPreviewMode.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.releaseCamera();
    }

    /**
     * Repeats onCreate's choice between black screen and camera preview, which reopens the camera
     * that onPause released.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PreferenceUtil.getBoolean("black_screen_sw", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                surfaceView.setBackgroundColor(getColor(R.color.moving_publish_main_color));
            }
            surfaceView.setVisibility(View.VISIBLE);
        } else {
            startPreviewMode();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * With no camera held it does nothing, so onPause and onDestroy can both call it. Otherwise it
     * clears the preview callback, stops the preview and releases the camera.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();//释放相机
            camera = null;//声明为NULL是为了方便再次初始化
        }
    }

    /**
     * A size or format change stops the preview and binds it again on the new holder, reapplying
     * parameters and orientation.
     */
    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            camera.stopPreview();
            bindCameraPreview(camera, holder);
        }
    }

    /**
     * Binds the held camera once the surface exists. If openCameraIfNeeded ran before the surface
     * was ready, the preview starts here.
     */
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (camera != null) {
            bindCameraPreview(camera, holder);
        }
    }

    /**
     * Nothing is done here; the camera is released in onPause.
     */
    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
