package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.okhttp.network.HttpResult;

import unnamed.Call;
import unnamed.Endpoint;
import unnamed.FormBody;
import unnamed.FormField;

/**
 * Social actions. The token argument is sent under the key sid, as in MineService.
 */
public interface MovingService {

    @Endpoint("chatFriend/add")
    @FormBody
    Call<HttpResult> addFriend(@FormField("sid") String token ,@FormField("user_id") String userid);

    @Endpoint("comment/add/replyReport")
    @FormBody
    Call<HttpResult> replyReport(@FormField("sid") String token, @FormField("content") String content, @FormField("reply_id") String reply_id);
}
