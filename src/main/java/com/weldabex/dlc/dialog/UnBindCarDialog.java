/*
 * Shows a confirmation screen as an Activity for unbinding a car. Tapping unbind returns result
 * code 91 with the extra "isDelete" set to "1" and closes the screen. Tapping cancel or the
 * rl_finish area closes it without setting a result, so the caller gets Activity.RESULT_CANCELED.
 */
package com.weldabex.dlc.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;

public class UnBindCarDialog extends BaseActivity implements View.OnClickListener{
    @Override
    protected void onInitView() {

    }

    @Override
    public void onClick(View v) {
        if(AppResources.Id.rl_finish== v.getId()){
            finish();
        }else if(AppResources.Id.tv_unbind== v.getId()){
            Intent intent=new Intent();
            intent.putExtra("isDelete", "1");
            // The caller should treat code 91 together with isDelete "1" as a confirmed unbind.
            setResult(91, intent);
            finish();
        }else if(AppResources.Id.tv_cancel== v.getId()){
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.dialog_unbind_car);

        // Listeners are registered only after setContentView, because findViewById returns null
        // before the layout is set.
        findViewById(AppResources.Id.tv_unbind).setOnClickListener(this);
        findViewById(AppResources.Id.tv_cancel).setOnClickListener(this);
        findViewById(AppResources.Id.rl_finish).setOnClickListener(this);
        onInitView();
    }
}
