/*
 * Holds a user's profile summary parsed from JSON. Only cover and nickname have setters, so those
 * two can be replaced after parsing. Here reply_group is a single String, not a list as in
 * MovingSecondBean.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingUserBean {
    private String autograph;
    private String cover;
    private String grade;
    private String id;
    private String is_follow;
    private String nickname;
    private String reply_group;

    public String getAutograph() {
        return autograph;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReply_group() {
        return reply_group;
    }
}
