/*
 * Plays a recorded video whose path arrives in the "text" extra. The path is shown in a text view,
 * and a VideoView is created in code and placed in that text view's parent. Four buttons start,
 * pause, resume-and-start, or toast the duration. init must run before bindViews, because
 * bindViews uses the fields it assigns.
 */
package com.weldabex.dlc.activity.takevideo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;

import unnamed.LocaleHelper;

public class SuccessActivity extends BaseActivity implements View.OnClickListener {
    private TextView text;
    private Button button1,button2,button3,button4;
    private String videoPath;
    private VideoView showVideo;

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_success);
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        videoPath = getIntent().getExtras().getString("text");
        init();
        bindViews();
    }

    private void init(){
        text = (TextView) findViewById(AppResources.Id.text);
        button1 = (Button) findViewById(AppResources.Id.button1);
        button2 = (Button) findViewById(AppResources.Id.button2);
        button3 = (Button) findViewById(AppResources.Id.button3);
        button4 = (Button) findViewById(AppResources.Id.button4);
        showVideo = new VideoView(this);
        ((ViewGroup) text.getParent()).addView(showVideo);

    }

    private void bindViews(){
        text.setText(videoPath);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        showVideo.setVideoPath(videoPath);

    }

    @Override
    public void onClick(View view) {
        if(view.getId() == AppResources.Id.button1){
            showVideo.start();
        }else  if(view.getId() == AppResources.Id.button2){
            showVideo.pause();
        }else  if(view.getId() == AppResources.Id.button3){
            // start follows resume so that playback actually runs again.
            showVideo.resume();
            showVideo.start();
        }else  if(view.getId() == AppResources.Id.button4){
            // The duration is integer-divided by 1024, so 5120 shows as 5 and anything under 1024
            // shows as 0.
            Toast.makeText(SuccessActivity.this, "视频长度：" + showVideo.getDuration() / 1024 + "M", Toast.LENGTH_SHORT).show();
        }
    }
}
