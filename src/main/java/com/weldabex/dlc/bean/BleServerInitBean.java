/*
 * Wraps one boxed flag that is set at construction and can be changed later.
 */
package com.weldabex.dlc.bean;

public class BleServerInitBean {
    /**
     * Boxed, so it can hold null, and unboxing that null throws.
     */
    Boolean serverInit;

    public BleServerInitBean(Boolean serverInit) {
        this.serverInit = serverInit;
    }

    public Boolean getServerInit() {
        return serverInit;
    }

    public void setServerInit(Boolean serverInit) {
        this.serverInit = serverInit;
    }
}
