/*
 * Carries three text values, recode, result and msg, as a plain holder with no parsing
 * annotations.
 */
package com.weldabex.dlc.bean;

public class MessageEventImage {

    private String recode;

    private String result;

    private String msg;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public MessageEventImage(){

    }
    /**
     * The arguments go in the order recode, result, msg; all three are Strings, so swapping two of
     * them still compiles without error.
     */
    public MessageEventImage(String recode, String result, String msg) {
        this.recode = recode;
        this.result = result;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getRecode() {
        return recode;
    }

    public String getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
