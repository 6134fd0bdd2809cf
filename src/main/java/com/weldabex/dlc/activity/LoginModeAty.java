/*
 * Activity that lets the user choose how to log in: phone via country selection, email, or Google,
 * with social rows alongside. onCreate inflates the binding and calls onInitData to start two
 * panning backgrounds, register click handlers and create loginHelper. It then builds the Google
 * sign-in client and shows the Google icon only when that sign-in can run. Each login entry point
 * first requires the agreement checkbox. A Google result flows from onActivityResult to
 * handleGoogleSignIn, which logs in on the server, saves the user, updates the push alias and
 * opens MainFragmentAty. Messages with what 169 reaching messageHandler take a similar
 * save-and-open path for third-party logins.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.anden.panningview.PanningView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.bean.ThirdLoginCommBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.databinding.AtyLoginModeBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import unnamed.AppInstallChecker;
import com.anden.panningview.HorizontalPanning;
import unnamed.SessionUtils;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ToastUtils;
import unnamed.UserInfoHelper;

public class LoginModeAty extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate through setContentView before onInitData, which reads it.
     */
    private AtyLoginModeBinding binding;

    /**
     * Built in onCreate; the click handlers start sign-in only when it is non-null.
     */
    private GoogleSignInClient googleSignInclient;

    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 500;

    //根据是否登录进入登录的页面的标识
    private String needLoginExtra;
    private String placeholderText;

    @Override protected void onInitView() {
        // Reads the extra that marks which screen sent the user here; in this class it is only
        // logged.
        needLoginExtra = getIntent().getStringExtra("key_need_login");
        Logger.debug("fromActivity", "--"+needLoginExtra);
        PreferenceUtil.getString("language", "");
    }

    /**
     * Sets up both panning views, wires click listeners and creates loginHelper; onCreate calls it
     * after the binding exists.
     */
    @Override protected void onInitData() {


        HorizontalPanning panningStartA = new HorizontalPanning(0);
        PanningView panningView = findViewById(R.id.panning_a);
        panningView.setPanning(panningStartA);
        HorizontalPanning panningEndA = new HorizontalPanning(1);
        binding.panningA.setPanning(panningEndA);

        binding.panningA.startPanning();

        binding.panningA.setPanningListener(new PanningView.PanningListener() {
            @Override
            public void onPanningStart(PanningView panningView) {
            }

            @Override
            public void onPanningEnd(PanningView panningView) {
                // Restarting on end keeps panning_a moving in a loop.
                binding.panningA.startPanning();
            }
        });


        HorizontalPanning panningStartB = new HorizontalPanning(0);
        PanningView panningViewB = findViewById(R.id.panning_b);
        panningViewB.setPanning(panningStartB);
        HorizontalPanning slowPanning = new HorizontalPanning(1);
        // panning_b pans at 0.02 start and end speed; its end listener rebuilds this slow panning,
        // restarts the view and then sets it for the next pass.
        slowPanning.setStartSpeed(0.02f);
        slowPanning.setEndSpeed(0.02f);

        binding.panningB.setPanning(slowPanning);
        binding.panningB.startPanning();

        binding.panningB.setPanningListener(new PanningView.PanningListener() {
            @Override public void onPanningStart(PanningView panningView) {

            }

            @Override public void onPanningEnd(PanningView panningView) {
                HorizontalPanning slowPanning = new HorizontalPanning(1);
                slowPanning.setStartSpeed(0.02f);
                slowPanning.setEndSpeed(0.02f);
                binding.panningB.startPanning();
                binding.panningB.setPanning(slowPanning);
            }
        });
        Logger.info("LoginChoiceAty", "initView");

        binding.loginModeP.setOnClickListener(this);
        binding.loginModeE.setOnClickListener(this);
        binding.agreeTv.setOnClickListener(this);
        binding.agreeTv2.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llQq.setOnClickListener(this);
        binding.llSina.setOnClickListener(this);
        binding.ivGoogle.setOnClickListener(this);

        // loginHelper is first assigned here; handleLoginMessage and the Google success path both
        // call it.
        loginHelper = new UserInfoHelper();


    }

    private UserInfoHelper loginHelper;

    /**
     * Created with the activity, so it is bound to the main thread's looper; each message goes on
     * to handleLoginMessage.
     */
    private LoginMessageHandler messageHandler = new LoginMessageHandler();

    /**
     * 处理登录相关的消息
     *
     * @param msg
     */
    private void handleLoginMessage(Message msg) {
        try {
            // The loading dialog is dismissed for any message before its type is checked.
            DialogHelper.cancelLoadingDialog();
            //========================登录===================================
            if (msg.what == 169) {
                // For message 169 the tracked activities are finished first. A non-null
                // ThirdLoginCommBean is then saved and MainFragmentAty opened; otherwise msg.obj
                // is cast to String for the toast.
                DlcApplication.instance.finishAll();
                ThirdLoginCommBean bean = (ThirdLoginCommBean) msg.obj;
                if (bean != null) {
                    loginHelper.saveThirdLoginInfo(LoginModeAty.this, bean);
                    startActivity(new Intent(LoginModeAty.this, MainFragmentAty.class));
                } else {
                    ToastUtils.show(((String) msg.obj));
                }
            }
        } catch (Exception e) {
        }
    }


    private class LoginMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleLoginMessage(msg);
        }
    }


    /**
     * Wires the back arrow and colors the agreement text; onCreate calls it right after the
     * binding is set.
     */
    public void initAgreementViews() {
        binding.backIvB.setOnClickListener(this);
        binding.tvAgree.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Wraps the base context with the saved language, so resources resolve in it before
        // onCreate inflates anything.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        int id = v.getId();

        if (id == R.id.back_iv_b) {
            finish();
        } else if (id == R.id.loginMode_p) {
            // Phone login opens country selection with type 2 only when the agreement box is
            // checked; otherwise a tip toast shows and nothing opens.
            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
            }else{
                intent.setClass(LoginModeAty.this, CountrySelectAty.class);
                intent.putExtra("type",2);
                LoginModeAty.this.startActivity(intent);
            }
        } else if (id == R.id.loginMode_e) {
            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
            }else{
                intent.setClass(LoginModeAty.this, LoginAty.class);
                intent.putExtra("LoginType", 3);
                LoginModeAty.this.startActivity(intent);
            }
        } else if (id == R.id.agree_tv) {
            intent = new Intent(LoginModeAty.this, UserTermsAty.class);
            LoginModeAty.this.startActivity(intent);
        } else if (id == R.id.agree_tv2) {
            intent = new Intent(LoginModeAty.this, AgreementPrivateAty.class);
            LoginModeAty.this.startActivity(intent);
        } else if (id == R.id.ll_wechat) {
            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
            }
        } else if (id == R.id.ll_qq) {
            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
            }
        } else if (id == R.id.ll_sina) {
            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
                return;
            }

            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
            }else{
                if (googleSignInclient != null) {
                    Intent signInIntent = googleSignInclient.getSignInIntent();
                    startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
                }
            }
        } else if (id == R.id.iv_google) {

            if(!binding.checkbox.isChecked()){
                ToastUtils.show(getString(R.string.agree_private_tips));
            }else{
                // Sign-in starts only when the client exists; its result returns to
                // onActivityResult under code 500.
                if (googleSignInclient != null) {
                    Intent signInIntent = googleSignInclient.getSignInIntent();
                    startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
                }
            }
        }
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class. A cancelled sign-in is still handed on,
        // where getResult throws.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignIn(task);
        }

    }

    /**
     * 处理Google登录返回信息
     */
    private void handleGoogleSignIn(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the catch then
            // shows Login_failed.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // The server login sends the display name, the Google account id and the JPush
            // registration id, with empty strings in the second and fifth positions.
            HttpClient.getInstance()
                    .requestGpLogin(account.getDisplayName(), "", account.getId(), JPushInterface.getRegistrationID(this), "")
                    .subscribe(
                            new ProgressSubscriber<UserCommBean>(this, true) {
                                @Override
                                public void onNext(UserCommBean mResultBean) {
                                    // Success needs a non-null bean, non-null data and status "1".
                                    // User info is saved before updateJPushAlias, which reads the
                                    // user id from the same response, and other activities are
                                    // finished before MainFragmentAty starts.
                                    if (mResultBean != null && mResultBean.getData()!=null && mResultBean.getStatus() != null && mResultBean.getStatus().equals("1")) {
                                        loginHelper.saveUserInfo(LoginModeAty.this, mResultBean);
                                        SessionUtils.getSystemLanguage();
                                        updateJPushAlias(mResultBean);

                                        DlcApplication.instance.finishAll();
                                        SessionUtils.hideSoftKeyboard((LoginModeAty.this));
                                        startActivity(new Intent(LoginModeAty.this, MainFragmentAty.class));

                                    } else {
                                        // On failure the server message is toasted when it is
                                        // present.
                                        if (mResultBean.getMsg() != null) {
                                            ToastUtils.show(mResultBean.getMsg());
                                        }
                                    }
                                }
                            }
                    );
        } catch (ApiException e) {
            e.printStackTrace();
            ToastUtils.show(getString(R.string.Login_failed));
        }
    }

    /**
     * Binds this device's JPush registration id to the logged-in user id on the server; the
     * response is ignored.
     */
    private void updateJPushAlias(UserCommBean mResultBean) {
        HttpClient.getInstance().updateAliasInfo(JPushInterface.getRegistrationID(this),
                mResultBean.getData().getId()).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override public void onNext(HttpResult<String> mBaseResultBean) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_login_mode);
        initAgreementViews();
        onInitData();
        DlcApplication.instance.addActivity(this);

        // Makes the third-party login area visible; the Google icon inside it is shown or hidden
        // below.
        binding.otherLogin.setVisibility(View.VISIBLE);

        try {
            String serverId = getString(R.string.server_client_id);
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            // Showing the Google icon needs three things: Play services available, the
            // com.google.android.gms package installed and no last signed-in account. A user
            // already signed in gives a non-null account, so the icon is hidden.
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            boolean findGooGleServiceApp = AppInstallChecker.isInstalled(this, "com.google.android.gms");
            // requestIdToken uses the server_client_id string, so the returned account can carry
            // an ID token for that server.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)//设置请求用户数据
                    .requestId()
                    .requestProfile()
                    .requestIdToken(serverId)
                    .requestEmail()//请求邮箱
                    .build();
            //创建一个google sign 客户端
            googleSignInclient = GoogleSignIn.getClient(this, gso);
            //如果有 google 服务并且没有登录成功，显示 google 登录图标
            if (findGooGleServiceApp && resultCode == ConnectionResult.SUCCESS && account == null) {
                binding.ivGoogle.setVisibility(View.VISIBLE);
            } else {
                binding.ivGoogle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, which crashes onCreate instead of showing
            // the screen without Google login.
            throw new RuntimeException(e);
        }

    }

}
