/*
 * Holds one like as seven strings. The two annotated fields take their values from the JSON keys
 * comment_id and comment_userid, while the others use their own field names as keys. writeToParcel
 * and the Parcel constructor move the same seven strings in the same order, so a like survives the
 * trip inside a post's like_group list.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One like of a post (like_group of MovingSecondBean).
 */
public class MovingLikeBean implements Parcelable {
    private String id;
    /**
     * Gson reads the snake_case key into this camelCase field; without the annotation the field
     * would stay null after parsing.
     */
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("comment_userid")
    private String commentUserid;
    private String userid;
    private String createtime;
    private String updatetime;
    /**
     * Stored as text exactly as the server sends it; this class gives the value no meaning.
     */
    private String read;

    public MovingLikeBean() {
    }

    /**
     * The read order is id, commentId, commentUserid, userid, createtime, updatetime, read, the
     * same as in writeToParcel; a new field must be added at the same position in both.
     */
    protected MovingLikeBean(Parcel in) {
        id = in.readString();
        commentId = in.readString();
        commentUserid = in.readString();
        userid = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        read = in.readString();
    }

    /**
     * MovingSecondBean's Parcel constructor uses this CREATOR to rebuild each element of
     * like_group.
     */
    public static final Creator<MovingLikeBean> CREATOR = new Creator<MovingLikeBean>() {
        @Override
        public MovingLikeBean createFromParcel(Parcel in) {
            return new MovingLikeBean(in);
        }

        @Override
        public MovingLikeBean[] newArray(int size) {
            return new MovingLikeBean[size];
        }
    };

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(commentId);
        dest.writeString(commentUserid);
        dest.writeString(userid);
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeString(read);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentUserid() {
        return commentUserid;
    }

    public void setCommentUserid(String commentUserid) {
        this.commentUserid = commentUserid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

}
