/*
 * Holds a reply as sixteen strings whose field names are the same as the JSON keys, so no
 * annotations are needed for the JSON parser to fill them. The Parcel constructor reads the
 * sixteen values in the order writeToParcel writes them, which lets a post carry its replies
 * inside a Parcel. All accessors read or replace one field directly, without checks.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reply under a post (reply_group of MovingSecondBean): who wrote it (userid), to which comment (comment_id) and to whom (comment_reply_userid).
 */
public class MovingReplyBean implements Parcelable {
    private String id;
    private String comment_id;
    private String comment_userid;
    private String comment_reply_id;
    private String comment_reply_userid;
    private String userid;
    private String content;
    private String createtime;
    private String updatetime;
    private String read;
    private String cover;
    private String nickname;
    private String reply_cover;
    private String reply_nickname;
    /**
     * Both the count and the flag are strings; a caller that wants to change the count must parse
     * it, for example "4" becomes 5 and is stored back as "5".
     */
    private String reply_like_count;
    private String reply_like;

    public MovingReplyBean() {
    }

    /**
     * Parcel values carry no names, only positions, so this order must match writeToParcel
     * exactly. If one read were removed, for example the one for comment_reply_userid, userid
     * would get that value, content would get userid's value, each later field would be shifted by
     * one, and the last written string would never be read.
     */
    protected MovingReplyBean(Parcel in) {
        id = in.readString();
        comment_id = in.readString();
        comment_userid = in.readString();
        comment_reply_id = in.readString();
        comment_reply_userid = in.readString();
        userid = in.readString();
        content = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        read = in.readString();
        cover = in.readString();
        nickname = in.readString();
        reply_cover = in.readString();
        reply_nickname = in.readString();
        reply_like_count = in.readString();
        reply_like = in.readString();
    }

    /**
     * MovingSecondBean's Parcel constructor uses this CREATOR to rebuild each element of
     * reply_group.
     */
    public static final Creator<MovingReplyBean> CREATOR = new Creator<MovingReplyBean>() {
        @Override
        public MovingReplyBean createFromParcel(Parcel in) {
            return new MovingReplyBean(in);
        }

        @Override
        public MovingReplyBean[] newArray(int size) {
            return new MovingReplyBean[size];
        }
    };

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields as strings; writeString also records a null, and the matching
     * readString returns it as null, so unset fields stay null after the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(comment_id);
        dest.writeString(comment_userid);
        dest.writeString(comment_reply_id);
        dest.writeString(comment_reply_userid);
        dest.writeString(userid);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeString(read);
        dest.writeString(cover);
        dest.writeString(nickname);
        dest.writeString(reply_cover);
        dest.writeString(reply_nickname);
        dest.writeString(reply_like_count);
        dest.writeString(reply_like);
    }

    /**
     * The getters and setters from here on hand out and replace single fields as they are; a null
     * stays null and nothing is checked.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_userid() {
        return comment_userid;
    }

    public void setComment_userid(String comment_userid) {
        this.comment_userid = comment_userid;
    }

    public String getComment_reply_id() {
        return comment_reply_id;
    }

    public void setComment_reply_id(String comment_reply_id) {
        this.comment_reply_id = comment_reply_id;
    }

    public String getComment_reply_userid() {
        return comment_reply_userid;
    }

    public void setComment_reply_userid(String comment_reply_userid) {
        this.comment_reply_userid = comment_reply_userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReply_cover() {
        return reply_cover;
    }

    public void setReply_cover(String reply_cover) {
        this.reply_cover = reply_cover;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public String getReply_like_count() {
        return reply_like_count;
    }

    public void setReply_like_count(String reply_like_count) {
        this.reply_like_count = reply_like_count;
    }

    public String getReply_like() {
        return reply_like;
    }

    public void setReply_like(String reply_like) {
        this.reply_like = reply_like;
    }

}
