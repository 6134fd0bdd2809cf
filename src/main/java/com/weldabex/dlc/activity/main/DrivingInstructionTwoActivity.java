/*
 * Second page of the driving guide. It loads a fixed teaching video into the bound player with the
 * logo as its thumbnail and styles the page for theme mode 0 or 1. Both the back image and the
 * position button close the page.
 */
package com.weldabex.dlc.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.databinding.AtyCorrection2Binding;

import java.util.Timer;

import unnamed.ThemeUtils;

public class DrivingInstructionTwoActivity extends BaseHandlerAct {

    private AtyCorrection2Binding binding;
    /**
     * Address passed to the player's setUp in onCreate, together with 0 and a two-element array of
     * empty strings.
     */
    private String videoUrl = "http://video-host.example/upload/video_demo/unicycle%20teaching%20video.mp4";
    private boolean playing = false;

    private Timer timer;
    public static int defaultCount = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_correction2);
        binding.commonTitle.backImage.setOnClickListener(this::onBackClicked);
        binding.videoPlayer.thumbImageView.setImageResource(AppResources.Drawable2.logo);
        // The URL-and-id callback and the click listener are static methods with empty bodies, so
        // nothing in this class reacts when the player calls them.
        binding.videoPlayer.setOnVideoPlayUrlAndId(DrivingInstructionTwoActivity::onVideoPlayUrlAndId);
        binding.videoPlayer.setUp(videoUrl, 0, new Object[]{"", ""});
        binding.videoPlayer.setOnClickListener(DrivingInstructionTwoActivity::onVideoClicked);
        binding.positionButton.setOnClickListener(this::onNextClicked);

        // Only modes 0 and 1 are styled. In mode 1, secondText keeps text_main_color while the
        // title and firstText change to color_19.
        switch (ThemeUtils.getThemeMode()){
            case 0 :
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.commonTitle.backFrame.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.commonTitle.backImage.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.firstText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.secondText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                break;
            case 1 :
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.commonTitle.backFrame.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.commonTitle.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.firstText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.secondText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                break;
            }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private static void onVideoPlayUrlAndId(String s, String s1) {

    }

    private static void onVideoClicked(View view) {

    }

    private void onNextClicked(View view) {
        // Page one has already finished itself, so closing here returns to whatever screen opened
        // the guide.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
