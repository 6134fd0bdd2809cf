/*
 * Holds one time entry of a selectable list with a selected flag and a free-text list type; it has
 * the same shape as SelectMouthBean without the enable flag.
 */
package com.weldabex.dlc.bean;

public class SelectTimeBean {

    /**
     * 时间
     */
    private String time;

    /**
     * 是否选中
     */
    private Boolean hasSelect;

    /**
     * 列表类型
     */
    private String dataType;

    /**
     * hasSelect is a boxed Boolean stored as passed, so it may be null.
     */
    public SelectTimeBean(String time, Boolean hasSelect,String dataType) {
        this.time = time;
        this.hasSelect = hasSelect;
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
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


    public void setHasSelect(Boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setTime(String time) {
        this.time = time;
    }


}
