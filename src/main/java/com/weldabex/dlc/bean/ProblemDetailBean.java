/*
 * Receives a JSON response that holds one question and its replies. Gson decodes the question from
 * the "questions_ground" object and the replies from the "reply_ground" array. ImgsDTO describes
 * one attached image or file and is shared between them: a question's "imgs" array and a reply's
 * "img" array both decode into lists of it. All scalar values are stored as Strings, so counts and
 * flags arrive as text, and keys that are missing leave their fields null. The classes only carry
 * data and hold no logic beyond plain field access.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates this class through its implicit no-argument constructor. It holds only the two
 * top-level parts of the response.
 */
public class ProblemDetailBean {

    /**
     * This is null when the response has no "questions_ground" key. Callers must check it before
     * reading the question's fields.
     */
    @SerializedName("questions_ground")
    private QuestionsGroundDTO questionsGround;
    /**
     * Replies are kept in the order of the JSON array. An empty array gives an empty list, and a
     * missing key gives null.
     */
    @SerializedName("reply_ground")
    private List<ReplyGroundDTO> replyGround;

    public QuestionsGroundDTO getQuestionsGround() {
        return questionsGround;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it alters this bean.
     */
    public List<ReplyGroundDTO> getReplyGround() {
        return replyGround;
    }

    public void setQuestionsGround(QuestionsGroundDTO questionsGround) {
        this.questionsGround = questionsGround;
    }

    public void setReplyGround(List<ReplyGroundDTO> replyGround) {
        this.replyGround = replyGround;
    }

    /**
     * Represents the question object. Because the class is static, Gson can create it without an
     * outer ProblemDetailBean instance.
     */
    public static class QuestionsGroundDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("userid")
        private String userid;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        @SerializedName("cover")
        private String cover;
        /**
         * This key is camel case while most keys here use lowercase or underscores. Gson matches
         * each key exactly as written in the annotation.
         */
        @SerializedName("feedbackType")
        private String feedbackType;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        /**
         * This stays as text like every other scalar here. Any value the server sends, numeric or
         * not, is stored without checking.
         */
        @SerializedName("question_select")
        private String questionSelect;
        @SerializedName("reply_select")
        private String replySelect;
        @SerializedName("isdel")
        private String isdel;
        @SerializedName("adoption")
        private String adoption;
        @SerializedName("mobiletype")
        private String mobiletype;
        @SerializedName("apiversions")
        private String apiversions;
        /**
         * The JSON key "op_id" maps to the camel-case Java name opId only through this annotation.
         */
        @SerializedName("op_id")
        private String opId;
        @SerializedName("nickname")
        private String nickname;

        @SerializedName("video_img")
        private String videoImg;
        /**
         * Another camel-case key. A payload that sends "carmodel" or "car_model" would leave this
         * field null.
         */
        @SerializedName("carModel")
        private String carModel;

        @SerializedName("lang")
        private String lang;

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

        /**
         * Reads the list field declared at the bottom of this class. It returns the stored list
         * itself rather than a copy.
         */
        public List<ImgsDTO> getImgs() {
            return imgs;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getLang() {
            return lang;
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

        public String getReplySelect() {
            return replySelect;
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

        /**
         * Stores the given list reference without copying it.
         */
        public void setImgs(List<ImgsDTO> imgs) {
            this.imgs = imgs;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setLang(String lang) {
            this.lang = lang;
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

        public void setReplySelect(String replySelect) {
            this.replySelect = replySelect;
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
         * The question's "imgs" key must hold a JSON array of objects, each decoded into ImgsDTO.
         * A plain string under this key makes Gson fail, because the target is a List.
         */
        @SerializedName("imgs")
        private List<ImgsDTO> imgs;
    }

    /**
     * Represents one attachment record. Questions (through "imgs") and replies (through "img")
     * both use it. All of its values, including size, are stored as text.
     */
    public static class ImgsDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;
        /**
         * This key is camel case, unlike "createtime" in the same object. Each key must match its
         * annotation exactly.
         */
        @SerializedName("deleteUrl")
        private String deleteUrl;
        /**
         * A JSON number such as 20480 is stored as "20480". The unit is not fixed by this class.
         */
        @SerializedName("size")
        private String size;
        @SerializedName("createtime")
        private String createtime;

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

    /**
     * Represents one element of the "reply_ground" array. Because the class is static, Gson can
     * create it without an outer instance.
     */
    public static class ReplyGroundDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("content")
        private String content;
        @SerializedName("video_img")
        private String videoImg;
        @SerializedName("cover")
        private String cover;
        @SerializedName("question_id")
        private String questionId;
        @SerializedName("question_userid")
        private String questionUserid;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("userid")
        private String userid;
        /**
         * This count arrives as text, so a JSON 3 becomes "3". Incrementing it means parsing,
         * adding and storing the result as a string again.
         */
        @SerializedName("likecount")
        private String likecount;
        @SerializedName("read")
        private String read;
        @SerializedName("adoption")
        private String adoption;
        @SerializedName("isdel")
        private String isdel;
        @SerializedName("nickname")
        private String nickname;

        /**
         * The JSON key "is_like" maps to isLike only through this annotation.
         */
        @SerializedName("is_like")
        private String isLike;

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

        public String getId() {
            return id;
        }

        /**
         * Returns the attachment list decoded from the reply's "img" key. Do not confuse it with
         * getImgs, which returns a plain string.
         */
        public List<ImgsDTO> getImg() {
            return img;
        }

        /**
         * Returns the reply's "imgs" value as a single string. It has a different type from the
         * question's list of the same key name.
         */
        public String getImgs() {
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

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the reference as given, without copying it.
         */
        public void setImg(List<ImgsDTO> img) {
            this.img = img;
        }

        /**
         * Accepts any text. Nothing in this class splits the string or turns it into ImgsDTO
         * entries.
         */
        public void setImgs(String imgs) {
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
         * In a reply, the attachment array sits under "img". Each element decodes into the shared
         * ImgsDTO type.
         */
        @SerializedName("img")
        private List<ImgsDTO> img;
        /**
         * Here the "imgs" key is read as a String, not a list. A JSON array under this key in a
         * reply would fail to decode, while a number or boolean would be stored as its text.
         */
        @SerializedName("imgs")
        private String imgs;
    }
}
