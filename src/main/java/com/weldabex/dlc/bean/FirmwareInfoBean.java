/*
 * Maps a paged JSON response whose data is an array, and Gson's SerializedName bindings turn each
 * element into one DataDTO. The envelope uses the same seven keys as FindStoreBean, all held as
 * Strings, and a missing key leaves its field null. Each DataDTO holds one entry's creation time,
 * file, name, introduction, status, range and version text.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FirmwareInfoBean {

    @SerializedName("code")
    private String code;

    /**
     * A list here, where FindStoreBean holds a single object under the same key; null when the key
     * is absent, empty for [].
     */
    @SerializedName("data")
    private List<DataDTO> data;

    @SerializedName("msg")
    private String msg;

    @SerializedName("page")
    private String page;

    @SerializedName("pagenum")
    private String pagenum;

    @SerializedName("status")
    private String status;

    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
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

    /**
     * Its status is separate from the envelope status above, so the outer getStatus() says nothing
     * about any single entry.
     */
    public static class DataDTO {
        @SerializedName("createtime")
        private String createtime;

        @SerializedName("file")
        private String file;

        @SerializedName("firmwareName")
        private String firmwareName;

        @SerializedName("introduction")
        private String introduction;

        @SerializedName("status")
        private String status;

        @SerializedName("useRange")
        private String useRange;

        @SerializedName("versionNumber")
        private String versionNumber;

        /**
         * Kept as an unparsed String; any date handling needs a pattern that matches the text the
         * JSON sends.
         */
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

        public String getStatus() {
            return status;
        }

        public String getUseRange() {
            return useRange;
        }

        /**
         * Returned as text, so compareTo compares versions character by character:
         * "10".compareTo("9") is negative and puts 10 before 9; split the version and parse each
         * part to compare numerically.
         */
        public String getVersionNumber() {
            return versionNumber;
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
