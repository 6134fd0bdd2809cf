package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CountryCommBean {
    private List<CountryBean> data;
    private String status;

    public List<CountryBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
