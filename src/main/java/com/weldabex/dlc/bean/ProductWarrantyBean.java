/*
 * Holds a warranty answer's data: app text, mileage and creation time, all kept as the server's
 * strings.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ProductWarrantyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appContent;
        private String mileage;
        private String createtime;

        public String getAppContent() {
            return appContent;
        }

        public String getMileage() {
            return mileage;
        }

        /**
         * Mileage is the only value here with a setter, so it alone can be replaced after parsing.
         */
        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
