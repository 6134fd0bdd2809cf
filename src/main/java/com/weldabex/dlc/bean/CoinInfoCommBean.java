package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CoinInfoCommBean {
    private List<CoinInfoBean> data;
    private String msg;
    private String status;

    public List<CoinInfoBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
