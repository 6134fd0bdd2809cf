/*
 * Holds the parsed form of a paged JSON reply that Gson fills from the keys named in each
 * @SerializedName. The outer object carries code, status, msg and paging values, and its data
 * object carries two entry lists, an info object and three count strings. Data only flows from
 * JSON into these fields and out through the getters; no method here checks or converts a value.
 * Every scalar, counts included, is a String, and a key missing from the JSON leaves its field
 * null, so readers must parse numbers themselves and null-check each level.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineProblemBean2 {

    @SerializedName("code")
    private String code;
    /**
     * The total, page and pagenum values are Strings rather than numbers. Gson's String adapter
     * also accepts an unquoted JSON number and keeps its text, so a reply with 3 stores "3", which
     * the caller must parse before any arithmetic.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the reply has no data key or sets it to null, so getData() callers must
     * check it before reading lists or counts.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getTotal() {
        return total;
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

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Nested object mapped from the reply's data key. Being static, it can be created without an
     * outer MineProblemBean2 instance, which is how Gson builds nested values.
     */
    public static class DataDTO {

        /**
         * Filled from the question_list array in the JSON's element order. An empty array gives an
         * empty list, while a missing key leaves null.
         */
        @SerializedName("question_list")
        private List<QuestionListDTO> questionList;
        /**
         * Filled from the reply_list array, one ReplyList per element. Like questionList, it is
         * null rather than empty when the key is absent.
         */
        @SerializedName("reply_list")
        private List<ReplyList> replyList;
        @SerializedName("info")
        private InfoDTO info;
        /**
         * The annotation string must match the server's key character for character. Gson matches
         * keys exactly, so editing the key, including its qustion spelling, would leave this field
         * null.
         */
        @SerializedName("qustion_count")
        private String qustionCount;
        @SerializedName("reply_count")
        private String replyCount;
        /**
         * Shares its key name with the adoption field on each list entry, but this one is read
         * from the data object itself, so the two are separate values.
         */
        @SerializedName("adoption")
        private String adoption;

        /**
         * Returns the stored list itself, so edits the caller makes to it change this bean's
         * contents too.
         */
        public List<QuestionListDTO> getQuestionList() {
            return questionList;
        }

        public List<ReplyList> getReplyList() {
            return replyList;
        }

        public InfoDTO getInfo() {
            return info;
        }

        public String getQustionCount() {
            return qustionCount;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getAdoption() {
            return adoption;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show through
         * this bean.
         */
        public void setQuestionList(List<QuestionListDTO> questionList) {
            this.questionList = questionList;
        }

        public void setReplyList(List<ReplyList> replyList) {
            this.replyList = replyList;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public void setQustionCount(String qustionCount) {
            this.qustionCount = qustionCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public void setAdoption(String adoption) {
            this.adoption = adoption;
        }

        /**
         * One element of reply_list. Every field is a String except imgs, and each stays null when
         * its key is missing from that element.
         */
        public static class ReplyList {

            @SerializedName("id")
            private String id;
            @SerializedName("userid")
            private String userid;
            @SerializedName("adoption")
            private String adoption;
            @SerializedName("content")
            private String content;
            /**
             * Snake_case keys reach camelCase fields only through these annotations. Without an
             * annotation, Gson's default naming would look for a key spelled like the Java field
             * instead.
             */
            @SerializedName("discuss_id")
            private String discussId;
            /**
             * Time values are kept as the raw text the server sent; nothing here parses them or
             * applies a time zone.
             */
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("updatetime")
            private String updatetime;
            @SerializedName("isdel")
            private String isdel;
            /**
             * Flag-like values such as is_like and isdel arrive as Strings too, so comparisons
             * must be made on their text, not as booleans.
             */
            @SerializedName("is_like")
            private String isLike;
            @SerializedName("like_count")
            private String likeCount;
            @SerializedName("video_img")
            private String videoImg;
            @SerializedName("read")
            private String read;
            @SerializedName("reply_id")
            private String replyId;
            @SerializedName("question_id")
            private String questionId;
            /**
             * Unlike most keys in this class, replyQuestion is camelCase in the JSON itself, so
             * the annotation value matches the field name exactly.
             */
            @SerializedName("replyQuestion")
            private String replyQuestion;
            @SerializedName("reply_userid")
            private String replyUserid;
            @SerializedName("question_userid")
            private String questionUserid;
            @SerializedName("reply_count")
            private String replyCount;
            /**
             * Declared as a wildcard list, so Gson builds its elements as general objects: strings
             * stay String, numbers become Double and nested objects become maps. Callers must
             * check each element's type before casting.
             */
            @SerializedName("imgs")
            private List<?> imgs;

            public String getId() {
                return id;
            }

            public String getUserid() {
                return userid;
            }

            public String getAdoption() {
                return adoption;
            }

            public String getContent() {
                return content;
            }

            public String getDiscussId() {
                return discussId;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getIsdel() {
                return isdel;
            }

            public String getIsLike() {
                return isLike;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getRead() {
                return read;
            }

            public String getReplyId() {
                return replyId;
            }

            public String getQuestionId() {
                return questionId;
            }

            public String getReplyQuestion() {
                return replyQuestion;
            }

            public String getReplyUserid() {
                return replyUserid;
            }

            public String getQuestionUserid() {
                return questionUserid;
            }

            public String getReplyCount() {
                return replyCount;
            }

            /**
             * Returns the raw wildcard list, so each element reads as Object and needs a cast that
             * fails if the JSON held a different type than expected.
             */
            public List<?> getImgs() {
                return imgs;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setAdoption(String adoption) {
                this.adoption = adoption;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDiscussId(String discussId) {
                this.discussId = discussId;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public void setRead(String read) {
                this.read = read;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public void setReplyQuestion(String replyQuestion) {
                this.replyQuestion = replyQuestion;
            }

            public void setReplyUserid(String replyUserid) {
                this.replyUserid = replyUserid;
            }

            public void setQuestionUserid(String questionUserid) {
                this.questionUserid = questionUserid;
            }

            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }

            public void setImgs(List<?> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * One element of question_list, with more fields than a reply, such as title,
         * feedbackType, carModel, mobiletype, apiversions and lang. All scalars are Strings, and
         * unset keys give null.
         */
        public static class QuestionListDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("userid")
            private String userid;
            @SerializedName("title")
            private String title;
            /**
             * feedbackType and carModel use camelCase keys in the JSON, while most other keys here
             * are lowercase or snake_case, so each annotation must be copied exactly from the
             * server's naming.
             */
            @SerializedName("feedbackType")
            private String feedbackType;
            @SerializedName("content")
            private String content;
            @SerializedName("carModel")
            private String carModel;
            @SerializedName("mobiletype")
            private String mobiletype;
            @SerializedName("apiversions")
            private String apiversions;
            @SerializedName("lang")
            private String lang;
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("updatetime")
            private String updatetime;
            @SerializedName("isdel")
            private String isdel;
            @SerializedName("is_like")
            private String isLike;
            /**
             * This per-entry reply_count is separate from DataDTO's replyCount. Both come from
             * keys named reply_count, but at different levels of the JSON.
             */
            @SerializedName("reply_count")
            private String replyCount;
            @SerializedName("like_count")
            private String likeCount;
            @SerializedName("op_id")
            private String opId;
            @SerializedName("video_img")
            private String videoImg;
            @SerializedName("adoption")
            private String adoption;
            /**
             * reply_select and question_select are plain Strings with no meaning enforced here;
             * whatever text the server sends is stored unchanged.
             */
            @SerializedName("reply_select")
            private String replySelect;
            @SerializedName("question_select")
            private String questionSelect;
            /**
             * Uses the same wildcard typing as ReplyList's imgs, so its elements come out as
             * generic objects and need a checked cast.
             */
            @SerializedName("imgs")
            private List<?> imgs;

            public String getId() {
                return id;
            }

            public String getUserid() {
                return userid;
            }

            public String getTitle() {
                return title;
            }

            public String getFeedbackType() {
                return feedbackType;
            }

            public String getContent() {
                return content;
            }

            public String getCarModel() {
                return carModel;
            }

            public String getMobiletype() {
                return mobiletype;
            }

            public String getApiversions() {
                return apiversions;
            }

            public String getLang() {
                return lang;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getIsdel() {
                return isdel;
            }

            public String getIsLike() {
                return isLike;
            }

            public String getReplyCount() {
                return replyCount;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public String getOpId() {
                return opId;
            }

            public String getVideoImg() {
                return videoImg;
            }

            public String getAdoption() {
                return adoption;
            }

            public String getReplySelect() {
                return replySelect;
            }

            public String getQuestionSelect() {
                return questionSelect;
            }

            public List<?> getImgs() {
                return imgs;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setFeedbackType(String feedbackType) {
                this.feedbackType = feedbackType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public void setMobiletype(String mobiletype) {
                this.mobiletype = mobiletype;
            }

            public void setApiversions(String apiversions) {
                this.apiversions = apiversions;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public void setReplyCount(String replyCount) {
                this.replyCount = replyCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public void setOpId(String opId) {
                this.opId = opId;
            }

            public void setVideoImg(String videoImg) {
                this.videoImg = videoImg;
            }

            public void setAdoption(String adoption) {
                this.adoption = adoption;
            }

            public void setReplySelect(String replySelect) {
                this.replySelect = replySelect;
            }

            public void setQuestionSelect(String questionSelect) {
                this.questionSelect = questionSelect;
            }

            public void setImgs(List<?> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * Mapped from the info object inside data, holding only cover and nickname. The whole
         * object is null when info is missing.
         */
        public static class InfoDTO {

            @SerializedName("cover")
            private String cover;
            @SerializedName("nickname")
            private String nickname;

            public String getCover() {
                return cover;
            }

            public String getNickname() {
                return nickname;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
