package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VedioListSecondBean {
    private String comment_num;
    private String introduce;
    private String play_num;
    private String publishtime;
    private String title;
    private String url;
    private String bId;

    public String getComment_num() {
        return comment_num;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getbId() {
        return bId;
    }
}
