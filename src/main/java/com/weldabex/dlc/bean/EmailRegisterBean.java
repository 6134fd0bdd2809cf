package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class EmailRegisterBean {
    private String sid;

    public String getSid() {
        return sid;
    }
}
