/*
 * Pairs a list of MsgSystemBean items with an unread count kept as text, so callers must parse
 * no_read_count and handle null.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

public class MsgSystemCommBean extends BaseBean {
    private ArrayList<MsgSystemBean> data;
    private String no_read_count;

    public ArrayList<MsgSystemBean> getData() {
        return data;
    }

    public void setData(ArrayList<MsgSystemBean> data) {
        this.data = data;
    }

    public String getNo_read_count() {
        return no_read_count;
    }

    public void setNo_read_count(String no_read_count) {
        this.no_read_count = no_read_count;
    }
}
