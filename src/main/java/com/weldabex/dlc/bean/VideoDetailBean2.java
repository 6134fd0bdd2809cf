/*
 * Parses a paged list of replies. Its "data" array reuses VideoDetailbean's ReplyListDTO, so a
 * reply is mapped the same way whether it comes in this list or nested inside a comment. The
 * envelope fields code, msg, page, pagenum, status and total stay unparsed Strings.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VideoDetailBean2 {

    /**
     * A missing or null "data" key leaves this null, while an empty array gives an empty list;
     * callers that iterate it must check for null.
     */
    @SerializedName("data")
    private List<VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO> data;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;

    public List<VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO> getData() {
        return data;
    }


    public void setData(List<VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO> data) {
        this.data = data;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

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
}
