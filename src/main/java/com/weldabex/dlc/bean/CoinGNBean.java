package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CoinGNBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String circle;

        public String getCircle() {
            return circle;
        }

        public static class CircleDTO {
        }
    }
}
