package com.weldabex.dlc.bean;

/** Event to the voice service: state "1" closes its windows, "0" shows them again. */
public class CloseWindowBean {
    private final String state;

    public CloseWindowBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
