/*
 * Builds Retrofit service proxies for the app's API. Each getService call builds a new OkHttp
 * client and Retrofit instance with 20-second timeouts and connection retry. For the default base
 * URL it also adds the common-parameter interceptor and a body-level logging interceptor. The
 * proxy is stored in a TreeMap keyed by the interface's simple name, replacing any earlier entry.
 * The logging callback unescapes backslash-u sequences and URL-decodes messages that contain '&'.
 */
package com.weldabex.dlc.okhttp.network;

import java.net.URLDecoder;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.UrlConstants;

public class RDClient {
    private static Retrofit retrofit;
    /**
     * Keyed by simple class name, so two interfaces with the same simple name in different
     * packages share one slot.
     */
    private static TreeMap<String, Object> serviceMap;
    public static final String URL_HEADER = UrlConstants.apiBase;//服务器的域名
    private static final String API = "api/";
    /**
     * Seconds, applied to read, write and connect timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
        String str = message;
        try {
            //转Unicode
            Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
            Matcher matcher = pattern.matcher(str);
            while (matcher.find()) {
                char ch = (char) Integer.parseInt(matcher.group(2), 16);
                str = str.replace(matcher.group(1), ch + "");
            }
            //解码中文
            if (str.contains("&")) {
                // Only messages containing '&' are URL-decoded, which makes form bodies readable;
                // a malformed percent sequence throws and lands in the catch.
                str = URLDecoder.decode(str, "UTF-8");
            }
            // the formatted line is built but not output anywhere
            new StringBuilder().append("========== ").append(str);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("========== e:").append(e.getMessage());
        }
    });

    /**
     * 获取Retrofit实例
     */
    private static Retrofit createRetrofit() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Application-level interceptor from BasicParamsInject carrying the common body
        // parameters.
        httpClientBuilder.addInterceptor(new BasicParamsInject().getInterceptor());
        // Added as a network interceptor at BODY level, so it logs the full bodies as sent, after
        // the application interceptor has changed them.
        httpClientBuilder.addNetworkInterceptor(
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY));
        httpClientBuilder.retryOnConnectionFailure(true);

        // Written to the static field as well as returned, so each call overwrites the previous
        // instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(URL_HEADER)
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }

    /**
     * 根据传入的接口，获取接口实例
     *
     * @param clz 接口
     * @return 接口实例
     */
    public static <T> T getService(Class<T> clz) {
        boolean isContain = getServiceMap().containsKey(clz.getSimpleName());

        // A new client and Retrofit are built on every call, even if the map already holds this
        // interface.
        Retrofit retrofit = createRetrofit();
        Object o = retrofit.create(clz);
        getServiceMap().put(clz.getSimpleName(), o);
        return (T) o;
    }

    public static <T> T getService(Class<T> clz, String url) {
        boolean isContain = getServiceMap().containsKey(clz.getSimpleName());

        // Goes through the second builder, which adds neither the parameter interceptor nor
        // logging.
        Retrofit retrofit = createRetrofit(url);
        Object o = retrofit.create(clz);
        getServiceMap().put(clz.getSimpleName(), o);
        return (T) o;
    }

    private static Retrofit createRetrofit(String str) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.retryOnConnectionFailure(true);

        // The base URL comes from UrlConstants.server applied to a fixed address; Retrofit
        // requires a base URL that ends with '/'.
        return new Retrofit.Builder()
                .baseUrl(UrlConstants.server("https://www.app-server.example/index.php/"))
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Holder-class idiom: the instance is created when RDClientHolder is first loaded.
     */
    private static RDClient getInstance() {
        return RDClientHolder.instance;
    }

    private static TreeMap<String, Object> getServiceMap() {
        // Lazy creation on first use.
        if (serviceMap == null) {
            serviceMap = new TreeMap<>();
        }
        return serviceMap;
    }

    private static class RDClientHolder {
        static RDClient instance = new RDClient();
    }
}
