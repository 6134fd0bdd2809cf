package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class FeedbackHistoryBean {
    private List<DataDTO> data;
    private String msg;
    private String status;

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class DataDTO {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
