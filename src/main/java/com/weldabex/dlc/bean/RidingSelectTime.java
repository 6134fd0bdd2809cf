/*
 * Stores a start time, an end time and two flags for one selectable time range; all four values
 * come in through the constructor and setters can replace them later.
 */
package com.weldabex.dlc.bean;

public class RidingSelectTime {

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 是否选中
     */
    private Boolean hasSelect;

    /**
     * 是否点击
     */
    private Boolean hasClick;

    /**
     * Takes every value as given; the flags are boxed Boolean and may be null, and unboxing a null
     * one in an if or a boolean expression throws NullPointerException.
     */
    public RidingSelectTime(String startTime, String endTime, Boolean hasSelect, Boolean hasClick) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.hasSelect = hasSelect;
        this.hasClick = hasClick;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getHasClick() {
        return hasClick;
    }

    public Boolean getHasSelect() {
        return hasSelect;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasClick(Boolean hasClick) {
        this.hasClick = hasClick;
    }

    public void setHasSelect(Boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
