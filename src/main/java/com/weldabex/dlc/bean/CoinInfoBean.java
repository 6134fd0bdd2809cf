package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CoinInfoBean {
    private String createtime;
    private String gold;
    private String type;

    public String getCreatetime() {
        return createtime;
    }

    public String getGold() {
        return gold;
    }

    public String getType() {
        return type;
    }
}
