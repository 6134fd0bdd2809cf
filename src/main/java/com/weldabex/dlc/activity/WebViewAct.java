/*
 * Hosts one web page whose URL and header title come from the launching intent's extras. onCreate
 * inflates the layout, onInitView loads the page, and the theme position sets the colours. WebView
 * history and redirects share the goingBack and lastBackTime fields. onKeyDown sets them when the
 * back key steps back a page. CustomWebViewClient reads them, so a redirect that arrives within
 * 600 ms of that press is skipped by stepping back again instead of loading it.
 */
package com.weldabex.dlc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.databinding.AtyWebviewBinding;

import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * webView
 */

public class WebViewAct extends BaseActivity {

    AtyWebviewBinding binding;
    /**
     * webPath is the first URL loaded and is compared with later URLs during back navigation;
     * pageTitle sets the header and, in onPause, decides whether leaving this screen opens the
     * main screen.
     */
    String webPath, pageTitle;
    boolean goingBack = false;//false 没有后退请求, true 后退请求
    /**
     * Time in milliseconds of the last back press that stepped back inside the WebView; the
     * redirect check compares the current time against it.
     */
    private long lastBackTime = 0;

    /**
     * The header icon closes the whole screen; only the hardware back key walks back through the
     * page history.
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * webView 初始化
     *
     * @param path 路径
     */
    private void setupWebView(String path) {
        // JavaScript is enabled and may open windows, zoom is off, and pages are laid out in a
        // single column without a wide viewport.
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //设置JS打开新窗口权限
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);//设置js可用
        binding.webView.setWebViewClient(new WebViewClient());
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loading starts here; the progress and navigation clients below then handle the callbacks
        // for this and every later page.
        binding.webView.loadUrl(path);
        binding.webView.setWebChromeClient(new ProgressChromeClient());
        binding.webView.setWebViewClient(new CustomWebViewClient());
    }

    /**
     * 页面初始化
     */
    @Override
    protected void onInitView() {
        Intent intent =getIntent();
         // A missing title keeps the layout's default header text, and a missing or empty path
         // leaves the WebView unconfigured with nothing loaded.
         webPath = intent.getStringExtra("webview_path");
         pageTitle = intent.getStringExtra("title");
        if(!TextUtils.isEmpty(pageTitle)){
            binding.commonTitle.titleText.setText(pageTitle);
        }
        if (!TextUtils.isEmpty(webPath)) {
            setupWebView(webPath);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before onInitView runs, because that method writes to the
        // binding's title and WebView.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_webview);
        View view = binding.getRoot();
        setContentView(view);
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyThemeColor(this);

        binding.commonTitle.leftIcon.setOnClickListener(this::onBackClicked);

        // Position 0 applies the dark colours and position 1 the light ones; any other value keeps
        // the colours from the layout.
        int mThemePosition = ThemeUtils.getThemePosition();
        if (mThemePosition == 0) {
            binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
            binding.commonTitle.titleText.setTextColor(getColor(AppResources.Color2.color_f6));
            binding.commonTitle.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
        } else if (mThemePosition == 1) {
            binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.color_f6));
            binding.commonTitle.titleText.setTextColor(getColor(AppResources.Color2.color_2e));
            binding.commonTitle.leftIcon.setImageResource(AppResources.Drawable2.back_19);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page history steps back one page and records the press for the redirect check;
        // with no history the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            goingBack = true;
            lastBackTime = System.currentTimeMillis();
            binding.webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This URL opens the native coin screen, passing stored preference values that default
            // to "0", and the WebView stays on its current page.
            if(url.contains("mobile/store/coinUseList")){
                Intent intent = new Intent(WebViewAct.this, MyCoinAty.class);
                intent.putExtra("coin_count",PreferenceUtil.getString("coin_count","0"));
                intent.putExtra("is_sign",PreferenceUtil.getString("is_sign","0"));
                intent.putExtra("type","0");
                startActivity(intent);
            }else{
            // a redirect arriving shortly after a back press is treated as part of that back navigation
            if (!TextUtils.isEmpty(webPath) && !webPath.equals(url) && goingBack) {
                // For example, a back press at 1000 ms followed by a redirect at 1400 ms gives 400
                // < 600, so the WebView steps back again or the screen closes. A redirect at 1700
                // ms gives 700 and is loaded normally.
                if (System.currentTimeMillis() - lastBackTime < 600) {
                    goingBack = false;
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
            }
                // The flag is cleared after a normal load so a later, unrelated redirect is not
                // treated as part of a back press.
                view.loadUrl(url);
                goingBack = false;
            }
            // Returning true in every branch means the WebView never loads a URL on its own; each
            // URL goes through the code above.
            return true;
        }
    }

    /**
     * Mirrors the 0–100 load progress onto the progress bar.
     */
    private class ProgressChromeClient extends WebChromeClient{

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Once loading reaches 100, the bar is hidden; a later page's load shows it again.
            if(newProgress == 100){
                binding.progressBar.setVisibility(View.GONE);
            }else {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the title equals the app name, any pause opens the main screen and closes this one.
        if(getString(AppResources.StringIds.app_name).equals(pageTitle)){
            Intent intent = new Intent(this , MainFragmentAty.class);
            startActivity(intent);
            finish();
        }
    }
}
