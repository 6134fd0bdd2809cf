/*
 * Shows the activity_reply_details layout and passes the instance to
 * DlcApplication.instance.addActivity; its data, listener, view and setup hooks have empty bodies,
 * so the screen has no behaviour beyond its layout.
 */
package com.weldabex.dlc.activity.moving;

import android.os.Bundle;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;

public class ReplyDetailsActivity extends BaseActivity {

    private void initViews() {
    }

    @Override
    protected void onInitData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_reply_details);
        initData();
        onInitData();
        initListeners();
        initViews();
        DlcApplication.instance.addActivity(this);
        onSetupEnd();
    }

    private void initData() {
    }

    private void initListeners() {
    }

    private void onSetupEnd() {
    }
}
