/*
 * Shows the project introduction text supplied through CommonInfoBaseAty and leads to the product
 * manual screen in two languages. When the common info arrives, its product_cn and product_en
 * fields fill the title and content views. Clicks on the two handled view ids open
 * ProductManualAty with "type" set to "0" for the Chinese manuals or "1" for the English ones.
 */
package com.weldabex.dlc.activity.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyOfficialWebBinding;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

/**
 * 项目介绍
 */
public class ProjectIntorAty extends CommonInfoBaseAty implements View.OnClickListener {
    private AtyOfficialWebBinding binding;

    @Override
    protected void onInitData() {
        // The base setup runs first; the steps below read binding, so this method must be called
        // after setContentView.
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.project_intro, false, null, null);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);
        // Both layouts route their clicks to this activity's onClick.
        binding.layoutBody.setOnClickListener(this);
        binding.layoutFooter.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        LocaleHelper localeHelper = new LocaleHelper();
        // Wrapping the context before super makes every string and layout here resolve in the
        // chosen language.
        super.attachBaseContext(localeHelper.getLocalizedContext(context));
    }

    @Override
    protected void onCommonInfoLoaded(CommonOtherBean data) {
        super.onCommonInfoLoaded(data);
        // The super call still runs for a null result; only the text update is skipped.
        if (data == null) {
            return;
        }
        // product_cn fills the title view and product_en fills the content view.
        binding.titleText.setText(data.getProduct_cn());
        binding.contentText.setText(data.getProduct_en());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before onInitData and applyTheme, which both use binding.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_official_web);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    /**
     * Theme types 0 to 2 choose the title colour and the all_layout background; other values leave
     * them unchanged. The root, top bar, link text and status text get the same colours in every
     * theme.
     */
    public void applyTheme() {
        TextView tvTitle = findViewById(AppResources.Id.title_tv);
        switch (ThemeUtils.getThemeType()) {
            case 0:
                tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                break;
            case 1:
                tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
            default:
                break;
        }
        findViewById(AppResources.Id.root_view).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
        binding.layoutTop.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.white));
        binding.linkText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        binding.statusText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));

    }

    @Override
    public void onClick(View v) {
        // Only these two view ids are handled; a click on any other view does nothing.
        switch (v.getId()) {
            case R.id.official_innder_layout:
                try {
                    Intent intent = new Intent(this, ProductManualAty.class);
                    // "0" makes the manual screen list the Chinese entries.
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.official_outer_layout:
                try {
                    Intent intent = new Intent(this, ProductManualAty.class);
                    // "1" makes the manual screen list the English entries.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }
}
