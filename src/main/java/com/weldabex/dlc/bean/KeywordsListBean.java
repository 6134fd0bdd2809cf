/*
 * Models a paged response whose data key holds an array of keyword entries, each read by Gson into
 * a DataDTO. Envelope values stay Strings, and data is null rather than empty when the key is
 * absent.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KeywordsListBean{

    @SerializedName("code")
    private String code;
    /**
     * Holds a list here, unlike beans whose data is a single object. An empty array yields an
     * empty list rather than null.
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

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        private String keywordContent;
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getKeywordContent() {
            return keywordContent;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeywordContent(String keywordContent) {
            this.keywordContent = keywordContent;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
