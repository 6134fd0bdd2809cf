package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CommonOtherCommBean {
    private CommonOtherBean data;

    public CommonOtherBean getData() {
        return data;
    }

    public static class DataBean {
        private String kf_phone;

        public String getKf_phone() {
            return kf_phone;
        }
    }
}
