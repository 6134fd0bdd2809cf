/*
 * Holds one parsed server answer: status and msg describe the outcome, and data carries the
 * account fields. There are no setters, so values can reach the fields only through the parser
 * writing them directly.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class UserCommBean implements Serializable {
    private DataBean data;
    private String msg;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    /**
     * DataBean must itself be Serializable; otherwise serializing the outer bean fails with
     * NotSerializableException whenever data is non-null.
     */
    public static class DataBean implements Serializable {
        private String country;
        private String email;
        private String id;
        private String mobile;
        private String nickname;
        private String sid;

        public String getCountry() {
            return country;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSid() {
            return sid;
        }
    }
}
