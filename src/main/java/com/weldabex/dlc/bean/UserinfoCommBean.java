/*
 * Wraps a BaseBean response whose data field holds a list of UserinfoBean entries, exposed through
 * a plain getter and setter.
 */
package com.weldabex.dlc.bean;

import com.hyphenate.easeui.bean.UserinfoBean;

import java.util.ArrayList;

public class UserinfoCommBean extends BaseBean {

    private ArrayList<UserinfoBean> data;

    public ArrayList<UserinfoBean> getData() {
        return data;
    }

    public void setData(ArrayList<UserinfoBean> data) {
        this.data = data;
    }

}
