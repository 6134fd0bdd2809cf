/*
 * Parcelable holder for a page of comments together with the users they reference: a total string,
 * MovingSecondBean3 comments and MovingUserBean3 users. Values travel in the order total,
 * comment_list, user_map, and both read paths follow that order. MovingCommBean3 exposes this type
 * as its payload through getData.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MovingFirstBean3 implements Parcelable {
    private String total;
    private ArrayList<MovingSecondBean3> comment_list;
    private ArrayList<MovingUserBean3> user_map;

    /**
     * Builds comment_list through MovingSecondBean3.CREATOR and fills a freshly created user_map
     * with readList, so user_map is non-null after unparceling.
     */
    protected MovingFirstBean3(Parcel in) {
        total = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean3.CREATOR);
        user_map = new ArrayList<MovingUserBean3>();
        in.readList(user_map,MovingUserBean.class.getClassLoader());
    }

    public static final Creator<MovingFirstBean3> CREATOR = new Creator<MovingFirstBean3>() {
        @Override
        public MovingFirstBean3 createFromParcel(Parcel in) {
            return new MovingFirstBean3(in);
        }

        @Override
        public MovingFirstBean3[] newArray(int size) {
            return new MovingFirstBean3[size];
        }
    };

    public String getTotal() {
        return total;
    }

    public ArrayList<MovingSecondBean3> getComment_list() {
        return comment_list;
    }

    public ArrayList<MovingUserBean3> getUser_map() {
        return user_map;
    }


    public void setTotal(String total) {
        this.total = total;
    }

    public void setComment_list(ArrayList<MovingSecondBean3> comment_list) {
        this.comment_list = comment_list;
    }

    public void setUser_map(ArrayList<MovingUserBean3> user_map) {
        this.user_map = user_map;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public MovingFirstBean3() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeTypedList(comment_list);
        // writeList records each user together with its type so that readList can rebuild it. This
        // only works for element types a Parcel can write, such as Parcelable or Serializable
        // objects.
        dest.writeList(user_map);
    }

    /**
     * Performs the same reads as the Parcel constructor; both must keep to writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        total = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean3.CREATOR);
        user_map = new ArrayList<MovingUserBean3>();
        in.readList(user_map,MovingUserBean.class.getClassLoader());
    }
}
