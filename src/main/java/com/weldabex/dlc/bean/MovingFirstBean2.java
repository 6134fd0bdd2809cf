/*
 * Parcelable holder for profile counters and a comment list. It carries total, follow_count,
 * fan_count and question_count strings, followed by MovingSecondBean2 comments. The four strings
 * are written first and the list last, and the Parcel constructor and readFromParcel read in
 * exactly that order. Because Parcel keeps no field names, swapping any two writes would quietly
 * assign a string to the wrong field. CREATOR builds instances through the protected constructor.
 * The public no-arg constructor leaves every field null, for code that fills it through setters.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MovingFirstBean2 implements Parcelable {
    private String total;
    private String follow_count;
    private String fan_count;
    private String question_count;
    private ArrayList<MovingSecondBean2> comment_list;


    /**
     * Reads the four counters in write order, then the list through MovingSecondBean2.CREATOR; a
     * list written as null comes back as null.
     */
    protected MovingFirstBean2(Parcel in) {
        total = in.readString();
        follow_count = in.readString();
        fan_count = in.readString();
        question_count = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean2.CREATOR);
    }

    public static final Creator<MovingFirstBean2> CREATOR = new Creator<MovingFirstBean2>() {
        @Override
        public MovingFirstBean2 createFromParcel(Parcel in) {
            return new MovingFirstBean2(in);
        }

        @Override
        public MovingFirstBean2[] newArray(int size) {
            return new MovingFirstBean2[size];
        }
    };

    public String getTotal() {
        return total;
    }
    public String getFollow_count() {
        return follow_count;
    }

    public String getFan_count() {
        return fan_count;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public ArrayList<MovingSecondBean2> getComment_list() {
        return comment_list;
    }


    public void setTotal(String total) {
        this.total = total;
    }
    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setFan_count(String fan_count) {
        this.fan_count = fan_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public void setComment_list(ArrayList<MovingSecondBean2> comment_list) {
        this.comment_list = comment_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public MovingFirstBean2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        // The counter strings are written exactly as held, and a null passes through writeString
        // and readString as null.
        dest.writeString(follow_count);
        dest.writeString(fan_count);
        dest.writeString(question_count);
        dest.writeTypedList(comment_list);
    }

    /**
     * Mirror of the Parcel constructor for reusing an existing object; update it together with
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        total = in.readString();
        follow_count = in.readString();
        fan_count = in.readString();
        question_count = in.readString();
        comment_list = in.createTypedArrayList(MovingSecondBean2.CREATOR);
    }
}
