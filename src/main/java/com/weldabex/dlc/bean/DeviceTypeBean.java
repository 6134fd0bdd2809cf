package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class DeviceTypeBean {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
