package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VedioListBean {
    private List<VedioListSecondBean> data;

    public List<VedioListSecondBean> getData() {
        return data;
    }
}
