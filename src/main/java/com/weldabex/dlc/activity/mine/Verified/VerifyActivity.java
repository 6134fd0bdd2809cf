/*
 * Lets a signed-in user attach a mobile number to the account by SMS code. Tapping the time label
 * requests a code for the typed number, and a successful request starts a 60-second countdown that
 * keeps the label untappable. The confirm button sends the number, the code and sid to the bind
 * endpoint. When the reply's status is "1", the reply is saved as the user's info,
 * DlcApplication.finishAll is called and MainFragmentAty is opened. onCreate must build the
 * binding and resolve sid before onInitView wires the listeners, and onDestroy stops the timer.
 */
package com.weldabex.dlc.activity.mine.Verified;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ResultBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.bean.UserCommTwoBean;
import com.weldabex.dlc.databinding.ActVerifyBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.util.PreferenceUtil;

import java.util.Locale;

import unnamed.DialogHelper;
import unnamed.SessionUtils;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UserInfoHelper;

public class VerifyActivity extends BaseActivity {


    /**
     * Set once in onCreate. Every view access below goes through it, so nothing that touches views
     * may run before the layout is inflated.
     */
    ActVerifyBinding binding;
    /**
     * Created in onInitView and started only from the success branch of sendSmsCode. It is
     * cancelled in onDestroy so that ticks stop writing to the label once the screen is gone.
     */
    CountDownTimer countDownTimer;

    /**
     * Holds the text last written to tvTime: the "get code" label at rest, or the formatted
     * seconds while counting down.
     */
    String countdownText;
    UserCommBean loginBean;
    private UserInfoHelper userSession ;
    /**
     * Passed as the last argument of every bind request. onCreate replaces it with the intent
     * extra or, when there is none, the stored token.
     */
    private String sid="";

    String type;
    /**
     * Hint colours are set for every theme. Mode 0 also gets a dark background with light text and
     * mode 1 a light background with dark text. Any other mode keeps the layout's own colours for
     * the remaining views.
     */
    private void applyTheme() {

        binding.phoneLayout.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
        binding.codeLayout.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));

        switch (ThemeUtils.getThemeMode()){
            case 0:
                binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                binding.tvTitle.setTextColor(getColor(AppResources.Color2.color_f6));

                binding.tvTip0.setTextColor(getColor(AppResources.Color2.color_f6));
                binding.etCode.setTextColor(getColor(AppResources.Color2.color_f6));
                binding.etPhone.setTextColor(getColor(AppResources.Color2.color_f6));

                binding.etCode.setTextColor(getColor(AppResources.Color2.color_f6));

                binding.tvTime.setTextColor(getColor(AppResources.Color2.color_f6));

                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.color_f6));
                binding.tvTitle.setTextColor(getColor(AppResources.Color2.color_2e));

                binding.tvTip0.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.etCode.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.etPhone.setTextColor(getColor(AppResources.Color2.color_2e));

                binding.etCode.setTextColor(getColor(AppResources.Color2.color_2e));

                binding.tvTime.setTextColor(getColor(AppResources.Color2.color_2e));


                break;


        }

    }

    /**
     * The phone field is checked before the code field, and an empty one stops with its own toast
     * before any request is made. Only after both pass is the loading dialog shown and the bind
     * sent. Country code "86" is fixed here, so every bind from this screen uses it.
     */
    private void onBindClick(View view) {

        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.show(getString(AppResources.StringIds.phone_edit_empty));
            return;
        }


        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            ToastUtils.show(getString(AppResources.StringIds.input_sms));
            return;
        }
        DialogHelper.showLoadingDialog(this,4);

        bindAccount("86",binding.etPhone.getText().toString(), binding.etCode.getText().toString());

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * sid is taken from the launching intent, else the stored session.
     */
    private void bindAccount(String country,String mobile,String mobileSmsCode){
            // The reply's message is toasted whatever its status, but only status "1" counts as
            // bound. A null reply does nothing.
            HttpClient.getInstance().postBindAccount2(country,mobile,mobileSmsCode, sid).subscribe(new ProgressSubscriber<UserCommTwoBean>() {
                @Override
                public void onNext(UserCommTwoBean userCommTwoBean) {
                    new StringBuilder().append(" UserCommTwoBean：").append(new Gson().toJson(userCommTwoBean));

                    if (userCommTwoBean != null) {
                        ToastUtils.show(userCommTwoBean.getMsg());
                        if ("1".equals(userCommTwoBean.getStatus())) {

                            // finishAll runs first. The reply is then stored through userSession,
                            // the keyboard is closed, MainFragmentAty is started and finish()
                            // closes this screen as well.
                            DlcApplication.instance.finishAll();

                            userSession.saveUserInfo(VerifyActivity.this,userCommTwoBean);
                            SessionUtils.hideSoftKeyboard(VerifyActivity.this);
                            // 跳转到首页
                             startActivity(new Intent(VerifyActivity.this, MainFragmentAty.class));
                             finish();
                        }
                    }

                }
            });

    }


    /**
     * Requests a code for the typed number through postSMSForCancelAccount. The countdown starts
     * only when the reply is non-null with status "1", so a failed request leaves the label
     * tappable for another try.
     */
    private void sendSmsCode(String account, String country) {
        HttpClient.getInstance().postSMSForCancelAccount(account,country).subscribe(new ProgressSubscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean resultBean) {
                new StringBuilder().append("onNext: bean：").append(new Gson().toJson(resultBean));

                if (resultBean != null) {
                    new StringBuilder().append("onNext: bean.getMsg()：").append(resultBean.getMsg());
                    ToastUtils.show(resultBean.getMsg());
                }
                if (resultBean != null && "1".equals(resultBean.getStatus())) {
                    new StringBuilder().append("onNext: bean.getStatus()：").append(resultBean.getStatus());
                    countDownTimer.start();
                }
            }
        });
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Mode 0 keeps the layout's title bar. Mode 1 gets one accent colour and any other
        // non-zero mode gets the pink one, both with white title text.
        if(ThemeUtils.getThemeMode()!= 0){
            if(ThemeUtils.getThemeMode()== 1){
                binding.rlTitle.setBackgroundColor(ContextCompat.getColor(this,AppResources.Color2.v2F90FF));

            }else {
                binding.rlTitle.setBackgroundColor(ContextCompat.getColor(this,AppResources.Color2.login_commit_pressed_pink));
            }
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));

        }

        binding.btnConfirm.setOnClickListener(this::onBindClick);


        // Counts down 60 s in 1 s ticks. Each tick shows the whole seconds left by integer
        // division, e.g. 45,300 ms remaining shows "45". It also keeps the label unclickable, so
        // no second code can be requested mid-countdown.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("StringFormatInvalid")
            public void onTick(long l) {
                Logger.log("CountDownTimer", "" + l);
                countdownText = String.format(Locale.US, getString(com.weldabex.dlc.AppResources.StringIds.getcodetime), "" + l / 1000);
                binding.tvTime.setText(countdownText);
                binding.tvTime.setClickable(false);

            }

            @Override
            public void onFinish() {
                // Restores the resting label and makes the label tappable again.
                countdownText = getString(AppResources.StringIds.get_indetify_code);
                binding.tvTime.setClickable(true);

                binding.tvTime.setText(countdownText);

            }
        };
        // Only the phone field is needed to request a code. The country is fixed to "86" here, as
        // it is in onBindClick.
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    ToastUtils.show(getString(AppResources.StringIds.phone_edit_empty));
                    return;
                }
                DialogHelper.showLoadingDialog(VerifyActivity.this,4);
                sendSmsCode(binding.etPhone.getText().toString(),"86");

            }
        });

        binding.ivBack.setOnClickListener(this::onBackClick);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_verify);
        setContentView(binding.getRoot());

        // Created before any bind reply can arrive, because the success branch saves through it.
        userSession = new UserInfoHelper();

        loginBean = getIntent().getParcelableExtra("loginbean");

        sid = getIntent().getStringExtra("sid");
        if (sid == null) {
            // opened from the settings or a password login: the session already stored
            sid = PreferenceUtil.getString("token", "");
        }
        new StringBuilder().append("onCreate: sid: ").append(sid);

        type = getIntent().getStringExtra("type");

        // ThemeUtils.init runs before onInitView and applyTheme, both of which read the theme
        // mode.
        ThemeUtils.init(this);

        // Registers this screen with DlcApplication, whose finishAll is called after a successful
        // bind.
        DlcApplication.instance.addActivity(this);
        countdownText = getString(AppResources.StringIds.get_indetify_code);
        // Feeds the resting "get code" label to the layout's phone variable.
        binding.setPhone(countdownText);

        onInitView();

        // applyTheme runs last, so under mode 1 its title colour replaces the white that
        // onInitView set.
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onInitView has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
