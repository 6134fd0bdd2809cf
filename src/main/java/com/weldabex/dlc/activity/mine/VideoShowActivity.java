/*
 * Plays one video in a JCVideoPlayerStandard, taking its source from a static field that
 * toVideoShowActivity fills in. onCreate binds the player and gives it the URL. onResume registers
 * an accelerometer listener from the player library and onPause unregisters it and releases every
 * player, so the two calls must stay paired. Any state the player reports, or a back press the
 * player does not handle, closes the activity.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import chatuidemo.ui.BaseActivity;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.VideoMegPlay;

import fm.jiecao.jcvideoplayer_lib.ActivityViewStateChange;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 展示视频
 * @ClassName: VideoShowActivity
 */
public class  VideoShowActivity extends BaseActivity implements ActivityViewStateChange {

    /**
     * Shared by all instances; onCreate calls getWebUrl on it, so it must be set before the
     * activity is created.
     */
    public static VideoMegPlay videoMegPlay;

    public static void toVideoShowActivity(Context context, VideoMegPlay vPlay) {
        Intent intent = new Intent(context, VideoShowActivity.class);
        context.startActivity(intent);
        // startActivity returns before the new activity is created, so this assignment is in place
        // when onCreate reads the field.
        videoMegPlay = vPlay;
    }



    JCVideoPlayerStandard jcVideoPlayerStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_videoshow);
        initEvent();
        jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.content_tv);
        // Registering the activity here is what lets getCurrentState close the screen.
        jcVideoPlayerStandard.setActivityViewStateChange(this);
        jcVideoPlayerStandard.setUp(videoMegPlay.getWebUrl(),
                2, "");
    }

    private void initEvent() {
        // The sensor manager and listener are only created here, and onResume and onPause use
        // both, so initEvent must run in onCreate.
        mSensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onBackPressed() {
        // When the library's static back handler returns true it has handled the press itself, and
        // the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }
    private SensorManager mSensorManager;
    private SensorEventListener mSensorEventListener;

    @Override
    public void getCurrentState(int currentState) {
        // currentState is not inspected; every state change the player reports ends the activity.
        finish();
    }

}
