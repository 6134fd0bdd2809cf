/*
 * Shows the after-sales text. On create it sets the title bar, requests content item "1004" and
 * renders the first entry's HTML in a WebView. The text goes through the same kind of regex
 * rewrite as the about page. It is then wrapped in a font colour and given a background that match
 * the theme mode read when the response arrives. applyTheme colours the page root and its title
 * views.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.databinding.AtyAfterSalesBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

/**
 * 售后说明
 */
public class AfterSalesAty extends BaseActivity implements View.OnClickListener {
    private AtyAfterSalesBinding binding;
    /**
     * Holds what createTitle returns for this page's title.
     */
    private String pageTitle;


    /**
     * A null response, a status other than "1", null data or an empty list leaves the WebView
     * empty. Otherwise only the first item is shown.
     */
    private void loadContent(String id) {
        HttpClient.getInstance().requestServerContent(id).subscribe(new ProgressSubscriber<HttpResult<CommonContentFristBean>>() {
            @Override
            public void onNext(HttpResult<CommonContentFristBean> response) {
                if (response == null) return;
                if (response.getStatus().equals("1")) {
                    if (response.getData() == null) return;
                    ArrayList<CommonContentBean> mList = response.getData().getData();
                    if (mList == null || mList.size() <= 0) return;
                    String content = mList.get(0).getContent();
                    // Same regex chain as the about page, plus an extra "&lt;p&gt;" to "<br>"
                    // rule. Example: "x&lt;p&gt;y" becomes "x<br>y".
                    String data_fk = content.replaceAll("<h1>", "<b>").replaceAll("</h1>", "</b>").
                            replaceAll("&lt;br \\/&gt;\\n", "<br>").
                            replaceAll("\\n\\n&lt;p&gt;", "<br>").replaceAll("&lt;p&gt;", "<br>").replaceAll("&lt;\\/p&gt;", "<br>").
                            replaceAll("&lt;\\/strong&gt;", "</b>").replaceAll("&lt;strong&gt;", "<b>").
                            replaceAll("&lt;h1&gt;", "<b>").replaceAll("&lt;\\/h1&gt;", "</b><br>");
                    Logger.debug("" + data_fk.contains("</p>"));
                    Logger.debug("" + data_fk.contains("\\n\\n&lt;p&gt;"));
                    // The theme is read here, when the response arrives, not when the request is
                    // sent. Example: mode 0 gives #cecece text on colorBlackDark, and any other
                    // mode gives #2E2E2E on color_f6.
                    if (ThemeUtils.getThemeMode() == 0) {   //黑夜模式
                        data_fk = "<font color=\"#cecece\">" + data_fk + "</font>";
                        binding.webView.setBackgroundColor(AfterSalesAty.this.getResources().getColor(AppResources.Color2.colorBlackDark));
                    } else {
                        data_fk = "<font color=\"#2E2E2E\">" + data_fk + "</font>";
                        binding.webView.setBackgroundColor(AfterSalesAty.this.getResources().getColor(AppResources.Color2.color_f6));
                    }
                    binding.webView.loadDataWithBaseURL(null, data_fk, "text/html", "utf-8", null);
                }
            }
        });
    }


    @Override
    protected void onInitView() {
        DialogHelper.showLoadingDialog(this, 4);
        pageTitle = DlcApplication.instance.createTitle(getString(AppResources.StringIds.after_buy));
        loadContent("1004");
    }

    /**
     * Calls onInitView itself, so onCreate calls only onInitData; calling both would send the
     * request twice.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.after_buy, false, null, null);
        onInitView();
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        final LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void applyTheme() {
        // The title views are found by id rather than through binding.
        TextView tv = findViewById(AppResources.Id.title_tv);
        ImageView back_tv = findViewById(AppResources.Id.back_tv);
        int mode = ThemeUtils.getThemeMode();
        // Mode 0 gives dark backgrounds with light title text and back icon, and mode 1 the light
        // set. Other modes leave the layout as it is. loadContent sets the WebView colours
        // separately.
        switch (mode) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                tv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                back_tv.setImageResource(AppResources.Drawable2.black_ce);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                tv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                back_tv.setImageResource(AppResources.Drawable2.back_19);
                break;
            default:
                break;
        }
    }


    /**
     * Handles no view, so clicks are ignored.
     */
    @Override
    public void onClick(View view) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_after_sales);
        // binding must be set first, because the response in loadContent and applyTheme both write
        // to it.
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }


}
