/*
 * Holds one reply's detail answer: a code plus the reply's text, media list and video, all kept as
 * text.
 */
package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ReplyDetailBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String content;
        /**
         * Each entry gives a local path, a url and a video flag.
         */
        private List<ImgsDTO> imgs;
        private String video;

        public String getContent() {
            return content;
        }

        public List<ImgsDTO> getImgs() {
            return imgs;
        }

        public String getVideo() {
            return video;
        }
    }

    /**
     * Declared beside DataDTO, not inside it. Here isVideo is text, unlike the boolean in
     * PublishPhotoVideoBean, so callers must compare strings.
     */
    public static class ImgsDTO {
        private String imgPath;
        private String isVideo;
        private String url;

        public String getImgPath() {
            return imgPath;
        }

        public String getIsVideo() {
            return isVideo;
        }

        public String getUrl() {
            return url;
        }
    }
}
