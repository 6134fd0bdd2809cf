/*
 * Full-screen WebView screen. Its URL comes from the HttpClient advertisement call, and a progress
 * bar tracks loading. Every link is loaded inside the same WebView and counted in pageCount. While
 * that count is positive and history exists, the back key steps back through the WebView history;
 * after that, the press reaches BaseActivity. The root background follows the theme mode on each
 * resume.
 */
package com.weldabex.dlc.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.view.WindowCompat;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.AdvertisementBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import unnamed.ThemeUtils;

public class ChampionActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private ProgressBar progressBar;
    private WebView webView;
    private String url = "";
    /**
     * Number of in-page navigations made through PageClient, decremented on each back step.
     */
    private int pageCount = 0;
    boolean goingBack = false;
    private long backTime = 0L;

    /**
     * JavaScript and DOM storage are enabled, file-URL access is off and mixed content is never
     * allowed. PageClient and ChromeClient end up as the active clients.
     */
    private void loadWebPage(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.loadUrl(url);
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new PageClient());
        // Asks parent views not to intercept the WebView's touch events.
        webView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(AppResources.Layout.activity_champion);
        rootLayout = findViewById(AppResources.Id.rootView);
        progressBar = findViewById(AppResources.Id.progress);
        webView = findViewById(AppResources.Id.wv_vehicles);
        // The response's data is used as the page URL. A null result loads nothing, and exceptions
        // from loading are only printed.
        HttpClient.getInstance().advertisement().subscribe(new ProgressSubscriber<AdvertisementBean>() {
            @Override
            public void onNext(AdvertisementBean result) {
                if (result != null) {
                    try {
                        loadWebPage(result.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: after following two links, pageCount is 2, so two back presses step back in the
        // WebView. The third press reaches BaseActivity, whose back handling finishes with a
        // slide.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (pageCount > 0) {
                if (pageCount > 0) {
                    pageCount--;
                }
                goingBack = true;
                backTime = System.currentTimeMillis();
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int themeMode = ThemeUtils.getThemeMode();
        // Only theme modes 1 and 0 set a background; other modes keep the layout's own.
        switch (themeMode) {
            case 1:
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                break;
            case 0:
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                break;
        }
    }


    private class ChromeClient extends WebChromeClient {
        /**
         * Returning true marks console messages as handled.
         */
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            StringBuilder sb = new StringBuilder();
            sb.append(consoleMessage.message());
            sb.append(" (line ");
            sb.append(consoleMessage.lineNumber());
            sb.append(")");
            return true;
        }

        public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
            // Alerts are confirmed at once, so the page continues without any dialog appearing.
            jsResult.confirm();
            return true;
        }

        public void onProgressChanged(WebView webView, int i) {
            // The bar hides at 100 and reappears with the new value for any lower progress.
            if (i == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(i);
            }
            super.onProgressChanged(webView, i);
        }
    }

    private class PageClient extends WebViewClient {
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            goingBack = false;
            pageCount++;
            return true;
        }
    }
}
