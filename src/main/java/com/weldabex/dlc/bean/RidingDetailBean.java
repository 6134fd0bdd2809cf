package com.weldabex.dlc.bean;

/**
 * One value of a ride's detail list: its title, value and unit, shown in the given colour.
 */
public class RidingDetailBean {
    private String title;
    private String value;
    private String unit;
    private int color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
