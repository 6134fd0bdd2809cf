package com.weldabex.dlc.bean;

/**
 * The edited profile (head image URL and signature), posted on the event bus when the profile
 * screen closes.
 */
public class UserBean {
    private String cover;
    private String autograph;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }
}
