/*
 * Holds a message, an int type, a code string and the isBms1 flag, all given to its only
 * constructor and changeable through setters.
 */
package com.weldabex.dlc.bean;

public class BmsStatusBean {

    String msg;
    int type;
    boolean isBms1;
    String code;


    /**
     * There is no no-argument constructor, so every instance must supply all four values.
     */
    public BmsStatusBean(String msg, int type, boolean isBms1, String code) {
        this.msg = msg;
        this.type = type;
        this.isBms1 = isBms1;
        this.code = code;
    }


    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public boolean isBms1() {
        return isBms1;
    }

    public void setBms1(boolean bms1) {
        isBms1 = bms1;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
