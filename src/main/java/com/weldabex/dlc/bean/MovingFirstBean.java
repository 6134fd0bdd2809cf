/*
 * Parcelable holder for a page of comments: a total string, a list of MovingSecondBean comments, a
 * list of MovingUserBean users and a list of vote options. writeToParcel writes total, then
 * comment_list, then user_map. The Parcel constructor and readFromParcel both read them back in
 * that same order. This matters because a Parcel stores values by position, not by name.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MovingFirstBean implements Parcelable {
    private String total;
    private ArrayList<MovingSecondBean> comment_list;
    private ArrayList<MovingUserBean> user_map;
    private ArrayList<VoteOptionBean> vote_list;

    /**
     * Used by CREATOR. comment_list is rebuilt through MovingSecondBean.CREATOR, while user_map is
     * filled by readList, which reads the elements that writeList wrote and resolves their classes
     * with the given class loader.
     */
    protected MovingFirstBean(Parcel in) {
        total = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean.CREATOR);
        // The list is created before readList runs, so user_map is non-null after unparceling even
        // when the written list was empty.
        user_map = new ArrayList<MovingUserBean>();
        in.readList(user_map,MovingUserBean.class.getClassLoader());
    }

    /**
     * Standard Parcelable factory; newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<MovingFirstBean> CREATOR = new Creator<MovingFirstBean>() {
        @Override
        public MovingFirstBean createFromParcel(Parcel in) {
            return new MovingFirstBean(in);
        }

        @Override
        public MovingFirstBean[] newArray(int size) {
            return new MovingFirstBean[size];
        }
    };

    public String getTotal() {
        return total;
    }

    public ArrayList<MovingSecondBean> getComment_list() {
        return comment_list;
    }

    public ArrayList<MovingUserBean> getUser_map() {
        return user_map;
    }

    public ArrayList<VoteOptionBean> getVote_list() {
        return vote_list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setComment_list(ArrayList<MovingSecondBean> comment_list) {
        this.comment_list = comment_list;
    }

    public void setUser_map(ArrayList<MovingUserBean> user_map) {
        this.user_map = user_map;
    }

    public void setVote_list(ArrayList<VoteOptionBean> vote_list) {
        this.vote_list = vote_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public MovingFirstBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        // writeTypedList stores each comment through its own writeToParcel, matching
        // createTypedArrayList on the reading side. A null list is written as a marker and read
        // back as null.
        dest.writeTypedList(comment_list);
        dest.writeList(user_map);
    }

    /**
     * Repeats the constructor's reads so an existing instance can be refilled from a parcel. Keep
     * it in step with writeToParcel and the constructor whenever a parcelled field is added.
     */
    public void readFromParcel(Parcel in) {
        total = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean.CREATOR);
        user_map = new ArrayList<MovingUserBean>();
        in.readList(user_map,MovingUserBean.class.getClassLoader());
    }
}
