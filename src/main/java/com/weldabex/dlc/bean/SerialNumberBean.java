package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class SerialNumberBean {
    private String max_speed;
    private String model;
    private String serialNumber;

    public String getMax_speed() {
        return max_speed;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
