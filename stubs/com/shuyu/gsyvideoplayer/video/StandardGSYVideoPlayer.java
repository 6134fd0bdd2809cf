// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry here): a plain player view
// that plays its URL through android.media.MediaPlayer on a SurfaceView, with a title, a state line, a thumb
// area (tap to play), a back button and a fullscreen button.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Unlike the library, where GSYVideoManager owns one shared media engine, each view here owns its
 * own MediaPlayer: startPlayLogic makes one and registers the view as current, and release or
 * detaching from the window frees it and clears that registration.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final SurfaceView surfaceView;
    private final FrameLayout thumbLayout;
    private final TextView titleView;
    private final TextView stateView;
    private final Button backButton;
    private final Button fullscreenButton;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String url;
    private String title = "";
    private boolean looping;
    private boolean fullscreen;
    private int backVisibilityBeforeFull;
    private GSYSampleCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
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
        thumbLayout = new FrameLayout(context);
        thumbLayout.setOnClickListener(v -> startPlayLogic());
        addView(thumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backButton = new Button(context);
        backButton.setText("<");
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new Button(context);
        fullscreenButton.setText("[ ]");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        showState("▶");
    }

    private void showState(String text) {
        stateView.setText(text);
    }

    /**
     * cacheWithPlay is ignored, so the URL is always streamed directly, unlike the library, which
     * plays through its local cache proxy when it is true.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        titleView.setText(this.title);
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        if (view == null) return;
        if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
        thumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageViewLayout() {
        return thumbLayout;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Always returns this view, unlike the library, which hands back the separate fullscreen
     * player while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** The stand-in never rotates the screen: accepted and ignored. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /** Accepted and ignored, as above. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Back to the idle look: thumb shown, nothing playing. */
    public void initUIState() {
        release();
        thumbLayout.setVisibility(VISIBLE);
        showState("▶");
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            showState("no video");
            return;
        }
        release();
        GSYVideoManager.instance().setCurrentPlayer(this);
        thumbLayout.setVisibility(GONE);
        showState("loading");
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(url);
            player.setLooping(looping);
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.setOnPreparedListener(mp -> {
                applyMute(GSYVideoManager.instance().isNeedMute());
                mp.start();
                showState("");
                if (callBack != null) callBack.onPrepared(url, title);
            });
            player.setOnCompletionListener(mp -> {
                showState("▶");
                thumbLayout.setVisibility(VISIBLE);
                if (callBack != null) callBack.onAutoComplete(url, title);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                showState("error");
                thumbLayout.setVisibility(VISIBLE);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            showState("error");
            thumbLayout.setVisibility(VISIBLE);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showState("▶");
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.start();
                showState("");
            } catch (IllegalStateException ignored) {
                // not prepared yet: it starts when it is
            }
        }
    }

    public void applyMute(boolean mute) {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    /** Lets the player cover the screen; its back button then leaves fullscreen. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Only the window flag changes; the view keeps its place and size. actionBar and statusBar
        // are ignored and nothing is returned, unlike the library, which builds a new fullscreen
        // player over the content and returns it.
        if (fullscreen) return;
        fullscreen = true;
        Activity activity = findActivity(context);
        if (activity != null) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backVisibilityBeforeFull = backButton.getVisibility();
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(v -> quitFullscreen(activity));
        if (callBack != null) callBack.onEnterFullscreen(url, title);
    }

    private void quitFullscreen(Activity activity) {
        fullscreen = false;
        if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton.setVisibility(backVisibilityBeforeFull);
        backButton.setOnClickListener(null);
        if (callBack != null) callBack.onQuitFullscreen(url, title);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
