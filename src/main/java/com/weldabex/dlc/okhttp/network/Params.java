/*
 * Response status codes plus the JSON field names of the response envelope: code, message, data,
 * status, total, page and page number.
 */
package com.weldabex.dlc.okhttp.network;

public class Params {
    public static final int RES_SUCCEED=200;
    public static final int PWD_ERROR = 401;
    public static final String RES_CODE="code";
    public static final String RES_MSG="msg";
    public static final String RES_DATA="data";
    public static final String STSTUS_DATA="status";
    public static final String RES_TOTAL="total";
    public static final String RES_PAGE="page";
    public static final String RES_PAGENUM="pagenum";
}
