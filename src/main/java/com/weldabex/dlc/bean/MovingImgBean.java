package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingImgBean {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
