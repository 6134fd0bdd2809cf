package com.weldabex.dlc.okhttp.network;

import com.weldabex.dlc.DlcApplication;

import java.util.Map;
import java.util.TreeMap;

import unnamed.BasicInterceptor;
import unnamed.RequestSigner;
import unnamed.SpUtils;

public class BasicParamsInject {
    private BasicParamsInterceptor interceptor;

    public BasicParamsInject() {

        interceptor = new BasicParamsInterceptor.Builder()
                .addBodyParam("apiversions", DlcApplication.config.getApiVersion())
                .addBodyParam("lang", RequestSigner.toLocaleCode(SpUtils.getString("language", "zh_CN")))
                .addBodyParam("temptime", String.valueOf(System.currentTimeMillis() / 1000))
                .addBodyParam("mobiletype", "android")
                .addBodyParam("key", "appbiaoshi")
                .addBodyParam("apptype", "2")
                .build();

        interceptor.setIBasicDynamic(new IBasicDynamic() {
            @Override
            public String signParams(String params) {
                String dynamicParams = UrlUtils.getInstance().dynamicParams(params);
                return dynamicParams;
            }

            @Override
            public Map signParams(Map params) {
                TreeMap<String, String> paramsMap = new TreeMap<>(params);

                paramsMap = (TreeMap<String, String>) UrlUtils.getInstance().dynamicParams(paramsMap);

                return paramsMap;
            }

            @Override
            public Map signHeadParams(Map params) {
                return UrlUtils.getInstance().signParams(params);
            }
        });
    }

    public BasicInterceptor getInterceptor() {
        return interceptor;
    }
}
