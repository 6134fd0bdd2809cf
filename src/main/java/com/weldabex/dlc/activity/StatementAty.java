/*
 * Sets the statement layout and title, then asks the server for content "1005"; when the answer
 * arrives, the subscriber's onNext puts the first returned entry into the text view as formatted
 * HTML.
 */
package com.weldabex.dlc.activity;

import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.CommonContentBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.databinding.AtyStatementBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;

/**
 * The statement page opened from the "about" row of SettingsAty: the server's about content
 * (id "1005", as AboutAppAty asks for) shown as text.
 */
public class StatementAty extends BaseActivity {

    private AtyStatementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_statement);
        setTitleBar(this, AppResources.StringIds.about_app, false, null, null);
        HttpClient.getInstance().requestServerContent("1005").subscribe(new ProgressSubscriber<HttpResult<CommonContentFristBean>>() {
            @Override
            public void onNext(HttpResult<CommonContentFristBean> response) {
                // Only status "1" counts as an answer. On any other status, a null answer or
                // missing data, the text keeps what the layout shows.
                if (response == null || !"1".equals(response.getStatus()) || response.getData() == null) return;
                ArrayList<CommonContentBean> list = response.getData().getData();
                if (list == null || list.isEmpty()) return;
                // Only the first entry is shown, even if more are returned. Html.fromHtml turns
                // its tags into styled text.
                binding.contentText.setText(Html.fromHtml(list.get(0).getContent()));
            }
        });
    }
}
