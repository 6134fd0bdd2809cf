/*
 * Gson-mapped data holders for one JSON document. The root object reads seven scalar keys plus a
 * single questions_ground object and a reply_ground array. Each element of reply_ground may hold
 * an imgs array of ImgsDTO and a reply_list array of Reply_list entries, so data flows top-down
 * into nested static classes up to two levels below the root. No method does more than store or
 * return one field, so there is no call order to respect and no state shared between instances;
 * every scalar is kept as a String, and any key missing from the payload leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes the annotated fields directly by reflection, not through the setters, so logic added
 * to a setter would not run during parsing. The root's createtime, deleteUrl, id, size, title,
 * type and url keys are the same seven keys ImgsDTO reads.
 */
public class ProblemDetailTwoBean {
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("deleteUrl")
    private String deleteUrl;
    /**
     * Every id is a String, so comparisons need equals rather than ==, and numeric ordering needs
     * explicit parsing: as text, "10" sorts before "9".
     */
    @SerializedName("id")
    private String id;
    /**
     * A single nested object, not a list. If the payload omits questions_ground or sends null,
     * this stays null and getQuestionsGround returns null.
     */
    @SerializedName("questions_ground")
    private QuestionsGroundDTO questionsGround;
    /**
     * Gson reads the element type from the generic field declaration, so each array element is
     * built as a ReplyGroundDTO. An empty JSON array yields an empty list, while a missing key
     * yields null.
     */
    @SerializedName("reply_ground")
    private List<ReplyGroundDTO> replyGround;
    /**
     * Gson's String adapter reads JSON numbers and booleans as their text, so a numeric size of
     * 2048 arrives as "2048" and callers must parse it themselves.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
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

    public QuestionsGroundDTO getQuestionsGround() {
        return questionsGround;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes are visible through this
     * bean. Callers should check for null before iterating, since the field is null when the key
     * was absent.
     */
    public List<ReplyGroundDTO> getReplyGround() {
        return replyGround;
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

    public void setQuestionsGround(QuestionsGroundDTO questionsGround) {
        this.questionsGround = questionsGround;
    }

    /**
     * Stores the caller's list reference as is, so a later change to that list also changes what
     * getReplyGround returns.
     */
    public void setReplyGround(List<ReplyGroundDTO> replyGround) {
        this.replyGround = replyGround;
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

    /**
     * Static, so Gson can create it without an enclosing ProblemDetailTwoBean instance. It holds
     * the single object under questions_ground, with its own imgs array and scalar values all kept
     * as text.
     */
    public static class QuestionsGroundDTO {
        @SerializedName("adoption")
        private String adoption;
        @SerializedName("apiversions")
        private String apiversions;
        @SerializedName("carModel")
        private String carModel;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("feedbackType")
        private String feedbackType;
        @SerializedName("id")
        private String id;
        /**
         * Parsed element by element into ImgsDTO, the same class ReplyGroundDTO uses for its imgs
         * array, so a change to ImgsDTO affects both places.
         */
        @SerializedName("imgs")
        private List<ImgsDTO> imgs;
        /**
         * The field keeps the snake_case JSON spelling, so its accessors are getIs_like and
         * setIs_like. ReplyGroundDTO maps the same is_like key to isLike with getIsLike, so
         * callers moving between the two classes must use the differing method names.
         */
        @SerializedName("is_like")
        private String is_like;
        @SerializedName("isdel")
        private String isdel;
        @SerializedName("lang")
        private String lang;
        /**
         * This class reads the key like_count, while ReplyGroundDTO and Reply_list read likecount
         * without an underscore. Aligning this annotation with the others would stop Gson filling
         * this field from the same payload.
         */
        @SerializedName("like_count")
        private String like_count;
        @SerializedName("mobiletype")
        private String mobiletype;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Key op_id maps to the camelCase field opId, so the accessors are getOpId and setOpId.
         */
        @SerializedName("op_id")
        private String opId;
        @SerializedName("question_select")
        private String questionSelect;
        @SerializedName("reply_select")
        private String replySelect;
        @SerializedName("share_count")
        private String share_count;
        @SerializedName("title")
        private String title;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("userid")
        private String userid;
        @SerializedName("video_img")
        private String videoImg;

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
         * Same reference behaviour as getReplyGround: the live list, or null when imgs was absent.
         */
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

        public String getReplySelect() {
            return replySelect;
        }

        public String getShare_count() {
            return share_count;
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
         * Keeps the given list reference without copying it.
         */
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

        public void setReplySelect(String replySelect) {
            this.replySelect = replySelect;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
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
    }

    /**
     * Holds one element of an imgs array, using the same seven keys as the root bean. It is used
     * by QuestionsGroundDTO and ReplyGroundDTO but not by Reply_list, whose imgs is a plain
     * String.
     */
    public static class ImgsDTO {
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("deleteUrl")
        private String deleteUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("size")
        private String size;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        @SerializedName("url")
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

        /**
         * Returns the url text exactly as it came from the payload; nothing here parses or checks
         * it.
         */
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
     * One element of the reply_ground array. Besides its own scalars and imgs list it carries
     * reply_list, a further array of Reply_list entries, which makes it the only type here with
     * two list fields.
     */
    public static class ReplyGroundDTO {
        @SerializedName("adoption")
        private String adoption;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        @SerializedName("imgs")
        private List<ImgsDTO> imgs;
        /**
         * is_adoption and adoption are separate keys held in separate fields, and Gson fills each
         * only from its own key.
         */
        @SerializedName("is_adoption")
        private String isAdoption;
        @SerializedName("is_like")
        private String isLike;
        @SerializedName("isdel")
        private String isdel;
        /**
         * Reads likecount, matching Reply_list but not the like_count key read by
         * QuestionsGroundDTO.
         */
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
         * reply_count is kept as text, separately from reply_list. Nothing here ties the two, so
         * the count string and the list size can differ, and callers must choose which one to rely
         * on.
         */
        @SerializedName("reply_count")
        private String reply_count;
        /**
         * Gson builds each element as Reply_list from the generic type. A missing key leaves null,
         * and an empty array gives an empty list.
         */
        @SerializedName("reply_list")
        private List<Reply_list> reply_list;
        @SerializedName("share_count")
        private String share_count;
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

        public String getId() {
            return id;
        }

        /**
         * Returns the live imgs list or null, with no defensive copy.
         */
        public List<ImgsDTO> getImgs() {
            return imgs;
        }

        public String getIsAdoption() {
            return isAdoption;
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

        public String getReply_count() {
            return reply_count;
        }

        /**
         * Returns the live reply_list or null. Callers iterating nested replies need null checks
         * at both the reply_ground and reply_list levels.
         */
        public List<Reply_list> getReply_list() {
            return reply_list;
        }

        public String getShare_count() {
            return share_count;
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

        public void setImgs(List<ImgsDTO> imgs) {
            this.imgs = imgs;
        }

        public void setIsAdoption(String isAdoption) {
            this.isAdoption = isAdoption;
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

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        /**
         * Stores the given list reference directly, so later changes to it show through
         * getReply_list.
         */
        public void setReply_list(List<Reply_list> reply_list) {
            this.reply_list = reply_list;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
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
         * Static and nested in ReplyGroundDTO, so outside code names it ReplyGroundDTO.Reply_list.
         * It holds one entry of a reply's reply_list array and reads the reply_cover, reply_id,
         * reply_nickname and reply_userid keys, which no other class here reads.
         */
        public static class Reply_list {
            @SerializedName("adoption")
            private String adoption;
            @SerializedName("content")
            private String content;
            @SerializedName("cover")
            private String cover;
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("id")
            private String id;
            /**
             * Unlike the imgs lists in QuestionsGroundDTO and ReplyGroundDTO, this imgs is
             * declared as a String, so callers get the raw text of the value rather than ImgsDTO
             * objects.
             */
            @SerializedName("imgs")
            private String imgs;
            @SerializedName("is_like")
            private String is_like;
            @SerializedName("isdel")
            private String isdel;
            @SerializedName("likecount")
            private String likecount;
            @SerializedName("nickname")
            private String nickname;
            /**
             * Fields here keep snake_case names such as question_id and video_img, so the
             * accessors are getQuestion_id and getVideo_img, unlike getQuestionId and getVideoImg
             * on ReplyGroundDTO for the same keys.
             */
            @SerializedName("question_id")
            private String question_id;
            @SerializedName("question_userid")
            private String question_userid;
            @SerializedName("read")
            private String read;
            @SerializedName("reply_cover")
            private String reply_cover;
            @SerializedName("reply_id")
            private String reply_id;
            @SerializedName("reply_nickname")
            private String reply_nickname;
            @SerializedName("reply_userid")
            private String reply_userid;
            @SerializedName("updatetime")
            private String updatetime;
            @SerializedName("video_img")
            private String video_img;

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
             * Returns the imgs text unchanged; none of these classes splits it or parses it into
             * ImgsDTO.
             */
            public String getImgs() {
                return imgs;
            }

            public String getIs_like() {
                return is_like;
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

            public String getQuestion_id() {
                return question_id;
            }

            public String getQuestion_userid() {
                return question_userid;
            }

            public String getRead() {
                return read;
            }

            public String getReply_cover() {
                return reply_cover;
            }

            public String getReply_id() {
                return reply_id;
            }

            public String getReply_nickname() {
                return reply_nickname;
            }

            public String getReply_userid() {
                return reply_userid;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getVideo_img() {
                return video_img;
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
             * Accepts only a String, matching the field, so code holding a List<ImgsDTO> cannot
             * pass it here.
             */
            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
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

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public void setQuestion_userid(String question_userid) {
                this.question_userid = question_userid;
            }

            public void setRead(String read) {
                this.read = read;
            }

            public void setReply_cover(String reply_cover) {
                this.reply_cover = reply_cover;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public void setReply_nickname(String reply_nickname) {
                this.reply_nickname = reply_nickname;
            }

            public void setReply_userid(String reply_userid) {
                this.reply_userid = reply_userid;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }
        }
    }
}
