package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

/**
 * Response envelope for a page of questions and replies. Every scalar, including total, page and
 * pagenum, is held as a String. Callers parse any numbers themselves and must handle null when a
 * key is absent.
 */
public class MineProblemBean2 {

    @Alias("code")
    private String code;
    @Alias("total")
    private String total;
    @Alias("page")
    private String page;
    @Alias("pagenum")
    private String pagenum;
    @Alias("status")
    private String status;
    @Alias("msg")
    private String msg;
    /**
     * Stays null when no data object arrives, so check the result of getData() before using it.
     */
    @Alias("data")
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
     * Body of the response: the question and reply lists, the profile info, and three counters
     * held as Strings.
     */
    public static class DataDTO {

        /**
         * Either list stays null, not empty, when its key is absent, so check it before iterating.
         */
        @Alias("question_list")
        private List<QuestionListDTO> questionList;
        @Alias("reply_list")
        private List<ReplyList> replyList;
        @Alias("info")
        private InfoDTO info;
        /**
         * The alias keeps this spelling, which differs from question_list, and the getter and
         * setter repeat it. Aligning the spellings would change the key this field reads.
         */
        @Alias("qustion_count")
        private String qustionCount;
        @Alias("reply_count")
        private String replyCount;
        @Alias("adoption")
        private String adoption;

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
         * One reply entry. Ids and flags such as isdel, is_like, read and adoption are kept as
         * Strings, and nothing here checks their values.
         */
        public static class ReplyList {

            @Alias("id")
            private String id;
            @Alias("userid")
            private String userid;
            @Alias("adoption")
            private String adoption;
            @Alias("content")
            private String content;
            @Alias("discuss_id")
            private String discussId;
            @Alias("createtime")
            private String createtime;
            @Alias("updatetime")
            private String updatetime;
            @Alias("isdel")
            private String isdel;
            @Alias("is_like")
            private String isLike;
            @Alias("like_count")
            private String likeCount;
            @Alias("video_img")
            private String videoImg;
            @Alias("read")
            private String read;
            @Alias("reply_id")
            private String replyId;
            @Alias("question_id")
            private String questionId;
            /**
             * This key is camelCase while its neighbours use underscores; keep it exactly as
             * written.
             */
            @Alias("replyQuestion")
            private String replyQuestion;
            @Alias("reply_userid")
            private String replyUserid;
            @Alias("question_userid")
            private String questionUserid;
            @Alias("reply_count")
            private String replyCount;
            /**
             * The element type is left open as List<?>, so callers must check or cast each entry
             * before use.
             */
            @Alias("imgs")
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
         * One question entry. Its reply_count and like_count are per-question Strings, kept apart
         * from the counters in DataDTO.
         */
        public static class QuestionListDTO {

            @Alias("id")
            private String id;
            @Alias("userid")
            private String userid;
            @Alias("title")
            private String title;
            @Alias("feedbackType")
            private String feedbackType;
            @Alias("content")
            private String content;
            @Alias("carModel")
            private String carModel;
            @Alias("mobiletype")
            private String mobiletype;
            @Alias("apiversions")
            private String apiversions;
            @Alias("lang")
            private String lang;
            @Alias("createtime")
            private String createtime;
            @Alias("updatetime")
            private String updatetime;
            @Alias("isdel")
            private String isdel;
            @Alias("is_like")
            private String isLike;
            @Alias("reply_count")
            private String replyCount;
            @Alias("like_count")
            private String likeCount;
            @Alias("op_id")
            private String opId;
            @Alias("video_img")
            private String videoImg;
            @Alias("adoption")
            private String adoption;
            @Alias("reply_select")
            private String replySelect;
            @Alias("question_select")
            private String questionSelect;
            /**
             * Open element type, as in ReplyList.imgs, so entries need a check or cast.
             */
            @Alias("imgs")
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
         * Profile fields shown with the lists; either may be null when its key is absent.
         */
        public static class InfoDTO {

            @Alias("cover")
            private String cover;
            @Alias("nickname")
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
