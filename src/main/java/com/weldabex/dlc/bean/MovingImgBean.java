/*
 * Holds a picture's type and address. The Parcel constructor and writeToParcel move the same two
 * strings in the same order, so a picture rebuilt by CREATOR equals the one written.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a post, as the server's JSON answer gives it; Parcelable, as MovingSecondBean
 * carries its pictures in a Parcel.
 */
public class MovingImgBean implements Parcelable {
    private String type;
    private String url;

    /**
     * Leaves both fields null until the JSON parser or setUrl fills them.
     */
    public MovingImgBean() {
    }

    /**
     * Reads type first and then url, matching writeToParcel; swapping the two reads would put the
     * address into type.
     */
    protected MovingImgBean(Parcel in) {
        type = in.readString();
        url = in.readString();
    }

    /**
     * Parcel.createTypedArrayList calls this CREATOR once per element to rebuild the picture list
     * of a post.
     */
    public static final Creator<MovingImgBean> CREATOR = new Creator<MovingImgBean>() {
        @Override
        public MovingImgBean createFromParcel(Parcel in) {
            return new MovingImgBean(in);
        }

        @Override
        public MovingImgBean[] newArray(int size) {
            return new MovingImgBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(url);
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
