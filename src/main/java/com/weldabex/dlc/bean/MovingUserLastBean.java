/*
 * Maps a JSON object with eleven string keys and one string array onto fields through Gson's
 * @SerializedName, and copies the same twelve values into and out of an Android Parcel. The Parcel
 * constructor and writeToParcel list them in one order, with the vote_imgs list seventh, between
 * voteContent and endTime. CREATOR hands the parcel to that constructor. Values are stored and
 * returned exactly as received.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MovingUserLastBean implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("cover")
    private String cover;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("vote_title")
    private String voteTitle;

    @SerializedName("vote_content")
    private String voteContent;

    /**
     * Declared as a List, but after a parcel round trip it is an ArrayList, because
     * createStringArrayList builds one. A null list comes back as null.
     */
    @SerializedName("vote_imgs")
    private List<String> voteImgs;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("status")
    private String status;

    @SerializedName("createtime")
    private String createtime;

    @SerializedName("vote_count")
    private String voteCount;

    @SerializedName("is_vote")
    private String isVote;

    /**
     * The list is read in the same seventh slot where writeStringList put it. Reading it with
     * readString instead would misplace it and every string after it.
     */
    protected MovingUserLastBean(Parcel in) {
        this.id = in.readString();
        this.nickname = in.readString();
        this.cover = in.readString();
        this.userId = in.readString();
        this.voteTitle = in.readString();
        this.voteContent = in.readString();
        this.voteImgs = in.createStringArrayList();
        this.endTime = in.readString();
        this.status = in.readString();
        this.createtime = in.readString();
        this.voteCount = in.readString();
        this.isVote = in.readString();
    }

    /**
     * The framework reaches the Parcel constructor only through this public static field named
     * CREATOR.
     */
    public static final Creator<MovingUserLastBean> CREATOR = new Creator<MovingUserLastBean>() {
        @Override
        public MovingUserLastBean createFromParcel(Parcel in) {
            return new MovingUserLastBean(in);
        }

        @Override
        public MovingUserLastBean[] newArray(int size) {
            return new MovingUserLastBean[size];
        }
    };

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIsVote() {
        return isVote;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoteContent() {
        return voteContent;
    }

    public String getVoteCount() {
        return voteCount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; it is null when
     * the JSON lacked vote_imgs.
     */
    public List<String> getVoteImgs() {
        return voteImgs;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVote(String isVote) {
        this.isVote = isVote;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoteContent(String voteContent) {
        this.voteContent = voteContent;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public void setVoteImgs(List<String> voteImgs) {
        this.voteImgs = voteImgs;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList writes a count and then each string, or -1 for a null list, and
     * createStringArrayList reverses exactly that. The eleven strings around it keep the
     * constructor's order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.cover);
        dest.writeString(this.userId);
        dest.writeString(this.voteTitle);
        dest.writeString(this.voteContent);
        dest.writeStringList(this.voteImgs);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.createtime);
        dest.writeString(this.voteCount);
        dest.writeString(this.isVote);
    }
}
