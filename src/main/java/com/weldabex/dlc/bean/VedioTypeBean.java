package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VedioTypeBean {
    private ArrayList<VedioTypeSecondBean> data;

    public ArrayList<VedioTypeSecondBean> getData() {
        return data;
    }
}
