package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VedioListBean {
    private ArrayList<VedioListSecondBean> data;

    public ArrayList<VedioListSecondBean> getData() {
        return data;
    }
}
