/*
 * Holds one post record that Gson maps from JSON, with its text, location, counters, viewer flags
 * and author details, plus a list of MovingImgBean images, and makes it Parcelable. The getters
 * and setters give direct field access, and every value except imgs is a string as Gson reads it.
 * writeToParcel and the protected Parcel constructor, reached through CREATOR, walk all 24 fields
 * in the same order. Every field, imgs included, is therefore part of the Parcel, with the image
 * list written as a tagged list of values.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MovingSecondBean2 implements Parcelable {
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "userid")
    private String userid;
    /**
     * Declared as ArrayList rather than List to match readArrayList in the Parcel constructor,
     * which returns an ArrayList. The getter and setter share this same reference with callers.
     */
    @SerializedName(value = "imgs")
    private ArrayList<MovingImgBean> imgs;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "createtime")
    private String createtime;
    @SerializedName(value = "updatetime")
    private String updatetime;
    @SerializedName(value = "video_img")
    private String videoImg;
    @SerializedName(value = "position")
    private String position;
    @SerializedName(value = "addr")
    private String addr;
    @SerializedName(value = "carModel")
    private String carModel;
    @SerializedName(value = "tag")
    private String tag;
    @SerializedName(value = "isdel")
    private String isdel;
    /**
     * Flags such as is_selected, isdel and is_like, and counts such as like_count, stay strings.
     * Parse them where needed, and read null as the key being missing from the JSON.
     */
    @SerializedName(value = "is_selected")
    private String isSelected;
    @SerializedName(value = "like_count")
    private String likeCount;
    @SerializedName(value = "reply_count")
    private String replyCount;
    @SerializedName(value = "follow_count")
    private String followCount;
    /**
     * share_count keeps the underscore from its JSON key, so its accessors are getShare_count and
     * setShare_count.
     */
    @SerializedName(value = "share_count")
    private String share_count;
    @SerializedName(value = "is_follow")
    private String isFollow;
    @SerializedName(value = "is_collect")
    private String isCollect;
    @SerializedName(value = "is_like")
    private String isLike;
    @SerializedName(value = "is_friend")
    private String isFriend;
    @SerializedName(value = "cover")
    private String cover;
    @SerializedName(value = "nickname")
    private String nickname;
    @SerializedName(value = "autograph")
    private String autograph;

    /**
     * Android uses this lookup point to rebuild instances from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<MovingSecondBean2> CREATOR = new Creator<MovingSecondBean2>() {
        @Override
        public MovingSecondBean2 createFromParcel(Parcel in) {
            return new MovingSecondBean2(in);
        }

        @Override
        public MovingSecondBean2[] newArray(int size) {
            return new MovingSecondBean2[size];
        }
    };

    public String getAddr() {
        return addr;
    }

    public String getAutograph() {
        return autograph;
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

    public String getFollowCount() {
        return followCount;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list, not a copy. It is null if the JSON had no imgs key, or if a Parcel
     * carried a null list.
     */
    public ArrayList<MovingImgBean> getImgs() {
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

    public String getNickname() {
        return nickname;
    }

    public String getPosition() {
        return position;
    }

    public String getReplyCount() {
        return replyCount;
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

    public void setAutograph(String autograph) {
        this.autograph = autograph;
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

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(ArrayList<MovingImgBean> imgs) {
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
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
     * Leaves every field null. It is needed because declaring the Parcel constructor removes
     * Java's implicit default constructor.
     */
    public MovingSecondBean2() {

    }


    /**
     * Reads one string, then the image list, then twenty-two more strings, exactly as
     * writeToParcel writes them. Parcel entries carry no names, so one misplaced read shifts all
     * later fields.
     */
    protected MovingSecondBean2(Parcel in) {
        id = in.readString();
        userid = in.readString();
        // readArrayList reads back what writeList wrote: a length, or -1 for a null list, then
        // each element with its type tag. MovingImgBean's class loader is used to resolve the
        // element classes. The resulting untyped ArrayList is assigned without a runtime type
        // check.
        imgs = in.readArrayList(MovingImgBean.class.getClassLoader());
        content = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        videoImg = in.readString();
        position = in.readString();
        addr = in.readString();
        carModel = in.readString();
        tag = in.readString();
        isdel = in.readString();
        isSelected = in.readString();
        likeCount = in.readString();
        replyCount = in.readString();
        followCount = in.readString();
        share_count = in.readString();
        isFollow = in.readString();
        isCollect = in.readString();
        isLike = in.readString();
        isFriend = in.readString();
        cover = in.readString();
        nickname = in.readString();
        autograph = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This write order is the Parcel layout shared with the constructor; a new field must go
        // in at the same position in both.
        dest.writeString(id);
        dest.writeString(userid);
        // writeList sends each element through Parcel.writeValue, so every element must be a type
        // writeValue accepts. A null imgs is written as -1 and comes back as null.
        dest.writeList(imgs);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeString(videoImg);
        dest.writeString(position);
        dest.writeString(addr);
        dest.writeString(carModel);
        dest.writeString(tag);
        dest.writeString(isdel);
        dest.writeString(isSelected);
        dest.writeString(likeCount);
        dest.writeString(replyCount);
        dest.writeString(followCount);
        dest.writeString(share_count);
        dest.writeString(isFollow);
        dest.writeString(isCollect);
        dest.writeString(isLike);
        dest.writeString(isFriend);
        dest.writeString(cover);
        dest.writeString(nickname);
        dest.writeString(autograph);
    }

}
