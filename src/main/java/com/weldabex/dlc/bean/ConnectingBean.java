/*
 * Carries a boxed Boolean flag, so the getter may return null and unboxing that throws
 * NullPointerException.
 */
package com.weldabex.dlc.bean;

public class ConnectingBean {

    Boolean Connecting;

    public ConnectingBean(Boolean connecting) {
        Connecting = connecting;
    }

    public Boolean getConnecting() {
        return Connecting;
    }

    public void setConnecting(Boolean connecting) {
        Connecting = connecting;
    }
}
