/*
 * Sends one-off requests to the server through static methods, each building its call and
 * subscribing at once. Most go through HttpClient with a ProgressSubscriber whose onNext body is
 * empty, so only the send matters. Four handle the reply: getBmstroublecode fills two WheelState
 * maps, requestOtherCommonInfo stores the service phone, postUploadLatLng posts a LockStatusBean,
 * and goActivityCondition uses a Retrofit service from RDClient with enqueue instead of HttpClient
 * and stores whether publishing is allowed.
 */
package com.weldabex.dlc.okhttp;

import android.text.TextUtils;

import com.weldabex.dlc.bean.BmsTroubleCodeBean;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.bean.ConditionBean;
import com.weldabex.dlc.bean.LockStatusBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import retrofit2.Call;
import retrofit2.Callback;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.WheelState;

/**
 * Fire-and-forget static requests. Results surface only as side effects: WheelState maps, PreferenceUtil
 * values or EventBus posts. Callers get no return value.
 */
public class CommonRequest {

    /**
     * For each entry, the code maps to its zh_cn text in infoMap and to its en text in warningMap.
     * A null bean or null data list writes nothing, and the maps are not cleared first, so entries
     * from earlier calls stay.
     */
    public static void getBmstroublecode(String hardVersion) {
        HttpClient.getInstance()
                .getBmstroublecode(hardVersion)
                .subscribe(new ProgressSubscriber<BmsTroubleCodeBean>() {
                    @Override
                    public void onNext(BmsTroubleCodeBean bmsTroubleCodeBean) {
                        if (bmsTroubleCodeBean != null && bmsTroubleCodeBean.getData() != null) {
                            for (int i = 0; i < bmsTroubleCodeBean.getData().size(); i++) {
                                WheelState.getInstance().infoMap.put(bmsTroubleCodeBean.getData().get(i).getCode(), bmsTroubleCodeBean.getData().get(i).getZh_cn());
                                WheelState.getInstance().warningMap.put(bmsTroubleCodeBean.getData().get(i).getCode(), bmsTroubleCodeBean.getData().get(i).getEn());
                            }
                        }
                    }
                });
    }

    /**
     * bms故障码提交服务器
     */
    public static void postBmstroublecode(String hardVersion) {
        // The hardware version is sent as given and the reply is discarded.
        HttpClient.getInstance()
                .postBmstroublecode(hardVersion)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> commonOtherBeanHttpResult) {

                    }
                });
    }

    /**
     * 用户行为埋点统计
     */
    public static void appoperate(String type, String content, String serialNumber) {
        // All three values are passed through unchanged; the reply is discarded.
        HttpClient.getInstance()
                .appoperate(type, content, serialNumber)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> commonOtherBeanHttpResult) {

                    }
                });
    }

    /**
     * 提交修改序列号
     */
    public static void postModifySerial(String equipmentId, String serialNumber, String id) {
        // Sends the three identifiers as given; the reply is discarded.
        HttpClient.getInstance()
                .postModifySerial(equipmentId, serialNumber, id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> commonOtherBeanHttpResult) {

                    }
                });
    }

    /**
     * 获取其他通用信息
     */
    public static void requestOtherCommonInfo() {
        HttpClient.getInstance()
                .requestOtherCommonInfo()
                .subscribe(new ProgressSubscriber<HttpResult<CommonOtherBean>>() {
                    @Override
                    public void onNext(HttpResult<CommonOtherBean> commonOtherBeanHttpResult) {
                        // A null result is skipped. getStatus() must be non-null, since equals is
                        // called on it. Only status "1" with non-null data stores kf_phone under
                        // "service_phone"; any other status keeps the previous value.
                        if (commonOtherBeanHttpResult == null) {
                            return;
                        }
                        if (commonOtherBeanHttpResult.getStatus().equals("1")) {
                            if (commonOtherBeanHttpResult.getData() != null) {
                                PreferenceUtil.commitString("service_phone", commonOtherBeanHttpResult.getData().getKf_phone());
                            }
                        }
                    }
                });
    }

    /**
     * 连接设备关闭数据统计
     *
     * @param electricity 剩余电量
     * @param nikename    昵称
     */
    public static void requestCloseConnect(String electricity, String nikename) {
        // Sends the remaining charge and nickname as strings; the reply is discarded.
        HttpClient.getInstance()
                .requestCloseConnect(electricity, nikename)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> commonOtherBeanHttpResult) {

                    }
                });
    }

    /**
     * 获取摇晃开关
     */
    public static void requestShockSwitch() {
        HttpClient.getInstance()
                .requestShockSwitch()
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {

                    }
                });
    }

    /**
     * 软件升级后主动通知服务器
     */
    public static void requestCarUpdateSuccess(String lastVersion, String newsVersion) {
        // Sends the versions before and after the upgrade; the reply is discarded.
        HttpClient.getInstance()
                .requestCarUpdateSuccess(lastVersion, newsVersion)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {

                    }
                });
    }

    /**
     * 上传BMS文件名
     */
    public static void postBmsFileName(String bmsFileName) {
        // The BMS file name is sent as given.
        HttpClient.getInstance()
                .postBmsFileName(bmsFileName)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {
                    }
                });
    }

    /**
     * 上传文件名
     */
    public static void postFileName(String fileName) {
        // Same pattern as postBmsFileName, for a general file name.
        HttpClient.getInstance()
                .postFileName(fileName)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {
                    }
                });
    }


    /**
     * 上传电压
     */
    public static void postVoltage(String voltage) {
        // The voltage is sent as a string; the reply is discarded.
        HttpClient.getInstance()
                .postVoltage(voltage)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {

                    }
                });
    }

    /**
     * 上传故障信息到服务器
     */
    public static void postUploadTrouble(String motor1, String motor2, String bms, String motor3,
                                         String safe, String headlight, String overvoltage, String speedlimit, String error) {
        // The nine values are forwarded in the same order as the parameters; the reply is
        // discarded.
        HttpClient.getInstance()
                .postUploadTrouble(motor1, motor2, bms, motor3, safe, headlight, overvoltage, speedlimit, error)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                    }
                });
    }

    /**
     *
     * 上传经度和纬度 转置锁用
     */

    public static void postUploadLatLng(String electricity, String lat, String lng){

        HttpClient.getInstance()
                .postUploadLatLng(electricity,lat,lng)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {

                        // A null result or a missing status posts nothing.
                        if(stringHttpResult != null) {

                            if (stringHttpResult.getStatus() != null && stringHttpResult.getStatus().equals("1")) {

                                // Posted only when status is "1", as a new LockStatusBean built
                                // with its no-argument constructor.
                                EventBus.getDefault().post(new LockStatusBean());
                            }
                        }
                    }
                });
    }

    /**
     * 加积分请求
     */
    public static void requestAddGold() {
        // No arguments are sent from here; the reply is discarded.
        HttpClient.getInstance()
                .requestAddGold()
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                    }
                });
    }

    /**
     * BMS ota更新完成后通知服务器
     */
    public static void bmsUpdateFinish(String versionFrom, String versionTo) {
        // Sends the BMS versions before and after the update.
        HttpClient.getInstance()
                .bmsUpdateFinish(versionFrom, versionTo)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {

                    }
                });
    }

    /**
     * 仪表升级完成后通知服务器
     * 从哪个版本升到哪个版本
     */
    public static void meterUpdateFinish(String versionFrom, String versionTo) {
        // Same as bmsUpdateFinish, for the meter's versions.
        HttpClient.getInstance()
                .meterUpdateFinish(versionFrom, versionTo)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {

                    }
                });
    }

    /**
     * 功能使用统计
     */
    public static void statisticalFunction(String funcName, String funcMethod, String retentionTime) {
        // Sends the function name, method and retention time as strings.
        HttpClient.getInstance()
                .statisticalFunction(funcName, funcMethod, retentionTime)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {

                    }
                });
    }

    /**
     * 是否能发布活动
     */
    public static void goActivityCondition() {
        // The token is read from preferences at call time and defaults to an empty string when
        // none is stored; enqueue runs the call asynchronously.
        RDClient.getService(MineService.class)
                .condition(PreferenceUtil.getString("token", ""))
                .enqueue(new Callback<ConditionBean>() {
                    @Override
                    public void onResponse(Call<ConditionBean> call, Response<ConditionBean> response) {
                        // Retrofit gives a null body for unsuccessful responses, so those store
                        // nothing.
                        if (response.body() != null) {
                            String status = response.body().getStatus();
                            // An empty status leaves both stored values as they were. Otherwise
                            // "1" stores true and any other status stores false, and the message
                            // is saved alongside.
                            if (!TextUtils.isEmpty(status)) {
                                PreferenceUtil.commitBoolean("has_publish_act", status.equals("1"));
                                PreferenceUtil.commitString("has_publish_act_msg", response.body().getMsg());
                            }
                        }
                    }

                    // A failed call also leaves the stored values unchanged.
                    @Override
                    public void onFailure(Call<ConditionBean> call, Throwable t) {

                    }
                });
    }


}
