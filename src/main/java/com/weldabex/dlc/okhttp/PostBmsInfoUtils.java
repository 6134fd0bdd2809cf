/*
 * Collects BMS readings in a lazily created singleton, keeping the first one seen for each
 * modelHex key as a string, and later uploads every collected string in one call.
 */
package com.weldabex.dlc.okhttp;

import com.weldabex.dlc.okhttp.net.HttpClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ThemeUtils;

public class PostBmsInfoUtils {
    private static PostBmsInfoUtils postBmsInfoUtils;
    private final HashSet<String> hashSet = new HashSet<>();
    List<String> list = new ArrayList<String>();

    public static PostBmsInfoUtils getInstance() {
        if (postBmsInfoUtils == null) {
            postBmsInfoUtils = new PostBmsInfoUtils();
        }
        return postBmsInfoUtils;
    }

    public void postBmsInfo(String modelHex, byte[] b) {
        // A key seen before is ignored even if its bytes differ, so only the first reading per key
        // is kept.
        if (hashSet.contains(modelHex)) return;
        hashSet.add(modelHex);
        String bmsInfo = ThemeUtils.bytesToString(b);
        list.add(bmsInfo);
    }

    /**
     * Neither the list nor the key set is cleared, so a second call sends everything again.
     */
    public void uploadBMSInfo() {
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = ThemeUtils.convertString(list.get(i));
        }
        HttpClient.getInstance().postBatteryInfo(strings);
    }

    private PostBmsInfoUtils() {

    }


}
