/*
 * Runs a step-by-step password reset for an account identified by either a phone number or an
 * email address. In phone mode the steps are account plus terms checkbox, then image code, then
 * message code, then new password. In email mode the image-code step is skipped. The current step
 * is never stored in a field: the next button, system back and the top back icons all work it out
 * from which layout group is visible. Those handlers, the code request and the reset request share
 * phoneMode, zoneId, imgKey, codeSent and codeTimer. onCreate must bind the layout before
 * onInitData, onInitView and applyThemeAndListeners touch any view.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.ImgIdentifyCommBean;
import com.weldabex.dlc.databinding.AtyForgotPasBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

import com.weldabex.dlc.adapter.AddressAdp;
import unnamed.DeviceUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.InputUtils;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * One instance holds the whole flow. The layout groups for the steps are shown and hidden in
 * pairs, so any new step needs matching changes in nextButton's listener, onBackPressed and the
 * back-icon branch of onClick.
 */
public class ResetPsdAty extends BaseActivity implements View.OnClickListener {
    private AtyForgotPasBinding binding;
    private PopupWindow emailZonePopup,phoneZonePopup;
    private ListView countryListView;
    private AddressAdp countryAdapter;
    /**
     * Both country pickers use this request code. onActivityResult tells them apart by resultCode,
     * 104 for phone and 105 for email, not by request code.
     */
    private final int countryRequestCode = 3 ; //国家/区域 区号
    /**
     * Zone code sent with every code request and with the reset request. The constructor seeds it
     * from the first country in the application list, onInitView replaces it in phone mode, and
     * the popups and onActivityResult replace it when a country is picked.
     */
    private String zoneId ;
    /**
     * Field initializers run before the constructor body, so passwordVisible is already false when
     * the constructor copies it here, and both fields start out hidden.
     */
    private Boolean confirmPasswordVisible;
    private Boolean passwordVisible = false;
    /**
     * Created in the constructor and handed every incoming Message, which it passes on to
     * handleResultMessage.
     */
    private ResetHandler handler;
    /**
     * Key returned with the image code. It is sent with the typed image code so the server can
     * pair them, and it stays null until an image has been fetched.
     */
    private String imgKey;
    /**
     * Set only after a send succeeds and cleared by codeTimer.onFinish. While it is true,
     * requestAuthcode returns at once, which allows one send per 60-second window.
     */
    private boolean codeSent;
    /**
     * Defaults to true, and onInitView switches to email only for FindType 5. Any FindType other
     * than 4 or 5 leaves phone mode on.
     */
    private boolean phoneMode=true;
    /**
     * Built by initValidator during onCreate. The next button, requestAuthcode and image decoding
     * all use it, so none of them can run before onCreate completes.
     */
    private InputUtils validator;
    public ResetPsdAty() {
        // Runs before onCreate and reads element 0 of the application country list, so that list
        // must already be non-empty when the activity is created or get(0) throws.
        this.zoneId = DlcApplication.instance.getCountryList().get(0).getZone_id();
        this.confirmPasswordVisible = this.passwordVisible;
        this.handler = new ResetHandler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the three init calls below, because each of them reads
        // binding fields.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_forgot_pas);
        onInitData();
        onInitView();
        // The validator is created here, before applyThemeAndListeners attaches the nextButton
        // listener that calls it.
        initValidator();
        // Registers this activity with the application-wide activity list kept by DlcApplication.
        DlcApplication.instance.addActivity(this);
        applyThemeAndListeners();
    }

    /**
     * Wires the terms and privacy links, colours every view for the current theme, and installs
     * the listeners for the eye icons, the checkbox and the step-advancing next button.
     */
    public void applyThemeAndListeners() {
        binding.userTermsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResetPsdAty.this, UserTermsAty.class));
            }
        });

        binding.privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ResetPsdAty.this, AgreementPrivateAty.class));
            }
        });
        // The seek bar only reports progress. With it disabled, the user cannot drag it, and it
        // changes only through the setProgress calls at each step.
        binding.voteSeekBar.setEnabled(false);
        // 设置hint颜色
        binding.newPsdInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
        binding.confirmPwdInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));

        // Mode 0 is the dark palette and mode 1 the light one. Any other value leaves the layout's
        // own colours. phoneLine is set twice in each branch, and the later text_86 call is the
        // colour that remains.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0: // 黑色
                binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
                binding.backImageA.setImageResource(AppResources.Drawable2.black_ce);

                // 文字颜色变化
                binding.titleText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.phoneTypeText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.accountEditText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.accountEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                // 下划线颜色变化
                binding.phoneLine.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                binding.checkBox.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.agreeText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.nextButton.setBackground(getDrawable(AppResources.Drawable2.bg_2e));
                binding.nextButton.setTextColor(getColor(AppResources.Color2.color_f6));

                binding.phoneLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.emailLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.imgCodeLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.messageCodeLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.newPwdLine.setBackgroundColor(getColor(AppResources.Color2.text_86));

                binding.emailAccountEditText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.emailAccountEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.identifyCodeImageEditText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.identifyCodeImageEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.identifyCodeEditText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.identifyCodeEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.newPsdEditText.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.newPsdEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.newPsdEditText2.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.newPsdEditText2.setHintTextColor(getColor(AppResources.Color2.text_86));
                break;

            case 1: // 白色
                binding.rootLayout.setBackgroundColor(getColor(AppResources.Color2.color_f6));
                binding.backImageA.setImageResource(AppResources.Drawable2.back_19);

                // 文字颜色变化
                binding.titleText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.phoneTypeText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.accountEditText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.accountEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                // 下划线颜色变化
                binding.phoneLine.setBackgroundColor(getColor(AppResources.Color2.color_19));
                binding.checkBox.setTextColor(getColor(AppResources.Color2.color_19));
                binding.agreeText.setTextColor(getColor(AppResources.Color2.color_19));

                binding.nextButton.setBackground(getDrawable(AppResources.Drawable2.bg_ce2));
                binding.nextButton.setTextColor(getColor(AppResources.Color2.color_19));

                binding.phoneLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.emailLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.imgCodeLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.messageCodeLine.setBackgroundColor(getColor(AppResources.Color2.text_86));
                binding.newPwdLine.setBackgroundColor(getColor(AppResources.Color2.text_86));

                binding.emailAccountEditText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.emailAccountEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.identifyCodeImageEditText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.identifyCodeImageEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.identifyCodeEditText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.identifyCodeEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.newPsdEditText.setTextColor(getColor(AppResources.Color2.color_19));
                binding.newPsdEditText.setHintTextColor(getColor(AppResources.Color2.text_86));
                binding.newPsdEditText2.setTextColor(getColor(AppResources.Color2.color_19));
                binding.newPsdEditText2.setHintTextColor(getColor(AppResources.Color2.text_86));
                break;
        }

        // The two eye icons keep separate state, so the new-password and confirm fields can be
        // shown or hidden independently.
        binding.loginPwdImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ResetPsdAty.this.togglePasswordVisibility();
            }
        });
        binding.loginPwdImage2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ResetPsdAty.this.toggleConfirmPasswordVisibility();
            }
        });
        // 监听复选框状态变化
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box only changes the button background. It does not enable the
                // button; each first-step branch of the next button tests isChecked itself.
                if (isChecked) {
                    // 当复选框被选中时，设置按钮的选中背景
                    binding.nextButton.setBackground(getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                } else {
                    // 当复选框未被选中时，按主题恢复按钮背景
                    int themeMode = ThemeUtils.getThemeMode();
                    // Unchecking restores the same themed background that applyThemeAndListeners
                    // set, bg_2e for dark and bg_ce2 for light.
                    switch (themeMode) {
                        case 0: // 黑色
                            binding.nextButton.setBackground(getDrawable(AppResources.Drawable2.bg_2e));
                            break;
                        case 1: // 白色
                            binding.nextButton.setBackground(getDrawable(AppResources.Drawable2.bg_ce2));
                            break;
                    }
                }
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches are tested in step order. Because only one step group is visible at
                // a time, the first visible group is the current step. There is no password-step
                // branch, since nextButton is hidden there and resetPsdButton takes over.
                if(phoneMode) {//手机模式
                    // Phone account step: only emptiness is checked here. The phone number format
                    // is checked later with zoneId inside requestAuthcode.
                    if (binding.phoneAccountLayout.getVisibility() == View.VISIBLE) {//手机号
                        if (!binding.checkBox.isChecked()) {
                            ToastUtils.showToast( getString(AppResources.StringIds.agree_private_tips));
                            return;
                        }
                        // 检查用户是否已经填写手机号码
                        String phoneNumber = binding.accountEditText.getText().toString().trim();
                        if (phoneNumber.isEmpty()) {
                            ToastUtils.showToast( getString(AppResources.StringIds.phone_input));
                            return;
                        }
                        binding.phoneAccountLayout.setVisibility(View.GONE);
                        binding.agreeLayout.setVisibility(View.GONE);
                        binding.phoneLine.setVisibility(View.GONE);
                        // The image-code step opens with imgCodeTv showing. The image itself is
                        // fetched only when that view or identifyCodeImage is tapped.
                        binding.imageCodeLayout.setVisibility(View.VISIBLE);
                        binding.imgCodeLine.setVisibility(View.VISIBLE);
                        // Phone progress runs 40, 60, 80 going forward. Going back sets 20 on the
                        // account step.
                        binding.voteSeekBar.setProgress(40);
                    } else if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
                        //校验图形验证码后请求验证码
                        String imgCode = binding.identifyCodeImageEditText.getText().toString().trim();
                        if (imgCode.isEmpty()) {
                            ToastUtils.showToast(getString(AppResources.StringIds.text_input_img_authcode));
                            return;
                        }
                        binding.imageCodeLayout.setVisibility(View.GONE);
                        binding.imgCodeLine.setVisibility(View.GONE);

                        binding.identifyCodeLayout.setVisibility(View.VISIBLE);
                        binding.messageCodeLine.setVisibility(View.VISIBLE);
                        binding.getIdentifyCodeView.setVisibility(View.VISIBLE);
                        // Going back from this step runs codeTimer.onFinish, which clears
                        // codeSent, so coming forward again sends a fresh code instead of
                        // returning early.
                        requestAuthcode();
                        binding.voteSeekBar.setProgress(60);
                    } else if (binding.identifyCodeLayout.getVisibility() == View.VISIBLE) {
                        String MessageCode = binding.identifyCodeEditText.getText().toString().trim();
                        // Only the format is checked locally. The server checks the code itself
                        // when submitResetPassword sends it with the new password.
                        if (!validator.validateMessageCode(ResetPsdAty.this, MessageCode)) {
                            return;
                        }
                        binding.identifyCodeLayout.setVisibility(View.GONE);
                        binding.messageCodeLine.setVisibility(View.GONE);
                        binding.getIdentifyCodeView.setVisibility(View.GONE);

                        binding.newPsdLayout.setVisibility(View.VISIBLE);
                        binding.newPwdLine.setVisibility(View.VISIBLE);
                        binding.confirmPwdLayout.setVisibility(View.VISIBLE);
                        binding.confirmPwdLine.setVisibility(View.VISIBLE);
                        binding.resetPsdButton.setVisibility(View.VISIBLE);
                        // From here on, resetPsdButton, handled in onClick, submits the form, and
                        // nextButton stays hidden until a back step brings it back.
                        binding.nextButton.setVisibility(View.GONE);
                        binding.voteSeekBar.setProgress(80);
                    }
                }else{//邮箱模式
                    // Email account step: the checkbox, then emptiness, then ThemeUtils.isEmail
                    // must all pass before the flow jumps straight to the message-code step.
                    if (binding.emailAccountLayout.getVisibility() == View.VISIBLE){
                        if (!binding.checkBox.isChecked()) {
                            ToastUtils.showToast( getString(AppResources.StringIds.agree_private_tips));
                            return;
                        }
                        // 检查用户是否已经填写邮箱地址
                        String emailAddress = binding.emailAccountEditText.getText().toString().trim();
                        if (emailAddress.isEmpty()) {
                            ToastUtils.showToast( getString(AppResources.StringIds.email_input_hint));
                            return;
                        } else {
                            //判断邮箱地址是否符合标准
                            if(!ThemeUtils.isEmail(binding.emailAccountEditText.getText().toString().trim())){
                                ToastUtils.showToast(getString(AppResources.StringIds.email_error_reminder));
                                return;
                            }
                        }
                        binding.emailAccountLayout.setVisibility(View.GONE);
                        binding.agreeLayout.setVisibility(View.GONE);
                        binding.emailLine.setVisibility(View.GONE);
                        binding.identifyCodeLayout.setVisibility(View.VISIBLE);
                        binding.messageCodeLine.setVisibility(View.VISIBLE);
                        binding.getIdentifyCodeView.setVisibility(View.VISIBLE);
                        // identifyCodeImageEditText is never shown in email mode, so the code
                        // this sends is whatever that field holds, normally empty.
                        requestAuthcode();
                        // Email progress runs 50 then 75 going forward. Going back sets 25 on the
                        // account step.
                        binding.voteSeekBar.setProgress(50);
                    }else if (binding.identifyCodeLayout.getVisibility() == View.VISIBLE) {
                        String MessageCode = binding.identifyCodeEditText.getText().toString().trim();
                        // Same local format check as in phone mode. The server checks the code
                        // when the reset is submitted.
                        if (!validator.validateMessageCode(ResetPsdAty.this, MessageCode)) {
                            return;
                        }
                        binding.identifyCodeLayout.setVisibility(View.GONE);
                        binding.messageCodeLine.setVisibility(View.GONE);
                        binding.getIdentifyCodeView.setVisibility(View.GONE);

                        binding.newPsdLayout.setVisibility(View.VISIBLE);
                        binding.newPwdLine.setVisibility(View.VISIBLE);
                        binding.confirmPwdLayout.setVisibility(View.VISIBLE);
                        binding.confirmPwdLine.setVisibility(View.VISIBLE);
                        binding.resetPsdButton.setVisibility(View.VISIBLE);
                        binding.nextButton.setVisibility(View.GONE);
                        binding.voteSeekBar.setProgress(75);
                    }
                }
            }
        });
    }

    /**
     * Flips the boxed flag and passes the new value on, so the icon and the input type always
     * follow the flag after each tap.
     */
    public void togglePasswordVisibility() {
        this.passwordVisible = Boolean.valueOf(!this.passwordVisible.booleanValue());
        updatePasswordVisibility(this.passwordVisible, binding.loginPwdImage, binding.newPsdEditText);
    }


    /**
     * Same toggle for the confirm field, using its own flag, eye icon and EditText.
     */
    public void toggleConfirmPasswordVisibility() {
        this.confirmPasswordVisible = Boolean.valueOf(!this.confirmPasswordVisible.booleanValue());
        updateConfirmPasswordVisibility(this.confirmPasswordVisible, binding.loginPwdImage2, binding.newPsdEditText2);
    }
    /**
     * Counts down 60 s in 1 s ticks. At 59 000 ms left, 59000/1000 gives "59s", formatted into the
     * getcodetime string. The back handlers call onFinish directly to reset the label and codeSent
     * without waiting.
     */
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Locale.US keeps the digits in the formatted countdown Western whatever the app
            // language.
            binding.getIdentifyCodeView.setText(String.format(Locale.US,getString(AppResources.StringIds.getcodetime),millisUntilFinished/1000+"s"));
            int themeMode = ThemeUtils.getThemeMode();
            switch (themeMode) {
                case 0: // 黑色
                    binding.getIdentifyCodeView.setTextColor(getColor(AppResources.Color2.color_ce));
                    break;
                case 1: // 白色
                    binding.getIdentifyCodeView.setTextColor(getColor(AppResources.Color2.color_2e));
                    break;
            }
        }

        @Override
        public void onFinish() {
            // Restores the yellow "get code" label and clears codeSent so requestAuthcode can send
            // again.
            binding.getIdentifyCodeView.setTextColor(getColor(AppResources.Color2.yellow));
            binding.getIdentifyCodeView.setText(AppResources.StringIds.get_indetify_code);
            codeSent = false;
        }
    };
    /**
     * Sends a verification code for the current mode unless one was sent within the last 60 s. It
     * is called from the next button and from the getIdentifyCodeView tap, so it checks its own
     * input.
     */
    private void requestAuthcode() {
        if(codeSent){
            return;
        }
        // Read without trim, unlike the next button's emptiness check. In email mode this field is
        // never shown and is sent as it stands.
        String code = binding.identifyCodeImageEditText.getText().toString();
        //获取验证码
        if(phoneMode) {
            String phone = binding.accountEditText.getText().toString();
            //校验输入值
            if (!validator.validatePhone(this, phone, zoneId)) {
                return;
            }
            if (!validator.validateAuthCode(this, code)) {
                return;
            }
            // The phone and email calls take their arguments in different orders: here phone,
            // code, imgKey, zoneId and then "1"; below "1" comes first. Keep each order when
            // editing either call.
            HttpClient.getInstance().requestSMSAuthcodeNew(phone, code, imgKey, zoneId, "1")
                    .subscribe(new ProgressSubscriber<HttpResult<String>>(ResetPsdAty.this, true) {
                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            new StringBuilder().append("onNext: stringHttpResult").append(new Gson().toJson(stringHttpResult));
                            ToastUtils.showToast(stringHttpResult.getMsg());
                            // Starting the timer and setting codeSent happen only in onNext, so a
                            // request that never reaches onNext leaves sending open for another
                            // tap.
                            codeTimer.start();
                            codeSent = true;
                        }
                    });
        }else{
            String email = binding.emailAccountEditText.getText().toString();
            // Checked again here because a tap on getIdentifyCodeView reaches this method without
            // passing the next button's checks.
            if(!ThemeUtils.isEmail(email)){
                ToastUtils.showToast(getString(AppResources.StringIds.email_error_reminder));
                return;
            }

            HttpClient.getInstance().requestEmailAuthcode("1", email, code,imgKey,zoneId)
                    .subscribe(new ProgressSubscriber<HttpResult<String>>(this, true) {
                        @Override
                        public void onNext(HttpResult<String> stringHttpResult) {
                            new StringBuilder().append("requestEmailAuthcode: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                            ToastUtils.showToast(stringHttpResult.getMsg());
                            codeTimer.start();
                            codeSent = true;
                        }
                    });
            // Only the email branch opens this loading dialog, right after subscribing.
            // handleResultMessage is where cancelLoadingDialog is called.
            DialogHelper.showLoadingDialog(this, 4);
        }
    }

    /**
     * 请求设置修改
     *
     * @param account
     * @param pwd
     * @param code
     */

    private void submitResetPassword(String account, String pwd, String code) {
        // 在这里调用重设密码的接口
        HttpClient.getInstance().requestResetPassword(account, code, zoneId, pwd, phoneMode)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(this, true) {
                    // The account passed in is the phone or email text chosen by onClick according
                    // to phoneMode, and phoneMode itself travels with the request together with
                    // zoneId.
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The activity closes only when the server accepted the reset; a refusal
                        // (wrong code …) shows the server's message and leaves the form open.
                        if ("1".equals(stringHttpResult.getStatus())) {
                            ToastUtils.showToast(getString(AppResources.StringIds.reset_password_success));
                            // Closing the activity leads to onDestroy, which cancels codeTimer.
                            finish();
                        } else {
                            ToastUtils.showToast(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * true shows icon_hint_pwd and reveals the text; false shows show_pwds and masks it. The
     * Boolean is unboxed, so a null value would throw.
     */
    private void updatePasswordVisibility(Boolean Visible, ImageView ivEye, EditText editText) {
        if (Visible.booleanValue()) {
            ivEye.setImageResource(AppResources.Drawable2.icon_hint_pwd);
            DeviceUtils.showPassword(editText);
        } else {
            ivEye.setImageResource(AppResources.Drawable2.show_pwds);
            DeviceUtils.hidePassword(editText);
        }

    }

    /**
     * Same mapping as updatePasswordVisibility, used for the confirm field.
     */
    private void updateConfirmPasswordVisibility(Boolean bShown, ImageView ivEye, EditText etPwd) {
        if (bShown.booleanValue()) {
            ivEye.setImageResource(AppResources.Drawable2.icon_hint_pwd);
            DeviceUtils.showPassword(etPwd);
        } else {
            ivEye.setImageResource(AppResources.Drawable2.show_pwds);
            DeviceUtils.hidePassword(etPwd);
        }

    }
    /**
     * Builds a fresh list, adapter and popup on every call. The popup width is emailZoneLayout's
     * current width, which is 0 until that view has been laid out.
     */
    private void showEmailZonePopup() {
        ListView listView = new ListView(this);
        // 设置ListView的适配器和数据
        countryAdapter = new AddressAdp(DlcApplication.instance.getCountryList(), this);
        listView.setAdapter(countryAdapter);
        // 设置ListView的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same application list the adapter was built from, so a row
                // and its country match as long as the adapter keeps the list's order.
                String zoneCode = DlcApplication.instance.getCountryList().get(position).getZone_id();
                String name = DlcApplication.instance.getCountryList().get(position).getName();
                // Only zoneId changes here. emailTypeText is updated by onActivityResult instead.
                zoneId = zoneCode;
                // 处理点击事件
                emailZonePopup.dismiss(); // 可选，点击后关闭弹窗
            }
        });

        // 创建PopupWindow
        emailZonePopup = new PopupWindow(listView, binding.emailZoneLayout.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = ContextCompat.getDrawable(this, AppResources.Drawable2.bg_corner);
        emailZonePopup.setBackgroundDrawable(drawable);

        // 设置PopupWindow被触摸事件
        emailZonePopup.setFocusable(true);
        emailZonePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                emailZonePopup.dismiss();
            }
        });

        // 显示PopupWindow
        if (emailZonePopup != null && !emailZonePopup.isShowing()) {
            // Shown 10 pixels below emailZoneLayout, and only when the popup is not already
            // showing.
            emailZonePopup.showAsDropDown(binding.emailZoneLayout, 0, 10); // 在控件下方显示弹窗
        }
    }
    /**
     * Same construction as the email popup, but a selection also writes "+zone" into phoneTypeText.
     */
    private void showPhoneZonePopup() {
        // Unlike the email version, the list is kept in the countryListView field.
        countryListView = new ListView(this);
        // 设置ListView的适配器和数据
        countryAdapter = new AddressAdp(DlcApplication.instance.getCountryList(), this);
        countryListView.setAdapter(countryAdapter);
        // 设置ListView的点击事件
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String zoneCode = DlcApplication.instance.getCountryList().get(position).getZone_id();
                // A zone of "44" is shown as "+44", the same format onInitView and
                // onActivityResult use for phone mode.
                binding.phoneTypeText.setText("+" + zoneCode);
                zoneId = zoneCode;
                // 处理点击事件
                phoneZonePopup.dismiss(); // 可选，点击后关闭弹窗
            }
        });

        // 创建PopupWindow
        phoneZonePopup = new PopupWindow(countryListView, binding.phoneZoneLayout.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = ContextCompat.getDrawable(this, AppResources.Drawable2.bg_corner);
        phoneZonePopup.setBackgroundDrawable(drawable);

        // 设置PopupWindow被触摸事件
        phoneZonePopup.setFocusable(true);
        phoneZonePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                phoneZonePopup.dismiss();
            }
        });

        // 显示PopupWindow
        if (phoneZonePopup != null && !phoneZonePopup.isShowing()) {
            phoneZonePopup.showAsDropDown(binding.phoneZoneLayout, 0, 10); // 在控件下方显示弹窗
        }
    }
    /**
     * Does nothing when the bean or its data is null. Otherwise it swaps the imgCodeTv placeholder
     * for the image view, saves the new key, then decodes the base64 image and hands it to Glide
     * as PNG bytes.
     */
    private void showImgAuthcode(ImgIdentifyCommBean imgIdentifyCommBean){
        if(imgIdentifyCommBean!=null&&imgIdentifyCommBean.getData()!=null){
            binding.imgCodeTv.setVisibility(View.GONE);
            binding.identifyCodeImage.setVisibility(View.VISIBLE);
            // The key is saved before decoding starts, so it is already updated even if the decode
            // step below throws.
            imgKey = imgIdentifyCommBean.getData().getKey();
            try {
                String base_64 = imgIdentifyCommBean.getData().getImage();
                // Strips a data-URI prefix, so "data:image/png;base64,ABC" becomes "ABC", which is
                // the bare base64 that base64ToBitmap receives.
                if(base_64!=null&&base_64.contains("data:image/png;base64,")){
                    base_64 = base_64.replace("data:image/png;base64,","");
                }
                Bitmap bmp = validator.base64ToBitmap(base_64);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output. The bitmap
                // is re-encoded only to get the byte array that loadBytesImage takes.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                byte[] scanBytes = out.toByteArray();
                new GlideImageLoader().loadBytesImage(ResetPsdAty.this,scanBytes,binding.identifyCodeImage);
            }catch (Exception e){

            }
        }
    }
    /**
     * Created with the no-argument Handler constructor, so it uses the Looper of the thread that
     * constructed the activity.
     */
    private class ResetHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After the base handling, every message goes on to handleResultMessage, which picks
            // the action from msg.what.
            ResetPsdAty.this.handleResultMessage(msg);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // Wraps the base context with LocaleHelper's localized context, so every resource this
        // activity loads resolves in the app's chosen language.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for countryRequestCode that carry data are handled. Any resultCode other
        // than 104 or 105 is ignored.
        if(requestCode == countryRequestCode && data != null) {
            CountryBean country = (CountryBean) data.getSerializableExtra("CountryBean");
            if (resultCode == 104) {
                //104 手机号所属地区
                String code = country.getZone_id();
                // A phone-region pick shows "+" and the zone code, for example "+86", and updates
                // zoneId.
                binding.phoneTypeText.setText("+" + code);
                zoneId = code;
            } else if(resultCode == 105){
                String zoneCode =country.getZone_id();
                String name = country.getName();
                // An email-region pick shows the country name instead of "+code", replacing the
                // "+zoneId" text set by onInitView.
                binding.emailTypeText.setText(name);
                zoneId = zoneCode;
            }
        }
    }
    //重写back 点击后，退会对应界面
    @Override
    public void onBackPressed() {
        //如果动画控件显示那隐藏，并显示上一个布局
        if (binding.newPsdLayout.getVisibility() == View.VISIBLE) {
            //移除布局
            if (phoneMode) {
                // System back mirrors the back-icon branch in onClick step for step, so change
                // both together. Returning to the message-code step restores its progress value,
                // 60 for phone and 50 for email.
                binding.voteSeekBar.setProgress(60);
            }else{
                binding.voteSeekBar.setProgress(50);
            }
            binding.newPsdLayout.setVisibility(View.GONE);
            binding.newPwdLine.setVisibility(View.GONE);
            binding.confirmPwdLayout.setVisibility(View.GONE);
            binding.confirmPwdLine.setVisibility(View.GONE);
            binding.resetPsdButton.setVisibility(View.GONE);
            binding.nextButton.setVisibility(View.VISIBLE);

            binding.identifyCodeLayout.setVisibility(View.VISIBLE);
            binding.messageCodeLine.setVisibility(View.VISIBLE);
            binding.getIdentifyCodeView.setVisibility(View.VISIBLE);
        } else if (binding.identifyCodeLayout.getVisibility() == View.VISIBLE) {
            binding.identifyCodeLayout.setVisibility(View.GONE);
            binding.messageCodeLine.setVisibility(View.GONE);
            binding.getIdentifyCodeView.setVisibility(View.GONE);
            // Cancelling the timer stops further ticks. The direct onFinish call then resets the
            // label and clears codeSent at once.
            codeTimer.cancel();
            codeTimer.onFinish();
                if (phoneMode) {
                    // The old image code and picture are discarded and the placeholder comes back,
                    // so a new image must be fetched and its new imgKey used.
                    binding.identifyCodeImageEditText.setText("");
                    binding.identifyCodeImage.setVisibility(View.GONE);
                    binding.imgCodeTv.setVisibility(View.VISIBLE);
                    binding.voteSeekBar.setProgress(40);
                    binding.imageCodeLayout.setVisibility(View.VISIBLE);
                    binding.imgCodeLine.setVisibility(View.VISIBLE);
                }else{
                    // Email mode goes straight back to the account step, because there is no
                    // image-code step between.
                    binding.voteSeekBar.setProgress(25);
                    binding.emailAccountLayout.setVisibility(View.VISIBLE);
                    binding.emailLine.setVisibility(View.VISIBLE);
                    binding.agreeLayout.setVisibility(View.VISIBLE);
                }
        } else if (binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
            // Back from the image-code step to the account step, which shows the agreement row
            // again.
            binding.voteSeekBar.setProgress(20);
            binding.imageCodeLayout.setVisibility(View.GONE);
            binding.imgCodeLine.setVisibility(View.GONE);
            if (phoneMode) {
                binding.phoneAccountLayout.setVisibility(View.VISIBLE);
                binding.phoneLine.setVisibility(View.VISIBLE);
            }else{
                binding.emailAccountLayout.setVisibility(View.VISIBLE);
                binding.emailLine.setVisibility(View.VISIBLE);
            }
            binding.agreeLayout.setVisibility(View.VISIBLE);
        } else {
            // Only on the first step does back leave the activity.
            super.onBackPressed(); // 如果动画控件未显示，执行默认回退行为
        }
    }


    private void initValidator() {
        validator = new InputUtils();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so no tick or onFinish writes to the binding after the activity is gone.
        codeTimer.cancel();
        super.onDestroy();
    }
    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        // FindType 4 selects phone mode and 5 selects email mode. Any other value, including the
        // default -1, leaves phoneMode at true.
        int type = intent.getIntExtra("FindType",-1);
        CountryBean countryBean = (CountryBean) getIntent().getSerializableExtra("CountryBean");
        if(type==4){
            //手机方式进来
            phoneMode = true;
        }else if(type==5){
            //邮箱模式进来
            phoneMode = false;
        }
        if (phoneMode) {
            binding.phoneAccountLayout.setVisibility(View.VISIBLE);
            binding.phoneLine.setVisibility(View.VISIBLE);

            binding.emailAccountLayout.setVisibility(View.GONE);
            binding.emailLine.setVisibility(View.GONE);

            int themeMode = ThemeUtils.getThemeMode();
            switch (themeMode) {
                case 0: // 黑色

                    break;

                case 1: // 白色

                    break;
            }
            binding.accountEditText.setHint(AppResources.StringIds.phone_input);
            binding.titleText.setText(AppResources.StringIds.phone_get_psd);
            //默认中国
            if(countryBean!=null&&countryBean.getZone_id()!=null) {
                zoneId = countryBean.getZone_id();
            } else {
                // Without a usable CountryBean extra, the phone zone falls back to "86" rather
                // than the first list entry chosen in the constructor.
                zoneId = "86";
            }
            binding.phoneTypeText.setText("+" + zoneId);
            binding.identifyCodeEditText.setHint(getString(AppResources.StringIds.intpu_indetify_code_reminder));
        } else {
            //邮箱模式
            int themeMode = ThemeUtils.getThemeMode();
            switch (themeMode) {
                case 0: // 黑色
                    break;
                case 1: // 白色
                    break;
            }
            binding.phoneAccountLayout.setVisibility(View.GONE);
            binding.phoneLine.setVisibility(View.GONE);

            binding.emailAccountLayout.setVisibility(View.VISIBLE);
            binding.emailLine.setVisibility(View.VISIBLE);

            // The hint goes on accountEditText even though phoneAccountLayout is hidden in this
            // mode.
            binding.accountEditText.setHint(AppResources.StringIds.email_input_hint);
            binding.titleText.setText(AppResources.StringIds.email_get_psd);
            // In email mode zoneId still holds the first country from the constructor, so the
            // label starts as "+" and that code until a picker result replaces it.
            binding.emailTypeText.setText("+" + zoneId);
            binding.identifyCodeEditText.setHint(getString(AppResources.StringIds.intpu_indetify_code_reminder_email));
        }

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Sets the title and background, then makes this activity the click listener for eight
        // views. onClick tells them apart by view id.
        setTitleBar(this, AppResources.StringIds.forget_psd2, false, null, null);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);
        binding.identifyCodeImage.setOnClickListener(this);
        binding.getIdentifyCodeView.setOnClickListener(this);
        binding.resetPsdButton.setOnClickListener(this);
        binding.phoneTypeText.setOnClickListener(this);
        binding.emailTypeText.setOnClickListener(this);
        binding.backImageA.setOnClickListener(this);
        binding.backImageB.setOnClickListener(this);
        binding.imgCodeTv.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Both image-code ids run the same refresh. The typed account text, which may be empty, is
        // sent as the request parameter, and a loading dialog opens first.
        if(v.getId() ==AppResources.Id.identiy_code_tv){
            //刷新图形验证码
            DialogHelper.showLoadingDialog(this, 4);
            if(!phoneMode) {
                requestImgAuthcode2(binding.emailAccountEditText.getText().toString());
            }else {
                requestImgAuthcode2(binding.accountEditText.getText().toString());
            }
        }else if(v.getId() == AppResources.Id.back_iv_a || v.getId() == AppResources.Id.back_iv_b) {
            //顶部的返回
            if (binding.newPsdLayout.getVisibility() == View.VISIBLE) {
                //移除布局
                if (phoneMode) {
                    // Same step-back sequence as onBackPressed, except that on the first step it
                    // calls finish instead of super.onBackPressed.
                    binding.voteSeekBar.setProgress(60);
                }else{
                    binding.voteSeekBar.setProgress(50);
                }
                binding.newPsdLayout.setVisibility(View.GONE);
                binding.newPwdLine.setVisibility(View.GONE);
                binding.confirmPwdLayout.setVisibility(View.GONE);
                binding.confirmPwdLine.setVisibility(View.GONE);
                binding.resetPsdButton.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.VISIBLE);

                binding.identifyCodeLayout.setVisibility(View.VISIBLE);
                binding.messageCodeLine.setVisibility(View.VISIBLE);
                binding.getIdentifyCodeView.setVisibility(View.VISIBLE);
            } else if (binding.identifyCodeLayout.getVisibility() == View.VISIBLE) {
                //移除布局
                binding.identifyCodeLayout.setVisibility(View.GONE);
                binding.messageCodeLine.setVisibility(View.GONE);
                binding.getIdentifyCodeView.setVisibility(View.GONE);
                codeTimer.cancel();
                codeTimer.onFinish();
                if (phoneMode) {
                    binding.identifyCodeImageEditText.setText("");
                    binding.identifyCodeImage.setVisibility(View.GONE);
                    binding.imgCodeTv.setVisibility(View.VISIBLE);
                    binding.voteSeekBar.setProgress(40);
                    binding.imageCodeLayout.setVisibility(View.VISIBLE);
                    binding.imgCodeLine.setVisibility(View.VISIBLE);
                }else{
                    binding.voteSeekBar.setProgress(25);
                    binding.emailAccountLayout.setVisibility(View.VISIBLE);
                    binding.emailLine.setVisibility(View.VISIBLE);
                    binding.agreeLayout.setVisibility(View.VISIBLE);
                }
            } else if(binding.imageCodeLayout.getVisibility() == View.VISIBLE) {
                binding.voteSeekBar.setProgress(20);
                binding.imageCodeLayout.setVisibility(View.GONE);
                binding.imgCodeLine.setVisibility(View.GONE);
                if (phoneMode) {
                    binding.phoneAccountLayout.setVisibility(View.VISIBLE);
                    binding.phoneLine.setVisibility(View.VISIBLE);
                }else{
                    binding.emailAccountLayout.setVisibility(View.VISIBLE);
                    binding.emailLine.setVisibility(View.VISIBLE);
                }
                binding.agreeLayout.setVisibility(View.VISIBLE);
            }else{
                // Nothing left to step back to, so the activity closes.
                ResetPsdAty.this.finish();
            }
        }else if (v.getId() == AppResources.Id.phone_type_tv) {
            Intent intent = new Intent();// 创建Intent对象
            // onActivityResult treats resultCode 104 as a phone-region pick, which matches the
            // type value passed here.
            intent.putExtra("type",104);
            intent.setClass(ResetPsdAty.this, CountrySelectAty.class);
            startActivityForResult(intent, countryRequestCode);
        } else if(v.getId() ==AppResources.Id.email_type_tv) {
            Intent intent = new Intent();// 创建Intent对象
            // onActivityResult treats resultCode 105 as an email-region pick, which matches this
            // type value.
            intent.putExtra("type", 105);
            intent.setClass(ResetPsdAty.this, CountrySelectAty.class);
            startActivityForResult(intent, countryRequestCode);
        }else if(v.getId() ==AppResources.Id.identiy_code_iv) {
            //刷新图形验证码
            DialogHelper.showLoadingDialog(this, 4);
            if(!phoneMode) {
                requestImgAuthcode2(binding.emailAccountEditText.getText().toString());
            }else {
                requestImgAuthcode2(binding.accountEditText.getText().toString());
            }
        }else if(v.getId() ==AppResources.Id.get_identiy_code_iv) {
            //获取验证码
            requestAuthcode();
        }else if(v.getId() ==AppResources.Id.reset_psd_btn) {
            //重设密码 前端的校验完毕后。调用后台接口提交
            String pwd = binding.newPsdEditText.getText().toString().trim();
            // Both fields are trimmed, so leading and trailing spaces are neither compared nor
            // sent.
            String pwd2 = binding.newPsdEditText2.getText().toString().trim();

            // 检查两次密码是否相同
            if (!pwd.equals(pwd2)) {
                // Equality is checked before emptiness, so "abc" against "abd" gives the mismatch
                // toast, while two empty fields pass this check and stop at the one below.
                ToastUtils.showToast(getString(AppResources.StringIds.new_psd_not_equal));
                return;
            }
            if (pwd.isEmpty()) {
                // 密码为空，弹出提示
                ToastUtils.showToast(getString(AppResources.StringIds.new_psd_input));
                return;
            }
            // The account comes from the field for the current mode, and the message code is
            // trimmed before it is sent.
            if(phoneMode){
                //手机模式
                submitResetPassword(binding.accountEditText.getText().toString().trim(),pwd,binding.identifyCodeEditText.getText().toString().trim());
            }else{
                //邮箱模式
                submitResetPassword(binding.emailAccountEditText.getText().toString().trim(),pwd,binding.identifyCodeEditText.getText().toString().trim());
            }
        }


    }


    private void requestImgAuthcode2(String name) {
        // Fetches a new image code for the given account name and passes the result to
        // showImgAuthcode.
        HttpClient.getInstance().requestImgAuthcode(name)
                .subscribe(new ProgressSubscriber<ImgIdentifyCommBean>(this, true) {
                    @Override
                    public void onNext(ImgIdentifyCommBean stringHttpResult) {
                        showImgAuthcode(stringHttpResult);
                    }
                });
    }
    private void handleResultMessage(Message msg){
        // The loading dialog is cancelled for every message, so a msg.what not listed below only
        // closes the dialog.
        DialogHelper.cancelLoadingDialog();
        switch (msg.what){
            case -124:
            case -103:
                DialogHelper.cancelLoadingDialog();
                // For -124, -103 and -105, msg.obj must be a String holding the text to show.
                ToastUtils.showToast((String)msg.obj);
                break;
            case 124://发送邮箱验证码 成功
                DialogHelper.cancelLoadingDialog();
                ToastUtils.showToast(getString(AppResources.StringIds.email_authcode_success));
                // Same effect as a successful send in requestAuthcode: the countdown starts and
                // further sends are blocked for 60 s.
                codeTimer.start();
                codeSent = true;
                break;
            case -106:
                ToastUtils.showToast(getString(AppResources.StringIds.phone_error));
                DialogHelper.cancelLoadingDialog();
                break;
            case 106:
                // Unlike showImgAuthcode, this case swaps in the image view before checking that
                // the bean has data.
                binding.imgCodeTv.setVisibility(View.GONE);
                binding.identifyCodeImage.setVisibility(View.VISIBLE);
                Logger.log("");
                ImgIdentifyCommBean imgIdentifyCommBean = (ImgIdentifyCommBean)msg.obj;
                if(imgIdentifyCommBean!=null&&imgIdentifyCommBean.getData()!=null){
                    imgKey = imgIdentifyCommBean.getData().getKey();
                    try {
                        String base_64 = imgIdentifyCommBean.getData().getImage();
                        if(base_64!=null&&base_64.contains("data:image/png;base64,")){
                            base_64 = base_64.replace("data:image/png;base64,","");
                        }
                        Bitmap bmp = validator.base64ToBitmap(base_64);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                        byte[] scanBytes = out.toByteArray();
                        new GlideImageLoader().loadBytesImage(ResetPsdAty.this,scanBytes,binding.identifyCodeImage);
                    }catch (Exception e){

                    }
                }
                break;
            case -105:
                DialogHelper.cancelLoadingDialog();
                ToastUtils.showToast((String)msg.obj);
                break;
            case 105:
                DialogHelper.cancelLoadingDialog();
                // A successful send reported by message 105 starts the same 60-second lockout as
                // case 124.
                ToastUtils.showToast(getString(AppResources.StringIds.authcode_already_send));
                codeTimer.start();
                codeSent = true;
                break;
            case 103:
                ToastUtils.showToast(getString(AppResources.StringIds.reset_password_success));
                DialogHelper.cancelLoadingDialog();
                // Reset reported successful: the activity closes, as in submitResetPassword's
                // success branch.
                finish();
                break;
        }
    }
}
