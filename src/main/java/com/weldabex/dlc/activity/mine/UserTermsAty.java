/*
 * Shows a text page fetched from the server in a web view, such as terms, rules or instructions.
 * onCreate calls onInitData first to read the "type" extra. onInitView then picks the title bar
 * text for that type, falls back to code "1006" when needed and requests the content. The first
 * entry of the response is rewritten from escaped markup into simple HTML and loaded into the web
 * view. Tapping the after-sales layout opens the after-sales screen.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.databinding.AtyUserTermsBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

public class UserTermsAty extends BaseActivity implements View.OnClickListener {

    private AtyUserTermsBinding binding;

    private String pendingType;

    /**
     * Content code taken from the "type" extra; it may be null until onInitView replaces an empty
     * value.
     */
    private String type;

    @Override
    protected void onInitView() {
        // The loading dialog is opened before the request is sent.
        DialogHelper.showLoadingDialog(this, 4);
        setLayoutBackground(this, R.color.colorWhite);

        String protocol = getString(R.string.register_rule);
        // With no type given, this processed register-rule text becomes the request code.
        String str = DlcApplication.instance.processText(protocol);

        if (TextUtils.isEmpty(type)) {
            setTitleBar(UserTermsAty.this, R.string.agree_title3, false, null, null);
            type = str;
        } else {
            // Codes not listed here, such as "1006", set no title.
            switch (type) {
                case "":
                    setTitleBar(UserTermsAty.this, R.string.agree_title3, false, null, null);
                    type = str;
                    break;

                case "1008":
                    setTitleBar(UserTermsAty.this, R.string.activity, false, null, null);
                    break;

                case "1010":
                case "1011":
                    setTitleBar(UserTermsAty.this, R.string.club_rules, false, null, null);

                    break;

                case "1012":
                    setTitleBar(UserTermsAty.this, R.string.instructions, false, null, null);

                    break;
            }
        }

        // Worked cases: with no extra, the processed text is requested, unless it is empty or "3",
        // in which case "1006" is requested. An extra of "3" sets no title and is also turned into
        // "1006".
        if (TextUtils.isEmpty(type) || type.equals("3")) {
            type = "1006";
        }
        loadContent(type);
    }

    private void loadContent(String type) {
        // The response is used only when it is non-null, its status is "1" and its inner list
        // holds at least one entry; otherwise nothing is loaded into the web view.
        HttpClient.getInstance().requestServerContent(type).subscribe(new ProgressSubscriber<HttpResult<CommonContentFristBean>>() {
            @Override
            public void onNext(HttpResult<CommonContentFristBean> commonContentFristBeanHttpResult) {

                if (commonContentFristBeanHttpResult == null) {
                    return;
                }
                if (commonContentFristBeanHttpResult.getStatus().equals("1")) {
                    if (commonContentFristBeanHttpResult.getData() != null) {
                        ArrayList<CommonContentBean> data = commonContentFristBeanHttpResult.getData().getData();
                        if (data != null && data.size() > 0) {
                            // Only the first entry's content is shown. The server sends escaped
                            // tags that are rewritten below, e.g.
                            // "&lt;strong&gt;Hi&lt;/strong&gt;" becomes "<b>Hi</b>" wrapped in a
                            // black font tag.
                            String content = data.get(0).getContent();
                            Logger.debug(content.contains("</p>") + "");
                            Logger.debug(content.contains("\\n\\n&lt;p&gt;") + "");
                            // turn the escaped server markup into simple HTML for the web view
                            content = "<font color=\"#000000\">" + content.replaceAll("<h1>", "<b>").replaceAll("</h1>", "</b>").replaceAll("&lt;br \\/&gt;\\n", "<br>").replaceAll("\\n\\n&lt;p&gt;", "<br>").replaceAll("&lt;\\/p&gt;", "<br>").replaceAll("&lt;p&gt;","").replaceAll("&lt;\\/strong&gt;", "</b>").replaceAll("&lt;strong&gt;", "<b>").replaceAll("&lt;h1&gt;","<b>").replaceAll("&lt;\\/h1&gt;","</b><br>") + "</font>";
                            // The web view background is the light colour whatever the theme mode.
                            binding.termsWebView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                            Logger.debug(content.contains("</p>") + "");
                            Logger.debug(content.contains("\\n\\n&lt;p&gt;") + "");
                            // No base URL or history URL is given; the string is loaded as UTF-8
                            // HTML.
                            binding.termsWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onInitData() {
        super.onInitData();

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent; onInitView treats that like an
            // empty string.
            type = intent.getStringExtra("type");
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        Context context = localeHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    public void applyTheme() {
        // Mode 0 uses the dark colours and back icon, and mode 1 the light ones; other values
        // change nothing.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.titleBar.backButton.setImageResource(R.drawable.black_ce);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.titleBar.backButton.setImageResource(R.drawable.back_19);
                break;
        }
    }

    /**
     * Replaces the locale in the current resources' configuration with one built from a language
     * code only, so no country is set.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onClick(View v) {
        // Only the after-sales layout is handled; clicks on any other view do nothing.
        if (v.getId() == R.id.after_buy_layout) {
            Intent intent = new Intent(UserTermsAty.this, AfterSalesAty.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_user_terms);

        getResources().getConfiguration().locale.getCountry();
        // onInitData must run before onInitView, so that type holds the extra when the title and
        // request code are chosen.
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }
}
