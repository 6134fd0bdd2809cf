package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingCommBean {
    private MovingFirstBean data;
    private String keyword;
    private String msg;
    private String status;

    public MovingFirstBean getData() {
        return data;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
