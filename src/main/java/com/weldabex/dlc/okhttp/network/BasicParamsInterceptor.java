/*
 * Rewrites each outgoing request before it proceeds down the chain, adding the common parameters
 * collected by the Builder. A form POST, or a POST with no body, is rebuilt as a form whose
 * encoded text may be replaced by the IBasicDynamic's string signParams. A GET has its query
 * rebuilt from a sorted map that may be replaced by the map signParams. The caller's own
 * parameters win over common ones of the same name. Other methods and non-form bodies pass through
 * untouched.
 */
package com.weldabex.dlc.okhttp.network;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the common body parameters to every form POST (and to the query of every GET) and lets
 * the IBasicDynamic sign the complete parameter set before the request goes out.
 */
public class BasicParamsInterceptor implements Interceptor {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");

    private final Map<String, String> bodyParams;
    private IBasicDynamic iBasicDynamic;

    private BasicParamsInterceptor(Map<String, String> bodyParams) {
        this.bodyParams = bodyParams;
    }

    public void setIBasicDynamic(IBasicDynamic iBasicDynamic) {
        this.iBasicDynamic = iBasicDynamic;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Multipart, JSON and other non-form POST bodies fail this test and go out unchanged; a
        // POST without a body still gets the common parameters.
        if ("POST".equals(request.method()) && (request.body() == null || request.body() instanceof FormBody)) {
            FormBody.Builder form = new FormBody.Builder();
            FormBody body = (FormBody) request.body();
            if (body != null) {
                for (int i = 0; i < body.size(); i++) {
                    // addEncoded copies the pairs exactly as already encoded, so they are not
                    // encoded a second time.
                    form.addEncoded(body.encodedName(i), body.encodedValue(i));
                }
            }
            for (Map.Entry<String, String> e : bodyParams.entrySet()) {
                // hasName compares decoded names, so a caller's "lang=en" keeps "en" even when the
                // common parameters hold lang=zh.
                if (body == null || !hasName(body, e.getKey())) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            // The signer gets the encoded form text, such as "a=1&b=x%20y", and its result is sent
            // as the body verbatim.
            String params = bodyToString(form.build());
            if (iBasicDynamic != null) {
                params = iBasicDynamic.signParams(params);
            }
            // The body is replaced whole, so its content type becomes FORM whatever the original
            // declared.
            request = request.newBuilder().post(RequestBody.create(FORM, params)).build();
        } else if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            // A TreeMap sorts the names, so the rebuilt query is alphabetical; queryParameter
            // gives only the first value, so extra values of a repeated name are not carried over.
            Map<String, String> query = new TreeMap<>();
            for (String name : url.queryParameterNames()) {
                query.put(name, url.queryParameter(name));
            }
            for (Map.Entry<String, String> e : bodyParams.entrySet()) {
                if (!query.containsKey(e.getKey())) {
                    query.put(e.getKey(), e.getValue());
                }
            }
            Map signed = iBasicDynamic != null ? iBasicDynamic.signParams(query) : query;
            // query(null) clears the old query; only the signed map's entries are added back.
            HttpUrl.Builder builder = url.newBuilder().query(null);
            for (Object o : signed.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                // String.valueOf lets the raw map hold any key or value type, but a null value
                // goes out as the text "null".
                builder.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            request = request.newBuilder().url(builder.build()).build();
        }
        return chain.proceed(request);
    }

    private static boolean hasName(FormBody body, String name) {
        for (int i = 0; i < body.size(); i++) {
            if (body.name(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String bodyToString(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    public static class Builder {
        /**
         * Insertion order decides the order the common parameters are appended to a POST form;
         * adding a key again replaces its value.
         */
        private final Map<String, String> bodyParams = new LinkedHashMap<>();

        public Builder addBodyParam(String key, String value) {
            bodyParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            // The interceptor gets this same map, not a copy, so params added to the Builder later
            // still show up in requests.
            return new BasicParamsInterceptor(bodyParams);
        }
    }
}
