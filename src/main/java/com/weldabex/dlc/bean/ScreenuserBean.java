/*
 * Holds a user-search answer: a status and a message, plus a list of users, each with a signature,
 * head image, id, nickname and an is_focus flag, all as text.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ScreenuserBean {
    /**
     * An ArrayList, so callers can add or remove users in place; it is null when the key is
     * absent.
     */
    private ArrayList<DataBean> data;
    private String msg;
    private String status;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {
        private String autograph;
        private String cover;
        private String id;
        /**
         * Underscored like the JSON key it is read from; the value is text, not a boolean.
         */
        private String is_focus;
        private String nickname;

        public String getAutograph() {
            return autograph;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getIs_focus() {
            return is_focus;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
