package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

/**
 * Uses the same envelope keys as InitCommandBean, but here data is a list of DataDTO rather than
 * one object.
 */
public class KeywordsListBean{

    @Alias("code")
    private String code;
    @Alias("data")
    private List<DataDTO> data;
    @Alias("msg")
    private String msg;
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

    /**
     * Returns the stored list itself, and it is null until set.
     */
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
        @Alias("id")
        private String id;
        private String keywordContent;
        @Alias("title")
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
