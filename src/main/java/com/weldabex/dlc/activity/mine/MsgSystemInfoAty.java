/*
 * Shows one system notification. onCreate reads the "msgId" extra, sets the default title, shows a
 * loading dialog and requests the notice; the reply replaces the title, fills the time and loads
 * the content into a WebView. Before loading, the content's heading, paragraph and bold tags, raw
 * or HTML-escaped, are rewritten into b and br markup and wrapped in a font tag whose colour
 * depends on the theme.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.R;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MsgSystemInfoCommbean;
import com.weldabex.dlc.databinding.AtyMsgSysInfoBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

/**
 * 系统通知详情
 */
public class MsgSystemInfoAty extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "msgId" intent extra in onCreate and passed to the request as is, null
     * included.
     */
    private String msgId;

    private AtyMsgSysInfoBinding binding;

    /**
     * ⑧系统通知详情
     */
    private void loadMsgDetail(String msgId) {

        HttpClient.getInstance().requestMsgSystemInfo(msgId).subscribe(new ProgressSubscriber<MsgSystemInfoCommbean>() {
            @Override
            public void onNext(MsgSystemInfoCommbean msgSystemInfoCommbean) {
                if (msgSystemInfoCommbean == null) {
                    return;
                }
                // A null reply, or one without status or data, leaves the default title and empty
                // views in place.
                if (msgSystemInfoCommbean.getStatus() == null || msgSystemInfoCommbean.getData() == null) {
                    return;
                }
                String title = msgSystemInfoCommbean.getData().getTitle();
                String time = msgSystemInfoCommbean.getData().getPushtime();
                // If content is null, the first contains call below throws inside the try, so the
                // WebView stays empty while the title and time are already set.
                String content = msgSystemInfoCommbean.getData().getContent();

                // The title bar shows the notification's own title in place of the generic one set
                // in onInitView.
                setTitleBarText(MsgSystemInfoAty.this, title, false, null, null);
                binding.timeTv.setText(time);

                try {
                    // contains reads its argument literally, so the second check looks for a
                    // backslash followed by n, while the replaceAll patterns below read \n as a
                    // regex newline.
                    Logger.log(content.contains("</p>")+"");
                    Logger.log(content.contains("\\n\\n&lt;p&gt;")+"");
                    // Order matters: real h1 tags become b before the next line rewrites any
                    // remaining real h1 tag, such as one with attributes.
                    content = content.replaceAll("<h1>", "<b>");
                    content = content.replaceAll("</h1>", "</b>");
                    // Catches h1 tags the two plain replacements missed: "<h1 class=x>" becomes
                    // "<b class=x>" and "</h1 >" becomes "</b >", since $1 keeps the slash.
                    content = content.replaceAll("<(/?)h1(?=[\\s>])", "<$1b");
                    // These patterns match HTML-escaped tags in the text, such as "&lt;p&gt;", and
                    // turn them into markup the WebView renders.
                    content = content.replaceAll("&lt;br \\/&gt;\\n", "<br>");
                    // Runs before the plain "&lt;p&gt;" rule, so a paragraph after a blank line
                    // gives a single <br> and not extra space.
                    content = content.replaceAll("\\n\\n&lt;p&gt;", "<br>");
                    content = content.replaceAll("&lt;p&gt;", "<br>");
                    // With both rules, "&lt;p&gt;Hi&lt;/p&gt;" becomes "<br>Hi<br>".
                    content = content.replaceAll("&lt;\\/p&gt;", "<br>");
                    //加粗
                    content = content.replaceAll("&lt;\\/strong&gt;", "</b>");
                    content = content.replaceAll("&lt;strong&gt;", "<b>");
                    //加粗
                    content = content.replaceAll("&lt;h1&gt;", "<b>");
                    // An escaped closing h1 also gets a br, so text after the heading starts on a
                    // new line.
                    content = content.replaceAll("&lt;\\/h1&gt;", "</b><br>");

                    String content1;
                    //设置字体颜色
                    if (ThemeUtils.getTheme() != 0) {
                        // Wraps everything in one font tag, a hex colour for any non-zero theme
                        // and white for theme 0; both branches give the WebView the same
                        // background colour.
                        content1 = "<font color=" + "\"#000000\"" + ">" + content + "</font>";
                        binding.msgInfoWv.setBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
                    } else {
                        content1 = "<font color=" + "\"white\"" + ">" + content + "</font>";
                        binding.msgInfoWv.setBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
                    }

                    Logger.log(content1.contains("</p>")+"");
                    Logger.log(content1.contains("\\n\\n&lt;p&gt;")+"");
                    // Loaded as an HTML string with no base URL, so relative links in the content
                    // have nothing to resolve against.
                    binding.msgInfoWv.loadDataWithBaseURL(null, content1, "text/html", "utf-8", null);

                }catch (Exception e){
                }


            }
        });
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        setTitleBar(this, AppResources.StringIds.msg_system_info, false, null, null);
        setLayoutBackground(this, AppResources.Color2.find_main_bg);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    public void applyTheme() {
        int appThemeState = ThemeUtils.getTheme();
        // Only non-zero themes restyle; theme 0 keeps the layout's colours.
        if (appThemeState != 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
            ((TextView) findViewById(AppResources.Id.title_tv)).setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        }
    }

    public void loadData() {
        DialogHelper.showLoadingDialog(this,4);
        loadMsgDetail(msgId);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The only handled id opens the after-sales screen; other ids do nothing.
            case R.id.after_buy_layout:
                startActivity(new Intent(this, AfterSalesAty.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_msg_sys_info);
        msgId = getIntent().getStringExtra("msgId");

        // onInitView sets the default title first; the loaded title replaces it when the reply
        // arrives.
        onInitView();
        loadData();

        DlcApplication.instance.addActivity(this);
        applyTheme();
    }
}
