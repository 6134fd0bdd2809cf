/*
 * Holds a JSON reply decoded by Gson: six envelope fields for status, code, message and paging,
 * plus one nested object carrying an id, a file and a url. Each @SerializedName ties a field to
 * its JSON key, and a key absent from the reply leaves its field null. The getters and setters
 * only read or write one field each.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class CarFirmwareFileBean {

    /**
     * Every envelope value is a String, so a JSON number such as a page of 2 is kept as the text
     * "2" and must be parsed before arithmetic.
     */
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
     * One object, not a list; it is null when data is absent or null, so check it before reading
     * id, file or url.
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

    @Override
    public String toString() {
        // DataDTO has no toString of its own, so data prints as the default class name and hash,
        // not its three fields.
        return "CarFirmwareFileBean{" +
                "status='" + status + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", page='" + page + '\'' +
                ", total='" + total + '\'' +
                ", pagenum='" + pagenum + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so Gson can build it through its no-argument constructor without an outer instance.
     */
    public static class DataDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("file")
        private String file;
        @SerializedName("url")
        private String url;

        public String getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
