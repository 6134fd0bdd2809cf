/*
 * Holds one parsed record shaped like MeterInfoBean, but with mapping_number in place of url and
 * with no tip. Gson fills each String field from the key in its @SerializedName and leaves null
 * for any missing key.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Shares no base type with MeterInfoBean, so a change to a common key such as versionNumber has to
 * be made in both classes. With no toString override, printing an instance shows only the class
 * name and hash.
 */
public class MeterVersionBean {

    @SerializedName(value = "file")
    private String file;
    /**
     * mapping_number is the one key this class reads that MeterInfoBean does not.
     */
    @SerializedName(value = "mapping_number")
    private String mappingNumber;
    @SerializedName(value = "instrument_name")
    private String instrumentName;
    @SerializedName(value = "versionNumber")
    private String versionNumber;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "useRange")
    private String useRange;
    @SerializedName(value = "introduction")
    private String introduction;
    @SerializedName(value = "createtime")
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getFile() {
        return file;
    }

    public String getInstrumentName() {
        return instrumentName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMappingNumber() {
        return mappingNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUseRange() {
        return useRange;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setInstrumentName(String instrumentName) {
        this.instrumentName = instrumentName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMappingNumber(String mappingNumber) {
        this.mappingNumber = mappingNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
