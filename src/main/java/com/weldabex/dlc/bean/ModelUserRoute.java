/*
 * Pairs a total string with a linked list of route items. The constructor and the setter keep the
 * caller's list reference, and getmList returns that same list, so changes made through either
 * side are shared.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;
import java.util.LinkedList;

public class ModelUserRoute implements Serializable {
    private String total;

    private LinkedList<ModelUserRouteItem> mList;

    public ModelUserRoute(String total, LinkedList<ModelUserRouteItem> mList) {
        super();
        this.total = total;
        this.mList = mList;
    }

    public String getTotal() {
        return total;
    }

    public LinkedList<ModelUserRouteItem> getmList() {
        return mList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setmList(LinkedList<ModelUserRouteItem> mList) {
        this.mList = mList;
    }
}
