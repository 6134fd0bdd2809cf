/*
 * Plays one service video, built either from a "videoId" extra or, failing that, from the
 * "videoBean" Parcelable and "title" extras that ServiceVedioListAty sends. The chosen source
 * feeds a VideoDetailPresenter that is bound to the layout with setVideo; the theme is applied on
 * every resume and all players are released on pause.
 */
package com.weldabex.dlc.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ServiceVideoBean;
import com.weldabex.dlc.databinding.ActVideoDetail2Binding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.VideoDetailPresenter;

/**
 * 视频详情Activity
 */

public class VideoDetailAty2 extends BaseActivity {


    private ActVideoDetail2Binding binding;

    /**
     * Read from the "question_id" and "problem_type" extras in initData.
     */
    private String questionId;
    private String problemType;

    private VideoDetailPresenter detailPresenter;



    /**
     * Colours the screen for theme mode 0 or 1, swapping the reply box background and the share
     * icon per mode; other modes leave the layout's own colours.
     */
    private void applyTheme() {
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.titleRoot.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.tvTitle.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.titleBinding.ivBack.setImageResource(AppResources.Drawable2.black_ce);
                binding.llContent.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                binding.etReply.setBackground(getDrawable(AppResources.Drawable2.bg_2e));
                binding.etReply.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.tvShare.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.tvShare.setCompoundDrawablesWithIntrinsicBounds(getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                binding.vDivider.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                binding.tvExtra.setTextColor(getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.color_f6));
                binding.titleBinding.titleRoot.setBackgroundColor(getColor(AppResources.Color2.color_f6));
                binding.titleBinding.tvTitle.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.titleBinding.ivBack.setImageResource(AppResources.Drawable2.back_19);
                binding.llContent.setBackgroundColor(getColor(AppResources.Color2.white));
                binding.etReply.setBackground(getDrawable(AppResources.Drawable2.bg_f6));
                binding.etReply.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.tvShare.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.tvShare.setCompoundDrawablesWithIntrinsicBounds(getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                binding.vDivider.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                binding.tvExtra.setTextColor(getColor(AppResources.Color2.color_2e));
                break;
        }
    }

    /**
     * Only applies the language setting through prepareEnvironment, after the presenter has been
     * bound in onCreate.
     */
    private void setupPlayer() {
        prepareEnvironment(this);

    }

    /**
     * Wires the back arrow to finish and copies two string extras, which stay null when not sent.
     */
    private void initData() {
        binding.titleBinding.ivBack.setOnClickListener(this::onBackClicked);
        Intent intent = getIntent();
        questionId = intent.getStringExtra("question_id");
        problemType = intent.getStringExtra("problem_type");

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Applies the language setting to the given context through LocaleHelper.
     */
    public void prepareEnvironment(Context context) {
        LocaleHelper.applyLanguage(context);
     }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_video_detail2);
        String videoId = getIntent().getStringExtra("videoId");
        // Stays empty on the videoId path, so the title bar is blank there; only the bean path
        // takes the title sent by the list screen.
        String title = "";
        // A null or empty id falls back to the bean path; the bean may itself be null if no
        // "videoBean" extra was sent, and is passed on as is.
        if (videoId != null &&!videoId.isEmpty()) {
            detailPresenter = new VideoDetailPresenter(this, binding, videoId);
        }else{
            ServiceVideoBean.DataDTO.Data videoBean = getIntent().getParcelableExtra("videoBean");
             title = getIntent().getStringExtra("title");
            detailPresenter = new VideoDetailPresenter(this,binding, videoBean);
        }
        binding.titleBinding.tvTitle.setText(title);
        initData();
        // Either branch assigns detailPresenter, so setVideo always receives a presenter.
        binding.setVideo(detailPresenter);
        setupPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every JCVideoPlayer, so playback ends when the screen leaves the
        // foreground.
        JCVideoPlayer.releaseAllVideos();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so the colours follow the
        // theme mode current at that time.
        applyTheme();

    }


}
