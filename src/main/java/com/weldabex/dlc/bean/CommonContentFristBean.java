package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CommonContentFristBean {
    private ArrayList<CommonContentBean> data;

    public ArrayList<CommonContentBean> getData() {
        return data;
    }
}
