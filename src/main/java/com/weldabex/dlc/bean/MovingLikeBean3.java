/*
 * Record with an id, the comment_id and comment_userid it refers to, a userid, create and update
 * times and a read value, all stored as strings. Gson fills it from the keys named in the
 * annotations. writeToParcel writes the seven strings in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MovingLikeBean3 implements Parcelable {
    @SerializedName("id")
    private String id;
    /**
     * The Java field names differ from the JSON keys here (commentId from comment_id,
     * commentUserid from comment_userid). Renaming the fields leaves the JSON mapping unchanged as
     * long as the annotations stay.
     */
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("comment_userid")
    private String commentUserid;
    @SerializedName("userid")
    private String userid;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("updatetime")
    private String updatetime;
    /**
     * read holds the raw string the server sends; no conversion to boolean happens here.
     */
    @SerializedName("read")
    private String read;


    /**
     * Reads the seven strings in the order writeToParcel writes them. A new field must be added at
     * the same position in both methods.
     */
    protected MovingLikeBean3(Parcel in) {
        id = in.readString();
        commentId = in.readString();
        commentUserid = in.readString();
        userid = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        read = in.readString();
    }

    /**
     * Factory the Parcel framework uses; createFromParcel delegates to the protected constructor,
     * and newArray returns an array of nulls.
     */
    public static final Creator<MovingLikeBean3> CREATOR = new Creator<MovingLikeBean3>() {
        @Override
        public MovingLikeBean3 createFromParcel(Parcel in) {
            return new MovingLikeBean3(in);
        }

        @Override
        public MovingLikeBean3[] newArray(int size) {
            return new MovingLikeBean3[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUserid() {
        return commentUserid;
    }

    public String getUserid() {
        return userid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getRead() {
        return read;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentUserid(String commentUserid) {
        this.commentUserid = commentUserid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setRead(String read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Null fields are written and read back as null, so unset values survive a round trip
     * unchanged.
     */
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

}
