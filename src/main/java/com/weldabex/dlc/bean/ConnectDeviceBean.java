/*
 * Carries one int position set in the constructor; there is no no-argument constructor, so every
 * instance starts with a position.
 */
package com.weldabex.dlc.bean;

public class ConnectDeviceBean {

    private int devicePosition;

    public ConnectDeviceBean(int devicePosition) {
        this.devicePosition = devicePosition;
    }

    public int getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(int devicePosition) {
        this.devicePosition = devicePosition;
    }
}
