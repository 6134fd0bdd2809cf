package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class BmsConfig {
    private ArrayList<DataBean> data;
    private String status;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {
    }
}
