package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CoinInfoCommBean {
    private ArrayList<CoinInfoBean> data;
    private String msg;
    private String status;

    public ArrayList<CoinInfoBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
