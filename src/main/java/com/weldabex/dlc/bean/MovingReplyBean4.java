/*
 * Holds a comment-reply record that Gson maps from JSON, with its nested replies as a list of the
 * static ReplyListDTO class, and makes the outer object Parcelable. The field set matches
 * MovingReplyBean3 except that reply_cover and reply_nickname are absent. The Parcel sequence also
 * differs: here it ends with replyLikeCount and replyLike. writeToParcel and the protected Parcel
 * constructor reached through CREATOR must stay in step. replyCount and replyList are not in that
 * sequence, so a rebuilt copy holds null in both. ReplyListDTO is a plain Gson holder with no
 * Parcel support of its own.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor here. The only declared constructor takes a Parcel and is
 * protected, so code outside this package and its subclasses cannot create an instance with new.
 */
public class MovingReplyBean4 implements Parcelable {

    @SerializedName(value = "id")
    private String id;
    /**
     * Counts and flags such as replyCount, read and reply_like are stored as strings, as Gson
     * reads them. Parse them where numbers or booleans are needed, and expect null for any key the
     * response leaves out.
     */
    @SerializedName(value = "replyCount")
    private String replyCount;
    /**
     * Holds the nested replies. MovingReplyBean3 and MovingReplyListBean use the same element
     * type, so editing ReplyListDTO changes how all three parse.
     */
    @SerializedName(value = "replyList")
    private List<ReplyListDTO> replyList;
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
    @SerializedName(value = "reply_like_count")
    private String replyLikeCount;
    @SerializedName(value = "reply_like")
    private String replyLike;

    /**
     * Android uses this entry point to unparcel instances. createFromParcel defers to the
     * protected constructor, and newArray sizes typed arrays for the framework.
     */
    public static final Creator<MovingReplyBean4> CREATOR = new Creator<MovingReplyBean4>() {
        @Override
        public MovingReplyBean4 createFromParcel(Parcel in) {
            return new MovingReplyBean4(in);
        }

        @Override
        public MovingReplyBean4[] newArray(int size) {
            return new MovingReplyBean4[size];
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
     * Hands back the stored list reference, not a copy, so edits by a caller change this bean. The
     * value is null if the JSON had no replyList.
     */
    public List<ReplyListDTO> getReplyList() {
        return replyList;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyList(List<ReplyListDTO> replyList) {
        this.replyList = replyList;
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

    public static class ReplyListDTO {

        @SerializedName(value = "id")
        private String id;
        /**
         * discuss_id appears only on this nested entry, not on either outer reply bean.
         */
        @SerializedName(value = "discuss_id")
        private String discussId;
        @SerializedName(value = "comment_id")
        private String commentId;
        @SerializedName(value = "comment_reply_userid")
        private String commentReplyUserid;
        @SerializedName(value = "userid")
        private String userid;
        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "createtime")
        private String createtime;
        @SerializedName(value = "cover")
        private String cover;
        @SerializedName(value = "nickname")
        private String nickname;
        /**
         * Unlike MovingReplyBean3, the nested entry uses camel-case names for these fields, so its
         * accessors are getReplyCover and getReplyNickname.
         */
        @SerializedName(value = "reply_cover")
        private String replyCover;
        @SerializedName(value = "reply_nickname")
        private String replyNickname;
        @SerializedName(value = "reply_like_count")
        private String replyLikeCount;
        @SerializedName(value = "reply_like")
        private String replyLike;


        public String getCommentId() {
            return commentId;
        }

        public String getCommentReplyUserid() {
            return commentReplyUserid;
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

        public String getDiscussId() {
            return discussId;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserid() {
            return userid;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentReplyUserid(String commentReplyUserid) {
            this.commentReplyUserid = commentReplyUserid;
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

        public void setDiscussId(String discussId) {
            this.discussId = discussId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getReplyCover() {
            return replyCover;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public String getReplyLikeCount() {
            return replyLikeCount;
        }

        public String getReplyLike() {
            return replyLike;
        }

        public void setReplyCover(String replyCover) {
            this.replyCover = replyCover;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public void setReplyLikeCount(String replyLikeCount) {
            this.replyLikeCount = replyLikeCount;
        }

        public void setReplyLike(String replyLike) {
            this.replyLike = replyLike;
        }
    }


    /**
     * Reads fourteen strings in the order writeToParcel writes them. A Parcel holds no field
     * names, so one reordered or missing read shifts every later value into the wrong field.
     */
    protected MovingReplyBean4(Parcel in) {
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
        replyLikeCount = in.readString();
        replyLike = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the Parcel layout the constructor above reads back. replyLikeCount and
        // replyLike sit at the end, while MovingReplyBean3 ends with reply_cover and
        // reply_nickname. A Parcel written by one of these classes therefore gives mismatched
        // fields if the other class reads it.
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
        dest.writeString(replyLikeCount);
        dest.writeString(replyLike);
    }

}
