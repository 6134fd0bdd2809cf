/*
 * Builds request parameters and signatures for the app's API calls. getCommonParams fills a map
 * with the version, language, timestamp and fixed client fields, then signs it with MD5encryption,
 * which sorts the keys and hashes them with a salt. generateToken is a second, order-dependent MD5
 * over the map plus a stored token. The class also maps stored language codes to locale strings
 * and offers RSA key generation and encryption with an embedded public key.
 */
package com.weldabex.dlc.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.weldabex.dlc.DlcApplication;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

public class ParamUtils {

    /**
     * Private, so instances come only from getInstance.
     */
    private ParamUtils() {
    }

    private static ParamUtils paramUtils;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static ParamUtils getInstance() {
        if (paramUtils == null) {
            paramUtils = new ParamUtils();
        }
        return paramUtils;
    }

    /**
     * Maps a short code to a locale string. Null gives "zh_CN", and any unlisted code, such as
     * "de", falls back to "en_US".
     */
    public String getLanguageParamValue(String input) {
        if (input == null) {
            input = "zh_CN";
        } else {
            switch (input) {
                case "zh_CN":
                    input = "zh_CN";
                    break;
                case "en":
                    input = "en_US";
                    break;
                case "es":
                    input = "es_ES";
                    break;
                case "fr":
                    input = "fr_FR";
                    break;
                case "ko":
                    input = "ko_KR";
                    break;
                case "it":
                    input = "it_IT";
                    break;
                case "ru":
                    input = "ru_RU";
                    break;
                default:
                    input = "en_US";
                    break;
            }
        }
        return input;
    }

    /**
     * 生成RSA的钥匙对
     */
    public static KeyPair generateRSAKeyPair(int keyLength) {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            // keyLength is in bits. An unsupported size throws a runtime exception from
            // initialize, which is not caught here.
            kpg.initialize(keyLength);
            return kpg.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when no provider offers RSA.
        return null;
    }

    /**
     * 公钥加密
     */
    public static byte[] encryptByPublicKey(byte[] data) throws Exception {
        String fromClient = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEArkcN5y9R9tvPLlftePJTcWkzPep7K4JrZejoF2jTJjk564RtOTaUF5ax9GRBy8govXjfOVQI/LiRErt332AE9ejqoRa6jMl+Sqc/qZzfogkeMGBg+VcvFiBRlUkle6xTJeno8IgzIPqwEofQgpf0I3V2w3oi0VjmQ7ZQ2HB17kjLcXlSW1IBBYHPMc2O1XQvJqv8V2e2PbnuY0WIOQW/8UulSwrWUJgPWBtreVZLwD+CL4N1yDCcg1kvCWOtHF4nm2nTgEJK35thdJqygG8UBaw/mRpp2uJYhBv++G8nX+fePpgr/a1dCGiTxi8Q81lUnzIkbmhLws+j8O27nTOM2INXP8GFAKkyWzhU/BoSrW7Z8O0gmDjbmSXWDPDC1Rh7Waw8Uz066t++BpW+IH1/U5ijEkrE2aV5bZuigTJ++5cLLqKQ59lLt1NVDF58g9pSpV283fD8VOgv/TWTfw+Uh2AohQyVd84dI0MPy5F4bcTXJFrwTWOC4QQtOsvA7guFd0tFhdKt2JztieAVAkYX/KyED8MxaTpmPz2WDEYQB/D+/yEaLSD9aVBrLa9/FMeVT3/UZ0QiOuZ0+8ue5luGg0nk84XUbxHztJwErW7vr8fo4t9wMJVotXFMR+PVQzu6hrg7paWT8/QzcHWZMQw5feJvDMpz6FK7t2Tef9V+NdMCAwEAAQ==";
        // 公钥为 Base64 编码的 X.509 格式
        X509EncodedKeySpec x509EncodedKeySpec2 = new X509EncodedKeySpec(Base64.decode(fromClient, Base64.DEFAULT));
        KeyFactory keyFactory2 = KeyFactory.getInstance("RSA");
        PublicKey keyPublic = keyFactory2.generatePublic(x509EncodedKeySpec2);
        // PKCS#1 v1.5 padding limits one call to the key's modulus size in bytes minus 11; longer
        // data makes doFinal throw. Because the padding is random, the same input encrypts
        // differently each time.
        Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cp.init(Cipher.ENCRYPT_MODE, keyPublic);
        return cp.doFinal(data);

    }

    /**
     * Changes the caller's map in place and keeps any entries already in it, so those entries are
     * signed too.
     */
    public void getCommonParams(Map<String, String> appParamsMap) {
        try {
            appParamsMap.put("apiversions",DlcApplication.instance.getApiVersion());
            String language = PreferenceUtil.getString("language", "zh_CN");
            PreferenceUtil.getString("app_key_imei", "");
            appParamsMap.put("lang", getLanguageParamValue(language));
            // Seconds since the epoch; for example, 12345678 ms gives "12345".
            String curTimeStr = String.valueOf(System.currentTimeMillis() / 1000);
            appParamsMap.put("temptime",curTimeStr);
            appParamsMap.put("mobiletype","android");
            appParamsMap.put("key","appbiaoshi");
            appParamsMap.put("apptype","2");
            generateToken(appParamsMap);
            // The catch is empty, so a failure in any earlier step leaves the map partly filled,
            // and it is still signed below.
            LogShow.e("params = " + appParamsMap);
        } catch (Exception e) {

        }
        // Runs outside the try, so the token covers every key present at this point, including
        // keys the caller added. An exception from MD5encryption propagates to the caller.
        appParamsMap.put("token",MD5encryption(appParamsMap));
    }

    /**
     * The order follows the map's own iteration, so the same entries can hash differently in
     * different map types.
     */
    public String generateToken(Map<String, String> appParamsMap) {
        if (appParamsMap == null) {
            return null;
        } else {
            StringBuffer paramsStr = new StringBuffer();
            Iterator iter = appParamsMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry element = (Map.Entry) iter.next();
                Object strKey = element.getKey();
                Object strValue = element.getValue();
                paramsStr.append(strKey).append("=").append(strValue).append("&");
            }
            String appSid = PreferenceUtil.getString("token", "");
            // Drops the trailing "&" and appends the saved token; for example, {a=1} with token
            // "t" hashes "a=1t". An empty map makes the end index -1, so substring throws.
            String encodeStr = paramsStr.toString().substring(0, paramsStr.length() - 1) + appSid;
            return MD5Tool.md5(encodeStr);
        }
    }

    /**
     * Signs the map: keys are sorted and joined as key=value&, the salt is appended, and the MD5
     * is returned as 32 lowercase hex digits.
     */
    public String MD5encryption(Map<String, String > bookArgs) {

        List<String> data = new ArrayList<String>();
        Set k = bookArgs.keySet();
        Iterator it = k.iterator();
        int j = 0;


        while (it.hasNext()) {
            String key = (String) it.next();
            data.add(j, key);
            j++;
        }

        // 按键名排序后拼接参数
        Collections.sort(data);
        String AfterSorting = "";
        for (int i = 0; i < data.size(); i++) {

            AfterSorting += data.get(i) + "=" + bookArgs.get(data.get(i)) + "&";

        }
        Log.e("okhttp<<222", AfterSorting.toString());
        // Unlike in generateToken, the trailing "&" is kept before the salt is appended.
        AfterSorting += "YOUR_SIGN_SALT";

        if (TextUtils.isEmpty(AfterSorting)) {
            return "";
        }
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] bytes = md5.digest(AfterSorting.toString().getBytes());
            for (byte b : bytes) {
                // Masking with 0xff makes the byte unsigned, so -1 becomes 255, giving "ff".
                // Single hex digits are padded below, so 5 gives "05".
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            result = "";
        }

        return result;

    }

}
