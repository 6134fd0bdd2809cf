package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.DeviceTypeBean;
import com.weldabex.dlc.bean.OtherLoginRequest;
import com.weldabex.dlc.bean.UserCommTwoBean;
import com.weldabex.dlc.bean.UserLoginBean;
import com.weldabex.dlc.okhttp.network.HttpResult;

import unnamed.bk;
import unnamed.it1;
import unnamed.kg0;
import unnamed.ng;
import unnamed.xk0;

public interface UserService {

    @xk0
    @it1("common/appVersion")
    bk<DeviceTypeBean> appVersion(
            @kg0("sid") String sid);

    /**
     * Same "qqlogin" path as the overload below; this one sends each field separately and expects
     * an HttpResult wrapping UserLoginBean.
     */
    @it1("qqlogin")
    @xk0
    bk<HttpResult<UserLoginBean>> otherLogin(@kg0("openid") String openid,
                                             @kg0("access_token") String access_token,
                                             @kg0("name") String name,
                                             @kg0("iconurl") String iconurl,
                                             @kg0("gender") String gender,
                                             @kg0("type") String type,
                                             @kg0("RegistrationId") String RegistrationId);

    /**
     * Overload that takes one request object instead; its result type differs from the
     * field-by-field variant above.
     */
    @it1("qqlogin")
    bk<HttpResult<UserCommTwoBean>> otherLogin(@ng OtherLoginRequest otherLoginRequest);



}
