/*
 * Drives a multi-step sign-up screen that registers either a phone number or an email address,
 * chosen by the RegisterType intent extra read in readIntentExtras. Four panels, llContainerA to
 * llContainerD, are shown one at a time: account entry, phone image captcha and SMS request, code
 * entry, and password entry. The email path goes from the first panel straight to code entry once
 * the emailed code is sent. Fields shared by the click handlers carry state between steps: the
 * mode flag, the selected zone id, the image captcha key and whether the 60-second resend
 * countdown is running. Network calls go through HttpClient and report back in ProgressSubscriber
 * callbacks, which switch panels and start the countdown.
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.mine.Verified.VerifyActivity;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.EmailRegisterCommBean;
import com.weldabex.dlc.bean.ImgIdentifyCommBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.databinding.AtyRegisterBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

import com.weldabex.dlc.adapter.AddressAdp;
import unnamed.DeviceUtils;
import unnamed.SessionUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.InputUtils;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * Each forward or back step hides one of llContainerA to llContainerD and shows another, so the
 * visible panel serves as the step marker that both back handlers inspect. On a successful
 * registration response, panel D is hidden and rootConstraintLayout is shown with the server
 * message.
 */
public class RegisterAty extends BaseActivity implements View.OnClickListener {
    private AtyRegisterBinding binding;

    private String phoneNumber, emailAddress;
    /**
     * Key returned with the latest image captcha, stored by showImageCaptcha or by the 106 message
     * case. The phone code request in onClick stops while StringUtil.isStringNull reports it
     * empty; the email requests and the panel B button pass it along as it stands.
     */
    private String imageCaptchaKey;
    private String imageCaptchaCode;
    /**
     * Set true by a successful code request and cleared when the countdown finishes or is reset.
     * While true, get_identiy_code_tv clicks do nothing and the email Next button returns early,
     * which blocks repeat code requests inside the 60-second window.
     */
    private boolean isCountdownRunning; // 注册验证码状态
    /**
     * Defaults to phone mode; readIntentExtras turns it off only when RegisterType is 1.
     * applyThemeColors, the Next button, the register branch and both back handlers all branch on
     * it.
     */
    private boolean isPhoneMode = true; // 控制邮箱验证和手机号流程的标志
    /**
     * Country calling code as bare digits; the zone label shows it with a leading '+'. An empty
     * string means no country is chosen, and the phone code requests reject that with a toast.
     */
    private String zoneId = "";

    private final int maxRetries = 3;
    /**
     * Cleared just before the phone register request and set again in both onNext and onError, so
     * a second tap while that request is pending sends nothing. The email register path does not
     * consult it.
     */
    private Boolean canRegister = true;

    private AddressAdp countryAdapter;
    private Boolean passwordVisible = false;
    private Boolean confirmPasswordVisible = false;

    /**
     * Created when the activity instance is constructed on the main thread, so the no-argument
     * Handler binds to the main looper and handleMessageResult runs on the UI thread.
     */
    private RegisterHandler handler = new RegisterHandler();

    /**
     * Sixty-second countdown that ticks once per second and writes the remaining whole seconds
     * into tvLabelC. For example, 45300 ms left gives 45300 / 1000 = 45, which is formatted into
     * the template as '45s'.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvLabelC.setTextColor(getColor(AppResources.Color2.text_86));
            binding.tvLabelC.setText(String.format(Locale.US, getString(AppResources.StringIds.getcodetime), millisUntilFinished / 1000 + "s"));
        }

        // Restores the yellow 'get code' label and clears isCountdownRunning. The email-mode back
        // handlers call this directly after cancel() to force the same reset early.
        @Override
        public void onFinish() {
            binding.tvLabelC.setTextColor(getColor(AppResources.Color2.yellow));
            binding.tvLabelC.setText(AppResources.StringIds.get_indetify_code);
            isCountdownRunning = false;
        }
    };


    /**
     * Wraps the incoming context in the one LocaleHelper localizes before passing it to super, so
     * strings and resources loaded later resolve in the chosen locale rather than the device
     * default.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper LocaleHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Forwards every message to handleMessageResult, which defines the message codes it
     * understands.
     */
    private class RegisterHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleMessageResult(msg);
        }
    }

    /**
     * Receives the country picked in CountrySelectAty, which onClick starts with request code 3
     * and type 100. The result must carry a CountryBean extra when resultCode is 100 or 101. Other
     * request codes, null data and other result codes leave the state untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3) {
            if (data != null) {
                CountryBean new_name = (CountryBean) data.getSerializableExtra("CountryBean");
                switch (resultCode) {
                    // Result 100 updates both the visible zone label and zoneId; for example, zone
                    // id '44' is shown as '+44' while zoneId keeps '44'.
                    case 100:
                        String new_zone_id = new_name.getZone_id();

                        String new_zone_id2 = "+" + new_zone_id;
                        binding.tvLabelG.setText(new_zone_id2);
                        zoneId = new_zone_id;
                        break;
                    // Result 101 updates only zoneId, and the zone label keeps its old text.
                    case 101:
                        String new_zone_id1 = new_name.getZone_id();
                        String new_name1 = new_name.getName();
                        //获取最新的国家code码
                        zoneId = new_zone_id1;
                        break;
                }
            }
        }
    }

    /**
     * Steps backwards through the panels, testing the later ones first. D goes to C; C goes to B
     * in phone mode or to A in email mode; B goes to A. The default back action, which closes the
     * screen, runs only when none of B, C or D is visible.
     */
    @Override
    public void onBackPressed() {
        if (binding.llContainerD.getVisibility() == View.VISIBLE) {
            binding.llContainerD.setVisibility(View.GONE);
            binding.llContainerC.setVisibility(View.VISIBLE);
        } else if (binding.llContainerC.getVisibility() == View.VISIBLE) {
            if (isPhoneMode) {
                binding.llContainerC.setVisibility(View.GONE);
                binding.llContainerB.setVisibility(View.VISIBLE);
            } else {
                binding.llContainerC.setVisibility(View.GONE);
                binding.llContainerA.setVisibility(View.VISIBLE);
                // Cancelling alone would freeze the countdown text. Calling onFinish by hand
                // restores the label and clears isCountdownRunning, so a new email code can be
                // requested after going back.
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        } else if (binding.llContainerB.getVisibility() == View.VISIBLE) {
            binding.llContainerB.setVisibility(View.GONE);
            binding.llContainerA.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Single dispatcher for the views registered in onInitData, matched by resource id. It handles
     * image captcha requests, closing the screen, the country picker, SMS or email code requests,
     * registration submit, the two agreement screens and the password-visibility toggles.
     */
    @Override
    public void onClick(View v) {
        int v_id = v.getId();
        // Shows the loading dialog, then requests a fresh image captcha for whatever is in the
        // email field (email mode) or the phone field (phone mode). showImageCaptcha replaces the
        // image and key when the response arrives.
        if (v_id == AppResources.Id.identiy_code_bt) {
            DialogHelper.showLoadingDialog(RegisterAty.this, 4);
            if (!isPhoneMode) {
                // 请求图片验证码
                requestImageCaptcha(binding.clearEditInput1.getText().toString());
            } else {
                // 请求图片验证码
                requestImageCaptcha(binding.clearEditInput4.getText().toString());
            }
        } else if (v_id == AppResources.Id.back_iv_a || v_id == AppResources.Id.back_iv_b) {
            finish();
        } else if (v_id == AppResources.Id.phone_type_tv) {
            Intent intent = new Intent();
            intent.putExtra("type", 100);
            intent.setClass(this, CountrySelectAty.class);
            // Request code 3 is the one onActivityResult matches; the chosen country comes back in
            // the CountryBean extra.
            startActivityForResult(intent, 3);
        } else if (v_id == AppResources.Id.identiy_code_iv) {
            DialogHelper.showLoadingDialog(RegisterAty.this, 4);
            if (!isPhoneMode) {
                // 请求图片验证码
                requestImageCaptcha(binding.clearEditInput1.getText().toString());
            } else {
                // 请求图片验证码
                requestImageCaptcha(binding.clearEditInput4.getText().toString());
            }
        } else if (v_id == AppResources.Id.get_identiy_code_tv) {
            // Ignored while the countdown runs, so this button can start at most one successful
            // code request per 60-second window.
            if (!isCountdownRunning) {
                if (isPhoneMode) {
                    // A country must be chosen first. validatePhone below receives the zone label
                    // text, which carries the '+' prefix, while the register branch passes the
                    // bare zoneId.
                    if (zoneId.equals("")) {
                        ToastUtils.show(getString(AppResources.StringIds.please_select_country));
                        return;
                    }
                    // The number and the typed image code are copied into fields here, so the
                    // request uses what was typed at the moment of the tap.
                    phoneNumber = binding.clearEditInput4.getText().toString();
                    imageCaptchaCode = binding.editText.getText().toString();

                    if (!registerHelper.validatePhone(this, phoneNumber, binding.tvLabelG.getText().toString())) {
                        return;
                    }


                    // Without a key from an earlier image captcha response, the typed image code
                    // cannot be paired with a captcha, so no request is sent.
                    if (StringUtil.isStringNull(imageCaptchaKey)) {
                        ToastUtils.show(getString(AppResources.StringIds.text_input_img_authcode));
                        return;
                    }
                    try {

                        // Requests an SMS code with the phone number, typed image code, captcha
                        // key and zone id, plus the same trailing "0" the panel B request uses.
                        // Status "1" counts as sent and starts the countdown; any other status
                        // shows the server message. Unlike the panel B button, this path does not
                        // change panels.
                        HttpClient.getInstance().requestSMSAuthcodeNew(phoneNumber, imageCaptchaCode, imageCaptchaKey, zoneId, "0").
                                subscribe(new ProgressSubscriber<HttpResult<String>>(RegisterAty.this, true) {
                                    @Override
                                    public void onNext(HttpResult<String> stringHttpResult) {
                                        new StringBuilder().append(" 上传的数据  stringHttpResult:").append(new Gson().toJson(stringHttpResult));
                                        if (stringHttpResult.getStatus().equals("1")) {
                                            ToastUtils.show(getString(AppResources.StringIds.authcode_already_send));
                                            countDownTimer.start();
                                            isCountdownRunning = true;
                                        } else {
                                            ToastUtils.show(stringHttpResult.getMsg());
                                        }
                                    }
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Email mode checks only the address format here; the typed image code is read
                    // but not checked.
                    emailAddress = binding.clearEditInput1.getText().toString();
                    imageCaptchaCode = binding.editText.getText().toString();


                    if (!ThemeUtils.isEmail(emailAddress)) {
                        ToastUtils.show(getString(AppResources.StringIds.email_error_reminder));
                        return;
                    }
                    // Shows the server message whatever the outcome and starts the countdown only
                    // on status "1". The loading dialog below is requested after the call has
                    // already been issued.
                    HttpClient.getInstance().requestEmailAuthcode("0", emailAddress, imageCaptchaCode,
                                    imageCaptchaKey, "+86")
                            .subscribe(new ProgressSubscriber<HttpResult<String>>(RegisterAty.this, true) {
                                @Override
                                public void onNext(HttpResult<String> stringHttpResult) {
                                    new StringBuilder().append("requestEmailAuthcode: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                                    ToastUtils.show(stringHttpResult.getMsg());
                                    if (stringHttpResult.getStatus().equals("1")) {
                                        countDownTimer.start();
                                        isCountdownRunning = true;
                                    }
                                }
                            });
                    DialogHelper.showLoadingDialog(RegisterAty.this, 4);
                }
            }
        } else if (v_id == AppResources.Id.register_tv) {
            String accountPhone;
            String captcha;
            String password;
            String emailCode = "";
            // The agreement checkbox is checked before any field is read.
            if (!binding.agreeCheckBox.isChecked()) {
                //未勾选协议
                ToastUtils.show(getString(AppResources.StringIds.agree_private_tips_register));
                return;
            }
            // Phone mode reads the number and the code typed into splitCodeInput, and
            // validatePhone receives the bare zoneId here. Email mode reads the address, treats
            // splitCodeInput as the emailed code, and leaves captcha empty because the email
            // register call does not take it.
            if (isPhoneMode) {
                accountPhone = binding.clearEditInput4.getText().toString();
                captcha = binding.splitCodeInput.getText().toString();
                if (!registerHelper.validatePhone(this, accountPhone, zoneId)) {
                    return;
                }
                if (!registerHelper.validateMessageCode(this, captcha)) {
                    return;
                }
            } else {
                accountPhone = binding.clearEditInput1.getText().toString();
                emailCode = binding.splitCodeInput.getText().toString();
                if (TextUtils.isEmpty(accountPhone)) {
                    ToastUtils.show(getString(AppResources.StringIds.email_input_hint));
                    return;
                }
                if (TextUtils.isEmpty(emailCode)) {
                    ToastUtils.show(getString(AppResources.StringIds.intpu_indetify_code_reminder_email));
                    return;
                }
                if (!ThemeUtils.isEmail(accountPhone)) {
                    ToastUtils.show(getString(AppResources.StringIds.email_error_reminder));
                    return;
                }
                captcha = "";
            }
            // Both password fields must match exactly. This is compared before validatePassword
            // applies its own rules, so a mismatch is reported first.
            password = binding.clearEditInput2.getText().toString();
            String pwd2 = binding.clearEditInput3.getText().toString();

            if (!password.equals(pwd2)) {
                ToastUtils.show(getString(AppResources.StringIds.new_psd_not_equal));
                return;
            }
            if (!registerHelper.validatePassword(this, password)) {
                return;
            }
            // The loading dialog appears even when the phone request below is skipped because
            // canRegister is false.
            DialogHelper.showLoadingDialog(RegisterAty.this, 4);
            //注册中……
            if (isPhoneMode) {
                // Skips the request entirely while an earlier phone registration is still pending.
                if (canRegister) {
                    canRegister = false;
                    HttpClient.getInstance().requestRegister(accountPhone, captcha, zoneId, password).subscribe(new ProgressSubscriber<EmailRegisterCommBean>(RegisterAty.this, true) {
                        @Override
                        public void onNext(EmailRegisterCommBean emailRegisterCommBean) {
                            canRegister = true;
                            // A response lacking a status or a message is dropped without
                            // feedback. On status "1", panel D gives way to the success layout
                            // with the server message and icon. Every non-null message is also
                            // toasted, whether or not registration succeeded.
                            if (emailRegisterCommBean != null &&
                                    emailRegisterCommBean.getStatus() != null &&
                                    emailRegisterCommBean.getMsg() != null) {
                                if (emailRegisterCommBean.getStatus().equals("1")) {//注册成功
                                    binding.llContainerD.setVisibility(View.GONE);
                                    binding.rootConstraintLayout.setVisibility(View.VISIBLE);
                                    binding.tvLabelN.setText(emailRegisterCommBean.getMsg());
                                    binding.ivIconB.setImageResource(AppResources.Drawable2.bing_sc);
                                }
                                ToastUtils.show(emailRegisterCommBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Re-enables submitting on failure as well; otherwise an error would
                            // leave canRegister false and block every later phone attempt on this
                            // screen.
                            canRegister = true;
                            super.onError(e);
                        }
                    });
                }
            } else {
                // Passes zoneId, which readIntentExtras never sets in email mode, so it stays
                // empty unless a country was picked through one of the pickers.
                HttpClient.getInstance().requestEmailRegister(accountPhone, emailCode, zoneId, password)
                        .subscribe(new ProgressSubscriber<EmailRegisterCommBean>(RegisterAty.this, true) {
                            @Override
                            public void onNext(EmailRegisterCommBean emailRegisterCommBean) {
                                new StringBuilder().append("onNext: stringHttpResult ：").append(new Gson().toJson(emailRegisterCommBean));
                                if (emailRegisterCommBean != null &&
                                        emailRegisterCommBean.getStatus() != null &&
                                        emailRegisterCommBean.getMsg() != null) {
                                    if (emailRegisterCommBean.getStatus().equals("1")) {//注册成功
                                        binding.llContainerD.setVisibility(View.GONE);
                                        binding.rootConstraintLayout.setVisibility(View.VISIBLE);
                                        binding.tvLabelN.setText(emailRegisterCommBean.getMsg());
                                        binding.ivIconB.setImageResource(AppResources.Drawable2.bing_sc);
                                        // The email success view also hides the title's back icon,
                                        // which the phone success view leaves visible.
                                        binding.commonTitle.leftIcon.setVisibility(View.GONE);
                                    }
                                    ToastUtils.show(emailRegisterCommBean.getMsg());
                                }
                            }
                        });
            }
        } else if (v_id == AppResources.Id.agree_tv) {
            Intent userTermsIntent = new Intent(RegisterAty.this, UserTermsAty.class);
            startActivity(userTermsIntent);
        } else if (v_id == AppResources.Id.agree2_tv) {
            Intent userTermsIntent = new Intent(RegisterAty.this, AgreementPrivateAty.class);
            startActivity(userTermsIntent);
        } else if (v_id == AppResources.Id.iv_reg_pwd) {
            togglePasswordField();
        } else if (v_id == AppResources.Id.iv_reg_pwd2) {
            toggleConfirmPasswordField();
        }
    }

    /**
     * Flips the stored state before applying it, so the first tap on a hidden field shows the
     * password.
     */
    public void togglePasswordField() {
        //密码显示和隐藏
        passwordVisible = !passwordVisible;
        setPasswordVisible(passwordVisible, binding.ivIconC, binding.clearEditInput2);
    }

    /**
     * Same toggle for the confirmation field, using its own state so the two fields switch
     * independently.
     */
    public void toggleConfirmPasswordField() {
        //密码显示和隐藏
        confirmPasswordVisible = !confirmPasswordVisible;
        setPasswordVisible(confirmPasswordVisible, binding.ivIconD, binding.clearEditInput3);
    }

    /**
     * Makes this activity the click listener for the views whose ids onClick dispatches on. The
     * buttons inside the panels get their own listeners in applyThemeColors instead.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        binding.tvLabelG.setOnClickListener(this);
        binding.tvLabelB.setOnClickListener(this);
        binding.tvLabelA.setOnClickListener(this);
        binding.tvLabelC.setOnClickListener(this);
        binding.ivIconA.setOnClickListener(this);
        binding.tvLabelH.setOnClickListener(this);
        binding.tvLabelD.setOnClickListener(this);
        binding.ivIconC.setOnClickListener(this);
        binding.ivIconD.setOnClickListener(this);
    }

    // 请求图片验证码
    private void requestImageCaptcha(String phone) {
        // Asks the server for an image captcha for the given phone number or email and hands the
        // response to showImageCaptcha, which stores the new key and draws the image.
        HttpClient.getInstance().requestImgAuthcode(phone).subscribe(new ProgressSubscriber<ImgIdentifyCommBean>(RegisterAty.this, true) {
            @Override
            public void onNext(ImgIdentifyCommBean stringHttpResult) {
                showImageCaptcha(stringHttpResult);
            }
        });
    }

    /**
     * Back action for the title's left icon, wired in readIntentExtras. It mirrors onBackPressed
     * panel by panel but ends with finish() instead of the default back action.
     */
    private void handleBackNavigation(View view) {
        if (binding.llContainerD.getVisibility() == View.VISIBLE) {
            // 密码区域 --> 验证码区域
            binding.llContainerD.setVisibility(View.GONE);
            binding.llContainerC.setVisibility(View.VISIBLE);
        } else if (binding.llContainerC.getVisibility() == View.VISIBLE) {
            if (isPhoneMode) {
                // 手机：验证码区域 --> 区号数据区域
                binding.llContainerC.setVisibility(View.GONE);
                binding.llContainerB.setVisibility(View.VISIBLE);
            } else {
                // 邮箱: 验证码区域 --> 邮箱数据区域
                binding.llContainerC.setVisibility(View.GONE);
                binding.llContainerA.setVisibility(View.VISIBLE);
                // 验证码 重置
                countDownTimer.cancel();
                countDownTimer.onFinish();
                binding.tvLabelC.setTextColor(getColor(AppResources.Color2.yellow));
                binding.tvLabelC.setText(AppResources.StringIds.get_indetify_code);
                isCountdownRunning = false;
            }
        } else if (binding.llContainerB.getVisibility() == View.VISIBLE) {
            // 手机：区号数据区域 --> 手机数据区域
            binding.llContainerB.setVisibility(View.GONE);
            binding.llContainerA.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    // 显示图片验证码
    private void showImageCaptcha(ImgIdentifyCommBean result) {
        // A null response or null data leaves the current image and key unchanged.
        if (result == null || result.getData() == null) {
            return;
        }

        // The image view is shown and tvLabelD hidden before decoding, so a later decoding failure
        // still leaves the image view visible.
        binding.ivIconA.setVisibility(View.VISIBLE);
        binding.tvLabelD.setVisibility(View.GONE);

        // The key is saved before the image is decoded, so the next code request uses this key
        // even if the image fails to appear.
        imageCaptchaKey = result.getData().getKey(); // 保存返回的验证码key

        try {
            // 处理验证码图片的Base64编码
            String base64ImageCode = result.getData().getImage();
            // Strips a data-URI prefix if present; for example, 'data:image/png;base64,XYZ'
            // becomes 'XYZ', leaving only the Base64 payload for the decoder.
            if (base64ImageCode != null && base64ImageCode.contains("data:image/png;base64,")) {
                base64ImageCode = base64ImageCode.replace("data:image/png;base64,", "");
            }

            // 解码验证码图片
            Bitmap bitmap = registerHelper.base64ToBitmap(base64ImageCode);

            // 将Bitmap压缩为PNG格式的字节数组
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Re-encodes the decoded bitmap as PNG bytes so the image loader can take a byte
            // array. PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bytes = bos.toByteArray();

            // 加载验证码图片
            GlideImageLoader loader = new GlideImageLoader();
            // Any exception from decoding, compressing or loading is caught by the empty handler
            // below, which leaves the previously shown image in place.
            loader.loadBytesImage(this, bytes, binding.ivIconA);
        } catch (Exception e) {
        }
    }

    /**
     * Must run before any handler calls registerHelper; onCreate calls it before registering
     * listeners.
     */
    private void initRegisterHelper() {
        registerHelper = new InputUtils();
    }

    /**
     * List and popup built by showCountryDropdown and replaced on each call.
     */
    private ListView countryListView;
    private PopupWindow countryDropdown;

    /**
     * Builds a fresh country popup anchored under tvLabelF and as wide as that label, after hiding
     * the soft keyboard. A picked row reads the zone from DlcApplication's country list at the
     * same position, so the adapter must list countries in that order. The label gets the '+'
     * form, and zoneId gets the bare digits.
     */
    private void showCountryDropdown() {
        countryListView = new ListView(this);
        SessionUtils.hideSoftKeyboard(this);
        // The adapter wraps the application-wide country list again each time the dropdown opens.
        countryAdapter = new AddressAdp(DlcApplication.instance.getCountryList(), this);
        countryListView.setAdapter(countryAdapter);

        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String new_zone_id = DlcApplication.instance.getCountryList().get(position).getZone_id();

                String new_zone_id2 = "+" + new_zone_id;
                binding.tvLabelG.setText(new_zone_id2);
                zoneId = new_zone_id;

                countryDropdown.dismiss();
            }
        });


        // The final true makes the popup focusable, so it takes input while open.
        countryDropdown = new PopupWindow(countryListView, binding.tvLabelF.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable background = ContextCompat.getDrawable(this, AppResources.Drawable2.bg_corner);
        countryDropdown.setBackgroundDrawable(background);


        // 设置 PopupWindow 的焦点
        countryDropdown.setFocusable(true);

        // 设置 PopupWindow 的关闭监听器
        countryDropdown.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                countryDropdown.dismiss();
            }
        });

        // 显示 PopupWindow
        if (countryDropdown != null && !countryDropdown.isShowing()) {
            // Offsets are in pixels: the popup keeps the label's left edge and drops 10 pixels
            // below its bottom.
            int offsetX = 0; // 相对于 TextView 的x轴偏移量
            int offsetY = 10; // 相对于 TextView 的y轴偏移量

            countryDropdown.showAsDropDown(binding.tvLabelF, offsetX, offsetY);
        }
    }

    private PopupWindow countryPickerPopup;

    /**
     * Sets up the list for countryPickerPopup. A pick stores only zoneId, without touching the
     * zone label, then dismisses the popup. The popup object is not created here, so it must
     * already exist when this runs.
     */
    private void initCountryPicker() {
        ListView countryListView = new ListView(this);
        countryAdapter = new AddressAdp(DlcApplication.instance.getCountryList(), this);
        countryListView.setAdapter(countryAdapter);

        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String new_zone_id = DlcApplication.instance.getCountryList().get(position).getZone_id();
                String new_name = DlcApplication.instance.getCountryList().get(position).getName();

                zoneId = new_zone_id;

                countryPickerPopup.dismiss();
            }
        });

        Drawable background = ContextCompat.getDrawable(this, AppResources.Drawable2.bg_corner);
        countryPickerPopup.setBackgroundDrawable(background);

        // 设置 PopupWindow 的焦点
        countryPickerPopup.setFocusable(true);

        // 设置 PopupWindow 的关闭监听器
        countryPickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                countryPickerPopup.dismiss();
            }
        });
    }

    /**
     * Picks which agreement text view to show from the saved 'language' preference, treating a
     * missing value as 'zh_CN'. That value shows tvLabelB; any other value shows tvLabelA.
     */
    private void updateAgreementLanguage() {

        String languageL = PreferenceUtil.getString("language", "zh_CN");
        if ("zh_CN".equals(languageL)) {
            // 切换成中文
            binding.tvLabelB.setVisibility(View.VISIBLE);
            binding.tvLabelA.setVisibility(View.GONE);
        } else {
            // 切换成其他语言
            binding.tvLabelA.setVisibility(View.VISIBLE);
            binding.tvLabelB.setVisibility(View.GONE);
        }
    }

    /**
     * Besides colours, this also sets the step progress bars and step labels and attaches the
     * listeners for the panel buttons. It therefore must run after readIntentExtras has set
     * isPhoneMode. Theme modes 0 and 1 each apply a full colour set; any other mode keeps the
     * layout's own colours.
     */
    public void applyThemeColors() {
        // The seek bars serve only as step indicators, so they are disabled and cannot be dragged.
        binding.seekBarB.setEnabled(false);
        binding.seekBarD.setEnabled(false);
        binding.seekBarC.setEnabled(false);

        binding.seekBarE.setEnabled(false);
        binding.seekBarA.setEnabled(false);

        // These two hint colours are set once for both themes, outside the switch.
        binding.inputLayout4.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
        binding.inputLayout6.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));

        switch (ThemeUtils.getThemeMode()) {

            // Mode 0 uses the colorBlackDark background, color_ce text, the black_ce back icon and
            // the seekbar_10_2 track.
            case 0:
                binding.llContainerE.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.commonTitle.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.seekBarB.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));

                //获取验证码，标签
                binding.tvLabelJ.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //国家地区代码切换
                binding.tvLabelF.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //国家地区电话区号
                binding.tvLabelG.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //手机号
                binding.clearEditInput4.setTextColor(getColor(AppResources.Color2.color_ce));
                //checkbox
                binding.agreeCheckBox.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tvLabelL.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //下一步
                binding.tvLabelO.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.tvLabelO.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));

                //账号（邮箱）
                binding.clearEditInput1.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.seekBarD.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));
                binding.tvLabelK.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //图形验证码
                binding.editText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tvLabelQ.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.tvLabelQ.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));

                binding.seekBarC.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));
                //手机验证码题目
                binding.tvLabelM.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //验证码输入定义
                binding.splitCodeInput.setBorderColor(getColor(AppResources.Color2.color_ce));
                binding.splitCodeInput.setFocusBorderColor(getColor(AppResources.Color2.color_ce));
                binding.splitCodeInput.setInputBorderColor(getColor(AppResources.Color2.yellow));
                binding.splitCodeInput.setTextColor(getColor(AppResources.Color2.color_ce));

                binding.tvLabelC.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                //验证码区域下一步
                binding.tvLabelP.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.tvLabelP.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));

                binding.seekBarE.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));
                binding.inputLayout1.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
                binding.clearEditInput5.setTextColor(getColor(AppResources.Color2.color_ce));

                //密码
                binding.inputLayout2.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
                binding.clearEditInput2.setTextColor(getColor(AppResources.Color2.color_ce));

                //重复输入密码
                binding.inputLayout3.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
                binding.clearEditInput3.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                binding.seekBarA.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));

                binding.tvLabelN.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                break;
            // Mode 1 uses the color_f6 background, color_2e text, the back_19 back icon and the
            // seekbar_10 track.
            case 1:
                binding.llContainerE.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.commonTitle.leftIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.seekBarB.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));

                //获取验证码，标签
                binding.tvLabelJ.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //国家地区代码切换
                binding.tvLabelF.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //国家地区电话区号
                binding.tvLabelG.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //手机号
                binding.clearEditInput4.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //checkbox
                binding.agreeCheckBox.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tvLabelL.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //下一步
                binding.tvLabelO.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                binding.tvLabelO.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));

                //账号（邮箱）
                binding.clearEditInput1.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.seekBarD.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));
                binding.tvLabelK.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //图形验证码
                binding.editText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tvLabelQ.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                binding.tvLabelQ.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));

                binding.seekBarC.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));
                //手机验证码题目
                binding.tvLabelM.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //验证码输入定义
                binding.splitCodeInput.setBorderColor(getColor(AppResources.Color2.color_2e));
                binding.splitCodeInput.setFocusBorderColor(getColor(AppResources.Color2.color_2e));
                binding.splitCodeInput.setInputBorderColor(getColor(AppResources.Color2.yellow));
                binding.splitCodeInput.setTextColor(getColor(AppResources.Color2.color_2e));

                binding.tvLabelC.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                //验证码区域下一步
                binding.tvLabelP.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                binding.tvLabelP.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));

                binding.seekBarE.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));
                binding.inputLayout1.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
                binding.clearEditInput5.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                //密码
                binding.inputLayout2.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
                binding.clearEditInput2.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                //重复输入密码
                binding.inputLayout3.setDefaultHintTextColor(ColorStateList.valueOf(getColor(AppResources.Color2.text_86)));
                binding.clearEditInput3.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                binding.seekBarA.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));

                binding.tvLabelN.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                break;
        }

        // Phone mode steps the four bars by 20 points. Email mode uses 25, 50, 50 and 75, giving
        // two bars the same value because the email path skips panel B. The last bar is full in
        // both modes.
        if (isPhoneMode) {
            binding.seekBarB.setProgress(20);
            binding.seekBarD.setProgress(40);
            binding.seekBarC.setProgress(60);
            binding.seekBarE.setProgress(80);

            binding.tvLabelJ.setText(getString(AppResources.StringIds.verification_code_p));
            binding.tvLabelM.setText(getString(AppResources.StringIds.verification_code_p));
        } else {
            binding.seekBarB.setProgress(25);
            binding.seekBarD.setProgress(50);
            binding.seekBarC.setProgress(50);
            binding.seekBarE.setProgress(75);
            binding.tvLabelJ.setText(getString(AppResources.StringIds.verification_code));
            binding.tvLabelM.setText(getString(AppResources.StringIds.verification_code));
        }
        binding.seekBarA.setProgress(100);
        // Checking the agreement box lights the panel A Next button with tp_bg_tj_1. Unchecking
        // restores the theme's idle style, and for theme modes other than 0 and 1 it leaves the
        // button unchanged.
        binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中节点
                    binding.tvLabelO.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                    binding.tvLabelO.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                } else {
                    //取消选中
                    switch (ThemeUtils.getThemeMode()) {

                        case 0:

                            binding.tvLabelO.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                            binding.tvLabelO.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));

                            break;
                        case 1:

                            binding.tvLabelO.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                            binding.tvLabelO.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));

                            break;
                    }
                }
            }
        });
        // 下一步
        binding.tvLabelO.setOnClickListener(new View.OnClickListener() {
            // Next on panel A. Phone mode only checks for a '+' in the zone label and a typed
            // number, then moves to panel B without any request. Email mode validates the address
            // and requests the email code at once, and moves to panel C only when the server
            // answers status "1".
            @Override
            public void onClick(View v) {
                if (!binding.agreeCheckBox.isChecked()) {
                    //未勾选
                    ToastUtils.show(getString(AppResources.StringIds.agree_private_tips));
                    return;
                }

                if (isPhoneMode) {
                    // Only the label text is tested here. With the empty-zone fallback the label
                    // reads just '+', which passes, and the empty zoneId is caught later by the
                    // panel B button.
                    if (binding.tvLabelG.getText().toString().trim() == null ||
                            !binding.tvLabelG.getText().toString().trim().contains("+")) {
                        ToastUtils.show(getString(AppResources.StringIds.please_select_country));
                        return;
                    }

                    if (binding.clearEditInput4.getText().toString().trim().isEmpty()) {
                        ToastUtils.show(getString(AppResources.StringIds.phone_edit_empty));
                        return;
                    }

                    // tvLabelI receives the trimmed number for display on the later panels.
                    binding.tvLabelI.setText(binding.clearEditInput4.getText().toString().trim());
                    binding.llContainerA.setVisibility(View.GONE);
                    binding.llContainerB.setVisibility(View.VISIBLE);

                } else {
                    if (binding.clearEditInput1.getText().toString().trim().isEmpty()) {
                        ToastUtils.show(getString(AppResources.StringIds.email_input_hint));
                        return;
                    }

                    // Returns silently during a running countdown, so no second email code request
                    // starts before it ends.
                    if (isCountdownRunning) {
                        return;
                    }
                    emailAddress = binding.clearEditInput1.getText().toString();
                    imageCaptchaCode = binding.editText.getText().toString();

                    if (!ThemeUtils.isEmail(emailAddress)) {//邮箱输入错误重新输入
                        ToastUtils.show(getString(AppResources.StringIds.email_error_reminder));
                        return;
                    }

                    // Same email code request as in onClick, but success also copies the address
                    // into tvLabelI and swaps panel A for panel C.
                    HttpClient.getInstance().requestEmailAuthcode("0", emailAddress, imageCaptchaCode,
                                    imageCaptchaKey, "+86")
                            .subscribe(new ProgressSubscriber<HttpResult<String>>(RegisterAty.this, true) {
                                @Override
                                public void onNext(HttpResult<String> stringHttpResult) {
                                    new StringBuilder().append("requestEmailAuthcode: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                                    ToastUtils.show(stringHttpResult.getMsg());
                                    if (stringHttpResult.getStatus().equals("1")) {
                                        countDownTimer.start();
                                        isCountdownRunning = true;

                                        //验证码区域文本提示
                                        binding.tvLabelI.setText(binding.clearEditInput1.getText().toString().trim());
                                        binding.llContainerA.setVisibility(View.GONE);
                                        binding.llContainerC.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                    DialogHelper.showLoadingDialog(RegisterAty.this, 4);

                }
            }
        });

        // 区域B：发送手机验证码
        binding.tvLabelQ.setOnClickListener(new View.OnClickListener() {
            // Send-code button on panel B. It requires a typed image code that passes
            // validateAuthCode, a chosen country and a valid number, then requests the SMS code.
            // Only a status "1" response moves on to panel C and starts the countdown; otherwise
            // the server message is shown and panel B stays.
            @Override
            public void onClick(View v) {
                if (binding.editText.getText().toString().trim().isEmpty()) {
                    ToastUtils.show(getString(AppResources.StringIds.text_input_img_authcode));
                    return;
                }
                //手机号发送验证码
                String inputCode = binding.editText.getText().toString();

                if (!registerHelper.validateAuthCode(RegisterAty.this, inputCode)) {
                    return;
                }

                if (zoneId.equals("")) {
                    ToastUtils.show(getString(AppResources.StringIds.please_select_country));
                    return;
                }
                phoneNumber = binding.clearEditInput4.getText().toString();
                imageCaptchaCode = binding.editText.getText().toString();

                if (!registerHelper.validatePhone(RegisterAty.this, phoneNumber, binding.tvLabelG.getText().toString())) {
                    return;
                }

                try {
                    // Unlike the onClick path, no imageCaptchaKey check comes before this request.
                    HttpClient.getInstance().requestSMSAuthcodeNew(phoneNumber, imageCaptchaCode, imageCaptchaKey,
                                    zoneId, "0")
                            .subscribe(new ProgressSubscriber<HttpResult<String>>(RegisterAty.this, true) {
                                @Override
                                public void onNext(HttpResult<String> stringHttpResult) {
                                    new StringBuilder().append(" 上传的数据  stringHttpResult:").append(new Gson().toJson(stringHttpResult));
                                    if (stringHttpResult.getStatus().equals("1")) {
                                        ToastUtils.show(getString(AppResources.StringIds.authcode_already_send));

                                        binding.llContainerB.setVisibility(View.GONE);
                                        binding.llContainerC.setVisibility(View.VISIBLE);

                                        countDownTimer.start();
                                        isCountdownRunning = true;
                                    } else {
                                        ToastUtils.show(stringHttpResult.getMsg());
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 区域C：下一步 --> 密码区域
        binding.tvLabelP.setOnClickListener(new View.OnClickListener() {
            // Next on panel C only requires some text in splitCodeInput; the code is not verified
            // until the register request. The empty-field toast reuses the image-captcha prompt
            // string.
            @Override
            public void onClick(View v) {
                if (binding.splitCodeInput.getText().toString().trim().isEmpty()) {
                    ToastUtils.show(getString(AppResources.StringIds.text_input_img_authcode));
                    return;
                }

                // Panel D is shown without any network call; the code stays in splitCodeInput
                // until the register tap sends it.
                binding.llContainerC.setVisibility(View.GONE);
                binding.llContainerD.setVisibility(View.VISIBLE);
            }
        });

        // tvLabelE closes the screen outright and skips the step-back logic.
        binding.tvLabelE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Applies one visibility state to a password field and its eye icon; DeviceUtils performs the
     * actual show or hide on the field.
     */
    private void setPasswordVisible(Boolean show, ImageView ivPwd, EditText clearEditInput) {
        if (show) {
            ivPwd.setImageResource(AppResources.Drawable2.show_pwds);
            DeviceUtils.showPassword(clearEditInput);
        } else {
            ivPwd.setImageResource(AppResources.Drawable2.icon_hint_pwd);
            DeviceUtils.hidePassword(clearEditInput);
        }
    }

    /**
     * Validation and Base64 helper; it stays null until initRegisterHelper runs in onCreate.
     */
    private InputUtils registerHelper;
    private InputUtils.ExamineTextWatcher helperListener;

    /**
     * Order matters here. The binding must exist before any view is touched, and registerHelper
     * before listeners can validate. readIntentExtras must run before applyThemeColors, which
     * reads isPhoneMode to set the progress bars and step labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_register);

        initRegisterHelper();

        onInitData();

        readIntentExtras();

        DlcApplication.instance.addActivity(this);

        applyThemeColors();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick or finish callback touches the binding after the activity
        // is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * RegisterType 0 selects phone mode and requires a CountryBean extra for the initial zone; 1
     * selects email mode. A missing extra gives -1, which keeps the default phone mode with an
     * empty zone.
     */
    private void readIntentExtras() {
        //0:注册手机；1：注册邮箱
        int registerType = getIntent().getIntExtra("RegisterType", -1);
        CountryBean countryBean = (CountryBean) getIntent().getSerializableExtra("CountryBean");

        if (registerType == 0) {
            isPhoneMode = true;
            zoneId = countryBean.getZone_id();
        } else if (registerType == 1) {
            isPhoneMode = false;
        }

        // The title's back icon uses handleBackNavigation rather than the system back path.
        binding.commonTitle.leftIcon.setOnClickListener(v -> handleBackNavigation(v));

        Logger.log("RegisterAty", "RegisterType = " + registerType + ", getZone_id = " + zoneId);
        // Clears the input of the unused mode and shows only the matching account container. It
        // sets the title and, in phone mode, the '+zone' label; with the -1 fallback that label
        // reads just '+'.
        if (isPhoneMode) {
            binding.clearEditInput1.setText(null);
            binding.containerRelativeA.setVisibility(View.GONE);
            binding.containerRelativeB.setVisibility(View.VISIBLE);
            binding.commonTitle.titleText.setText(getString(AppResources.StringIds.register_phone));
            binding.tvLabelG.setText("+" + zoneId);
        } else {
            binding.clearEditInput4.setText(null);
            binding.containerRelativeA.setVisibility(View.VISIBLE);
            binding.containerRelativeB.setVisibility(View.GONE);
            binding.commonTitle.titleText.setText(getString(AppResources.StringIds.email_register));
        }

    }

    // 注册成功
    private void onRegisterSuccess(String status) {
        // Shows a success toast, then either logs in at once or just closes. The automatic login
        // runs only for status "1" on a system language containing 'zh', for example 'zh_CN';
        // every other case reaches finish() immediately.
        ToastUtils.show(getString(AppResources.StringIds.register_success));

        String systemLanguage = SessionUtils.getSystemLanguage();
        if (status.equals("1") && systemLanguage.contains("zh")) {
            //注册后用邮箱登录
            HttpClient.getInstance().requestLogin(binding.clearEditInput1.getText() + "", "", binding.clearEditInput2.getText() + "",
                    zoneId + "", "email", "",
                    JPushInterface.getRegistrationID(RegisterAty.this)).subscribe(new ProgressSubscriber<UserCommBean>(RegisterAty.this, true) {
                @Override
                public void onNext(UserCommBean stringHttpResult) {

                    // Logs in with the email field, password field, zoneId, login type "email" and
                    // the JPush registration ID. Only a response with data and status "1" stores
                    // the session id as 'token', opens VerifyActivity with the login bean and type
                    // "2", and closes this screen. Any other response leaves the screen open.
                    if (stringHttpResult != null && stringHttpResult.getData() != null &&
                            stringHttpResult.getStatus() != null && stringHttpResult.getStatus().equals("1")) {
                        PreferenceUtil.commitString("token", stringHttpResult.getData().getSid());
                        PreferenceUtil.getString("token", "");

                        Intent intent = new Intent(RegisterAty.this, VerifyActivity.class);
                        intent.putExtra("loginbean", stringHttpResult);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        finish();
                    }
                }
            });
            // Returning here keeps the trailing finish() from closing the screen before the login
            // response arrives.
            return;
        }
        finish();
    }

    /**
     * Handles messages posted to RegisterHandler. Codes 124 and 105 report a sent email or SMS
     * code and start the countdown. -105 and -124 toast the String carried in msg.obj, -106
     * reports a bad phone number, and 106 carries an ImgIdentifyCommBean and repeats the work of
     * showImageCaptcha. Any exception, including a ClassCastException from an unexpected obj, is
     * caught and dropped.
     */
    private void handleMessageResult(Message msg) {
        try {
            // The loading dialog is closed for every message, including codes no case matches.
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                case 124:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(AppResources.StringIds.email_authcode_success));
                    countDownTimer.start();
                    isCountdownRunning = true;
                    break;
                case 105:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(AppResources.StringIds.authcode_already_send));
                    countDownTimer.start();
                    isCountdownRunning = true;
                    break;
                case -105:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    break;
                case -124:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    break;
                case -106:
                    ToastUtils.show(getString(AppResources.StringIds.phone_error));
                    break;
                // Unlike showImageCaptcha, this case shows the image view and hides tvLabelD even
                // when obj or its data is null; the key is replaced only when data is present.
                case 106:
                    binding.tvLabelD.setVisibility(View.GONE);
                    binding.ivIconA.setVisibility(View.VISIBLE);

                    // A null obj skips decoding but keeps the visibility change above.
                    ImgIdentifyCommBean stringHttpResult = (ImgIdentifyCommBean) msg.obj;
                    if (stringHttpResult != null) {
                        if (stringHttpResult.getData() != null) {
                            imageCaptchaKey = stringHttpResult.getData().getKey();
                            String base64ImageCode = stringHttpResult.getData().getImage();

                            if (base64ImageCode != null && base64ImageCode.contains("data:image/png;base64,")) {
                                base64ImageCode = base64ImageCode.replace("data:image/png;base64,", "");
                            }

                            //解码验证码图片
                            Bitmap bitmap = registerHelper.base64ToBitmap(base64ImageCode);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // 将Bitmap压缩为PNG格式的字节数组
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                            byte[] bytes = bos.toByteArray();

                            new GlideImageLoader().loadBytesImage(this, bytes, binding.ivIconA);
                        }
                    }
                    break;

            }
        } catch (Exception e) {
        }
    }

}
