package com.weldabex.dlc.bean;

/**
 * A named value of a vehicle function (a light mode, a password change): its name, its value and
 * whether it is chosen (status "true"/"false").
 */
public class CommonBean {
    private final String id;
    private final String name;
    private final String value;
    private String status;
    private final int type;

    public CommonBean(String id, String name, String value, String status, int type) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.status = status;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
