package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CountryCommBean {
    private ArrayList<CountryBean> data;
    private String status;

    public ArrayList<CountryBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
