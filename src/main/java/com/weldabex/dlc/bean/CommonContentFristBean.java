package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CommonContentFristBean {
    private List<CommonContentBean> data;

    public List<CommonContentBean> getData() {
        return data;
    }
}
