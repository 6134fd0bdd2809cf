package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ReplyListBean {
    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
