/*
 * Plays a fixed online video on a SurfaceView. The player is created in onCreate and prepared
 * asynchronously. The surface callback attaches it to the display once the surface exists, and the
 * prepared listener starts playback and sets the flag that onResume relies on. onPause and
 * onResume pause and restart it. When the surface is destroyed the player is released and the
 * field nulled, so later lifecycle calls see null and do nothing.
 */
package com.weldabex.dlc.activity.main;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;

public class HorizontalAlignmentActivity extends BaseHandlerAct implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    /**
     * Set only by the prepared listener; it keeps onResume from calling start on a player that is
     * still preparing.
     */
    private boolean prepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_alignment);

        surfaceView = findViewById(R.id.surfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        mediaPlayer = new MediaPlayer();
        try {
            // 替换为您的在线视频 URL
            String videoUrl = "https://video.example/upload/video/service/VID20230829094900.mp4\t";

            mediaPlayer.setDataSource(this, Uri.parse(videoUrl));
            mediaPlayer.prepareAsync(); // 异步准备媒体播放器
            mediaPlayer.setOnPreparedListener(this::startPlayback); // 设置准备监听器

            // 设置播放完成和错误监听器（可选）
            mediaPlayer.setOnCompletionListener(HorizontalAlignmentActivity::onPlaybackComplete);
            mediaPlayer.setOnErrorListener(HorizontalAlignmentActivity::onPlaybackError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the field's player rather than the callback argument; here both refer to the same
     * instance.
     */
    private void startPlayback(MediaPlayer mediaPlayer) {

        prepared = true;
        this.mediaPlayer.start(); // 开始播放视频

    }

    private static void onPlaybackComplete(MediaPlayer mediaPlayer) {
        // 播放完成时执行的操作
    }

    /**
     * Returning true tells MediaPlayer the error was handled, so the completion listener is not
     * called afterwards.
     */
    private static boolean onPlaybackError(MediaPlayer mediaPlayer, int what, int extra) {
        // 处理播放错误
        return true; // 返回 true 表示处理了错误
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Surface size or format has changed.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
