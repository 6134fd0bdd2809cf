/*
 * Builds the OkHttp interceptor that adds a fixed set of common body parameters to requests, and
 * routes signing to the UrlUtils singleton through an IBasicDynamic callback. RDClient takes the
 * result from getInterceptor when it builds its default client.
 */
package com.weldabex.dlc.okhttp.network;

import com.weldabex.dlc.DlcApplication;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import unnamed.RequestSigner;
import com.weldabex.dlc.util.PreferenceUtil;
public class BasicParamsInject {
    private BasicParamsInterceptor interceptor;

    public BasicParamsInject() {

        // Values are read once, at construction: the language preference defaults to "zh_CN", and
        // temptime is Unix seconds at that moment (e.g. 12345678 ms gives "12345"), not a
        // per-request time.
        interceptor = new BasicParamsInterceptor.Builder()
                .addBodyParam("apiversions", DlcApplication.instance.getApiVersion())
                .addBodyParam("lang", RequestSigner.toLocaleCode(PreferenceUtil.getString("language", "zh_CN")))
                .addBodyParam("temptime", String.valueOf(System.currentTimeMillis() / 1000))
                .addBodyParam("mobiletype", "android")
                .addBodyParam("key", "appbiaoshi")
                .addBodyParam("apptype", "2")
                .build();

        interceptor.setIBasicDynamic(new IBasicDynamic() {
            @Override
            public String signParams(String params) {
                return UrlUtils.getInstance().dynamicParams(params);
            }

            @Override
            public Map signParams(Map params) {
                // The copy gives sorted keys, and the caller's map does not receive the token
                // entry.
                TreeMap<String, String> paramsMap = new TreeMap<>(params);

                paramsMap = UrlUtils.getInstance().dynamicParams(paramsMap);

                return paramsMap;
            }

            @Override
            public Map signHeadParams(Map params) {
                // Returns a map holding only the token entry, meant for headers.
                return UrlUtils.getInstance().signParams(params);
            }
        });
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
