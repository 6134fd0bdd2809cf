package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class SuggestionFirstBean {
    private String data;

    public String getData() {
        return data;
    }
}
