package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ThirdLoginBean {
    private String sid;
    private String id;

    public String getSid() {
        return sid;
    }

    public String getId() {
        return id;
    }
}
