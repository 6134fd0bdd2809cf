package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class SpeedLimitBean {
    private String code;
    private List<DataBean> data;
    private String status;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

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
