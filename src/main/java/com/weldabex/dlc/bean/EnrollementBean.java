/*
 * Models a paged list response parsed by Gson: a code, a message, paging counters and a status,
 * plus a data list of DataDTO entries. Each entry holds one user record with an id, cover,
 * nickname, creation time and selection flags. Every value is kept as a String, so callers must
 * parse page counts and read the flags as text.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EnrollementBean {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("page")
    private String page;
    @SerializedName("total")
    private String total;
    @SerializedName("status")
    private String status;
    /**
     * Gson leaves this null when the key is absent, so callers need a null check before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create entries without an enclosing EnrollementBean instance.
     */
    public static class DataDTO {

        @SerializedName("id")
        private String id;
        /**
         * Maps the snake-case key user_id onto the camel-case userId field; join_checked is mapped
         * onto joinChecked the same way.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("nickname")
        private String nickname;
        /**
         * These flags are held as strings rather than booleans, so they keep whatever text the
         * server sends.
         */
        @SerializedName("hasshowcb")
        private String hasShowCb;//是否显示单选按钮
        @SerializedName("hasselect")
        private String hasSelect;//是否已被选择
        @SerializedName("join_checked")
        private String joinChecked;//是否已选中报名
        /**
         * Keeps the JSON key's spelling as its Java name, unlike the other snake-case keys in this
         * class.
         */
        @SerializedName("is_focused")
        private String is_focused;//关注

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getCover() {
            return cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getJoinChecked() {
            return joinChecked;
        }

        /**
         * Along with setHasShowCb and setHasSelect, this lets the list state be changed after
         * parsing without reloading the response.
         */
        public void setJoinChecked(String joinChecked) {
            this.joinChecked = joinChecked;
        }

        public String getHasShowCb() {
            return hasShowCb;
        }

        public String getHasSelect() {
            return hasSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHasShowCb(String hasShowCb) {
            this.hasShowCb = hasShowCb;
        }

        public void setHasSelect(String hasSelect) {
            this.hasSelect = hasSelect;
        }

        public String getIs_focused() {
            return is_focused;
        }

        public void setIs_focused(String is_focused) {
            this.is_focused = is_focused;
        }
    }
}
