/*
 * Holds one system notice parsed from JSON. Its is_read flag is the only field with a setter, so
 * it alone can change after parsing.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MsgSystemBean {
    private String content;
    private String id;
    private String is_read;
    private String pushtime;
    private String title;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getPushtime() {
        return pushtime;
    }

    public String getTitle() {
        return title;
    }
}
