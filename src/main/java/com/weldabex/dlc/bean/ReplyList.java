/*
 * Maps a paged JSON reply list through Gson. The outer object carries the envelope strings code,
 * msg, status, page, pagenum and total, plus a data array. Each array element becomes a DataDTO,
 * and each element's imgs array becomes ImgsDTO objects. Every scalar, counts and flags included,
 * stays a String, so callers parse numbers themselves and must expect null for any key the
 * response omits. Nothing here validates or converts; getters return exactly what Gson wrote.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReplyList {
    /**
     * Kept as a String, so compare it by value with equals rather than ==; a missing key leaves it
     * null.
     */
    @SerializedName("code")
    private String code;
    /**
     * Null when the response has no data key, but an empty list when the JSON has [], so callers
     * should handle both before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    /**
     * page, pagenum and total arrive as text and must be parsed, e.g. Integer.parseInt("20"),
     * before any arithmetic; a null or non-numeric value makes that parse throw
     * NumberFormatException.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<DataDTO> getData() {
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

    public void setData(List<DataDTO> data) {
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
     * One element of the data array; of its 21 fields, all but the imgs list are Strings.
     */
    public static class DataDTO {
        @SerializedName("adoption")
        private String adoption;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        /**
         * Some Java names turn snake_case keys into camelCase while isdel, likecount, createtime
         * and updatetime keep the key's spelling; either way only the annotation decides which key
         * is read.
         */
        @SerializedName("discuss_id")
        private String discussId;
        @SerializedName("id")
        private String id;
        /**
         * Same rule as the outer data list: an absent key gives null, [] gives an empty list.
         */
        @SerializedName("imgs")
        private List<ImgsDTO> imgs;
        /**
         * Flags such as is_like and isdel are left as strings and never interpreted here, so
         * whatever values the server sends reach the caller unchanged.
         */
        @SerializedName("is_like")
        private String isLike;
        @SerializedName("isdel")
        private String isdel;
        @SerializedName("likecount")
        private String likecount;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("question_id")
        private String questionId;
        @SerializedName("question_userid")
        private String questionUserid;
        @SerializedName("read")
        private String read;
        /**
         * The reply_ fields are a second set of cover, nickname and user id values in the same
         * element; each is mapped on its own and may be null independently of the others.
         */
        @SerializedName("reply_cover")
        private String replyCover;
        @SerializedName("reply_id")
        private String replyId;
        @SerializedName("reply_nickname")
        private String replyNickname;
        @SerializedName("reply_userid")
        private String replyUserid;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("userid")
        private String userid;
        @SerializedName("video_img")
        private String videoImg;

        public String getAdoption() {
            return adoption;
        }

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

        public List<ImgsDTO> getImgs() {
            return imgs;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getLikecount() {
            return likecount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionUserid() {
            return questionUserid;
        }

        public String getRead() {
            return read;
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

        public String getReplyUserid() {
            return replyUserid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setAdoption(String adoption) {
            this.adoption = adoption;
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

        public void setImgs(List<ImgsDTO> imgs) {
            this.imgs = imgs;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setLikecount(String likecount) {
            this.likecount = likecount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionUserid(String questionUserid) {
            this.questionUserid = questionUserid;
        }

        public void setRead(String read) {
            this.read = read;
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

        public void setReplyUserid(String replyUserid) {
            this.replyUserid = replyUserid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }
    }

    /**
     * Element of an entry's imgs array, holding the createtime and url strings as sent.
     */
    public static class ImgsDTO {
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("url")
        private String url;

        public String getCreatetime() {
            return createtime;
        }

        public String getUrl() {
            return url;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
