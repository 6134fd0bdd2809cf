package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MsgSystemInfoBean {
    private String content;
    private String pushtime;
    private String title;

    public String getContent() {
        return content;
    }

    public String getPushtime() {
        return pushtime;
    }

    public String getTitle() {
        return title;
    }
}
