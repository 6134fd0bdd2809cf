/*
 * Models the detail response for one video as nested Gson types. The envelope holds a single
 * DataDTO object under "data". DataDTO holds the video's own fields plus a "comment_list" array of
 * CommentListDTO, and each CommentListDTO holds a "replyList" array of ReplyListDTO. ReplyListDTO
 * has no list of its own, so nesting stops at replies. Every scalar is a String and every list may
 * be null when its key is absent, so code walking from getData() down to getReplyList() must check
 * each level for null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VideoDetailbean {

    @SerializedName("code")
    private String code;
    /**
     * Here "data" is a single JSON object, unlike the array under the same key in
     * VideoDetailBean2; if the server sends an array, Gson throws JsonSyntaxException.
     */
    @SerializedName("data")
       private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * The envelope paging fields stay as text, and no code here relates them to the size of
     * comment_list.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested, so Gson can build it without an enclosing VideoDetailbean instance.
     */
    public static class DataDTO {

        @SerializedName("carModel")
        private String carModel;
        /**
         * This key is snake_case (comment_list), while the nested reply array uses camelCase
         * (replyList). Each annotation must match the server's exact spelling, or the list stays
         * null.
         */
        @SerializedName("comment_list")
        private List<CommentListDTO> commentList;
        /**
         * comment_num, play_num and share_count are text. comment_num is stored apart from
         * commentList, so its value and commentList.size() can differ; Integer.parseInt on any of
         * them throws if the value is null or non-numeric.
         */
        @SerializedName("comment_num")
        private String commentNum;
        @SerializedName("content")
        private String content;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("play_num")
        private String playNum;
        @SerializedName("publishtime")
        private String publishtime;
        @SerializedName("share_count")
        private String shareCount;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;

        public String getCarModel() {
            return carModel;
        }

        /**
         * getCommentList returns the list itself rather than a copy, so adding or removing through
         * it changes this object.
         */
        public List<CommentListDTO> getCommentList() {
            return commentList;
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

        public String getShareCount() {
            return shareCount;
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

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setCommentList(List<CommentListDTO> commentList) {
            this.commentList = commentList;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPlayNum(String playNum) {
            this.playNum = playNum;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * One entry of comment_list; static, so Gson can create one for each array element.
         */
        public static class CommentListDTO {

            @SerializedName("content")
            private String content;
            @SerializedName("cover")
            private String cover;
            @SerializedName("createtime")
            private String createtime;
            /**
             * discuss_id and id are separate keys; both are kept, and the class does not relate
             * them.
             */
            @SerializedName("discuss_id")
            private String discussId;
            @SerializedName("id")
            private String id;
            @SerializedName("image")
            private String image;
            /**
             * islike and likecount are independent text fields. A caller that changes a like state
             * must update both through their setters, because neither setter touches the other.
             */
            @SerializedName("islike")
            private String islike;
            @SerializedName("likecount")
            private String likecount;
            @SerializedName("nickname")
            private String nickname;
            /**
             * replyCount is read from its own key and can differ from replyList.size(). A missing
             * replyList key leaves the list null even when replyCount is non-zero.
             */
            @SerializedName("replyCount")
            private String replyCount;
            @SerializedName("replyList")
            private List<ReplyListDTO> replyList;

            @SerializedName("user_id")
            private String userId;
            @SerializedName("video_id")
            private String videoId;

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDiscussId() {
                return discussId;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getIslike() {
                return islike;
            }

            public String getLikecount() {
                return likecount;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReplyCount() {
                return replyCount;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this comment.
             */
            public List<ReplyListDTO> getReplyList() {
                return replyList;
            }

            public String getUserId() {
                return userId;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDiscussId(String discussId) {
                this.discussId = discussId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIslike(String islike) {
                this.islike = islike;
            }

            public void setLikecount(String likecount) {
                this.likecount = likecount;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }

            public void setReplyList(List<ReplyListDTO> replyList) {
                this.replyList = replyList;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            /**
             * One reply. It has the same content, cover, createtime, discuss_id, id, image,
             * islike, nickname, user_id and video_id keys as a comment, plus reply_id and a second
             * set of user fields under reply_cover, reply_nickname and reply_user_id. It has no
             * likecount, replyCount or nested list. VideoDetailBean2 reuses this type for its
             * "data" array.
             */
            public static class ReplyListDTO {

                @SerializedName("content")
                private String content;
                @SerializedName("cover")
                private String cover;
                @SerializedName("createtime")
                private String createtime;
                @SerializedName("discuss_id")
                private String discussId;
                @SerializedName("id")
                private String id;
                @SerializedName("image")
                private String image;

                /**
                 * Replies carry islike but have no likecount field, so a likecount key in a
                 * reply's JSON is skipped by Gson.
                 */
                @SerializedName("islike")
                private String islike;
                @SerializedName("nickname")
                private String nickname;
                /**
                 * reply_cover, reply_nickname and reply_user_id are separate from cover, nickname
                 * and user_id. Each set is filled from its own keys, and neither is copied into
                 * the other.
                 */
                @SerializedName("reply_cover")
                private String replyCover;
                /**
                 * reply_id and discuss_id are separate keys, kept without any link between them.
                 */
                @SerializedName("reply_id")
                private String replyId;
                @SerializedName("reply_nickname")
                private String replyNickname;
                @SerializedName("reply_user_id")
                private String replyUserId;
                @SerializedName("user_id")
                private String userId;
                /**
                 * Each reply reads its own video_id from its own JSON; nothing copies the value
                 * down from the parent comment.
                 */
                @SerializedName("video_id")
                private String videoId;

                public String getContent() {
                    return content;
                }

                public String getCover() {
                    return cover;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public String getDiscussId() {
                    return discussId;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getIslike() {
                    return islike;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getReplyCover() {
                    return replyCover;
                }

                public String getReplyId() {
                    return replyId;
                }

                public String getReplyNickname() {
                    return replyNickname;
                }

                public String getReplyUserId() {
                    return replyUserId;
                }

                public String getUserId() {
                    return userId;
                }

                public String getVideoId() {
                    return videoId;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public void setDiscussId(String discussId) {
                    this.discussId = discussId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setIslike(String islike) {
                    this.islike = islike;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setReplyCover(String replyCover) {
                    this.replyCover = replyCover;
                }

                public void setReplyId(String replyId) {
                    this.replyId = replyId;
                }

                public void setReplyNickname(String replyNickname) {
                    this.replyNickname = replyNickname;
                }

                public void setReplyUserId(String replyUserId) {
                    this.replyUserId = replyUserId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }
            }
        }
    }
}
