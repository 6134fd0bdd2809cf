package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class RankSimpleCommBean {
    private RankSimpleBean data;
    private String msg;
    private String status;

    public RankSimpleBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
