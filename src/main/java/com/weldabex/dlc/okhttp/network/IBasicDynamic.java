/*
 * Signing callbacks used by the interceptor for string bodies, body maps and headers.
 */
package com.weldabex.dlc.okhttp.network;

import java.util.Map;

public interface IBasicDynamic {

    public  String signParams(String params);

    public Map signParams(Map params);


    public Map signHeadParams(Map params);
}
