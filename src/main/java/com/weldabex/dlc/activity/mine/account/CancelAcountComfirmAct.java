/*
 * Second step of closing an account. On opening, it looks up the stored phone (with its country)
 * or, failing that, the stored email, and requests a code for it. The user then enters that code
 * and confirms in a LogoffDialog, and the cancel request carries either the phone fields or the
 * email fields depending on accountType. A status "1" reply sets accountCancelled and turns the
 * screen into a success page. After that, the confirm button, the back arrow and the back key all
 * wipe PreferenceUtil, call finishAll and open MainFragmentAty. onInitData must run before
 * onInitView, because a successful code request starts the timer that onInitData creates.
 */
package com.weldabex.dlc.activity.mine.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ResultBean;
import com.weldabex.dlc.databinding.ActLogoutComfirmBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import unnamed.DialogHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class CancelAcountComfirmAct extends BaseActivity {


    ActLogoutComfirmBinding binding;
    /**
     * The phone number or email that the code is sent to and the cancellation is for. Reassigned
     * on each onInitView call.
     */
    String account;
    /**
     * Becomes "mobile" or "email" once onInitView finds an account, and stays "" if none is found.
     * Any value other than "mobile" makes the confirm dialog send the email fields.
     */
    String accountType = "";
    /**
     * Read only on the phone path. It stays null for email accounts, which send "" instead.
     */
    String country;
    CountDownTimer countDownTimer;
    String countdownText;
    String comfirmTipsText;
    /**
     * Built on the first confirm tap and reused afterwards.
     */
    LogoffDialog verifyDialog;

    /**
     * Handles the message codes 460, 461 and 462 with the same effects as the HTTP callbacks; see
     * MessageHandler.
     */
    Handler messageHandler = new MessageHandler();
    /**
     * Set only by a status "1" cancel reply. From then on, the confirm button, the back arrow and
     * the back key all take the logout exit instead of their normal action.
     */
    boolean accountCancelled = false;

    /**
     * Only modes 0 and 1 are styled. Other modes keep the layout defaults.
     */
    private void applyTheme() {
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.tvTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.ivBack.setImageResource(AppResources.Drawable2.black_ce);

                binding.tvTips.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                binding.etCode.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.etCode.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));

                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.tvTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.ivBack.setImageResource(AppResources.Drawable2.back_19);

                binding.tvTips.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                binding.etCode.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.etCode.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));


                break;
        }
    }

    /**
     * Exactly one contact pair is filled: country, phone and smsCode for mobile accounts, or email
     * and emailCode for email accounts. The other pair is sent as empty strings.
     */
    private void cancelAccount(String country, String phone, String smsCode, String accountType, String email, String emailCode) {
        HttpClient.getInstance().postCancelAccount(country, phone, smsCode, accountType, email, emailCode).subscribe(new ProgressSubscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean resultBean) {
                try {
                    if (resultBean != null) {

                        ToastUtils.show(resultBean.getMsg());
                    }
                    // A null reply throws here and falls into the empty catch, so nothing changes.
                    // On status "1", the code field, the tip and the resend label are hidden, and
                    // the button becomes an OK that leads out.
                    if ("1".equals(resultBean.getStatus())) {
                        accountCancelled = true;
                        binding.btnConfirm.setText(getString(AppResources.StringIds.btn_ok));
                        binding.ivTips.setImageResource(AppResources.Drawable2.logout_success);
                        binding.tvTips.setVisibility(View.GONE);
                        binding.etCode.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.GONE);

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Email path of the code request. As with the SMS path, only a non-null reply with status "1"
     * starts the countdown. Any exception, including a null reply at getStatus, is logged and
     * dropped.
     */
    private void sendEmailCode(String account) {
        HttpClient.getInstance().postSMS(account).subscribe(new ProgressSubscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean resultBean) {
                try {
                    if (resultBean != null) {

                        ToastUtils.show(resultBean.getMsg());
                    }
                    if ("1".equals(resultBean.getStatus())) {
                        countDownTimer.start();
                    }
                } catch (Exception e) {
                    Logger.log("验证码", e.toString());
                }
            }
        });
    }

    /**
     * Phone path of the code request. The null check in both conditions means a null reply neither
     * toasts nor starts the timer.
     */
    private void sendSmsCode(String account, String country) {
        HttpClient.getInstance().postSMSForCancelAccount(account, country).subscribe(new ProgressSubscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean resultBean) {
                if (resultBean != null) {

                    ToastUtils.show(resultBean.getMsg());
                }
                if (resultBean != null && "1".equals(resultBean.getStatus())) {
                    countDownTimer.start();
                }
            }
        });

    }

    @Override
    protected void onInitView() {
        super.onInitView();


        // onInitView runs again on every resend tap, so the stored account is read afresh each
        // time rather than kept from the first call.
        account = PreferenceUtil.getString("phone", "");
        // The phone takes priority and needs a stored country as well. An email account needs no
        // country. When nothing usable is found, a toast is shown and the method returns before
        // the loading dialog and the tip text, leaving accountType unchanged.
        if (TextUtils.isEmpty(account)) {
            account = PreferenceUtil.getString("email", "");
            if (TextUtils.isEmpty(account)) {
                Toast.makeText(this, getString(AppResources.StringIds.havent_get_account), Toast.LENGTH_SHORT).show();
                return;
            }
            accountType = "email";
            sendEmailCode(account);
        } else {
            country = PreferenceUtil.getString("country", "");
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(country)) {
                Toast.makeText(this, getString(AppResources.StringIds.havent_get_account), Toast.LENGTH_SHORT).show();
                return;
            }
            accountType = "mobile";
            sendSmsCode(account, country);
        }
        // Reached only when a code request was sent.
        DialogHelper.showLoadingDialog(this, 4);
        // The same tip template serves phone and email accounts and is filled with the account
        // string.
        comfirmTipsText = String.format(getString(AppResources.StringIds.comfirm_phone_tips), account);
        binding.setTips(comfirmTipsText);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Counts down 60 s in 1 s ticks, e.g. 32,700 ms left shows "32" by integer division. While
        // it runs, the resend label is grey and ignores taps. onFinish restores the resting text,
        // the blue colour and clickability.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("StringFormatInvalid")
            public void onTick(long l) {
                Logger.log("CountDownTimer", "" + l);
                countdownText = String.format(getString(com.weldabex.dlc.AppResources.StringIds.getcodetime), "" + l / 1000);
                binding.setTitle(countdownText);
                binding.tvTitle.setClickable(false);
                binding.tvTitle.setTextColor(Color.GRAY);
            }

            @Override
            public void onFinish() {
                countdownText = getString(AppResources.StringIds.get_indetify_code);
                binding.setTitle(countdownText);
                binding.tvTitle.setClickable(true);
                binding.tvTitle.setTextColor(Color.BLUE);
            }
        };
        // Resending goes through onInitView, which redoes the account lookup, sends a new code and
        // shows the loading dialog again.
        binding.tvTitle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        onInitView();
                    }
                }
        );

        binding.btnConfirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // After a successful cancellation, this button only leaves: all stored
                        // preferences are cleared, finishAll is called and the main screen is
                        // opened.
                        if (accountCancelled){
                            // 注销成功
                            PreferenceUtil.removeAll();

                            DlcApplication.instance.finishAll();

                            startActivity(new Intent(CancelAcountComfirmAct.this, MainFragmentAty.class));

                        }else {

                            // An empty code field stops here with a toast, and the dialog is not
                            // shown.
                            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                                ToastUtils.show(getString(AppResources.StringIds.input_sms));
                                return;
                            }
                            if (verifyDialog == null) {
                                verifyDialog = new LogoffDialog(CancelAcountComfirmAct.this);
                            }
                            verifyDialog.show();
                            // The listener is set again on every tap. It reads the code field at
                            // the moment the user confirms, not when the dialog opens.
                            verifyDialog.setListener(new LogoffDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    verifyDialog.dismiss();
                                    DialogHelper.showLoadingDialog(CancelAcountComfirmAct.this,4);
                                    // "mobile" sends the country, the number and the SMS code.
                                    // Anything else sends the account as the email, with the typed
                                    // code as emailCode.
                                    if (accountType.equals("mobile")) {
                                        cancelAccount(country, account, binding.etCode.getText().toString(), accountType, "", "");

                                    } else {
                                        cancelAccount("", "", "", accountType, account, binding.etCode.getText().toString());
                                    }

                                }
                            });
                        }
                    }
                }
        );

        binding.ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Once the account is cancelled, this takes the same exit as the confirm
                        // button. Otherwise it just closes this screen.
                        if (accountCancelled){
                            // 注销成功
                            PreferenceUtil.removeAll();

                            DlcApplication.instance.finishAll();

                            startActivity(new Intent(CancelAcountComfirmAct.this, MainFragmentAty.class));

                        }else {
                            finish();
                        }
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same rule as the back arrow: after cancellation it takes the
        // logout exit instead of the normal back action.
        if (accountCancelled){
            // 注销成功
            PreferenceUtil.removeAll();

            DlcApplication.instance.finishAll();

            startActivity(new Intent(CancelAcountComfirmAct.this, MainFragmentAty.class));

        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the binding after the screen
        // closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_logout_comfirm);
        setContentView(binding.getRoot());

        DlcApplication.instance.addActivity(this);
        ThemeUtils.init(this);

        // The resting label is set before onInitData and onInitView run. The countdown later
        // replaces it through the same title variable.
        countdownText = getString(AppResources.StringIds.get_indetify_code);
        binding.setTitle(countdownText);


        // onInitData runs first because it creates countDownTimer, which the code request fired by
        // onInitView starts on success.
        onInitData();
        onInitView();

        applyTheme();
    }

    /**
     * Reads msg.obj as JSON into a ResultBean, and every case first cancels the loading dialog.
     * Codes 460 and 461 toast the message and start the countdown on status "1", like the code
     * callbacks. Code 462 applies the same success state as cancelAccount. Parse errors or a null
     * bean end in the catch.
     */
    class MessageHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 460:
                case 461:
                    DialogHelper.cancelLoadingDialog();
                    Logger.log("验证码", msg.obj.toString());
                    try {
                        ResultBean bean = new Gson().fromJson(msg.obj.toString(), ResultBean.class);
                        Logger.log("验证码", "" + bean);
                        if (bean != null) {

                            ToastUtils.show(bean.getMsg());
                        }
                        if ("1".equals(bean.getStatus())) {
                            countDownTimer.start();
                        }
                        break;
                    } catch (Exception e) {
                        Logger.log("验证码", e.toString());
                        break;
                    }


                case 462:
                    DialogHelper.cancelLoadingDialog();
                    try {
                        ResultBean bean = new Gson().fromJson(msg.obj.toString(), ResultBean.class);

                        if (bean != null) {

                            ToastUtils.show(bean.getMsg());
                        }
                        if ("1".equals(bean.getStatus())) {
                            accountCancelled = true;
                            binding.btnConfirm.setText(getString(AppResources.StringIds.btn_ok));
                            binding.ivTips.setImageResource(AppResources.Drawable2.logout_success);
                            binding.tvTips.setVisibility(View.GONE);
                            binding.etCode.setVisibility(View.GONE);
                            binding.tvTitle.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {

                    }
                    break;

            }
        }
    }
}
