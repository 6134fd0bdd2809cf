package com.weldabex.dlc.bean;

/**
 * One row of the area list (AreaAty): its name and its flag.
 */
public class AreaBean {
    private String name;
    private int falg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }
}
