/*
 * Carries a device's bluetooth address, firmware model and serial number as Serializable state,
 * set by the constructor and changeable through setters.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

public class UpdateFailedModel implements Serializable {
    private String bluetoothAddress;
    private String firmwareModel;
    private String SerialNumber;

    /**
     * The second and third arguments become firmwareModel and SerialNumber, in that order, so
     * swapping them at a call site stores each value under the other name.
     */
    public UpdateFailedModel(String bluetoothAddress, String reMark1, String reMark2) {
        this.bluetoothAddress = bluetoothAddress;
        this.firmwareModel = reMark1;
        this.SerialNumber = reMark2;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public String getFirmwareModel() {
        return firmwareModel;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setFirmwareModel(String firmwareModel) {
        this.firmwareModel = firmwareModel;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }
}
