/*
 * Shows the app's about text. On create it requests content item "1005" from the server and
 * renders the first entry's HTML in a WebView. Some tags in the server text arrive escaped, so a
 * chain of regex replacements turns heading, strong and paragraph markup into <b> and <br>, and
 * the result is wrapped in black font. A Handler path through handleResponse does the same
 * conversion for a message that carries the content, and shows a toast for an error message. The
 * page colours follow the saved theme mode.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentCommBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.databinding.AtyAboutAppBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * 关于app的页面
 */
public class AboutAppAty extends BaseActivity implements View.OnClickListener {

    private AtyAboutAppBinding binding;

    /**
     * Built with the activity, so the no-argument Handler constructor binds it to the looper of
     * the thread creating the page, and handleMessage runs there.
     */
    private MessageHandler messageHandler = new MessageHandler();

    private class MessageHandler extends Handler {
        public MessageHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleResponse(msg);
        }
    }

    /**
     * Closes the loading dialog for any message, then acts on what. For -156 it shows msg.obj as
     * toast text; for 156 it renders the content from a CommonContentCommBean. Any exception, such
     * as a wrong obj type or an empty list, is caught and dropped, which leaves the WebView as it
     * was.
     */
    private void handleResponse(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                case -156:
                    ToastUtils.showToast((String) msg.obj);
                    break;
                case 156:
                    CommonContentCommBean content_comm = (CommonContentCommBean) msg.obj;
                    CommonContentFristBean content_first = content_comm.getData();
                    if (content_first == null) return;
                    ArrayList<CommonContentBean> mList = content_first.getData();
                    String content = mList.get(0).getContent();
                    Logger.debug("" + content.contains("</p>"));
                    // contains matches literal text, not a regex, so this looks for a backslash
                    // followed by n rather than a newline, unlike the replaceAll rule of the same
                    // text below.
                    Logger.debug("" + content.contains("\\n\\n&lt;p&gt;"));

                    // replaceAll takes regexes: "\\/" matches "/" and "\\n" matches a newline.
                    // "<h1>" and "</h1>" become "<b>" and "</b>"; escaped tags are rewritten
                    // afterwards. So "<h1>T</h1>" gives "<b>T</b>", and "a&lt;/p&gt;" gives
                    // "a<br>".
                    String data_fk = "<font color=\"#000000\">" + content.replaceAll("<h1>", "<b>").replaceAll("</h1>", "</b>").
                            replaceAll("&lt;br \\/&gt;\\n", "<br>").
                            replaceAll("\\n\\n&lt;p&gt;", "<br>").replaceAll("&lt;\\/p&gt;", "<br>").
                            replaceAll("&lt;\\/strong&gt;", "</b>").replaceAll("&lt;strong&gt;", "<b>").replaceAll("&lt;h1&gt;", "<b>")
                            .replaceAll("&lt;\\/h1&gt;", "</b><br>") + "</font>";

                    Logger.debug("" + data_fk.contains("</p>"));
                    Logger.debug("" + data_fk.contains("\\n\\n&lt;p&gt;"));

                    // With a null base URL the string is loaded as an about:blank page, rendered
                    // as text/html in utf-8.
                    binding.webView.loadDataWithBaseURL(null, data_fk, "text/html", "utf-8", null);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requests the content with this id. On status "1" it renders the first item the same way
     * handleResponse does. A null response, null data or an empty list returns with the WebView
     * unchanged.
     */
    private void loadContent(String id) {
        HttpClient.getInstance().requestServerContent(id).subscribe(new ProgressSubscriber<HttpResult<CommonContentFristBean>>() {
            @Override
            public void onNext(HttpResult<CommonContentFristBean> response) {
                if (response == null) return;
                // getStatus() is compared with the string "1"; any other status shows nothing.
                if (response.getStatus().equals("1")) {
                    if (response.getData() == null) return;
                    ArrayList<CommonContentBean> mList = response.getData().getData();
                    if (mList == null || mList.size() <= 0) return;
                    String content = mList.get(0).getContent();
                    Logger.debug("" + content.contains("</p>"));
                    Logger.debug("" + content.contains("\\n\\n&lt;p&gt;"));

                    String data_fk = "<font color=\"#000000\">" + content.replaceAll("<h1>", "<b>").replaceAll("</h1>", "</b>").
                            replaceAll("&lt;br \\/&gt;\\n", "<br>").
                            replaceAll("\\n\\n&lt;p&gt;", "<br>").replaceAll("&lt;\\/p&gt;", "<br>").
                            replaceAll("&lt;\\/strong&gt;", "</b>").replaceAll("&lt;strong&gt;", "<b>").replaceAll("&lt;h1&gt;", "<b>")
                            .replaceAll("&lt;\\/h1&gt;", "</b><br>") + "</font>";

                    Logger.debug("" + data_fk.contains("</p>"));
                    Logger.debug("" + data_fk.contains("\\n\\n&lt;p&gt;"));

                    binding.webView.loadDataWithBaseURL(null, data_fk, "text/html", "utf-8", null);
                }
            }
        });
    }


    @Override
    protected void onInitView() {
        // The loading dialog opens before the request. handleResponse closes it, but onNext in
        // loadContent does not.
        DialogHelper.showLoadingDialog(this, 4);
        DlcApplication.instance.createTitle(getString(AppResources.StringIds.about_app));
        loadContent("1005");
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.about_app_name, false, null, null);
    }


    @Override
    protected void attachBaseContext(final Context newBase) {
        final LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }


    /**
     * Mode 0 uses dark backgrounds with the light back icon and title colour, and mode 1 uses the
     * light set. Other modes keep the layout's defaults. The WebView text is black in both modes
     * because of the font tag.
     */
    public void applyTheme() {
        int mode = ThemeUtils.getThemeMode();
        switch (mode) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                binding.commonTitle.titleBar.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                binding.commonTitle.backIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                binding.commonTitle.titleBar.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                binding.commonTitle.backIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Reads the id but acts on no view.
        view.getId();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_about_app);
        // onInitData runs before onInitView, so the title bar is set before the request starts.
        // applyTheme runs last, after binding is set.
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);

        applyTheme();
    }





}
