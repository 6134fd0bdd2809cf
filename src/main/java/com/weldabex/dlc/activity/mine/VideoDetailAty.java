/*
 * Shows the details of one video passed in by the list screen. onCreate inflates the layout and
 * reads the VedioListSecondBean stored under "videoBean". initViews sets the theme colour, the
 * back button and the title, and reads two string extras. A VideoDetailController is then built
 * from the activity, binding and bean, and set as the layout's video variable. The locale is
 * applied last.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.VedioListSecondBean;
import com.weldabex.dlc.databinding.ActVideoDetailBinding;

import unnamed.LocaleHelper;
import unnamed.VideoDetailController;

public class VideoDetailAty extends BaseActivity {

    private VideoDetailController viewModel;
    private ActVideoDetailBinding binding;

    /**
     * Read from the "question_id" extra and null when the intent lacks it; problemType behaves the
     * same with "problem_type".
     */
    private String questionId;
    private String problemType;

    private void initLocale() {
        applyLocale(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        applyThemeColor(this);

        // The title bar's back button closes this screen.
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        binding.titleBinding.titleText.setText(AppResources.StringIds.details);
        Intent intent = getIntent();

        questionId = intent.getStringExtra("question_id");
        problemType = intent.getStringExtra("problem_type");
    }

    private void onBackClick(View v) {
        finish();
    }

    public void applyLocale(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_video_detail);

        Intent intent = getIntent();
        // Null when the intent carries no "videoBean" extra; it is passed to the controller
        // unchanged.
        VedioListSecondBean bean = intent.getParcelableExtra("videoBean");

        initViews();
        viewModel = new VideoDetailController(this, binding, bean);
        // The layout binds against this controller, so it must exist before setVideo is called.
        binding.setVideo(viewModel);

        initLocale();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
