/*
 * Parcelable payload for MovingLastBean: a total string, MovingSecondBean2 comments and
 * MovingUserLastBean users. It shares its comment element type with MovingFirstBean2, but it
 * carries a user list instead of counters. Parcelling writes total, then the comments as a typed
 * list, then the users as a generic list. The constructor and readFromParcel both consume them in
 * that order.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MovingFirstLastBean implements Parcelable {
    private String total;
    private ArrayList<MovingSecondBean2> comment_list;
    private ArrayList<MovingUserLastBean> user_map;

    /**
     * Used by CREATOR. Its reads must follow writeToParcel's order exactly, or each value lands in
     * the wrong field.
     */
    protected MovingFirstLastBean(Parcel in) {
        total = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean2.CREATOR);
        user_map = new ArrayList<MovingUserLastBean>();
        in.readList(user_map,MovingUserBean.class.getClassLoader());
    }

    public static final Creator<MovingFirstLastBean> CREATOR = new Creator<MovingFirstLastBean>() {
        @Override
        public MovingFirstLastBean createFromParcel(Parcel in) {
            return new MovingFirstLastBean(in);
        }

        @Override
        public MovingFirstLastBean[] newArray(int size) {
            return new MovingFirstLastBean[size];
        }
    };

    public String getTotal() {
        return total;
    }

    public ArrayList<MovingSecondBean2> getComment_list() {
        return comment_list;
    }

    public ArrayList<MovingUserLastBean> getUser_map() {
        return user_map;
    }


    public void setTotal(String total) {
        this.total = total;
    }

    public void setComment_list(ArrayList<MovingSecondBean2> comment_list) {
        this.comment_list = comment_list;
    }

    public void setUser_map(ArrayList<MovingUserLastBean> user_map) {
        this.user_map = user_map;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public MovingFirstLastBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeTypedList(comment_list);
        dest.writeList(user_map);
    }

    /**
     * Replaces comment_list and user_map with new lists rather than clearing the old ones, so
     * lists already obtained from the getters keep their contents.
     */
    public void readFromParcel(Parcel in) {
        total = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean2.CREATOR);
        user_map = new ArrayList<MovingUserLastBean>();
        in.readList(user_map,MovingUserBean.class.getClassLoader());
    }
}
