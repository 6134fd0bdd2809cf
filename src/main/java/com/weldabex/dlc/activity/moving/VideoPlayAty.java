/*
 * Full-screen video player that streams the URL from the "video_url" extra and overlays scrolling
 * comments taken from the "danmu" extra's reply group. onCreate sets up the player, then prepares
 * a DanmakuView with an empty parser. When the view reports prepared, the callback raises
 * danmakuRunning and starts a background thread. That thread feeds each reply's content to
 * addDanmaku at random intervals until onDestroy clears the flag. Lifecycle callbacks pause and
 * resume the player and overlay together.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.Random;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.controller.DrawHandler;
import unnamed.LocaleHelper;
import unnamed.Logger;
public class VideoPlayAty extends BaseActivity{

    private StandardGSYVideoPlayer videoPlayer;
    private String videoUrl;
    /**
     * Set from the "danmu" extra in onCreate; if it is null, startDanmakuLoop starts no thread.
     */
    MovingSecondBean danmuBean;

    // DanmakuView
    private DanmakuView danmakuView;
    private DanmakuContext danmakuContext;
    /**
     * Written on the UI thread in prepared and onDestroy, and read by the loop thread, so volatile
     * makes each write visible to that thread.
     */
    private volatile boolean danmakuRunning;
    /**
     * Returns an empty collection, so the view starts with no comments and every item on screen
     * comes from addDanmaku.
     */
    private BaseDanmakuParser parserProvider = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    /**
     * Must run after setContentView so that video_player can be found; playback begins here,
     * before the comment overlay is prepared.
     */
    private void init() {
        Logger.log("VideoPlayAty", "initView()");

        videoPlayer = findViewById(AppResources.Id.video_player);

        videoUrl = getIntent().getStringExtra("video_url");
        Logger.log("VideoPlayAty", "videoUrl = " + videoUrl);

        videoPlayer.setUp(videoUrl,
                true,
                "");

        videoPlayer.startPlayLogic();

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(AppResources.Drawable2.avatar);
        videoPlayer.setBackgroundResource(AppResources.Drawable2.avatar);
        videoPlayer.setFitsSystemWindows(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Called from the loop thread; returns silently if the view was never found.
     */
    private void addDanmaku(String content, boolean fromBottom) {
        if (danmakuView == null) return;

        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.textSize = dpToPx(20);
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        danmaku.textColor = -1;
        // Stamping the view's current time makes the comment due now rather than at a later
        // timeline position.
        danmaku.time = danmakuView.getCurrentTime();

        // Only a true argument adds the green border; the loop always passes false.
        if (fromBottom) {
            danmaku.borderColor = 0xFF00FF00; // 绿色
        }

        danmakuView.addDanmaku(danmaku);
    }

    // 开启弹幕轮播
    private void startDanmakuLoop() {
        if(danmuBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (danmakuRunning) {
                    // 每次循环写在数组中的所有内容

                    for (int i = 0; i < danmuBean.getReply_group().size(); i++) {
                        Random random = new Random();
                        int time = random.nextInt(2000);
                        boolean fromBottom = false;

                        addDanmaku(danmuBean.getReply_group().get(i).getContent(), fromBottom);

                        try {
                            Thread.sleep(time);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so these two calls come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layout.aty_video_play);

        init();

        // This may be null when the extra is absent; it is read before prepare, so the loop
        // started from prepared sees it.
        danmuBean = getIntent().getParcelableExtra("danmu");
        Logger.log("danmu", "" + danmuBean);

        // 初始化 DanmakuView
        DlcApplication.instance.addActivity(this);
        danmakuView = findViewById(AppResources.Id.danmaku_view);
        danmakuView.enableDanmakuDrawingCache(true);
        // prepared sets danmakuRunning before starting the loop, because the loop's while
        // condition would otherwise be false at once.
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // 开始播放弹幕
                danmakuRunning = true;
                danmakuView.start();
                // 启动轮播逻辑
                startDanmakuLoop();
            }

            @Override
            public void updateTimer(DanmakuTimer danmakuTimer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }
        });

        // The context must exist before prepare and before any addDanmaku call, since addDanmaku
        // builds items through its factory.
        danmakuContext = DanmakuContext.create();

        danmakuView.prepare(parserProvider, danmakuContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the loop thread stop after its current pass.
        danmakuRunning = false;
        // 释放弹幕
        danmakuView.release();

        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        // Only a prepared view is paused, because onPause can arrive before the prepared callback.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 工具方法：单位转换
    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

}
