/*
 * Holds a parsed response about questions and replies: a top-level adoption text, an InfoDTO with
 * cover and nickname, two count texts, a list of QuestionListDTO entries and a list of
 * ReplyListDTO entries. Gson fills every field from the key in its @SerializedName; the annotation
 * keeps the response's own snake_case or camelCase spelling, while the Java names may differ. Both
 * entry types carry an imgs list of the same nested ImgsDTO type, which is declared inside
 * QuestionListDTO and reused by ReplyListDTO. Every scalar value is a String, and a missing key
 * leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MineProblemBean {

    /**
     * Top-level adoption text. QuestionListDTO and ReplyListDTO each read their own adoption key
     * per entry, separately from this one.
     */
    @SerializedName(value = "adoption")
    private String adoption;
    /**
     * A single object, not a list, and null when the response has no info key, so reading
     * getInfo().getNickname() needs a null check first.
     */
    @SerializedName(value = "info")
    private InfoDTO info;
    /**
     * The key string must stay qustion_count, spelled as the response sends it; changing it to
     * question_count would leave this field null. The Java names keep the same spelling, so
     * getQustionCount is the accessor to call.
     */
    @SerializedName(value = "qustion_count")
    private String qustionCount;
    /**
     * Both counts arrive as text; nothing here compares them with the sizes of questionList or
     * replyList.
     */
    @SerializedName(value = "reply_count")
    private String replyCount;
    /**
     * Either list is null rather than empty when its key is missing, so both need null checks
     * before iteration.
     */
    @SerializedName(value = "question_list")
    private List<QuestionListDTO> questionList;
    @SerializedName(value = "reply_list")
    private List<ReplyListDTO> replyList;

    public String getAdoption() {
        return adoption;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public List<QuestionListDTO> getQuestionList() {
        return questionList;
    }

    public String getQustionCount() {
        return qustionCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public List<ReplyListDTO> getReplyList() {
        return replyList;
    }

    public void setAdoption(String adoption) {
        this.adoption = adoption;
    }

    /**
     * Replaces the whole nested object, so passing null clears cover and nickname together.
     */
    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public void setQuestionList(List<QuestionListDTO> questionList) {
        this.questionList = questionList;
    }

    public void setQustionCount(String qustionCount) {
        this.qustionCount = qustionCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyList(List<ReplyListDTO> replyList) {
        this.replyList = replyList;
    }

    /**
     * Nested object holding the cover and nickname texts of the info key.
     */
    public static class InfoDTO {

        @SerializedName(value = "cover")
        private String cover;
        @SerializedName(value = "nickname")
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

    /**
     * One entry of question_list. Some fields keep snake_case Java names, such as is_like and
     * like_count with accessors getIs_like and getLike_count, while others are camelCased; each
     * accessor name follows whatever spelling its field has.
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
         * Kept as text like every value here. No set of allowed values is enforced, so comparisons
         * must use String equals.
         */
        @SerializedName(value = "is_like")
        private String is_like;
        @SerializedName(value = "isdel")
        private String isdel;
        @SerializedName(value = "lang")
        private String lang;
        @SerializedName(value = "like_count")
        private String like_count;
        @SerializedName(value = "mobiletype")
        private String mobiletype;
        @SerializedName(value = "nickname")
        private String nickname;
        /**
         * op_id maps to opId, so the JSON key and the Java name differ only in case style.
         */
        @SerializedName(value = "op_id")
        private String opId;
        /**
         * question_select and reply_select are separate keys, read independently into
         * questionSelect and replySelect.
         */
        @SerializedName(value = "question_select")
        private String questionSelect;
        /**
         * replyCount is read from reply_count; reply_count is a separate field with its own
         * accessors that the JSON doesn't fill (Gson refuses two fields of one name).
         */
        @SerializedName(value = "reply_count")
        private String replyCount;
        @SerializedName(value = "reply_select")
        private String replySelect;
        /**
         * Being transient, this field is also left out when an instance is written back to JSON.
         * Parsing {"reply_count":"3"} gives getReplyCount() "3", while getReply_count() stays null
         * until setReply_count is called; the two values never sync.
         */
        private transient String reply_count;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "updatetime")
        private String updatetime;
        @SerializedName(value = "userid")
        private String userid;
        /**
         * video_img holds one text value next to the imgs list, and either one can be present or
         * null independently of the other.
         */
        @SerializedName(value = "video_img")
        private String videoImg;

        /**
         * Null when the imgs key is missing; an empty JSON array gives an empty list instead.
         */
        @SerializedName(value = "imgs")
        private List<ImgsDTO> imgs;

        public String getAdoption() {
            return adoption;
        }

        public String getApiversions() {
            return apiversions;
        }

        public String getCarModel() {
            return carModel;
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

        public String getFeedbackType() {
            return feedbackType;
        }

        public String getId() {
            return id;
        }

        public List<ImgsDTO> getImgs() {
            return imgs;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getLang() {
            return lang;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getMobiletype() {
            return mobiletype;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOpId() {
            return opId;
        }

        public String getQuestionSelect() {
            return questionSelect;
        }

        /**
         * Returns the value Gson read from reply_count; use this accessor, not getReply_count, for
         * the parsed count.
         */
        public String getReplyCount() {
            return replyCount;
        }

        public String getReplySelect() {
            return replySelect;
        }

        /**
         * Returns only what setReply_count stored; parsing never sets it.
         */
        public String getReply_count() {
            return reply_count;
        }

        public String getTitle() {
            return title;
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

        public void setApiversions(String apiversions) {
            this.apiversions = apiversions;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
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

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(List<ImgsDTO> imgs) {
            this.imgs = imgs;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public void setMobiletype(String mobiletype) {
            this.mobiletype = mobiletype;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOpId(String opId) {
            this.opId = opId;
        }

        public void setQuestionSelect(String questionSelect) {
            this.questionSelect = questionSelect;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public void setReplySelect(String replySelect) {
            this.replySelect = replySelect;
        }

        /**
         * Changes only the transient copy; getReplyCount and any serialized output are unaffected.
         */
        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public void setTitle(String title) {
            this.title = title;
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

        /**
         * Changing any key here alters how both question images and reply images parse, because
         * ReplyListDTO uses this same type for its imgs.
         */
        public static class ImgsDTO {
            @SerializedName(value = "createtime")
            private String createtime;
            /**
             * deleteUrl uses a camelCase key while createtime is all lowercase, so each annotation
             * must match the response spelling exactly.
             */
            @SerializedName(value = "deleteUrl")
            private String deleteUrl;
            @SerializedName(value = "id")
            private String id;
            /**
             * size arrives as text, so any numeric use needs parsing and a null check.
             */
            @SerializedName(value = "size")
            private String size;
            @SerializedName(value = "title")
            private String title;
            @SerializedName(value = "type")
            private String type;
            @SerializedName(value = "url")
            private String url;

            public String getCreatetime() {
                return createtime;
            }

            public String getDeleteUrl() {
                return deleteUrl;
            }

            public String getId() {
                return id;
            }

            public String getSize() {
                return size;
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

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDeleteUrl(String deleteUrl) {
                this.deleteUrl = deleteUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSize(String size) {
                this.size = size;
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
        }
    }

    /**
     * One entry of reply_list. question_id and question_userid are plain texts with no object link
     * to a QuestionListDTO, so matching a reply to its question means comparing ids as Strings.
     */
    public static class ReplyListDTO {

        @SerializedName(value = "adoption")
        private String adoption;
        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "createtime")
        private String createtime;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "isdel")
        private String isdel;
        @SerializedName(value = "question_id")
        private String questionId;
        @SerializedName(value = "question_userid")
        private String questionUserid;
        /**
         * read is kept as text like the other status values, and the field name matches its key
         * exactly.
         */
        @SerializedName(value = "read")
        private String read;
        /**
         * replyQuestion is a camelCase key, so the annotation keeps that spelling, while nearby
         * keys such as question_id use snake_case.
         */
        @SerializedName(value = "replyQuestion")
        private String replyQuestion;
        @SerializedName(value = "updatetime")
        private String updatetime;
        @SerializedName(value = "userid")
        private String userid;
        @SerializedName(value = "video_img")
        private String videoImg;

        /**
         * Reply images must follow the same key layout as question images; the list is null when
         * the imgs key is missing.
         */
        @SerializedName(value = "imgs")
        private List<QuestionListDTO.ImgsDTO> imgs;

        public String getAdoption() {
            return adoption;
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

        /**
         * Returns the stored list itself, so changes made through it show up in this entry.
         */
        public List<QuestionListDTO.ImgsDTO> getImgs() {
            return imgs;
        }

        public String getIsdel() {
            return isdel;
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

        public String getReplyQuestion() {
            return replyQuestion;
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

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(List<QuestionListDTO.ImgsDTO> imgs) {
            this.imgs = imgs;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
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

        public void setReplyQuestion(String replyQuestion) {
            this.replyQuestion = replyQuestion;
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
}
