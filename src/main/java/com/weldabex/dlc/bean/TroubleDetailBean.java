/*
 * Holds a paged server reply whose "data" key is an array of trouble entries; Gson fills it
 * through the @SerializedName keys, and callers read it back through plain getters. The top-level
 * fields carry the reply's message, status, code and paging values, and each DataDTO carries one
 * entry's texts, link, display value and creation time. Every value stays a String, and a key
 * absent from the JSON leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TroubleDetailBean {

    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("total")
    private String total;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * Declared as a List, so "data" must be a JSON array; a single object there makes Gson throw a
     * type-mismatch error rather than build a one-item list.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getTotal() {
        return total;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes to it change this
     * bean; it is null when the reply has no "data" key.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static so Gson can create each entry without an enclosing TroubleDetailBean instance.
     */
    public static class DataDTO {

        @SerializedName("trouble_url")
        private String troubleUrl;
        @SerializedName("code")
        private String code;
        @SerializedName("zh_cn")
        private String zhCn;
        @SerializedName("en")
        private String en;
        @SerializedName("trouble_display")
        private String troubleDisplay;
        /**
         * Kept as the raw text Gson read; nothing here parses it into a date.
         */
        @SerializedName("createtime")
        private String createtime;
        public String getTroubleUrl() {
            return troubleUrl;
        }

        public String getCode() {
            return code;
        }

        public String getZhCn() {
            return zhCn;
        }

        public String getEn() {
            return en;
        }

        public String getTroubleDisplay() {
            return troubleDisplay;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setTroubleUrl(String troubleUrl) {
            this.troubleUrl = troubleUrl;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setZhCn(String zhCn) {
            this.zhCn = zhCn;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setTroubleDisplay(String troubleDisplay) {
            this.troubleDisplay = troubleDisplay;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
