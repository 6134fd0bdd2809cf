package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

/**
 * This class matches FirmwareInfoBean except for instrumentName. Edits to one are not mirrored in
 * the other.
 */
public class FontLibInfo {

    @Alias("code")
    private String code;

    /**
     * The list can be null or empty, so callers should check it before indexing.
     */
    @Alias("data")
    private List<DataDTO> data;

    @Alias("msg")
    private String msg;

    /**
     * page, pagenum and total are Strings and need parsing before any numeric use.
     */
    @Alias("page")
    private String page;

    @Alias("pagenum")
    private String pagenum;

    @Alias("status")
    private String status;

    @Alias("total")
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
     * All fields are Strings. Versions and timestamps compare as text unless parsed, so "10" sorts
     * before "9".
     */
    public static class DataDTO {
        @Alias("createtime")
        private String createtime;

        @Alias("file")
        private String file;

        /**
         * This is the only snake_case alias in this DTO. The neighbouring keys use camelCase or
         * lowercase.
         */
        @Alias("instrument_name")
        private String instrumentName;

        @Alias("introduction")
        private String introduction;

        @Alias("status")
        private String status;

        @Alias("useRange")
        private String useRange;

        @Alias("versionNumber")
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
