package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingSearchCommBean {
    private ArrayList<MovingSearchBean> data;
    private String keyword;

    public ArrayList<MovingSearchBean> getData() {
        return data;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
