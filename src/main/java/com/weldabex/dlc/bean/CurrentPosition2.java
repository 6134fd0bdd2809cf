/*
 * Wraps one display string given at construction, which the setter can later replace.
 */
package com.weldabex.dlc.bean;

public class CurrentPosition2 {

    private String showData;

    public CurrentPosition2(String showData) {
        this.showData = showData;
    }

    public String getShowData() {
        return showData;
    }

    public void setShowData(String showData) {
        this.showData = showData;
    }

}
