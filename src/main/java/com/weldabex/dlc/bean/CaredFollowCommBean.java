/*
 * Wraps a list of CaredFollowBean items; with no annotation, Gson reads it from the key data.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

public class CaredFollowCommBean {
    private ArrayList<CaredFollowBean> data;

    public ArrayList<CaredFollowBean> getData() {
        return data;
    }

    public void setData(ArrayList<CaredFollowBean> data) {
        this.data = data;
    }
}
