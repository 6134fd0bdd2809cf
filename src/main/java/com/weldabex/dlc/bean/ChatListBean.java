/*
 * Models a paged JSON reply whose data is a list of chat records, decoded by Gson into DataDTO
 * objects. Each record carries identifiers for the message, chat, user and chat server, plus a
 * creation time, content, two cover strings, a type and a reply marker, all as strings. Nothing is
 * computed; the getters and setters read and write the decoded fields directly.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChatListBean {

    /**
     * The envelope repeats the fields of the other reply classes but is declared again here, so a
     * change to it must be made in each class.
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
     * A null list means data was absent or null; an empty list is a valid decoded page with no
     * records.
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
        @SerializedName("chat_id")
        private String chatId;
        /**
         * Kept as the raw text from the JSON; any date parsing or sorting by time is left to the
         * caller.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("user_id")
        private String userId;
        /**
         * A second cover string beside cover; the two are decoded separately and either may be
         * null.
         */
        @SerializedName("admin_cover")
        private String adminCover;
        /**
         * chat_server_id is a separate key from chat_id, and the two are not linked in this class.
         */
        @SerializedName("chat_server_id")
        private String chatServerId;
        /**
         * type and is_reply stay strings, so checks on them compare text with equals rather than
         * numbers or booleans.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("is_reply")
        private String isReply;

        public String getId() {
            return id;
        }

        public String getChatId() {
            return chatId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getUserId() {
            return userId;
        }

        public String getAdminCover() {
            return adminCover;
        }

        public String getChatServerId() {
            return chatServerId;
        }

        public String getType() {
            return type;
        }

        public String getIsReply() {
            return isReply;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAdminCover(String adminCover) {
            this.adminCover = adminCover;
        }

        public void setChatServerId(String chatServerId) {
            this.chatServerId = chatServerId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsReply(String isReply) {
            this.isReply = isReply;
        }
    }
}
