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

    public static class DataBean implements Serializable {
        private String country;
        private String id;
        private String mobile;
        private String sid;

        public String getCountry() {
            return country;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSid() {
            return sid;
        }
    }
}
