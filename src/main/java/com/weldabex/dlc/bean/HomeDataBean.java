package com.weldabex.dlc.bean;

/** A tile of the car tab's dashboard: id, name, value, unit and whether it is shown. */
public class HomeDataBean {

    private int id;
    private String name;
    private String value;
    private String unit;
    private boolean hasShow;

    public HomeDataBean(int id, String name, String value, String unit, boolean hasShow) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.hasShow = hasShow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
