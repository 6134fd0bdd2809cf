package com.weldabex.dlc.bean;

/**
 * One video category (tag) of the server's list: its id and title.
 */
public class VedioTypeSecondBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
