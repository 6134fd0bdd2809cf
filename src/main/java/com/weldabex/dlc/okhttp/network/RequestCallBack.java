/*
 * Retrofit Callback base that sends each response to onSuccess or onFailed, judging by the HTTP
 * status and by a business code read from the body as an HttpResult. Success needs a 2xx status, a
 * non-null body and a code of 0, 100001, 120003 or 120004; anything else goes to onFailed, which
 * cancels the loading dialog. Transport failures cancel the dialog and print the stack trace.
 */
package com.weldabex.dlc.okhttp.network;

import com.google.android.gms.common.api.ApiException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.DialogHelper;

public abstract class RequestCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DialogHelper.cancelLoadingDialog();
        if (t instanceof ApiException) {
        } else if (t instanceof IOException) {
        }
        t.printStackTrace();
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        //第一步判断 response.isSuccessful() && response.body() != null 请求成功并且 body()不为null
        if (response.isSuccessful() && response.body() != null) {
            // Precondition: T must be an HttpResult type; otherwise the unchecked cast fails with
            // ClassCastException inside onSuccessParsing.
            HttpResult netResponse = onSuccessParsing(call, (Response<HttpResult<T>>) response);
            //第二步判断 业务正常
            if (netResponse != null) {
                //处理业务错误 msg
                if (netResponse.getCode() == 100001 || netResponse.getCode() == 120003 || netResponse.getCode() == 120004||netResponse.getCode()==0) {
                    //业务请求成功并返回数据
                    onSuccess(call, response);
                } else {
                    // Any other business code reaches here, e.g. code 1 inside an HTTP 200 reply.
                    onFailed(call, response);
                }
            } else {
                onFailed(call, response);
            }
        } else {
            // Non-2xx status, or a 2xx status with an empty body.
            onFailed(call, response);
        }
    }

    /**
     * Overridable; subclasses that call super keep the dialog cancel.
     */
    public void onFailed(Call<T> call, Response<T> response) {
        DialogHelper.cancelLoadingDialog();
        response.errorBody();
    }

    private HttpResult<T> onSuccessParsing(Call<T> call, Response<HttpResult<T>> response) {
        HttpResult<T> dataHttpResult = null;
        if (response != null) {
            dataHttpResult = response.body();
        }
        return dataHttpResult;
    }
}
