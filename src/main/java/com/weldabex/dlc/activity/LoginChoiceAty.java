/*
 * Shows a screen with four controls: close, register, log in and forgotten password. Before the
 * framework attaches the context, attachBaseContext passes it through LocaleHelper. onCreate then
 * inflates the binding, applies the background, wires every control to this listener, reads the
 * "key_need_login" extra, and registers the activity with DlcApplication.instance. onClick uses
 * that extra to decide what closing does and opens the other screens on top of this one.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyLoginChoiceBinding;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.Logger;
public class LoginChoiceAty extends BaseActivity implements View.OnClickListener {
    private AtyLoginChoiceBinding mBinding;
    /**
     * Holds the "key_need_login" extra; null or empty tells the close button that no caller screen
     * sits underneath.
     */
    private String fromActivity;

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be assigned first, since changeSkin and initView both dereference its
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.aty_login_choice);
        changeSkin();
        initView();
        initData();
        DlcApplication.instance.addActivity(this);
    }

    protected void initView() {
        Logger.e("LoginChoiceAty", "initView");
        mBinding.loginChoiceClose.setOnClickListener(this);
        mBinding.loginChoiceR.setOnClickListener(this);
        mBinding.loginChoiceL.setOnClickListener(this);
        mBinding.loginChoiceF.setOnClickListener(this);
    }

    protected void initData() {
        // getStringExtra returns null when the launching intent carries no such extra.
        fromActivity = getIntent().getStringExtra("key_need_login");
        Logger.d("fromActivity", "--" + fromActivity);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Logger.e("LoginChoiceAty", "onClick");
        switch (v.getId()) {
            case R.id.loginChoice_close:
                // Without a caller, for example when fromActivity is null or "", finishing alone
                // would leave nothing behind, so MainFragmentAty is started first; with a caller,
                // finishing returns to it.
                if (fromActivity == null || fromActivity.equals("")) {
                    intent.setClass(LoginChoiceAty.this, MainFragmentAty.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            // These branches do not finish, so pressing back from the opened screen comes back
            // here.
            case R.id.loginChoice_r:
                intent.setClass(LoginChoiceAty.this, RegisterModeAty.class);
                startActivity(intent);
                break;
            case R.id.loginChoice_l:
                intent.setClass(LoginChoiceAty.this, LoginModeAty.class);
                startActivity(intent);
                break;
            case R.id.loginChoice_f:
                intent.setClass(LoginChoiceAty.this, ForgetModeAty.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }
    /**
     * All three colour arguments are the same white, so the root background is white whichever of
     * them ThemeUtils applies.
     */
    public void changeSkin(){
        ThemeUtils.setBackgroundResourceType(mBinding.rootView,
                R.color.white,
                R.color.white,
                R.color.white);
    }

}
