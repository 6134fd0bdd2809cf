/*
 * Signs a user in through a third-party account. authorize first requires the platform's app to be
 * installed, showing a toast and stopping if it is missing. It then asks the Umeng SDK for the
 * user's platform profile. On success, loginWithThirdParty sends the ID, token, name, gender, icon
 * and JPush registration ID to the server's otherLogin endpoint through Retrofit. The returned
 * user is stored, all open activities are closed, and the user is sent either to verification or
 * to the splash screen. revokeAuthorization drops the SDK's stored authorization and ignores every
 * callback.
 */
package unnamed;
import retrofit2.Call;
import retrofit2.Response;


import com.weldabex.dlc.util.PreferenceUtil;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.AppResources.StringIds;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.activity.mine.Verified.VerifyActivity;
import com.weldabex.dlc.bean.UserLoginBean;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.UserService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SocialLoginHelper {

    /**
     * Only the QQ case sets a distinct type string; platforms not listed in the switch keep the
     * initial value.
     */
    private static void loginWithThirdParty(SHARE_MEDIA thirdParty, String openid, String access_token,
                                            String nickname, String gender, String icon, Activity activity) {
        String thirdParty_tmp = "";
        switch (thirdParty) {
            case QQ:
                thirdParty_tmp = "qq";
                break;
            case SINA:
                thirdParty_tmp = "";
                break;
			default:break;

        }
        DialogHelper.showLoadingDialog(activity, 5);
        // Copied into a final local because thirdParty_tmp is reassigned and so cannot be captured
        // by the anonymous callback.
        final String loginType = thirdParty_tmp;
        RDClient.getService(UserService.class)
                .otherLogin(openid, access_token, nickname, icon, gender, thirdParty_tmp, JPushInterface.getRegistrationID(activity))
                .enqueue(new RequestCallBack<HttpResult<UserLoginBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserLoginBean>> call, Response<HttpResult<UserLoginBean>> response) {
                        // The loading dialog is closed before the body is inspected, so it also
                        // closes when no user data comes back.
                        DialogHelper.cancelLoadingDialog();
                        new StringBuilder().append(" response :").append(new Gson().toJson(response.body()));
                        if (response.body().getData() != null) {
                            UserLoginBean userInfo = response.body().getData();
                            if (userInfo != null) {
                                // The platform type is persisted before the user info is saved, so
                                // later code can tell how this session was opened.
                                PreferenceUtil.commitString("login_type", loginType);
                                UserInfoHelper userInfoHelper = new UserInfoHelper();
                                // All existing activities are finished before the next screen is
                                // started, leaving only the screen launched below.
                                DlcApplication.instance.finishAll();
                                userInfoHelper.saveUserInfo(activity, userInfo);
                                String language = SessionUtils.getSystemLanguage();
                                // An empty mobile number leads to VerifyActivity with type "1",
                                // and the current activity stays open; otherwise SplashAty starts
                                // and this activity finishes.
                                if (TextUtils.isEmpty(userInfo.getMobile()) && language.contains("")) {
                                    Intent intent = new Intent(activity, VerifyActivity.class);
                                    intent.putExtra("type", "1");
                                    activity.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, SplashAty.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The install checks run in order for WeChat, QQ and Weibo package names, and a missing app
     * returns before any SDK call is made.
     */
    public static void authorize(final Activity activity, SHARE_MEDIA platform) {
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            boolean flag = AppInstallChecker.isInstalled(activity, "com.tencent.mm");
            if (!flag) {
                ToastUtils.show(activity.getString(StringIds.please_install_weixin));
                return;
            }
        }
        if (platform.equals(SHARE_MEDIA.QQ)) {
            boolean flag = AppInstallChecker.isInstalled(activity, "com.tencent.mobileqq");
            if (!flag) {
                ToastUtils.show(activity.getString(StringIds.please_install_qq));
                return;
            }
        }
        if (platform.equals(SHARE_MEDIA.SINA)) {
            boolean flag = AppInstallChecker.isInstalled(activity, "com.sina.weibo");
            if (!flag) {
                ToastUtils.show(activity.getString(StringIds.please_install_weibo));
                return;
            }
        }
        // The SDK performs authorization and profile fetch together, and the result arrives
        // asynchronously in onComplete.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The SDK's "uid" value is the one sent to the server as openid.
                String openid = data.get("uid");
                String incode = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");//获取用户名字
                String gender = data.get("gender");//获取用户性别
                String iconurl = data.get("iconurl");//获取用户头像
                // loginWithThirdParty receives name, gender and icon in this order and passes them
                // to otherLogin as nickname, icon and gender.
                loginWithThirdParty(platform, openid, access_token, name, gender, iconurl, activity);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancellations both show a long toast and never reach the server.
                Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The result of the revocation is not reported, because every callback is empty.
     */
    public static void revokeAuthorization(Activity activity, SHARE_MEDIA thirdParty) {
        UMShareAPI.get(activity).deleteOauth(activity, thirdParty, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }
}
