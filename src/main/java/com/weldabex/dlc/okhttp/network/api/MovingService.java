/*
 * Declares two form-encoded Retrofit POST calls, to chatFriend/add and comment/add/replyReport,
 * each returning a raw HttpResult.
 */
package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.okhttp.network.HttpResult;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

public interface MovingService {

    /**
     * The parameter token is sent as sid, and userid as user_id.
     */
    @POST("chatFriend/add")
    @FormUrlEncoded
    Call<HttpResult> addFriend(@Field("sid") String token ,@Field("user_id") String userid);

    @POST("comment/add/replyReport")
    @FormUrlEncoded
    Call<HttpResult> replyReport(@Field("sid") String token, @Field("content") String content, @Field("reply_id") String reply_id);
}
