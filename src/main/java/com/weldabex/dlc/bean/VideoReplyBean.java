/*
 * Holds one page of video comments: data lists each comment with its author and the video it
 * belongs to. total is the count the server reports, kept as a String, so callers must parse it
 * before using it as a number.
 */
package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VideoReplyBean {
    private List<DataDTO> data;
    private String total;

    public List<DataDTO> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Each DataDTO is one comment; besides its own id and text it holds the ids of its author and
     * of its video.
     */
    public static class DataDTO {
        private String content;
        private String id;
        private String nickname;
        private String userId;
        private String videoBodyId;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoBodyId() {
            return videoBodyId;
        }

        public static class ReplyListDTO {

            public static class ListDTO {
            }
        }
    }
}
