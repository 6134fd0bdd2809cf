/*
 * Holds a service-video list answer that is nested twice: the outer data object wraps a data list
 * of videos. Each video is Parcelable and is written and read as ten strings in one fixed order,
 * so it can be passed whole between screens. The only constructor of a video takes a Parcel.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ServiceVideoBean {
    /**
     * The outer data object. Its getData returns a DataDTO, and that object's getData returns the
     * list itself.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DataDTO.Data> data;

        public List<DataDTO.Data> getData() {
            return data;
        }

        /** One video; Parcelable, as the list hands it to the detail screen. */
        public static class Data implements Parcelable {
            /**
             * Counts such as commentNum and playNum stay text; callers parse them when they need
             * numbers.
             */
            private String commentNum;
            private String content;
            private String createtime;
            private String id;
            private String image;
            private String playNum;
            private String publishtime;
            private String title;
            private String type;
            private String url;

            /**
             * Reads the ten strings in the order writeToParcel writes them. readString returns
             * null where null was written, so absent values survive a round trip.
             */
            protected Data(Parcel in) {
                commentNum = in.readString();
                content = in.readString();
                createtime = in.readString();
                id = in.readString();
                image = in.readString();
                playNum = in.readString();
                publishtime = in.readString();
                title = in.readString();
                type = in.readString();
                url = in.readString();
            }

            /**
             * Required under this exact name for Android to unparcel a Data.
             */
            public static final Creator<Data> CREATOR = new Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel in) {
                    return new Data(in);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must match the Parcel constructor field by field. All ten are strings,
                // so a mismatch swaps values without any error.
                dest.writeString(commentNum);
                dest.writeString(content);
                dest.writeString(createtime);
                dest.writeString(id);
                dest.writeString(image);
                dest.writeString(playNum);
                dest.writeString(publishtime);
                dest.writeString(title);
                dest.writeString(type);
                dest.writeString(url);
            }

            public String getCommentNum() {
                return commentNum;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getPlayNum() {
                return playNum;
            }

            public String getPublishtime() {
                return publishtime;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
