/*
 * Activity that shows a document in a WebView by loading the bundled index.html asset with the url
 * extra as its query string. The title bar shows the title extra followed by the project_intro
 * string. The page loads only when the url has an http or https scheme, and the title bar colors
 * follow the current theme.
 */
package com.weldabex.dlc.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyPdfBinding;

import unnamed.ThemeUtils;

public class PdfViewAct extends BaseActivity{

    private String title,url;
    private AtyPdfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_pdf);

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
        }

        // A missing title extra leaves title null, which string concatenation renders as "null".
        binding.titleBinding.titleText.setText(title+getString(R.string.project_intro));
        binding.titleBinding.leftIcon.setOnClickListener(v -> onBackClicked(v));

        WebSettings webSettings = binding.webView.getSettings();
        // The asset page runs from a file URL, and these settings let its scripts run and reach
        // other origins from there.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        if (isWebUrl(url)) {
            // The url is appended unencoded after "?", so the asset page receives it as its raw
            // query string.
            binding.webView.loadUrl("file:///android_asset/index.html?"+url);
        }


        int theme = ThemeUtils.getThemeType();

        // Theme 0 is dark and 1 light; other values keep the layout colors.
        switch (theme) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBinding.leftIcon.setImageResource(R.drawable.black_ce);
                binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBinding.leftIcon.setImageResource(R.drawable.back_19);
                binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }

    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Trims the value, then accepts only the http or https scheme in any letter case. Null,
     * scheme-less or file values return false, so no page loads.
     */
    private static boolean isWebUrl(String value) {
        if (value == null) {
            return false;
        }
        String scheme = Uri.parse(value.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }


}
