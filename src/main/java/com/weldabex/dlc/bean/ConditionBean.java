package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ConditionBean {
    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
