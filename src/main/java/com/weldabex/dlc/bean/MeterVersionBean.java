package com.weldabex.dlc.bean;

import unnamed.Alias;

/**
 * There is no toString override, so printing this gives Object's default text rather than field
 * values, unlike MeterInfoBean.
 */
public class MeterVersionBean {

    @Alias(value = "file")
    private String file;
    /**
     * mapping_number appears only in this class, not in MeterInfoBean.
     */
    @Alias(value = "mapping_number")
    private String mappingNumber;
    @Alias(value = "instrument_name")
    private String instrumentName;
    @Alias(value = "versionNumber")
    private String versionNumber;
    @Alias(value = "status")
    private String status;
    @Alias(value = "useRange")
    private String useRange;
    @Alias(value = "introduction")
    private String introduction;
    @Alias(value = "createtime")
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
