/*
 * Runs a two-step screen for binding an email address to the signed-in account. Step one takes the
 * address, requires the agreement checkbox, and requests a verification code through
 * sendEmailCode. Step two takes the code and submits it with the stored country through bindEmail.
 * A successful bind saves the returned user info and shows the bottom layout. The fields email and
 * isCodeSent, together with the 60-second countDownTimer, tie the steps together: while a code is
 * pending, no new request is made and the earlier address is kept. onCreate has to create the
 * binding before onInitData, initViews and applyTheme use it.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.AgreementPrivateAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.databinding.AtyBindEmailBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.SplitEditText;

import unnamed.DialogHelper;
import unnamed.JsonUtils;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UserInfoHelper;
import retrofit2.Call;
import retrofit2.Response;

public class BindEmailAty extends BaseActivity implements View.OnClickListener {

    /**
     * Read from preferences in initViews, with an empty string as the default, and passed
     * unchanged to bindEmail as the account's country.
     */
    private String country = "";
    private UserInfoHelper userInfoHelper;

    private AtyBindEmailBinding binding;

    /**
     * Built when the activity is constructed, so it is bound to that thread's looper; each message
     * it receives goes to handleResult.
     */
    private MessageHandler messageHandler = new MessageHandler();
    /**
     * Address for which a code was last requested. It is set only in the two send paths, and the
     * register path reads it instead of the text field; it stays null until the first request.
     */
    private String email;
    /**
     * True from a successful send until the timer finishes. While it is true, both send paths skip
     * the request and leave email unchanged.
     */
    private boolean isCodeSent;
    /**
     * Runs for 60000 ms and ticks every 1000 ms. Integer division gives whole seconds, for example
     * a tick at 59987 ms shows 59 in the code label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCodeText.setText(String.format(getString(AppResources.StringIds.getcodetime), millisUntilFinished / 1000 + ""));
        }

        @Override
        public void onFinish() {
            // Puts back the request-code label and clears the flag, so the next tap on a send
            // control asks for a fresh code.
            binding.getCodeText.setText(AppResources.StringIds.get_indetify_code);
            isCodeSent = false;
        }
    };

    /**
     * Closes any loading dialog first, then acts on msg.what. Any exception, such as a failed cast
     * or a null obj, is caught and dropped, and the rest of that case is skipped.
     */
    private void handleResult(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                // verification code sent
                case 461:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(AppResources.StringIds.email_authcode_success));
                    countDownTimer.start();
                    isCodeSent = true;
                    break;
                // verification code request failed, obj holds the message
                case -461:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    break;
                // email bound, obj holds the user JSON
                case 468:
                    // If obj is null, toString throws; the outer catch absorbs it, and then
                    // neither the toast nor finish happens.
                    UserCommBean userCommBean = JsonUtils.fromJson(msg.obj.toString(), UserCommBean.class);
                    ToastUtils.show(getString(AppResources.StringIds.setting_success));
                    if (userCommBean != null) {
                        userInfoHelper.saveUserInfo(this,userCommBean);
                    }
                    // Finishes even when parsing gave null, in which case nothing is saved.
                    finish();
                    break;
                // malformed phone number
                case -106:
                    ToastUtils.show(getString(AppResources.StringIds.phone_error));
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
        }
    }

    /**
     * Forwards each message to handleResult after the default handling.
     */
    private class MessageHandler extends Handler {

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            handleResult(msg);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onInitData and initViews, because both dereference binding right away.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_bind_email);

        userInfoHelper = new UserInfoHelper();
        onInitData();
        initViews();
        DlcApplication.instance.addActivity(this);
        // Runs last, so it replaces the checkbox-driven style of nextText and registerText with
        // the theme's unchecked style.
        applyTheme();

    }


    private void initViews() {
        country = PreferenceUtil.getString("country", "");

        applyThemeColor(this);


        // On step two this goes back to step one and clears the typed code. email and isCodeSent
        // are kept, so a running countdown keeps blocking a new request.
        binding.titleBinding.backImage.setOnClickListener(v -> {
            if (binding.secondLinearLayout.getVisibility() == View.VISIBLE) {
                binding.secondLinearLayout.setVisibility(View.GONE);
                binding.codeEditText.getText().clear();
                binding.firstLinearLayout.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });

        binding.titleBinding.titleText.setText(getString(AppResources.StringIds.set_mailbox));

        // onInitData has already set listeners with the same targets on these views; these replace
        // them.
        binding.hintText1.setOnClickListener(v -> {
            startActivity(new Intent(BindEmailAty.this, UserTermsAty.class));
        });

        binding.hintText2.setOnClickListener(v -> {
            startActivity(new Intent(BindEmailAty.this, AgreementPrivateAty.class));
        });

    }

    private void sendEmailCode(String email) {
        // The call runs asynchronously, so the loading dialog shown by the caller is closed in
        // every callback branch.
        RDClient.getService(MineService.class).sendEmail(email).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                // Shows the HTTP response's status message.
                super.onFailed(call, response);
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(response.message());
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(t.getMessage());
            }

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                // The countdown starts only when the body carries data. Otherwise the dialog
                // closes with no toast, and isCodeSent stays false so the user can ask again.
                if (response.body().getData() != null) {
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(AppResources.StringIds.email_authcode_success));
                    countDownTimer.start();
                    isCodeSent = true;
                }
            }
        });
    }


    private void bindEmail(String email, String country, String smsCode) {

        // Treats the bind as done only when the returned status equals "1". Then it saves the
        // user, hides step two and reveals bottomLayout, whose overText closes the screen. Any
        // other result, including a null bean or null status, shows the failure toast and stays on
        // step two.
        HttpClient.getInstance().setEmail(email, country, smsCode).subscribe(new ProgressSubscriber<UserCommBean>() {
            @Override
            public void onNext(UserCommBean userCommBean) {
                Gson gson = new Gson();
                new StringBuilder().append("setEmail: userCommBean：").append(gson.toJson(userCommBean));
                if (userCommBean != null && userCommBean.getStatus() != null && userCommBean.getStatus().equals("1")) {

                    ToastUtils.show(getString(AppResources.StringIds.setting_success));
                    userInfoHelper.saveUserInfo(BindEmailAty.this, userCommBean);
                    binding.secondLinearLayout.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.setting_fail));
                }
            }
        });
    }


    @Override
    protected void onInitData() {
        super.onInitData();

        binding.getCodeText.setOnClickListener(this);
        binding.registerText.setOnClickListener(this);

        // When checked, nextText gets the highlighted style. When unchecked, it goes back to the
        // style of theme 0 or 1. Any other theme value leaves the current style in place.
        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    binding.nextText.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                    binding.nextText.setTextColor(getResources().getColor(AppResources.Color2.white));
                } else {
                    switch (ThemeUtils.getThemeType()) {
                        case 0:
                            binding.nextText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                            binding.nextText.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                            break;
                        case 1:
                            binding.nextText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                            binding.nextText.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                            break;
                    }
                }
            }
        });

        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.agreeCheckBox.isChecked()) {
                    if (!binding.emailEditText.getText().toString().isEmpty()) {
                        if (!isCodeSent) {
                            email = binding.emailEditText.getText().toString();
                            if (!ThemeUtils.isValidEmail(email)) {
                                ToastUtils.show(getString(AppResources.StringIds.email_error_reminder));
                                // An invalid address stops here, so the page stays on step one.
                                return;
                            }
                            sendEmailCode(email);
                            DialogHelper.showLoadingDialog(BindEmailAty.this, 4);
                        }
                        // Shows the address stored in email, not necessarily the field's current
                        // text.
                        binding.firstText.setText(email);
                        binding.firstLinearLayout.setVisibility(View.GONE);
                        binding.secondLinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(getString(AppResources.StringIds.email_input_hint));
                    }
                } else {
                    ToastUtils.show(getString(AppResources.StringIds.agree_private_tips));

                }
            }
        });

        // Highlights registerText only at exactly four characters. onClick's register path itself
        // checks only that the code is not empty.
        binding.codeEditText.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInput(String str) {
                if (str.length() == 4) {
                    binding.registerText.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                    binding.registerText.setTextColor(getResources().getColor(AppResources.Color2.white));
                } else {
                    switch (ThemeUtils.getThemeType()) {
                        case 0:
                            binding.registerText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                            binding.registerText.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                            break;
                        case 1:
                            binding.registerText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                            binding.registerText.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                            break;
                    }
                }
            }
        });

        // overText sits in bottomLayout, which becomes visible after a successful bind.
        binding.overText.setOnClickListener(v -> {
            finish();
        });

        binding.hintText1.setOnClickListener(v -> {
            startActivity(new Intent(BindEmailAty.this, UserTermsAty.class));
        });

        binding.hintText2.setOnClickListener(v -> {
            startActivity(new Intent(BindEmailAty.this, AgreementPrivateAty.class));
        });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in a locale-adjusted one, so string lookups use the chosen
        // language.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish no longer touch views after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Behaves the same as the title's back image: from step two it returns to step one,
        // otherwise it closes.
        if (binding.secondLinearLayout.getVisibility() == View.VISIBLE) {
            binding.secondLinearLayout.setVisibility(View.GONE);
            binding.codeEditText.getText().clear();
            binding.firstLinearLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        // The register path validates and binds the stored email, the address the code was last
        // requested for, not the field's current text.
        int id = v.getId();
        if (id == AppResources.Id.back_iv_a || id == AppResources.Id.back_iv_b) {
            finish();
        } else if (id == AppResources.Id.get_identiy_code_tv) {
            // Same send logic as nextText's, but it stays on the current page.
            if (!isCodeSent) {
                email = binding.emailEditText.getText().toString();
                if (!ThemeUtils.isValidEmail(email)) {
                    ToastUtils.show(getString(AppResources.StringIds.email_error_reminder));
                    return;
                }
                sendEmailCode(email);
                DialogHelper.showLoadingDialog(this, 4);
            }

        } else if (id == AppResources.Id.register_tv) {

            // Checks run in this order: missing address, empty code, address format.
            // TextUtils.isEmpty also rejects null, which is email's value when no code was ever
            // requested.
            String emailStr = email;
            String codeStr = binding.codeEditText.getText().toString();
            if (TextUtils.isEmpty(emailStr)) {
                ToastUtils.show(getString(AppResources.StringIds.email_input_hint));
                return;
            }

            if (TextUtils.isEmpty(codeStr)) {
                ToastUtils.show(getString(AppResources.StringIds.intpu_indetify_code_reminder_email));
                return;
            }

            if (!ThemeUtils.isValidEmail(emailStr)) {
                ToastUtils.show(getString(AppResources.StringIds.email_error_reminder));
                return;
            }

            bindEmail(emailStr, country, codeStr);
        }
    }

    /**
     * Theme 0 applies the dark colour set and theme 1 the light one. Any other value leaves the
     * layout's own colours. Both branches reset nextText and registerText to their unchecked
     * style.
     */
    public void applyTheme() {

        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.titleBinding.backImage.setImageResource(AppResources.Drawable2.black_ce);
                binding.voteSeekBar.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));

                binding.labelText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.emailEditText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.agreeCheckBox.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.accountLabelText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.nextText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.nextText.setTextColor(getResources().getColor(AppResources.Color2.color_f6));

                binding.seekBarSecond.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));
                binding.codeLabelText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.firstText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.codeEditText.setBorderColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.getCodeText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.registerText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.registerText.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.tipText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.dividerView.setBackgroundColor(getColor(AppResources.Color2.color_ce));

                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.titleBinding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.voteSeekBar.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));

                binding.labelText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.emailEditText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.agreeCheckBox.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.accountLabelText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.nextText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                binding.nextText.setTextColor(getResources().getColor(AppResources.Color2.color_4f));

                binding.seekBarSecond.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));
                binding.codeLabelText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.firstText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.codeEditText.setBorderColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.getCodeText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.registerText.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                binding.registerText.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                binding.tipText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.dividerView.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                break;
        }
        // Disabled under every theme, so the user can't drag these seek bars.
        binding.voteSeekBar.setEnabled(false);
        binding.seekBarSecond.setEnabled(false);
        binding.seekBarTwo.setEnabled(false);
    }
}
