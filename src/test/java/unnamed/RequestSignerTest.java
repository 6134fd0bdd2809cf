/*
 * Checks the request signer. The signature is the MD5 of the parameters joined as key=value with &
 * in key order and followed by the salt. addSignedParams adds the common fields and then that
 * signature as token, and stored language codes map to the server's locale codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x restores the leading zeros that BigInteger drops, so a digest starting with a zero
        // byte still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signatureIsMd5OfSortedPairsAndSalt() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("sid", "abc");
        params.put("content", "hi");
        params.put("apiversions", "3");

        String sign = RequestSigner.getInstance().signQuery(params);

        // The HashMap has no set order, yet the expected text is sorted, so signQuery must sort
        // the keys itself.
        assertEquals(md5("apiversions=3&content=hi&sid=abc&YOUR_SIGN_SALT"), sign);
        assertEquals(sign, RequestSigner.getInstance().signParams(new TreeMap<>(params)));
        params.put("content", "hi!");
        assertNotEquals(sign, RequestSigner.getInstance().signQuery(params));
    }

    @Test
    public void signedParamsCarryCommonFieldsKeepCallerValuesAndEndWithToken() {
        PreferenceUtil.commitString(PreferenceUtil.LANGUAGE, "ko");
        Map<String, String> params = new TreeMap<>();
        params.put("sid", "abc");
        params.put("apptype", "1");

        RequestSigner.getInstance().addSignedParams(params);

        assertEquals("1", params.get("apptype"));
        assertEquals("ko_KR", params.get("lang"));
        assertEquals("android", params.get("mobiletype"));
        assertEquals("appbiaoshi", params.get("key"));
        // The token is removed first because it signs the other parameters and is not one of them.
        String token = params.remove("token");
        assertEquals(RequestSigner.getInstance().signQuery(params), token);
    }

    @Test
    public void languagesMapToServerLocaleCodes() {
        assertEquals("zh_CN", RequestSigner.toLocaleCode("zh_CN"));
        assertEquals("ru_RU", RequestSigner.toLocaleCode("ru"));
        // A language without a mapping, cs here, falls back to en_US, while null gives zh_CN.
        assertEquals("en_US", RequestSigner.toLocaleCode("cs"));
        assertEquals("zh_CN", RequestSigner.toLocaleCode(null));
    }
}
