/*
 * Serializable holder for one route's detail: its id, creation time, duration, mileage, a total
 * string and a linked list of info items. The single constructor sets all fields together, and
 * setters can replace them one at a time. The list reference is stored and returned as it is, not
 * copied. Every value stays a string, so any numeric use needs parsing by the caller.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;
import java.util.LinkedList;

public class ModelUserRouteInfo implements Serializable {
    private String total;

    private String routeId;

    private String createtime;

    private String totalMinutes;

    private String mileage;

    /**
     * Shared with the caller; getmList hands back this same LinkedList instance, and setmList
     * swaps in the caller's list without copying it.
     */
    private LinkedList<ModelUserRouteInfoItem> mList;

    public ModelUserRouteInfo(String total, String routeId, String createtime, String totalMinutes, String mileage, LinkedList<ModelUserRouteInfoItem> mList) {
        super();
        this.total = total;
        this.routeId = routeId;
        this.createtime = createtime;
        this.totalMinutes = totalMinutes;
        this.mileage = mileage;
        this.mList = mList;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMileage() {
        return mileage;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public LinkedList<ModelUserRouteInfoItem> getmList() {
        return mList;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalMinutes(String totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public void setmList(LinkedList<ModelUserRouteInfoItem> mList) {
        this.mList = mList;
    }
}
