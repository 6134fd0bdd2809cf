package com.weldabex.dlc.bean;

/** A row of the device information list: name, value and type. */
public class DeviceBean {

    private String name;
    private String value;
    private int type;

    public DeviceBean(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
