/*
 * Horizontal correction screen: shows an instructional video player and a button that sends a
 * fixed correction command over BLE and starts a one-second countdown on that button. The count
 * lives in a static field shared with CountdownTask, which ticks it down and ends the run. The
 * correcting flag, set by the task, decides whether a later press starts a new timer or only
 * cleans up. onDestroy cancels any timer and resets the shared count, so the next screen starts
 * from 11.
 */
package com.weldabex.dlc.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.databinding.AtyCorrectionBinding;

import java.util.Timer;

import unnamed.BleSender;
import unnamed.ThemeUtils;

public class HorizontalCorrectionAct extends BaseHandlerAct {
    AtyCorrectionBinding binding;

    /**
     * Static, so it outlives any one instance; both this class and CountdownTask put it back to 11
     * when a run ends.
     */
    public static int countdownSeconds = 11;
    Timer timer;


    private String videoUrl = "https://video.example/upload/video/service/VID20230829094900.mp4";

    /**
     * Written from the timer thread by CountdownTask and read on the UI thread in startCorrection.
     */
    boolean correcting = false;


    private static void onVideoClicked(View v) {
    }

    private static void onVideoUrlChanged(String s, String s1) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_correction);
        binding.commonTitle.imgBack.setOnClickListener(this::onBackClicked);
        binding.commonTitle.tvTitle.setText(getString(R.string.horizontal_alignment));
        binding.videoPlayer.thumbImageView.setImageResource(R.drawable.logo);
        binding.videoPlayer.setOnVideoPlayUrlAndId(HorizontalCorrectionAct::onVideoUrlChanged);

        binding.videoPlayer.setUp(videoUrl, 0, new Object[]{"", ""});

        binding.videoPlayer.setOnClickListener(HorizontalCorrectionAct::onVideoClicked);

        binding.positionButton.setOnClickListener(this::startCorrection);
        // Theme types other than 0 and 1 leave the layout's own colours and drawables untouched.
        switch (ThemeUtils.getThemeType()) {
            case 0: // dark theme
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.imgBack.setImageResource(R.drawable.icon_btn_back);
                binding.commonTitle.tvTitle.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.firstText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.secondText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.secondText.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.thirdText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.positionButton.setBackground(getResources().getDrawable(R.drawable.btn_yellow_seylte));
                binding.positionButton.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1: // light theme
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.imgBack.setImageResource(R.drawable.back_19);
                binding.commonTitle.tvTitle.setTextColor(getResources().getColor(R.color.color_19));
                binding.firstText.setTextColor(getResources().getColor(R.color.color_19));
                binding.secondText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.secondText.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.thirdText.setTextColor(getResources().getColor(R.color.color_19));
                binding.positionButton.setBackground(getResources().getDrawable(R.drawable.btn_seylte_on_lb));
                binding.positionButton.setTextColor(getResources().getColor(R.color.white));
                break;
        }

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void startCorrection(View view) {
        // 20-byte correction command frame
        byte[] bytes = new byte[20];
        // Only the first two and the last four bytes are set; bytes 2 to 15 stay zero from array
        // creation.
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0X55;
        bytes[16] = (byte) 0x89;
        bytes[17] = (byte) 0x14;
        bytes[18] = (byte) 0X5A;
        bytes[19] = (byte) 0X5A;
        // The command is sent on every press, even while a countdown is already running.
        BleSender.sendRepeated(bytes, false);
        // From 11, the task first runs after 10 ms and shows 10, then one lower each second,
        // reaching 0 on the eleventh run. The twelfth run cancels the timer, so a cycle lasts
        // about 11 seconds.
        if (!correcting) {
            timer = new Timer();
            timer.schedule(new CountdownTask(this), 10, 1000); // 每隔1秒递减倒计时
        } else {
            // A press during a countdown only stops it when the count has already reached zero;
            // otherwise the running timer carries on untouched.
            if (countdownSeconds <= 0) {
                timer.cancel();
                countdownSeconds = 11;
                correcting = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Reset even when no timer was created, since the static count would otherwise carry into
        // the next instance.
        countdownSeconds = 11;

    }
}
