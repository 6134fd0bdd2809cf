/*
 * Hosts the detail screen for one maintenance item, whose id and problem type come from the
 * launching intent. onCreate binds the layout and runs initViews, which sets up the status bar,
 * back button and title and reads both extras. It then hands the binding and both values to
 * ManutenzioneDetailViewModel and binds that model to the layout, so initViews must run before the
 * model is created. Finally the current language is applied to the activity.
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
import com.weldabex.dlc.databinding.ActManutenzioneDetailBinding;

import unnamed.LocaleHelper;
import unnamed.ManutenzioneDetailViewModel;
import unnamed.ThemeUtils;

public class ManutenzioneDetailAty extends BaseActivity {
    private String problemType,itemId;
    private ActManutenzioneDetailBinding binding;
    private ManutenzioneDetailViewModel presenter;

    private void initViews() {
        ThemeUtils.initStatusBar(this);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        binding.titleBar.tvTitle.setText(AppResources.StringIds.product_riparazione);
        Intent intent = getIntent();
        // getStringExtra yields null for a missing key, and either value is passed on unchanged to
        // the view model.
        itemId = intent.getStringExtra("id");
        problemType = intent.getStringExtra("problem_type");
    }

    private void onBackClick(View v) {
        finish();
    }

    public void applyTheme(Context activity) {
        LocaleHelper.applyLanguage(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_manutenzione_detail);
        initViews();
        presenter =  new ManutenzioneDetailViewModel(this, binding, itemId, problemType);
        binding.setViewModel(presenter);
        setupTheme();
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

    private void setupTheme() {
        applyTheme(this);
    }
}
