package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class SuggestionFirstBean {
    private ArrayList<SuggestionBean> data;

    public ArrayList<SuggestionBean> getData() {
        return data;
    }
}
