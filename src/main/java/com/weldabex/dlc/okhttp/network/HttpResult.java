package com.weldabex.dlc.okhttp.network;

/**
 * The server's common answer: status ("1" = done), msg, the payload in data, and a numeric code
 * that RequestCallBack checks.
 */
public class HttpResult<T> {
    private int code;
    private String status;
    private String msg;
    private T data;
    /** The number of rows of a paged list in all (a list answer only). */
    private String total;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }
}
