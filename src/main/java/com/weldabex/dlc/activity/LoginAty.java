/*
 * Signs a user in with either a phone number plus dialing zone or an email address, together with
 * a password, checking the input locally before calling HttpClient.requestLogin. isPhoneLogin and
 * zoneId are the shared state behind every request; they are set from intent extras in onInitView,
 * from the tab listeners installed in refreshSkin, and from the country picker result. On a
 * response with status "1" the user is stored, the push registration ID is linked to the user id,
 * every tracked activity is finished and the main screen opens. A Chinese-zone email account with
 * no mobile number goes to verification instead. LoginHandler offers a second, message-driven path
 * into the same steps, in which a confirm dialog can retry the login with the authentication flag
 * set to "1".
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.mine.Verified.VerifyActivity;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.bean.ThirdLoginCommBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.databinding.AtyLoginBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.List;

import com.weldabex.dlc.adapter.AddressAdp;
import unnamed.DeviceUtils;
import unnamed.SessionUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.InputUtils;
import unnamed.JsonUtils;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.TipDialog;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UserInfoHelper;

/**
 * 账号登录：手机或邮箱
 */
public class LoginAty extends BaseActivity implements View.OnClickListener {
    Button loginButton;
    private final int retryLimit = 3;
    private InputUtils inputValidator;
    private List<String> countryCodes = new ArrayList<>();
    /**
     * Built by showCountryPopup and dismissed when a country row is tapped.
     */
    private PopupWindow countryPopup;
    private String phoneLoginType = "mobile";
    private ListView countryListView;
    private AddressAdp countryAdapter;
    /**
     * Chooses which input is validated and which account type is sent. It starts true, can be
     * changed by the "LoginType" extra, and is changed by the two tab listeners.
     */
    private boolean isPhoneLogin = true;
    private String loginType;
    private String emailLoginType = "email";
    /**
     * Dialing zone without a leading plus, sent with every login request. It is set in onInitView,
     * onActivityResult and the country popup.
     */
    private String zoneId;
    private UserInfoHelper userSession;
    EditText passwordEdit;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity. Each message it receives is handed to handleLoginMessage.
     */
    private LoginHandler messageHandler = new LoginHandler();
    private String cachedValue;
    /**
     * A boxed flag that starts false, so the password field begins hidden; togglePasswordVisible
     * flips it.
     */
    private Boolean passwordVisible = false;
    /**
     * Taken from the "key_need_login" extra; here it is only written to the log.
     */
    private String needLoginKey;
    /**
     * Created lazily on the first 110021 message and reused for every later one.
     */
    TipDialog reminderDialog;
    private AtyLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_login);

        loginButton = (Button) findViewById(R.id.login_btn);
        passwordEdit = (EditText) findViewById(R.id.password_et);

        // binding must be assigned before refreshSkin dereferences it, and loginButton must be
        // found before onInitData attaches its listener, so these steps have to keep this order.
        refreshSkin();
        onInitData();
        onInitView();
        // Registering here means that DlcApplication.instance.finishAll() after a successful login
        // also closes this screen.
        DlcApplication.instance.addActivity(this);
    }

    @Override
    protected void onInitView() {
        // Sends its request only when MainFragmentAty.bleDeviceName is non-empty; it does not wait
        // for or affect the rest of the setup.
        fetchMachineConfig();

        loginType = phoneLoginType;
        // When DeviceUtils.isChineseLanguage() is false, element 0 of DlcApplication.instance.getCountryList() is read as a
        // CountryBean. That list must hold at least one entry before this screen opens.
        if (DeviceUtils.isChineseLanguage()) {
            // Chinese-language devices use zone "86" and skip the country-list lookup.
            zoneId = "86";
        } else {
            CountryBean countryBean = DlcApplication.instance.getCountryList().get(0);
            zoneId = countryBean.getZone_id();
        }

        needLoginKey = getIntent().getStringExtra("key_need_login");
        Logger.d("fromActivity","--"+needLoginKey);
        // This local int hides the String field of the same name, which is why the field is
        // written below as this.loginType. Extra 2 forces phone mode and 3 forces email mode. Any
        // other value, including the default of -1, keeps the current isPhoneLogin, which is true
        // on creation.
        int loginType = getIntent().getIntExtra("LoginType", -1);
        CountryBean countryBean = (CountryBean) getIntent().getSerializableExtra("CountryBean");

        if (loginType == 2) {
            isPhoneLogin = true;
        } else if (loginType == 3) {
            isPhoneLogin = false;
        }

        if (isPhoneLogin) {
            binding.accountEmailEt.setText(null);
            binding.accountPhoneLayout.setVisibility(View.VISIBLE);
            binding.accountEmailLayout.setVisibility(View.GONE);
            this.loginType = phoneLoginType;
            // A CountryBean supplied by the caller overrides the default zone, but only in phone
            // mode.
            if (countryBean != null) {
                zoneId = countryBean.getZone_id();
            }
            // This label text is what validatePhone later receives as its zone argument.
            binding.phoneTypeTv.setText(zoneId);
        } else {
            binding.accountPhoneEt.setText(null);
            binding.accountPhoneLayout.setVisibility(View.GONE);
            binding.accountEmailLayout.setVisibility(View.VISIBLE);
            this.loginType = emailLoginType;
        }
        binding.tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginAty.this, UserTermsAty.class);
                startActivity(intent);
            }
        });
        binding.tv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginAty.this, AgreementPrivateAty.class);
                startActivity(intent);
            }
        });
        // The reset screen gets different extras depending on the mode: "type" = 4 for phone and
        // "FindType" = 5 for email.
        binding.loginChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if(isPhoneLogin) {
                    intent.setClass(LoginAty.this, ResetPsdAty.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                } else {
                    intent.setClass(LoginAty.this, ResetPsdAty.class);
                    intent.putExtra("FindType", 5);
                    startActivity(intent);
                }
            }
        });
        // This checkbox is the agreement gate checked in onClick. Checking it gives the login
        // button the highlighted style, and unchecking it restores the theme style. Theme values
        // other than 0 and 1 leave the button as it is.
        binding.cbBindEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.tp_bg_tj_1));
                    binding.loginBtn.setTextColor(getResources().getColor(R.color.color_f6));
                }else {
                    int currentTheme = ThemeUtils.getThemeMode();
                    switch (currentTheme) {
                        case 0:
                            binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                            binding.loginBtn.setTextColor(getResources().getColor(R.color.color_f6));
                            break;
                        case 1:
                            binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.bg_ce2));
                            binding.loginBtn.setTextColor(getResources().getColor(R.color.color_4f));
                            break;
                    }

                }
            }
        });
    }

    @Override
    protected void onInitData() {
        // Every click on these four views goes through onClick, which dispatches on the view id.
        // inputValidator and userSession are created here, so this must run before any click or
        // handler message that uses them.
        super.onInitData();

        binding.backIv.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        binding.phoneTypeTv.setOnClickListener(this);
        binding.ivLoginPwd.setOnClickListener(this);

        inputValidator = new InputUtils();
        userSession = new UserInfoHelper();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the one from LocaleHelper, so that every resource and string
        // lookup in this activity uses that locale.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches the startActivityForResult call for the zone label. Only results
        // 102 and 103 are acted on, and both read countryBean without a null check.
        if (requestCode == 3 && data != null) {
            CountryBean countryBean = (CountryBean) data.getSerializableExtra("CountryBean");
            switch (resultCode) {
                case 102:
                    // This local variable hides the field, so the new zone has to be stored
                    // through this.zoneId.
                    String zoneId = countryBean.getZone_id();
                    // Result 102 updates both the label, with a "+" prefix, and the stored zone.
                    // Result 103 below updates only the stored zone.
                    binding.phoneTypeTv.setText("+" + zoneId);
                    this.zoneId = zoneId;
                    break;
                case 103:
                    zoneId = countryBean.getZone_id();
                    countryBean.getName();
                    this.zoneId = zoneId;
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_iv_b) {
            finish();
        } else if (id == R.id.login_btn) {
            // Nothing is validated or sent until the agreement checkbox is ticked.
            if (!binding.cbBindEmail.isChecked()) {
                ToastUtils.show(getString(R.string.agree_private_tips));
                return;
            }
            String mail_addr = "";
            String phone_number = "";
            if (isPhoneLogin) {
                phone_number = binding.accountPhoneEt.getText().toString();
                // 校验手机号码合法性
                if (!inputValidator.validatePhone(this, phone_number, binding.phoneTypeTv.getText().toString())) {
                    return;
                }
                // Saved before the password check, so the preference is written even when that
                // check then rejects the input.
                PreferenceUtil.commitString("login_type", "phone");
            } else {
                mail_addr = binding.accountEmailEt.getText().toString();
                if (TextUtils.isEmpty(mail_addr)) {
                    ToastUtils.show(getString(R.string.intpu_indetify_code_reminder_email));
                    return;
                }
                if (!ThemeUtils.isEmail(mail_addr)) {
                    ToastUtils.show(getString(R.string.email_error_reminder));
                    return;
                }
                PreferenceUtil.commitString("login_type", "email");
            }

            String password = passwordEdit.getText().toString();
            // 校验密码合法性
            if (!inputValidator.validatePassword(this, password)) {
                return;
            }

            // Both branches pass the same arguments. loginWithAccount chooses the account type
            // itself from isPhoneLogin, and whichever of phone_number or mail_addr does not apply
            // stays "". The empty isAuthentication marks a first attempt, while doLogin sends "1".
            if (isPhoneLogin) {
                loginWithAccount(phone_number, mail_addr, password, "");
            } else {
                loginWithAccount(phone_number, mail_addr, password, "");
            }
        } else if (id == R.id.phone_type_tv) {
            Intent intent = new Intent();
            // Opens the country picker; its choice comes back through onActivityResult under
            // request code 3.
            intent.putExtra("type", 102);
            intent.setClass(LoginAty.this,
                    CountrySelectAty.class);
            startActivityForResult(intent, 3);

        } else if (id == R.id.iv_login_pwd) {
            togglePasswordVisible();
        }

    }

    /**
     * Stores the whole response as JSON under "key_machine_config", but only when it has non-null
     * data. The 424 handler message writes the same key, so whichever arrives last wins.
     */
    private void fetchMachineConfig() {
        if (!MainFragmentAty.bleDeviceName.isEmpty()) {
            HttpClient.getInstance()
                    .postMachineConfigList()
                    .subscribe(new ProgressSubscriber<MachineConfigBean>() {
                        @Override
                        public void onNext(MachineConfigBean result) {
                            //响应成功
                            if (result != null && result.getData() != null) {
                                String machineConfigurtion = JsonUtils.toJson(result);
                                PreferenceUtil.commitString("key_machine_config", machineConfigurtion);
                            }
                        }
                    });
        }
    }

    /**
     * A non-static inner class, so it refers to the activity and forwards every message to
     * handleLoginMessage.
     */
    private class LoginHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            handleLoginMessage(message); // 处理消息
        }
    }

    private void handleLoginMessage(Message message) {
        try{
           // Closes the loading dialog first, whatever the message code. The surrounding catch
           // discards any exception, so an unexpected obj type ends handling without any feedback.
           DialogHelper.cancelLoadingDialog();
        int i = message.what;
        // For -102, obj holds the text to show. arg1 110021 also opens a confirm dialog whose
        // confirm action runs doLogin, which repeats the login with isAuthentication set to "1".
        if (i == -102) {
            Logger.d("WHAT_LOGIN_SUCCESS", message.arg1 + "");
            ToastUtils.show((String) message.obj);
            if (110021 == message.arg1) {
                if (reminderDialog == null) {
                    reminderDialog = new TipDialog(LoginAty.this, true);
                    reminderDialog.setOnConfirmListener(() -> {
                        doLogin();
                    });
                }
                reminderDialog.show();
            }
        } else if (i == 102) {
            Object obj = message.obj;
            UserCommBean userCommBean = (UserCommBean) obj;
            if (userCommBean != null) {
                userSession.saveUserInfo(this, userCommBean);
                String lange = SessionUtils.getSystemLanguage();
                // The user is saved before this branch. With an empty mobile number and a system
                // language containing "zh", the user goes to VerifyActivity and no activities are
                // finished. Otherwise it follows the same steps as a normal successful login.
                if (TextUtils.isEmpty(userCommBean.getData().getMobile()) && lange.contains("zh")) {
                    Intent intent = new Intent(this, VerifyActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("loginbean", userCommBean);
                    startActivity(intent);
                } else {
                    updateAlias(userCommBean);
                    DlcApplication.instance.finishAll();
                    SessionUtils.hideSoftKeyboard(this);
                    startActivity(new Intent(this, MainFragmentAty.class));
                }
            } else {
                ToastUtils.show((String) obj);
            }
        } else if (i == 169) {
            // finishAll runs before the bean is checked, so the activities are finished even when
            // obj is null.
            DlcApplication.instance.finishAll();
            Object obj = message.obj;
            ThirdLoginCommBean thirdLoginCommBean = (ThirdLoginCommBean) obj;
            if (thirdLoginCommBean != null) {
                userSession.saveThirdLoginInfo(this, thirdLoginCommBean);
                startActivity(new Intent(this, MainFragmentAty.class));
                this.finish();
            } else {
                ToastUtils.show((String) obj);
            }
        } else if (i == 424) {
            // 用户接受设备配置响应
            MachineConfigBean config = (MachineConfigBean) message.obj;
            String machineConfigurtion = JsonUtils.toJson(config);
            PreferenceUtil.commitString("key_machine_config", machineConfigurtion);
        }
        }catch (Exception e){

        }
    }

    private void showCountryPopup() {
        // Returns with a toast when the country list is null or empty, because there would be
        // nothing to show.
        if ((DlcApplication.instance.getCountryList() == null ||
                DlcApplication.instance.getCountryList().size() == 0)) {
            ToastUtils.show(getString(R.string.no_country_reminder));
            return;
        }
        // 初始化一个ListView来显示国家代码
        countryListView = new ListView(this);
        // 初始化一个适配器
        countryAdapter = new AddressAdp(DlcApplication.instance.getCountryList(), this);
        // 将适配器添加到ListView中
        countryListView.setAdapter(countryAdapter);
        // 为ListView设置点击事件监听器
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that was handed to the adapter, so the row tapped
                // and the zone read always match.
                String zoneId = DlcApplication.instance.getCountryList().get(position).getZone_id();
                String phoneCode = "+" + zoneId;
                binding.phoneTypeTv.setText(phoneCode);
                LoginAty.this.zoneId = zoneId;
                countryPopup.dismiss();
            }
        });

        // 初始化PopupWindow
        countryPopup = new PopupWindow(countryListView, binding.phoneTypeOrigin.getWidth(), -2, true);
        Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_corner);
        countryPopup.setBackgroundDrawable(background);
        countryPopup.setFocusable(true);
        countryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                countryPopup.dismiss();
            }
        });
    }

    /**
     * Repeats the onClick validation on the current field contents, but skips the agreement check
     * and the "login_type" preference. It then sends isAuthentication "1", as the confirm action
     * of the 110021 dialog.
     */
    private void doLogin() {
        // 获取输入的手机号码
        String phoneNumber = "";
        String mailAddr = "";
        if (isPhoneLogin) {
            phoneNumber = binding.accountPhoneEt.getText().toString();
            // 校验手机号码合法性
            if (!inputValidator.validatePhone(this,
                    phoneNumber, binding.phoneTypeTv.getText().toString())) {
                return;
            }
        } else {
            mailAddr = binding.accountEmailEt.getText().toString();
            if (TextUtils.isEmpty(mailAddr)) {
                ToastUtils.show(getString(R.string.intpu_indetify_code_reminder_email));
                return;
            }
            if (!ThemeUtils.isEmail(mailAddr)) {
                ToastUtils.show(getString(R.string.email_error_reminder));
                return;
            }
        }
        String password = passwordEdit.getText().toString();
        // 校验密码合法性
        if (!inputValidator.validatePassword(this, password)) {
            return;
        }

        loginWithAccount(phoneNumber, mailAddr, password, "1");
    }

    private void loginWithAccount(String phoneNumber, String mailAddr, String password, String isAuthentication) {
        // The two branches differ only in the account type sent, "mobile" or "email". Each request
        // also carries the push registration ID and shows a progress dialog through
        // ProgressSubscriber(this, true).
        if (isPhoneLogin) {
            HttpClient.getInstance().requestLogin("" + mailAddr,
                            "" + phoneNumber,
                            "" + password,
                            "" + zoneId,
                            "mobile",
                            isAuthentication,
                            JPushInterface.getRegistrationID(this)
                    )
                    .subscribe(new ProgressSubscriber<UserCommBean>(this, true) {
                        @Override
                        public void onNext(UserCommBean userCommBean) {
                            //响应成功
                            if (userCommBean != null && userCommBean.getData() != null && userCommBean.getStatus() != null && userCommBean.getStatus().equals("1")) {
                                new StringBuilder().append("onNext: userCommBean：").append(new Gson().toJson(userCommBean));
                                // In phone mode a successful user always goes straight to the main
                                // screen; there is no check for a missing mobile number.
                                userSession.saveUserInfo(LoginAty.this, userCommBean);
                                SessionUtils.getSystemLanguage();
                                updateAlias(userCommBean);
                                DlcApplication.instance.finishAll();
                                SessionUtils.hideSoftKeyboard(LoginAty.this);
                                startActivity(new Intent(LoginAty.this, MainFragmentAty.class));
                            } else {
                                if (userCommBean.getMsg() != null)
                                    ToastUtils.show(userCommBean.getMsg());
                            }
                        }
                    });
        } else {
            HttpClient.getInstance()
                    .requestLogin("" + mailAddr,
                            "" + phoneNumber,
                            "" + password,
                            "" + zoneId,
                            "email",
                            isAuthentication,
                            JPushInterface.getRegistrationID(this))
                    .subscribe(new ProgressSubscriber<UserCommBean>(this, true) {
                        @Override
                        public void onNext(UserCommBean userCommBean) {
                            new StringBuilder().append("邮箱: userCommBean：").append(new Gson().toJson(userCommBean));
                            //响应成功
                            if (userCommBean != null && userCommBean.getData() != null && userCommBean.getStatus() != null && userCommBean.getStatus().equals("1")) {
                                new StringBuilder().append("邮箱: userCommBean.getData().getMobile()：").append(userCommBean.getData().getMobile());
                                new StringBuilder().append("邮箱: userCommBean.getData().getCountry()：").append(userCommBean.getData().getCountry());
                                // 中国区账号未绑定手机号时需先验证
                                if ((userCommBean.getData().getMobile() == null || userCommBean.getData().getMobile().trim().isEmpty()) && userCommBean.getData().getCountry().equals("86")) {
                                    new StringBuilder().append("onCreate: sid: ").append(userCommBean.getData().getSid());
                                    Intent intent = new Intent(LoginAty.this, VerifyActivity.class);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("loginbean", userCommBean);
                                    intent.putExtra("sid", userCommBean.getData().getSid());
                                    startActivity(intent);
                                } else {
                                    userSession.saveUserInfo(LoginAty.this, userCommBean);
                                    updateAlias(userCommBean);
                                    DlcApplication.instance.finishAll();
                                    SessionUtils.hideSoftKeyboard(LoginAty.this);
                                    startActivity(new Intent(LoginAty.this, MainFragmentAty.class));
                                }
                            } else {
                                if (userCommBean.getMsg() != null)
                                    ToastUtils.show(userCommBean.getMsg());
                            }
                        }
                    });
        }
    }

    private void updateAlias(UserCommBean userCommBean) {
        // Links this device's push registration ID to the user id from the login response. The
        // reply is ignored, and nothing here waits for it before the screen change that follows.
        HttpClient.getInstance().updateAliasInfo(JPushInterface.getRegistrationID(this),
                        userCommBean.getData().getId())
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {

                    }

                });
    }



    /**
     * true shows icon_hint_pwd and calls DeviceUtils.showPassword on the field; false shows show_pwds and
     * calls DeviceUtils.hidePassword.
     */
    private void setPasswordIcon(Boolean isVisible, ImageView passwordIcon, EditText passwordEdit) {
        if (isVisible) {
            passwordIcon.setImageResource(R.drawable.icon_hint_pwd);
            DeviceUtils.showPassword(passwordEdit);
        } else {
            passwordIcon.setImageResource(R.drawable.show_pwds);
            DeviceUtils.hidePassword(passwordEdit);
        }
    }

    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        refreshSkin();
    }

    public void refreshSkin() {
        // The hint colours are the same in every theme. Only theme values 0 and 1 change the rest,
        // and the login button goes back to the theme's unchecked look whatever the agreement
        // checkbox state is.
        binding.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getColor(R.color.text_86)));
        binding.tilE.setDefaultHintTextColor(ColorStateList.valueOf(getColor(R.color.text_86)));
        binding.textInputLayout2.setDefaultHintTextColor(ColorStateList.valueOf(getColor(R.color.text_86)));
        int themeType = ThemeUtils.getThemeMode();
        switch (themeType) {
            case 0:
                binding.searchBarView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.backIv.setImageResource(R.drawable.black_ce);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvP.setTextColor(getResources().getColor(R.color.color_ce));
                binding.vP.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.phoneTypeTv.setTextColor(getResources().getColor(R.color.color_ce));
                binding.accountPhoneEt.setTextColor(getResources().getColor(R.color.color_ce));
                binding.accountEmailEt.setTextColor(getResources().getColor(R.color.color_ce));
                binding.passwordEt.setTextColor(getResources().getColor(R.color.color_ce));
                binding.cbBindEmail.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tv3.setTextColor(getResources().getColor(R.color.color_ce));
                binding.loginBtn.setTextColor(getResources().getColor(R.color.color_f6));
                binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                break;
            case 1:
                binding.searchBarView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.backIv.setImageResource(R.drawable.back_19);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvP.setTextColor(getResources().getColor(R.color.color_2e));
                binding.vP.setBackgroundColor(getResources().getColor(R.color.color_2e));
                binding.phoneTypeTv.setTextColor(getResources().getColor(R.color.color_2e));
                binding.accountPhoneEt.setTextColor(getResources().getColor(R.color.color_2e));
                binding.accountEmailEt.setTextColor(getResources().getColor(R.color.color_2e));
                binding.passwordEt.setTextColor(getResources().getColor(R.color.color_2e));
                binding.cbBindEmail.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tv3.setTextColor(getResources().getColor(R.color.color_2e));
                binding.loginBtn.setTextColor(getResources().getColor(R.color.color_4f));
                binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.bg_ce2));
                break;
        }
        // These tab listeners are installed again on every refresh, replacing the earlier ones.
        // Switching tabs changes isPhoneLogin and which layout is visible, but clears no text and
        // leaves this.loginType unchanged.
        binding.tvP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPhoneLogin = true;
                binding.accountPhoneLayout.setVisibility(View.VISIBLE);
                binding.vP.setVisibility(View.VISIBLE);
                binding.accountEmailLayout.setVisibility(View.GONE);
                binding.vE.setVisibility(View.GONE);

                // Highlights the phone tab and greys the email tab in the colours of the current
                // theme; other theme values leave the colours unchanged.
                int currentTheme = ThemeUtils.getThemeMode();
                switch (currentTheme) {
                    case 0:
                        binding.tvP.setTextColor(getResources().getColor(R.color.color_ce));
                        binding.vP.setBackgroundColor(getResources().getColor(R.color.color_ce));
                        binding.tvE.setTextColor(getResources().getColor(R.color.text_86));
                        binding.vE.setBackgroundColor(getResources().getColor(R.color.text_86));
                        break;
                    case 1:
                        binding.tvP.setTextColor(getResources().getColor(R.color.color_2e));
                        binding.vP.setBackgroundColor(getResources().getColor(R.color.color_2e));
                        binding.tvE.setTextColor(getResources().getColor(R.color.text_86));
                        binding.vE.setBackgroundColor(getResources().getColor(R.color.text_86));
                        break;

                }
            }
        });

        binding.tvE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reverse of the phone tab: email mode, showing the email layout and vE and
                // hiding the phone ones.
                isPhoneLogin = false;
                binding.accountPhoneLayout.setVisibility(View.GONE);
                binding.vP.setVisibility(View.GONE);
                binding.accountEmailLayout.setVisibility(View.VISIBLE);
                binding.vE.setVisibility(View.VISIBLE);
                int currentTheme = ThemeUtils.getThemeMode();
                switch (currentTheme) {
                    case 0:
                        binding.tvP.setTextColor(getResources().getColor(R.color.text_86));
                        binding.vP.setBackgroundColor(getResources().getColor(R.color.text_86));
                        binding.tvE.setTextColor(getResources().getColor(R.color.color_ce));
                        binding.vE.setBackgroundColor(getResources().getColor(R.color.color_ce));
                        break;
                    case 1:
                        binding.tvP.setTextColor(getResources().getColor(R.color.text_86));
                        binding.vP.setBackgroundColor(getResources().getColor(R.color.text_86));
                        binding.tvE.setTextColor(getResources().getColor(R.color.color_2e));
                        binding.vE.setBackgroundColor(getResources().getColor(R.color.color_2e));
                        break;

                }
            }
        });
    }

    public void togglePasswordVisible( ) {
        // Flips the flag and then applies it. From the initial false, the first tap shows the
        // password and the second hides it again.
        passwordVisible = !passwordVisible;
        setPasswordIcon(passwordVisible, binding.ivLoginPwd, binding.passwordEt);
    }
}
