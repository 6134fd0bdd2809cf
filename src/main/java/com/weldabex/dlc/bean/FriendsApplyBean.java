package com.weldabex.dlc.bean;

/**
 * A friend request: the asking user's name, signature and head image.
 */
public class FriendsApplyBean {
    private String name;
    private String autograph;
    private String cover;

    public String getName() {
        return name;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getCover() {
        return cover;
    }
}
