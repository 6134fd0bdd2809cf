/*
 * A single shared instance holds at most one MediaRecorder and one MediaPlayer at a time.
 * startRecord creates an AMR file named after the current time, starts the recorder and starts a
 * task on the main looper that polls the input level every 100 ms; stopRecord halts both and
 * reports the file and its length. play and stopPlay manage the player the same way, and release
 * drops both along with the record listener.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.weldabex.dlc.DlcApplication;

import java.io.File;

/**
 * Records the voice messages of the chat screens into the app's cache and reports to one listener:
 * state "2" with the input level (0 to 7) while recording, "0" with the file and its length in
 * seconds when the recording ends, "1" when it fails. Also plays a voice message and tells when it
 * has finished.
 */
public class VoicePlayer {

    public interface RecordListener {
        void onRecord(String filePath, String state, int level, int seconds);
    }

    public interface PlayCompleteListener {
        void onPlayComplete(String filePath);
    }

    /** True while a voice message plays. */
    public boolean isPlaying;

    private static VoicePlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private RecordListener listener;
    private PlayCompleteListener playCompleteListener;
    private String filePath;
    private long startTime;

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    public void setOnRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public void setRecordListener(RecordListener listener) {
        setOnRecordListener(listener);
    }

    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            // getMaxAmplitude returns the peak since the last call, up to 32767; multiplying by 8
            // and dividing by 32768 maps it to eight steps, so 16384 gives 4 and 32767 gives 7.
            int level = Math.min(7, recorder.getMaxAmplitude() * 8 / 32768);
            notifyListener(null, "2", level, 0);
            // The task re-posts itself every 100 ms until removeCallbacks or a null recorder ends
            // the chain.
            handler.postDelayed(this, 100);
        }
    };

    public void startRecord() {
        // Any recording still running is stopped first, which reports it as finished before the
        // new one starts.
        stopRecord();
        File dir = new File(DlcApplication.getContext().getCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            handler.post(levelTask);
        } catch (Exception e) {
            releaseRecorder();
            notifyListener(null, "1", 0, 0);
        }
    }

    public void stopRecord() {
        if (recorder == null) return;
        handler.removeCallbacks(levelTask);
        // The length is in whole seconds, truncated: 2900 ms reports 2.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        boolean stopped = true;
        try {
            // MediaRecorder.stop throws when no valid audio was captured, for example after a very
            // short press; that case is reported as "1" instead of handing out the file.
            recorder.stop();
        } catch (Exception e) {
            stopped = false;
        }
        releaseRecorder();
        if (stopped) {
            notifyListener(filePath, "0", 0, seconds);
        } else {
            notifyListener(null, "1", 0, 0);
        }
    }

    public void setOnPlayCompleteListener(PlayCompleteListener listener) {
        this.playCompleteListener = listener;
    }

    /** Plays the file; the complete listener hears of it when it ends or cannot be played. */
    public void play(File file) {
        stopPlay();
        String path = file.getAbsolutePath();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // The completion callback and a failure during setup both end in finishPlay, so the
            // complete listener hears of the play either way.
            player.setOnCompletionListener(mp -> finishPlay(path));
            player.prepare();
            player.start();
            isPlaying = true;
        } catch (Exception e) {
            finishPlay(path);
        }
    }

    private void finishPlay(String path) {
        // The player is released before the listener is called, so the listener can start another
        // play at once.
        stopPlay();
        if (playCompleteListener != null) {
            playCompleteListener.onPlayComplete(path);
        }
    }

    public void stopPlay() {
        isPlaying = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void release() {
        handler.removeCallbacks(levelTask);
        releaseRecorder();
        stopPlay();
        listener = null;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void notifyListener(String path, String state, int level, int seconds) {
        if (listener != null) {
            listener.onRecord(path, state, level, seconds);
        }
    }
}
