/*
 * Shows a driving-guideline screen whose title line embeds the videoTitle extra from the launching
 * Intent. The screen starts on the guide panel. Tapping play hides that panel, shows the video
 * panel and hands the videoUrl extra to the player. Back and close both finish the activity. Each
 * time the screen resumes, it asks the HTTP client for the user's equipment.
 */
package com.weldabex.dlc.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MyCarAdapter;
import com.weldabex.dlc.bean.MyCarMode;
import com.weldabex.dlc.databinding.AtyDrivingGuidelinesBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.LinkedList;
import java.util.Locale;

public class DrivingGuidelinesAty extends BaseActivity {

    AtyDrivingGuidelinesBinding binding;
    LinkedList<MyCarMode.DataDTO.DataDTOS> myCarList;
    private MyCarAdapter carAdapter;
    private String guideType;

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        intent.getStringExtra("type");
        String videoUrl = intent.getStringExtra("videoUrl");
        String videoTitle = intent.getStringExtra("videoTitle");
        intent.getStringExtra("videoIntroduce");
        binding.includedTitle.titleTv.setText(getString(AppResources.StringIds.driving_guidelines));
        // Locale.US fixes the formatting rules for the format string. A null videoTitle is
        // inserted as the text "null".
        binding.tvNextGuidelines.setText(String.format(Locale.US, getString(AppResources.StringIds.next_driving_guidelines), videoTitle));
        // The guide panel and the video panel are toggled as a pair, so exactly one of them is
        // visible. This sets the starting state, which the play handler reverses.
        binding.guideLayout.setVisibility(View.VISIBLE);
        binding.videoLayout.setVisibility(View.GONE);
        binding.includedTitle.backIv.setOnClickListener(this::onBackClick);
        binding.closeBtn.setOnClickListener(this::onCloseClick);
        // videoUrl is captured when the view is set up. Each tap sets up the player again with
        // that same URL and fresh listeners.
        binding.playBtn.setOnClickListener(view -> {
            binding.guideLayout.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.videoPlayer.thumbImageView.setImageResource(AppResources.Drawable2.logo);
            binding.videoPlayer.setOnVideoPlayUrlAndId(new VideoPlayUrlListener());
            binding.videoPlayer.setUp(videoUrl, 0, new Object[]{1, ""});
            binding.videoPlayer.setOnClickListener(new VideoClickListener());
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInitView runs, because every view reference there goes
        // through it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_driving_guidelines);
        setContentView(binding.getRoot());
        applyThemeColor(this);
        onInitView();
        // Registers this activity with the shared application instance.
        DlcApplication.instance.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate, so the request is sent again each time the
        // screen returns to the foreground.
        loadMyEquipment();
    }


    private void loadMyEquipment() {
        HttpClient.getInstance().requestMyEquipment()
                .subscribe(new ProgressSubscriber<MyCarMode>() {
                    @Override
                    public void onNext(MyCarMode myCarMode) {
                    }

                });
    }
}
