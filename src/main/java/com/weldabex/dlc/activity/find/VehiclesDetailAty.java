/*
 * Shows a vehicle's introduction as HTML in a WebView. The vehicle id comes from the launching
 * intent in onInitView. Each onResume shows a loading dialog, requests the detail for that id and
 * applies the theme colours, and showHtml loads the response body text into the WebView. A weakly
 * held Handler offers a second path: a message with what 466 carries content to showHtml after the
 * loading dialog is closed.
 */
package com.weldabex.dlc.activity.find;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyVehiclesDetailBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.io.IOException;
import java.lang.ref.WeakReference;

import unnamed.DialogHelper;
import okhttp3.ResponseBody;
import unnamed.ThemeUtils;

public class VehiclesDetailAty extends BaseActivity {
    AtyVehiclesDetailBinding binding;
    String vehicleId;

    @Override
    protected void onInitView() {
        // Read during onCreate, so it is set before onResume uses it for the request. It is null
        // if the intent has no "id" extra.
        vehicleId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_vehicles_detail);
        setContentView(binding.getRoot());
        onInitView();
        DlcApplication.instance.addActivity(this);
        VehiclesDetailAty activity = this;
        binding.titleBar.leftIcon.setOnClickListener(view -> activity.onBackClick(view));
        binding.titleBar.titleText.setText(getString(R.string.vehicles_introduction));
    }


    private VehiclesDetailAty.WeakActivityHandler handler = new VehiclesDetailAty.WeakActivityHandler(this);

    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a closed
     * activity in memory. Messages that arrive after the activity is collected are dropped.
     */
    private static class WeakActivityHandler extends Handler {

        private WeakReference<VehiclesDetailAty> activityRef;

        public WeakActivityHandler(VehiclesDetailAty activity) {
            activityRef = new WeakReference<VehiclesDetailAty>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().processMessage(msg);
            }
        }
    }

    private void processMessage(Message msg) {
        // The loading dialog is closed for any message before the switch; only what 466 goes on to
        // load content.
        DialogHelper.cancelLoadingDialog();
        switch (msg.what) {
            case 466:
                Object obj = msg.obj;
                new StringBuilder().append("onNext: obj：").append(new Gson().toJson(obj));

                // obj becomes the page through its toString().
                showHtml(obj);
                break;

        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Configures the WebView before every load: no zoom or zoom controls, no scrollbars, largest
     * text, a single-column layout and JavaScript enabled. data.toString() is then loaded as HTML
     * with no base URL.
     */
    private void showHtml(Object data) {
        new StringBuilder().append("onNext: obj：").append(new Gson().toJson(data));
        WebSettings webSettings = binding.vehiclesWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true); //将图片调整到适合WebView的大小
        webSettings.setSupportZoom(false); //关闭缩放，默认为true

        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        // 隐藏垂直
        binding.vehiclesWebView.setVerticalScrollBarEnabled(false);
        // 隐藏水平
        binding.vehiclesWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.vehiclesWebView.getSettings().setJavaScriptEnabled(true);//支持js
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.vehiclesWebView.setWebViewClient(new WebViewClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.vehiclesWebView.loadDataWithBaseURL(null, data.toString(), "text/html", "uft-8", null);
    }

    private void requestDetail(String vehicleId) {
        // The request runs through a ProgressSubscriber, and only onNext is overridden here. A
        // null result leaves the page unchanged.
        HttpClient.getInstance().requestVehicleDetail(vehicleId).subscribe(new ProgressSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                new StringBuilder().append("onNext: result：").append(result);

                if (result != null) {
                    try {
                        // string() reads the whole body in one go. An IOException while reading is
                        // printed, and the page stays as it was.
                        showHtml(result.string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog and the request run again on every resume, so returning to this
        // screen reloads the page.
        DialogHelper.showLoadingDialog(this, 5);
        requestDetail(vehicleId);
        // Theme 0 applies dark title and background colours and theme 1 the light ones. Any other
        // value leaves the layout's colours as they are.
        int theme = ThemeUtils.getThemeType();
        switch (theme) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.leftIcon.setImageResource(R.drawable.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.leftIcon.setImageResource(R.drawable.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
    }
}
