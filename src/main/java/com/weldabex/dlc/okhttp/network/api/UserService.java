/*
 * Declares Retrofit POST endpoints for app version data and third-party login; each method returns
 * a Call that the caller must execute or enqueue before any request is sent.
 */
package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.DeviceTypeBean;
import com.weldabex.dlc.bean.OtherLoginRequest;
import com.weldabex.dlc.bean.UserCommTwoBean;
import com.weldabex.dlc.bean.UserLoginBean;
import com.weldabex.dlc.okhttp.network.HttpResult;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;

public interface UserService {

    @FormUrlEncoded
    @POST("common/appVersion")
    Call<DeviceTypeBean> appVersion(
            @Field("sid") String sid);

    @POST("qqlogin")
    @FormUrlEncoded
    Call<HttpResult<UserLoginBean>> otherLogin(@Field("openid") String openid,
                                             @Field("access_token") String access_token,
                                             @Field("name") String name,
                                             @Field("iconurl") String iconurl,
                                             @Field("gender") String gender,
                                             @Field("type") String type,
                                             @Field("RegistrationId") String RegistrationId);

    /**
     * Posts to the same path as the form-field overload, but sends the whole request object as the
     * body through the configured converter and parses the reply as UserCommTwoBean rather than
     * UserLoginBean.
     */
    @POST("qqlogin")
    Call<HttpResult<UserCommTwoBean>> otherLogin(@Body OtherLoginRequest otherLoginRequest);



}
