/*
 * Lets the user change the login password: tapping submit reads three password fields, runs each
 * through the InputUtils validator, compares two of them and, if all pass, sends a change request
 * whose reply is shown as a toast. onCreate must inflate the binding before wiring the back and
 * submit buttons and before applyTheme, since all three reach the views through it. The request
 * and its progress UI run through HttpClient and ProgressSubscriber, and only the success path
 * closes the screen.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyModifyPsdBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import unnamed.InputUtils;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class ModifyPsdAty extends BaseActivity {

    /**
     * Set once in onCreate by DataBindingUtil; every method here that touches a view needs it to
     * be non-null, so none of them may run earlier.
     */
    private AtyModifyPsdBinding binding;

    /**
     * Created by initValidator in onCreate, before any click can reach the submit listener that
     * uses it.
     */
    private InputUtils validator;

    /**
     * ⑧修改登录密码
     */
    private void modifyPassword(String psd, String newPsd) {
        // Only onNext is overridden, so progress and error handling come from ProgressSubscriber;
        // this callback sees just the parsed reply.
        HttpClient.getInstance().requestModifyPsd(psd, newPsd).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                // A null reply, or one missing status or message, is dropped with no toast and the
                // screen stays open.
                if (stringHttpResult == null)
                    return;
                if (stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                    return;
                }
                String status = stringHttpResult.getStatus();
                // Status "1" shows the server's message and closes the screen; any other status
                // shows the same message but keeps the form open for another try. Status is known
                // non-null here, so equals cannot throw.
                if (status.equals("1")) {
                    ToastUtils.show(stringHttpResult.getMsg());
                    finish();
                    return;
                }
                ToastUtils.show(stringHttpResult.getMsg());
            }
        });
    }


    private void initValidator() {
        validator = new InputUtils();
    }

    private void setupSubmitListener() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String confirmPwd = binding.confirmPasswordInput.getText().toString();
                String newPwd = binding.newPasswordInput.getText().toString();
                String oldPwd = binding.oldPasswordInput.getText().toString();

                // Fields are checked in this order and the first failure ends the click, so later
                // fields are not validated; the activity is passed as the context for
                // validatePassword.
                if (!validator.validatePassword(ModifyPsdAty.this, confirmPwd))
                    return;
                if (!validator.validatePassword(ModifyPsdAty.this,newPwd))
                    return;
                if (!validator.validatePassword(ModifyPsdAty.this,oldPwd))
                    return;

                if (!newPwd.equals(oldPwd)){
                    ToastUtils.show(getString(AppResources.StringIds.new_psd_not_equal));
                    return;
                }

                modifyPassword(confirmPwd, newPwd);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context LocaleHelper returns replaces the base one before the activity attaches, so
        // every resource lookup on this screen, including the strings in its toasts, goes through
        // it.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    public void applyTheme() {
        int appThemeState = ThemeUtils.getTheme();
        // Theme 1 and theme 0 each set their own background, back icon, hint colour and input
        // styling; any other value leaves the layout's own styling.
        switch (appThemeState) {
            case 1:
                binding.inputLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                binding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.hintText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.confirmPasswordInput.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.confirmPasswordInput.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.newPasswordInput.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.newPasswordInput.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.oldPasswordInput.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.oldPasswordInput.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                break;
            case 0:
                binding.inputLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                binding.backImage.setImageResource(AppResources.Drawable2.black_ce);
                binding.hintText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.confirmPasswordInput.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.confirmPasswordInput.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.newPasswordInput.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.newPasswordInput.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.oldPasswordInput.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.oldPasswordInput.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_modify_psd);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initValidator();
        setupSubmitListener();

        // Registers this screen with the application-wide activity list held by
        // DlcApplication.instance.
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }
}
