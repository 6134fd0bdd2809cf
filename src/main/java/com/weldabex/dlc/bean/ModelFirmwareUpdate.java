/*
 * Carries one firmware record as Strings: version number, file, useRange, creation time,
 * introduction, tip, firmware name, car model and upgrade_mode. All three filling constructors
 * take the same first six arguments; the second adds carModel, and the third adds carModel and
 * tip. No constructor sets upgrade_mode, which only setUpgrade_mode assigns. It extends BaseBean
 * and is Serializable, so it can be passed to code that accepts either type.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

public class ModelFirmwareUpdate extends BaseBean implements Serializable {

    private String versionNumber;             //版本名称
    private String file;                     //固件文件
    private String useRange;                 //适用设备
    private String createtime;               //创建/更新时间[时间戳]
    private String introduction;             //升级说明
    private String tip;                      //提示信息
    private String firmwareName;             //固件名称
    private String carModel;                 //车子型号
    private String upgrade_mode;
    /**
     * Leaves every field null, so values can then only be set through the setters.
     */
    public ModelFirmwareUpdate() {
    }

    /**
     * The arguments start with firmwareName and then versionNumber, an order that differs from the
     * field list above. Swapping two String arguments still compiles but stores values in the
     * wrong fields. carModel, tip and upgrade_mode stay null.
     */
    public ModelFirmwareUpdate(String firmwareName, String versionNumber, String file, String useRange, String createtime, String introduction) {
        this.firmwareName = firmwareName;
        this.versionNumber = versionNumber;
        this.file = file;
        this.useRange = useRange;
        this.createtime = createtime;
        this.introduction = introduction;
    }

    public ModelFirmwareUpdate(String firmwareName, String versionNumber, String file, String useRange, String createtime, String introduction, String carModel) {
        this.firmwareName = firmwareName;
        this.versionNumber = versionNumber;
        this.file = file;
        this.useRange = useRange;
        this.createtime = createtime;
        this.introduction = introduction;
        this.carModel = carModel;
    }

    /**
     * Fills the most fields of the three constructors, though upgrade_mode still stays null.
     */
    public ModelFirmwareUpdate(String firmwareName, String versionNumber, String file, String useRange, String createtime, String introduction, String carModel, String tip) {
        this.firmwareName = firmwareName;
        this.versionNumber = versionNumber;
        this.file = file;
        this.useRange = useRange;
        this.createtime = createtime;
        this.introduction = introduction;
        this.carModel = carModel;
        this.tip = tip;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFile() {
        return file;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Returns null unless setUpgrade_mode was called, since no constructor sets this field.
     */
    public String getUpgrade_mode() {
        return upgrade_mode;
    }

    public String getUseRange() {
        return useRange;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUpgrade_mode(String upgrade_mode) {
        this.upgrade_mode = upgrade_mode;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
