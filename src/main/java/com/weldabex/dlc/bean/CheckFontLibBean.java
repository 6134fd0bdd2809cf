/*
 * Models a JSON reply whose data is one record decoded by Gson, with the same keys as the record
 * in CheckBlueBean except fontlibraryName in place of bluetoothFirmwareName. Every value in both
 * the envelope and the record is a String, so numbers, times and markers arrive as text and are
 * neither parsed nor checked. Getters and setters read and write single fields with no other
 * logic.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class CheckFontLibBean {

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
     * One object rather than a list; it is null when the data key is absent or null, so callers
     * check it before use.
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

    /**
     * Static nested type, so Gson can create it with its no-argument constructor and no outer
     * instance.
     */
    public static class DataDTO {

        @SerializedName("id")
        private String id;
        /**
         * Held as text: String.compareTo orders "2.10" before "2.2", since the third character 1
         * sorts below 2, so version checks must compare parsed parts.
         */
        @SerializedName("versionNumber")
        private String versionNumber;
        /**
         * allUser and visit are copied from the JSON unchanged; turning them into counts or flags
         * is left to the caller.
         */
        @SerializedName("allUser")
        private String allUser;
        @SerializedName("visit")
        private String visit;
        @SerializedName("introduction")
        private String introduction;
        /**
         * The record's own status, distinct from the envelope status; Gson fills each from the
         * status key at its own level.
         */
        @SerializedName("status")
        private String status;
        /**
         * apptype and carModel are plain strings, and no matching against them happens in this
         * class.
         */
        @SerializedName("apptype")
        private String apptype;
        @SerializedName("carModel")
        private String carModel;
        /**
         * Replaces bluetoothFirmwareName from the CheckBlueBean record, so code that reads both
         * records must use this getter for these replies.
         */
        @SerializedName("fontlibraryName")
        private String fontlibraryName;
        @SerializedName("useRange")
        private String useRange;
        /**
         * Both timestamps stay as the text the server sent.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        /**
         * tip, file and url are each null if the reply omits them.
         */
        @SerializedName("tip")
        private String tip;
        @SerializedName("file")
        private String file;
        @SerializedName("url")
        private String url;
        /**
         * A String despite the is prefix, so the getter is getIsLimit and any check compares text
         * rather than a boolean.
         */
        @SerializedName("is_limit")
        private String isLimit;
        /**
         * Left as one unparsed string.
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

        public String getFontlibraryName() {
            return fontlibraryName;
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

        public void setFontlibraryName(String fontlibraryName) {
            this.fontlibraryName = fontlibraryName;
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
