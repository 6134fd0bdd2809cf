package unnamed;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.util.PreferenceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Signs API parameters. The token is the MD5 (lower-case hex) of every parameter as "key=value&"
 * in key order, followed by the signing salt. addSignedParams first adds the common fields the
 * server expects (apiversions, lang, temptime, mobiletype, key, apptype) where the caller has not
 * set them, then puts the token.
 */
public class RequestSigner {

    private static final String SALT = "YOUR_SIGN_SALT";
    private static final RequestSigner INSTANCE = new RequestSigner();

    private RequestSigner() {
    }

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    /**
     * Stored app language to the server's locale code; unknown or other languages give en_US, a
     * null language zh_CN.
     */
    public static String toLocaleCode(String language) {
        if (language == null) {
            return "zh_CN";
        }
        switch (language) {
            case "zh_CN":
                return "zh_CN";
            case "es":
                return "es_ES";
            case "fr":
                return "fr_FR";
            case "ko":
                return "ko_KR";
            case "it":
                return "it_IT";
            case "ru":
                return "ru_RU";
            default:
                return "en_US";
        }
    }

    public void addSignedParams(Map<String, String> params) {
        putIfAbsent(params, "apiversions", DlcApplication.instance.getApiVersion());
        putIfAbsent(params, "lang", toLocaleCode(PreferenceUtil.getString(PreferenceUtil.LANGUAGE, "zh_CN")));
        putIfAbsent(params, "temptime", String.valueOf(System.currentTimeMillis() / 1000));
        putIfAbsent(params, "mobiletype", "android");
        putIfAbsent(params, "key", "appbiaoshi");
        putIfAbsent(params, "apptype", "2");
        params.remove("token");
        params.put("token", signQuery(params));
    }

    /**
     * For raw maps whose values may be other than text: signs the values' text and logs the
     * result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addSignedObjectParamsAndReport(Map params) {
        addSignedParams((Map<String, String>) params);
        Logger.log("RequestSigner", "params = " + params);
    }

    private static void putIfAbsent(Map<String, String> params, String key, String value) {
        if (!params.containsKey(key)) {
            params.put(key, value);
        }
    }

    /**
     * The token of the parameters as given; the map is not changed.
     */
    public String signQuery(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append(SALT);
        return md5(sb.toString());
    }

    public String signParams(Map<String, ?> params) {
        return signQuery(params);
    }

    /**
     * A multipart form of the (signed) parameters; entries of files whose value names an existing
     * file are sent as that file, the others as text.
     */
    public RequestBody buildMultipartRequest(Map<String, String> params, Map<String, String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        if (files != null) {
            for (Map.Entry<String, String> e : files.entrySet()) {
                File file = e.getValue() == null ? null : new File(e.getValue());
                if (file != null && file.isFile()) {
                    builder.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return builder.build();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
