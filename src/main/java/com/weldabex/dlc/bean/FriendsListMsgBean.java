/*
 * A list of friend messages with a status code and a total. Each message holds content, creation
 * time, type and a user id. All fields are strings, read through getters only.
 */
package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class FriendsListMsgBean {
    private String code;
    private List<DataDTO> data;
    private String total;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * The total is text and is kept apart from data, so a caller needing a count must parse it.
     */
    public String getTotal() {
        return total;
    }

    public static class DataDTO {
        private String content;
        private String createtime;
        private String type;
        private String userId;

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }
    }
}
