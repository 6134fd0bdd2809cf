/*
 * Shows a rules page in a WebView. onCreate binds the layout, sets the title bar and background,
 * then loadRuleContent shows a loading dialog and requests server content with id "1002". The
 * response callback takes the first content item and rewrites its raw and entity-escaped tags into
 * <b> and <br> markup. It then wraps the text in a font color chosen by theme type and loads it
 * into rulesWebView. applyTheme runs after the request is sent and sets fixed colors on the root
 * layout and title bar.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.AfterSalesAty;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.databinding.AtyMovingRulesBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

public class MovingRuleAty extends BaseActivity implements View.OnClickListener {
    private AtyMovingRulesBinding binding;

    public void loadRuleContent(){
        DialogHelper.showLoadingDialog(this, 4);
        DlcApplication.instance.setPageName(getString(AppResources.StringIds.moving_manager_rule));
        loadContent("1002");
    }

    /**
     * Nothing is drawn unless status equals "1", data is present and the list holds at least one
     * item. Only the first item's content is shown.
     */
    private void loadContent(String id){
        HttpClient.getInstance().requestServerContent(id).subscribe(new ProgressSubscriber<HttpResult<CommonContentFristBean> >(){

            @Override
            public void onNext(HttpResult<CommonContentFristBean> t) {
                if(t == null){
                    return;
                }
                if(t.getStatus().equals("1") && t.getData() != null){
                    ArrayList<CommonContentBean> commonContentList = t.getData().getData();
                    if(commonContentList != null && commonContentList.size() > 0){
                        String content = commonContentList.get(0).getContent();
                        // Logs whether the raw content holds these markers; the same two checks
                        // are logged again after the rewrite.
                        Logger.log("00001" + content.contains("</p>"));
                        Logger.log("00001" + content.contains("\\n\\n&lt;p&gt;"));
                        // The full opening and closing tags become "<b>" and "</b>".
                        content = content.replaceAll("<h1>","<b>");
                        content = content.replaceAll("</h1>","</b>");

                        // The pattern matches the escaped "<br />" followed by a newline, so the
                        // newline is removed together with the tag.
                        content = content.replaceAll("&lt;br \\/&gt;\\n", "<br>");


                        // This must run before the bare &lt;p&gt; rule. Otherwise the two leading
                        // newlines would stay in front of the inserted <br>.
                        content = content.replaceAll("\\n\\n&lt;p&gt;", "<br>");


                        content = content.replaceAll("&lt;p&gt;", "<br>");
                        // Opening and closing escaped paragraph tags both become <br>, so
                        // "&lt;p&gt;Rule&lt;/p&gt;" turns into "<br>Rule<br>".
                        content = content.replaceAll("&lt;\\/p&gt;","<br>");

                        content = content.replaceAll("&lt;\\/strong&gt;","</b>");
                        content = content.replaceAll("&lt;strong&gt;","<b>");
                        content = content.replaceAll("&lt;h1&gt;","<b>");
                        // An escaped closing heading also gets a line break after it, while the
                        // raw </h1> above becomes only </b>.
                        content = content.replaceAll("&lt;\\/h1&gt;","</b><br>");
                        // Any theme type other than 0 gives black text on find_main_bg, and type 0
                        // gives white text on main_color. Text and background color are always set
                        // together.
                        if(ThemeUtils.getThemeType() != 0){
                            content = "<font color=\"#000000\">" + content + "</font>";
                            binding.rulesWebView.setBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
                        }else{
                            content = "<font color=\"white\">" + content + "</font>";
                            binding.rulesWebView.setBackgroundColor(getResources().getColor(AppResources.Color2.main_color));
                        }
                        Logger.log( content.contains("</p>") + "");
                        Logger.log( content.contains("\\n\\n&lt;p&gt;") + "");
                        // loadDataWithBaseURL takes the markup as it is, so the "#" in the color
                        // value needs no percent-encoding. The base and history URLs are null.
                        binding.rulesWebView.loadDataWithBaseURL(null, content,"text/html", "utf-8", null);
                    }
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.moving_manager, false, null, null);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before loadRuleContent, because the response callback writes to
        // rulesWebView through it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_moving_rules);
        onInitData();
        loadRuleContent();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    @Override
    public void onClick(View view) {
        // Only the after_buy_layout view opens AfterSalesAty; clicks on any other view do nothing.
        if (view.getId() == AppResources.Id.after_buy_layout) {
            Intent intent = new Intent(this, AfterSalesAty.class);
            startActivity(intent);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper helper = new LocaleHelper();
        // Swaps in LocaleHelper's localized context before any resource is read, so the title and
        // page-name strings use that locale.
        super.attachBaseContext(helper.getLocalizedContext(newBase));
    }

    /**
     * Uses the same colors and back icon for every theme type, unlike the WebView colors that
     * loadContent picks per theme.
     */
    public void applyTheme() {
        binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
        binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
        binding.titleBinding.backIv.setImageResource(AppResources.Drawable2.back_19);
        binding.titleBinding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
    }
}
