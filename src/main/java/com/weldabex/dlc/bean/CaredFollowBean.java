/*
 * With no naming annotations, each field is read from the JSON key of the same name, mixing
 * camelCase and underscore forms. Every flag arrives as a String. Only is_focus has a setter, so
 * only the follow state can be changed here after parsing.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CaredFollowBean {
    private String autograph;
    private String cover;
    private String id;
    private String isFollow;
    private String is_focus;
    private String is_friend;
    private String nickname;

    public String getAutograph() {
        return autograph;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public String getNickname() {
        return nickname;
    }
}
