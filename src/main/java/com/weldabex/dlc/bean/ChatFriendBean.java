package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

/**
 * Envelope whose data is a list of friend entries. getData returns the stored list itself, not a
 * copy, so edits made by a caller change this bean.
 */
public class ChatFriendBean {

    @Alias("status")
    private String status;
    @Alias("code")
    private String code;
    @Alias("msg")
    private String msg;
    @Alias("page")
    private String page;
    @Alias("total")
    private String total;
    @Alias("pagenum")
    private String pagenum;
    @Alias("data")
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

    /**
     * Alias keys use snake_case (chat_id, friend_user_id) while the fields use camelCase, so a
     * field's name does not give its key.
     */
    public static class DataDTO {

        @Alias("id")
        private String id;
        @Alias("chat_id")
        private String chatId;
        @Alias("friend_user_id")
        private String friendUserId;
        @Alias("nickname")
        private String nickname;
        @Alias("cover")
        private String cover;
        @Alias("autograph")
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
