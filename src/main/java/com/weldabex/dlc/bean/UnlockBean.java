package com.weldabex.dlc.bean;

/** Event from the voice service: state "1" when the vehicle was unlocked by voice. */
public class UnlockBean {
    private final String state;

    public UnlockBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
