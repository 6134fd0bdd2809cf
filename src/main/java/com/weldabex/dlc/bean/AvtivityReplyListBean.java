/*
 * Maps a paged JSON reply list through Gson, using the same status and paging keys as the other
 * list beans but typing each data entry as BoardListBean.DataDTO.ReplyListDTO. Because that
 * element type is shared, any field added to or removed from ReplyListDTO also changes what this
 * bean reads.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AvtivityReplyListBean {
    @SerializedName("code")
    private String code;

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

    /**
     * Null if the JSON lacks data; entries carry no nested replies, since ReplyListDTO has no
     * reply list.
     */
    @SerializedName("data")
    private List<BoardListBean.DataDTO.ReplyListDTO> data;

    public String getCode() {
        return code;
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

    public List<BoardListBean.DataDTO.ReplyListDTO> getData() {
        return data;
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

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<BoardListBean.DataDTO.ReplyListDTO> data) {
        this.data = data;
    }

}
