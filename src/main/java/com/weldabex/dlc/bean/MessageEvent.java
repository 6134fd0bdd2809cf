package com.weldabex.dlc.bean;

/**
 * EventBus message between screens: a request code, what it is about (result) and a value (msg),
 * e.g. ("recode", "TurnOffTime", "1800").
 */
public class MessageEvent {
    private final String recode;
    private final String result;
    private final String msg;

    public MessageEvent(String recode, String result, String msg) {
        this.recode = recode;
        this.result = result;
        this.msg = msg;
    }

    public String getRecode() {
        return recode;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
