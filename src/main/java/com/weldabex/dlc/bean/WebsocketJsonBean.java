/*
 * Holds fourteen String fields, with one getter and one setter for each. Nothing is parsed or
 * checked, so numeric-looking values such as voltage, speed or current keep the caller's exact
 * text, including null or empty. An object is filled either all at once through the
 * fourteen-argument constructor or field by field after the empty constructor.
 */
package com.weldabex.dlc.bean;

public class WebsocketJsonBean {
    /**
     * The fields have no access modifier, so classes in the same package can read and write them
     * directly without going through the accessors, and any check added to a setter would not
     * cover those writes.
     */
    String bluetoothAddress ;
    String firmwareName ;
    String version ;
    String  voltage ;
    String  speed ;
    String  current ;
    String serialNumber ;
    String  outpower ;
    String  apptype ;
    String  appVersion ;
    String  mobileType;
    String mTemperature ;
    String eTemperature ;
    String errorCode ;

    /**
     * Values are assigned by position. Every parameter is a String, so the compiler cannot catch
     * two swapped arguments, such as voltage and current; pass them in exactly this order.
     */
    public WebsocketJsonBean(String bluetoothAddress, String firmwareName, String version, String voltage, String speed, String current, String serialNumber, String outpower, String apptype, String appVersion, String mobileType, String mTemperature, String eTemperature, String errorCode) {
        this.bluetoothAddress = bluetoothAddress;
        this.firmwareName = firmwareName;
        this.version = version;
        this.voltage = voltage;
        this.speed = speed;
        this.current = current;
        this.serialNumber = serialNumber;
        this.outpower = outpower;
        this.apptype = apptype;
        this.appVersion = appVersion;
        this.mobileType = mobileType;
        this.mTemperature = mTemperature;
        this.eTemperature = eTemperature;
        this.errorCode = errorCode;
    }

    /**
     * Leaves every field null, so a caller using this form must set each value it needs before the
     * getters return anything else.
     */
    public WebsocketJsonBean() {
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getApptype() {
        return apptype;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public String getCurrent() {
        return current;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public String getMobileType() {
        return mobileType;
    }

    public String getOutpower() {
        return outpower;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSpeed() {
        return speed;
    }

    public String getVersion() {
        return version;
    }

    public String getVoltage() {
        return voltage;
    }

    public String geteTemperature() {
        return eTemperature;
    }

    public String getmTemperature() {
        return mTemperature;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setOutpower(String outpower) {
        this.outpower = outpower;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void seteTemperature(String eTemperature) {
        this.eTemperature = eTemperature;
    }

    public void setmTemperature(String mTemperature) {
        this.mTemperature = mTemperature;
    }
}
