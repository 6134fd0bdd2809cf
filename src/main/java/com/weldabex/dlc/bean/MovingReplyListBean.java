/*
 * Top-level Gson envelope for a page of nested reply entries. It holds the status fields code, msg
 * and status, the paging fields page, pagenum and total, and the entries themselves in data. Every
 * value is kept as a string, so callers parse numbers themselves and get null for any key the
 * response lacks. The class is not Parcelable.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovingReplyListBean {
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "page")
    private String page;
    @SerializedName(value = "pagenum")
    private String pagenum;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "total")
    private String total;
    /**
     * Elements are MovingReplyBean4.ReplyListDTO, the same type held in replyList of both reply
     * beans. An absent data key leaves this null rather than an empty list.
     */
    @SerializedName(value = "data")
    private List<MovingReplyBean4.ReplyListDTO> data;

    public String getCode() {
        return code;
    }

    public List<MovingReplyBean4.ReplyListDTO> getData() {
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

    public void setData(List<MovingReplyBean4.ReplyListDTO> data) {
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
}
