/*
 * Receives a paged JSON response through Gson, with outer status and paging fields and a data
 * list. Each entry in that list carries a file reference along with its creation time, instrument
 * name, introduction, status, use range and version number. Gson sets the fields from the
 * @SerializedName keys, so the setters are for app code only. Every field is a String with no
 * initializer, so a missing key leaves null, and numeric-looking values must be parsed by the
 * caller.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BlueInfo {

    @SerializedName("code")
    private String code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("page")
    private String page;

    @SerializedName("pagenum")
    private String pagenum;

    /**
     * Kept as text exactly as sent, so any check against it must be a string comparison.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("total")
    private String total;

    /**
     * getData returns this list itself, so a caller that edits it edits the bean.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Stored as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("createtime")
        private String createtime;

        @SerializedName("file")
        private String file;

        @SerializedName("instrument_name")
        private String instrumentName;

        @SerializedName("introduction")
        private String introduction;

        @SerializedName("status")
        private String status;

        /**
         * Unlike the snake_case keys elsewhere, this key and versionNumber are camelCase in the
         * JSON, and the annotation must keep that exact spelling.
         */
        @SerializedName("useRange")
        private String useRange;

        /**
         * A version held as a string compares by characters, so "10" sorts before "9"; parse it
         * before ordering versions.
         */
        @SerializedName("versionNumber")
        private String versionNumber;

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

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }
    }
}
