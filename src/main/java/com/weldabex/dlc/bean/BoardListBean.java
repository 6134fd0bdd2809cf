/*
 * Maps a paged list response from JSON through Gson: the outer fields give status and paging, data
 * holds DataDTO entries, and each entry may carry its own replyList of ReplyListDTO items. Gson
 * matches keys by the @SerializedName strings and writes fields directly, so the setters are for
 * app code. Nesting stops at one level, since ReplyListDTO has no list of replies. ReplyListDTO is
 * also the element type in AvtivityReplyListBean, so changes to it affect both responses. No field
 * has an initializer, so missing keys leave null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BoardListBean {

    @SerializedName("code")
    private String code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("page")
    private String page;

    @SerializedName("pagenum")
    private String pagenum;

    /**
     * Status and code arrive as text, so checks against them must compare strings, and a missing
     * key gives null rather than an empty string.
     */
    @SerializedName("status")
    private String status;

    /**
     * total, page and pagenum are strings; any arithmetic on them needs parsing first, and nothing
     * here checks that they are numeric.
     */
    @SerializedName("total")
    private String total;

    /**
     * Typed to the nested DataDTO below; Gson builds one DataDTO per JSON array element, in order.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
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

    /**
     * Returns the held list itself, so edits by the caller change this bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * In entry fields, id identifies the entry, while pid and discussId are kept as given and
         * never checked against each other.
         */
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

        /**
         * isLike and likeCount are strings, so a caller that adds a like must parse likeCount
         * first: "4" becomes 5 and is stored back as "5".
         */
        @SerializedName("is_like")
        private String isLike;

        @SerializedName("like_count")
        private String likeCount;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("pid")
        private String pid;

        @SerializedName("reply_nickname")
        private String replyNickname;

        /**
         * Nothing here ties replyTotal to the size of replyList, so the two can differ, for
         * example a total of 12 with 3 replies listed.
         */
        @SerializedName("replyTotal")
        private String replyTotal;

        @SerializedName("user_id")
        private String userId;

        /**
         * Null when the entry's JSON has no replyList key, and iterating that null list throws.
         */
        @SerializedName("replyList")
        private List<ReplyListDTO> replyList;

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

        public String getIsLike() {
            return isLike;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPid() {
            return pid;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public String getReplyTotal() {
            return replyTotal;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ReplyListDTO> getReplyList() {
            return replyList;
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

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public void setReplyTotal(String replyTotal) {
            this.replyTotal = replyTotal;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setReplyList(List<ReplyListDTO> replyList) {
            this.replyList = replyList;
        }

        /**
         * Reply fields mirror the entry fields but drop replyTotal and replyList, and add
         * replyCover and replyUserid alongside replyNickname.
         */
        public static class ReplyListDTO {
            @SerializedName("content")
            private String content;

            @SerializedName("cover")
            private String cover;

            /**
             * Kept as the raw server string; sorting replies by it compares text, which orders
             * correctly only if every value uses the same fixed-width format.
             */
            @SerializedName("createtime")
            private String createtime;

            @SerializedName("discuss_id")
            private String discussId;

            @SerializedName("id")
            private String id;

            /**
             * Same is_like key as the parent entry, again held as text.
             */
            @SerializedName("is_like")
            private String isLike;

            @SerializedName("like_count")
            private String likeCount;

            @SerializedName("nickname")
            private String nickname;

            @SerializedName("pid")
            private String pid;

            @SerializedName("reply_cover")
            private String replyCover;

            @SerializedName("reply_nickname")
            private String replyNickname;

            /**
             * The Java field is named replyUserid, but the annotation string keeps the JSON
             * spelling, whatever the Java name is.
             */
            @SerializedName("reply_userid")
            private String replyUserid;

            @SerializedName("user_id")
            private String userId;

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

            public String getIsLike() {
                return isLike;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPid() {
                return pid;
            }

            public String getReplyCover() {
                return replyCover;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public String getReplyUserid() {
                return replyUserid;
            }

            public String getUserId() {
                return userId;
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

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            /**
             * Setters store the given value as it is, null included; Gson does not call them while
             * parsing.
             */
            public void setReplyCover(String replyCover) {
                this.replyCover = replyCover;
            }

            public void setReplyNickname(String replyNickname) {
                this.replyNickname = replyNickname;
            }

            public void setReplyUserid(String replyUserid) {
                this.replyUserid = replyUserid;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
