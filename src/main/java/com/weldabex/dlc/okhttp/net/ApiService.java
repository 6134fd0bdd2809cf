/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, whose implementation Retrofit
 * builds at runtime from the annotations. Most methods post a form-encoded field map to a path
 * relative to the Retrofit base URL and return an RxJava 2 Observable. The request is therefore
 * sent only on subscription, and the body is converted into the declared bean by the converter
 * registered on the Retrofit instance. The rest differ in shape: two GET calls, raw RequestBody
 * uploads, a @Body map returning a synchronous Call, and raw ResponseBody results. Several paths
 * are bound by more than one method with different result types, so one server response can be
 * read through different beans. The interface holds no state, and each call builds an independent
 * request.
 */
package com.weldabex.dlc.okhttp.net;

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
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.QueryMap;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;

public interface ApiService {

    /**
     * 获取版本更新信息
     * */
    @POST("api/versions")
    @FormUrlEncoded
    Observable<UpdateVersionCommBean> requestLastVersion(@FieldMap Map<String,String> map);


    /**
     * 手机号注册
     */
    @POST("api/register/mobile")
    @FormUrlEncoded
    Observable<EmailRegisterCommBean> requestRegister(@FieldMap Map<String,String> map);

    /**
     * 登录
     */
    @POST("api/login")
    @FormUrlEncoded
    Observable<UserCommBean> requestLogin(@FieldMap Map<String,String> map);

    /**
     * 绑定邮箱
     */
    @POST("api/setEmail")
    @FormUrlEncoded
    Observable<UserCommBean> setEmail(@FieldMap Map<String,String> map);

    /**
     * 获取用户信息
     */
    @POST("api/getuserinfo")
    @FormUrlEncoded
    Observable<UserInfoBean> requestUserInfo2(@FieldMap Map<String,String> map);



    /**
     * Posts to api/member, the same path used by requestModifyPsd, memberCommon, requestSign,
     * requestCoinInfo, requestCoinInfo2, requestIsSign, requestCaredFollow, requestCaredFollow2
     * and requestMsgSystem. All of these share path and form encoding and differ at most in the
     * declared result type. What is actually requested can therefore only come from the fields the
     * caller puts in the map. Pairing a map with the wrong method converts the reply into a bean
     * meant for another request.
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestUserInfo(@FieldMap Map<String,String> map);

    /**
     * 修改密码
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestModifyPsd(@FieldMap Map<String,String> map);

    /**
     * Identical at the HTTP level to requestUserInfo and requestModifyPsd: same path, same
     * encoding and the same HttpResult<String> result. Only the map contents tell these requests
     * apart. The wrapped payload is delivered as a String, so if it carries structured data the
     * caller parses that text itself.
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<HttpResult<String>> memberCommon(@FieldMap Map<String,String> map);

    /**
     * 上报车辆日志文件名
     */
    @POST("api/postfilename")
    @FormUrlEncoded
    Observable<HttpResult<String>> postFileName(@FieldMap Map<String,String> map);

    /**
     * 获取车辆日志文件上传路径
     */
    @POST("api/getfilename")
    @FormUrlEncoded
    Observable<FileBean> getFileName(@FieldMap Map<String,String> map);

    /**
     * 机车状态查询
     */
    @POST("api/equipment/lockstatus")
    @FormUrlEncoded
    Observable<LockStatusBean> postApiMachineStatus(@FieldMap Map<String,String> map);


    /**
     * 机车灯光开启情况查询
     */
    @POST("api/device/lighting")
    @FormUrlEncoded
    Observable<MachineConfigBean> postMachineConfigList(@FieldMap Map<String,String> map);


    /**
     * 机车锁车，解锁上报
     */
    @POST("api/equipment/reportlockstatus")
    @FormUrlEncoded
    Observable<HttpResult<String>> postReportlockstatus(@FieldMap Map<String,String> map);


    /**
     * 故障码接口
     */
    @POST("api/equipment/troublecode")
    @FormUrlEncoded
    Observable<TroubleCodeTwoBean> postTroubleCodes(@FieldMap Map<String,String> map);


    /**
     * 上报机车的最后一次连接时间位置信息
     */
    @POST("api/equipment/reportlocation")
    @FormUrlEncoded
    Observable<HttpResult<String>> postUploadLatLng(@FieldMap Map<String,String> map);

    /**
     * The only method here with no parameters: a GET with no query, so the request goes to the
     * base URL plus api/Time. Each subscription sends a fresh request. Retrofit keeps nothing
     * between subscriptions, so any caching could only come from the underlying OkHttp client.
     */
    @GET("api/Time")
    Observable<TimeBean> getTime();

    /**
     * 上报故障码
     */
    @POST("api/equipment/newreporttrouble")
    @FormUrlEncoded
    Observable<HttpResult<String>> postUploadTrouble(@FieldMap Map<String,String> map);

    /**
     * 注销账号
     */
    @POST("api/AccountCancel")
    @FormUrlEncoded
    Observable<ResultBean> postCancelAccount(@FieldMap Map<String,String> map);

    /**
     * 发送验证码
     */
    @POST("api/sendEmail")
    @FormUrlEncoded
    Observable<ResultBean> postSMS(@FieldMap Map<String,String> map);

    /**
     * 注销账号手机号发送验证码
     */
    @POST("api/sendMobile")
    @FormUrlEncoded
    Observable<ResultBean> postSMSForCancelAccount(@FieldMap Map<String,String> map);

    /**
     * 查询国别码
     */
    @POST("api/country")
    @FormUrlEncoded
    Observable<CountryCommBean> requestCountryInfo(@FieldMap Map<String,String> map);

    /**
     * 查询国家限速
     */
    @POST("api/CountrySpeed")
    @FormUrlEncoded
    Observable<SpeedLimitBean> requestCurrentSpeedLimit(@FieldMap Map<String,String> map);

    /**
     * 邮箱注册
     */
    @POST("api/register/email")
    @FormUrlEncoded
    Observable<EmailRegisterCommBean> requestEmailRegister(@FieldMap Map<String,String> map);

    /**
     * 忘记密码
     */
    @POST("api/resetPassword")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestResetPassword(@FieldMap Map<String,String> map);

    /**
     * 签到
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestSign(@FieldMap Map<String,String> map);

    /**
     * 查询乐币当前信息
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<CoinInfoCommBean> requestCoinInfo(@FieldMap Map<String,String> map);
    /**
     * Sends the same kind of request as requestCoinInfo to api/member but converts the body into
     * CoinGNBean instead of CoinInfoCommBean. Retrofit picks the converter from the declared
     * return type, so these two methods read one path's response through two different beans. The
     * caller chooses between them by which bean it needs.
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<CoinGNBean> requestCoinInfo2(@FieldMap Map<String,String> map);

    /**
     * 查询是否签到
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<IsSignCommBean> requestIsSign(@FieldMap Map<String,String> map);

    /**
     * 谷歌登录接口
     */
    @POST("api/googleLogin")
    @FormUrlEncoded
    Observable<UserCommBean> googleLogin(@FieldMap Map<String,String> map);

    /**
     * 第三方登录
     */
    @POST("api/qqlogin")
    @FormUrlEncoded
    Observable<ThirdLoginCommBean> requestThirdLogin(@FieldMap Map<String,String> map);


    /**
     * 绑定手机号接口
     */
    @POST("api/phonebinding")
    @FormUrlEncoded
    Observable<UserCommTwoBean> postBindAccount(@FieldMap Map<String,String> map);


    /**
     * 关注和粉丝列表
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<CaredFollowCommBean> requestCaredFollow(@FieldMap Map<String,String> map);

    /**
     * 查询我关注的好友信息
     */
    @POST("api/member")
    @FormUrlEncoded
    Observable<CaredFollowCommBean> requestCaredFollow2(@FieldMap Map<String,String> map);


    /**
     * 生成独立序列号
     */
    @POST("api/generateSerial")
    @FormUrlEncoded
    Observable<HttpResult<SerialNumberBean>> postgenerateSerial(@FieldMap Map<String,String> map);


    /**
     * Form post to api/instrument/mappingName returning the HttpResult wrapper with a String
     * payload. It shares the api/instrument prefix with requestMeterUpdate,
     * updateMeterPercentMeter and meterUpdateFinish. Nothing in this interface orders these calls
     * relative to each other, so any required sequence lives in the caller.
     */
    @POST("api/instrument/mappingName")
    @FormUrlEncoded
    Observable<HttpResult<String>> mappingName(@FieldMap Map<String,String> map);

    /**
     * 邮箱或手机号验证码
     */
    @POST("api/sendNewEmailCode")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestEmailAuthcode(@FieldMap Map<String,String> map);

    /**
     * 邮箱或手机号验证码
     */
    @POST("api/sendMobileCodeVonage")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestSMSAuthcode(@FieldMap Map<String,String> map);

    /**
     * 邮箱或手机号验证码 new
     */
    @POST("api/sendMobileSubMail")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestSMSAuthcodeNew(@FieldMap Map<String,String> map);

    /**
     * 蓝牙绑定
     */
    @POST("api/equipment/pass")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestPassEquipment(@FieldMap Map<String,String> map);

    /**
     * 服务器获取设备
     */
    @POST("api/equipment/decode")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestDecodeEquipment(@FieldMap Map<String,String> map);

    /**
     * 解绑设备
     */
    @POST("api/equipment/unbindEquipment")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestUnbindEquipment(@FieldMap Map<String,String> map);

    /**
     * 关闭蓝牙连接
     */
    @POST("api/equipment/closeConnect")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCloseConnect(@FieldMap Map<String,String> map);

    /**
     * 我的设备列表
     */
    @POST("api/equipment/my")
    @FormUrlEncoded
    Observable<MyCarMode> requestMyEquipment(@FieldMap Map<String,String> map);

    /**
     * 未登录时绑定
     */
    @POST("api/equipment/nologinpass")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestPassEquipmentNoLogin(@FieldMap Map<String,String> map);


    /**
     * 未登录时解析设备二维码
     */
    @POST("api/equipment/nologindecode")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestDecodeEquipmentNoLogin(@FieldMap Map<String,String> map);


    /**
     * 记录路线
     */
    @POST("api/equipment/recordRoute")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestRecordRoute(@FieldMap Map<String,String> map);

    /**
     * 开始记录路线
     */
    @POST("api/equipment/startRoute")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestStartRoute(@FieldMap Map<String,String> map);

    /**
     * 结束骑行路线记录
     */
    @POST("api/equipment/stopRoute")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestEndRoute(@FieldMap Map<String,String> map);


    /**
     * 查询骑行路线记录
     */
    @POST("api/equipment/getUserRoute")
    @FormUrlEncoded
    Observable<ModelUserRouteBean> requestUserRoute(@FieldMap Map<String,String> map);
    //查询路线停车点
    @POST("api/equipment/getUserRoute")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestUserRoute2(@FieldMap Map<String,String> map);
    /**
     * 查询每一条骑行路线记录
     */
    @POST("api/equipment/getUserRouteInfo")
    @FormUrlEncoded
    Observable<ModelUserRouteInfoBean> requestUserRouteInfo(@FieldMap Map<String,String> map);


    /**
     * 删除骑行路线记录
     */
    @POST("api/equipment/deleteRoute")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestDeleteRoute(@FieldMap Map<String,String> map);

    /**
     * 添加骑行记录
     */
    @POST("api/ride/addRideRecord")
    @FormUrlEncoded
    Observable<HttpResult<RideRecordBean>> addRideRecord(@FieldMap Map<String,Object> map);

    @POST("api/ride/addRideRecord")
    Call<HttpResult<String>> addRideRecordT(@Body Map<String,Object> map);

    /**
     * 查询骑行记录列表
     */
    @POST("api/ride/getRideRecordList")
    @FormUrlEncoded
    Observable<HttpResult<RideRecordLogBean>> getRideRecordList(@FieldMap Map<String,String> map);

    /**
     * 查询月度骑行记录状态
     */
    @POST("api/ride/getMonthRecordStatus")
    @FormUrlEncoded
    Observable<HttpResult<List<String>>> getMonthRecordStatus(@FieldMap Map<String,String> map);


    /**
     * 接收响应
     */
    @POST("api/equipment/connectEquipment")
    @FormUrlEncoded
    Observable<ConnectEquipmentBean> requestConnectEquipment(@FieldMap Map<String,String> map);


    /**
     * 查询行车振动设置
     */
    @POST("api/equipment/shockSwitch")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestShockSwitch(@FieldMap Map<String,String> map);

    /**
     * Same path, encoding and result type as requestShockSwitch, so both methods send an identical
     * kind of request. Whether a call reads or changes the setting is decided by the fields in the
     * map, not by which of the two methods is used.
     */
    @POST("api/equipment/shockSwitch")
    @FormUrlEncoded
    Observable<HttpResult<String>> shockSwitch(@FieldMap Map<String,String> map);


    /**
     * 发现界面
     */
    @POST("api/find/index")
    @FormUrlEncoded
    Observable<FindMainCommBean> requestFindMainInfo(@FieldMap Map<String,String> map);

    /**
     * 排行榜界面
     */
    @POST("api/find/rank")
    @FormUrlEncoded
    Observable<RankSimpleCommBean> requestFindRank(@FieldMap Map<String,String> map);

    /**
     * 附近好友
     */
    @POST("api/find/nerby")
    @FormUrlEncoded
    Observable<NearFirendBean> requestNearFriend(@FieldMap Map<String,String> map);

    /**
     * 聊天列表
     */
    @POST("api/chatFriend/list")
    @FormUrlEncoded
    Observable<ChatFriendBean> requestFriends(@FieldMap Map<String,String> map);


    /**
     * Form post whose result is HttpResult wrapping a StatusBean, so the converter builds the
     * nested bean from the wrapper's payload. The Observable is cold and emits one response, then
     * completes. Checking the status repeatedly means subscribing again for each check.
     */
    @POST("api/websocketStatus")
    @FormUrlEncoded
    Observable<HttpResult<StatusBean>> websocketStatus(@FieldMap Map<String,String> map);


    /**
     * 埋点上报
     */
    @POST("api/appoperate")
    @FormUrlEncoded
    Observable<HttpResult<String>> appoperate(@FieldMap Map<String,String> map);

    /**
     * BMS故障码查询
     */
    @POST("api/equipment/bmstroublecode")
    @FormUrlEncoded
    Observable<BmsTroubleCodeBean> getBmstroublecode(@FieldMap Map<String,String> map);

    /**
     * Form post to api/postModifySerial, outside the api/equipment prefix, with a wrapped String
     * result. It is unrelated in this interface to postgenerateSerial, which posts to
     * api/generateSerial and returns HttpResult<SerialNumberBean>. Any required order between the
     * two calls is kept by the caller.
     */
    @POST("api/postModifySerial")
    @FormUrlEncoded
    Observable<HttpResult<String>> postModifySerial(@FieldMap Map<String,String> map);

    /**
     * 误码上报
     */
    @POST("api/equipment/bmsreporttrouble")
    @FormUrlEncoded
    Observable<HttpResult<String>> postBmstroublecode(@FieldMap Map<String,String> map);

    /**
     * bms 电压
     */
    @POST("api/postVoltage")
    @FormUrlEncoded
    Observable<HttpResult<String>> postVoltage(@FieldMap Map<String,String> map);

    /**
     * 上传电池软件日志文件名字
     */
    @POST("api/postBmsFilename")
    @FormUrlEncoded
    Observable<HttpResult<String>> postBmsFileName(@FieldMap Map<String,String> map);

    /**
     * 获取获取电池软件日志上传地址
     */
    @POST("api/getBmsFilename")
    @FormUrlEncoded
    Observable<FileBean> getBmsFileName(@FieldMap Map<String,String> map);

    /**
     * 电池软件修改
     */
    @POST("api/bms/setuserbmsconfig")
    @FormUrlEncoded
    Observable<BmsConfig> getBatteryConfig(@FieldMap Map<String,String> map);

    /**
     * 初始化接口
     */
    @POST("api/common/initializationCommand")
    @FormUrlEncoded
    Observable<InitCommandBean> initializationCommand(@FieldMap Map<String,String> map);

    /**
     * 查询仪表信息
     */
    @POST("api/instrument/updateInstrument")
    @FormUrlEncoded
    Observable<HttpResult<MeterInfoBean>> requestMeterUpdate(@FieldMap Map<String,String> map);

    /**
     * 更新仪表包百分比
     */
    @POST("api/instrument/updateInstrumentPercent")
    @FormUrlEncoded
    Observable<UpdatePercentBean> updateMeterPercentMeter(@FieldMap Map<String,String> map);

    /**
     * 更新仪表包成功
     */
    @POST("api/instrument/updateSuccess")
    @FormUrlEncoded
    Observable<HttpResult<String>> meterUpdateFinish(@FieldMap Map<String,String> map);


    /**
     * 查询固件
     */
    @POST("api/firmware/updateFirmware")
    @FormUrlEncoded
    Observable<CarFirmwareFileBean> requestCarUpdate(@FieldMap Map<String,String> map);

    /**
     * 更新固件包百分比
     */
    @POST("api/firmware/updatePercent")
    @FormUrlEncoded
    Observable<UpdatePercentBean> updateCarPercent(@FieldMap Map<String,String> map);

    /**
     * 更新固件成功
     */
    @POST("api/firmware/updateSuccess")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCarUpdateSuccess(@FieldMap Map<String,String> map);


    /**
     * 查询bms信息
     */
    @POST("api/bms/updateBMS")
    @FormUrlEncoded
    Observable<BmsUpdateBean> requestCheckBmsVersion(@FieldMap Map<String,String> map);

    /**
     * 更新bms包百分比
     */
    @POST("api/bms/updateBMSPercentv2")
    @FormUrlEncoded
    Observable<UpdatePercentBean> updateBmsPercentV2(@FieldMap Map<String,String> map);

    /**
     * 更新bms包成功
     */
    @POST("api/bms/updateSuccess")
    @FormUrlEncoded
    Observable<HttpResult<String>> bmsUpdateFinish(@FieldMap Map<String,String> map);


    /**
     * 上传电池日志文件
     */
    @POST("api/bmsBatteryTroubleLog")
    Observable<HttpResult<String>> upBmsLogFile(@Body RequestBody body);


    /**
     * Form post to api/updateAliasInfo with a wrapped String result. The fields are not marked
     * encoded, so Retrofit percent-encodes every key and value itself. Callers pass raw text: a
     * value that is already encoded is encoded again, for example a % becomes %25.
     */
    @POST("api/updateAliasInfo")
    @FormUrlEncoded
    Observable<HttpResult<String>> updateAliasInfo(@FieldMap Map<String,String> map);

    /**
     * 机车蓝牙版本同步
     */
    @POST("api/bluetoothFirmware/updateBluetoothFirmware")
    @FormUrlEncoded
    Observable<CheckBlueBean> requestCheckBlue(@FieldMap Map<String,String> map);

    /**
     * 查询蓝牙固件版本信息
     */
    @POST("api/bluetoothFirmware/getVersionInfo")
    @FormUrlEncoded
    Observable<BlueInfo> requestVersionInfo_blue(@FieldMap Map<String,String> map);


    /**
     * APP类型上传
     */
    @POST("api/common/appVersion")
    @FormUrlEncoded
    Observable<DeviceTypeBean> requestappVersion(@FieldMap Map<String,String> map);

    /**
     * 更新前检测固件版本
     */
    @POST("api/firmware/checkVersionBefore")
    @FormUrlEncoded
    Observable<HttpResult<CheckFirmwareBean>> requestCheckVersionBefore(@FieldMap Map<String,String> map);


    /**
     * 蓝牙更新前检测固件版本，已登录
     */
    @POST("api/firmware/newCheckVersionLogin")
    @FormUrlEncoded
    Observable<HttpResult<ModelFirmwareUpdate>> requestCheckVersionNewLogin(@FieldMap Map<String,String> map);

    /**
     * 蓝牙更新前检测固件版本，未登录
     */
    @POST("api/firmware/newCheckVersionNoLogin")
    @FormUrlEncoded
    Observable<HttpResult<ModelFirmwareUpdate>> requestCheckVersionNoLogin(@FieldMap Map<String,String> map);


    /**
     * 获取app信息
     */
    @POST("api/common/getAppInfo")
    @FormUrlEncoded
    Observable<HttpResult<CommonContentFristBean>> requestServerContent(@FieldMap Map<String,String> map);
    /**
     * 获取app信息类型
     */
    @POST("api/common/getAppContentType")
    @FormUrlEncoded
    Observable<CommonTypeCommBean> requestServerTypeInfo(@FieldMap Map<String,String> map);

    /**
     * 获取设置信息
     */
    @POST("api/setting")
    @FormUrlEncoded
    Observable<HttpResult<CommonOtherBean>> requestOtherCommonInfo(@FieldMap Map<String,String> map);


    /**
     * 查询车辆品牌类型
     */
    @POST("api/equipment/modelSelect")
    @FormUrlEncoded
    Observable<HttpResult<ModelListBean>> getcarmode(@FieldMap Map<String,String> map);


    /**
     * 查询车辆标签
     */
    @POST("api/equipment/tagSelect")
    @FormUrlEncoded
    Observable<HttpResult<TabSelectBean>> getTabSelect(@FieldMap Map<String,String> map);


    /**
     * 获取需要更新的固件信息，返回数据中包含资源下载地址
     */
    @POST("api/firmware/getVersionInfo")
    @FormUrlEncoded
    Observable<FirmwareInfoBean> requestVersionInfo(@FieldMap Map<String,String> map);

    /**
     * Form post to api/statisticalFunction with a wrapped String result. An Observable sends
     * nothing until subscribed, so building this call without subscribing has no effect. Disposing
     * the subscription before the reply arrives cancels the underlying OkHttp call.
     */
    @POST("api/statisticalFunction")
    @FormUrlEncoded
    Observable<HttpResult<String>> statisticalFunction(@FieldMap Map<String,String> map);


    /*添加视频评论*/
    @POST("api/video/addModelVideoComment")
    @FormUrlEncoded
    Observable<HttpResult<String>> userAddVideoComment(@FieldMap Map<String,String> map);


/**
     * 上传二维码加密记录
     */
    @POST("api/swap/recordNew")
    @FormUrlEncoded
    Observable<ParseDeviceBean>  getDeviceInformation(@FieldMap Map<String,String> map);


    @POST("api/diagnosisLog")
    Observable<HttpResult<String>> diagnosisLog(@Body RequestBody pCameraFileIds);

    /**
     * Same shape as diagnosisLog and upBmsLogFile; only the path differs. A RequestBody backed by
     * a one-shot stream can be written only once, so resubscribing to retry after an error may not
     * resend its content. A body created over a byte array or file can be written again.
     */
    @POST("api/troubleLog")
    Observable<HttpResult<String>> troubleLog(@Body RequestBody pCameraFileIds);

    /**
     * Form post to api/comment/getScreenUser converted straight into ScreenuserBean, without the
     * HttpResult wrapper. The declared bean therefore receives the entire response body rather
     * than an inner payload.
     */
    @POST("api/comment/getScreenUser")
    @FormUrlEncoded
    Observable<ScreenuserBean>  postScreenuser(@FieldMap Map<String,String> map);

    /**
     * Posts to api/comment/screenUser, a path that differs from postScreenuser's only by the get
     * prefix. Its result is the HttpResult wrapper with a String payload rather than a dedicated
     * bean.
     */
    @POST("api/comment/screenUser")
    @FormUrlEncoded
    Observable<HttpResult<String>>  postscreen(@FieldMap Map<String,String> map);


    /**
     * Form post to api/getproduct whose body is converted into PdfBean. The method name and the
     * path do not match, so matching this call to server logs goes by path. No file bytes come
     * through here, since the result is a converted bean and not a ResponseBody.
     */
    @POST("api/getproduct")
    @FormUrlEncoded
    Observable<PdfBean> getCarPdf(@FieldMap Map<String,String> map);

    //保修状态
    @POST("api/member/totalmileage")
    @FormUrlEncoded
    Observable<ProductWarrantyBean> getCarWarrantyMsg(@FieldMap Map<String,String> map);


    //获取周边信息
    @POST("api/common/getSurroundingInformation")
    @FormUrlEncoded
    Observable<LocationInfo> getSurroundingInformation(@FieldMap Map<String,String> map);

    //获取视频列表
    @POST("api/common/getVideoList")
    @FormUrlEncoded
    Observable<VedioListCommBean> getVideoList(@FieldMap Map<String,String> map);
    //获取视频类型
    @POST("api/common/getVideoType")
    @FormUrlEncoded
    Observable<VedioTypeCommBean> getVideoType(@FieldMap Map<String,String> map);
    //添加评论
    @POST("api/comment/add/reply")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestReply(@FieldMap Map<String,String> map);

    //点赞
    @POST("api/comment/add/like")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestAgree(@FieldMap Map<String,String> map);

    //取消点赞
    @POST("api/comment/del/like")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCancelAgree(@FieldMap Map<String,String> map);

    //关注
    @POST("api/comment/add/follow")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCare(@FieldMap Map<String,String> map);

    //取消关注
    @POST("api/comment/del/follow")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCancelCare(@FieldMap Map<String,String> map);
    //举报
    @POST("api/comment/add/report")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestReport(@FieldMap Map<String,String> map);

    //最新评论列表
    @POST("api/comment/new/list")
    @FormUrlEncoded
    Observable<MovingCommBean> requestLastMovingList(@FieldMap Map<String,String> map);

    //最新评论列表
    @POST("api/comment/new/list")
    @FormUrlEncoded
    Observable<MovingCommBean> requestMovingAndClubList(@FieldMap Map<String,String> map);

    //最新评论列表
    @POST("api/comment/new/list")
    @FormUrlEncoded
    Observable<MovingCommBean3> requestMovingAndClubList3(@FieldMap Map<String,String> map);

    //精华评论列表
    @POST("api/comment/great/list")
    @FormUrlEncoded
    Observable<MovingCommBean> requestEssenceMovingList(@FieldMap Map<String,String> map);

    //个人评论列表
    @POST("api/comment/person/list")
    @FormUrlEncoded
    Observable<MovingCommBean> requestPersonalMoving(@FieldMap Map<String,String> map);

    //个人评论列表
    @POST("api/comment/person/newlist")
    @FormUrlEncoded
    Observable<MovingCommBean2> requestPersonalMoving_new(@FieldMap Map<String,String> map);

    //关注评论列表
    @POST("api/comment/follow/list")
    @FormUrlEncoded
    Observable<MovingCommBean> requestCareMovingList(@FieldMap Map<String,String> map);

    //关注评论列表
    @POST("api/comment/follow/FollowDynamic")
    @FormUrlEncoded
    Observable<MovingCommBean2> requestCareMovingList2(@FieldMap Map<String,String> map);

    //收藏列表
    @POST("api/comment/collect/newList")
    @FormUrlEncoded
    Observable<MovingCommBean> requestMyCollectList(@FieldMap Map<String,String> map);

    //收藏列表
    @POST("api/comment/collect/newList")
    @FormUrlEncoded
    Observable<MovingCommBean2> requestCollectList(@FieldMap Map<String,String> map);

    //评论发布
    @POST("api/comment/add")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestPublishMoving(@FieldMap Map<String,String> map);


    //点赞评论
    @POST("api/comment/add/replyLike")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestReplyAgree(@FieldMap Map<String,String> map);

    //删除评论
    @POST("api/comment/del/reply")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestDeleteMovingReply(@FieldMap Map<String,String> map);

    //删除动态
    @POST("api/comment/del")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestDeleteMoving(@FieldMap Map<String,String> map);

    //我的点赞，评论
    @POST("api/comment/message/count")
    @FormUrlEncoded
    Observable<HttpResult<MsgCommentAgreeCommBean>> requestCommentAgreeCount(@FieldMap Map<String,String> map);

    //点赞消息
    @POST("api/comment/like/message/list")
    @FormUrlEncoded
    Observable<ResponseBody> requestMsgAgree(@FieldMap Map<String,String> map);

    //评论消息
    @POST("api/comment/reply/message/list")
    @FormUrlEncoded
    Observable<ResponseBody> requestMsgComment(@FieldMap Map<String,String> map);

    //互动消息
    @POST("api/message/comment")
    @FormUrlEncoded
    Observable<FriendsNewMsgBean> postInteractionList(@FieldMap Map<String,String> map);

    //系统消息
    @POST("api/member")
    @FormUrlEncoded
    Observable<MsgSystemCommBean> requestMsgSystem(@FieldMap Map<String,String> map);

    //系统消息
    @POST("api/setEmail")
    @FormUrlEncoded
    Observable<MsgSystemInfoCommbean> requestMsgSystemInfo(@FieldMap Map<String,String> map);

    //收藏
    @POST("api/comment/add/collect")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCollect(@FieldMap Map<String,String> map);

    //取消收藏
    @POST("api/comment/del/collect")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestCancelCollect(@FieldMap Map<String,String> map);

    //动态内容详情
    @POST("api/comment/detail")
    @FormUrlEncoded
    Observable<MovingCommBean> requestMovingInfo(@FieldMap Map<String,String> map);

    //动态内容详情
    @POST("api/comment/detail")
    @FormUrlEncoded
    Observable<MovingCommBean3> requestMovingInfo2(@FieldMap Map<String,String> map);


    //动态内容详情
    @POST("api/comment/newDetail")
    @FormUrlEncoded
    Observable<MovingCommBean3> requestMovingInfoNew(@FieldMap Map<String,String> map);

    //动态评论列表
    @POST("api/comment/replyList")
    @FormUrlEncoded
    Observable<MovingReplyListBean> requestMovingMoreReply(@FieldMap Map<String,String> map);

    //评论搜索预查询
    @POST("api/comment/search/user")
    @FormUrlEncoded
    Observable<MovingSearchCommBean> requestMovingSearch(@FieldMap Map<String,String> map);

    //精彩瞬间列表
    @POST("api/comment/great/Highlights")
    @FormUrlEncoded
    Observable<MovingCommBean2> requestEssenceMovingList2(@FieldMap Map<String,String> map);

    //最新动态列表
    @POST("api/comment/new/LatestNews")
    @FormUrlEncoded
    Observable<MovingLastBean> requestLastMovingList2(@FieldMap Map<String,String> map);

    //最新动态列表
    @POST("api/comment/new/LatestNews")
    @FormUrlEncoded
    Observable<MovingLastBean> requestMovingAndClubList2(@FieldMap Map<String,String> map);


    /**
     * 单个视频信息
     */
    @POST("api/video/getModelVideoList")
    @FormUrlEncoded
    Observable<ServiceVideoBean> getServiceVideo(@FieldMap Map<String,String> map);

    /**
     * 查询字库最新版本号
     */
    @POST("api/fontlibrary/updateFontlibrary")
    @FormUrlEncoded
    Observable<CheckFontLibBean> requestCheckFontLib(@FieldMap Map<String,String> map);

    /**
     * 查询字库版本信息
     */
    @POST("api/fontlibrary/getVersionInfo")
    @FormUrlEncoded
    Observable<FontLibInfo> requestVersionInfo_fontLib(@FieldMap Map<String,String> map);

    /**
     * 更新字库包
     */
    @POST("api/fontlibrary/updateFontlibraryPercent")
    @FormUrlEncoded
    Observable<FontLibUpdataPressBean> requestUpdataFontLib(@FieldMap Map<String,String> map);

    /**
     * 更新字库成功
     */
    @POST("api/fontlibrary/updateSuccess")
    @FormUrlEncoded
    Observable<String> requestUpdataFontLib_over(@FieldMap Map<String,String> map);

    /**
     * 更新获取bms固件版本包名称
     */
    @POST("api/bms/getBMSVersionInfo")
    @FormUrlEncoded
    Observable<FirmwareInfoBean> requestBmsVersionInfo(@FieldMap Map<String,String> map);

    //我的问题列表
    @POST("api/question/my/list")
    @FormUrlEncoded
    Observable<MineProblemBean2> requestAskData(@FieldMap Map<String,String> map);
    //详情问题
    @POST("api/question/detail")
    @FormUrlEncoded
    Observable<ProblemDetailTwoBean2> getQDetail(@FieldMap Map<String,String> map);
    //详情问题更多回复
    @POST("api/question/detailReply")
    @FormUrlEncoded
    Observable<ReplyList> requestMoreReply(@FieldMap Map<String,String> map);
    //问题点赞
    @POST("api/question/like")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestQLike(@FieldMap Map<String,String> map);
    //新增乐币
    @POST("api/equipment/addGold")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestAddGold(@FieldMap Map<String,String> map);
    //问题回复
    @POST("api/question/add/reply")
    @FormUrlEncoded
    Observable<AddReplyBean> addReply(@FieldMap Map<String,String> map);
    //问题回复
    @POST("api/question/add/reply")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestProblemReport2(@FieldMap Map<String,String> map);
    //删除问题回复
    @POST("api/question/del/reply")
    @FormUrlEncoded
    Observable<AddReplyBean> delAskReply(@FieldMap Map<String,String> map);
//添加问题点赞
    @POST("api/question/questionLike")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestAgree2(@FieldMap Map<String,String> map);

    //发布问题
    @POST("api/question/add")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestAskQ(@FieldMap Map<String,Object> map);


///问题举报
@POST("api/question/add/report")
@FormUrlEncoded
Observable<HttpResult<String>> requestProblemReport(@FieldMap Map<String,String> map);


    @GET("share/vehicle")
    Observable<ResponseBody> requestVehicleDetail(@QueryMap Map<String,String> map);

    //车辆列表
    @POST("api/vehicle/vehicleImg")
    @FormUrlEncoded
    Observable<VehicleListBean> vehicleList(@FieldMap Map<String,String> map);
    //车辆列表
    @POST("api/vehicle/vehicleImg")
    @FormUrlEncoded
    Observable<AllVehiclesTwoBean2> vehicleList2(@FieldMap Map<String,String> map);

    //车辆详情
    @POST("api/vehicle/vehicleImgInfo")
    @FormUrlEncoded
    Observable<HttpResult<String>> vehicleImgInfo(@FieldMap Map<String,String> map);

    //头部广告
    @POST("api/vehicle/featureUrl")
    Observable<AdvertisementBean> advertisement(@QueryMap Map<String,String> map);

    //查询二维码附近广告
    @POST("api/equipment/searchAdvertisement")
    @FormUrlEncoded
    Observable<SearchAdvertisementBean> searchAdvertisement(@FieldMap Map<String,String> map);

    //活动申请
    @POST("api/activity/add")
    @FormUrlEncoded
    Observable<HttpResult<String>> addActivity2(@FieldMap Map<String,String> map);

    //活动留言列表
    @POST("api/activity/boardList")
    @FormUrlEncoded
    Observable<BoardListBean> requestBoardList(@FieldMap Map<String,String> map);

    //提交活动留言
    @POST("api/activity/board")
    @FormUrlEncoded
    Observable<HttpResult<String>> board(@FieldMap Map<String,String> map);

    /**
     * Form post to api/activity/boardLike returning the wrapped String result. It shares the
     * api/activity prefix with board, requestBoardList and requestActivityReport. board and
     * requestActivityReport both post to api/activity/board with the same result type, so those
     * two are interchangeable at the HTTP level and only their maps differ.
     */
    @POST("api/activity/boardLike")
    @FormUrlEncoded
    Observable<HttpResult<String>> boardLike(@FieldMap Map<String,String> map);

    //活动报名用户列表
    @POST("api/activity/userList")
    @FormUrlEncoded
    Observable<EnrollementBean> userList(@FieldMap Map<String,String> map);

    /**
     * Posts to api/getPosterImage and converts the body into ImgIdentifyCommBean, even though the
     * name and the path differ. No raw bytes come through, because the return type is a bean and
     * not ResponseBody.
     */
    @POST("api/getPosterImage")
    @FormUrlEncoded
    Observable<ImgIdentifyCommBean> requestImgAuthcode(@FieldMap Map<String,String> map);

    /**
     * 创建俱乐部
     */
    @POST("api/club/create")
    @FormUrlEncoded
    Observable<HttpResult<String>> createClub(@FieldMap Map<String,String> map);


    /**
     * 查询俱乐部列表
     */
    @POST("api/club/list")
    @FormUrlEncoded
    Observable<ClubListBean> clubList(@FieldMap Map<String,String> map);


    /**
     * 查询投票列表
     */
    @POST("api/vote/list")
    @FormUrlEncoded
    Observable<MyVoteBean> requestVoteInfo(@FieldMap Map<String,String> map);

    /**
     * 投票
     */
    @POST("api/vote/addVote")
    @FormUrlEncoded
    Observable<HttpResult<String>> addVote(@FieldMap Map<String,String> map);

    /**
     * 查询投票评论列表
     */
    @POST("api/vote/getReplyList")
    @FormUrlEncoded
    Observable<VoteReplyListBean> requestVoteReplyList(@FieldMap Map<String,String> map);

    /**
     * 投票评论
     */
    @POST("api/vote/add/comment")
    @FormUrlEncoded
    Observable<HttpResult<String>> userAddVoteComment2(@FieldMap Map<String,String> map);

    /**
     *视频评论
     */
    @POST("api/video/addModelVideoComment")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestVideoDetailReplyContentList(@FieldMap Map<String,String> map);

    /**
     * Reads api/video/getModelVideoCommentList into VideoDetailbean. Comments are added through
     * userAddVideoComment or requestVideoDetailReplyContentList, which both post to
     * api/video/addModelVideoComment with the same wrapped String result. Either one can add a
     * comment. Nothing here refreshes this list afterwards, so the caller requests it again.
     */
    @POST("api/video/getModelVideoCommentList")
    @FormUrlEncoded
    Observable<VideoDetailbean> requestVideoDetail(@FieldMap Map<String,String> map);

    /**
     * Reads api/video/getReplyList into VideoDetailBean2, a different bean from the one
     * requestVideoDetail fills. The two list calls are independent requests. The interface neither
     * links them nor orders them, so any identifier the server needs goes into the map.
     */
    @POST("api/video/getReplyList")
    @FormUrlEncoded
    Observable<VideoDetailBean2> requestVideoDetailReplyList(@FieldMap Map<String,String> map);

    //固件反馈
    @POST("api/device/sendFirmwareFeedback")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestFeedBack(@FieldMap Map<String,String> map);

    //固件反馈记录
    @POST("api/device/getFirmwareFeedback")
    @FormUrlEncoded
    Observable<FeedbackHistoryBean> requestFeedBackHistory(@FieldMap Map<String,String> map);


    /**
     * Form post to api/activity/detail, converted into ActivitiesDetailBean2. The map is
     * Map<String, String>, so numeric ids or flags must become strings before the call. Only
     * requestAskQ and addRideRecord, which take Map<String,Object>, convert other value types to
     * text for the caller.
     */
    @POST("api/activity/detail")
    @FormUrlEncoded
    Observable<ActivitiesDetailBean2> requestActivityDetailInfo(@FieldMap Map<String, String> map);

    //活动评论列表
    @POST("api/activity/replyList")
    @FormUrlEncoded
    Observable<AvtivityReplyListBean> requestActivityReplyList(@FieldMap Map<String, String> map);

    //活动举报
    @POST("api/activity/board")
    @FormUrlEncoded
    Observable<HttpResult<String>> requestActivityReport(@FieldMap Map<String, String> map);

    /**
     * Posts to api/message/activity, under the message path rather than api/activity, and converts
     * the body into ActivitityListBean. Each subscription sends its own request. When several
     * calls are in flight at once, Retrofit does not order them, so replies can arrive in any
     * order.
     */
    @POST("api/message/activity")
    @FormUrlEncoded
    Observable<ActivitityListBean> postActivitityList(@FieldMap Map<String, String> map);

}
