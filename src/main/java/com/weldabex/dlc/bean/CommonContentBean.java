package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CommonContentBean {
    private String content;

    public String getContent() {
        return content;
    }
}
