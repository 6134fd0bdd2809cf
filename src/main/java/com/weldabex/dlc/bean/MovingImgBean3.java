package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class MovingImgBean3 implements Parcelable {
    private String type;
    private String url;

    /**
     * The order must match writeToParcel exactly: type, url.
     */
    protected MovingImgBean3(Parcel in) {
        type = in.readString();
        url = in.readString();
    }

    public static final Creator<MovingImgBean3> CREATOR = new Creator<MovingImgBean3>() {
        @Override
        public MovingImgBean3 createFromParcel(Parcel in) {
            return new MovingImgBean3(in);
        }

        @Override
        public MovingImgBean3[] newArray(int size) {
            return new MovingImgBean3[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readString returns null for a null written by writeString, so null fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(url);
    }
}
