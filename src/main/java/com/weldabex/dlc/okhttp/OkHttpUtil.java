/*
 * Sends the app's HTTP requests through one shared OkHttp client and hands each result back to the
 * caller as an Android Handler message. Callers get the singleton from getInstance and pass a url,
 * header and parameter maps, a Handler and an integer requestCode. Each request runs
 * asynchronously, and its callback, on an OkHttp thread, either posts the raw body to the Handler
 * or passes it to a ResponseParserUtil method chosen by requestCode. Private helpers turn the maps
 * into query strings, form or multipart bodies and headers. Two POST paths check a successful JSON
 * reply for a session-expired code and, when the stored logined flag is set, log the user out
 * through exitCurLogin instead of notifying the Handler. Each request method except
 * uploadFileExecute first checks connectivity and returns early with a toast when offline.
 */
package com.weldabex.dlc.okhttp;

import android.os.Handler;
import android.os.Message;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.MultipartBody;
import okhttp3.Callback;
import unnamed.DialogHelper;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import okhttp3.Request;
import unnamed.ToastUtils;
import okhttp3.RequestBody;
import com.weldabex.dlc.util.PreferenceUtil;
import okhttp3.Headers;
import okhttp3.FormBody;

/**
 * 类名称：OkHttpUtil
 * 类描述：  获取OkHttp 访问数据
 */
public class OkHttpUtil {

    /**
     * Holds the single instance created lazily by getInstance. It is volatile so a thread that
     * sees it non-null on the unlocked first check also sees a fully built object, which
     * double-checked locking needs.
     */
    private static volatile OkHttpUtil mInstance;//创建单例
    /**
     * Built once in the constructor and shared by every request method, so all calls share its
     * timeouts, hostname check, connection pool and dispatcher threads.
     */
    private OkHttpClient mOkHttpClient;//用于访问okhttp

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A zero-length array used only as the monitor for creating the singleton; any object would do
     * as a lock, and its contents are never read.
     */
    private static final byte[] LOCKER = new byte[0];//创建同步锁
    /**
     * Used as the content type of every file part in getFileRequestBody, whatever the file
     * actually holds.
     */
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * 创建单例
     */
    public static OkHttpUtil getInstance() {
        // First check without the lock, so calls after the instance exists never synchronize.
        if (mInstance == null) {
            // Only threads that saw null on the first check reach this point; they create the
            // instance one at a time.
            synchronized (LOCKER) {
                // Second check under the lock: a thread that waited here while another thread
                // created the instance must not create a second one and replace the first.
                if (mInstance == null) {
                    mInstance = new OkHttpUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 构造方法，返回OkHttpUtil实例
     */

    private OkHttpUtil() {


        // Configures the single client used by every request. The mHandler field initializer has
        // already run before this body, on the same thread.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置超时
        builder.connectTimeout(15, TimeUnit.SECONDS);
        // Each timeout is 15 seconds and applies to its own phase: connecting, waiting between
        // reads, waiting between writes. A stall longer than that fails the call, and the failure
        // reaches the callback's onFailure.
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        // Hostname checking is delegated to the platform default verifier, looked up on every
        // verify call, so a host that does not match the certificate is rejected as in
        // HttpsURLConnection.
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });

        //创建OkhttpClient对象
        mOkHttpClient = builder.build();

    }

    /**
     * Builds a TLS socket factory whose trust decisions all go through PlatformTrustManager. Any
     * failure, including one from that trust manager's constructor, is caught, and the method then
     * returns null, so a caller must handle a null factory.
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;

        try {
            // Requests a context for the generic "TLS" protocol; the platform picks the protocol
            // versions it supports.
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered. The fresh
            // SecureRandom seeds the handshake randomness.
            sc.init(null, new TrustManager[]{new PlatformTrustManager()}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null here means building the context failed and the stack trace was printed.
        return sSLSocketFactory;
    }

    /**
     * 使用系统默认证书库校验证书
     */
    private static class PlatformTrustManager implements X509TrustManager {
        /**
         * The system's X509 trust manager; the three methods below pass every call straight to it.
         */
        private final X509TrustManager systemTrustManager;

        /**
         * Creates the default-algorithm factory. Both the lookup and init can throw
         * GeneralSecurityException, which createSSLSocketFactory catches.
         */
        PlatformTrustManager() throws GeneralSecurityException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's installed CA
            // certificates instead of a custom store.
            factory.init((KeyStore) null);
            // Takes the first trust manager and casts it to X509TrustManager. A ClassCastException
            // is thrown if the platform lists another kind first, and
            // ArrayIndexOutOfBoundsException if the list is empty.
            systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The system check throws CertificateException for an untrusted or invalid server
            // chain, and that aborts the TLS handshake.
            systemTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns the system's accepted CA list so that, during the handshake, the peer sees
            // the same issuers the system trusts.
            return systemTrustManager.getAcceptedIssuers();
        }
    }

    /**
     * token无效返回码，退出当前账号
     */
    private void excuteQuitLogin() {
        // Only starts the server-side logout. The local cleanup is done by exitCurLogin after this
        // returns.
        requestQuitLogin();  //通知服务器退出登录
    }

    /**
     * 请求服务器退出登录
     */
    private void requestQuitLogin() {
        // Sends the "member.login.out" call through HttpClient's observable API. Only onNext is
        // overridden and its result is ignored, so success and failure behave alike here; errors
        // go to ProgressSubscriber's own handling.
        HttpClient.getInstance().requestQuitLogin("member.login.out")
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        //无需处理返回结果
                    }
                });
    }


    /**
     * Handler() with no arguments binds to the Looper of the thread running the field initializer,
     * which is the thread making the first getInstance call. That thread must therefore have a
     * Looper, or Android's Handler constructor throws.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what value, triggers the full logout.
            exitCurLogin();
        }
    };

    /**
     * 退出当前用户账号（提示token无效）
     */
    private void exitCurLogin() {
        // The server logout request is started before PreferenceUtil.clear, so it is issued while the
        // stored values are still present.
        excuteQuitLogin();
        // Closes any loading dialog still open, as the offline early returns in the request
        // methods also do.
        DialogHelper.cancelLoadingDialog();
        // Clears all stored preferences, including the logined flag and the token and uid read by
        // getDefaultHeaderParams. Headers built after this send empty values, and later
        // session-expiry checks see logined as false.
        PreferenceUtil.removeAll();
        // Hands the rest of the logout to the application object after local data is gone.
        DlcApplication.instance.logout();
    }

    /**
     * get请求1
     *
     * @param url          请求接口
     * @param headerParams header请求头
     * @param params       请求参数
     * @param mToHandler   用于将返回结果传至activity
     * @param requestCode  请求码，区分不同的请求
     */
    public void getResponseExecute(String url, Map<String, String> headerParams, Map<String, String> params, Object tag,
                                   final Handler mToHandler, final int requestCode, int requestCode2) {


        // When offline, shows a toast, closes the loading dialog and returns without sending
        // anything, so the Handler receives no message at all for this request.
        if (!ThemeUtils.isNetworkAvailable(DlcApplication.instance.getContext())) {
            ToastUtils.show(StringUtil.getString(AppResources.StringIds.text_network_connected_error));
            DialogHelper.cancelLoadingDialog();
            return;
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url + getUrlParams(params));
        builder.headers(getHeaders(headerParams));
        // The tag is stored on the Request and can later be used to find and cancel calls made
        // with the same tag.
        builder.tag(tag);

        Request request = builder.build();
        new StringBuilder().append("get_url===").append(request.url());

        // enqueue returns at once. Both callbacks run on an OkHttp dispatcher thread, and the
        // Handler moves each result to the Handler's own thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                // Network failures, timeouts and cancellations all produce what 404 with the fixed
                // text, so the caller cannot tell these causes apart from this message.
                Message message = mToHandler.obtainMessage();
                message.what = 404;
                message.obj = "通讯错误-020";
                mToHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                Message message = mToHandler.obtainMessage();
                // Only an HTTP 200 reaches the switch. Request codes other than 106, 466 and 448
                // get no per-code message, only the one sent after the if/else.
                if (response.code() == 200) {
                    switch (requestCode) {
                        case 106:
                            // For 106 the body is closed unread, so nothing from it reaches the
                            // Handler.
                            response.body().close();
                            break;

                        case 466:
                            // string() reads the whole body into memory as text. It is then sent
                            // in a separate pooled Message with what 466.
                            String msg = response.body().string();
                            Message message1 = Message.obtain();
                            message1.obj = msg;
                            message1.what = 466;
                            mToHandler.sendMessage(message1);
                            break;
                        case 448:
                            String msg1 = response.body().string();
                            Message message2 = Message.obtain();
                            message2.obj = msg1;
                            // Same as 466, with what taken from requestCode, which is 448 in this
                            // branch.
                            message2.what = requestCode;
                            mToHandler.sendMessage(message2);
                            break;


                    }
                } else {
                    // For a non-200 reply, what becomes the HTTP status itself, for example 500 or
                    // 403.
                    message.what = response.code();
                    // requestCode and status are joined with no separator. For example,
                    // requestCode 466 with status 500 gives "通讯异常-466500".
                    message.obj = "通讯异常-" + requestCode + response.code();
                }
                // Closing releases the connection. It is safe after body().string() or
                // body().close() in the cases above, since closing an already-closed body has no
                // effect.
                response.close();
                // Always sent, also after a 200. In that case its what stays 0 and obj null,
                // because obtainMessage returns a reset message. For 466 and 448 the Handler
                // therefore gets two messages.
                mToHandler.sendMessage(message);
            }
        });
    }

    /**
     * post请求1
     *
     * @param url           请求接口
     * @param headerParams  header请求头
     * @param postParams    参数    通过键值对方式表单请求参数
     * @param tag
     * @param mToHandler    用于将返回结果传至activity
     * @param requestCode   请求码，区分不同的请求
     * @param errorCode     错误码
     */
    public void postResponseExecute(String url, Map<String, String> headerParams, Map<String, String> postParams,
                                    Object tag, final Handler mToHandler, final int requestCode, final int errorCode) {

        // Same offline handling as getResponseExecute: a toast, the dialog closed and no Handler
        // message.
        if (!ThemeUtils.isNetworkAvailable(DlcApplication.instance.getContext())) {
            ToastUtils.show(StringUtil.getString(AppResources.StringIds.text_network_connected_error));
            DialogHelper.cancelLoadingDialog();
            return;
        }

        // Logs the form parameters before the body is built. getRequestBody then logs each pair
        // again.
        Logger.printParams(postParams);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(getHeaders(headerParams));
        // Sends the parameters as an application/x-www-form-urlencoded body; getRequestBody drops
        // entries whose value is null.
        builder.post(getRequestBody(postParams));
        builder.tag(tag);

        Request request = builder.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                // Cancelling the call that has already failed marks it canceled. The failure
                // message is then built from errorCode alone.
                httpCall.cancel();  //取消Call
                Message message = mToHandler.obtainMessage();
                // ResponseParserUtil fills the message from errorCode only, since no response
                // exists on this path.
                message = ResponseParserUtil.getInstance().getDefaultFailMessage(message, errorCode);//错误码
                mToHandler.sendMessage(message);//将错误信息发送
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获取返回数据
                final String result = response.body().string();  //返回的是json串
                // The body text is read once, before this status check, so both the success path
                // and parserErrorData use the same string. string() reads the whole body and
                // closes it, so no separate close follows in this method.
                if (response.code() == 200) {
                    try {
                        // 判断当前用户是否已经登录
                        boolean logined = PreferenceUtil.getBoolean("logined", false);
                        // Throws when the body is not a JSON object (plain text, a JSON array or
                        // empty text). The catch below turns that into normal dispatch, so only
                        // object-shaped replies can trigger the logout.
                        JSONObject jsonObject = new JSONObject(result);
                        // optString returns "" when "code" is missing, and turns a numeric code
                        // into its text. So {"code":1100021} and {"code":"1100021"} both match
                        // below.
                        String code = jsonObject.optString("code");

                        // Logout happens only when both hold. For example, a reply with code
                        // 1100021 while logined is false falls through and is dispatched like any
                        // other reply.
                        if (code != null && "1100021".equals(code) && logined) {
                            // 已经登录
                            exitCurLogin();  //退出当前账号，
                            // Returning here means no message is sent to mToHandler for this
                            // request. The caller's pending state is then closed only by the
                            // logout, in exitCurLogin.
                            return;
                        }
                    } catch (Exception e) {
                        // 返回内容不是JSON时按普通结果继续处理
                    }

                    // Codes 465, 467 and 468 are handled by these if-blocks before the switch and
                    // do not appear in the switch, so each of them gets exactly one message
                    // holding the raw body.
                    if (requestCode == 465) {
                        Message message = Message.obtain();
                        message.obj = result.toString();
                        message.what = 465;
                        mToHandler.sendMessage(message);
                    }

                    if (requestCode == 467) {
                        Message message = Message.obtain();
                        message.obj = result.toString();
                        message.what = 467;
                        mToHandler.sendMessage(message);
                    }

                    if (requestCode == 468) {
                        Message message = Message.obtain();
                        message.obj = result.toString();
                        message.what = 468;
                        mToHandler.sendMessage(message);
                    }

                    // Cases in braces forward the raw body with what set to the code. The rest
                    // call a ResponseParserUtil method with the body, the Handler, requestCode and
                    // errorCode. A 200 reply for a code that is in neither the if-blocks above nor
                    // this switch (for example 423) sends nothing to the Handler.
                    switch (requestCode) {
                        case 123:
                            ResponseParserUtil.getInstance().parserRegisterEmail(result, mToHandler, requestCode, errorCode);
                            break;
                        case 124:
                            ResponseParserUtil.getInstance().parserGetEMAIL(result, mToHandler, requestCode, errorCode);
                            break;
                        case 421:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 422:
                            ResponseParserUtil.getInstance().parseShockSwitch(result, mToHandler, requestCode, errorCode);
                            break;
                        // Negative request codes are forwarded as they are, so the Handler sees a
                        // negative what. For example, -462 arrives with what -462 and the body
                        // text as obj.
                        case -462: {
                            // Message.obtain() takes a message from the global pool without a
                            // target. sendMessage sets the target to mToHandler, so the effect
                            // matches obtainMessage.
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -462;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case -461: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -461;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case -460: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -460;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case -458: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -458;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 110:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 130:
                            ResponseParserUtil.getInstance().parseCountryInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        // 133, 141 and 145 share parseMovingEssence with 134, 138 and 148. Only
                        // the requestCode passed along tells them apart.
                        case 133:
                        case 141:
                        case 145:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 134:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 135:
                        case 149:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 136:
                        case 150:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 137:
                        case 151:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 138:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 139:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 140:
                            // 140 is one of two cases (157 is the other) that also pass the
                            // request tag, so the parser can use the object the caller attached to
                            // the request.
                            ResponseParserUtil.getInstance().parseMovingEssence2(tag, result, mToHandler, requestCode, errorCode);
                            break;
                        case 142:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 143:
                            ResponseParserUtil.getInstance().parserCommonType(result, mToHandler, requestCode, errorCode);
                            break;
                        case 144:
                            ResponseParserUtil.getInstance().parserRegisteeAgreement(result, mToHandler, requestCode, errorCode);
                            break;
                        case 146:
                            ResponseParserUtil.getInstance().parseVedioType(result, mToHandler, requestCode, errorCode);
                            break;
                        case 147:
                            ResponseParserUtil.getInstance().parseVedioList(result, mToHandler, requestCode, errorCode);
                            break;
                        case 148:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 152:
                            ResponseParserUtil.getInstance().parseIsSign(result, mToHandler, requestCode, errorCode);
                            break;
                        case 153:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 154:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 155:
                            ResponseParserUtil.getInstance().parseCoinInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 156:
                            ResponseParserUtil.getInstance().parseCommonContent(result, mToHandler, requestCode, errorCode);
                            break;
                        case 157:
                            ResponseParserUtil.getInstance().parseMovingSearch(tag, result, mToHandler, requestCode, errorCode);
                            break;
                        case 188:
                            ResponseParserUtil.getInstance().parseKingonsgServer(result, mToHandler, requestCode, errorCode);
                            break;
                        case 438:
                            ResponseParserUtil.getInstance().tagselect(result, mToHandler, requestCode, errorCode);
                            break;
                        case 439:
                            ResponseParserUtil.getInstance().Discord(result, mToHandler, requestCode, errorCode);
                            break;
                        case 440:
                            ResponseParserUtil.getInstance().ModelList(result, mToHandler, requestCode, errorCode);
                            break;
                        case 441:
                            ResponseParserUtil.getInstance().websocketStatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 443:
                            ResponseParserUtil.getInstance().speedLimitStatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 444:
                        // 444 and 471 share updatePercent. The StringBuilder line builds a debug
                        // string that is not stored or logged.
                        case 471:
                            new StringBuilder().append("onResponse111: ").append(result);
                            ResponseParserUtil.getInstance().updatePercent(result, mToHandler, requestCode, errorCode);
                            break;
                        case 445:
                            ResponseParserUtil.getInstance().parseBmsFirmwareV(result, mToHandler, requestCode, errorCode);
                            break;
                        case 447:
                            ResponseParserUtil.getInstance().parseVersionInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        // 449 to 464 forward the raw body with what equal to the request code, so
                        // the Handler parses these replies itself.
                        case 449: {
                            Message message = Message.obtain();
                            message.what = 449;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 450: {
                            Message message = Message.obtain();
                            message.what = 450;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 451: {
                            Message message = Message.obtain();
                            message.what = 451;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 452: {
                            Message message = Message.obtain();
                            message.what = 452;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 453: {
                            Message message = Message.obtain();
                            message.what = 453;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 454: {
                            Message message = Message.obtain();
                            message.what = 454;
                            message.obj = result.toString();
                            new StringBuilder().append("onResponse2012: ").append(result);
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 456: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 456;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 458: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 458;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 460: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 460;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 461: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 461;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 462: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 462;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 464: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 464;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 470:
                            ResponseParserUtil.getInstance().parseMeterFirmware(result, mToHandler, requestCode, errorCode);
                            break;
                        // 513 runs parsedevice and then falls through to parseCheckVersionBefore.
                        // Both parsers get the same body and requestCode 513, not 431.
                        case 513:
                            ResponseParserUtil.getInstance().parsedevice(result, mToHandler, requestCode, errorCode);
                            // 继续执行 431 的处理
                        case 431:
                            // Reached directly by 431 and also through the fall-through from 513,
                            // so this parser can be called with either code.
                            ResponseParserUtil.getInstance().parseCheckVersionBefore(result, mToHandler, requestCode, errorCode);
                            break;
                        case 102:
                            ResponseParserUtil.getInstance().parserLogin(result, mToHandler, requestCode, errorCode);
                            break;
                        case 103:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 104:
                            ResponseParserUtil.getInstance().parserRegisterEmail(result, mToHandler, requestCode, errorCode);
                            break;
                        case 105:
                            ResponseParserUtil.getInstance().parserGetSMS(result, mToHandler, requestCode, errorCode);
                            break;
                        case 106:
                            ResponseParserUtil.getInstance().parserImgCodeInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 168:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 169:
                            ResponseParserUtil.getInstance().parserThirdLogin(result, mToHandler, requestCode, errorCode);
                            break;
                        case 170:
                        case 177:
                        case 183:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 171:
                            ResponseParserUtil.getInstance().parseCommontOther(result, mToHandler, requestCode, errorCode);
                            break;
                        case 172:
                            ResponseParserUtil.getInstance().parsMainInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 173:
                            ResponseParserUtil.getInstance().parsNearFriend(result, mToHandler, requestCode, errorCode);
                            break;
                        case 174:
                            ResponseParserUtil.getInstance().parsFindRank(result, mToHandler, requestCode, errorCode);
                            break;
                        case 175:
                            ResponseParserUtil.getInstance().parseServerId(result, mToHandler, requestCode, errorCode);
                            break;
                        case 176:
                            ResponseParserUtil.getInstance().parseSuggestionType(result, mToHandler, requestCode, errorCode);
                            break;
                        case 178:
                            ResponseParserUtil.getInstance().parseCaredFollowInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 179:
                        case 181:
                            ResponseParserUtil.getInstance().parseMsgComment(result, mToHandler, requestCode, errorCode);
                            break;
                        case 180:
                            ResponseParserUtil.getInstance().parseMsgCommentAgreeCount(result, mToHandler, requestCode, errorCode);
                            break;
                        case 182:
                            ResponseParserUtil.getInstance().parseMsgSystem(result, mToHandler, requestCode, errorCode);
                            break;
                        case 184:
                            ResponseParserUtil.getInstance().parseMsgSystemInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 185:
                            ResponseParserUtil.getInstance().parseOnlineVersion(result, mToHandler, requestCode, errorCode);
                            break;
                        case 186:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 401:
                            ResponseParserUtil.getInstance().parseStartRoute(result, mToHandler, requestCode, errorCode);
                            break;
                        case 402:
                        case 403:
                        case 407:
                        case 408:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 404:
                        case 405:
                            ResponseParserUtil.getInstance().parseUserRoute(result, mToHandler, requestCode, errorCode);
                            break;
                        case 406:
                            ResponseParserUtil.getInstance().parseUserRouteInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 409:
                            ResponseParserUtil.getInstance().parseGoogleAddress(result, mToHandler, requestCode, errorCode);
                            break;
                        case 410:
                            ResponseParserUtil.getInstance().parseMyEquipment(result, mToHandler, requestCode, errorCode);
                            break;
                        case 411:
                            ResponseParserUtil.getInstance().parseFirmwareUpdateTip(result, mToHandler, requestCode, errorCode);
                            break;
                        case 412:
                        case 413:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 414:
                            ResponseParserUtil.getInstance().parseDecodeEquipment(result, mToHandler, requestCode, errorCode);
                            break;
                        case 416:
                            ResponseParserUtil.getInstance().parseCheckBind(result, mToHandler, requestCode, errorCode);
                            break;
                        case 417:
                            // 417 runs parseFirmwareV and then falls through to parseCheckVersion.
                            // Both get the same body and requestCode 417, not 432.
                            ResponseParserUtil.getInstance().parseFirmwareV(result, mToHandler, requestCode, errorCode);
                            // 继续执行 432 的处理
                        case 432:
                            ResponseParserUtil.getInstance().parseCheckVersion(result, mToHandler, requestCode, errorCode);
                            break;
                        case 418:
                            new StringBuilder().append("onResponse111: ").append(result.toString());
                            ResponseParserUtil.getInstance().parseVersionUpdate(result, mToHandler, requestCode, errorCode);
                            break;
                        case 419:
                            // 419 and 447 both go to parseVersionInfo and are told apart only by
                            // the requestCode passed.
                            ResponseParserUtil.getInstance().parseVersionInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 424:
                            ResponseParserUtil.getInstance().parseMachineConfigList(result, mToHandler, requestCode, errorCode);
                            break;
                        case 425:
                            ResponseParserUtil.getInstance().parseApiMachineStatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 426:
                            ResponseParserUtil.getInstance().parseGetCheckVersionLogin(result, mToHandler, requestCode, errorCode);
                            break;
                        case 427:
                            ResponseParserUtil.getInstance().parseUploadLatLng(result, mToHandler, requestCode, errorCode);
                            break;
                        case 428:
                            ResponseParserUtil.getInstance().parseReportlockstatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 429:
                            ResponseParserUtil.getInstance().parseTroubleCodes(result, mToHandler, requestCode, errorCode);
                            break;
                        case 430:
                            ResponseParserUtil.getInstance().parseUploadTrouble(result, mToHandler, requestCode, errorCode);
                            break;
                        case 434:
                            ResponseParserUtil.getInstance().parseSCREEN(result, mToHandler, requestCode, errorCode);
                            break;
                        case 435:
                            ResponseParserUtil.getInstance().postScreenuser(result, mToHandler, requestCode, errorCode);
                            break;
                        case 436:
                            ResponseParserUtil.getInstance().serialNumber(result, mToHandler, requestCode, errorCode);
                            break;
                    }
                } else {
                    //其他异常情况      错误码
                    ResponseParserUtil.getInstance().parserErrorData(result, mToHandler, requestCode, errorCode);
                    // Logged after the error parser, tagged with the request code so that failing
                    // requests can be told apart in the log.
                    Logger.i("异常" + requestCode, result);
                }
            }
        });
    }

    /**
     * Builds the same form POST as postResponseExecute, without the extra parameter log. On a 200
     * reply only requestCode 423 notifies the Handler, with what 423 and obj unset, so the body
     * text is not delivered. There is no session-expiry check, and other codes send nothing on
     * success.
     */
    public void postResponseExecute2(String url, Map<String, String> headerParams, Map<String, String> postParams,
                                     Object tag, final Handler mToHandler, final int requestCode, final int errorCode) {

        if (!ThemeUtils.isNetworkAvailable(DlcApplication.instance.getContext())) {
            ToastUtils.show(StringUtil.getString(AppResources.StringIds.text_network_connected_error));
            DialogHelper.cancelLoadingDialog();
            return;
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(getHeaders(headerParams));
        builder.post(getRequestBody(postParams));
        builder.tag(tag);

        Request request = builder.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                //请求数据失败，调用无网络或者出异常的接口方法
                httpCall.cancel();
                Message message = mToHandler.obtainMessage();
                message = ResponseParserUtil.getInstance().getDefaultFailMessage(message, errorCode);
                mToHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and closed even when the 200 path does not use it, which
                // releases the connection in both branches.
                final String result = response.body().string();  //返回json字符串
                if (response.code() == 200) {
                    if (requestCode == 423) {
                        // obtainMessage presets the target to mToHandler. Only what is set, so the
                        // receiver learns that the request succeeded but gets no data.
                        Message message = mToHandler.obtainMessage();
                        message.what = requestCode;
                        mToHandler.sendMessage(message);
                    }
                } else {
                    //其他异常情况      错误码
                    ResponseParserUtil.getInstance().parserErrorData(result, mToHandler, requestCode, errorCode);
                }
            }
        });
    }

    /**
     * Like postResponseExecute, but the parameter values may be any objects, converted by
     * getRequestBody1, and the session-expired code checked is "-200" instead of "1100021". Its
     * dispatch table also lacks some codes handled there.
     */
    public void postResponseExecuteByObject(String url, Map<String, String> headerParams, Map<String, Object> postParams,
                                            Object tag, final Handler mToHandler, final int requestCode, final int errorCode) {
        if (!ThemeUtils.isNetworkAvailable(DlcApplication.instance.getContext())) {
            ToastUtils.show(StringUtil.getString(AppResources.StringIds.text_network_connected_error));
            DialogHelper.cancelLoadingDialog();
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(getHeaders(headerParams));
        // getRequestBody1 converts each non-null value with toString, except the "direct" key,
        // whose value must be a String[].
        builder.post(getRequestBody1(postParams));
        builder.tag(tag);

        Request request = builder.build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                //请求数据失败，调用无网络或者出异常的接口方法
                httpCall.cancel();
                Message message = mToHandler.obtainMessage();
                message = ResponseParserUtil.getInstance().getDefaultFailMessage(message, errorCode);
                mToHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once before the status check, so the error path and every parser use the
                // same text.
                final String result = response.body().string();  //返回json字符串
                    if (response.code() == 200) {
                    try {
                        //判断当前用户是否已经登录
                        boolean logined = PreferenceUtil.getBoolean("logined", false);
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.optString("code");

                        // With logined true, a reply such as {"code":-200} logs the user out and
                        // the Handler gets nothing. optString turns the number -200 into "-200",
                        // so number and string forms both match.
                        if (code != null && "-200".equals(code) && logined) {
                            //已经登录
                            exitCurLogin();
                            return;
                        }

                    } catch (Exception e) {
                        // 返回内容不是JSON时按普通结果继续处理
                    }

                    // Same table as postResponseExecute, except that 464, 470, 465, 467 and 468
                    // are missing. A 200 reply for any of those codes, or for any other unlisted
                    // code, sends no message here.
                    switch (requestCode) {
                        case 123:
                            ResponseParserUtil.getInstance().parserRegisterEmail(result, mToHandler, requestCode, errorCode);
                            break;
                        case 124:
                            ResponseParserUtil.getInstance().parserGetEMAIL(result, mToHandler, requestCode, errorCode);
                            break;
                        case 421:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 422:
                            ResponseParserUtil.getInstance().parseShockSwitch(result, mToHandler, requestCode, errorCode);
                            break;
                        case -462: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -462;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case -461: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -461;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case -460: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -460;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case -458: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = -458;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 110:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 130:
                            ResponseParserUtil.getInstance().parseCountryInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 133:
                        case 141:
                        case 145:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 134:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 135:
                        case 149:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 136:
                        case 150:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 137:
                        case 151:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 138:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 139:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 140:
                            ResponseParserUtil.getInstance().parseMovingEssence2(tag, result, mToHandler, requestCode, errorCode);
                            break;
                        case 142:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 143:
                            ResponseParserUtil.getInstance().parserCommonType(result, mToHandler, requestCode, errorCode);
                            break;
                        case 144:
                            ResponseParserUtil.getInstance().parserRegisteeAgreement(result, mToHandler, requestCode, errorCode);
                            break;
                        case 146:
                            ResponseParserUtil.getInstance().parseVedioType(result, mToHandler, requestCode, errorCode);
                            break;
                        case 147:
                            ResponseParserUtil.getInstance().parseVedioList(result, mToHandler, requestCode, errorCode);
                            break;
                        case 148:
                            ResponseParserUtil.getInstance().parseMovingEssence(result, mToHandler, requestCode, errorCode);
                            break;
                        case 152:
                            ResponseParserUtil.getInstance().parseIsSign(result, mToHandler, requestCode, errorCode);
                            break;
                        case 153:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 154:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 155:
                            ResponseParserUtil.getInstance().parseCoinInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 156:
                            ResponseParserUtil.getInstance().parseCommonContent(result, mToHandler, requestCode, errorCode);
                            break;
                        case 157:
                            ResponseParserUtil.getInstance().parseMovingSearch(tag, result, mToHandler, requestCode, errorCode);
                            break;
                        case 188:
                            ResponseParserUtil.getInstance().parseKingonsgServer(result, mToHandler, requestCode, errorCode);
                            break;
                        case 438:
                            ResponseParserUtil.getInstance().tagselect(result, mToHandler, requestCode, errorCode);
                            break;
                        case 439:
                            ResponseParserUtil.getInstance().Discord(result, mToHandler, requestCode, errorCode);
                            break;
                        case 440:
                            ResponseParserUtil.getInstance().ModelList(result, mToHandler, requestCode, errorCode);
                            break;
                        case 441:
                            ResponseParserUtil.getInstance().websocketStatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 443:
                            ResponseParserUtil.getInstance().speedLimitStatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 444:
                        case 471:
                            ResponseParserUtil.getInstance().updatePercent(result, mToHandler, requestCode, errorCode);
                            break;
                        case 445:
                            ResponseParserUtil.getInstance().parseBmsFirmwareV(result, mToHandler, requestCode, errorCode);
                            break;
                        case 447:
                            ResponseParserUtil.getInstance().parseVersionInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 449: {
                            Message message = Message.obtain();
                            message.what = 449;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 450: {
                            Message message = Message.obtain();
                            message.what = 450;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 451: {
                            Message message = Message.obtain();
                            message.what = 451;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 452: {
                            Message message = Message.obtain();
                            message.what = 452;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 453: {
                            Message message = Message.obtain();
                            message.what = 453;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 454: {
                            Message message = Message.obtain();
                            message.what = 454;
                            message.obj = result.toString();
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 456: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 456;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 458: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 458;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 460: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 460;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 461: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 461;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        case 462: {
                            Message message = Message.obtain();
                            message.obj = result.toString();
                            message.what = 462;
                            mToHandler.sendMessage(message);
                            break;
                        }
                        // As in postResponseExecute, 513 runs parsedevice and then
                        // parseCheckVersionBefore, both with requestCode 513.
                        case 513:
                            ResponseParserUtil.getInstance().parsedevice(result, mToHandler, requestCode, errorCode);
                            // 继续执行 431 的处理
                        case 431:
                            ResponseParserUtil.getInstance().parseCheckVersionBefore(result, mToHandler, requestCode, errorCode);
                            break;
                        case 102:
                            ResponseParserUtil.getInstance().parserLogin(result, mToHandler, requestCode, errorCode);
                            break;
                        case 103:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 104:
                            ResponseParserUtil.getInstance().parserRegisterEmail(result, mToHandler, requestCode, errorCode);
                            break;
                        case 105:
                            ResponseParserUtil.getInstance().parserGetSMS(result, mToHandler, requestCode, errorCode);
                            break;
                        case 106:
                            ResponseParserUtil.getInstance().parserImgCodeInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 168:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 169:
                            ResponseParserUtil.getInstance().parserThirdLogin(result, mToHandler, requestCode, errorCode);
                            break;
                        case 170:
                        case 177:
                        case 183:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 171:
                            ResponseParserUtil.getInstance().parseCommontOther(result, mToHandler, requestCode, errorCode);
                            break;
                        case 172:
                            ResponseParserUtil.getInstance().parsMainInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 173:
                            ResponseParserUtil.getInstance().parsNearFriend(result, mToHandler, requestCode, errorCode);
                            break;
                        case 174:
                            ResponseParserUtil.getInstance().parsFindRank(result, mToHandler, requestCode, errorCode);
                            break;
                        case 175:
                            ResponseParserUtil.getInstance().parseServerId(result, mToHandler, requestCode, errorCode);
                            break;
                        case 176:
                            ResponseParserUtil.getInstance().parseSuggestionType(result, mToHandler, requestCode, errorCode);
                            break;
                        case 178:
                            ResponseParserUtil.getInstance().parseCaredFollowInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 179:
                        case 181:
                            ResponseParserUtil.getInstance().parseMsgComment(result, mToHandler, requestCode, errorCode);
                            break;
                        case 180:
                            ResponseParserUtil.getInstance().parseMsgCommentAgreeCount(result, mToHandler, requestCode, errorCode);
                            break;
                        case 182:
                            ResponseParserUtil.getInstance().parseMsgSystem(result, mToHandler, requestCode, errorCode);
                            break;
                        case 184:
                            ResponseParserUtil.getInstance().parseMsgSystemInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 185:
                            ResponseParserUtil.getInstance().parseOnlineVersion(result, mToHandler, requestCode, errorCode);
                            break;
                        case 186:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 401:
                            ResponseParserUtil.getInstance().parseStartRoute(result, mToHandler, requestCode, errorCode);
                            break;
                        case 402:
                        case 403:
                        case 407:
                        case 408:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 404:
                        case 405:
                            ResponseParserUtil.getInstance().parseUserRoute(result, mToHandler, requestCode, errorCode);
                            break;
                        case 406:
                            ResponseParserUtil.getInstance().parseUserRouteInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 409:
                            ResponseParserUtil.getInstance().parseGoogleAddress(result, mToHandler, requestCode, errorCode);
                            break;
                        case 410:
                            ResponseParserUtil.getInstance().parseMyEquipment(result, mToHandler, requestCode, errorCode);
                            break;
                        case 411:
                            ResponseParserUtil.getInstance().parseFirmwareUpdateTip(result, mToHandler, requestCode, errorCode);
                            break;
                        case 412:
                        case 413:
                            ResponseParserUtil.getInstance().parserCommon(result, mToHandler, requestCode, errorCode);
                            break;
                        case 414:
                            ResponseParserUtil.getInstance().parseDecodeEquipment(result, mToHandler, requestCode, errorCode);
                            break;
                        case 416:
                            ResponseParserUtil.getInstance().parseCheckBind(result, mToHandler, requestCode, errorCode);
                            break;
                        // 417 runs parseFirmwareV and then parseCheckVersion, both with
                        // requestCode 417.
                        case 417:
                            ResponseParserUtil.getInstance().parseFirmwareV(result, mToHandler, requestCode, errorCode);
                            // 继续执行 432 的处理
                        case 432:
                            ResponseParserUtil.getInstance().parseCheckVersion(result, mToHandler, requestCode, errorCode);
                            break;
                        case 418:
                            new StringBuilder().append("onResponse111: ").append(result.toString());
                            ResponseParserUtil.getInstance().parseVersionUpdate(result, mToHandler, requestCode, errorCode);
                            break;
                        case 419:
                            ResponseParserUtil.getInstance().parseVersionInfo(result, mToHandler, requestCode, errorCode);
                            break;
                        case 424:
                            ResponseParserUtil.getInstance().parseMachineConfigList(result, mToHandler, requestCode, errorCode);
                            break;
                        case 425:
                            ResponseParserUtil.getInstance().parseApiMachineStatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 426:
                            ResponseParserUtil.getInstance().parseGetCheckVersionLogin(result, mToHandler, requestCode, errorCode);
                            break;
                        case 427:
                            ResponseParserUtil.getInstance().parseUploadLatLng(result, mToHandler, requestCode, errorCode);
                            break;
                        case 428:
                            ResponseParserUtil.getInstance().parseReportlockstatus(result, mToHandler, requestCode, errorCode);
                            break;
                        case 429:
                            ResponseParserUtil.getInstance().parseTroubleCodes(result, mToHandler, requestCode, errorCode);
                            break;
                        case 430:
                            ResponseParserUtil.getInstance().parseUploadTrouble(result, mToHandler, requestCode, errorCode);
                            break;
                        case 434:
                            ResponseParserUtil.getInstance().parseSCREEN(result, mToHandler, requestCode, errorCode);
                            break;
                        case 435:
                            ResponseParserUtil.getInstance().postScreenuser(result, mToHandler, requestCode, errorCode);
                            break;
                        case 436:
                            ResponseParserUtil.getInstance().serialNumber(result, mToHandler, requestCode, errorCode);
                            break;
                    }
                } else {
                    //其他异常情况      错误码
                    ResponseParserUtil.getInstance().parserErrorData(result, mToHandler, requestCode, errorCode);
                    // Logged only on the non-200 path, after parserErrorData has handled the body.
                    Logger.i("异常" + requestCode, result);
                }
            }
        });
    }

    /**
     * Builds a flat JSON object by string joining. Every value is written as a JSON string, so
     * {a=1, b=x} gives {"a":"1","b":"x"}, in the map's iteration order. A null value becomes the
     * text "null" in quotes, and quotes or backslashes inside keys or values are inserted as they
     * are, without escaping.
     */
    private String getJsonRequestBody(Map<String, String> map) {
        // With a null map the loop and the closing brace are skipped, so the result is just "{".
        // An empty map gives "{}".
        String parms = "{";
        if (map != null) {
            for (String s : map.keySet()) {
                parms += "\"" + s + "\":\"" + map.get(s) + "\",";
                Logger.d("post http", "post_Params===" + s + "====" + map.get(s));
            }
         // True whenever the map had at least one entry, since each entry ends with a comma.
         // Removing that last comma turns {"a":"1", into {"a":"1".
         if (parms.contains(",")) {
                parms = parms.substring(0, parms.length() - 1);
            }

            parms += "}";
        }

        return parms;

    }


    /**
     * Joins the pairs as key=value with "&" between them, in the map's iteration order. Values are
     * added through string joining, so a null value becomes "null", and no URL encoding is done in
     * this method. A null or empty map gives "".
     */
    private String getUrlParams(Map<String, String> map) {
        String parms = "";
        if (map != null) {
            for (String s : map.keySet()) {
                // Every pair gets a trailing "&". For example, {a=1, b=2} gives "a=1&b=2&" before
                // trimming.
                parms = parms + s + "=" + map.get(s) + "&";

            }
        }

        Logger.i("--参数--", parms);

        // The check is true whenever at least one pair was added. Only the final character is
        // removed, so "a=1&b=2&" becomes "a=1&b=2".
        if (parms.contains("&")) {
            parms = parms.substring(0, parms.length() - 1);    //去掉最后一个&
        }

        return parms;
    }

    /**
     * Form body for object values. An entry with a null value is left out of the body but still
     * logged, as "null". The "direct" entry must hold a String[], or the cast throws
     * ClassCastException. Arrays.toString turns {"x","y"} into "[x, y]".
     */
    private RequestBody getRequestBody1(Map<String, Object> map) {


        FormBody.Builder builder = new FormBody.Builder();
        //存放Post表单参数的Builder

        if (map != null) {
            Set<String> keyset = map.keySet();
            for (String s : keyset) {
                if (map.get(s) != null) {
                    // The "direct" key is special-cased. Any other key goes through toString, so
                    // an Integer 5 is sent as "5" and a Boolean as "true".
                    if (s.equals("direct")) {
                        String[] project = (String[]) map.get(s);
                        builder.add(s, Arrays.toString(project));
                    } else {
                        builder.add(s, map.get(s).toString());
                    }
                }
                // Logs every key, including those skipped for null values, so the log can list
                // more pairs than the body holds.
                Logger.d("post http", "post_Params===" + s + "====" + map.get(s));

            }
        }

        return builder.build();

    }

    /**
     * Same conversion as getRequestBody1 (null values skipped, "direct" as "[x, y]", others
     * through toString), but without logging.
     */
    private RequestBody getRequestBodyByObject(Map<String, Object> map) {

        FormBody.Builder builder = new FormBody.Builder();

        if (map != null) {
            Set<String> keyset = map.keySet();
            for (String s : keyset) {
                if (map.get(s) != null) {
                    if (s.equals("direct")) {
                        String[] project = (String[]) map.get(s);
                        builder.add(s, Arrays.toString(project));
                        // Skips the generic toString add below, so "direct" is added once, in
                        // array form.
                        continue;
                    }
                    builder.add(s, map.get(s).toString());
                }
            }
        }

        return builder.build();
    }

    /**
     * Form body for string values. FormBody URL-encodes names and values. An entry with a null
     * value is left out, since FormBody.Builder.add does not accept null, but it is still logged.
     */
    private RequestBody getRequestBody(Map<String, String> map) {

        FormBody.Builder builder = new FormBody.Builder();
        //存放Post表单参数的Builder

        if (map != null) {
            Set<String> keyset = map.keySet();
            for (String s : keyset) {
                if (map.get(s) != null)
                    builder.add(s, map.get(s));

                Logger.d("post http", "post_Params===" + s + "====" + map.get(s));
            }
        }

        return builder.build();
    }

    /**
     * 获取 header 请求头
     *
     * @param headerParams 请求头（map存键值对）
     */
    private Headers getHeaders(Map<String, String> headerParams) {
        // A null map gives empty Headers. Request.Builder.headers then replaces any headers set
        // earlier with nothing.
        Headers.Builder builder = new Headers.Builder();

        if (headerParams != null) {

            Set<String> keyset = headerParams.keySet();
            for (String s : keyset) {

                // Unlike the form builders, null values are not skipped here, and Headers.Builder
                // rejects a null value or characters not allowed in a header by throwing, which
                // aborts building the request.
                builder.add(s, headerParams.get(s));    //存键和值
                Logger.d("get okhttp", "headers===" + s);
            }
        }
        return builder.build();
    }

    /**
     * 获取 默认 header 请求头（如果有些请求的相同 header 请求头参数）
     */
    private Map<String, String> getDefaultHeaderParams() {
        // Returns a new map on each call, so the time header is read fresh every time.
        Map<String, String> headerParams = new HashMap<String, String>();
        headerParams.put("Custom-AppKey", "YOUR_APP_KEY");
        headerParams.put("Accept-Language", "zh");
        // Milliseconds since the epoch as decimal text, for example "1700000000000" for a time in
        // late 2023.
        headerParams.put("Custom-time", "" + new Date().getTime());
        // Falls back to "" when no token is stored, for example after exitCurLogin cleared the
        // preferences. The same applies to the uid below.
        headerParams.put("Custom-token", PreferenceUtil.getString("key_app_token", ""));  //用户登录后获取的KEY
        headerParams.put("Custom-uid", PreferenceUtil.getString("key_app_id", ""));   //用户登录后获取的id
        return headerParams;
    }

    /**
     * Sends a multipart POST built by getFileRequestBody. Unlike the other request methods there
     * is no connectivity check and no errorCode handling. A 200 reply is read but not delivered:
     * the Handler gets a message with what 0 and obj null.
     */
    public void uploadFileExecute(String url, Map<String, String> header, Map<String, String> params, Map<String, String> postFileParams, Object tag, final Handler mToHandler, final int requestCode, final int errorCode) {


        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.headers(getHeaders(header));
        builder.post(getFileRequestBody(params, postFileParams));
        builder.tag(tag);

        final Request request = builder.build();
        Logger.d("get http", "get_url===" + request.url());
        // Callbacks run on an OkHttp thread. Every path ends in exactly one sendMessage.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                Logger.d("get http", "get_onFailure===" + e.toString());
                Message message = mToHandler.obtainMessage();
                // Any I/O failure, including a file that cannot be read while the body is written,
                // produces what 404 with the fixed text.
                message.what = 404;
                message.obj = "通讯错误-020";
                mToHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                Logger.d("get http", "get_code===" + response.code());
                Message message = mToHandler.obtainMessage();
                // The body is read only to release it. Its text is placed in a StringBuilder that
                // is not kept, so nothing from it reaches the Handler.
                if (response.code() == 200) {
                    String s = response.body().string();
                    new StringBuilder().append("get===").append(s);
                } else {
                    // what becomes the HTTP status, and obj ends in the same status, for example
                    // "通讯异常-500" for status 500.
                    message.what = response.code();
                    message.obj = "通讯异常-" + response.code();
                    response.body().close();
                }
                // Sent on both branches. After a 200 its what stays 0, since obtainMessage returns
                // a reset message.
                mToHandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds a multipart/form-data body. Each plain parameter is a text part, and each file entry
     * maps a part name to a local file path. With both maps null or empty, build() throws
     * IllegalStateException, because a multipart body needs at least one part.
     */
    private RequestBody getFileRequestBody(Map<String, String> params, Map<String, String> postFiles) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM sets the content type to multipart/form-data, the type servers expect for
        // HTML-style file uploads.
        builder.setType(MultipartBody.FORM);

        if (params != null) {

            Set<String> keyset = params.keySet();
            for (String s : keyset) {
                builder.addFormDataPart(s, params.get(s));
                Logger.d("post http", "post_Params===" + s + "====" + params.get(s));
            }
        }

        if (postFiles != null) {

            Set<String> keyset = postFiles.keySet();
            for (String s : keyset) {
                // The path itself is first added as a text part under the same name. So each file
                // entry yields two parts named s: one with the path text, and one with the file
                // contents added below.
                builder.addFormDataPart(s, postFiles.get(s));    //存键和值
                Logger.d("post http", "post_Params===" + s + "====" + postFiles.get(s));
                File file = new File(postFiles.get(s));
                // The File body reads the file only when the request is written. A missing or
                // unreadable file therefore fails the call later, in onFailure, not here. The part
                // is labelled text/x-markdown whatever the file type.
                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
                // file.getName() is the last path segment, for example "a.png" for
                // "/sdcard/x/a.png". It is sent as the part's filename.
                builder.addFormDataPart(s, file.getName(), fileBody);
            }
        }

        // Parts keep the order in which they were added: plain parameters first, then the
        // path-and-file pairs, in each map's iteration order.
        return builder.build();
    }

}
