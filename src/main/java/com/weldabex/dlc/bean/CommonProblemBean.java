/*
 * Holds a list of question records as Gson maps them from JSON: the top-level object carries a
 * "question_list" array and a "total" key, and each array element becomes a nested QuestionListDTO
 * bound field by field through @SerializedName keys. Gson writes the fields directly, and the
 * getters and setters only pass values through, with no checks or conversion. Every scalar value,
 * counts and times included, is kept as a String, so any caller needing a number must parse it and
 * handle a null key.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommonProblemBean {

    /**
     * The JSON key is snake case while the field is camel case; the annotation links them, so the
     * field may be renamed freely but editing the key string changes what Gson reads.
     */
    @SerializedName(value = "question_list")
    private List<QuestionListDTO> questionList;
    /**
     * Kept as a String rather than a number, so comparing it numerically means parsing it first
     * and allowing for null when the key is absent.
     */
    @SerializedName(value = "total")
    private String total;

    /**
     * Returns the stored list object itself, or null when the JSON had no "question_list" key.
     */
    public List<QuestionListDTO> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListDTO> questionList) {
        this.questionList = questionList;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * Static so Gson can build instances without an enclosing CommonProblemBean.
     */
    public static class QuestionListDTO {
        @SerializedName(value = "adoption")
        private String adoption;
        @SerializedName(value = "apiversions")
        private String apiversions;
        @SerializedName(value = "carModel")
        private String carModel;
        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "cover")
        private String cover;
        @SerializedName(value = "createtime")
        private String createtime;
        @SerializedName(value = "feedbackType")
        private String feedbackType;
        @SerializedName(value = "id")
        private String id;
        /**
         * The element type is left as a wildcard, so Gson picks its own default types for the
         * elements and readers must check each element before casting.
         */
        @SerializedName(value = "imgs")
        private List<?> imgs;
        @SerializedName(value = "isdel")
        private String isdel;
        @SerializedName(value = "lang")
        private String lang;
        @SerializedName(value = "mobiletype")
        private String mobiletype;
        @SerializedName(value = "nickname")
        private String nickname;
        /**
         * Maps the "op_id" key onto the camel-case field name.
         */
        @SerializedName(value = "op_id")
        private String opId;
        @SerializedName(value = "question_select")
        private String questionSelect;
        /**
         * A count carried as text, like total; parse it before doing arithmetic.
         */
        @SerializedName(value = "reply_count")
        private String replyCount;
        @SerializedName(value = "reply_select")
        private String replySelect;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "updatetime")
        private String updatetime;
        @SerializedName(value = "userid")
        private String userid;
        @SerializedName(value = "video_img")
        private String videoImg;

        public String getAdoption() {
            return adoption;
        }

        public void setAdoption(String adoption) {
            this.adoption = adoption;
        }

        public String getApiversions() {
            return apiversions;
        }

        public void setApiversions(String apiversions) {
            this.apiversions = apiversions;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Through List<?> a caller can read elements only as Object and can add nothing but null.
         */
        public List<?> getImgs() {
            return imgs;
        }

        public void setImgs(List<?> imgs) {
            this.imgs = imgs;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getMobiletype() {
            return mobiletype;
        }

        public void setMobiletype(String mobiletype) {
            this.mobiletype = mobiletype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpId() {
            return opId;
        }

        public void setOpId(String opId) {
            this.opId = opId;
        }

        public String getQuestionSelect() {
            return questionSelect;
        }

        public void setQuestionSelect(String questionSelect) {
            this.questionSelect = questionSelect;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public String getReplySelect() {
            return replySelect;
        }

        public void setReplySelect(String replySelect) {
            this.replySelect = replySelect;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }
    }
}
