/*
 * Holds one scanned vehicle; each field except connStatus is set once by a constructor, so only
 * the connection state can change after creation.
 */
package com.weldabex.dlc.bean;

/** A vehicle found by the scan: address, name, connection state, picture and signal. */
public class BluetoothDeviceDetail {

    private String address;
    private String name;
    private int connStatus;
    private String carImg;
    private String remark;
    private int rssi;

    public BluetoothDeviceDetail(String address, String name, int connStatus) {
        // The short form sets the picture and remark to empty strings and the signal to 0, so
        // objects built this way never return null from getCarImg or getRemark.
        this(address, name, connStatus, "", "", 0);
    }

    public BluetoothDeviceDetail(String address, String name, int connStatus, String carImg, String remark, int rssi) {
        this.address = address;
        this.name = name;
        this.connStatus = connStatus;
        this.carImg = carImg;
        this.remark = remark;
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getConnStatus() {
        return connStatus;
    }

    public void setConnStatus(int connStatus) {
        this.connStatus = connStatus;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getRemark() {
        return remark;
    }

    public int getRssi() {
        return rssi;
    }
}
