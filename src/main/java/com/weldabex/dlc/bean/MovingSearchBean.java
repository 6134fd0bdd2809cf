/*
 * Holds one user found by a search, parsed from JSON. isFollow is the only field with a setter, so
 * it is the only one that can change after parsing.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingSearchBean {
    private String autograph;
    private String cover;
    private String id;
    private String isFollow;
    private String isFriend;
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

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public String getNickname() {
        return nickname;
    }
}
