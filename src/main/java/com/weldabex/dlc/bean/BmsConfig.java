package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class BmsConfig {
    private List<DataBean> data;
    private String status;

    public List<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {
    }
}
