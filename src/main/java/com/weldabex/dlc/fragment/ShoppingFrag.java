/*
 * Hosts a shopping web page in a WebView whose URL comes from the "url" argument. onCreateView
 * inflates the layout and calls configureWebView, which sets the settings and clients and loads
 * the page. ShoppingWebViewClient intercepts navigations: coin-list links open MyCoinAty, a
 * navigation shortly after a back press is treated as going back, and anything else is loaded and
 * counted. handleBackKey and the client both keep urlLoadCount and the "has_shopping_goback"
 * preference in step, and setUserVisibleHint resets that preference to "0".
 */
package com.weldabex.dlc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.adapter.find.ShoppingCarModelAdapter;
import com.weldabex.dlc.bean.EquipmentModelBean;
import com.weldabex.dlc.databinding.FrgmShoppingWebviewBinding;

import java.util.ArrayList;
import java.util.List;

import com.weldabex.dlc.util.PreferenceUtil;
public class ShoppingFrag extends BaseFrgm {
    private FrgmShoppingWebviewBinding webBinding;
    private ShoppingCarModelAdapter adapter;
    private List<EquipmentModelBean.DataDTO> equipmentModels = new ArrayList<>();
    /**
     * Start URL. It is compared against each navigation and stays null when the fragment has no
     * arguments.
     */
    private String url ;
    boolean backPressed = false;
    /**
     * Set by handleBackKey and read by the client to open a 600 ms window in which a navigation
     * counts as going back.
     */
    private long backPressTime = 0;
    /**
     * Rises by 1 for each loaded navigation and falls by 1 for each back step. For example, two
     * link taps give 2, and one back press leaves 1, so the flag is "1".
     */
    private int urlLoadCount = 0;

    private void configureWebView(String url ) {
        WebSettings settings = webBinding.shoppingWebView.getSettings();

        settings.setLoadWithOverviewMode(true); // 使页面宽度适应 WebView 的大小
        settings.setSupportZoom(false); // 禁用缩放手势
        settings.setBuiltInZoomControls(false); // 禁用内置缩放控件
        settings.setUseWideViewPort(false); // 不使用页面的 viewport 宽度
        webBinding.shoppingWebView.setVerticalScrollBarEnabled(false);
        webBinding.shoppingWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL); // 设置文本尺寸为普通
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持 JavaScript 弹窗
        settings.setJavaScriptEnabled(true); // 启用 JavaScript
        // The last setWebViewClient call wins, so ShoppingWebViewClient below replaces this one.
        webBinding.shoppingWebView.setWebViewClient(new WebViewClient());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 设置 WebChromeClient 和 WebViewClient
        webBinding.shoppingWebView.setWebChromeClient(new ShoppingWebChromeClient());
        webBinding.shoppingWebView.setWebViewClient(new ShoppingWebViewClient());

        // 加载 URL
        webBinding.shoppingWebView.loadUrl(url);
    }

    private class ShoppingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Matched as a substring anywhere in the URL. Returning true keeps the WebView on its
            // current page while MyCoinAty opens.
            if (url.contains("mobile/store/coinUseList")) {

                Intent intent = new Intent(getActivity(), MyCoinAty.class);
                // Preference values are passed on as strings, with "0" as the default.
                intent.putExtra("coin_count", PreferenceUtil.getString("coin_count", "0"));
                intent.putExtra("is_sign", PreferenceUtil.getString("is_sign", "0"));
                intent.putExtra("type", "0");
                startActivity(intent);

                return true;
            } else {
                // 返回键触发后短时间内的跳转视为回退
                if (!TextUtils.isEmpty(ShoppingFrag.this.url) && !ShoppingFrag.this.url.equals(url) && ShoppingFrag.this.backPressed && System.currentTimeMillis() - ShoppingFrag.this.backPressTime < 600) {
                    ShoppingFrag.this.backPressed = false;
                    if (webBinding.shoppingWebView.canGoBack()) {
                        urlLoadCount--;
                        PreferenceUtil.commitString("has_shopping_goback", "1");
                        webBinding.shoppingWebView.goBack();
                    } else {
                        PreferenceUtil.commitString("has_shopping_goback", "0");
                        // With no history left, the flag is set to "0" and finishActivity is
                        // called.
                        finishActivity();
                    }

                    return true;
                }

                // Loading the URL manually and returning true sends every navigation through this
                // counter.
                urlLoadCount++;

                view.loadUrl(url);
                // Clears the flag so a later navigation isn't taken for a back step.
                ShoppingFrag.this.backPressed = false;

                return true;
            }
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    private class ShoppingWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100, and shown again while a later page loads.
            if (newProgress == 100) {
                webBinding.progressBar.setVisibility(View.GONE);
            } else {
                webBinding.progressBar.setVisibility(View.VISIBLE);
                webBinding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private void initViews() {
    }


    public static void doNothing(int i) {

    }


    /**
     * The counter is decremented only when the WebView has history to go back to. The flag is then
     * set from the counter: "0" at zero, otherwise "1".
     */
    public void handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webBinding.shoppingWebView.canGoBack()) {
            urlLoadCount--;
            PreferenceUtil.commitString("has_shopping_goback", "1");

            backPressed = true;
            backPressTime = System.currentTimeMillis();
            webBinding.shoppingWebView.goBack();

        }

        if (urlLoadCount == 0) {
            PreferenceUtil.commitString("has_shopping_goback", "0");

        } else {
            PreferenceUtil.commitString("has_shopping_goback", "1");

        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Any change in visibility resets the back flag to "0".
        PreferenceUtil.commitString("has_shopping_goback","0");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //        获取 WebView 实例并加载 URL
        webBinding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_shopping_webview, container, false);


        if (getArguments() != null) {
            url = getArguments().getString("url");
        }


        // The page starts loading before the root view is returned.
        configureWebView(url);

        return webBinding.getRoot();
    }
}
