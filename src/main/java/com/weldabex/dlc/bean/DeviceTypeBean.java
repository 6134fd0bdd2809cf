package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class DeviceTypeBean {
    private String code;
    /** The name prefixes of the app's vehicles (the car tab matches scanned names against them). */
    private List<String> data;

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
