// Stand-in for the modified JCVideoPlayer that the code calls (the served fm.jiecao:jiecaovideoplayer:5.7
// lacks the fork's setOnVideoPlayUrlAndId, setActivityViewStateChange and setUp(url, id, ...)): a plain
// player view that plays its URL through android.media.MediaPlayer on a SurfaceView; tap to play or pause.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class JCVideoPlayer extends FrameLayout {
    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The player that plays now, if any: releaseAllVideos stops it. */
    private static JCVideoPlayer current;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url;
    public String videoId;
    public Object[] objects;

    public final ImageView thumbImageView;
    protected final TextView stateView;
    /**
     * Video is drawn on a SurfaceView with one MediaPlayer per view, whereas the library shares
     * one player through JCMediaManager on a TextureView.
     */
    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private OnVideoPlayUrlAndId onVideoPlayUrlAndId;
    protected ActivityViewStateChange activityViewStateChange;

    /** Told the URL and id of a video when it starts to play. */
    public interface OnVideoPlayUrlAndId {
        void onVideoPlayUrlAndId(String url, String id);
    }

    /** Turns to fullscreen by the phone's tilt in the library; the stand-in has no fullscreen window. */
    public static class JCAutoFullscreenListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This tap target, showing the state, is the only control; the stub has no seek bar,
        // progress, duration or fullscreen button, which the library's standard player has.
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        stateView.setTextSize(24);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateView.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                pause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                resume();
            } else if (currentState != CURRENT_STATE_PREPARING) {
                startVideo();
            }
        });
        setState(CURRENT_STATE_NORMAL);
    }

    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
        this.currentScreen = screen;
        // The screen value and the objects are only stored: no layout changes for the screen, and
        // no title from objects[0] is shown, unlike the library's standard player.
        this.objects = objects;
        if (this == current) releaseAllVideos();
        setState(CURRENT_STATE_NORMAL);
    }

    public void setUp(String url, String id, int screen, Object... objects) {
        this.videoId = id;
        setUp(url, screen, objects);
    }

    public void setOnVideoPlayUrlAndId(OnVideoPlayUrlAndId listener) {
        this.onVideoPlayUrlAndId = listener;
    }

    public void setActivityViewStateChange(ActivityViewStateChange change) {
        this.activityViewStateChange = change;
    }

    protected void setState(int state) {
        currentState = state;
        thumbImageView.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                ? GONE : VISIBLE);
        switch (state) {
            case CURRENT_STATE_PREPARING:
                stateView.setText("…");
                break;
            case CURRENT_STATE_PLAYING:
                stateView.setText("❚❚");
                break;
            case CURRENT_STATE_ERROR:
                stateView.setText("error");
                break;
            default:
                stateView.setText("▶");
        }
    }

    /** Plays the URL from its start; the id listener hears of it. */
    public void startVideo() {
        if (url == null || url.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        releaseAllVideos();
        current = this;
        setState(CURRENT_STATE_PREPARING);
        if (onVideoPlayUrlAndId != null) onVideoPlayUrlAndId.onVideoPlayUrlAndId(url, videoId);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(url);
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.setOnPreparedListener(mp -> {
                mp.start();
                setState(CURRENT_STATE_PLAYING);
            });
            player.setOnCompletionListener(mp -> {
                release();
                setState(CURRENT_STATE_AUTO_COMPLETE);
                if (activityViewStateChange != null) activityViewStateChange.getCurrentState(currentState);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                release();
                setState(CURRENT_STATE_ERROR);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            release();
            setState(CURRENT_STATE_ERROR);
        }
    }

    private void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    private void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (current == this) current = null;
    }

    /** Stops whatever plays, back to its first look. */
    public static void releaseAllVideos() {
        JCVideoPlayer player = current;
        if (player != null) {
            player.release();
            player.setState(CURRENT_STATE_NORMAL);
        }
    }

    /** True when the press closed a fullscreen window; the stand-in opens none. */
    public static boolean backPress() {
        return false;
    }
}
