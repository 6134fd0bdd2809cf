package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class BmsTroubleCodeBean {
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String en;
        private String zh_cn;

        public String getCode() {
            return code;
        }

        public String getEn() {
            return en;
        }

        public String getZh_cn() {
            return zh_cn;
        }
    }
}
