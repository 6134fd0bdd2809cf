/*
 * Fetches a server text page (content id "5") and shows it as HTML in a WebView. init shows a
 * loading dialog and sends the request; the reply returns through a weakly referenced Handler as
 * 156 with the content bean or -156 with an error text. Each branch closes the loading dialog
 * first.
 */
package com.weldabex.dlc.activity.main.speedsetting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentCommBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.databinding.AtySpeedDescriptionBinding;
import unnamed.DialogHelper;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import unnamed.Logger;
import com.weldabex.dlc.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class SpeedDescriptionActivity extends BaseActivity {
    AtySpeedDescriptionBinding binding;

    private SpeedDescriptionHandler handler = new SpeedDescriptionHandler(this);

    /**
     * Static with a WeakReference, so an unfinished request does not hold the activity; a reply
     * that arrives after the activity is collected is ignored.
     */
    private static class SpeedDescriptionHandler extends Handler {
        private WeakReference<SpeedDescriptionActivity> activityRef;

        public SpeedDescriptionHandler(SpeedDescriptionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleDescriptionMessage(msg);
            }
        }
    }

    private void handleDescriptionMessage(Message msg) {
        switch (msg.what) {
            case 156:
                // The dialog is closed before parsing, so it closes even when parsing fails or
                // returns early.
                DialogHelper.cancelLoadingDialog();
                try {
                    CommonContentCommBean content = (CommonContentCommBean) msg.obj;
                    CommonContentFristBean fristBean = content.getData();
                    if (null == fristBean){
                        return;
                    }
                    List<CommonContentBean> commonContentBeans = fristBean.getData();
                    // Only the first entry is shown; an empty list throws here and the catch
                    // leaves the page blank.
                    CommonContentBean bean = commonContentBeans.get(0);
                    String value = bean.getContent();
                    Logger.print(value.contains("</p>") + "");
                    Logger.print(value.contains("\\n\\n&lt;p&gt;") + "");

                    // Plain h1 tags become bold. In the chain below, the escaped tags are turned
                    // into real ones; for example "&lt;strong&gt;Note&lt;/strong&gt;" becomes
                    // "<b>Note</b>", since the regex \/ matches a plain slash. An escaped closing
                    // h1 gets "</b><br>" so each heading ends its own line.
                    value = value.replaceAll("<h1>", "<b>");
                    value = value.replaceAll("</h1>", "</b>");
                    value = "<font color=\"white\">" + value
                            .replaceAll("&lt;br \\/&gt;\\n", "<br>")
                            .replaceAll("\\n\\n&lt;p&gt;", "<br>")
                            .replaceAll("&lt;\\/p&gt;", "<br>")
                            .replaceAll("&lt;\\/strong&gt;", "</b>")
                            .replaceAll("&lt;strong&gt;", "<b>")
                            .replaceAll("&lt;h1&gt;", "<b>")
                            .replaceAll("&lt;\\/h1&gt;", "</b><br>")
                            + "</font>";
                    // These two logs repeat the pre-rewrite checks, showing whether the markers
                    // are still there after the replacements.
                    Logger.print(value.contains("</p>") + "");
                    Logger.print(value.contains("\\n\\n&lt;p&gt;") + "");
                    // The page shows the processed server content on the main_color
                    // background. A null base URL means no relative links resolve.
                    this.binding.termsWebView.setBackgroundColor(getResources().getColor(R.color.main_color));
                    this.binding.termsWebView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
                } catch (Exception ignored) {
                }
                break;
            case -156:
                DialogHelper.cancelLoadingDialog();
                // obj is cast to String for the toast, so a -156 message must carry its error text
                // there.
                ToastUtil.showMsg((String)msg.obj);
                break;
         }


    }

    private void onBackClicked(View view) {
        finish();
    }

    private void init(){
        // The loading dialog must open before the request, because both reply codes close it.
        DialogHelper.showLoadingDialog(SpeedDescriptionActivity.this, 4);
        HttpParameterUtil.getInstance().requestServerContent("5", handler);
        this.binding.backImage.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.aty_speed_description);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
