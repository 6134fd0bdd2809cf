package com.weldabex.dlc.bean;

/**
 * One suggestion (opinion) type of the server's list: its id and title.
 */
public class SuggestionBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
