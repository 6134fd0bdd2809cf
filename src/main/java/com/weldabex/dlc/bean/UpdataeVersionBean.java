package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class UpdataeVersionBean {
    private String apiversions;
    private String id;
    private String switchs;

    public String getApiversions() {
        return apiversions;
    }

    public String getId() {
        return id;
    }

    public String getSwitchs() {
        return switchs;
    }
}
