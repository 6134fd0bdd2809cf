package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class BmsUpdateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bmsName;
        private String url;
        private String versionNumber;

        public String getBmsName() {
            return bmsName;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionNumber() {
            return versionNumber;
        }
    }
}
