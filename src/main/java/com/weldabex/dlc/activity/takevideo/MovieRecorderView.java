package com.weldabex.dlc.activity.takevideo;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.weldabex.dlc.databinding.MovieRecorderViewBinding;

import java.io.File;

/**
 * Camera preview (movie_recorder_view: a SurfaceView and a ProgressBar) that records a video to a
 * file while asked: record starts it and counts the seconds on the progress bar; at
 * MAX_SECONDS it stops by itself and tells the listener; stop ends it. Without a camera nothing
 * is recorded and no file is kept.
 */
public class MovieRecorderView extends LinearLayout {
    private static final int MAX_SECONDS = 20;

    public interface OnRecordFinishListener {
        void onRecordFinish();
    }

    private final MovieRecorderViewBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File mVecordFile;
    private int timeCount;
    private OnRecordFinishListener onRecordFinishListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            timeCount++;
            binding.progressBar.setProgress(timeCount);
            if (timeCount >= MAX_SECONDS) {
                stop();
                if (onRecordFinishListener != null) onRecordFinishListener.onRecordFinish();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MovieRecorderView(Context context) {
        this(context, null);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MovieRecorderViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progressBar.setMax(MAX_SECONDS);
    }

    /** Starts recording into a new file of the app's cache; the listener hears of the stop at MAX_SECONDS. */
    public void record(OnRecordFinishListener listener, Context context) {
        stop();
        onRecordFinishListener = listener;
        timeCount = 0;
        binding.progressBar.setProgress(0);
        try {
            File dir = new File(context.getCacheDir(), "video");
            dir.mkdirs();
            mVecordFile = File.createTempFile("recording", ".mp4", dir);
            camera = Camera.open();
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setPreviewDisplay(binding.surfaceView.getHolder().getSurface());
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(mVecordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception | LinkageError e) {
            // No camera or recorder here: nothing is recorded, and no file is kept.
            releaseRecorder();
            if (mVecordFile != null) {
                mVecordFile.delete();
                mVecordFile = null;
            }
            return;
        }
        handler.postDelayed(tick, 1000);
    }

    /** Ends the recording (if any); the file stays at getmVecordFile. */
    public void stop() {
        handler.removeCallbacks(tick);
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any frame was written
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    /** Seconds recorded so far. */
    public int getTimeCount() {
        return timeCount;
    }

    public File getmVecordFile() {
        return mVecordFile;
    }
}
