package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class AddReplyBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
