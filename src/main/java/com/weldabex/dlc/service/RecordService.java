/*
 * Records the screen and microphone into an MP4 file from a foreground, bound service. A client
 * binds and gets the service through ServiceBinder. It must call setScreenParams and
 * setMediaProjection before startRecording, which sets up the MediaRecorder, mirrors the screen
 * into the recorder's surface through a virtual display, and starts capture. stopRecording ends
 * capture, resets the recorder, releases the display and the projection, and asks the media
 * scanner to index the file so a toast can show its path. The recording flag, recorder, display
 * and projection are state shared by these calls.
 */
package com.weldabex.dlc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import unnamed.Logger;
import java.io.File;
import java.io.IOException;

public class RecordService extends Service{
    /**
     * Set true only after recorder.start() and cleared at the start of stopRecording, so a second
     * start or stop is refused.
     */
    public boolean recording = false;
    private int width = 720;
    private int height = 1080;
    private int density;
    private MediaRecorder recorder;
    private VirtualDisplay virtualDisplay;
    private MediaProjection projection;
    private NotificationManager notificationManager;

    /**
     * Serves as the notification channel id, as a string, and also as the foreground notification
     * id.
     */
    private int channelId = 2;
    private String channelName = "RecordService";
    private String outputPath;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setupVirtualDisplay() {
        // The recorder's surface only exists after prepare(), so this runs after prepareRecorder;
        // AUTO_MIRROR copies the main display into that surface at the given size and density.
        virtualDisplay = projection.createVirtualDisplay("MainScreen", width, height, density
                , DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null
                , null);
    }

    private Notification buildNotification() {
        Intent intent = new Intent(this, MainFragmentAty.class);
        // 创建TaskStackBuilder
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // 添加Intent到栈顶
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent;
        // 获取PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.login_logo)
                .setContentTitle("Voltride is recording the screen")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // On O and above this must match the channel created in onCreate, or the notification is
        // not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(String.valueOf(channelId));
        }

        return builder.build();
    }

    private void prepareRecorder() {
        // MediaRecorder needs its sources first, then the output format, then the encoders and
        // other parameters, then prepare(); any other order makes these setters throw.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        }
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Round the height down to a multiple of 10
        if(height % 10 > 0){
            height = height - height%10;
        }
        recorder.setVideoSize(width, height);
        recorder.setVideoFrameRate(30);
        // Each recording gets a new name from the current time in milliseconds, and the path is
        // kept for the media scan in stopRecording.
        outputPath= getOutputDirectory() + System.currentTimeMillis() + ".mp4";
        recorder.setOutputFile(outputPath);
        // This gives two bits per pixel, so 720 by 1080 yields 1,555,200 bits per second.
        recorder.setVideoEncodingBitRate(width * 2 * height);

        try {
            // A failed prepare is only logged, and startRecording carries on regardless.
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.log(channelName, e.toString());
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public String getOutputDirectory() {
        String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
        Logger.log(channelName, directory);
        File dir = new File(directory);
        // Returns the path with a trailing slash when the directory exists or can be created, and
        // otherwise null.
        return dir.exists() || dir.mkdirs() ? directory : null;
    }

    public boolean isRecordingState() {
        return recording;
    }

    /**
     * Sets the screen size and density used for recording.
     *
     * @param _width
     * @param _height
     * @param _density
     */
    public void setScreenParams(int _width, int _height, int _density) {
        width = _width;
        height = _height;
        density = _density;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        projection = mediaProjection;
    }

    public boolean startRecording() {
        // A projection from the user's capture consent is required, and a start while already
        // recording returns false.
        if (projection == null || recording) {
            return false;
        }

        prepareRecorder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupVirtualDisplay();
        }
        recorder.start();
        recording = true;
        return true;
    }

    public boolean stopRecording() {
        if (!recording) {
            return false;
        }
        // The flag is cleared first, so a repeated call, such as the one from onDestroy, returns
        // false.
        recording = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.pause();
        }

        // stop() throws when no valid data was recorded, e.g. no frames arrived. The file is then
        // broken, so it is neither scanned nor reported as saved. The recorder is reset and the
        // display released either way.
        boolean saved = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            saved = false;
        }
        // reset returns the recorder to its initial state, so prepareRecorder can configure it
        // again for the next recording.
        recorder.reset();
        virtualDisplay.release();

        // Once the projection is stopped, setMediaProjection must be given a new projection before
        // the next startRecording.
        projection.stop();
        MediaScannerConnection.OnScanCompletedListener onScanCompletedListener=new MediaScannerConnection.OnScanCompletedListener(){
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Logger.log("onScanCompleted",path);
                // The scanner calls back on a binder thread, which has no looper for a toast.
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(RecordService.this, getString(R.string.video_has_saved_to) + path, Toast.LENGTH_SHORT).show());
            }
        };
        if (saved) {
            MediaScannerConnection.scanFile(RecordService.this,new String[]{outputPath},new String[]{"video/mp4"},
                    onScanCompletedListener);
        }
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(channelId), channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // A foreground service must show a notification, and channelId doubles here as that
        // notification's id.
        startForeground(channelId, buildNotification());  //为服务设置一个Notification

        HandlerThread serviceThread = new HandlerThread("service_thread", Process.THREAD_PRIORITY_BACKGROUND);
        serviceThread.start();

        recording = false;
        recorder = new MediaRecorder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishes any recording in progress so its file is completed; when idle this returns
        // false and does nothing.
        stopRecording();
    }

    /**
     * Lets a bound client in the same process call the service's methods directly.
     */
    public class ServiceBinder extends Binder {
        public RecordService getService(){
            return RecordService.this;
        }
    }

}
