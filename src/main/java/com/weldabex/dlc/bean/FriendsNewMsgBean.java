/*
 * A list of new friend notifications with a status code and a total. Each entry holds chat and
 * comment ids, content, a cover, creation and update times, a nickname, a type, two user ids and a
 * read flag. Most entry fields are read-only. content, hasRead and type have setters, so a caller
 * can rewrite an entry locally, for instance to mark it read or replace its text for display.
 */
package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class FriendsNewMsgBean {
    private String code;
    private List<DataDTO> data;
    private String total;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public static class DataDTO {
        private String chatId;
        private String commentId;
        private String content;
        private String cover;
        private String createtime;
        private String friendUserId;
        /**
         * This is the only non-string field. If nothing sets it, it stays false, Java's default
         * for a boolean field.
         */
        private boolean hasRead;
        private String nickname;
        private String type;
        private String updatetime;
        private String userId;

        public String getChatId() {
            return chatId;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        /**
         * The setters change only this object. Nothing in the bean reports the change back to the
         * server.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public boolean isHasRead() {
            return hasRead;
        }

        public void setHasRead(boolean hasRead) {
            this.hasRead = hasRead;
        }

        public String getNickname() {
            return nickname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserId() {
            return userId;
        }
    }
}
