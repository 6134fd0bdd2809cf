/*
 * Shows a product introduction page in a WebView, with the header titled as the intent's title
 * followed by the product introduction string. The page is a vehicle share URL chosen by the
 * installation channel. A channel matching either known model loads a fixed vehicle id in zh_CN,
 * and any other channel loads the id from the intent. Header and background colours then follow
 * the theme position.
 */
package com.weldabex.dlc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.databinding.AtyPdfBinding;

import unnamed.ChannelUtil;
import unnamed.ThemeUtils;

/**
 * 产品介绍
 */
public class WebViewActivity extends BaseActivity {

    private AtyPdfBinding binding;
    private String productId, title;

    /**
     * 返回
     * @param v view
     */
    private void onBackClicked(View v) {
        // Closes the screen without stepping back through the WebView's page history.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_pdf);

        // With no intent, or with missing extras, title and productId stay null, and string
        // concatenation then writes null into the header and the URL.
        Intent in = getIntent();
        if (in != null) {
            title = in.getStringExtra("title");
            productId = in.getStringExtra("id");
        }

        binding.titleBinding.titleText.setText(title + getString(AppResources.StringIds.product_introduction));
        binding.titleBinding.leftIcon.setOnClickListener(this::onBackClicked);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // File access is allowed in general, but pages loaded from file URLs may not read other
        // files or reach other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        new StringBuilder().append("pdf: id：").append(productId);

        String connectedDeviceName = ChannelUtil.getChannel(this);
        new StringBuilder().append("pdf: connectedDeviceName：").append(connectedDeviceName);

        // For either known model the header always uses knownModelB's name, whichever of the two
        // matched.
        if (connectedDeviceName.equals(MainFragmentAty.knownModelA) || connectedDeviceName.equals(MainFragmentAty.knownModelB) ) {
            binding.titleBinding.titleText.setText(MainFragmentAty.knownModelB + getString(AppResources.StringIds.product_introduction));
            binding.webView.loadUrl("https://www.wheelmaker.example/index.php/share/vehicle?vehicle_id=" + 102 + "&lang=zh_CN");
        } else {
            // The intent's id is appended without a language parameter.
            binding.webView.loadUrl("https://www.wheelmaker.example/index.php/share/vehicle?vehicle_id=" + productId);
        }
        int mThemePosition = ThemeUtils.getThemePosition();
        // Position 0 applies the dark colours and position 1 the light ones to the page, the title
        // bar, the icon and the text; other values keep the layout's colours.
        if (mThemePosition == 0) {
            binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.titleBinding.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
            binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
        } else if (mThemePosition == 1) {
            binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.titleBinding.leftIcon.setImageResource(AppResources.Drawable2.back_19);
            binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
        }
    }


}
