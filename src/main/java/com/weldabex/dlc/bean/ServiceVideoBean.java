package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ServiceVideoBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DataDTO.Data> data;

        public List<DataDTO.Data> getData() {
            return data;
        }

        public static class Data {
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
