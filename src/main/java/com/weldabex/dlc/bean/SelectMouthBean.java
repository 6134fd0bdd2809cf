/*
 * Holds one time entry of a selectable list, with separate flags for being selected and for being
 * clickable, plus a free-text list type.
 */
package com.weldabex.dlc.bean;

public class SelectMouthBean {

    /**
     * 时间
     */
    private String time;

    /**
     * 是否选中
     */
    private Boolean hasSelect;

    /**
     * 是否可以点击
     */
    private Boolean hasEnable;

    /**
     * 列表类型
     */
    private String dataType;

    /**
     * Both flags are boxed Boolean and stored as passed. hasSelect and hasEnable are independent,
     * so an entry can be marked selected while disabled. A null flag throws NullPointerException
     * when unboxed.
     */
    public SelectMouthBean(String time, Boolean hasSelect, Boolean hasEnable, String dataType) {
        this.time = time;
        this.hasSelect = hasSelect;
        this.hasEnable = hasEnable;
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public Boolean getHasEnable() {
        return hasEnable;
    }

    public Boolean getHasSelect() {
        return hasSelect;
    }

    public String getTime() {
        return time;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setHasEnable(Boolean hasEnable) {
        this.hasEnable = hasEnable;
    }

    public void setHasSelect(Boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
