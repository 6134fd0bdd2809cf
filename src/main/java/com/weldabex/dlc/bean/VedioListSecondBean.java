/*
 * Carries one video entry of the list as seven Strings and moves it between screens as a Parcel:
 * writeToParcel flattens the fields, and CREATOR rebuilds them through the protected Parcel
 * constructor. A Parcel holds values by position, not by name, so the two methods must write and
 * read in the same order.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parsed from the server's JSON answer; holds the members its callers use. Parcelable, as the
 * video list hands it to the detail screen.
 */
public class VedioListSecondBean implements Parcelable {
    private String comment_num;
    private String introduce;
    private String play_num;
    private String publishtime;
    private String title;
    private String url;
    private String bId;

    /**
     * Reads in exactly the order writeToParcel writes, comment_num first and bId last. Swapping
     * two lines here would silently put, say, the title into url.
     */
    protected VedioListSecondBean(Parcel in) {
        comment_num = in.readString();
        introduce = in.readString();
        play_num = in.readString();
        publishtime = in.readString();
        title = in.readString();
        url = in.readString();
        bId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR: the framework calls createFromParcel to unparcel
     * one bean and newArray to allocate a typed array.
     */
    public static final Creator<VedioListSecondBean> CREATOR = new Creator<VedioListSecondBean>() {
        @Override
        public VedioListSecondBean createFromParcel(Parcel in) {
            return new VedioListSecondBean(in);
        }

        @Override
        public VedioListSecondBean[] newArray(int size) {
            return new VedioListSecondBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_num);
        dest.writeString(introduce);
        dest.writeString(play_num);
        dest.writeString(publishtime);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(bId);
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getbId() {
        return bId;
    }
}
