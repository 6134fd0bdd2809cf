/*
 * Holds one comment-reply record that Gson maps from JSON through the @SerializedName keys, and
 * makes it Parcelable so it can be written to and read back from an Android Parcel. Gson fills the
 * fields directly, and the getters and setters give plain access to them. Nested reply entries
 * reuse MovingReplyBean4.ReplyListDTO. For Parcel transport, writeToParcel runs on one side and
 * CREATOR, which calls the Parcel constructor, runs on the other; both walk the same fourteen
 * string fields in the same order. replyCount, replyList, replyLikeCount and replyLike are not in
 * that sequence, so a copy rebuilt from a Parcel holds null in them.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovingReplyBean3 implements Parcelable {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "replyCount")
    private String replyCount;
    @SerializedName(value = "replyList")
    private List<MovingReplyBean4.ReplyListDTO> replyList;
    @SerializedName(value = "comment_id")
    private String commentId;
    @SerializedName(value = "comment_userid")
    private String commentUserid;
    @SerializedName(value = "comment_reply_id")
    private String commentReplyId;
    @SerializedName(value = "comment_reply_userid")
    private String commentReplyUserid;
    @SerializedName(value = "userid")
    private String userid;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "createtime")
    private String createtime;
    @SerializedName(value = "updatetime")
    private String updatetime;
    @SerializedName(value = "read")
    private String read;
    @SerializedName(value = "cover")
    private String cover;
    @SerializedName(value = "nickname")
    private String nickname;
    /**
     * These two fields keep the underscore from their JSON keys, and so do their accessors,
     * getReply_cover and setReply_nickname, unlike the camel-case names used elsewhere in the
     * class.
     */
    @SerializedName(value = "reply_cover")
    private String reply_cover;
    @SerializedName(value = "reply_nickname")
    private String reply_nickname;
    @SerializedName(value = "reply_like_count")
    private String replyLikeCount;
    @SerializedName(value = "reply_like")
    private String replyLike;

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, which must consume exactly what writeToParcel produced;
     * newArray only allocates a typed array of the given size.
     */
    public static final Creator<MovingReplyBean3> CREATOR = new Creator<MovingReplyBean3>() {
        @Override
        public MovingReplyBean3 createFromParcel(Parcel in) {
            return new MovingReplyBean3(in);
        }

        @Override
        public MovingReplyBean3[] newArray(int size) {
            return new MovingReplyBean3[size];
        }
    };

    public String getCommentId() {
        return commentId;
    }

    public String getCommentReplyId() {
        return commentReplyId;
    }

    public String getCommentReplyUserid() {
        return commentReplyUserid;
    }

    public String getCommentUserid() {
        return commentUserid;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRead() {
        return read;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentReplyId(String commentReplyId) {
        this.commentReplyId = commentReplyId;
    }

    public void setCommentReplyUserid(String commentReplyUserid) {
        this.commentReplyUserid = commentReplyUserid;
    }

    public void setCommentUserid(String commentUserid) {
        this.commentUserid = commentUserid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getReplyCount() {
        return replyCount;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this bean. It is null when the JSON had no replyList.
     */
    public List<MovingReplyBean4.ReplyListDTO> getReplyList() {
        return replyList;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyList(List<MovingReplyBean4.ReplyListDTO> replyList) {
        this.replyList = replyList;
    }

    public String getReply_cover() {
        return reply_cover;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_cover(String reply_cover) {
        this.reply_cover = reply_cover;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public String getReplyLikeCount() {
        return replyLikeCount;
    }

    public String getReplyLike() {
        return replyLike;
    }

    public void setReplyLikeCount(String replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public void setReplyLike(String replyLike) {
        this.replyLike = replyLike;
    }

    /**
     * Leaves every field null. Without it, declaring the Parcel constructor would remove Java's
     * implicit default constructor, and new MovingReplyBean3() would not compile.
     */
    public MovingReplyBean3() {
    }


    /**
     * Reads fourteen strings in the order writeToParcel writes them. Parcel entries carry no
     * names, so swapping two reads here would silently put, for example, the userid value into
     * content and shift nothing else back.
     */
    protected MovingReplyBean3(Parcel in) {
        id = in.readString();
        commentId = in.readString();
        commentUserid = in.readString();
        commentReplyId = in.readString();
        commentReplyUserid = in.readString();
        userid = in.readString();
        content = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        read = in.readString();
        cover = in.readString();
        nickname = in.readString();
        reply_cover = in.readString();
        reply_nickname = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout shared with the constructor and readFromParcel. A
        // new field must be added at the same position in all three, or every later read gets the
        // wrong value.
        dest.writeString(id);
        dest.writeString(commentId);
        dest.writeString(commentUserid);
        dest.writeString(commentReplyId);
        dest.writeString(commentReplyUserid);
        dest.writeString(userid);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeString(read);
        dest.writeString(cover);
        dest.writeString(nickname);
        dest.writeString(reply_cover);
        dest.writeString(reply_nickname);
    }

    /**
     * Refills an existing instance from a Parcel in the same fourteen-string order as the
     * constructor, overwriting those fields. replyCount, replyList, replyLikeCount and replyLike
     * keep whatever values they already had.
     */
    public void readFromParcel(Parcel input) {
        id = input.readString();
        commentId = input.readString();
        commentUserid = input.readString();
        commentReplyId = input.readString();
        commentReplyUserid = input.readString();
        userid = input.readString();
        content = input.readString();
        createtime = input.readString();
        updatetime = input.readString();
        read = input.readString();
        cover = input.readString();
        nickname = input.readString();
        reply_cover = input.readString();
        reply_nickname = input.readString();
    }


}
