/*
 * Builds and sends the app's server requests. Nearly every public method fills a TreeMap with
 * request fields, hands it to RequestSigner.addSignedParams, and passes it with a handler and a
 * positive/negative code pair to OkHttpUtil.postResponseExecute. Field values come from three
 * shared sources: keys read through PreferenceUtil (above all the session token, sent as sid),
 * static device fields on MainFragmentAty, and the item map of the WheelState singleton. A few
 * methods send without signing, a few pass Object-valued maps to the object variants or to a
 * Retrofit BmsService, and upImage posts a multipart upload on the OkHttpClient made in the
 * constructor. The class keeps no per-request state, so its methods can be called in any order on
 * the one instance from getInstance.
 */
package com.weldabex.dlc.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.BmsService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import unnamed.RequestSigner;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.MultipartBody;
import okhttp3.Callback;
import unnamed.DialogHelper;
import unnamed.BmsInfoItem;
import unnamed.WheelState;
import okhttp3.OkHttpClient;
import unnamed.UrlConstants;
import unnamed.Logger;
import okhttp3.MediaType;
import com.weldabex.dlc.util.StringUtil;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.weldabex.dlc.util.PreferenceUtil;
/*
 * 网络请求
 */
public class HttpParameterUtil {
    /**
     * Volatile so that a thread reading the field outside the lock in getInstance sees a fully
     * constructed instance, not just a published reference to one still being built.
     */
    private static volatile HttpParameterUtil mInstance;
    /**
     * Client used by upImage for its multipart upload. Its 30 s connect and 20 s read and write
     * timeouts apply to that upload, not to the requests routed through OkHttpUtil.
     */
    OkHttpClient imgOkHttpClent;
    /**
     * Zero-length array used only as the monitor for the lazy creation in getInstance; nothing is
     * ever stored in it.
     */
    private static final byte[] LOCKER = new byte[0];

    /**
     * Public, so code can still create extra instances, and each one builds its own OkHttpClient.
     * getInstance hands out a single shared one instead.
     */
    public HttpParameterUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        imgOkHttpClent = builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).build();
    }

    /**
     * Returns a new HashMap holding at most one entry rather than adding to an existing map. A
     * null value is dropped whatever the flag. An empty value is kept only when empty is true:
     * addParams("a", "", false) gives {} and addParams("a", "", true) gives {a=""}.
     */
    private Map<String, String> addParams(String key, String value, boolean empty) {
        Map<String, String> params = new HashMap<>();
        // value != null is tested first, so isEmpty is never called on null.
        if (value!=null && (!value.isEmpty() || empty)) {
            params.put(key, value);
        }
        return params;
    }


    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, made while holding LOCKER, stops two threads that both saw null from each
     * creating an instance.
     */
    public static HttpParameterUtil getInstance() {
        if (mInstance == null) {
            // Only the first calls, made before any instance exists, reach this lock.
            synchronized (LOCKER) {
                // Re-checked under the lock because another thread may have created the instance
                // between the outer test and taking the lock.
                if (mInstance == null) {
                    mInstance = new HttpParameterUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Reports an app operation given by type and content, together with the current device's
     * stored Bluetooth address and, when available, its firmware name and version. apptype is
     * always the fixed "2".
     */
    public void appoperate(String type, String content, String serialNumber, Handler loginHandler) {
        String url = UrlConstants.APP_OPERATE_URL;
        Map<String, String> params = new TreeMap<>();
        // sid is put even when no token is stored, and is then the default "".
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("type",type);
        params.put("content",content);
        params.put("apptype","2");
        params.put("serialNumber",serialNumber);
        // The preference key is used exactly as written, trailing space included. It has to match
        // the key under which the address was saved, or the default "" is sent.
        params.put("bluetoothAddress",PreferenceUtil.getString("key_bluetooth_Address ",""));
        // Reading the static field inside try means a null firmwareName makes isEmpty throw. The
        // empty catch swallows that, and firmwareName is simply left out. An empty name is left
        // out as well.
        try {
            String firmwareName = MainFragmentAty.firmwareName;
            if (!firmwareName.isEmpty()){
                params.put("firmwareName", firmwareName);
            }
        } catch (Exception e) {
        }
        // Any exception here is swallowed too, so the request is still sent, only without
        // versionNumber.
        try {
            String s = String.valueOf(MainFragmentAty.versionNumber);
            if (!s.isEmpty()) {
                int version = MainFragmentAty.versionNumber;
                // -1 is treated as no version. For example 12 is sent as "12", while -1 adds no
                // versionNumber key at all.
                if (version != -1) {
                    String versionNumb = String.valueOf(version);
                    params.put("versionNumber", versionNumb);
                }
            }
        } catch (Exception e) {
        }
        // Signing comes after every field, optional ones included, has been put. TreeMap keeps
        // keys sorted, so the order of the puts above does not change the map.
        RequestSigner.getInstance().addSignedParams(params);

        // The empty TreeMap in second position and the empty string in fourth position recur in
        // almost every call in this class. 437 and -437 are this request's code pair.
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(), params, "", loginHandler, 437, -437);

    }

    /**
     * 上传崩溃日志 (AppCrashHandler): the report under "text".
     */
    public void sendErrorToServer(Map<String, String> params, final Handler handler) {
        // The caller supplies the whole map, including the crash report text. No sid or other
        // field is added here.
        String url = UrlConstants.SEND_ERROR_URL;
        // The caller's own map object is signed and sent without being copied, so the caller
        // should not reuse or change it after this call.
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 469, -469);
    }

    //bms更换更新回调
    public void bmsUpdateFinish(String id,String elapsed_time,final Handler handler) {

        // Reports the end of a BMS update with the caller's id and elapsed_time. The code pair
        // 446/-446 is the same one that meterUpdateFinish uses.
        String url = UrlConstants.UPDATE_BMS_SUCCESS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // sid is added only when the stored token passes StringUtil.isNotStringNull. The token is
        // read once for the test and again for the put.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        // elapsed_time and id are put as given, null included, since TreeMap accepts null values.
        params.put("elapsed_time", elapsed_time);
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 446, -446);
    }

    /**
     * 获取电池设置
     *
     * @param handler
     */
    public void getBatteryConfig(final Handler handler) {
        // Sends the current serial number plus whatever the signer adds, with no sid.
        Map<String, String> params = new TreeMap<>();
        // Reads MainFragmentAty.currentSerialNumber at call time. If that field has not been set
        // yet, a null value goes into the map.
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        String url = UrlConstants.SET_USER_BMS_CONFIG_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 456, -456);
    }

    /**
     * 获取BMS文件名
     */
    public void getBmsFileName(final Handler handler) {
        // Identifies the device by MainFragmentAty.serialNumber and bluetoothAddress, not by
        // currentSerialNumber.
        Map<String, String> params = new TreeMap<String, String>();
        String url = UrlConstants.GET_BMS_FILENAME_URL;
        // These are static fields read at call time, so they must already describe the connected
        // device when this runs.
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        // firmwareName comes only from the stored key_firmware_name. When that is empty the key is
        // omitted; there is no fallback to MainFragmentAty.firmwareName here.
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 450, -450);

    }

    /**
     * 获取bms故障码
     */
    public void getBmstroublecode(final Handler handler) {
        // The map holds no sid and no device field, so the request carries only what
        // addSignedParams puts in.
        Map<String, String> params = new TreeMap<String, String>();
        String url = UrlConstants.BMS_TROUBLE_CODE_URL;
        // The signer is called on an empty map, which is why its output alone makes up the body.
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 453, -453);

    }

    /**
     * 获取三包信息
     *
     * @param carModelName
     * @param handler
     */
    public void getCarWarrantyMsg(String carModelName, final Handler handler) {
        // Warranty lookup. Although the parameter is called carModelName, it is sent under the key
        // serialNumber.
        Map<String, String> params = new TreeMap<String, String>();
        // The key is serialNumber even though the argument is a model name.
        params.put("serialNumber", carModelName);
        params.put("sid", PreferenceUtil.getString("token", ""));
        // firmwareName prefers the stored key_firmware_name and falls back to
        // MainFragmentAty.firmwareName only when the stored value is empty. For example, stored ""
        // and static "X1" sends "X1". A null static field is then put as a null value.
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }else{
            params.put("firmwareName", MainFragmentAty.firmwareName);
        }
        String url = UrlConstants.TOTAL_MILEAGE_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 458, -458);
    }

    /**
     * 更新到服务器
     *
     * @param handler
     */
    public void getDeviceInformation(String bluetoothAddress, String serialNumber, String firmwareName, String firmwareVersion, String submitForm, final Handler handler) {
        // Records device details on the server. All caller values are put as given, and a null
        // submitForm makes the equals test below throw before anything is sent.
        String url = UrlConstants.RECORD_SWAP_NEW_URL;
        Map<String, String> params = new TreeMap<String, String>();

        params.put("bluetoothAddress", bluetoothAddress);
        params.put("serialNumber", serialNumber);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        // sid here is a fixed literal, not the stored token, whatever the login state is.
        params.put("sid", "YOUR_DEVICE_INFO_SID");
        params.put("submitForm", submitForm);

        // submitForm must not be null, or equals throws. Only the exact text "1" adds bmsName and
        // bmsVersion.
        if (submitForm.equals("1") ){
            // bmsName is the value of WheelState item 7003, or of item 8003 when that value is
            // null or empty (TextUtils.isEmpty covers both). Both items must be present in the
            // map, because ArrayMap.get returns null for an absent key and the getValue call on it
            // would throw.
            String bmsName = !TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue()) ?
                    WheelState.getInstance().getItems().get(7003).getValue() :
                    WheelState.getInstance().getItems().get(8003).getValue();
            // The BMS version uses the same fallback, item 30000 first and then item 30001. The
            // chosen text goes through replace before it is stored.
            String versionNumber =  !TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())?
                    WheelState.getInstance().getItems().get(30000).getValue().replace("\\.","") :
                    WheelState.getInstance().getItems().get(30001).getValue().replace("\\.","");

            // bmsName and bmsVersion are present only on the "1" path; any other submitForm sends
            // neither.
            params.put("bmsName", bmsName);
            params.put("bmsVersion", versionNumber);
        }

        // Signing follows the optional BMS fields, so those are in the map when the signer runs.
        RequestSigner.getInstance().addSignedParams(params);
        new StringBuilder().append("submitForm: ").append(submitForm).append("bluetoothAddress: ").append(bluetoothAddress);
        // 513 and -513 are this request's code pair.
        OkHttpUtil.getInstance().postResponseExecute(
                url,
                new TreeMap<String, String>(),
                params,
                "",
                handler,
                513,
                -513);

    }

    /**
     * 获取升级文件
     * @param handler
     */
    public void getFileName(final Handler handler) {

        // Builds the same fields as getBmsFileName; only the URL and the code pair 449/-449
        // differ.
        Map<String, String> params = new TreeMap<String, String>();
        String url = UrlConstants.GET_FILENAME_URL;
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        // key_firmware_name is optional here as well, omitted when empty, with no static fallback.
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 449, -449);

    }

    /**
     * 首页选项卡
     *
     * @param handler
     */
    public void getTabSelect(final Handler handler) {
        // Home tab request carrying only sid.
        String url = UrlConstants.TAG_SELECT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // The token is put unconditionally, so with no stored token sid is the empty default
        // rather than absent.
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 438, -438);
    }

    // 获取服务器时间
    public void getTime(final Handler handler) {
        // Goes through getResponseExecute, not the POST path. It sends empty HashMaps, calls no
        // signer and adds no sid.
        String url = UrlConstants.TIME_URL;
        OkHttpUtil.getInstance().getResponseExecute(url, new HashMap<String, String>(),
                new HashMap<String, String>(), "", handler, 448, -448);

    }

    //车型选择
    public void getcarmode(final Handler handler) {
        // Sends only sid, put unconditionally, plus the signer's fields.
        String url = UrlConstants.MODEL_SELECT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 440, -440);
    }

    //仪表更新回调
    public void meterUpdateFinish(String id,String elapsed_time,final Handler handler) {

        // Mirrors bmsUpdateFinish field for field, with an optional sid, elapsed_time and id. Only
        // the URL differs; the code pair 446/-446 is shared.
        String url = UrlConstants.UPDATE_INSTRUMENT_SUCCESS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("elapsed_time", elapsed_time);
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 446, -446);
    }

    /**
     * 广告上传
     *
     * @param features
     * @param handler
     */
    public void postAD(String features, final Handler handler) {
        // Advertisement query driven by the caller's features string; no sid is added.
        String url = UrlConstants.SEARCH_ADVERTISEMENT_ALT_URL;

        Map<String, String> params = new TreeMap<String, String>();
        // searchAdvertisement sends the same key with a fixed value to a different URL and code
        // pair.
        params.put("features", features);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 433, -433);

    }

    /**
     * 上传是否锁车
     *
     * @param bluetoothAddress
     * @param handler
     */
    public void postApiMachineStatus(String bluetoothAddress, final Handler handler) {
        // Lock-status upload keyed by the given Bluetooth address.
        String url = UrlConstants.LOCK_STATUS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // sid is optional. The request is still sent without it when no usable token is stored.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("bluetoothAddress", bluetoothAddress);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 425, -425);

    }
    /**
     * 绑定手机号
     */
    public void postBindAccount(String country, String mobile, String mobilecode, final Handler handler) {
        // Phone binding. All three caller values and the stored token are put unconditionally.
        Map<String, String> params = new TreeMap<>();
        params.put("country", country);
        params.put("mobile", mobile);
        params.put("mobilecode", mobilecode);
        params.put("sid", PreferenceUtil.getString("token", ""));
        // type is the stored login_type, or "" when none was saved.
        params.put("type", PreferenceUtil.getString("login_type", ""));
        String url = UrlConstants.PHONE_BINDING_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 467, -467);
    }

    /**
     * 上传BMS文件名
     */
    public void postBmsFileName(String filename, final Handler handler) {
        // Same device fields as getBmsFileName plus the caller's filename, sent with code pair
        // 451/-451.
        Map<String, String> params = new TreeMap<String, String>();
        String url = UrlConstants.POST_BMS_FILENAME_URL;
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        // filename is put as given and may be null.
        params.put("filename", filename);
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 451, -451);
    }

    /**
     * bms故障上报
     */
    public void postBmstroublecode(String code, final Handler handler) {
        // Builds a BMS fault report from the given code plus BMS identity, firmware, version and,
        // when present, live readings.
        ArrayMap<Integer, BmsInfoItem> items = WheelState.getInstance().getItems();
        // Boxed key for the ArrayMap lookup; the 8003 fallback below autoboxes its literal in the
        // same way.
        Integer bmsNameKey = 7003;
        // Takes item 7003's value unless it is null or empty, else item 8003's. Both entries must
        // exist for getValue not to be called on null.
        String bmsName = !TextUtils.isEmpty(items.get(bmsNameKey).getValue()) ?
                WheelState.getInstance().getItems().get(bmsNameKey).getValue() :
                WheelState.getInstance().getItems().get(8003).getValue();
        Map<String, String> params = new TreeMap<String, String>();
        String url = UrlConstants.BMS_REPORT_TROUBLE_URL;
        params.put("code", code);
        // Uses currentSerialNumber, unlike the file-name methods, which use serialNumber.
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("bmsName", bmsName);
        // Always put, even when versionNumber is -1, which is then sent as "-1". appoperate
        // instead leaves that case out.
        params.put("versionNumber", String.valueOf(MainFragmentAty.versionNumber));
        params.put("firmwareName", PreferenceUtil.getString("key_firmware_name", ""));
        // bmsVersion prefers item 30000 and falls back to item 30001 when 30000's value is empty.
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            params.put("bmsVersion", WheelState.getInstance().getItems().get(30000).getValue().replace("\\.", ""));
        } else {
            params.put("bmsVersion", WheelState.getInstance().getItems().get(30001).getValue().replace("\\.", ""));
        }
        // The five live readings are added only when a DeviceBleBean is stored on MainFragmentAty.
        // Otherwise the report carries none of those keys.
        DeviceBleBean bean = MainFragmentAty.deviceBleBean;
        // The null test is made on the local copy taken just above.
        if (bean != null) {
            params.put("speed", bean.getSpeed());
            params.put("voltage", MainFragmentAty.deviceBleBean.getVoltage());
            params.put("electric_current", MainFragmentAty.deviceBleBean.getCurrent());
            params.put("Motherboardtemperature", MainFragmentAty.deviceBleBean.getElectricalTemperature());
            params.put("Motortemperature", MainFragmentAty.deviceBleBean.getTemperature());
        }
        RequestSigner.getInstance().addSignedParams(params);
        // Uses 456/-456, the same pair as getBatteryConfig.
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 456, -456);
    }

    /**
     * 注销账号
     */
    public void postCancelAccount(String country, String mobile, String mobilecode, String type,
                                  String email, String emailcode, final Handler handler) {
        // Account cancellation by phone or by email, depending on type.
        Map<String, String> params = new TreeMap<>();
        // The constant comes first, so a null type does not throw. Any type other than exactly
        // "mobile", null included, takes the email branch.
        if ("mobile".equals(type)) {
            params.put("country", country);
            params.put("mobile", mobile);
            params.put("mobilecode", mobilecode);
        } else {
            params.put("email", email);
            params.put("emailcode", emailcode);
        }
        // type itself is sent as given in both branches, so the server receives the value that
        // chose the branch.
        params.put("type", type);
        params.put("sid", PreferenceUtil.getString("token", ""));
        String url = UrlConstants.ACCOUNT_CANCEL_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 462, -462);
    }

    /**
     * 上传升级文件名
     */
    public void postFileName(String filename, final Handler handler) {
        // Same fields as postBmsFileName but a different URL and the code pair 452/-452.
        Map<String, String> params = new TreeMap<String, String>();
        String url = UrlConstants.POST_FILENAME_URL;
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("filename", filename);
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 452, -452);
    }

    /**
     * 根据经纬度获取国家
     */
    public void postGetCountry(String lng, String lat, final Handler handler) {
        // Country lookup from coordinates. It is sent unsigned: only lng and lat, with no sid and
        // no signer call.
        String url = UrlConstants.GET_COUNTRY_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("lng", lng);
        params.put("lat", lat);
        new StringBuilder().append("lng:").append(lng).append("  lat:").append(lat);
        // 426/-426 is this request's code pair.
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 426, -426);
    }

    /**
     * 上传电池设置
     */
    public void postBatteryConfig(Object batteryDown, final Handler handler) {
        // The map holds Object values, so direct is carried as whatever object the caller passes.
        // That is why the object variants of the signer and sender are used instead of the String
        // ones.
        Map<String, Object> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        // direct is put unchanged; converting it for sending is left to the object path.
        params.put("direct", batteryDown);
        String url = UrlConstants.USER_BMS_CONFIG_URL;
        // Called after both fields are in place so the signer sees the complete map.
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);
        OkHttpUtil.getInstance().postResponseExecuteByObject(url, new TreeMap<>(),
                params, "", handler, 457, -457);

    }
    /**
     * 上传电池设置
     */
    public void postBatteryConfig(final Object direct) {
        // Sends the same two fields as the handler overload, but through the Retrofit BmsService
        // from RDClient, with no handler.
        Map<String, Object> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        params.put("direct", direct);
        // Signs before the Retrofit call, as the handler overload does.
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);

        // enqueue is asynchronous, so this method returns before any reply. The onSuccess body is
        // empty, so a reply is received but nothing acts on it.
        RDClient.getService(BmsService.class,"1").postUserbmsconfig(params).enqueue(new RequestCallBack<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {

            }
        });


    }


    /**
     * Same as postBatteryConfig with a handler, except for ANALYSIS_BMS_URL and the code pair
     * 455/-455.
     */
    public void postBatteryInfo(Object direct, final Handler loginHandler) {
        Map<String, Object> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        params.put("direct", direct);


        // The URL is chosen after the map is filled; the order has no effect on the contents.
        String url = UrlConstants.ANALYSIS_BMS_URL;
        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);

        OkHttpUtil.getInstance().postResponseExecuteByObject(url, new TreeMap<>(),
                params, "", loginHandler, 455, -455);

    }

    /**
     * 上传电池信息
     */
    public void postBatteryInfo(final Object direct) {
        // Retrofit counterpart of the overload above, calling postAnalysisBms with an empty
        // onSuccess and no handler.
        Map<String, Object> params = new TreeMap<>();
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        params.put("direct", direct);

        RequestSigner.getInstance().addSignedObjectParamsAndReport(params);

        // Asynchronous; the reply is not passed anywhere.
        RDClient.getService(BmsService.class,"1").postAnalysisBms(params).enqueue(new RequestCallBack<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {

            }
        });

    }


    /**
     * 检测防盗开关
     *
     * @param loginHandler
     */
    public void requestShockSwitch(final Handler loginHandler) {
        // Anti-theft switch query that carries only sid.
        String url = UrlConstants.SHOCK_SWITCH_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 422, -422);

    }

    /**
     * 设置防盗开关
     *
     * @param loginHandler
     */
    public void requestShockSwitch(String shock, final Handler loginHandler) {
        // Setter form of the query above. It uses the same URL and code pair 422/-422 and differs
        // only by the shock field, so the handler sees both requests under the same codes.
        String url = UrlConstants.SHOCK_SWITCH_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // shock is put as given, null included.
        params.put("shock", shock);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 422, -422);

    }

    /**
     * 获取设备配置列表
     *
     * @param loginHandler
     */
    public void postMachineConfigList(final Handler loginHandler) {
        // Device configuration list for the current serial number.
        String url = UrlConstants.LIGHTING_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // sid is optional and added only when a usable token is stored.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
                params.put("sid", PreferenceUtil.getString("token", ""));
            }

        // currentSerialNumber is put even when it is still null.
        params.put("serialNumber", MainFragmentAty.currentSerialNumber);
        RequestSigner.getInstance().addSignedParams(params);
            OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 424, -424);
    }

    /**
     * 推送device id到服务器
     *
     * @param equipmentId
     * @param loginHandler
     */
    public void postModifySerial(String equipmentId, String serialNumber, String id, final Handler loginHandler) {
        // Sends the equipment id, serial number and record id, plus the Bluetooth address from
        // preferences rather than from MainFragmentAty.
        String url = UrlConstants.POST_MODIFY_SERIAL_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("equipmentId", equipmentId);
        params.put("serialNumber", serialNumber);
        // The same space-suffixed preference key as in appoperate; it must match the key the
        // address is saved under.
        params.put("bluetoothAddress", PreferenceUtil.getString("key_bluetooth_Address ",""));
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 442, -442);
    }

    /**
     * 上传锁车状态
     *
     * @param serialNumber
     * @param status
     * @param loginHandler
     */
    public void postReportlockstatus(String serialNumber, String status, final Handler loginHandler) {
        // Lock status report for the given serial number.
        String url = UrlConstants.REPORT_LOCK_STATUS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // When a usable token is stored it wins. Only otherwise does sid fall back to one of two
        // fixed literals.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        } else {
            // The fallback is picked by testing whether the URL constant contains the host literal
            // shown: the first literal when it does, the second when it does not.
            if (url.contains("http://203.0.113.10")) {
                params.put("sid", "YOUR_TEST_SERVER_SID");
            } else {
                params.put("sid", "YOUR_SERVER_SID");
            }
        }
        // The sid comes from storage, not from an argument.
        params.put("serialNumber", serialNumber);
        // status is put as given.
        params.put("status", status);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 428, -428);
    }

    /**
     * 注销账号获取验证码
     */
    public void postSMS(String email, final Handler loginHandler) {
        // Requests an email code for account cancellation. Only the email is sent; no sid is
        // added.
        Map<String, String> params = new TreeMap<>();
        params.put("email", email);
        String url = UrlConstants.SEND_EMAIL_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 461, -461);
    }

    /**
     * 获取注销账号验证码
     */
    public void postSMSForCancelAccount(String mobile, String country, final Handler loginHandler) {
        // Phone variant of postSMS: mobile and country, with no sid.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("country", country);
        String url = UrlConstants.SEND_MOBILE_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 460, -460);
    }

    /**
     * 账号页面显示用户信息
     */
    public void postScreenuser(String size, String page, final Handler loginHandler) {
        // Paged user list. Note the parameter order: size comes first and page second.
        String url = UrlConstants.GET_SCREEN_USER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // page and size are put as the caller's strings, with no parsing or range check.
        params.put("page", page);
        params.put("size", size);
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 435, -435);
    }

    /**
     * 故障码上报
     *
     * @param handler
     */
    public void postTroubleCodes(Handler handler) {
        // Carries no fault data of its own, only an optional sid and the signer's fields.
        String url = UrlConstants.TROUBLE_CODE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 429, -429);
    }

    //上传经纬度
    public void postUploadLatLng(String lng, String lat, String loginDeviceId,
                                 final Handler locationHandler) {

        // Location upload with an optional sid.
        String url = UrlConstants.REPORT_LOCATION_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("lng", lng);
        params.put("lat", lat);
        // loginDeviceId is sent under the key serialNumber.
        params.put("serialNumber", loginDeviceId);// 设备号
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", locationHandler, 427, -427);
    }

    /**
     * Fault report in which every reading is passed in as text by the caller. postBmstroublecode
     * instead reads the values from MainFragmentAty.deviceBleBean.
     */
    public void postUploadTrouble(String serialNumber, String code, String speed, String voltage, String electric_current,
                                  String Motherboardtemperature, String Motortemperature, String firmwareName, String versionNumber, final Handler locationHandler){
        // The URL constant is read first; everything that follows only fills the map.
        String url = UrlConstants.NEW_REPORT_TROUBLE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // With no usable token stored, sid falls back to a fixed literal, so the key is always
        // present.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }else {
            params.put("sid", "YOUR_TROUBLE_REPORT_SID");
        }
        // The readings are put as given; a null value stays null in the map.
        params.put("speed",speed);
        params.put("voltage",voltage);
        params.put("electric_current",electric_current);
        params.put("Motherboardtemperature",Motherboardtemperature);
        params.put("Motortemperature",Motortemperature);
        // Bluetooth address from preferences, under the space-suffixed key used in appoperate.
        params.put("bluetoothAddress",PreferenceUtil.getString("key_bluetooth_Address ",""));
        params.put("versionNumber",versionNumber);
        params.put("firmwareName", firmwareName);
        params.put("serialNumber", serialNumber);
        params.put("code", code);
        RequestSigner.getInstance().addSignedParams(params);

        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", locationHandler, 430, -430);
    }

    /**
     * 上传电压
     */
    public void postVoltage(String voltage,final Handler handler) {
        // Voltage upload that combines the caller's voltage with static device fields and the
        // stored token.
        Map<String, String> params = new TreeMap<String, String>();
        params.put("voltage", voltage);
        params.put("serialNumber",MainFragmentAty.currentSerialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        // Put even when versionNumber is -1, which is sent as "-1".
        params.put("versionNumber", String.valueOf(MainFragmentAty.versionNumber));
        params.put("sid",PreferenceUtil.getString("token",""));
        // The same firmwareName fallback as getCarWarrantyMsg: the stored name first, then the
        // static field when the stored one is empty.
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }else {
            params.put("firmwareName", MainFragmentAty.firmwareName);
        }
        String url = UrlConstants.POST_VOLTAGE_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String,String>(),
                params, "", handler, 459, -459);

    }
    //校验固件
    public void postfirmwareDiscord(String macAddress, String firmwareName, final Handler locationHandler){
        // Firmware check that sends only the given address and firmware name, with no sid.
        Map<String, String> params = new TreeMap<String, String>();
        params.put("bluetoothAddress",macAddress);
        params.put("firmwareName",firmwareName);
        RequestSigner.getInstance().addSignedParams(params);
        // The first argument is the literal "firmwareDiscord", not a UrlConstants entry.
        OkHttpUtil.getInstance().postResponseExecute("firmwareDiscord", new TreeMap<String, String>(),
                params, "", locationHandler, 439, -439);
    }

    /**
     * 端子端口获取设备序列号
     *
     * @param deviceType
     * @param macAddress
     * @param firmwareName
     * @param loginHandler
     */
    public void postgenerateSerial(String deviceType, String macAddress, String firmwareName, final Handler loginHandler) {
        // Requests a serial number for the device at macAddress. Only bluetoothAddress and
        // firmwareName go into the map.
        String url = UrlConstants.GENERATE_SERIAL_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("bluetoothAddress",macAddress);
        params.put("firmwareName",firmwareName);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 436, -436);
    }

    /**
     * 给普通账号设置显示用户信息
     */
    public void postscreen(String id, String status, final Handler loginHandler) {
        // Sets the display status for a user; the id argument is sent under the key userid.
        String url = UrlConstants.SCREEN_USER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("status", status);
        // Key name userid, matching requestCare and requestCancelCare.
        params.put("userid", id);
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 434, -434);
    }

    //websocket成功 携带设备信息
    public void postwebsocketstatus(String carModel, String serialNumber, String macAddress, String firmwareName, String versionNumber, final Handler locationHandler) {
        // Reports device details once the websocket connects. All five values are put as given,
        // with no sid.
        String url = UrlConstants.WEBSOCKET_STATUS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("serialNumber",serialNumber);
        params.put("bluetoothAddress",macAddress);
        params.put("firmwareName",firmwareName);     //固件型号
        params.put("carModel",carModel);
        params.put("versionNumber",versionNumber);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", locationHandler, 441, -441);
    }

    /**
     * 评论或文章详情
     *
     * @param fid
     * @param handler
     */
    public void req(String fid, final Handler handler) {
        // Builds exactly what requestMovingInfo builds (URL, sid, comment_id and code pair
        // 138/-138), so the handler cannot tell the two apart by code.
        String url = UrlConstants.COMMENT_DETAIL_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 138, -138);
    }

    /**
     * 添加金币
     *
     * @param handler
     */
    public void requestAddGold(final Handler handler) {
        // Sends only sid to the add-gold endpoint, with code pair 408/-408.
        String url = UrlConstants.ADD_GOLD_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 408, -408);
    }

    /**
     * 点赞
     *
     * @param fid
     * @param handler
     */
    public void requestAgree(String fid, final Handler handler) {
        // Like: fid is sent as comment_id with the stored token.
        String url = UrlConstants.ADD_LIKE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 137, -137);
    }

    /**
     * 检测bms最新版本
     */
    public void requestBmsVersionInfo(String versionNumber, final Handler handler) {
        // BMS version lookup keyed by item 7003's value and the given version.
        String url = UrlConstants.BMS_VERSION_INFO_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // Item 7003 only, with no fallback to item 8003, unlike postBmstroublecode and upImage.
        // The entry must exist.
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());
        params.put("versionNumber", versionNumber);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 447, -447);

    }
    /**
     * 取消点赞
     *
     * @param fid
     * @param handler
     */
    public void requestCancelAgree(String fid, final Handler handler) {
        // Unlike: same fields as requestAgree, with a different URL and the code pair 151/-151.
        String url = UrlConstants.DEL_LIKE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 151, -151);
    }

    /**
     * 取消关注
     *
     * @param userid
     * @param handler
     */
    public void requestCancelCare(String userid, final Handler handler) {
        // Unfollow: userid plus sid, with code pair 149/-149.
        String url = UrlConstants.DEL_FOLLOW_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", userid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 149, -149);
    }

    /**
     * 取消收藏
     *
     * @param moving_id
     * @param handler
     */
    public void requestCancelCollect(String moving_id, final Handler handler) {
        // Removes a favourite. moving_id is sent under the key comment_id.
        String url = UrlConstants.DEL_COLLECT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // The key is comment_id, as in requestCollect, so both calls refer to the same id.
        params.put("comment_id", moving_id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 150, -150);
    }

    /**
     * 关注
     *
     * @param userid
     * @param handler
     */
    public void requestCare(String userid, final Handler handler) {
        // Follow: same fields as requestCancelCare, with a different URL and the code pair
        // 135/-135.
        String url = UrlConstants.ADD_FOLLOW_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", userid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 135, -135);
    }

    /**
     * 我关注的动态列表
     *
     * @param page
     * @param size
     * @param handler
     */
    public void requestCareMovingList(String  page, String size, final Handler handler) {
        // Feed of followed users, paged by the caller's page and size strings.
        String url = UrlConstants.COMMENT_FOLLOW_LIST_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 141, -141);
    }

    /**
     * 查看粉丝或关注列表
     *
     * @param method
     * @param page
     * @param limit
     * @param handler
     */
    public void requestCaredFollow(String method, String page, String limit, final Handler handler) {
        // Fans or follows list through the shared MEMBER_URL, where the method field selects the
        // action.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        params.put("page", page);
        // The limit argument goes under pagelimit, the same key that requestCoinInfo uses.
        params.put("pagelimit", limit);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 178, -178);
    }

    /**
     * 检测bms版本更新
     */
    public void requestCheckBmsVersion(final Handler handler) {
        // Asks whether a newer BMS version exists for the connected battery.
        String url = UrlConstants.UPDATE_BMS_URL;
        Map<String, String> params = new TreeMap<>();
        // currentVersion is added only when item 30000 is non-empty; otherwise the key is absent.
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            new StringBuilder().append("updateBmsPercent: ").append(WheelState.getInstance().getItems().get(30000).getValue());
            String versionNumber = WheelState.getInstance().getItems().get(30000).getValue().replace("\\.","");
            params.put("currentVersion", versionNumber);
        }

        params.put("mobile_type", "android");
        params.put("serialNumber",MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        // sid is gated on the logined flag, not on the token check used by many other methods, so
        // a stored token is not sent while logined is false.
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        // bmsName is item 7003's value with no fallback; that entry must exist.
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(),
                params, "", handler, 445, -445);
    }

    /**
     * 校验设备
     *
     * @param serialNumber 设备号
     * @param country      国家
     * @param equipKey     校验值
     * @param handler      返回码
     */
    public void requestCheckEquipment(String serialNumber, String country,
                                      String firmwareName, String equipKey,String firmwareVersion,
                                      String bluetoothAddress,final Handler handler) {
        // Device check whose endpoint depends on the login state.
        String url = UrlConstants.CHECK_URL;
        // The logined flag picks the URL, and is read again below to decide on sid. True means
        // CHECK_URL with sid; false means NOLOGIN_CHECK_URL without it.
        if (!PreferenceUtil.getBoolean("logined", false)) {
            url = UrlConstants.NOLOGIN_CHECK_URL;
        }
        Map<String, String> params = new TreeMap<>();
        // Separate read of the same flag, so a change between the two reads could mix the URL of
        // one state with the sid of the other.
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }

        params.put("serialNumber", serialNumber);
        // The country value goes under the key contry exactly as written, the same key that
        // requestDecodeEquipment uses.
        params.put("contry", country);
        params.put("equipKey", equipKey);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        params.put("bluetoothAddress", bluetoothAddress);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(),
                params, "", handler, 416, -416);



    }

    /**
     * 检查服务器应用是否是最新版本
     *
     * @param loginHandler
     */
    public void requestCheckVersion(String versionCheck,String deviceType,
                                    final Handler loginHandler) {
        // Logged-out app version check, with no sid. The logged-in counterpart is
        // requestCheckVersionNewLogin.
        String url = UrlConstants.NEW_CHECK_VERSION_NOLOGIN_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("currentVersion", versionCheck);
        // deviceType is sent under the key bluetooth, and useRange is the fixed "4".
        params.put("bluetooth", deviceType);
        params.put("useRange", "4");
        params.put("mobile_type", "android");
        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 417, -417);
    }

    /**
     * 检查固件是否可升级
     *
     * @param loginHandler
     */
    public void requestCheckVersionBefore(String firmwareName,
                                          final Handler loginHandler) {
        // Asks whether the given firmware can be upgraded. firmwareName is the only caller field.
        String url = UrlConstants.CHECK_VERSION_BEFORE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("firmwareName", firmwareName);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 431, -431);

    }

    /**
     * 检查服务器应用是否是最新版本
     *
     * @param loginHandler
     */
    public void requestCheckVersionNewLogin(String versionCheck,String deviceType,
                                            final Handler loginHandler) {
        // Same fields as requestCheckVersion plus sid, always put, sent to the logged-in URL with
        // code pair 432/-432.
        String url = UrlConstants.NEW_CHECK_VERSION_LOGIN_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("currentVersion", versionCheck);
        params.put("bluetooth", deviceType);
        params.put("useRange", "4");
        params.put("mobile_type", "android");  //安卓
        params.put("sid", PreferenceUtil.getString("token", ""));

        String name = PreferenceUtil.getString("key_firmware_name", "");
        if (!name.isEmpty()){
            params.put("firmwareName", name);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 432, -432);
    }

    /**
     * 关闭连接
     *
     * @param serialNumber
     * @param loginHandler
     */
    public void requestCloseConnect(String serialNumber, String singlemileage, final Handler loginHandler) {
        // Closes the connection record for serialNumber.
        String url = UrlConstants.CLOSE_CONNECT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("serialNumber", serialNumber);
        // singlemileage is sent under the plain key mileage.
        params.put("mileage", singlemileage);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 412, -412);
    }

    /**
     * 获取金币（DLC币）记录
     *
     * @param method
     * @param page
     * @param limit
     * @param handler
     */
    public void requestCoinInfo(String method, String page, String limit, final Handler handler) {
        // Same fields as requestCaredFollow; only the code pair 155/-155 differs, and the method
        // value picks the record type.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        params.put("page", page);
        params.put("pagelimit", limit);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 155, -155);
    }

    /**
     * 收藏动态
     *
     * @param fid
     * @param handler
     */
    public void requestCollect(String fid, final Handler handler) {
        // Adds a favourite: fid is sent as comment_id, with code pair 136/-136.
        String url = UrlConstants.ADD_COLLECT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 136, -136);
    }

    /**
     * 查看未读点赞或评论消息数量
     *
     * @param handler
     */
    public void requestCommentAgreeCount(final Handler handler) {
        // Unread like/comment count, carrying only sid.
        String url = UrlConstants.COMMENT_MESSAGE_COUNT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 180, -180);
    }

    /**
     * 连接设备
     *
     * @param singlemileage    设备里程数
     * @param firmwareName     型号
     * @param serialNumber     设备号
     * @param bluetoothAddress 蓝牙地址
     * @param loginHandler
     */
    public void requestConnectEquipment(String singlemileage, String firmwareName, String firmwareVersion, String serialNumber, String bluetoothAddress,
                                        String mileage, final Handler loginHandler) {
        // Connection record carrying both mileage figures plus the firmware and address details.
        String url = UrlConstants.CONNECT_EQUIPMENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("singlemileage", singlemileage);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        params.put("serialNumber", serialNumber);
        params.put("bluetoothAddress", bluetoothAddress);
        // singlemileage and mileage are two separate keys, each holding its own argument.
        params.put("mileage", mileage);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 411, -411);
    }

    /**
     * 继续定位（续程）
     *
     * @param lastRouteId
     * @param loginHandler
     */
    public void requestContinueDecode(String lastRouteId, final Handler loginHandler) {
        // Resumes a route.
        String url = UrlConstants.CONTINUE_DECODE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // lastRouteId is sent under the key id.
        params.put("id", lastRouteId);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 421, -421);
    }

    /**
     * 获取国家信息
     *
     * @param loginHandler
     */
    public void requestCountryInfo(final Handler loginHandler) {
        // Country list with no sid; the signer runs on an empty map.
        String url = UrlConstants.COUNTRY_URL;
        Map<String, String> params = new TreeMap<String, String>();
        RequestSigner.getInstance().addSignedParams(params);
        // startParams is only an empty map, the same as the inline empty TreeMap used elsewhere.
        Map<String, String> startParams = new TreeMap<String, String>();
        OkHttpUtil.getInstance().postResponseExecute(url, startParams,
                params, "", loginHandler, 130, -130);
    }

    //获取限速
    public void requestCurrentSpeedLimit(double currentLng, double currentLat, String loginDeviceId, String firmwareName, String macAddress, final Handler locationHandler) {
        // Speed-limit lookup for a position and device.
        String url = UrlConstants.COUNTRY_SPEED_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // The doubles become text through string concatenation: 22.5 becomes "22.5" and 0 becomes
        // "0.0". lat takes currentLat even though that is the second parameter.
        params.put("lat", currentLat + "");
        params.put("lng", currentLng + "");
        params.put("serialNumber", loginDeviceId);// 设备号
        params.put("firmwareName", firmwareName);// 设备类型
        params.put("bluetoothAddress", macAddress);// 蓝牙地址
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", locationHandler, 443, -443);
    }

    /**
     * 查询设备信息
     *
     * @param serialNumber
     * @param country
     * @param equipKey
     * @param loginHandler
     */
    public void requestDecodeEquipment(String serialNumber, String country,String equipKey,
                                       String firmwareName,String firmwareVersion,
                                       String bluetoothAddress,final Handler loginHandler) {
        // Device decode request that follows the same login split as requestCheckEquipment, with
        // DECODE_URL or NOLOGIN_DECODE_URL.
        String url = UrlConstants.DECODE_URL;
        if (!PreferenceUtil.getBoolean("logined", false)) {
            url = UrlConstants.NOLOGIN_DECODE_URL;
        }
        Map<String, String> params = new TreeMap<String, String>();
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", serialNumber);
        // The key is contry here too.
        params.put("contry", country);
        params.put("equipKey", equipKey);
        params.put("firmwareName", firmwareName);
        params.put("firmwareVersion", firmwareVersion);
        params.put("bluetoothAddress", bluetoothAddress);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 414, -414);
    }

    /**
     * 删除评论动态
     *
     * @param fid
     * @param handler
     */
    public void requestDeleteMoving(String fid, final Handler handler) {
        // Deletes a post or comment, sending fid as comment_id with code pair 153/-153.
        String url = UrlConstants.COMMENT_DEL_URL;
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(),
                params, "", handler, 153, -153);
    }

    /**
     * 删除骑乘路线
     *
     * @param routeId 路线id
     */
    public void requestDeleteRoute(String routeId, final Handler myRouteHandler) {
        // Deletes a riding route by routeId, with code pair 407/-407.
        String url = UrlConstants.DELETE_ROUTE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("routeId", routeId);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", myRouteHandler, 407, -407);
    }

    /**
     * 邮箱获取验证码
     *
     * @param isReset
     * @param email
     * @param handler
     */
    public void requestEmailAuthcode(String isReset, String email, String captcha, String ckey, String country, final Handler handler) {
        // Email code request. The values are put as given, with no sid, and isReset goes under
        // is_reset.
        String url = UrlConstants.SEND_EMAIL_CODE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("is_reset", isReset);
        params.put("captcha", captcha);
        params.put("ckey", ckey);
        params.put("email", email);//邮箱号
        params.put("country", country);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 124, -124);
    }


    /**
     * 更新骑乘路线
     *
     * @param position
     * @param mileage
     * @param routeId
     * @param handler
     */
    public void requestEndRoute(String position, String mileage, String routeId,String endLocation, final Handler handler) {
        // Ends a route. The position, mileage, routeId and endLocation strings are passed through
        // unchanged.
        String url = UrlConstants.STOP_ROUTE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("position", position);
        params.put("routeId", routeId);
        params.put("mileage", mileage);
        params.put("endLocation", endLocation);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 403, -403);
    }

    /**
     * 获取达人列表
     *
     * @param page
     * @param size
     * @param handler
     */
    public void requestEssenceMovingList(String page, String size, final Handler handler) {
        // Featured-user list, paged by the caller's strings.
        String url = UrlConstants.COMMENT_GREAT_LIST_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 133, -133);
    }


    /**
     * 发现主界面请求数据
     *
     * @param longitude
     * @param latitude
     * @param handler
     */
    public void requestFindMainInfo(String longitude, String latitude, final Handler handler) {
        // Home data of the discover page, with optional coordinates.
        String url = UrlConstants.FIND_INDEX_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // A coordinate is omitted when it is null or exactly "0.0". Since the test is an exact
        // string comparison, "0" or "0.00" would still be sent.
        if (longitude != null && !("0.0").equals(longitude)) {
            params.put("longitude", longitude);
        }
        if (latitude != null && !("0.0").equals(latitude)) {
            params.put("latitude", latitude);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 172, -172);
    }

    /**
     * 发现里程排行榜
     *
     * @param rankType  排行类型
     * @param page
     * @param pageLimit
     * @param handler
     */
    public void requestFindRank(int rankType, int page, int pageLimit, final Handler handler) {
        // Ranking request; the three ints are turned into strings.
        String url = UrlConstants.FIND_RANK_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // String.valueOf, so rankType 2 is sent as "2", and page and limit likewise.
        params.put("type", String.valueOf(rankType));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(pageLimit));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 174, -174);
    }

    /**
     * Posts unsigned to the absolute URL written inline rather than to a UrlConstants entry. key
     * and trackName come from the caller, and trackName fills both name and desc.
     */
    public void requestGDServiceId(String key, String trackName, String tggid, final Handler handler) {
        Map<String, String> params = new TreeMap<String, String>();
        params.put("key", key);
        params.put("name", trackName);
        params.put("desc", trackName);
        // No RequestSigner call is made, so only the three fields are sent.
        OkHttpUtil.getInstance().postResponseExecute("https://tsapi.amap.com/v1/track/service/add",
                new TreeMap<String, String>(),
                params,
                "", handler, 175, -175);
    }

    //谷歌反地址解析接口
    public void requestGoogleAddress(String lat, String lng, final Handler responseHandler) {

        // lat and lng are concatenated into the query string in that order, lat first and
        // separated by a comma, before the whole string passes through UrlConstants.server.
        String url = UrlConstants.server("https://maps.google.com/maps/api/geocode/json?latlng=" + lat + "," + lng +
                "&sensor=false&key=YOUR_GOOGLE_MAPS_API_KEY");

        Map<String, String> params = new TreeMap<String, String>();
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", responseHandler, 409, -409);
    }

    /**
     * 验证码获取
     *
     * @param handler
     */
    public void requestImgAuthcode(final Handler handler,String phone) {
        // Image captcha request for the given phone number, with no sid.
        String url = UrlConstants.IMAGE_CODE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("phone", phone);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 106, -106);
    }

    /**
     * 评论中上传图片 或评论中上传路线文件
     *
     * @param filename
     * @param handler
     */
    public void requestImgUpload(String filename, final Handler handler) {
        // Comment upload. Only the file name text is sent; no file bytes are attached here, unlike
        // upImage.
        String url = UrlConstants.COMMENT_UPLOAD_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // The key is files even though the value is a single name string.
        params.put("files", filename);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 148, -148);
    }

    /**
     * 签到
     *
     * @param method
     * @param handler
     */
    public void requestIsSign(String method, final Handler handler) {
        // Same fields as requestSign, but with the code pair 152/-152 where requestSign uses
        // 154/-154.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 152, -152);
    }

    /**
     * 查看最新动态列表
     *
     * @param page
     * @param size
     * @param topicFlag 搜索关键字
     * @param handler
     */
    public void requestLastMovingList(String page, String size, String topicFlag, final Handler handler) {
        // Latest posts list with an optional search key.
        String url = UrlConstants.COMMENT_NEW_LIST_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        // search_key is added only when topicFlag is not null or empty by StringUtil.isStringNull.
        // topicFlag is also passed in the fourth argument, where most calls pass "".
        if (!StringUtil.isStringNull(topicFlag)) {
            params.put("search_key", topicFlag);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, topicFlag, handler, 140, -140);
    }

    /**
     * 获取最新版本
     *
     * @param loginHandler
     */
    public void requestLastVersion(final Handler loginHandler) {
        // Latest version lookup that carries only sid.
        String url = UrlConstants.VERSIONS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 185, -185);

    }

    /**
     * 登录
     *
     * @param email
     * @param mobile
     * @param password
     * @param country
     * @param type
     * @param cancelStatus
     * @param registrationId
     * @param loginHandler
     */
    public void requestLogin(String email, String mobile, String password,
                             String country, String type, String cancelStatus,
                             String registrationId,
                             final Handler loginHandler) {
        // Login using the caller's credentials together with the push registration id.
        String url = UrlConstants.LOGIN_URL;

        Map<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("country", country);
        // The key is RegistrationId with a capital R, the same as in updateAliasInfo.
        params.put("RegistrationId", registrationId);
        params.put("type", type);

        // cancel_status is added only for a non-empty cancelStatus. The other login fields are put even
        // when null, which TreeMap accepts as values.
        if (!TextUtils.isEmpty(cancelStatus)) {
            params.put("cancel_status",  cancelStatus);
        }
        // Signed after the optional cancel_status, so that field is in the map when the signer
        // runs.
        RequestSigner.getInstance().addSignedParams(params);

        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 102, -102);

    }

    /**
     * 仪表升级
     *
     * @param currentVersion
     * @param updateVersion
     * @param firmwarename
     * @param loginHandler
     */
    public void requestMeterUpdate(String currentVersion, String updateVersion, String firmwarename, final Handler loginHandler) {
        // Requests a meter (instrument) update.
        String url = UrlConstants.UPDATE_INSTRUMENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }

        params.put("deviceType","Android");
        params.put("currentVersion",currentVersion);
        // The updateVersion argument is sent as instrumentName.
        params.put("instrumentName",updateVersion);
        params.put("firmwareName",firmwarename);
        // The serial number comes from preferences under the space-suffixed key shown, not from
        // MainFragmentAty.
        params.put("serialNumber",PreferenceUtil.getString("key_sn ",""));
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);

        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 470, -470);
    }

    /**
     * 修改密码
     *
     * @param oldPassword
     * @param newPassword
     * @param handler
     */
    public void requestModifyPsd(String oldPassword, String newPassword, final Handler handler) {
        // Password change through MEMBER_URL using the fixed method member.update.password.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", "member.update.password");
        params.put("old_password", oldPassword);
        params.put("new_password", newPassword);
        // newPassword fills both new_password and its confirmation, so they always match here. Any
        // check that the user typed the same value twice has to happen before this call.
        params.put("new_password_confirmation", newPassword);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 183, -183);
    }

    /**
     * 查看俱乐部动态列表和文章列表
     *
     * @param page
     * @param size
     * @param club_id
     * @param handler
     */
    public void requestMovingAndClubList(String page, String size, String club_id, final Handler handler) {
        // Shares the URL and the code pair 140/-140 with requestLastMovingList. It adds club_id
        // and never sends a search key.
        String url = UrlConstants.COMMENT_NEW_LIST_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        params.put("club_id", club_id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 140, -140);
    }

    /**
     * 查看评论详情
     *
     * @param comment_reply_id
     * @param handler
     */
    public void requestMovingInfo(String comment_reply_id, final Handler handler) {
        // Comment detail: comment_reply_id is sent as comment_id.
        String url = UrlConstants.COMMENT_DETAIL_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", comment_reply_id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 138, -138);
    }

    /**
     * 动态@搜索用户列表
     *
     * @param searchStr
     * @param handler
     */
    public void requestMovingSearch(String searchStr, final Handler handler) {
        // User search for @-mentions.
        String url = UrlConstants.COMMENT_SEARCH_USER_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("search_key", searchStr);
        RequestSigner.getInstance().addSignedParams(params);
        // searchStr is also passed in the fourth argument, the same position where
        // requestLastMovingList passes topicFlag.
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, searchStr, handler, 157, -157);
    }

    /**
     * 查看点赞消息列表
     *
     * @param page
     * @param size
     */
    public void requestMsgAgree(String page, String size, final Handler handler) {
        // Like-message list, paged by the caller's strings.
        String url = UrlConstants.COMMENT_LIKE_MESSAGE_LIST_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 181, -181);
    }

    /**
     * 查看官方消息或他人回复评论消息列表
     *
     * @param page
     * @param size
     * @param handler
     */
    public void requestMsgComment(String page, String size, final Handler handler) {
        // Reply and official message list, with code pair 179/-179.
        String url = UrlConstants.COMMENT_REPLY_MESSAGE_LIST_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 179, -179);

    }

    /**
     * 查看系统消息列表
     *
     * @param page
     * @param pagelimit
     * @param handler
     */
    public void requestMsgSystem(String page, String pagelimit, final Handler handler) {
        // System notices through MEMBER_URL using the fixed method member.notice.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        // pagelimit is sent under the key pagelist, as written.
        params.put("pagelist", pagelimit);
        params.put("method", "member.notice");
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 182, -182);
    }

    /**
     * 查看系统消息内容
     *
     * @param notice_id
     * @param handler
     */
    public void requestMsgSystemInfo(String notice_id, final Handler handler) {
        // Single notice by notice_id, using the fixed method member.notice.info.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("notice_id", notice_id);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", "member.notice.info");
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 184, 184);
    }

    /**
     * 查看我收藏的动态列表
     *
     * @param page
     * @param size
     * @param handler
     */
    public void requestMyCollectList(String page, String size, final Handler handler) {
        // Favourites list, paged by the caller's strings.
        String url = UrlConstants.COMMENT_COLLECT_LIST_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 134, -134);
    }

    /**
     * 获取绑定的车辆
     *
     * @param handler
     */
    public void requestMyEquipment(final Handler handler) {
        // Bound vehicles of the stored user, carrying only sid.
        String url = UrlConstants.MY_EQUIPMENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 410, -410);
    }

    /**
     * 发现>附近好友位置信息列表
     *
     * @param handler
     */
    public void requestNearFriend(String page, String pageLimit, String longitude, String latitude, String type, final Handler handler) {
        // Nearby friends; all six values are put as the caller's strings.
        String url = UrlConstants.FIND_NEARBY_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("page", page);
        params.put("limit", pageLimit);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("type", type);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 173, -173);
    }

    /**
     * 关于app设置接口
     *
     * @param handler
     */
    public void requestOtherCommonInfo(final Handler handler) {
        // App settings info, carrying only sid.
        String url = UrlConstants.SETTING_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 171, -171);
    }

    /**
     * 校验设备
     *
     * @param serialNumber 设备号
     * @param equipKey     校验值
     * @param loginHandler
     */
    public void requestPassEquipment(String serialNumber, String equipKey, final Handler loginHandler) {
        // Device pass check that follows the same login split as requestCheckEquipment, with
        // PASS_URL or NOLOGIN_PASS_URL.
        String url = UrlConstants.PASS_URL;
        if (!PreferenceUtil.getBoolean("logined", false)) {
            url = UrlConstants.NOLOGIN_PASS_URL;
        }
        Map<String, String> params = new TreeMap<String, String>();
        if (PreferenceUtil.getBoolean("logined", false)) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("serialNumber", serialNumber);
        params.put("equipKey", equipKey);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 415, -415);
    }

    /**
     * 查看用户动态列表和文章列表
     *
     * @param userid
     * @param page
     * @param size
     * @param handler
     */
    public void requestPersonalMoving(String userid, String page, String size, final Handler handler) {
        // A user's posts, paged and keyed by userid.
        String url = UrlConstants.COMMENT_PERSON_LIST_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("userid", userid);
        params.put("page", page);
        params.put("size", size);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 145, -145);
    }

    /**
     * 问题反馈接口
     *
     * @param id
     * @param content
     * @param type
     * @param qtype
     * @param handler
     */
    public void requestProblemReport(String id, String content, String type, String qtype,
                                     final Handler handler) {
        // Problem report. All four fields are put as given, with code pair 170/-170.
        String url = UrlConstants.QUESTION_REPORT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("id", id);
        params.put("content", content);
        params.put("type", type);
        params.put("qtype", qtype);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 170, -170);
    }

    /**
     * 发布动态--发送评论
     *
     * @param equipment_type 设备类型
     * @param tags           话题 Tag
     * @param content        评论内容
     * @param pic_path_group 图片地址
     * @param addr           地址
     * @param handler
     */
    public void requestPublishMoving(String equipment_type, String tags, String content,
                                     String pic_path_group, String videopathofimage, String addr, final Handler handler) {

        // Publishes a post. content and addr are always put, null included, while the four other
        // fields are optional.
        String url = UrlConstants.COMMENT_ADD_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("content", content);
        params.put("addr", addr);
        // Each optional field is added only when StringUtil.isStringNull is false for it;
        // equipment_type is sent as carModel.
        if (!StringUtil.isStringNull(equipment_type)) {
            params.put("carModel", equipment_type);
        }
        if (!StringUtil.isStringNull(tags)) {
            params.put("tag", tags);
        }
        if (!StringUtil.isStringNull(pic_path_group)) {
            params.put("imgs", pic_path_group);
        }
        if (!StringUtil.isStringNull(videopathofimage)) {
            params.put("video_img", videopathofimage);
        }
        // Logs the URL and the key set only, so field values such as content do not reach the log.
        Logger.debug("url --> " + url);
        Logger.debug("params --> " + params.keySet());
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 139, -139);
    }

    /**
     * 退出登录
     *
     * @param method
     * @param handler
     */
    public void requestQuitLogin(String method, final Handler handler) {
        // Logout through MEMBER_URL, where the caller supplies the method.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 189, -189);
    }

    /**
     * 记录骑乘路线
     *
     * @param position
     * @param handler
     */
    public void requestRecordRoute(String position, String routeId, final Handler handler) {
        // Adds a point to an existing route by routeId.
        String url = UrlConstants.RECORD_ROUTE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("position", position);
        params.put("routeId", routeId);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 402, -402);
    }

    /**
     * 注册
     *
     * @param account
     * @param code
     * @param country
     * @param password
     * @param isMobile    是否通过手机注册
     * @param registerHandler
     */
    public void requestRegister(String account, String code, String country, String password,
                                boolean isMobile, final Handler registerHandler) {
        // Registration by phone or by email. isMobile decides the URL, the fields and the code
        // pair.
        String url = UrlConstants.REGISTER_MOBILE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // Both flags start at 0, but each branch overwrites them, so 0 is never sent.
        int flag = 0;
        int flagMinus = 0;
        if (isMobile) {
            params.put("mobile", account);
            params.put("mobilecode", code);
            params.put("country", country);
            flag = 104;
            flagMinus = -104;
        } else {
            // Email path: the URL switches, country is forced to "+86" whatever the argument is,
            // and the codes become 123/-123. The phone path keeps the mobile URL and uses
            // 104/-104.
            url = UrlConstants.REGISTER_EMAIL_URL;
            params.put("country", "+86");
            params.put("email", account);
            params.put("emailcode", code);
            flag = 123;
            flagMinus = -123;
        }
        // password is common to both paths, so it is put after the branch.
        params.put("password", password);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", registerHandler, flag, flagMinus);
    }

    /**
     * 动态 评论界面的评论同时评论主楼
     * 发主楼评论 comment_reply_id 和 comment_id都不传
     *
     * @param comment_reply_id
     * @param comment_id
     * @param content
     * @param handler
     */
    public void requestReply(String comment_reply_id, String comment_id, String content,
                             final Handler handler) {
        // Adds a reply. For a top-level post both ids are passed empty and neither key is sent.
        String url = UrlConstants.COMMENT_ADD_REPLY_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        // The keys are crossed relative to the parameter names: the comment_reply_id argument goes
        // under comment_id, and the comment_id argument under comment_reply_id. Callers must pass
        // them in that order.
        if (!StringUtil.isStringNull(comment_reply_id)) {
            params.put("comment_id", comment_reply_id);
        }
        if (!StringUtil.isStringNull(comment_id)) {
            params.put("comment_reply_id", comment_id);
        }
        params.put("content", content);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 142, -142);
    }

    /**
     * 举报评论或动态
     *
     * @param fid
     * @param handler
     */
    public void requestReport(String fid, String reason, final Handler handler) {
        // Report: fid is sent as comment_id and reason as content. The code pair 170/-170 is
        // shared with requestProblemReport.
        String url = UrlConstants.ADD_COMMENT_REPORT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        params.put("content", reason);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 170, -170);
    }

    /**
     * 重置密码
     *
     * @param account
     * @param code
     * @param password
     * @param isMobile      是否用手机找回密码
     * @param resetPswHandler
     */
    public void requestResetPassword(String account, String code, String country, String password,
                                     boolean isMobile, final Handler resetPswHandler) {
        // Password reset by phone or by email, sent with one code pair, 103/-103, in both cases.
        String url = UrlConstants.RESET_PASSWORD_URL;
        Map<String, String> params = new TreeMap<String, String>();
        // The phone path sends mobile, mobilecode, country and type "mobile". The email path sends
        // email, emailcode and type "email" with no country. password is in both.
        if (isMobile) {
            params.put("mobile", account);
            params.put("mobilecode", code);
            params.put("password", password);
            params.put("country", country);
            params.put("type", "mobile");

        } else {
            params.put("email", account);
            params.put("emailcode", code);
            params.put("password", password);
            params.put("type", "email");
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", resetPswHandler, 103, -103);
    }

    /*
     * 获取手机验证码
     *
     * @param mobile
     * @param captcha
     * @param ckey
     * @param country
     * @param handler
     * @param isReset
     */
    public void requestSMSAuthcode(String mobile, String captcha, String ckey, String country, final Handler handler,
                                   String isReset) {
        // Phone code request. All five values are put as given and no sid is added.
        String url = UrlConstants.SEND_MOBILE_CODE_VONAGE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("mobile", mobile);
        params.put("ckey", ckey);
        params.put("captcha", captcha);
        params.put("country", country);
        params.put("is_reset", isReset);
        RequestSigner.getInstance().addSignedParams(params);
        params.toString();
        String token =  params.get("token");

        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 105, -105);

    }

    /**
     * 获取服务器应用内容
     *
     * @param type
     * @param contentHandler
     */
    public void requestServerContent(String type, final Handler contentHandler) {
        // Unlike the other methods, builds its signing fields inline and then adds the token
        // itself instead of calling addSignedParams.
        String url = UrlConstants.APP_INFO_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("type", type);
        try {
            params.put("apiversions", DlcApplication.instance.getApiVersion());
            // The stored language defaults to "zh_CN" when none is saved.
            String currentLanguage = PreferenceUtil.getString("language", "zh_CN");
            PreferenceUtil.getString("app_key_imei", "");
            RequestSigner.getInstance();
            // Only a locale code of exactly zh_CN keeps zh_CN; every other result becomes en_US.
            if ("zh_CN".equals(RequestSigner.toLocaleCode(currentLanguage))) {
                currentLanguage = "zh_CN";
            } else {
                currentLanguage = "en_US";
            }
            params.put("lang", currentLanguage);
            // Unix seconds from integer division, so 12345678 ms gives "12345".
            params.put("temptime", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("mobiletype", "android");
            params.put("key", "appbiaoshi");
            params.put("apptype", "2");
            // signQuery runs inside the try, so an exception here or earlier skips it and is
            // swallowed.
            RequestSigner.getInstance().signQuery(params);
            Logger.debug("params = " + params);
        } catch (Exception e) {
        }
        // Runs even if the try block stopped partway, in which case the token is computed over
        // whatever fields had been put by then.
        String s = RequestSigner.getInstance().signParams(params);
        // token is put after signParams returns, so it was not in the map while its own value was
        // computed.
        params.put("token", s);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", contentHandler, 156, -156);
    }

    /**
     * 获取服务器信息
     *
     * @param loginHandler
     */
    public void requestServerInfo(final Handler loginHandler) {
        // Customer-service info, carrying only sid.
        String url = UrlConstants.KEFU_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 188, -188);
    }

    /**
     * 发现-->获取服务器app信息分类
     *
     * @param handler
     */
    public void requestServerTypeInfo(final Handler handler) {
        // App content categories. The signer runs on an empty map and no sid is sent.
        String url = UrlConstants.APP_CONTENT_TYPE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 143, -143);
    }

    /**
     * 分享评论url
     *
     * @param fid
     * @param handler
     */
    public void requestSharedUrl(String fid, final Handler handler) {
        // The URL ends in comment_id=, but the id is not appended to it. fid travels in the body
        // map as comment_id.
        String url = UrlConstants.server("https://www.wheelapp.example/index.php/share/comment?comment_id=");
        Map<String, String> params = new TreeMap<>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("comment_id", fid);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(),
                params, "", handler, 186, -186);
    }

    /**
     * 签到
     *
     * @param method
     * @param handler
     */
    public void requestSign(String method, final Handler handler) {
        // Sign-in through MEMBER_URL with the caller's method, using the code pair 154/-154.
        String url = UrlConstants.MEMBER_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", method);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 154, -154);
    }

    /**
     * 记录开始骑乘路线
     *
     * @param position
     * @param startLocation
     * @param handler
     */
    public void requestStartRoute(String position, String startLocation, final Handler handler) {
        // Starts a route with the caller's position and start location text.
        String url = UrlConstants.START_ROUTE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("position", position);
        params.put("startLocation", startLocation);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 401, -401);
    }

    /**
     * 意见提交
     *
     * @param content
     * @param imgs
     * @param type
     * @param handler
     */
    public void requestSuggestion(String content, String imgs, String type, final Handler handler) {
        // Feedback submission. imgs is added only when it is not null or empty.
        String url = UrlConstants.OPINION_ADD_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("content", content);
        if (!StringUtil.isStringNull(imgs)) {
            params.put("imgs", imgs);
        }
        params.put("type", type);
        // As in requestPublishMoving, only the key set is logged, not the values.
        Logger.debug("url --> " + url);
        Logger.debug("params --> " + params.keySet());
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 177, -177);
    }

    /**
     * 意见反馈类型列表
     *
     * @param handler
     */
    public void requestSuggestionType(final Handler handler) {
        // Feedback type list, carrying only sid.
        String url = UrlConstants.OPINION_TYPE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 176, -176);
    }

    /**
     * 第三方登录，APP登录发送信息
     *
     * @param params  参数
     * @param handler
     */
    public void requestThirdLogin(TreeMap params, final Handler handler) {
        // Third-party login. The caller's raw TreeMap is signed in place and sent as is; no sid or
        // other field is added here.
        String url = UrlConstants.QQ_LOGIN_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 169, -169);
    }

    /**
     * 设备解绑定
     *
     * @param equipmentId
     * @param unbindHandler
     */
    public void requestUnbindEquipment(String equipmentId, final Handler unbindHandler) {
        // Unbinds the equipment with the given id for the stored user.
        String url = UrlConstants.UNBIND_EQUIPMENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("equipmentId", equipmentId);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", unbindHandler, 413, -413);
    }

    /**
     * 系统升级
     *
     * @param updateVersions
     * @param firmwareName
     * @param handler
     */
    public void requestUpdate(String updateVersion,String updateVersions, String firmwareName, final Handler handler) {
        // Firmware update request.
        String url = UrlConstants.UPDATE_FIRMWARE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType","Android");
        // currentVersion is always the fixed "100", and updateVersion takes the updateVersions
        // argument.
        params.put("currentVersion","100");
        params.put("updateVersion",updateVersions);
        params.put("firmwareName",firmwareName);
        PreferenceUtil.getString("key_sn ","");
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);

        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 418, -418);
    }

    /**
     * 升级成功后调用
     *
     * @param fid
     * @param handlerUpdateSuccess
     */
    public void requestUpdateSuccess(String fid, String updateVersion, final Handler handlerUpdateSuccess) {
        new StringBuilder().append("requestUpdateSuccess: ").append(fid);
        // Reports a successful update; sid is put unconditionally here.
        String url = UrlConstants.UPDATE_FIRMWARE_SUCCESS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("id", fid);
        // The updateVersion argument is sent under elapsed_time, the same key that bmsUpdateFinish
        // uses.
        params.put("elapsed_time", updateVersion);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handlerUpdateSuccess, 420, -420);
    }

    /**
     * 更新用户信息
     *
     * @param params  用户信息参数
     * @param handler
     */
    public void requestUserInfo(TreeMap params, final Handler handler) {
        // Profile update that writes into the caller's own TreeMap.
        String url = UrlConstants.MEMBER_URL;
        // sid and the fixed method overwrite any caller entries with those keys before the same
        // object is signed and sent.
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("method", "member.update.info");
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 168, -168);
    }

    /**
     * 获取用户骑乘路线
     *
     * @param page
     * @param userlineHandler
     */
    public void requestUserRoute(int page, final Handler userlineHandler) {
        // Route list, with a page size fixed at "10".
        String url = UrlConstants.GET_USER_ROUTE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("pageLimit", "10");
        params.put("page", String.valueOf(page));
        RequestSigner.getInstance().addSignedParams(params);
        int flag = 0;
        int flagMinus = 0;
        // Page 1 or lower gets 404/-404 and any later page gets 405/-405, so a first load and a
        // next page arrive under different codes. For example page 3 gives 405.
        if (page > 1) {
            flag = 405;
            flagMinus = -405;
        } else {
            flag = 404;
            flagMinus = -404;
        }
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", userlineHandler, flag, flagMinus);
    }

    /**
     * 获取用户骑乘路线详情
     *
     * @param routeId
     * @param loginHandler
     */
    public void requestUserRouteInfo(String routeId, final Handler loginHandler) {
        // Route detail by routeId, with code pair 406/-406.
        String url = UrlConstants.GET_USER_ROUTE_INFO_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("routeId", routeId);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", loginHandler, 406, -406);
    }

    /**
     * 获取教学视频列表
     *
     * @param videoType
     * @param handler
     */
    public void requestVedioList(String videoType, final Handler handler) {
        // Video list filtered by the caller's type, with no sid.
        String url = UrlConstants.VIDEO_LIST_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("type", videoType);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 147, -147);
    }

    /**
     * 获取教学视频分类
     *
     * @param handler
     */
    public void requestVedioType(final Handler handler) {
        // Video categories. The signer runs on an empty map and no sid is sent.
        String url = UrlConstants.VIDEO_TYPE_URL;
        Map<String, String> params = new TreeMap<String, String>();
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 146, -146);
    }


    /**
     * 获取车辆详情
     *
     * @param handler
     */
    public void requestVehicleDetail(String vehicle_id, final Handler handler) {
        // Vehicle detail from a URL passed through UrlConstants.server, ending in "?".
        String url = UrlConstants.server("https://www.wheelapp.example/index.php/share/vehicle?");

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("vehicle_id", vehicle_id);
        RequestSigner.getInstance().addSignedParams(params);
        // Uses getResponseExecute, so the signed map with sid and vehicle_id goes through the GET
        // path rather than the usual POST.
        OkHttpUtil.getInstance().getResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 466, -466);
    }

    /**
     * 获取车辆列表
     *
     * @param handler
     */
    public void requestVehicleList(final Handler handler) {

        // Vehicle list, carrying only sid.
        String url = UrlConstants.VEHICLE_LIST_URL;

        Map<String, String> params = new TreeMap<String, String>();
        params.put("sid", PreferenceUtil.getString("token", ""));
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 465, -465);
    }
    /**
     * 检测固件版本更新
     */
    public void requestVersionInfo(String firmwareName,String versionNumber, final Handler handler) {
        // Firmware version lookup with only the two caller values and no sid.
        String url = UrlConstants.FIRMWARE_VERSION_INFO_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("firmwareName", firmwareName);
        params.put("versionNumber", versionNumber);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 419, -419);

    }

    /**
     * Advertisement search with a fixed features value, sent to a different URL than postAD.
     */
    public void searchAdvertisement(final Handler handler) {
        String url = UrlConstants.SEARCH_ADVERTISEMENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("features", "WeldaBex");
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 464, -464);

    }

    /**
     * 绑定邮箱
     *
     * @param email
     * @param country
     * @param emailCode
     * @param handler
     */
    public void setEmail(String email, String country, String emailCode, final Handler handler) {
        // Email binding with the caller's values and the stored token, using code pair 468/-468.
        Map<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("country", country);
        params.put("emailcode", emailCode);
        params.put("sid", PreferenceUtil.getString("token", ""));
        String url = UrlConstants.SET_EMAIL_URL;
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 468, -468);
    }

    // 上传故障日志文件
    public void upImage(File file,int batteryWord,Handler handler, Context context){

        // Shows a loading dialog on the given context first; both network callbacks close it. The
        // OkHttp callbacks run off the main thread, which is why the result is passed back as a
        // Handler message.
        DialogHelper.showLoadingDialog(context, 4);

        // bmsName is item 7003's value, or item 8003's when that is empty; both entries must
        // exist.
        String bmsName = !TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue()) ?
                WheelState.getInstance().getItems().get(7003).getValue() : WheelState.getInstance().getItems().get(8003).getValue() ;
        // bmsVersion is item 30000's value, or item 30001's when that is empty, used here without
        // further change.
        String bmsVersion = !TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())? WheelState.getInstance().getItems().get(30000).getValue() : WheelState.getInstance().getItems().get(30001).getValue();
        String url = "";
        // batteryWord 0 selects troubleLog; any other value, negative ones included, selects
        // bmsBatteryTroubleLog.
        if (batteryWord==0){
            url += UrlConstants.server("https://www.wheelapp.example/index.php/api/troubleLog");
        }else {
            url += UrlConstants.server("https://www.wheelapp.example/index.php/api/bmsBatteryTroubleLog");
        }

        // This map exists only to produce the token. The fields that are actually sent are added
        // separately as multipart parts.
        Map<String, String> params = new TreeMap<String, String>();
        // The stored language is used as saved, without the zh_CN/en_US normalisation done in
        // requestServerContent.
        String languageCode = PreferenceUtil.getString("language", "zh_CN");
        String name = System.currentTimeMillis() / 1000 + "";
        params.put("sid", PreferenceUtil.getString("token",""));
        params.put("apiversions",DlcApplication.instance.getApiVersion());
        params.put("lang",languageCode);
        params.put("temptime",name);
        params.put("key","appbiaoshi");
        // The signed set is only sid, apiversions, lang, temptime and key. sid, apiversions, lang
        // and temptime travel only inside that token, not as parts of their own.
        String token = RequestSigner.getInstance().signQuery(params);



        // MIXED multipart. The file part's filename is the absolute path, while the filename field
        // holds only the bare name.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.MIXED)
                .addFormDataPart("versionNumber",String.valueOf(MainFragmentAty.versionNumber))
                .addFormDataPart("serialNumber",MainFragmentAty.currentSerialNumber)
                .addFormDataPart("filename",file.getName())
                .addFormDataPart("firmwareName",PreferenceUtil.getString("key_firmware_name", ""))
                .addFormDataPart("key","appbiaoshi")
                .addFormDataPart("bmsName",bmsName)
                .addFormDataPart("bmsVersion",bmsVersion)
                .addFormDataPart("bluetoothAddress",MainFragmentAty.bluetoothAddress)
                .addFormDataPart("apptype", "2")
                .addFormDataPart("token",token)
                .addFormDataPart("file", file.getAbsolutePath(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        // The URL is one of the two above; the multipart body is the only payload.
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue is asynchronous on imgOkHttpClent, so upImage returns before the upload
        // completes.
        imgOkHttpClent.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // On failure the dialog is closed and the error only logged; the handler receives
                // nothing.
                DialogHelper.cancelLoadingDialog();
                Logger.debug("onFailure: " + e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response respon) throws IOException {
                // Any response, whatever its HTTP status, counts as done. The body is not read and
                // the handler gets what 6 carrying the file name.
                DialogHelper.cancelLoadingDialog();
                Message msg = Message.obtain();
                // The file name lets the handler tell which upload finished.
                msg.obj = file.getName();
                msg.what = 6;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 上传别名信息
     * @param RegistrationId
     * @param alias
     * @param handler
     */
    public void updateAliasInfo(String RegistrationId, String alias, final Handler handler) {
        // Push alias upload that pairs the registration id with an alias, with no sid.
        String url = UrlConstants.UPDATE_ALIAS_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("RegistrationId", RegistrationId);
        params.put("alias", alias);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handler, 463, -463);

    }

    /**
     * 更新安装进度
     *
     * @param updateNumber  升级版本
     * @param id
     * @param rate
     * @param handlerUpdatePercent
     */
    public void updateBmsPercent(String updateNumber, String id, String rate, final Handler handlerUpdatePercent) {
        // BMS install progress report with an optional currentVersion.
        String url = UrlConstants.UPDATE_BMS_PERCENT_URL;
        Map<String, String> params = new TreeMap<>();
        String updateVersion = "";
        // sid is optional, gated on the token check.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        // currentVersion is sent only when item 30000 is non-empty; otherwise the key is absent.
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            // Splits on literal dots and joins the trimmed pieces, so "1. 2.3" becomes "123" and
            // "2.0" becomes "20". A version without dots passes through trimmed.
            String[] split = WheelState.getInstance().getItems().get(30000).getValue().split("\\.");
            for (int i = 0; i<split.length; i++){
                updateVersion += split[i].trim();
            }
            params.put("currentVersion", updateVersion);
        }
        params.put("updateVersion", updateNumber);
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("percent", rate);
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(),
                params, "", handlerUpdatePercent, 444, -444);
    }

    /**
     * Same as updateBmsPercent plus the two extra BMS percentages. It shares the code pair
     * 444/-444 with updateBmsPercent and updatePercent.
     */
    public void updateBmsPercentV2(String updateNumber, String id, String rate,String bmsRate1,String bmsRate2, final Handler handlerUpdateBmsPercent){
        String url = UrlConstants.UPDATE_BMS_PERCENT_V2_URL;
        Map<String, String> params = new TreeMap<>();
        String updateVersion = "";
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        if (!TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue())) {
            String[] split = WheelState.getInstance().getItems().get(30000).getValue().split("\\.");
            for (int i = 0; i<split.length; i++){
                updateVersion += split[i].trim();
            }
            params.put("currentVersion", updateVersion);
        }
        params.put("updateVersion", updateNumber);
        params.put("bmsName", WheelState.getInstance().getItems().get(7003).getValue());
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("percent", rate);
        // bmspercent1 and bmspercent2 are put as given, null included.
        params.put("bmspercent1", bmsRate1);
        params.put("bmspercent2", bmsRate2);
        params.put("id", id);
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<>(),
                params, "", handlerUpdateBmsPercent, 444, -444);
    }

    /**
     * Meter install progress. Both versions come from the caller and nothing is read from
     * WheelState.
     */
    public void updateMeterPercentMeter(String updateVersion,String currentVersion,String instrumentName,String id,String percentage,final Handler locationHandler){
        String url = UrlConstants.UPDATE_INSTRUMENT_PERCENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        params.put("updateVersion", updateVersion);          //更新版本
        params.put("currentVersion", currentVersion);            //当前版本
        params.put("instrumentName", instrumentName);
        params.put("deviceType", "Android");
        params.put("percent", percentage);
        params.put("id", id);
        params.put("serialNumber", MainFragmentAty.serialNumber);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        // sid is put last, but TreeMap orders keys, so its place in the map does not depend on
        // this order.
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }

        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", locationHandler, 471, -471);


    }

    /**
     * 更新安装进度
     *
     * @param currentVersion
     * @param id
     * @param rate
     * @param handlerUpdatePercent
     */
    public void updatePercent(String currentVersion, String updateVersion, String firmwareName, String id, String rate, final Handler handlerUpdatePercent) {

        // Firmware install progress, with code pair 444/-444.
        String url = UrlConstants.UPDATE_FIRMWARE_PERCENT_URL;
        Map<String, String> params = new TreeMap<String, String>();
        if (StringUtil.isNotStringNull(PreferenceUtil.getString("token", ""))) {
            params.put("sid", PreferenceUtil.getString("token", ""));
        }
        params.put("deviceType", "Android");
        params.put("currentVersion",currentVersion);
        params.put("updateVersion", updateVersion);
        params.put("firmwareName",firmwareName);
        params.put("bluetoothAddress", MainFragmentAty.bluetoothAddress);
        params.put("percent", rate);

        // id is omitted when it is null or empty, so the first report can be sent before an id
        // exists.
        if (!TextUtils.isEmpty(id)){
            params.put("id", id);
        }
        RequestSigner.getInstance().addSignedParams(params);
        OkHttpUtil.getInstance().postResponseExecute(url, new TreeMap<String, String>(),
                params, "", handlerUpdatePercent, 444, -444);

    }


}
