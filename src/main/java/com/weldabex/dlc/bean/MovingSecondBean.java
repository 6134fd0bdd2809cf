/*
 * Holds one post: its text fields, its pictures, its likes and its replies, and a local select
 * flag. writeToParcel writes twenty-six values and the Parcel constructor reads them back in the
 * same order. The three lists are written with writeTypedList and rebuilt with
 * createTypedArrayList using the CREATOR of MovingImgBean, MovingLikeBean and MovingReplyBean, so
 * each child class must keep its own read and write orders matched. A post sent through a Parcel
 * therefore arrives with all its nested children.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One post of the feed as the server sends it (comment_list of MovingFirstBean). Counts and flags are strings ("1" yes); select marks a post picked in a list.
 */
public class MovingSecondBean implements Parcelable {
    private String id;
    private String userid;
    /**
     * When parsed from JSON this is filled with MovingImgBean elements; it stays null if the key
     * is missing.
     */
    private ArrayList<MovingImgBean> imgs;
    private String content;
    private String createtime;
    private String updatetime;
    private String video_img;
    private String position;
    private String addr;
    private String carModel;
    private String tag;
    private String isdel;
    /**
     * This is a server string and has nothing to do with the boolean select below.
     */
    private String is_selected;
    /**
     * The counts are text, so changing one means parse, change and store back, for example "12"
     * plus one becomes "13".
     */
    private String like_count;
    private String reply_count;
    private String follow_count;
    private String share_count;
    private String is_follow;
    private String is_collect;
    private String is_like;
    private String is_friend;
    private String cover;
    private String nickname;
    private ArrayList<MovingLikeBean> like_group;
    private ArrayList<MovingReplyBean> reply_group;
    /**
     * A primitive, so it starts false both after JSON parsing and after the empty constructor.
     */
    private boolean select;

    public MovingSecondBean() {
    }

    /**
     * The list reads sit at positions 3, 24 and 25 of the order written by writeToParcel; reading
     * a list where a string was written, or a string where a list was written, misreads every
     * value after it.
     */
    protected MovingSecondBean(Parcel in) {
        id = in.readString();
        userid = in.readString();
        // createTypedArrayList reads a count and then builds that many pictures through
        // MovingImgBean.CREATOR; a count of -1, which writeTypedList writes for a null list, gives
        // back null instead of an empty list.
        imgs = in.createTypedArrayList(MovingImgBean.CREATOR);
        content = in.readString();
        createtime = in.readString();
        updatetime = in.readString();
        video_img = in.readString();
        position = in.readString();
        addr = in.readString();
        carModel = in.readString();
        tag = in.readString();
        isdel = in.readString();
        is_selected = in.readString();
        like_count = in.readString();
        reply_count = in.readString();
        follow_count = in.readString();
        share_count = in.readString();
        is_follow = in.readString();
        is_collect = in.readString();
        is_like = in.readString();
        is_friend = in.readString();
        cover = in.readString();
        nickname = in.readString();
        like_group = in.createTypedArrayList(MovingLikeBean.CREATOR);
        reply_group = in.createTypedArrayList(MovingReplyBean.CREATOR);
        // Any byte other than 0 reads as true; writeToParcel only ever writes 1 or 0.
        select = in.readByte() != 0;
    }

    public static final Creator<MovingSecondBean> CREATOR = new Creator<MovingSecondBean>() {
        @Override
        public MovingSecondBean createFromParcel(Parcel in) {
            return new MovingSecondBean(in);
        }

        @Override
        public MovingSecondBean[] newArray(int size) {
            return new MovingSecondBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each string field is written with writeString and each list with writeTypedList, which calls
     * every element's own writeToParcel. The order below is the one the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userid);
        dest.writeTypedList(imgs);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeString(updatetime);
        dest.writeString(video_img);
        dest.writeString(position);
        dest.writeString(addr);
        dest.writeString(carModel);
        dest.writeString(tag);
        dest.writeString(isdel);
        dest.writeString(is_selected);
        dest.writeString(like_count);
        dest.writeString(reply_count);
        dest.writeString(follow_count);
        dest.writeString(share_count);
        dest.writeString(is_follow);
        dest.writeString(is_collect);
        dest.writeString(is_like);
        dest.writeString(is_friend);
        dest.writeString(cover);
        dest.writeString(nickname);
        dest.writeTypedList(like_group);
        dest.writeTypedList(reply_group);
        // A Parcel has no plain boolean write here, so the flag travels as one byte, 1 for true
        // and 0 for false.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing pictures through it
     * changes this post.
     */
    public ArrayList<MovingImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<MovingImgBean> imgs) {
        this.imgs = imgs;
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

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(String is_friend) {
        this.is_friend = is_friend;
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

    /**
     * Returns the stored list itself, so changes made by the caller show in this post and in any
     * later writeToParcel.
     */
    public ArrayList<MovingLikeBean> getLike_group() {
        return like_group;
    }

    public void setLike_group(ArrayList<MovingLikeBean> like_group) {
        this.like_group = like_group;
    }

    /**
     * Returns the stored list itself; a new reply added to it is carried along the next time the
     * post is written to a Parcel.
     */
    public ArrayList<MovingReplyBean> getReply_group() {
        return reply_group;
    }

    public void setReply_group(ArrayList<MovingReplyBean> reply_group) {
        this.reply_group = reply_group;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
