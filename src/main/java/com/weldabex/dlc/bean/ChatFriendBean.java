/*
 * Models a paged JSON reply whose data is a list of friend entries, each carrying ids, a nickname,
 * a cover and an autograph string bound by Gson through @SerializedName. Beside those decoded
 * values, each entry holds a hasDelete flag that starts false and can be flipped through its
 * setter without touching the rest of the entry. The outer getters and setters only move values in
 * and out of fields.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChatFriendBean {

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
     * A list, unlike the single-object replies; it is null when the key is missing and possibly
     * empty, so check both before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("id")
        private String id;
        /**
         * chatId and friendUserId are camel-case names for snake_case keys; the annotation string,
         * not the field name, decides which JSON key fills each one, so the string must stay the
         * same if a field is renamed.
         */
        @SerializedName("chat_id")
        private String chatId;
        @SerializedName("friend_user_id")
        private String friendUserId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("cover")
        private String cover;
        @SerializedName("autograph")
        private String autograph;

        private boolean hasDelete = false;

        public String getId() {
            return id;
        }

        public String getChatId() {
            return chatId;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCover() {
            return cover;
        }

        public String getAutograph() {
            return autograph;
        }

        public boolean isHasDelete() {
            return hasDelete;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public void setHasDelete(boolean hasDelete) {
            this.hasDelete = hasDelete;
        }
    }
}
