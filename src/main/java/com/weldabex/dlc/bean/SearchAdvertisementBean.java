package com.weldabex.dlc.bean;

/**
 * The start screen's advertisement, as the server's advertisement search answers it: status "1"
 * with the picture to show in data.
 */
public class SearchAdvertisementBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
