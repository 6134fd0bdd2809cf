/*
 * Singleton that signs request parameters with an MD5 token and serializes them. Parameters live
 * in sorted TreeMaps. MD5encryption joins each key=value in key order with '&', appends a salt and
 * hex-encodes the MD5 digest, and the dynamicParams variants store that digest under "token".
 * String bodies are split on '&' and '=', signed and rejoined, while signParams(Map) merges the
 * shared common parameters with the given ones and returns only the token.
 */
package com.weldabex.dlc.okhttp.network;

import android.text.TextUtils;

import java.io.File;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class UrlUtils {
    /*通用的参数*/
    private TreeMap<String, String> commonParamsTreeMap;

    private UrlUtils() {
        // Starts empty, and no method here adds entries to it.
        commonParamsTreeMap = new TreeMap<String, String>();
    }

    public String dynamicParams(String params) {
        TreeMap<String, String> treeMap = null;

        // e.g. "b=2&a=1" becomes {a=1, b=2}.
        treeMap = splitPostString(params);

        treeMap = dynamicParams(treeMap);

        // Signs a second time over the map that already holds the first token and overwrites it:
        // with {a=1,b=2} the first digest hashes "a=1&b=2&"+salt, the stored one hashes
        // "a=1&b=2&token=<first>&"+salt.
        treeMap.put("token",MD5encryption(treeMap));

        // Joined in key order, e.g. "a=1&b=2&token=...".
        String string = getPostParamsStr(treeMap);

        return string;
    }

    public Map signParams(Map<String, String> params) {
        TreeMap<String, String> paramTreeMap = new TreeMap<String, String>();

        paramTreeMap.putAll(commonParamsTreeMap);
        // Given params override common ones that share a key.
        paramTreeMap.putAll(params);

        // Puts a first token into paramTreeMap itself; the next step hashes that map again with
        // the token included.
        TreeMap<String, String> token = dynamicParams(paramTreeMap);

        String encryption = MD5encryption(token);

       TreeMap<String, String> tokenTreeMap = new TreeMap<String, String>();
        // Only the token is returned; the caller's map is untouched because a copy was signed.
        tokenTreeMap.put("token", encryption);
        return  tokenTreeMap;
    }

    public TreeMap<String, String> dynamicParams(TreeMap<String, String> t) {
        // Mutates and returns the same map; an existing token entry is hashed along with the rest.
        String encryption = MD5encryption(t);
        t.put("token", encryption);
        return t;
    }


    /**
     * 拼接所有参数
     */
    public String signParams(TreeMap<String, String> t) {

        // Mutates the argument by merging the common parameters into it.
        t.putAll(this.commonParamsTreeMap);
        // Yields key=value pairs joined by '|', not a digest.
        String string = getSign(t);

        return string;
    }


    public static UrlUtils getInstance() {

        return UrlUtilsHolder.instance;
    }

    private static class UrlUtilsHolder {
        static UrlUtils instance = new UrlUtils();
    }

    private String getSign(TreeMap t) {
        StringBuilder uString = null;
        try {
            Set set = t.entrySet();
            Iterator it = set.iterator();
            uString = new StringBuilder();
            while (it.hasNext()) {
                Map.Entry en = (Map.Entry) it.next();
                // Raw types, so values may be non-strings; File values are skipped.
                if (en.getValue() instanceof File) {//上传文件不便序列化
                    continue;
                }
                String value = en.getValue().toString();
                // Empty values are left out, e.g. {a=1, b=} gives "a=1".
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                // Values are URL-decoded; a decode failure goes to the catch and "" is returned.
                uString.append(en.getKey()).append("=").append(URLDecoder.decode(value, "UTF-8")).append("|");

            }
            if (uString.toString().length() > 1) {
                // the joined string without the trailing separator
                return uString.toString().substring(0, uString.length() - 1);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        // Reached when no pair was kept or decoding threw.
        return "";
    }


    private TreeMap<String, String> splitPostString(String postParamsStr) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        String[] strings = postParamsStr.split("&");
        for (String string : strings) {
            // A pair without '=' maps to an empty value; with several '=' only the text between
            // the first and second is kept, e.g. "k=a=b" gives k → a. Repeated keys keep the last
            // value, and values are not URL-decoded.
            String[] split = string.split("=");
            treeMap.put(split[0], split.length > 1 ? split[1] : "");
        }
        return treeMap;
    }

    public String MD5encryption(Map<String, String> paramsKey) {
        String url = "";
        List<String> urlList = new ArrayList<String>();
        int i = 0;
        for (String key : paramsKey.keySet()) {
            urlList.add(i,key);
            i++;
        }
        // Sorting makes the order independent of the map type passed in.
        Collections.sort(urlList);
        for (int i1=0;i1<urlList.size();i1++){
            // Null values become the text "null"; every pair ends with '&', e.g. {a=1,b=2} gives
            // "a=1&b=2&" before the salt.
            url += urlList.get(i1) + "=" + paramsKey.get(urlList.get(i1)) + "&";
        }

        String salt = "YOUR_SIGN_SALT";

        url+= salt;
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            try {
                MessageDigest algorithm = null;
                algorithm = MessageDigest.getInstance("MD5");
                algorithm.reset();
                // getBytes uses the platform default charset, so non-ASCII values hash in that
                // encoding.
                algorithm.update(url.toString().getBytes());
                byte messageDigest[] = algorithm.digest();
                StringBuffer hexString = new StringBuffer();
                for (byte aMessageDigest : messageDigest) {
                    // Masking gives 0–255, and single-digit hex is zero-padded, so the 16-byte
                    // digest yields 32 lowercase hex chars, e.g. byte 0x0A → "0a".
                    String shaHex = Integer.toHexString(aMessageDigest & 0xFF);
                    if (shaHex.length() == 1) {
                        shaHex = "0" + shaHex;
                    }
                    hexString.append(shaHex);
                }
                //md5值url
                return hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

        }
        // Reached only if MD5 is unavailable.
        return "";
    }

    public String getToken() {
        return "";
    }

    public String getUserId() {
        return "";
    }


    /**
     * Merges the common params into the argument, then joins URL-decoded pairs with '&'; unlike
     * getSign, empty values are kept.
     */
    public String getData(TreeMap treeMap) {
        treeMap.putAll(this.commonParamsTreeMap);
        StringBuilder uString = null;
        String str = "";
        try {
            Set set = treeMap.entrySet();
            Iterator it = set.iterator();
            uString = new StringBuilder();
            while (it.hasNext()) {
                Map.Entry en = (Map.Entry) it.next();
                if (en.getValue() instanceof File) {
                    continue;
                }
                uString.append(en.getKey()).append("=").append(URLDecoder.decode(en.getValue().toString(), "UTF-8")).append("&");

            }
            // Drops the trailing '&'; on a decode error str keeps its initial "" and the partial
            // result is lost.
            str = uString.toString().length() > 1 ? uString.toString().substring(0, uString.length() - 1) : uString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 拼装POST参数
     */
    public String getPostParamsStr(TreeMap params) {
        Set paramSet = params.entrySet();
        Iterator it = paramSet.iterator();
        StringBuilder paramStr = new StringBuilder();
        try {
            while (it.hasNext()) {
                Map.Entry en = (Map.Entry) it.next();
                // Values are written as-is without URL encoding; a null value throws, is caught,
                // and the pairs appended so far are still returned.
                paramStr.append(en.getKey()).append("=").append(en.getValue().toString()).append("&");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Strips the final '&', e.g. "a=1&token=x&" → "a=1&token=x".
        if (paramStr.toString().length() > 1) {
            String str = paramStr.toString().substring(0, paramStr.length() - 1);

            return str;
        }
        return paramStr.toString();
    }

}
