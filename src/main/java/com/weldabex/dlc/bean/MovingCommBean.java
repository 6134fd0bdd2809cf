package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingCommBean {
    private DataBean data;
    private String keyword;
    private String msg;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {
        private ArrayList<MovingUserBean> user_map;

        public ArrayList<MovingUserBean> getUser_map() {
            return user_map;
        }
    }
}
