/*
 * Holds one parsed record: file, url, instrument_name, versionNumber, status, useRange,
 * introduction, createtime and tip, each filled by Gson from the key in its @SerializedName. Every
 * value is a String, and a missing key leaves its field null. toString joins all nine fields into
 * one readable line.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class MeterInfoBean {

    @SerializedName(value = "file")
    private String file;
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "instrument_name")
    private String instrumentName;
    /**
     * The key is camelCase versionNumber, unlike instrument_name above, so each key string must be
     * copied exactly as the response spells it.
     */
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

    @SerializedName(value = "tip")
    private String tip;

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

    public String getStatus() {
        return status;
    }

    public String getTip() { return tip; }

    public String getUrl() {
        return url;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTip(String tip) { this.tip = tip; }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseRange(String useRange) {
        this.useRange = useRange;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * Prints each field in single quotes, in declaration order, and a null field prints as the
     * text null. For example, an instance with only url set to "a" gives
     * MeterInfoBean{file='null', url='a', ...}. A new field is left out of this output unless it
     * is added here too.
     */
    @Override
    public String toString() {
        return "MeterInfoBean{" +
                "file='" + file + '\'' +
                ", url='" + url + '\'' +
                ", instrumentName='" + instrumentName + '\'' +
                ", versionNumber='" + versionNumber + '\'' +
                ", status='" + status + '\'' +
                ", useRange='" + useRange + '\'' +
                ", introduction='" + introduction + '\'' +
                ", createtime='" + createtime + '\'' +
                ", tip='" + tip + '\'' +
                '}';
    }
}
