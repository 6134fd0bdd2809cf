/*
 * Wraps the app's REST endpoints as RxJava Observables produced by a Retrofit ApiService proxy.
 * Most methods follow one pattern: put form fields into a TreeMap, often with the session token
 * from the "token" preference as "sid", hand the finished map to RequestSigner, then call the
 * matching ApiService method with the network work on the IO scheduler and results delivered on
 * the Android main thread. Device-related fields are read from static fields of MainFragmentAty
 * and from WheelState items, so those must be filled before the device requests are built. A few
 * methods depart from the pattern: multipart log uploads with progress reporting, fire-and-forget
 * BMS uploads through RDClient and BmsService, a Handler-based geocode lookup through OkHttpUtil,
 * and an SMS-code request whose fields are sent AES-encrypted. One lazily created instance holds
 * two Retrofit clients that share a single OkHttpClient with a persistent cookie jar.
 */
package com.weldabex.dlc.okhttp.net;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.ActivitiesDetailBean2;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.bean.AddReplyBean;
import com.weldabex.dlc.bean.AdvertisementBean;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.bean.AvtivityReplyListBean;
import com.weldabex.dlc.bean.BlueInfo;
import com.weldabex.dlc.bean.BmsConfig;
import com.weldabex.dlc.bean.BmsTroubleCodeBean;
import com.weldabex.dlc.bean.BmsUpdateBean;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.bean.CarFirmwareFileBean;
import com.weldabex.dlc.bean.CaredFollowCommBean;
import com.weldabex.dlc.bean.ChatFriendBean;
import com.weldabex.dlc.bean.CheckBlueBean;
import com.weldabex.dlc.bean.CheckFirmwareBean;
import com.weldabex.dlc.bean.CheckFontLibBean;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.bean.CoinGNBean;
import com.weldabex.dlc.bean.CoinInfoCommBean;
import com.weldabex.dlc.bean.CommonContentFristBean;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.bean.CommonTypeCommBean;
import com.weldabex.dlc.bean.ConnectEquipmentBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.bean.DeviceTypeBean;
import com.weldabex.dlc.bean.EmailRegisterCommBean;
import com.weldabex.dlc.bean.EnrollementBean;
import com.weldabex.dlc.bean.FeedbackHistoryBean;
import com.weldabex.dlc.bean.FileBean;
import com.weldabex.dlc.bean.FindMainCommBean;
import com.weldabex.dlc.bean.FirmwareInfoBean;
import com.weldabex.dlc.bean.FontLibInfo;
import com.weldabex.dlc.bean.FontLibUpdataPressBean;
import com.weldabex.dlc.bean.FriendsNewMsgBean;
import com.weldabex.dlc.bean.ImgIdentifyCommBean;
import com.weldabex.dlc.bean.InitCommandBean;
import com.weldabex.dlc.bean.IsSignCommBean;
import com.weldabex.dlc.bean.LocationInfo;
import com.weldabex.dlc.bean.LockStatusBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MeterInfoBean;
import com.weldabex.dlc.bean.MineProblemBean2;
import com.weldabex.dlc.bean.ModelFirmwareUpdate;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.ModelUserRouteBean;
import com.weldabex.dlc.bean.ModelUserRouteInfoBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingCommBean2;
import com.weldabex.dlc.bean.MovingCommBean3;
import com.weldabex.dlc.bean.MovingLastBean;
import com.weldabex.dlc.bean.MovingReplyListBean;
import com.weldabex.dlc.bean.MovingSearchCommBean;
import com.weldabex.dlc.bean.MsgCommentAgreeCommBean;
import com.weldabex.dlc.bean.MsgSystemCommBean;
import com.weldabex.dlc.bean.MsgSystemInfoCommbean;
import com.weldabex.dlc.bean.MyCarMode;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.bean.NearFirendBean;
import com.weldabex.dlc.bean.ParseDeviceBean;
import com.weldabex.dlc.bean.PdfBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean2;
import com.weldabex.dlc.bean.ProductWarrantyBean;
import com.weldabex.dlc.bean.RankSimpleCommBean;
import com.weldabex.dlc.bean.ReplyList;
import com.weldabex.dlc.bean.ResultBean;
import com.weldabex.dlc.bean.RideRecordBean;
import com.weldabex.dlc.bean.RideRecordLogBean;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.bean.SearchAdvertisementBean;
import com.weldabex.dlc.bean.SerialNumberBean;
import com.weldabex.dlc.bean.ServiceVideoBean;
import com.weldabex.dlc.bean.SpeedLimitBean;
import com.weldabex.dlc.bean.StatusBean;
import com.weldabex.dlc.bean.TabSelectBean;
import com.weldabex.dlc.bean.ThirdLoginCommBean;
import com.weldabex.dlc.bean.TimeBean;
import com.weldabex.dlc.bean.TroubleCodeTwoBean;
import com.weldabex.dlc.bean.UpdatePercentBean;
import com.weldabex.dlc.bean.UpdateVersionCommBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.bean.UserCommTwoBean;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.bean.VedioListCommBean;
import com.weldabex.dlc.bean.VedioTypeCommBean;
import com.weldabex.dlc.bean.VehicleListBean;
import com.weldabex.dlc.bean.VideoDetailBean2;
import com.weldabex.dlc.bean.VideoDetailbean;
import com.weldabex.dlc.bean.VoteReplyListBean;
import com.weldabex.dlc.okhttp.OkHttpUtil;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.BmsService;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.AesUtil;
import retrofit2.Retrofit;
import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.GsonProvider;
import okhttp3.OkHttpClient;
import io.reactivex.schedulers.Schedulers;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import unnamed.ProgressRequestBody;
import okhttp3.RequestBody;
import unnamed.RequestSigner;
import io.reactivex.Observable;
import retrofit2.Response;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.UploadProgressListener;
import unnamed.UrlConstants;
import unnamed.WheelState;

/**
 * Apart from its Retrofit fields this class keeps no per-request state. Each method builds its
 * parameters when it is called, not when the returned Observable is subscribed, so preference or
 * MainFragmentAty values that change after the call do not reach that request.
 */
public class HttpClient {
    // 还原日志中的 Unicode 转义序列并解码 URL 编码
    static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        try {
            Pattern compile = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
            Matcher matcher = compile.matcher(message);
            char ch;
            while (matcher.find()) {
                ch = (char) Integer.parseInt(matcher.group(2), 16);
                // The matcher runs over the original text while String.replace swaps every copy of
                // that escape in the working copy. An escape that appears twice is therefore
                // replaced on its first match, and its later match finds nothing left to replace.
                message = message.replace(matcher.group(1), ch + "");
            }

            // URL decoding runs only for lines containing '&', such as encoded form bodies like
            // "a=1&b=x%20y", which becomes "a=1&b=x y". URLDecoder also turns '+' into a space,
            // and a malformed percent sequence throws IllegalArgumentException, which the catch
            // below absorbs.
            if (message.contains("&")) {
                message = URLDecoder.decode(message, "UTF-8");
            }
        } catch (Exception e) {
            // Any failure while rewriting the text is printed and swallowed, so a line that cannot
            // be decoded never breaks the interceptor chain. The rewritten message exists only
            // inside this lambda.
            e.printStackTrace();
        }
    });
    /**
     * Timeout in seconds, applied separately to the read, write and connect phases in the
     * constructor. A stalled phase fails after 20 seconds rather than the request as a whole
     * having a 20-second budget.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * Retrofit instance bound to UrlConstants.webBase. The mApi proxy used by the request methods
     * is created from it.
     */
    private final Retrofit mRetrofiit;
    private final ApiService mApi;

    /**
     * Second Retrofit instance bound to UrlConstants.legacyWebBase. It shares the same
     * OkHttpClient, converter and call adapter as mRetrofiit.
     */
    private final Retrofit mRetrofiit2;
    /**
     * Proxy of the same ApiService interface, with its relative paths resolved against
     * legacyWebBase instead of webBase.
     */
    private final ApiService mApi2;

    /**
     * Holder idiom: the JVM initializes this nested class only on the first getInstance call, and
     * does so exactly once under its class-initialization lock. The shared instance is therefore
     * created lazily and without explicit synchronization.
     */
    private static class SingletonHolder {
        private static final HttpClient instance = new HttpClient();
    }

    /**
     * Returns the holder's instance. The first call runs the constructor, which needs
     * DlcApplication.getContext() to be available for the cookie persistor.
     */
    public static HttpClient getInstance() {
        return SingletonHolder.instance;
    }

    // 设置是否开心震动
    public Observable<HttpResult<String>> requestShockSwitch(){
        // The no-argument overload sends only the sid and calls ApiService.shockSwitch. The
        // overload below sends a shock value and calls a different ApiService method.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        // RxJava scheduling used throughout the file: subscribeOn(Schedulers.io()) runs the HTTP
        // call on an IO thread, and observeOn(mainThread) delivers onNext and onError on the UI
        // thread. Nothing is sent until the caller subscribes.
        return mApi.shockSwitch(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
    public  Observable<HttpResult<String>>  requestShockSwitch(String shock) {
        // The url local is not passed anywhere. The endpoint comes from the ApiService method, and
        // the caller's shock string is sent as the "shock" field.
        String url = UrlConstants.SHOCK_SWITCH_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("shock", shock);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestShockSwitch(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Builds the shared network stack. PersistentCookieJar keeps cookies in a SetCookieCache in
     * memory and persists them through SharedPreferences, so a session cookie set by the server
     * survives an app restart.
     */
    public HttpClient() {
        //持久化Cookie
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(DlcApplication.getContext()));
        // retryOnConnectionFailure(false) stops OkHttp from silently retrying a failed connection.
        // A dropped connection surfaces directly as onError to the subscriber, and retry policy is
        // left to callers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .retryOnConnectionFailure(false);
        // One OkHttpClient backs both Retrofit instances, so both share its connection pool,
        // timeouts and cookie jar. A cookie received from one base URL's host is stored in the
        // same jar the other client reads.
        OkHttpClient httpclient = builder.build();
        // Responses are parsed with the Gson from GsonProvider, and RxJava2CallAdapterFactory lets
        // ApiService methods return Observables. Both factories must be present for the
        // Observable<Bean> return types used below.
        mRetrofiit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlConstants.webBase)
                .client(httpclient)
                .build();
        // Creates the dynamic proxy implementing ApiService. The request methods in this class
        // call it.
        mApi = mRetrofiit.create(ApiService.class);

        mRetrofiit2 = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(UrlConstants.legacyWebBase)
                .client(httpclient)
                .build();
        // Same interface as mApi, but its relative paths resolve against the legacy base URL.
        mApi2 = mRetrofiit2.create(ApiService.class);
    }

    /*
     * 车辆实时初始化命令
     * */
    public Observable<InitCommandBean> InitializationCommand(String number, String type) {
        // The sid is added only when StringUtil.isNotStringNull accepts the stored token, so this
        // request can also be built for a user who is not logged in. The serial number and command
        // type always come from the caller.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serial_number", number);
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.initializationCommand(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 活动填写信息提交--页面
     * */

    public Observable<HttpResult<String>> addActivity2(String title, String content, String imgs, String cover, String star_time, String end_time,
                                                     String address, String equipment, String equipment_info, String number, String number_info, String is_checked, String club_id,
                                                     String lat, String lng) {
        // Only the image list and cover are optional, and each is skipped when null or empty. All
        // other fields are put even when null, and the star_time argument is sent under
        // "start_time".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("activity_title", title);
        params.put("activity_content", content);

        if (imgs != null && !imgs.isEmpty()) {
            params.put("activity_imgs", imgs);
        }
        if (cover != null && !cover.isEmpty()) {
            params.put("activity_cover", cover);
        }
        params.put("start_time", star_time);
        params.put("end_time", end_time);
        params.put("activity_address", address);
        params.put("limit_equipment", equipment);
        params.put("limit_equipment_info", equipment_info);
        params.put("limit_number", number);
        params.put("limit_number_info", number_info);
        params.put("is_checked", is_checked);
        params.put("club_id", club_id);
        params.put("lat", lat);
        params.put("lng", lng);

        // The signer is called once the map is complete. Any key added after this call would be
        // sent without the signer having seen it, which is why every method in this file puts its
        // fields first.
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.addActivity2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 问答回复图片＋ 评论  发布信息
     */

    public Observable<AddReplyBean> addReply(String imgs, String videoImg, String content, String questionId) {
        // The image list is dropped when null or blank after trimming, so "   " is omitted.
        // video_img, content and question_id are put as given.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        if (imgs != null && !imgs.trim().isEmpty()) {
            params.put("imgs", imgs);
        }
        params.put("video_img", videoImg);
        params.put("content", content);
        params.put("question_id", questionId);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.addReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 上传骑行日志记录
     * */

    public Observable<HttpResult<RideRecordBean>> addRideRecord(String data, Long firstRideTime) {
        // Raw Map because values are mixed, and it is signed with addSignedObjectParamsAndReport
        // rather than addSignedParams. A null firstRideTime is concatenated into the text "null",
        // not omitted.
        Map params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("data", data);
        params.put("first_time", firstRideTime + "");
        // The serial number comes from the shared MainFragmentAty field.
        params.put("serial_number", MainFragmentAty.serialNumber);
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);
        return mApi.addRideRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 创建投票
     * */

    public Observable<HttpResult<String>> addVote(String imgs, String content, String voteTitle, String end_time, String voteList) {

        // vote_imgs is optional and is skipped when null or empty. vote_list is passed through as
        // the caller formatted it, a single string.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("vote_content", content);
        if (imgs != null && !imgs.isEmpty()) {
            params.put("vote_imgs", imgs);
        }
        params.put("vote_title", voteTitle);
        params.put("end_time", end_time);
        params.put("vote_list", voteList);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.addVote(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 广告api
     * */

    public Observable<AdvertisementBean> advertisement() {
        // Needs no session. The feature name is a fixed literal, and the language is read from the
        // "language" preference, defaulting to "zh_CN", then converted by
        // RequestSigner.toLocaleCode before it is sent as "lang".
        Map<String, String> params = new TreeMap<>();
        params.put("features", "F18广告链接");

        String lang = PreferenceUtil.getString("language", "zh_CN");
        lang = RequestSigner.getInstance().toLocaleCode(lang);
        params.put("lang",lang) ;
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.advertisement(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 穿脱裤子api
     * */

    public Observable<HttpResult<String>> appoperate(String type, String content, String serialNumber) {
        //穿脱裤子api
        Map<String, String> params = new TreeMap<>();
        // apptype is fixed at "2" here, while uploadFaultLog sends "1". The serial number comes
        // from the caller, and the Bluetooth address comes from a preference.
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("type", type);
        params.put("content", content);
        params.put("apptype", "2");
        params.put("serialNumber", serialNumber);
        params.put("bluetoothAddress", PreferenceUtil.getString("key_bluetooth_Address ", ""));
        // If MainFragmentAty.firmwareName is null, isEmpty throws and the catch skips the key, so
        // firmwareName is sent only when it is a non-empty string.
        try {
            if (!MainFragmentAty.firmwareName.isEmpty()) {
                params.put("firmwareName", MainFragmentAty.firmwareName);
            }
        } catch (Exception e) {

        }
        // versionNumber is added unless it equals -1. Any exception while reading it only drops
        // the key and does not abort the request.
        try {
            if (!String.valueOf(MainFragmentAty.versionNumber).isEmpty()) {
                if (MainFragmentAty.versionNumber != -1) {
                    params.put("versionNumber", String.valueOf(MainFragmentAty.versionNumber));
                }
            }
        } catch (Exception e) {

        }
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.appoperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     * 完成升级bms上报 api
     * */

    public Observable<HttpResult<String>> bmsUpdateFinish(String id, String elapsedTime) {
        // sid is optional here, unlike requestCarUpdateSuccess, which puts it unconditionally. The
        // update record id and elapsed time are sent as given.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("elapsed_time", elapsedTime);
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.bmsUpdateFinish(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 提交留言
     * */

    public Observable<HttpResult<String>> board(String activity_id, String content, String user_id) {
        // The user_id argument is sent under the "pid" key, alongside the activity id and message
        // content.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("activity_id", activity_id);
        params.put("content", content);
        params.put("pid", user_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.board(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 提交留言点赞数据
     * */

    public Observable<HttpResult<String>> boardLike(String activity_id, String board_id, String like) {
        // like carries the caller's value unchanged. This method only reports state and does not
        // toggle anything itself.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("board_id", board_id);
        params.put("like", like);
        params.put("activity_id", activity_id);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.boardLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 俱乐部列表
     * */

    public Observable<ClubListBean> clubList(String page, String size, String type) {
        // A public listing: no sid, just paging and type strings.
        Map<String, String> params = new TreeMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.clubList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 创建俱乐部申请
     * */

    public Observable<HttpResult<String>> createClub(String club_name, String club_cover, String club_aim, String club_reason, String email, String wechat,
                                                   String address, String equipment, String equipment_info, String city, String lat, String lng, String real_name) {
        // The equipment arguments are sent as limit_equipment and limit_equipment_info.
        // Coordinates are passed as strings exactly as the caller formatted them.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("club_name", club_name);
        params.put("club_cover", club_cover);
        params.put("club_aim", club_aim);
        params.put("club_reason", club_reason);
        params.put("email", email);
        params.put("wechat", wechat);
        params.put("address", address);
        params.put("limit_equipment", equipment);
        params.put("limit_equipment_info", equipment_info);
        params.put("city", "");
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("real_name", real_name);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.createClub(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 删除回复
     * */
    public Observable<AddReplyBean> delAskReply(String reply_id) {
        // Only the session and the reply id are sent. The response is parsed into AddReplyBean,
        // the same type addReply returns.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("reply_id", reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.delAskReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 获取电池配置
     * */

    public Observable<BmsConfig> getBatteryConfig() {
        // Uses MainFragmentAty.connectedSerialNumber, not serialNumber, and sends no sid. It
        // therefore depends on a device currently being connected.
        Map<String, String> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.getBatteryConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取升级bms的名字
     * */

    public Observable<FileBean> getBmsFileName() {
        // Sends serialNumber and bluetoothAddress from MainFragmentAty. firmwareName is added only
        // when the "key_firmware_name" preference is non-empty; there is no fallback to
        // MainFragmentAty.firmwareName here.
        Map<String, String> params = new TreeMap<>();
        String url = UrlConstants.GET_BMS_FILENAME_URL;
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getBmsFileName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取bms故障码信息
     * */

    public Observable<BmsTroubleCodeBean> getBmstroublecode(String carModel) {
        // Only the model string is sent; no session or device identifiers.
        Map<String, String> params = new TreeMap<>();
        params.put("carModel", carModel);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.getBmstroublecode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取车型PDF
     * */

    public Observable<PdfBean> getCarPdf(String carModel) {
        // sid is put unconditionally together with the car model.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("carModel", carModel);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getCarPdf(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查询保修期信息
     * */

    public Observable<ProductWarrantyBean> getCarWarrantyMsg(String equipmentId) {
        // The equipmentId argument is sent as "serialNumber". firmwareName prefers the stored
        // preference and otherwise falls back to MainFragmentAty.firmwareName, so one of the two
        // is sent even when the preference is empty.
        Map<String, String> params = new TreeMap<>();
        params.put("serialNumber", equipmentId);
        params.put("sid", PreferenceUtil.getString("token", ""));

        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        } else {
            params.put("firmwareName", MainFragmentAty.firmwareName);
        }

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getCarWarrantyMsg(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取设备信息
     * */

    public Observable<ParseDeviceBean> getDeviceInformation(String bluetoothAddress, String serialNumber, String firmwareName, String firmwareVersion, String submitForm) {
        // The sid is a fixed literal rather than the stored token. submitForm decides whether BMS
        // fields are added, and it must be non-null because equals is called on it.
        Map<String, String> params = new TreeMap<>();
        params.put("bluetoothAddress", bluetoothAddress);
        params.put("serialNumber", serialNumber);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        params.put("sid", "5f27818c677e6");
        params.put("submitForm", submitForm);
        // Only the exact string "1" adds bmsName and bmsVersion. Any other value sends just the
        // device identity fields.
        if (submitForm.equals("1")) {
            String bms_name;
            // The BMS name comes from WheelState item 7003. If that value is null or empty by
            // TextUtils.isEmpty, it falls back to item 8003, whose value is taken even if it is
            // empty too.
            if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue())) {
                bms_name = (WheelState.getInstance().getItems().get(7003)).getValue();
            } else {
                bms_name = (WheelState.getInstance().getItems().get(8003)).getValue();
            }
            String bms_version;
            // The version follows the same pattern with items 30000 and 30001.
            if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
                bms_version = (WheelState.getInstance().getItems().get(30000)).getValue().replace("\\.", "");
            } else {
                bms_version = (WheelState.getInstance().getItems().get(30001)).getValue().replace("\\.", "");
            }

            params.put("bmsName", bms_name);
            params.put("bmsVersion", bms_version);
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getDeviceInformation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取升级的名字信息
     * */

    public Observable<FileBean> getFileName() {
        // Same parameters and firmwareName rule as getBmsFileName, but it calls the getFileName
        // endpoint and so concerns the main firmware file rather than the BMS one.
        Map<String, String> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getFileName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 替换其余仪表信息
     * */

    public Observable<HttpResult<String>> getMeterName(String type) {
        // The type argument selects what the server maps, and the call goes to
        // ApiService.mappingName. sid is optional.
        Map<String, String> params = new TreeMap<>();

        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.mappingName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取每个月哪些日期有偶骑行记录
     * */


    public Observable<HttpResult<List<String>>> getMonthRecordStatus(String rideTimeStart, String rideTimeEnd) {
        // The serial number is concatenated with "", so a null MainFragmentAty.serialNumber is
        // sent as the text "null" instead of null.
        Map<String, String> params = new TreeMap<>();

        params.put("sid", PreferenceUtil.getString("token", ""));

        params.put("start_time", rideTimeStart);
        params.put("end_time", rideTimeEnd);
        params.put("serial_number", MainFragmentAty.serialNumber + "");

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getMonthRecordStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 问答详情
     * */


    public Observable<ProblemDetailTwoBean2> getQDetail(String pid) {
        // reply_size is fixed at "100", so a single call returns up to the first hundred replies.
        // The STATU_URL local plays no part in the call.
        String STATU_URL = UrlConstants.COMMENT_PERSON_LIST_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("question_id", pid);
        params.put("reply_size", "100");
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getQDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取骑行日志记录
     * */

    public Observable<HttpResult<RideRecordLogBean>> getRideRecordList(String rideTimeStart, String rideTimeEnd, String type) {
        // The type and time range come from the caller, and the serial number comes from
        // MainFragmentAty. sid is optional.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("start_time", rideTimeStart);
        params.put("end_time", rideTimeEnd);
        params.put("type", type);
        params.put("serial_number", MainFragmentAty.serialNumber);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getRideRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 客服视频
     * */

    public Observable<ServiceVideoBean> getServiceVideo(String carModel) {
        // The session and the car model are the only fields.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("carModel", carModel);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getServiceVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取周围信息
     * */

    public Observable<LocationInfo> getSurroundingInformation(String lng, String lat, String keyword) {
        // Sends the session, coordinates and keyword. The coordinates are strings formatted by the
        // caller.
        String url = UrlConstants.MODEL_SELECT_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("keyword", keyword);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getSurroundingInformation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取标签
     * */

    public Observable<HttpResult<TabSelectBean>> getTabSelect() {
        // Only the session is sent.
        String url = UrlConstants.TAG_SELECT_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getTabSelect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取服务器时间戳
     * */

    public Observable<TimeBean> getTime() {
        // Builds no parameter map and does not call RequestSigner. The ApiService call takes no
        // arguments.
        return mApi.getTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 未登录状态下获取车型信息
     * */

    public Observable<HttpResult<ModelListBean>> getcarmode() {
        // sid is put unconditionally, even when no token is stored.
        String url = UrlConstants.MODEL_SELECT_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getcarmode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     * 完成升级 其余仪表上报
     * */

    public Observable<HttpResult<String>> meterUpdateFinish(String replaceId, String time) {
        // replaceId is sent as "id" and time as "elapsed_time". sid is optional, matching
        // bmsUpdateFinish.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("elapsed_time", time);
        params.put("id", replaceId);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.meterUpdateFinish(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 活动列表
     * */

    public Observable<ActivitityListBean> postActivitityList(String size, String page) {
        // Paging for the activity list.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("size", size);
        params.put("page", page);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postActivitityList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取车辆锁车开关
     * */


    public Observable<LockStatusBean> postApiMachineStatus(String bluetoothAddress) {
        Map<String, String> params = new TreeMap<>();
        // sid is optional.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        // Only the Bluetooth address identifies the vehicle here, not a serial number.
        params.put("bluetoothAddress", bluetoothAddress);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.postApiMachineStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 上传bms电池配置
     * */

    public void postBatteryConfig(Object data) {
        // Fire-and-forget upload. The data object is stored as-is under "direct" in a Map<String,
        // Object>, which is why the object-capable signer is used.
        Map<String, Object> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);
        params.put("direct", data);
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);

        // Uses a separate BmsService from RDClient, keyed "1", rather than mApi. This request
        // therefore goes through whatever client RDClient configures, not the OkHttpClient built
        // in this class.
        BmsService bmsService = RDClient.getService(BmsService.class, "1");
        // enqueue returns at once and runs the call asynchronously. onSuccess is empty, so the
        // response is discarded and the method has nothing to return.
        bmsService.postUserbmsconfig(params).enqueue(new RequestCallBack<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {

            }
        });
    }
    /*
     * 上传bms电池数据
     * */

    public void postBatteryInfo(Object data) {
        // Same as postBatteryConfig, but posts to postAnalysisBms. The response is likewise
        // ignored.
        Map<String, Object> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);
        params.put("direct", data);
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);
        BmsService bmsService = RDClient.getService(BmsService.class, "1");
        bmsService.postAnalysisBms(params).enqueue(new RequestCallBack<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {

            }

        });
    }
    /*
     * 绑定账号
     * */

    public Observable<UserCommTwoBean> postBindAccount(String country, String mobile, String mobilecode) {
        // The account type comes from the "login_type" preference, not from the caller.
        Map<String, String> params = new TreeMap<>();
        params.put("country", country);
        params.put("mobile", mobile);
        params.put("mobilecode", mobilecode);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("type", PreferenceUtil.getString("login_type", ""));
        String url = UrlConstants.PHONE_BINDING_URL;
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postBindAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Identical to postBindAccount except that sid is the caller's argument rather than the stored
     * token.
     */
    public Observable<UserCommTwoBean> postBindAccount2(String country, String mobile, String mobilecode, String sid) {
        Map<String, String> params = new TreeMap<>();
        params.put("country", country);
        params.put("mobile", mobile);
        params.put("mobilecode", mobilecode);
        params.put("sid", sid);
        params.put("type", PreferenceUtil.getString("login_type", ""));
        String url = UrlConstants.PHONE_BINDING_URL;
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postBindAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 上传升级bms成功名字
     * */

    public Observable<HttpResult<String>> postBmsFileName(String name) {
        // Reports a completed BMS file by name. The firmwareName rule matches getBmsFileName, so
        // nothing is sent for it when the preference is empty.
        String url = UrlConstants.POST_BMS_FILENAME_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("filename", name);

        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postBmsFileName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 上报bms 故障码
     * */

    public Observable<HttpResult<String>> postBmstroublecode(String troublecode) {
        // The BMS name is resolved before the map is built: item 7003, or item 8003 when 7003 is
        // null or empty.
        String bmsName;
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue())) {
            bmsName = (WheelState.getInstance().getItems().get(7003)).getValue();
        } else {
            bmsName = (WheelState.getInstance().getItems().get(8003)).getValue();
        }
        Map<String, String> params = new TreeMap<>();
        String url = UrlConstants.BMS_REPORT_TROUBLE_URL;
        params.put("code", troublecode);
        // The serial number comes from connectedSerialNumber while the Bluetooth address comes
        // from bluetoothAddress, both static fields of MainFragmentAty. versionNumber is sent via
        // String.valueOf even when it is -1.
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("bmsName", bmsName);
        params.put("versionNumber", String.valueOf(MainFragmentAty.versionNumber));
        params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        // bmsVersion uses item 30000 and falls back to item 30001 when 30000 is null or empty.
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            params.put("bmsVersion", (WheelState.getInstance().getItems().get(30000)).getValue().replace("\\.", ""));
        } else {
            params.put("bmsVersion", (WheelState.getInstance().getItems().get(30001)).getValue().replace("\\.", ""));
        }

        // Live readings are added only when a deviceBleBean exists. Without one the report carries
        // codes and identifiers but no speed, voltage, current or temperatures.
        if (MainFragmentAty.deviceBleBean != null) {
            params.put("speed", MainFragmentAty.deviceBleBean.getSpeed());
            params.put("voltage", MainFragmentAty.deviceBleBean.getVoltage());
            params.put("electric_current", MainFragmentAty.deviceBleBean.getCurrent());
            //主板温度
            params.put("Motherboardtemperature", MainFragmentAty.deviceBleBean.getElectricalTemperature());
            //控制器温度（电机）
            params.put("Motortemperature", MainFragmentAty.deviceBleBean.getTemperature());
        }
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.postBmstroublecode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 注销验证码
     * */

    public Observable<ResultBean> postCancelAccount(String country, String mobile, String mobilecode, String status, String email, String emailcode) {
        // "mobile" selects the country, mobile and code fields. Any other status, including null
        // (because "mobile".equals(null) is false), selects the email fields. The status itself is
        // always sent as "type".
        Map<String, String> params = new TreeMap<>();
        if ("mobile".equals(status)) {
            params.put("country", country);
            params.put("mobile", mobile);
            params.put("mobilecode", mobilecode);
        } else {
            params.put("email", email);
            params.put("emailcode", emailcode);
        }
        params.put("type", status);
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postCancelAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /*
     * 上传升级的成功名字
     * */

    public Observable<HttpResult<String>> postFileName(String name) {
        // Same shape as postBmsFileName but for the main firmware, sent to the postFileName
        // endpoint.
        Map<String, String> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("filename", name);
        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postFileName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 好友消息列表
     * */
    public Observable<FriendsNewMsgBean> postInteractionList(String size, String page) {
        // Paging for friend messages.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("size", size);
        params.put("page", page);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postInteractionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取车辆配置信息
     * */

    public Observable<MachineConfigBean> postMachineConfigList() {
        // The serial number is connectedSerialNumber, and sid is optional. The url local is not
        // used by the call.
        String url = UrlConstants.LIGHTING_URL;
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.postMachineConfigList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 替换车辆编号
     * */

    public Observable<HttpResult<String>> postModifySerial(String equipmentId, String serialNumber, String id) {
        // No sid. The vehicle is identified by equipmentId, the new serial number, a record id and
        // the Bluetooth address read from preferences.
        Map<String, String> params = new TreeMap<>();
        params.put("equipmentId", equipmentId);
        params.put("serialNumber", serialNumber);
        params.put("bluetoothAddress", PreferenceUtil.getString("key_bluetooth_Address ", ""));
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postModifySerial(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 上报车辆锁车状态
     * */

    public Observable<HttpResult<String>> postReportlockstatus(String equipmentId, String status) {
        // When no usable token is stored, the sid falls back to a fixed literal, so the lock
        // status is reported even when logged out.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        } else {
            params.put("sid", "5e4cfc1b29724");
        }
        params.put("serialNumber", equipmentId);
        params.put("status", status);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postReportlockstatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 发送邮箱验证码
     * */

    public Observable<ResultBean> postSMS(String email) {
        // Only the email address is sent, without a session.
        Map<String, String> params = new TreeMap<>();
        params.put("email", email);
        String url = UrlConstants.SEND_EMAIL_URL;
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postSMS(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 注销验证码
     * */


    public Observable<ResultBean> postSMSForCancelAccount(String mobile, String country) {
        // Needs no session. The server is told only the phone number and country code.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("country", country);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postSMSForCancelAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging uses "page" and "size", with the session.
     */
    public Observable<ScreenuserBean> postScreenuser(String size, String page) {
        String url = UrlConstants.GET_SCREEN_USER_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postScreenuser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     * 获取bms里的故障码
     * */

    public Observable<TroubleCodeTwoBean> postTroubleCodes() {
        // Only the optional sid is sent.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postTroubleCodes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 上传位置
     * */

    public Observable<HttpResult<String>> postUploadLatLng(String lat, String lng, String id) {
        String url = UrlConstants.REPORT_LOCATION_URL;
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        // sid is optional, and the id argument is sent as "serialNumber".
        params.put("lng", lat);
        params.put("lat", lng);
        params.put("serialNumber", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postUploadLatLng(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 上报故障码
     * */

    public Observable<HttpResult<String>> postUploadTrouble(String serialNumber, String code, String speed, String voltage, String current, String Motherboardtemperature, String Motortemperature, String firmwareName, String versionNumber) {
        // Uses the same fixed-literal sid fallback pattern as postReportlockstatus, with its own
        // literal. All readings are strings from the caller, and current is sent as
        // "electric_current".
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        } else {
            params.put("sid", "5ec7d70f4d799");
        }
        params.put("speed", speed);
        params.put("voltage", voltage);
        params.put("electric_current", current);
        //主板温度
        params.put("Motherboardtemperature", Motherboardtemperature);
        //控制器温度（电机）
        params.put("Motortemperature", Motortemperature);
        // The Bluetooth address comes from preferences, while the serial number, firmware name and
        // version come from the caller.
        params.put("bluetoothAddress", PreferenceUtil.getString("key_bluetooth_Address ", ""));
        params.put("versionNumber", versionNumber);
        params.put("firmwareName", firmwareName);
        params.put("serialNumber", serialNumber);
        params.put("code", code);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postUploadTrouble(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    * 版本增加电压上报
    * */

    public Observable<HttpResult<String>> postVoltage(String voltage){
        // Mixes connection state from MainFragmentAty with the firmware name rule from
        // getCarWarrantyMsg: the preference value if non-empty, otherwise
        // MainFragmentAty.firmwareName.
        Map<String, String> params = new TreeMap<>();
        params.put("voltage", voltage);
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("versionNumber", String.valueOf(MainFragmentAty.versionNumber));
        params.put("sid", PreferenceUtil.getString("token", ""));
        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }else{
            params.put("firmwareName",MainFragmentAty.firmwareName);
        }
        String url = UrlConstants.POST_VOLTAGE_URL;
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postVoltage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 生成序列号
     * */

    public Observable<HttpResult<SerialNumberBean>> postgenerateSerial(String sg_num, String bluetoothAddress, String firmwareName) {
        String url = UrlConstants.GENERATE_SERIAL_URL;
        Map<String, String> params = new TreeMap<>();
        // Sends only bluetoothAddress and firmwareName. The sg_num argument does not reach the
        // map.
        params.put("bluetoothAddress", bluetoothAddress);
        params.put("firmwareName", firmwareName);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.postgenerateSerial(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     *设置贡献值型
     */
    public Observable<HttpResult<String>> postscreen(String userid, String status) {
        // The session plus the target user and status.
        Map<String, String> params = new TreeMap<>();
        params.put("status", status);
        params.put("userid", userid);
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.postscreen(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * WebSocket 状态
     * */

    public Observable<HttpResult<StatusBean>> postwebsocketstatus(String model, String carNumber, String bluetoothAddress, String firmwareName, String firmwareVersion) {
        Map<String, String> params = new TreeMap<>();

        // No sid. carNumber is sent as serialNumber, model as carModel, and firmwareVersion as
        // versionNumber.
        params.put("serialNumber", carNumber);
        params.put("bluetoothAddress", bluetoothAddress);
        params.put("firmwareName", firmwareName);
        params.put("carModel", model);
        params.put("versionNumber", firmwareVersion);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.websocketStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /*
     * 获取活动详情
     * */

    public Observable<ActivitiesDetailBean2> requestActivityDatailInfo(String id) {
        // Detail lookup by activity id, with the session.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestActivityDetailInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 活动回复列表
     * */

    public Observable<AvtivityReplyListBean> requestActivityReplyList(String reply_id, String page, String size) {
        // The reply id plus paging.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("reply_id", reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestActivityReplyList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 活动举报
     * */
    public Observable<HttpResult<String>> requestActivityReport(String userId, String discussId, String pid, String activityId, String content) {
        // Five caller strings: discussId goes to "discuss_id", userId to "user_id", and activityId
        // to "activity_id".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("content", content);
        params.put("pid", pid);
        params.put("discuss_id", discussId);
        params.put("user_id", userId);
        params.put("activity_id", activityId);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestActivityReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 贡献值增加
     * */

    public Observable<HttpResult<String>> requestAddGold() {
        // Only the session is sent; the server decides the amount.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestAddGold(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     *动态点赞
     * */

    public Observable<HttpResult<String>> requestAgree(String comment_id) {
        // Likes a post by comment id. requestCancelAgree sends the same fields to its own
        // endpoint.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", comment_id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestAgree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 问答点赞
     * */
    public Observable<HttpResult<String>> requestAgree2(String status, String id, String type) {
        // id is sent as "question_id" and status as "type". The type argument is not placed in the
        // map.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));

        params.put("question_id", id);
        params.put("type", status);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestAgree2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取详细的问题
     * */

    public Observable<MineProblemBean2> requestAskData(String id, String page, String size, String status) {
        // status is sent as "type". The COMMENT_PERSON_LIST_URL local is not used by the call.
        String COMMENT_PERSON_LIST_URL = UrlConstants.COMMENT_PERSON_LIST_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", id);
        params.put("page", page);
        params.put("size", size);
        params.put("type", status);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestAskData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 问答添加问题
     * */

    public Observable<HttpResult<String>> requestAskQ(String carModel, String feedbackType, String content, String image, String videoImage, Object ids, String title) {
        // Raw Object values let the friends ids go through unchanged, so this uses
        // addSignedObjectParamsAndReport. carModel, imgs and video_img are added only when
        // StringUtil.isStringNull rejects them.
        Map<String, Object> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("content", content);
        params.put("friends", ids);
        params.put("feedbackType", feedbackType);
        params.put("title", title);
        if (!StringUtil.isStringNull(carModel)) {
            params.put("carModel", carModel);
        }
        if (!StringUtil.isStringNull(image)) {
            params.put("imgs", image);
        }
        if (!StringUtil.isStringNull(videoImage)) {
            params.put("video_img", videoImage);
        }
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);
        return mApi.requestAskQ(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 检查bms是否可以升级
     * */


    public Observable<FirmwareInfoBean> requestBmsVersionInfo(String versionNumber) {
        Map<String, String> params = new TreeMap<>();

        // The BMS name is read from item 7003 only, without the 8003 fallback that
        // getDeviceInformation and postBmstroublecode use.
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());
        params.put("versionNumber", versionNumber);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestBmsVersionInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 留言列表
     * */

    public Observable<BoardListBean> requestBoardList(String page, String size, String activityId) {
        // Paging for one activity's message board.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("activity_id", activityId);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestBoardList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 取消点赞
     * */

    public Observable<HttpResult<String>> requestCancelAgree(String comment_id) {
        // Undoes requestAgree with the same two fields.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", comment_id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestCancelAgree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 取消关注
     * */

    public Observable<HttpResult<String>> requestCancelCare(String userid) {
        // The session and the target user id.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", userid);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCancelCare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 取消收藏
     * */

    public Observable<HttpResult<String>> requestCancelCollect(String commentId) {
        // Only the session and comment id; the reverse of requestCollect.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", commentId);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCancelCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 完成强制升级车上报
     * */

    public Observable<HttpResult<String>> requestCarUpdateSuccess(String id, String elapsed_time) {
        // Reports a finished forced update. Unlike bmsUpdateFinish, sid is put even when no token
        // is stored.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("id", id);
        params.put("elapsed_time", elapsed_time);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestCarUpdateSuccess(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 点击加关注
     * */


    public Observable<HttpResult<String>> requestCare(String id) {
        // The id argument is sent as "userid".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 关注的动态列表
     * */

    public Observable<MovingCommBean> requestCareMovingList(String page, String size) {
        // The MovingCommBean variant of the followed-posts list.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestCareMovingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 关注的动态列表2
     * */

    public Observable<MovingCommBean2> requestCareMovingList2(String page, String size) {
        // Same parameters as requestCareMovingList, but it calls a separate endpoint parsed into
        // MovingCommBean2.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestCareMovingList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 关注列表/粉丝列表
     * */

    public Observable<CaredFollowCommBean> requestCaredFollow(String method, String page, String pagelimit) {
        // method selects which list the server returns, and the page size is sent as "pagelimit".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        params.put("page", page);
        params.put("pagelimit", pagelimit);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestCaredFollow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 新的关注列表/粉丝列表
     * */

    public Observable<CaredFollowCommBean> requestCaredFollow2(String method, String page, String pagelimit, String id) {
        // Adds the user id, so another user's lists can be requested with otherwise the same
        // fields as requestCaredFollow.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        params.put("page", page);
        params.put("pagelimit", pagelimit);
        params.put("userid", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCaredFollow2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     * 检查蓝牙是否可以升级
     * */

    public Observable<CheckBlueBean> requestCheckBlue(String firmwareName, String bluetoothVersion, String mac) {
        Map<String, String> params = new TreeMap<>();

        // The Bluetooth firmware name and current version come from WheelState items 300015 and
        // 300014. They must be populated before calling, because getValue is called on the
        // looked-up items.
        params.put("bluetoothFirmwareName", WheelState.getInstance().getItems().get(300015).getValue());
        params.put("currentVersion", WheelState.getInstance().getItems().get(300014).getValue());

        params.put("serialNumber", firmwareName);
        params.put("bluetoothAddress", mac);
        params.put("updateVersion", bluetoothVersion);
        // deviceType is lowercase "android" here, while requestUpdate and requestMeterUpdate send
        // "Android".
        params.put("deviceType", "android");

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCheckBlue(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /*
     * 检查更新
     * 检查bms是否可以升级
     * */

    public Observable<BmsUpdateBean> requestCheckBmsVersion() {
        Map<String, String> params = new TreeMap<>();

        String version2;
        String version;
        // currentVersion is sent only when item 30000 is non-empty. Both version strings have
        // their dots removed by regex, so "1.05" becomes "105".
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            version = (WheelState.getInstance().getItems().get(30000)).getValue().replaceAll("\\.", "");
            version2 = (WheelState.getInstance().getItems().get(30001)).getValue().replaceAll("\\.", "");
            if (version2 == null || version2.trim() == "" || version2.trim().isEmpty()) {
                params.put("currentVersion", version);
            } else {
                // The smaller of the two dot-free numbers is sent. For "1.05" and "1.10" this
                // gives 105 versus 110, so "105" is chosen. A value that is not numeric after dot
                // removal makes parseDouble throw here, before any Observable exists.
                if (Double.parseDouble(version) < Double.parseDouble(version2)) {
                    params.put("currentVersion", version);
                } else {
                    params.put("currentVersion", version2);
                }
            }
        }

        params.put("mobile_type", "android");
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);

        // This checks the "logined" flag rather than the token, so sid is added only after a login
        // has set that flag.
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }

        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }
        // bmsName comes from item 7003 with no fallback.
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCheckBmsVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 检查字库是否可以升级
     * */

    public Observable<CheckFontLibBean> requestCheckFontLib(String serialNumber, String updateVersion, String bluetoothAddress) {
        Map<String, String> params = new TreeMap<>();

        // Items 300013 and 300012 supply the font library name and the current version.
        params.put("fontlibraryName", WheelState.getInstance().getItems().get(300013).getValue());
        params.put("currentVersion", WheelState.getInstance().getItems().get(300012).getValue());
        params.put("serialNumber", serialNumber);
        params.put("bluetoothAddress", bluetoothAddress);
        params.put("updateVersion", updateVersion);
        params.put("deviceType", "android");

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCheckFontLib(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 检查更新  老版本检查
     * */


    public Observable<HttpResult<CheckFirmwareBean>> requestCheckVersionBefore(String firmwareName) {
        // Only the firmware name is sent, with no session or device identity.
        Map<String, String> params = new TreeMap<>();
        params.put("firmwareName", firmwareName);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCheckVersionBefore(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 检查更新 第三代登录过
     * */

    public Observable<HttpResult<ModelFirmwareUpdate>> requestCheckVersionNewLogin(String versionNumber, String bluetooth) {
        // useRange is a fixed literal, and sid is put unconditionally. firmwareName is added only
        // when the preference is non-empty.
        String url = UrlConstants.NEW_CHECK_VERSION_LOGIN_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("currentVersion", versionNumber);
        params.put("bluetooth", bluetooth);
        params.put("useRange", "4");
        params.put("mobile_type", "android");
        params.put("sid", PreferenceUtil.getString("token", ""));
        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCheckVersionNewLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 检查更新 适配3代车上报 未登录
     * */

    public Observable<HttpResult<ModelFirmwareUpdate>> requestCheckVersionNoLogin(String numberStr, String macStr) {
        // Without a session. firmwareName prefers the preference and falls back to
        // MainFragmentAty.firmwareName.
        Map<String, String> params = new TreeMap<>();
        params.put("currentVersion", numberStr);
        params.put("bluetooth", macStr);
        params.put("useRange", "4");

        if (!PreferenceUtil.getString("key_firmware_name", "").isEmpty()) {
            params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        } else {
            params.put("firmwareName", MainFragmentAty.firmwareName);
        }

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCheckVersionNoLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 断开连接
     * */

    public Observable<HttpResult<String>> requestCloseConnect(String mac, String mileage) {
        String url = UrlConstants.CLOSE_CONNECT_URL;
        Map<String, String> params = new TreeMap<>();
        // The mac argument is sent under "serialNumber", along with the mileage.
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("serialNumber", mac);
        params.put("mileage", mileage);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCloseConnect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 贡献值信息
     * */

    public Observable<CoinInfoCommBean> requestCoinInfo(String method, String page, String pagelimit) {
        // Paged coin information, selected by method.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        params.put("page", page);
        params.put("pagelimit", pagelimit);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestCoinInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Only the session and method, with no paging. The response is parsed into CoinGNBean.
     */
    public Observable<CoinGNBean> requestCoinInfo2(String method) {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCoinInfo2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 动态收藏
     * */

    public Observable<HttpResult<String>> requestCollect(String comment_id) {
        // Adds the comment to the user's collection.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", comment_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 收藏夹
     * */

    public Observable<MovingCommBean2> requestCollectList(String page, String size) {
        // Paged collection list parsed into MovingCommBean2. requestMyCollectList returns the
        // MovingCommBean form.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCollectList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 好友动态点赞数
     * */


    public Observable<HttpResult<MsgCommentAgreeCommBean>> requestCommentAgreeCount() {
        // Session only. The response is wrapped in HttpResult.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCommentAgreeCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 连接设备
     * */

    public Observable<ConnectEquipmentBean> requestConnectEquipment(String mileage, String equipmentDetailModelNum, String equipmentLowModelNum, String equipmentId, String mac, String dayNum, String registerId) {
        Map<String, String> params = new TreeMap<>();
        // The singlemileage key receives mileage, and mileage receives dayNum. The firmware model
        // strings go to firmwareName and firmwareVersion, and registerId to "RegistrationId".
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("singlemileage", mileage);
        params.put("firmwareName", equipmentDetailModelNum);
        params.put("firmwareVersion", equipmentLowModelNum);
        params.put("serialNumber", equipmentId);
        params.put("bluetoothAddress", mac);
        params.put("mileage", dayNum);
        params.put("RegistrationId", registerId);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestConnectEquipment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取国家信息
     * */

    public Observable<CountryCommBean> requestCountryInfo() {

        // An empty TreeMap is signed and sent, so the request contains only what RequestSigner
        // adds.
        TreeMap<String, String> params = new TreeMap<>();
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCountryInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取当前路段限速
     * */

    public Observable<SpeedLimitBean> requestCurrentSpeedLimit(double longitude, double latitude, String equipmentId,
                                                             String firmwareName, String bluetoothAddress) {

        Map<String, String> params = new TreeMap<>();
        // Doubles are turned into text by string concatenation, so 22.5 becomes "22.5". A
        // magnitude below 0.001, such as 0.0001, is rendered as "1.0E-4".
        params.put("lat", latitude + "");
        params.put("lng", longitude + "");
        params.put("serialNumber", equipmentId);  // 车辆编号
        params.put("firmwareName", firmwareName);
        params.put("bluetoothAddress", bluetoothAddress); // mac地址


        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCurrentSpeedLimit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 解析设备
     * */

    public Observable<HttpResult<String>> requestDecodeEquipment(String bluetoothAddress, String serialNumber, String code, String firmwareName, String firmwareVersion, String realMAC) {
        Map<String, String> params = new TreeMap<>();
        // sid depends on the "logined" flag. The bluetoothAddress argument is sent as
        // "serialNumber", serialNumber as "contry", and realMAC as "bluetoothAddress".
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", bluetoothAddress);
        params.put("contry", serialNumber);
        params.put("equipKey", code);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        params.put("bluetoothAddress", realMAC);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestDecodeEquipment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 解析设备 未登录
     * */

    public Observable<HttpResult<String>> requestDecodeEquipmentNoLogin(String bluetoothAddress, String serialNumber, String code, String firmwareName, String firmwareVersion, String realMAC) {
        // Builds the same parameters as requestDecodeEquipment, including the logged-in sid, but
        // calls the requestDecodeEquipmentNoLogin endpoint.
        Map<String, String> params = new TreeMap<>();
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", bluetoothAddress);
        params.put("contry", serialNumber);
        params.put("equipKey", code);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        params.put("bluetoothAddress", realMAC);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestDecodeEquipmentNoLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 删除动态
     * */

    public Observable<HttpResult<String>> requestDeleteMoving(String comment_id) {
        String url = UrlConstants.COMMENT_DEL_URL;

        // Deletes a post by comment id. The url local does not take part.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", comment_id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestDeleteMoving(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 删除评论
     * */

    public Observable<HttpResult<String>> requestDeleteMovingReply(String id) {
        // The id argument is sent as "comment_reply_id".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_reply_id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestDeleteMovingReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 删除轨迹
     * */

    public Observable<HttpResult<String>> requestDeleteRoute(String id) {
        // Deletes a recorded route by routeId.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("routeId", id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestDeleteRoute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * get yanzhengma
     * */

    public Observable<HttpResult<String>> requestEmailAuthcode(String is_reset, String account, String pwd, String code, String imgCode) {
        String url = UrlConstants.SEND_EMAIL_CODE_URL;

        // Only is_reset and the email address are sent. The pwd, code and imgCode arguments do not
        // enter the map.
        Map<String, String> params = new TreeMap<>();
        params.put("is_reset", is_reset);
        params.put("email", account);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestEmailAuthcode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 邮箱注册
     * */

    public Observable<EmailRegisterCommBean> requestEmailRegister(String email, String emailCode, String zoneId, String password) {
        String url = UrlConstants.REGISTER_EMAIL_URL;
        Map<String, String> params = new TreeMap<>();
        // country is a fixed literal. The zoneId argument is not sent.
        params.put("country", "+86");
        params.put("email", email);
        params.put("emailcode", emailCode);
        params.put("password", password);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestEmailRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 结束记录轨迹
     * */

    public Observable<HttpResult<String>> requestEndRoute(String longLat, String mileage, String id, String endLocation) {
        // longLat is sent as "position", with the route id, mileage and end location.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("position", longLat);
        params.put("routeId", id);
        params.put("mileage", mileage);
        params.put("endLocation", endLocation);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestEndRoute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取精华动态列表
     * */

    public Observable<MovingCommBean> requestEssenceMovingList(String page, String size) {
        // MovingCommBean variant of the highlighted-posts list.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestEssenceMovingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取精华动态列表2
     * */

    public Observable<MovingCommBean2> requestEssenceMovingList2(String page, String size) {
        // Same fields as requestEssenceMovingList, on its own endpoint with MovingCommBean2.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestEssenceMovingList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 反馈意见
     * */

    public Observable<HttpResult<String>> requestFeedBack(String id, String content, String connectNumber) {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("id", id);
        params.put("content", content);
        // The contact number is added only when it is non-null and non-empty.
        if (connectNumber != null && !connectNumber.isEmpty()) {
            params.put("connectNumber", connectNumber);
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestFeedBack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取反馈记录的列表
     * */

    public Observable<FeedbackHistoryBean> requestFeedBackHistory() {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // Scoped to the currently connected serial number from MainFragmentAty.
        params.put("serialNumber", MainFragmentAty.connectedSerialNumber);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestFeedBackHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 附近列表  搜索/显示贡献值最高
     * */

    public Observable<FindMainCommBean> requestFindMainInfo(String longitude, String latitude) {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // A coordinate is omitted when it is null or exactly "0.0", the text a double 0.0 converts
        // to. "0" or "0.00" would still be sent.
        if (longitude != null && !"0.0".equals(longitude)) {
            params.put("longitude", longitude);
        }
        if (latitude != null && !"0.0".equals(latitude)) {
            params.put("latitude", latitude);
        }
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestFindMainInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 排行榜
     * */

    public Observable<RankSimpleCommBean> requestFindRank(int type, int page, int size) {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // The ints are converted with String.valueOf, and size is sent under "limit".
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(size));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestFindRank(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     *好友列表
     */
    public Observable<ChatFriendBean> requestFriends(String type, String page, String size) {
        // Paged friend list filtered by type.
        String STATU_URL = UrlConstants.COMMENT_PERSON_LIST_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("type", type);
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestFriends(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 获取谷歌地图 地理位置数据
     * */

    public void requestGoogleAddress(String latitude, String longitude, Handler handler) {
        // The URL puts latitude before longitude, so "22.5" and "114.0" give latlng=22.5,114.0,
        // and the whole address is wrapped by UrlConstants.server.
        String url = UrlConstants.server("https://maps.google.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&sensor=false&key=" + "YOUR_GOOGLE_MAPS_API_KEY");
        TreeMap<String, String> params = new TreeMap<>();
        // Unlike the Observable methods, this posts through OkHttpUtil with two empty TreeMaps and
        // hands it the Handler together with 409 and -409. The method itself returns nothing.
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(), params, "", handler, 409, -409);
    }


    /*
     * 谷歌登录
     * */

    public Observable<UserCommBean> requestGpLogin(String name, String photo, String id, String registrationId, String cancelStatus) {
        // Sends the Google account's name, photo and id as name, iconurl and user_id.
        // cancel_status is added only when non-empty.
        Map<String, String> params = new TreeMap<>();
        params.put("name", name);
        params.put("iconurl", photo);
        params.put("user_id", id);
        params.put("RegistrationId", registrationId);
        if (!TextUtils.isEmpty(cancelStatus)) {
            params.put("cancel_status", cancelStatus);
        }
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.googleLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 图形验证码
     * */

    public Observable<ImgIdentifyCommBean> requestImgAuthcode(String phone) {
        // Only the phone number is sent.
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestImgAuthcode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 判断今天是否签到成功
     * */

    public Observable<IsSignCommBean> requestIsSign(String method) {
        // method selects the server-side check.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestIsSign(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查询最新的动态列表
     * */

    public Observable<MovingCommBean> requestLastMovingList(String page, String size, String carModel) {
        // carModel is sent as "search_key" only when StringUtil.isStringNull rejects it.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        if (!StringUtil.isStringNull(carModel)) {
            params.put("search_key", carModel);
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestLastMovingList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查询最新的动态列表2
     * */

    public Observable<MovingLastBean> requestLastMovingList2(String page, String size, String carModel) {
        // Same optional search_key rule as requestLastMovingList, with the MovingLastBean result.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        if (!StringUtil.isStringNull(carModel)) {
            params.put("search_key", carModel);
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestLastMovingList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查询最新的动态列表2
     * */

    public Observable<MovingLastBean> requestLastMovingListTable(String page, String size, String carModel) {
        // Calls the same endpoint as requestLastMovingList2, but always sends carModel under the
        // "carModel" key instead of "search_key".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("carModel", carModel);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestLastMovingList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查看是否最新版本
     * */

    public Observable<UpdateVersionCommBean> requestLastVersion() {
        // Session only. The url local is unused by the call.
        String url = UrlConstants.VERSIONS_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestLastVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     *  登录
     * */

    public Observable<UserCommBean> requestLogin(String email, String mobile, String password, String country, String type, String cancelStatus, String registrationId) {
        // email and mobile are both put, and type tells the server which one to use, so the unused
        // one can be null or empty.
        Map<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("country", country);
        params.put("RegistrationId", registrationId);
        params.put("type", type);
        // 这里上传 注销账号信息
        if (!TextUtils.isEmpty(cancelStatus)) {
            params.put("cancel_status", cancelStatus);
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 升级其余仪表api
     * */

    public Observable<HttpResult<MeterInfoBean>> requestMeterUpdate(String currentVersion, String instrumentName, String firmwareName) {
        Map<String, String> params = new TreeMap<>();

        // sid is optional. deviceType is "Android", and the serial number is read from a
        // preference rather than from MainFragmentAty.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        params.put("currentVersion", currentVersion);
        params.put("instrumentName", instrumentName);
        params.put("firmwareName", firmwareName);
        params.put("serialNumber", PreferenceUtil.getString("key_sn ", ""));
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMeterUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 修改密碼
     * */

    public Observable<HttpResult<String>> requestModifyPsd(String pwd, String password) {

        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // The method name is a fixed literal. The new password is sent twice, as new_password and
        // new_password_confirmation, so the confirmation always matches.
        params.put("method", "member.update.password");
        params.put("old_password", pwd);
        params.put("new_password", password);
        params.put("new_password_confirmation", password);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestModifyPsd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 回复更多评论
     * */

    public Observable<ReplyList> requestMoreReply(String reply_id, String page, String size) {

        // Paged replies under one reply id, parsed into ReplyList.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("reply_id", reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMoreReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取动态列表
     * */

    public Observable<MovingCommBean> requestMovingAndClubList(String page, String size, String searchKey) {
        // The searchKey argument is sent as "club_id".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("club_id", searchKey);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingAndClubList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取动态列表2
     * */

    public Observable<MovingLastBean> requestMovingAndClubList2(String page, String size, String searchKey) {
        // Same fields as requestMovingAndClubList, on its own endpoint with MovingLastBean.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("club_id", searchKey);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingAndClubList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    * 获取动态列表3
    * */
     public Observable<MovingCommBean3> requestMovingAndClubList3(String page, String size, String searchKey) {
        // Third variant: same fields, parsed into MovingCommBean3.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("club_id", searchKey);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingAndClubList3(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 动态详情
     * */

    public Observable<MovingCommBean> requestMovingInfo(String id) {
        // Post detail in the MovingCommBean form.
        String url = UrlConstants.COMMENT_DETAIL_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 动态详情
     * */

    public Observable<MovingCommBean3> requestMovingInfo2(String id) {
        // Same fields as requestMovingInfo, on its own endpoint with MovingCommBean3.
        String url = UrlConstants.COMMENT_DETAIL_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingInfo2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    * 动态详情
    * **/
    public Observable<MovingCommBean3> requestMovingInfoNew(String id){
        // Third detail variant with identical fields, on the requestMovingInfoNew endpoint.
        String url = UrlConstants.COMMENT_DETAIL_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingInfoNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 查看评论更多
     * */

    public Observable<MovingReplyListBean> requestMovingMoreReply(String reply_id, String page, String size) {
        // Paged replies under a comment reply.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("reply_id", reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingMoreReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 搜索
     * */

    public Observable<MovingSearchCommBean> requestMovingSearch(String searchKey) {
        // The session and search key only.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("search_key", searchKey);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMovingSearch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 请求好友动态点赞消息
     * */

    public Observable<ResponseBody> requestMsgAgree(String page, String size) {
        // Returns the raw ResponseBody, so no Gson conversion happens and the caller must read and
        // parse the body itself, once.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestMsgAgree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 好友动态评论回复列表
     * */

    public Observable<ResponseBody> requestMsgComment(String page, String size) {
        // Also raw ResponseBody, with the same paging fields as requestMsgAgree.
        String url = UrlConstants.COMMENT_REPLY_MESSAGE_LIST_URL;

        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMsgComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     * 获取系统消息列表
     * */

    public Observable<MsgSystemCommBean> requestMsgSystem(String page, String pagelist) {
        // The method literal is fixed, and the page size is sent as "pagelist".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("pagelist", pagelist);
        params.put("method", "member.notice");
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMsgSystem(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获得系统信息详情
     * */

    public Observable<MsgSystemInfoCommbean> requestMsgSystemInfo(String notice_id) {
        // Detail of one notice by notice_id, with its own fixed method literal.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("notice_id", notice_id);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", "member.notice.info");
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMsgSystemInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 我的收藏夹列表
     * */

    public Observable<MovingCommBean> requestMyCollectList(String page, String size) {
        // Paged collection list in the MovingCommBean form.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMyCollectList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取我的设备
     * */

    public Observable<MyCarMode> requestMyEquipment() {
        // Session only.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestMyEquipment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 查找附近的人列表
     * */

    public Observable<NearFirendBean> requestNearFriend(String curPage, String pageSize, String longitude, String latitude, String model) {
        // pageSize is sent as "limit" and model as "type".
        String url = UrlConstants.FIND_NEARBY_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", curPage);
        params.put("limit", pageSize);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("type", model);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestNearFriend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 其他接口是否开启
     * */

    public Observable<HttpResult<CommonOtherBean>> requestOtherCommonInfo() {
        // Session only; wrapped in HttpResult.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestOtherCommonInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 通行证
     * */

    public Observable<HttpResult<String>> requestPassEquipment(String contry, String code) {
        // The url local switches on the "logined" flag but is not used by the call. What changes
        // with login state is only whether sid is added.
        String url = UrlConstants.PASS_URL;

        if (!PreferenceUtil.getBoolean("logined", false)) {
            url = UrlConstants.NOLOGIN_PASS_URL;
        }
        Map<String, String> params = new TreeMap<>();
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", contry);
        params.put("equipKey", code);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestPassEquipment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 通行证未登录
     * */

    public Observable<HttpResult<String>> requestPassEquipmentNoLogin(String contry, String code) {
        // Builds the same fields and calls the same ApiService method as requestPassEquipment.
        Map<String, String> params = new TreeMap<>();
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", contry);
        params.put("equipKey", code);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestPassEquipment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     *个人主页
     */

    public Observable<MovingCommBean> requestPersonalMoving(String id, String page, String size) {
        // Paged posts of one user, in the MovingCommBean form.
        String STATU_URL = UrlConstants.COMMENT_PERSON_LIST_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", id);
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestPersonalMoving(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     *个人主页2
     */
    public Observable<MovingCommBean2> requestPersonalMoving_new(String id, String page, String size) {
        String STATU_URL = UrlConstants.COMMENT_PERSON_LIST_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // An empty id omits userid, letting the server use the session's own user. A null id
        // throws on isEmpty.
        if (!id.isEmpty()) {
            params.put("userid", id);
        }
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestPersonalMoving_new(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /*
     * 配置投诉
     * */

    public Observable<HttpResult<String>> requestProblemReport(String id, String content, String reportType, String qtype) {
        // reportType is sent as "type". qtype is the caller's value here, whereas requestQLike
        // fixes it.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("id", id);
        params.put("content", content);
        params.put("type", reportType);
        params.put("qtype", qtype);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestProblemReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 问题举报
     * */

    public Observable<HttpResult<String>> requestProblemReport2(String pid, String id, String user_id, String content) {
        // pid is sent as reply_userid, id as question_id, and user_id as reply_id.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("content", content);
        params.put("reply_userid", pid);
        params.put("question_id", id);
        params.put("reply_id", user_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestProblemReport2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 发布动态
     * */

    public Observable<HttpResult<String>> requestPublishMoving(String carModel, String tag, String pInfo, String imgs, String videoImgs, String addr) {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // content and addr are put as given. carModel, tag, imgs and video_img are each added only
        // when StringUtil.isStringNull rejects them.
        params.put("content", pInfo);
        params.put("addr", addr);

        if (!StringUtil.isStringNull(carModel)) {
            params.put("carModel", carModel);
        }
        if (!StringUtil.isStringNull(tag)) {
            params.put("tag", tag);
        }
        if (!StringUtil.isStringNull(imgs)) {
            params.put("imgs", imgs);
        }
        if (!StringUtil.isStringNull(videoImgs)) {
            params.put("video_img", videoImgs);
        }
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestPublishMoving(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     *问答点赞
     */

    public Observable<HttpResult<String>> requestQLike(String reply_id, String status) {
        // qtype is fixed at "1", and status is sent as "type".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("reply_id", reply_id);
        params.put("type", status);
        params.put("qtype", "1");

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestQLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 退出登录
     * */

    public Observable<HttpResult<String>> requestQuitLogin(String method) {
        // Sent through the generic memberCommon endpoint. The caller's method string decides the
        // action.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.memberCommon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 记录轨迹
     * */

    public Observable<HttpResult<String>> requestRecordRoute(String lngLat, String routeId) {
        // One position sample for an open route. lngLat is sent as "position".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("position", lngLat);
        params.put("routeId", routeId);

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestRecordRoute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 手机注册
     * */

    public Observable<EmailRegisterCommBean> requestRegister(String mobile, String mobileCode, String country, String password) {
        // The mobile registration fields. The url local does not take part.
        String url = UrlConstants.REGISTER_MOBILE_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("mobilecode", mobileCode);
        params.put("country", country);
        params.put("password", password);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 回复别人动态的评论
     * */

    public Observable<HttpResult<String>> requestReply(String commentId, String commentReplyId, String replyInfo) {
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // Either id may be absent, and each is added only when StringUtil.isStringNull rejects it.
        // The content is always sent.
        if (!StringUtil.isStringNull(commentId)) {
            params.put("comment_id", commentId);
        }
        if (!StringUtil.isStringNull(commentReplyId)) {
            params.put("comment_reply_id", commentReplyId);
        }
        params.put("content", replyInfo);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 问答回复评论
     * */

    public Observable<HttpResult<String>> requestReply2(String commentReplyId, String discussId, String commentId, String content) {
        // Calls the same endpoint as requestReply, adding discuss_id. Here comment_reply_id is put
        // unconditionally and only comment_id is optional.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        if (!StringUtil.isStringNull(commentId)) {
            params.put("comment_id", commentId);
        }
        params.put("discuss_id", discussId);
        params.put("comment_reply_id", commentReplyId);
        params.put("content", content);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestReply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 评论点赞
     * */

    public Observable<HttpResult<String>> requestReplyAgree(String commentReplyId, String id) {
        // Both the reply id and its parent comment id are sent.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_reply_id", commentReplyId);
        params.put("comment_id", id);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestReplyAgree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 举报评论
     * */

    public Observable<HttpResult<String>> requestReport(String id, String content) {
        // The comment id and the report text.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", id);
        params.put("content", content);

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 重置密码
     * */

    public Observable<HttpResult<String>> requestResetPassword(String account, String verifyCode, String country, String password, boolean isPhone) {
        Map<String, String> params = new TreeMap<>();

        // When isPhone is true the phone branch is used, and only that branch sends country. "type"
        // records which branch was taken.
        if (isPhone) {
            params.put("mobile", account);
            params.put("mobilecode", verifyCode);
            params.put("password", password);
            params.put("country", country);
            params.put("type", "mobile");
        } else {
            params.put("email", account);
            params.put("emailcode", verifyCode);
            params.put("password", password);
            params.put("type", "email");
        }
        // The password is put in both branches, so the reset always carries the new value.
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestResetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * __get yanzhengma
     * */

    public Observable<HttpResult<String>> requestSMSAuthcode(String mobile, String captcha, String ckey, String country, String isReset) {
        // Sends the fields in plain form, yet calls the same ApiService method as
        // requestSMSAuthcodeNew, which sends them encrypted.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("ckey", ckey);
        params.put("captcha", captcha);
        params.put("country", country);
        params.put("is_reset", isReset);

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestSMSAuthcodeNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 新的验证码 将原来的data 加密了一层
     * */

    public Observable<HttpResult<String>> requestSMSAuthcodeNew(String mobile, String captcha, String ckey, String country, String isReset) {
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("ckey", ckey);
        params.put("captcha", captcha);
        params.put("country", country);
        params.put("is_reset", isReset);

        // jsonObject 转string
        String data = new Gson().toJson(params);
        // The JSON is encrypted with the key from AesUtil.getKey(). The ciphertext is the only
        // caller data that leaves the device.
        String password1 = AesUtil.encrypt(data, AesUtil.getKey());

        // A fresh map holds the ciphertext under "password". Only this map is signed and sent, so
        // the plain fields never appear in the request.
        Map<String, String> params2 = new TreeMap<>();
        params2.put("password", password1);

        RequestSigner.getInstance().addSignedParams(params2);
        return mApi.requestSMSAuthcodeNew(params2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 请求服务端的内容
     * */

    public Observable<HttpResult<CommonContentFristBean>> requestServerContent(String status) {
        // Builds and signs its own fields instead of using addSignedParams. The type is the only
        // field put before the try block.
        String url = UrlConstants.APP_INFO_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("type", status);
        try {
            params.put("apiversions", DlcApplication.instance.getApiVersion());
            String lang = PreferenceUtil.getString("language", "zh_CN");
            String IMEI = PreferenceUtil.getString("app_key_imei", "");
            lang = RequestSigner.getInstance().toLocaleCode(lang);
            // The toLocaleCode result is narrowed to two values: "zh_CN" stays, and anything else,
            // including a failed lookup, becomes "en_US".
            if ("zh_CN".equals(lang)) {
                lang = "zh_CN";
            } else {
                lang = "en_US";
            }
            params.put("lang", lang);
            // Whole seconds since the epoch; for example, 1,700,000,123,456 ms becomes
            // "1700000123".
            params.put("temptime", System.currentTimeMillis() / 1000 + "");
            params.put("mobiletype", "android");
            params.put("key", "appbiaoshi");
            params.put("apptype", "2");

            // If anything in the try throws, such as getApiVersion, the remaining fields are
            // skipped and the request goes out with only those put before the failure.
            RequestSigner.getInstance().signQuery(params);
            Logger.i("params = " + params);
        } catch (Exception e) {

        }
        // The signParams result is stored as "token" after signQuery, so the token is computed
        // over whatever the map holds at that point.
        String sign2 = RequestSigner.getInstance().signParams(params);
        params.put("token", sign2);
        return mApi.requestServerContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 获取公用信息
     * */

    public Observable<CommonTypeCommBean> requestServerTypeInfo() {
        // Empty map, signed and sent; like requestCountryInfo.
        TreeMap<String, String> params = new TreeMap<>();
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestServerTypeInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 签到
     * */

    public Observable<HttpResult<String>> requestSign(String method) {
        // method names the sign-in action.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestSign(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 开始记录轨迹
     * */

    public Observable<HttpResult<String>> requestStartRoute(String lngLat, String startLocation) {
        // Opens a route with the first position and a start location label.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("position", lngLat);
        params.put("startLocation", startLocation);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestStartRoute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 第三方登录
     * */

    public Observable<ThirdLoginCommBean> requestThirdLogin(TreeMap<String, String> params) {
        // The caller's TreeMap is signed and sent as-is, so whatever addSignedParams changes
        // remains in the caller's map after this returns.
        String url = UrlConstants.QQ_LOGIN_URL;
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestThirdLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 解绑设备
     * */

    public Observable<HttpResult<String>> requestUnbindEquipment(String id) {
        // The id argument is sent as "equipmentId".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("equipmentId", id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestUnbindEquipment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 升级字库api
     * */


    public Observable<FontLibUpdataPressBean> requestUpdataFontLib(String serialNumber, String updateVersion, String bluetoothAddress, String percent, String id) {
        // The font library name and current version come from items 300013 and 300012. The caller
        // supplies progress and the record id.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("fontlibraryName", WheelState.getInstance().getItems().get(300013).getValue());
        params.put("currentVersion", WheelState.getInstance().getItems().get(300012).getValue());
        params.put("serialNumber", serialNumber);
        params.put("bluetoothAddress", bluetoothAddress);
        params.put("updateVersion", updateVersion);
        params.put("deviceType", "android");
        params.put("percent", percent);
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestUpdataFontLib(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /*
     * 升级字库成功
     * */

    public Observable<String> requestUpdataFontLib_over(String serialNumber, String updateVersion, String bluetoothAddress, String percent, String id, String elapsed_time) {
        // Same fields as requestUpdataFontLib plus elapsed_time. The result type is a plain String
        // rather than a bean.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("fontlibraryName", WheelState.getInstance().getItems().get(300013).getValue());
        params.put("currentVersion", WheelState.getInstance().getItems().get(300012).getValue());
        params.put("serialNumber", serialNumber);
        params.put("bluetoothAddress", bluetoothAddress);
        params.put("updateVersion", updateVersion);
        params.put("deviceType", "android");
        params.put("percent", percent);
        params.put("id", id);
        params.put("elapsed_time", elapsed_time);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestUpdataFontLib_over(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /*
     * 检查是否需要升级
     * */

    public Observable<CarFirmwareFileBean> requestUpdate(String currentVersion, String updateVersion, String firmwareName) {
        // sid is optional and deviceType is "Android". The Bluetooth address comes from
        // MainFragmentAty, and the value read from preferences on the next lines is not put in the
        // map.
        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        params.put("currentVersion", currentVersion);
        params.put("updateVersion", updateVersion);
        params.put("firmwareName", firmwareName);
        PreferenceUtil.getString("key_sn ", "");
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);


        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestCarUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 完善个人信息
     * */

    public Observable<HttpResult<String>> requestUserInfo(TreeMap<String, String> params) {
        // Writes sid and method into the caller's map, replacing any values it already held under
        // those keys, then signs and sends that same map.
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", "member.update.info");
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 查询用户详细信息
     * */

    public Observable<UserInfoBean> requestUserInfo2(String id) {
        // The id argument is sent as "userid".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestUserInfo2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 骑行轨迹列表
     * */


    public Observable<ModelUserRouteBean> requestUserRoute(int pageNum) {
        // pageLimit is fixed at 500, and pageNum is concatenated into text, so 3 becomes "3".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("pageLimit", "" + 500);
        params.put("page", "" + pageNum);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestUserRoute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 骑行轨迹列表
     * */

    public Observable<HttpResult<String>> requestUserRoute2(int pageNum) {
        // Same fields as requestUserRoute, but the result is an HttpResult wrapping a String.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("pageLimit", "" + 500);
        params.put("page", "" + pageNum);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestUserRoute2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 骑行轨迹经纬度
     * */

    public Observable<ModelUserRouteInfoBean> requestUserRouteInfo(String id) {
        // The route id selects which track's coordinates are returned.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("routeId", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestUserRouteInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 视频列表
     * */

    public Observable<VedioListCommBean> requestVedioList(String type) {
        // No session; just the category type.
        Map<String, String> params = new TreeMap<>();
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getVideoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 视频分类
     * */

    public Observable<VedioTypeCommBean> requestVedioType() {
        // Empty map; only signing content is sent.
        TreeMap<String, String> params = new TreeMap<>();

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.getVideoType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 车辆详情
     * */

    public Observable<ResponseBody> requestVehicleDetail(String id) {
        // Raw ResponseBody result; the vehicle id is sent as "vehicle_id".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("vehicle_id", id);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestVehicleDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 检查是否可以升级 新版本API
     * */

    public Observable<FirmwareInfoBean> requestVersionInfo(String firmwareName, String versionNumber) {
        // Firmware name and version only, without a session.
        Map<String, String> params = new TreeMap<>();
        params.put("firmwareName", firmwareName);
        params.put("versionNumber", versionNumber);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.requestVersionInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 检查是否可以升级蓝牙
     * */

    public Observable<BlueInfo> requestVersionInfo_blue(String bluetoothFirmwareName, String versionNumber) {
        // The Bluetooth firmware name and version, mirroring requestVersionInfo.
        Map<String, String> params = new TreeMap<>();
        params.put("bluetoothFirmwareName", bluetoothFirmwareName);
        params.put("versionNumber", versionNumber);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVersionInfo_blue(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 检查是否可以升级字库
     * */

    public Observable<FontLibInfo> requestVersionInfo_fontLib(String fontLibName, String versionNumber) {
        // fontLibName is sent as "fontlibraryName".
        Map<String, String> params = new TreeMap<>();
        params.put("fontlibraryName", fontLibName);
        params.put("versionNumber", versionNumber);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVersionInfo_fontLib(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查询视频详情信息
     * */

    public Observable<VideoDetailbean> requestVideoDetail(String page, String size, String id) {
        // Paging plus video_id.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("video_id", id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVideoDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
    * 视频评论
    * */

    public Observable<HttpResult<String>> requestVideoDetailReplyContentList(String content, String videoId) {
        // Posts a comment on a video.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("content", content);
        params.put("video_id", videoId);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVideoDetailReplyContentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    * 查询视频详情信息的回复评论
    * */


    public Observable<VideoDetailBean2> requestVideoDetailReplyList(String reply_id, String page, String size) {

        // Paged replies under one video comment.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("reply_id", reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVideoDetailReplyList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 查看投票详情
     * */

    public Observable<MyVoteBean> requestVoteInfo(String page, String size, String type) {
        // type filters the vote list, which is paged.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVoteInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 回复所有信息
     * */

    public Observable<VoteReplyListBean> requestVoteReplyList(String reply_id, String page, String size) {
        // Paged replies under one vote reply.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("reply_id", reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestVoteReplyList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
    /*
     * 查询当前支持的设备型号
     * */

    public Observable<DeviceTypeBean> requestappVersion() {
        // Session only.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.requestappVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 搜索广告位
     * */

    public Observable<SearchAdvertisementBean> searchAdvertisement() {
        String url = UrlConstants.SEARCH_ADVERTISEMENT_URL;
        Map<String, String> params = new TreeMap<>();
        // The features value is a fixed literal; no session.
        params.put("features", "WeldaBex");

        RequestSigner.getInstance().addSignedParams(params);
        return mApi.searchAdvertisement(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
     * 设置邮箱
     * */

    public Observable<UserCommBean> setEmail(String email, String country, String code) {
        // The email, country and code with the session. The url local is not used.
        Map<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("country", country);
        params.put("emailcode", code);
        params.put("sid", PreferenceUtil.getString("token", ""));

        String url = UrlConstants.SET_EMAIL_URL;
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.setEmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 功能调用统计功能
     * */
    public Observable<HttpResult<String>> statisticalFunction(String funcName, String funcMethod, String retentionTime) {
        Map<String, String> params = new TreeMap<>();
        // sid is optional. The serial number comes from MainFragmentAty, and retention_time is the
        // caller's string.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("func_name", funcName);
        params.put("func_method", funcMethod);
        params.put("retention_time", retentionTime);
        params.put("serial_number", MainFragmentAty.serialNumber);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.statisticalFunction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
    * bms上传日志
    * */

    public Observable<HttpResult<String>> upBmsLogFile(File file, String bmsDesc,Context c,UploadProgressListener listener) {
        // Shows a loading dialog on the given Context as soon as the method is called, before
        // subscription. This method does not dismiss it.
        DialogHelper.showLoadingDialog(c, 4);

        // The BMS name and version use the 7003/8003 and 30000/30001 fallbacks, sending the raw
        // values with their dots kept.
        String bms_name;
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue())) {
            bms_name = (WheelState.getInstance().getItems().get(7003)).getValue();
        } else {
            bms_name = (WheelState.getInstance().getItems().get(8003)).getValue();
        }
        String bms_version;
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            bms_version = (WheelState.getInstance().getItems().get(30000)).getValue();
        } else {
            bms_version = (WheelState.getInstance().getItems().get(30001)).getValue();
        }
        Map<String, String> params = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        // One temptime and one lang are computed here and reused in both the signed map and the
        // form parts, so the values sent match the values signed.
        String temptime = System.currentTimeMillis() / 1000 + "";
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", lang);
        params.put("temptime", temptime);
        params.put("key", "appbiaoshi");
        String model = Build.MODEL;
        String brand = Build.MANUFACTURER;
        String androidVersion = Build.VERSION.RELEASE;
        // phone_type joins model, manufacturer and Android release with commas, for example "Pixel
        // 7,Google,14".
        params.put("phone_type", model + "," + brand + "," + androidVersion);

        // Any value other than -1 is divided by 100 and formatted with two decimals, so 123
        // becomes "1.23". Locale.US keeps a dot as the separator where a device locale would use a
        // comma; -1 stays "-1".
        String versionNumber = MainFragmentAty.versionNumber + "";
        if (MainFragmentAty.versionNumber != -1) {
            float versionChange = MainFragmentAty.versionNumber / (float) 100;
            versionNumber = String.format(java.util.Locale.US, "%.2f", versionChange);
        }
        // The token is computed from the map alone (sid, apiversions, lang, temptime, key,
        // phone_type). The other form parts are not passed to signQuery.
        String token = RequestSigner.getInstance().signQuery(params);
        // A multipart form (as the app's other uploads send; a mixed body's parts reach no form
        // reader) carrying the plain fields, followed by the log file as the last part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("versionNumber", versionNumber)
                .addFormDataPart("serialNumber", MainFragmentAty.connectedSerialNumber)
                .addFormDataPart("filename", file.getName())
                .addFormDataPart("firmwareName", PreferenceUtil.getString("key_firmware_name", ""))
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("bmsTroubleDesc", bmsDesc)
                .addFormDataPart("bmsName", bms_name)
                .addFormDataPart("bmsVersion", bms_version)
                .addFormDataPart("bluetoothAddress", MainFragmentAty.bluetoothAddress)
                .addFormDataPart("apptype", "2")
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("phone_type", model + "," + brand + "," + androidVersion)
                .addFormDataPart("token", token);
        // The log file is streamed from disk as application/octet-stream when the request is
        // written, not read into memory here.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        // The part's filename is the absolute path, while the separate "filename" field carries
        // just file.getName().
        builder.addFormDataPart("file", file.getAbsolutePath(), fileBody);

        MultipartBody requestBody = builder.build();

        // The finished multipart body is wrapped with the listener, and that wrapper, not
        // requestBody, is what mApi sends.
        ProgressRequestBody body = new ProgressRequestBody(requestBody, listener);
        return mApi.upBmsLogFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
 * 故障上传
 * */

    public Observable<HttpResult<String>> upTroubleFile(File file, String troubleDesc, Context c, UploadProgressListener listener) {
        // Same setup as upBmsLogFile, including the undismissed loading dialog, but without
        // phone_type and with troubleDesc in place of bmsTroubleDesc.
        DialogHelper.showLoadingDialog(c, 4);

        String bms_name;
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue())) {
            bms_name = (WheelState.getInstance().getItems().get(7003)).getValue();
        } else {
            bms_name = (WheelState.getInstance().getItems().get(8003)).getValue();
        }
        String bms_version;
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            bms_version = (WheelState.getInstance().getItems().get(30000)).getValue();
        } else {
            bms_version = (WheelState.getInstance().getItems().get(30001)).getValue();
        }
        Map<String, String> params = new TreeMap<>();
        String lang = PreferenceUtil.getString("language", "zh_CN");
        String temptime = System.currentTimeMillis() / 1000 + "";
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", lang);
        params.put("temptime", temptime);
        params.put("key", "appbiaoshi");


        String versionNumber = MainFragmentAty.versionNumber + "";
        if (MainFragmentAty.versionNumber != -1) {
            float versionChange = MainFragmentAty.versionNumber / (float) 100;
            versionNumber = String.format(java.util.Locale.US, "%.2f", versionChange);
        }
        // The token covers the five map entries only: sid, apiversions, lang, temptime and key.
        String token = RequestSigner.getInstance().signQuery(params);
        // Unlike upBmsLogFile, the file part is declared with the media type multipart/form-data.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("versionNumber", versionNumber)
                .addFormDataPart("serialNumber", MainFragmentAty.connectedSerialNumber)
                .addFormDataPart("filename", file.getName())
                .addFormDataPart("firmwareName", PreferenceUtil.getString("key_firmware_name", ""))
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("bmsName", bms_name)
                .addFormDataPart("troubleDesc", troubleDesc)
                .addFormDataPart("bmsVersion", bms_version)
                .addFormDataPart("bluetoothAddress", MainFragmentAty.bluetoothAddress)
                .addFormDataPart("apptype", "2")
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", lang)
                .addFormDataPart("temptime", temptime)
                .addFormDataPart("token", token)
                .addFormDataPart("file", file.getAbsolutePath(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();

        // Sent through the troubleLog endpoint with progress reported to the listener.
        ProgressRequestBody body = new ProgressRequestBody(requestBody, listener);
        return mApi.troubleLog(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 同步别名信息
     * */

    public Observable<HttpResult<String>> updateAliasInfo(String registrationId, String alias_string) {
        // No session; it links a push RegistrationId to the alias string.
        String url = UrlConstants.UPDATE_ALIAS_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("RegistrationId", registrationId);
        params.put("alias", alias_string);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.updateAliasInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 新进度上传
     * */

    public Observable<UpdatePercentBean> updateBmsPercentV2(String updateVersion, String id, String percent, String bmspercent1, String bmspercent2) {

        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        String currentVersion = "";
        // currentVersion is built by splitting item 30000 on dots and joining the trimmed pieces,
        // so "2. 10" becomes "210". When item 30000 is empty the key is left out.
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            String[] split2 = (WheelState.getInstance().getItems().get(30000)).getValue().split("\\.");
            for (int i = 0; i < split2.length; i++) {
                currentVersion = currentVersion + split2[i].trim();
            }
            params.put("currentVersion", currentVersion);
        }

        params.put("updateVersion", updateVersion);
        // bmsName reads item 7003 with no fallback. Both BMS percentages and the overall percent
        // are passed through as given.
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);

        params.put("percent", percent);
        params.put("bmspercent1", bmspercent1);
        params.put("bmspercent2", bmspercent2);
        params.put("id", id);


        RequestSigner.getInstance().addSignedParams(params);

        return mApi.updateBmsPercentV2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 车进度上传
     * */

    public Observable<UpdatePercentBean> updateCarPercent(String bluetoothFirmwareName, String firmwareName, String firmwareVersion, String updateId, String percent) {


        Map<String, String> params = new TreeMap<>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            // sid is optional. bluetoothFirmwareName is sent as currentVersion, firmwareName as
            // updateVersion, and firmwareVersion as firmwareName.
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        params.put("currentVersion", bluetoothFirmwareName);
        params.put("updateVersion", firmwareName);
        params.put("firmwareName", firmwareVersion);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("percent", percent);
        // The update id is added only when non-empty, so an id can be omitted from a report.
        if (!TextUtils.isEmpty(updateId)) {
            params.put("id", updateId);
        }

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.updateCarPercent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 其余仪表进度上报
     * */

    public Observable<UpdatePercentBean> updateMeterPercentMeter(String updateVersion, String currentVersion, String instrumentName, String id, String percent) {
        // Meter progress report. The identity fields come from MainFragmentAty, and sid is added
        // last and only when a usable token is stored.
        Map<String, String> params = new TreeMap<>();

        params.put("updateVersion", updateVersion);
        params.put("currentVersion", currentVersion);
        params.put("instrumentName", instrumentName);
        params.put("deviceType", "Android");
        params.put("percent", percent);
        params.put("id", id);
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.updateMeterPercentMeter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /*
    * 故障上报
    * */


    public Observable<HttpResult<String>> uploadFaultLog(String filename, Map<String, String> map,
                                                       UploadProgressListener listener) {
        // Raw Map, with the device identity read from WheelState text items 4004, 6001 and 6002.
        // The "" prefix turns a null serial number into "null".
        Map params = new TreeMap<>();

        params.put("serialNumber", "" + WheelState.getInstance().getText(4004));
        params.put("filename", filename);
        params.put("firmwareName", WheelState.getInstance().getText(6001));
        params.put("versionNumber", WheelState.getInstance().getText(6002));
        // apptype "1" and an empty Bluetooth address are sent as literals here, unlike the other
        // log uploads.
        params.put("apptype", "1");
        params.put("bluetoothAddress", "");
        RequestSigner.getInstance().addSignedParams(params);
        // The signed params and the caller's map are both handed to buildMultipartRequest, which
        // produces the body that mApi sends.
        RequestBody body = RequestSigner.getInstance().buildMultipartRequest(params, map);

        // The progress wrapper goes around the built body so the listener sees the bytes of the
        // whole multipart request.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(body, listener);
        return mApi.diagnosisLog(progressRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
    * 视频评论
    * */


    public Observable<HttpResult<String>> userAddVideoComment(String video_id, String reply_id, String reply_user_id, String discuss_id, String content) {
        // Five caller ids and text, put unconditionally with the session.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("video_id", video_id);
        params.put("reply_id", reply_id);
        params.put("reply_user_id", reply_user_id);
        params.put("discuss_id", discuss_id);
        params.put("content", content);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.userAddVideoComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 添加投票
     * */

    public Observable<HttpResult<String>> userAddVoteComment2(String vote_id, String id, String userid, String typeId, String vote_content) {
        // typeId is sent as "discuss_id" and vote_content as "content".
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("vote_id", vote_id);
        params.put("id", id);
        params.put("userid", userid);
        params.put("discuss_id", typeId);
        params.put("content", vote_content);

        RequestSigner.getInstance().addSignedParams(params);

        return mApi.userAddVoteComment2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /*
     * 活动报名列表
     * */

    public Observable<EnrollementBean> userList(String activity_id, String page, String size, String type) {
        // Paging and type for an activity's sign-up list.
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));

        params.put("activity_id", activity_id);
        params.put("size", size);
        params.put("page", page);
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);

        return mApi.userList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    * 车辆图片信息
    * */

    public Observable<HttpResult<String>> vehicleImgInfo(String id) {
        Map<String, String> params = new TreeMap<>();
        // Only the optional sid is put. The id argument does not enter the map.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.vehicleImgInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /*
     * 车辆列表
     * */

    public Observable<VehicleListBean> vehicleList(String model, String status) {
        // No session; the model and status filters.
        Map<String, String> params = new TreeMap<>();
        params.put("model", model);
        params.put("status", status);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.vehicleList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 车辆列表2  精准匹配
     * */

    public Observable<AllVehiclesTwoBean2> vehicleList2(String model, String status) {
        // The same two filters sent to the vehicleList2 endpoint, parsed into AllVehiclesTwoBean2.
        Map<String, String> params = new TreeMap<>();
        params.put("model", model);
        params.put("status", status);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.vehicleList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 车辆列表2   精准匹配
     * */

    public Observable<AllVehiclesTwoBean2> vehicleList3(String firmwareName, String status, String model) {
        Map<String, String> params = new TreeMap<>();

        params.put("firmwareName", firmwareName);
        // Same endpoint as vehicleList2, plus firmwareName.
        params.put("model", model);
        params.put("status", status);
        RequestSigner.getInstance().addSignedParams(params);
        return mApi.vehicleList2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }
}
