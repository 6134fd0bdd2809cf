/*
 * Maps a JSON object with 22 string keys and three arrays onto fields through Gson's
 * @SerializedName, and copies those same fields into and out of an Android Parcel. The Parcel
 * constructor and writeToParcel are one matched pair, and CREATOR is how the framework reaches
 * that constructor. The nested arrays become ArrayLists of MovingLikeBean3, MovingReplyBean3 and
 * MovingImgBean3, and each element is rebuilt from the parcel by its own class's CREATOR. Getters
 * and setters pass the stored objects straight through, with no check or conversion anywhere.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MovingSecondBean3 implements Parcelable {

    @SerializedName("addr")
    private String addr;

    @SerializedName("carModel")
    private String carModel;

    @SerializedName("content")
    private String content;

    @SerializedName("cover")
    private String cover;

    @SerializedName("createtime")
    private String createtime;

    /**
     * Counts such as follow_count, like_count, reply_count and share_count are held as Strings
     * exactly as received. Code that adds or compares them must parse them first and handle null,
     * because Integer.parseInt throws on null or non-numeric text.
     */
    @SerializedName("follow_count")
    private String follow_count;

    @SerializedName("id")
    private String id;

    /**
     * Gson builds this from the JSON array as an ArrayList of MovingImgBean3. If the key is
     * missing the field stays null rather than becoming an empty list.
     */
    @SerializedName("imgs")
    private ArrayList<MovingImgBean3> imgs;

    /**
     * The is_* values are plain Strings as well, and this class never interprets them. Callers
     * must compare them against whatever literal the rest of the app treats as set.
     */
    @SerializedName("is_collect")
    private String isCollect;

    @SerializedName("is_follow")
    private String isFollow;

    @SerializedName("is_friend")
    private String isFriend;

    @SerializedName("is_like")
    private String isLike;

    @SerializedName("is_selected")
    private String isSelected;

    @SerializedName("isdel")
    private String isdel;

    @SerializedName("like_count")
    private String likeCount;

    /**
     * Goes into the parcel after all 22 strings and before replyGroup. writeToParcel and the
     * Parcel constructor both keep that position.
     */
    @SerializedName("like_group")
    private ArrayList<MovingLikeBean3> likeGroup;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("position")
    private String position;

    @SerializedName("reply_count")
    private String replyCount;

    @SerializedName("reply_group")
    private ArrayList<MovingReplyBean3> replyGroup;

    @SerializedName("share_count")
    private String share_count;

    @SerializedName("tag")
    private String tag;

    @SerializedName("updatetime")
    private String updatetime;

    @SerializedName("userid")
    private String userid;

    @SerializedName("video_img")
    private String videoImg;

    /**
     * Reads the 22 strings and three lists in exactly the order writeToParcel writes them. A Parcel
     * has no field names, so swapping two lines, or adding a field on only one side, shifts every
     * later value into the wrong field.
     */
    protected MovingSecondBean3(Parcel in) {
        this.id = in.readString();
        this.userid = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.updatetime = in.readString();
        this.videoImg = in.readString();
        this.position = in.readString();
        this.addr = in.readString();
        this.carModel = in.readString();
        this.tag = in.readString();
        this.isdel = in.readString();
        this.isSelected = in.readString();
        this.likeCount = in.readString();
        this.replyCount = in.readString();
        this.isFollow = in.readString();
        this.isCollect = in.readString();
        this.isLike = in.readString();
        this.isFriend = in.readString();
        this.cover = in.readString();
        this.nickname = in.readString();
        this.follow_count = in.readString();
        this.share_count = in.readString();
        // Each element is rebuilt by its element class's CREATOR. If that class reads a different
        // number of values than it writes, replyGroup and imgs after it are misread too.
        this.likeGroup = in.createTypedArrayList(MovingLikeBean3.CREATOR);
        this.replyGroup = in.createTypedArrayList(MovingReplyBean3.CREATOR);
        this.imgs = in.createTypedArrayList(MovingImgBean3.CREATOR);
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparceling a
     * MovingSecondBean3. Renaming it, or making it non-public, stops instances from being read
     * back.
     */
    public static final Creator<MovingSecondBean3> CREATOR = new Creator<MovingSecondBean3>() {
        @Override
        public MovingSecondBean3 createFromParcel(Parcel in) {
            return new MovingSecondBean3(in);
        }

        @Override
        public MovingSecondBean3[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it reads a typed array.
            return new MovingSecondBean3[size];
        }
    };

    public String getAddr() {
        return addr;
    }

    public String getCarModel() {
        return carModel;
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

    public String getFollow_count() {
        return follow_count;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this bean.
     * It is null when the JSON had no imgs key.
     */
    public ArrayList<MovingImgBean3> getImgs() {
        return imgs;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * Same as getImgs: this is the live list and may be null.
     */
    public ArrayList<MovingLikeBean3> getLikeGroup() {
        return likeGroup;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPosition() {
        return position;
    }

    public String getReplyCount() {
        return replyCount;
    }

    /**
     * The live reply list, which may be null; changes to it go into the next writeToParcel.
     */
    public ArrayList<MovingReplyBean3> getReplyGroup() {
        return replyGroup;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getTag() {
        return tag;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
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

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show up in
     * this bean.
     */
    public void setImgs(ArrayList<MovingImgBean3> imgs) {
        this.imgs = imgs;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeGroup(ArrayList<MovingLikeBean3> likeGroup) {
        this.likeGroup = likeGroup;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyGroup(ArrayList<MovingReplyBean3> replyGroup) {
        this.replyGroup = replyGroup;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    /**
     * Zero because only strings and lists of Parcelables are written and no file descriptors go
     * into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is a contract with the Parcel constructor above: id first, imgs last. A null
     * field passes through writeString or writeTypedList and reads back as null, so no null check
     * is needed here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userid);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.updatetime);
        dest.writeString(this.videoImg);
        dest.writeString(this.position);
        dest.writeString(this.addr);
        dest.writeString(this.carModel);
        dest.writeString(this.tag);
        dest.writeString(this.isdel);
        dest.writeString(this.isSelected);
        dest.writeString(this.likeCount);
        dest.writeString(this.replyCount);
        dest.writeString(this.isFollow);
        dest.writeString(this.isCollect);
        dest.writeString(this.isLike);
        dest.writeString(this.isFriend);
        dest.writeString(this.cover);
        dest.writeString(this.nickname);
        dest.writeString(this.follow_count);
        dest.writeString(this.share_count);
        // The three lists go last, in the same order createTypedArrayList reads them back.
        // writeTypedList hands each element to that element's own writeToParcel.
        dest.writeTypedList(this.likeGroup);
        dest.writeTypedList(this.replyGroup);
        dest.writeTypedList(this.imgs);
    }
}
