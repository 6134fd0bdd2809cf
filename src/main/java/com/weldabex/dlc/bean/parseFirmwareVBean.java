/*
 * Holds a response made of String status fields (code, msg, page, pagenum, total, status) and one
 * nested DataBean that describes a single record with a firmware name, a version number, a file
 * and related text fields. Every value is a String behind plain accessors, so nothing is converted
 * or validated. getData returns null until setData is called, so check it before reading the
 * record.
 */
package com.weldabex.dlc.bean;

public class parseFirmwareVBean {

    private String code;
    private String msg;
    private String page;
    private String pagenum;
    /**
     * total, page and pagenum are text, so a caller must parse them before doing arithmetic, and a
     * non-numeric value fails only at that parse.
     */
    private String total;
    private String status;
    /**
     * This is one object, not a list, so a response carries at most one DataBean.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static, so a DataBean can be created without an outer instance. Its status
     * field is separate from the outer status, and the two may differ.
     */
    public static class DataBean {

        private String id;
        private String firmwareName;
        private String versionNumber;
        private String introduction;
        private String file;
        private String useRange;
        /**
         * Kept as text; nothing in this class turns it into a time value.
         */
        private String createtime;
        private String visit;
        private String status;
        /**
         * Stored as a String, not a boolean, so any check on it compares text rather than a flag.
         */
        private String is_limit;
        private String allUser;
        private String allSerialNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirmwareName() {
            return firmwareName;
        }

        public void setFirmwareName(String firmwareName) {
            this.firmwareName = firmwareName;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getUseRange() {
            return useRange;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(String is_limit) {
            this.is_limit = is_limit;
        }

        public String getAllUser() {
            return allUser;
        }

        public void setAllUser(String allUser) {
            this.allUser = allUser;
        }

        public String getAllSerialNumber() {
            return allSerialNumber;
        }

        public void setAllSerialNumber(String allSerialNumber) {
            this.allSerialNumber = allSerialNumber;
        }
    }
}
