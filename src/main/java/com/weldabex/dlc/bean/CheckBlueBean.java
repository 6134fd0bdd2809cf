/*
 * Models a JSON reply whose data is one record, decoded by Gson, with fields including
 * versionNumber, bluetoothFirmwareName, carModel, file and url. Every record field is a String,
 * including the times, the limit marker and allSerialNumber, so no value is parsed or checked on
 * the way in. The envelope repeats the status, code, message and paging fields of the other reply
 * classes. Getters and setters give direct access to each field and hold no other logic.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class CheckBlueBean {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    @SerializedName("total")
    private String total;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * A single object; it is null when data is missing or null, so check it before reading the
     * version or url.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getPagenum() {
        return pagenum;
    }

    public DataDTO getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("id")
        private String id;
        /**
         * This is text, not a number: String.compareTo puts "1.10" before "1.9" because the
         * character 1 sorts below 9, so a caller must split and parse the parts to compare
         * versions.
         */
        @SerializedName("versionNumber")
        private String versionNumber;
        /**
         * allUser and visit are kept exactly as the JSON gives them; nothing here turns them into
         * flags or counts.
         */
        @SerializedName("allUser")
        private String allUser;
        @SerializedName("visit")
        private String visit;
        @SerializedName("introduction")
        private String introduction;
        /**
         * This status belongs to the record and is separate from the envelope status above; both
         * use the key status, each at its own nesting level.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("apptype")
        private String apptype;
        @SerializedName("carModel")
        private String carModel;
        /**
         * This is the one key that differs from the font-library record, which has fontlibraryName
         * here; all other data keys match one for one.
         */
        @SerializedName("bluetoothFirmwareName")
        private String bluetoothFirmwareName;
        @SerializedName("useRange")
        private String useRange;
        /**
         * createtime and updatetime stay as the server's text, and any date handling is left to
         * the caller.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("tip")
        private String tip;
        /**
         * file and url are both decoded, and either may be null if the reply leaves it out.
         */
        @SerializedName("file")
        private String file;
        @SerializedName("url")
        private String url;
        /**
         * Because the type is String, the getter is getIsLimit rather than a boolean-style
         * isLimit.
         */
        @SerializedName("is_limit")
        private String isLimit;
        /**
         * allSerialNumber is kept as one raw string, with no splitting or parsing here.
         */
        @SerializedName("allSerialNumber")
        private String allSerialNumber;

        public String getId() {
            return id;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getAllUser() {
            return allUser;
        }

        public String getVisit() {
            return visit;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getStatus() {
            return status;
        }

        public String getApptype() {
            return apptype;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getBluetoothFirmwareName() {
            return bluetoothFirmwareName;
        }

        public String getUseRange() {
            return useRange;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getTip() {
            return tip;
        }

        public String getFile() {
            return file;
        }

        public String getUrl() {
            return url;
        }

        public String getIsLimit() {
            return isLimit;
        }

        public String getAllSerialNumber() {
            return allSerialNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setAllUser(String allUser) {
            this.allUser = allUser;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setApptype(String apptype) {
            this.apptype = apptype;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setBluetoothFirmwareName(String bluetoothFirmwareName) {
            this.bluetoothFirmwareName = bluetoothFirmwareName;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIsLimit(String isLimit) {
            this.isLimit = isLimit;
        }

        public void setAllSerialNumber(String allSerialNumber) {
            this.allSerialNumber = allSerialNumber;
        }
    }
}
