/*
 * Plays the video whose URL arrives in the "video_url" extra full screen, and overlays the replies
 * from the "danmu" extra as scrolling comments. onCreate sets up and starts the player, then
 * prepares the DanmakuView with an empty parser. Once the view reports it is prepared, a worker
 * thread keeps adding each reply's text at random intervals while isDanmuRunning is true. Pause,
 * resume and destroy are forwarded to both the player and the comment view, and onDestroy clears
 * the flag so the worker's loop ends.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MovingSecondBean3;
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
public class VideoPlayAty2 extends BaseActivity {
    private StandardGSYVideoPlayer videoPlayer;
    private String videoUrl;
    MovingSecondBean3 danmuData;

    private DanmakuContext danmakuContext;
    /**
     * The main thread writes this flag and the worker thread reads it, hence volatile. prepared()
     * sets it and onDestroy clears it.
     */
    private volatile boolean isDanmuRunning;
    /**
     * Returns an empty collection, so the view starts with no comments and every comment comes
     * from addDanmu.
     */
    private BaseDanmakuParser danmakuParser=new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };

    private void init(){
        Logger.log("VideoPlayAty","initView()");
        videoPlayer = (StandardGSYVideoPlayer)findViewById(R.id.video_player);
        videoUrl = getIntent().getStringExtra("video_url");
        Logger.log("VideoPlayAty","videoUrl = "+videoUrl);
        // Loads the URL with an empty title and starts playback at once.
        videoPlayer.setUp(videoUrl,true,"");
        videoPlayer.startPlayLogic();

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.avatar);
        videoPlayer.setBackgroundResource(R.drawable.avatar);

        videoPlayer.setFitsSystemWindows(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               VideoPlayAty2.this.onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper=new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so removing the title bar and
        // setting the full-screen flag come before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_video_play);
        init();
        //弹幕
        danmuData =  getIntent().getParcelableExtra("danmu");
        Logger.log("danmu",danmuData+"");

        DlcApplication.instance.addActivity(this);
        danmakuView = findViewById(R.id.danmaku_view);
        danmakuView.enableDanmakuDrawingCache(true);
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer danmaku) {

            }

            @Override
            public void drawingFinished() {

            }

            @Override
            public void danmakuShown(BaseDanmaku item) {

            }

            @Override
            public void prepared() {
                // Runs once the view has prepared the parser's data; only then does drawing start
                // and the worker begin feeding comments.
                isDanmuRunning=true;
                danmakuView.start();
                startDanmuThread();
            }
        });
        danmakuContext = DanmakuContext.create();
        danmakuView.prepare(danmakuParser, danmakuContext);
    }




    private void addDanmu(String content, boolean withBorder){
        if (danmakuView == null) return;
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1); //创建一个新的弹幕

        danmaku.text = content;

        danmaku.padding = 5;

        danmaku.textSize = dpToPx(20F);

        danmaku.textColor = -1; //设置为白色

        // Giving each comment the view's current time makes it appear straight away rather than at
        // a later timestamp.
        danmaku.time = danmakuView.getCurrentTime();

        if (withBorder) {
            danmaku.borderColor = 0xFF00FF00; // border color - green
        }

        danmakuView.addDanmaku(danmaku);
    }

    private DanmakuView danmakuView;
    private void startDanmuThread(){
        // Returns when no danmu extra was given. Otherwise the worker goes through the reply list
        // from start to end, sleeping 0 to 1999 ms after each reply, and then repeats the whole
        // list; isDanmuRunning is checked only between full passes.
        if(danmuData==null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 在子线程中循环调用addDanmu进行发送弹幕
                while (isDanmuRunning) {
                    for (int i = 0; i < danmuData.getReplyGroup().size(); i++) {
                        Random random = new Random();
                        int randomNum = random.nextInt(2000);
                        // 随机添加弹幕
                        addDanmu(danmuData.getReplyGroup().get(i).getContent(), false);
                        // 随机间隔 0~2 秒
                        try {
                            Thread.sleep(randomNum);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the worker stop at its next pass check; the view is then cleared
        // and released, and all GSY videos are freed.
        isDanmuRunning = false;
        danmakuView.clear();
        danmakuView.release();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        // The view is paused only if prepare has finished; onResume resumes it only when it is
        // both prepared and paused.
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


    public int dpToPx(float dp) {
        // Uses scaledDensity, so the user's font scale applies as well. For example, 20 at a
        // scaledDensity of 3.0 gives 60.5, which is truncated to 60.
        return (int) (dp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


}
