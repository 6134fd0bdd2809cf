/*
 * Holds a speed-limit answer: a code, a status and a list of speed and value pairs, all kept as
 * text.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class SpeedLimitBean {
    private String code;
    private ArrayList<DataBean> data;
    private String status;

    public String getCode() {
        return code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One entry of the list; both parts are kept as the server's strings.
     */
    public static class DataBean {
        private String speed;
        private String value;

        public String getSpeed() {
            return speed;
        }

        public String getValue() {
            return value;
        }
    }
}
