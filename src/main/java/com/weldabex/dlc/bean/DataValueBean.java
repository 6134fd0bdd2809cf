package com.weldabex.dlc.bean;

/** An option of a picker: its value and its name. */
public class DataValueBean {

    private int id;
    private String name;

    public DataValueBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
