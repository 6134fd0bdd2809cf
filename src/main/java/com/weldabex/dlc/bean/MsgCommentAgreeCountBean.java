package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MsgCommentAgreeCountBean {
    private String like_count;
    private String reply_count;

    public String getLike_count() {
        return like_count;
    }

    public String getReply_count() {
        return reply_count;
    }
}
