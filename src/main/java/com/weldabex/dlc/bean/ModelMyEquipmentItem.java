/*
 * Carries one equipment record as Strings plus an int lockstatus: identifiers, car model, serial
 * number, firmware values, Bluetooth address, battery and part values, inspection fields, and user
 * and country ids. The single constructor takes 22 values and sets every field except password and
 * lockstatus, which only their setters assign. After construction, password is therefore null and
 * lockstatus is 0. Because it is Serializable, it can be written out together with the LinkedList
 * held in ModelMyEquipment.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

public class ModelMyEquipmentItem implements Serializable {

    private String id;
    private String carModel;
    private String serialNumber;
    private String firmwareId;
    private String bluetoothAddress;
    private String productionDate;
    private String batteryOne;
    private String batteryTwo;
    private String batteryThree;
    private String electricMachinery;
    private String motherBoard;
    private String inspectors;//检测人员
    private String status;  //检测结果
    /**
     * Here imgs is one String rather than a list, and this class does no splitting of it.
     */
    private String imgs;
    private String onLine;
    private String useRang;//检测仪器
    /**
     * createtime and productionDate are kept as raw text; nothing here parses or compares them as
     * dates.
     */
    private String createtime;
    private String inCountryId;
    private String userId;
    private String firmwareName;
    private String versionNumber;
    private String battery_capacity;
    /**
     * Not set by the constructor, so it stays null until setPassword is called. It is not
     * transient, so it is serialized along with the rest of the object.
     */
    private String password;
    /**
     * A primitive int, so it defaults to 0 rather than null and cannot mark an unknown value. The
     * constructor does not set it.
     */
    private int  lockstatus;


    /**
     * All 22 parameters are Strings, so passing two in the wrong order compiles silently. The
     * order follows the field list above, from id through battery_capacity.
     */
    public ModelMyEquipmentItem(String id, String carModel, String serialNumber, String firmwareId, String bluetoothAddress, String productionDate, String batteryOne, String batteryTwo, String batteryThree, String electricMachinery, String motherBoard, String inspectors, String status, String imgs, String onLine, String useRang, String createtime, String inCountryId, String userId, String firmwareName, String versionNumber, String battery_capacity) {
        this.id = id;
        this.carModel = carModel;
        this.serialNumber = serialNumber;
        this.firmwareId = firmwareId;
        // Stored exactly as given, with no format check on the address text.
        this.bluetoothAddress = bluetoothAddress;
        this.productionDate = productionDate;
        this.batteryOne = batteryOne;
        this.batteryTwo = batteryTwo;
        this.batteryThree = batteryThree;
        this.electricMachinery = electricMachinery;
        this.motherBoard = motherBoard;
        this.inspectors = inspectors;
        this.status = status;
        this.imgs = imgs;
        this.onLine = onLine;
        this.useRang = useRang;
        this.createtime = createtime;
        this.inCountryId = inCountryId;
        this.userId = userId;
        this.firmwareName = firmwareName;
        this.versionNumber = versionNumber;
        this.battery_capacity = battery_capacity;
    }

    public String getBatteryOne() {
        return batteryOne;
    }

    public String getBatteryThree() {
        return batteryThree;
    }

    public String getBatteryTwo() {
        return batteryTwo;
    }

    public String getBattery_capacity() {
        return battery_capacity;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getElectricMachinery() {
        return electricMachinery;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getInCountryId() {
        return inCountryId;
    }

    public String getInspectors() {
        return inspectors;
    }

    /**
     * Returns 0 when setLockstatus was never called.
     */
    public int getLockstatus() {
        return lockstatus;
    }

    public String getMotherBoard() {
        return motherBoard;
    }

    public String getOnLine() {
        return onLine;
    }

    /**
     * Returns null unless setPassword was called, since the constructor leaves this field unset.
     */
    public String getPassword() {
        return password;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUseRang() {
        return useRang;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setBatteryOne(String batteryOne) {
        this.batteryOne = batteryOne;
    }

    public void setBatteryThree(String batteryThree) {
        this.batteryThree = batteryThree;
    }

    public void setBatteryTwo(String batteryTwo) {
        this.batteryTwo = batteryTwo;
    }

    public void setBattery_capacity(String battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setElectricMachinery(String electricMachinery) {
        this.electricMachinery = electricMachinery;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setInCountryId(String inCountryId) {
        this.inCountryId = inCountryId;
    }

    public void setInspectors(String inspectors) {
        this.inspectors = inspectors;
    }

    /**
     * The only way to give lockstatus a value other than its default of 0.
     */
    public void setLockstatus(int lockstatus) {
        this.lockstatus = lockstatus;
    }

    public void setMotherBoard(String motherBoard) {
        this.motherBoard = motherBoard;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseRang(String useRang) {
        this.useRang = useRang;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
