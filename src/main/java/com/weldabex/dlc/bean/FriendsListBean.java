package com.weldabex.dlc.bean;

/**
 * A friend: name, signature and head image.
 */
public class FriendsListBean {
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
