package com.weldabex.dlc.bean;

/**
 * A rider as the nearby-riders and ranking answers carry it (the "user" of an entry); holds the
 * members its callers use.
 */
public class FindRankInner implements java.io.Serializable {
    private String cover;
    private String id;
    private String logintime;
    private String nickname;
    private String sex;

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getLogintime() {
        return logintime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }
}
