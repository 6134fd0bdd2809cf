/*
 * Shows a static password description screen from its layout, with a back button at backFL that
 * closes the activity; init is empty and onDestroy only calls through to super.
 */
package com.weldabex.dlc.activity.main.password;

import android.os.Bundle;
import android.view.View;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;

public class PasswordDescriptionActivity extends BaseActivity {

    private void init() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.aty_password_description);
        init();

        // The listener is attached after setContentView, because findViewById returns null until
        // the layout is inflated.
        findViewById(AppResources.Id.backFL).setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
