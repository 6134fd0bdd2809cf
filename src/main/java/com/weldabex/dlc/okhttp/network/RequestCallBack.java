package com.weldabex.dlc.okhttp.network;

import com.google.android.gms.common.api.ApiException;

import java.io.IOException;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.DialogHelper;

public abstract class RequestCallBack<T> implements ApiCallback<T> {

    public abstract void onSuccess(ApiCall<T> call, ApiResponse<T> response);


    @Override
    public void onFailure(ApiCall<T> call, Throwable t) {
        DialogHelper.dismissLoading();
        if (t instanceof ApiException) {
        } else if (t instanceof IOException) {
        }
        t.printStackTrace();
    }


    @Override
    public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        //第一步判断 response.isSuccessful() && response.body() != null 请求成功并且 body()不为null
        if (response.isSuccessful() && response.body() != null) {
            HttpResult netResponse = onSuccessParsing(call, (ApiResponse<HttpResult<T>>) response);
            //第二步判断 业务正常
            if (netResponse != null) {
                //处理业务错误 msg
                if (netResponse.getCode() == 100001 || netResponse.getCode() == 120003 || netResponse.getCode() == 120004||netResponse.getCode()==0) {
                    //业务请求成功并返回数据
                    onSuccess(call, response);
                } else {
                    onFailed(call, response);
                }
            } else {
                onFailed(call, response);
            }
        } else {
            onFailed(call, response);
        }
    }

    public void onFailed(ApiCall<T> call, ApiResponse<T> response) {
        DialogHelper.dismissLoading();
        response.errorBody();
    }

    private HttpResult<T> onSuccessParsing(ApiCall<T> call, ApiResponse<HttpResult<T>> response) {
        HttpResult<T> dataHttpResult = null;
        if (response != null) {
            dataHttpResult = response.body();
        }
        return dataHttpResult;
    }
}
