/*
 * Models a page of question posts read by Gson: question_list becomes a list of QuestionListDTO,
 * and each question may carry its own list of ImgsDTO entries. All scalar values, counts included,
 * are kept as Strings exactly as sent, so callers parse them and treat absent keys as null. The
 * three levels nest as outer bean, question and image, matching the JSON, and only getters and
 * setters act on them.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LatestlsssuesBean{
    @SerializedName("question_list")
    private List<QuestionListDTO> questionList;
    /**
     * total is a String kept apart from the list. Nothing here checks it against
     * questionList.size(), so a total of "40" alongside a list of 10 entries is accepted as is.
     */
    @SerializedName("total")
    private String total;

    /**
     * Returns the held list itself, or null when question_list was missing. Mutating the result
     * changes this bean.
     */
    public List<QuestionListDTO> getQuestionList() {
        return questionList;
    }

    public String getTotal() {
        return total;
    }

    public void setQuestionList(List<QuestionListDTO> questionList) {
        this.questionList = questionList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested, so Gson can instantiate each question without an outer LatestlsssuesBean. One
     * instance is created per element of question_list.
     */
    public static class QuestionListDTO {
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
         * Null when a question has no imgs key, while an empty array gives an empty list, so code
         * showing images should check both cases.
         */
        @SerializedName("imgs")
        private List<ImgsDTO> imgs;
        /**
         * isdel and adoption are kept as raw Strings with no boolean conversion. Any test on them
         * must compare the exact text, and must handle null when the key is absent.
         */
        @SerializedName("isdel")
        private String isdel;
        @SerializedName("lang")
        private String lang;
        /**
         * The field and its accessors keep the underscore spelling, getLook_count and
         * setLook_count, so calling code must match that exact name. Only the key string ties it
         * to the JSON.
         */
        @SerializedName("look_count")
        private String look_count;
        @SerializedName("mobiletype")
        private String mobiletype;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("op_id")
        private String opId;
        @SerializedName("question_select")
        private String questionSelect;
        /**
         * reply_count and look_count hold counts as text, so parse before arithmetic. For example,
         * Integer.parseInt("7") + 1 gives 8, whereas "7" + 1 gives the String "71".
         */
        @SerializedName("reply_count")
        private String replyCount;
        @SerializedName("reply_select")
        private String replySelect;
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

        public List<ImgsDTO> getImgs() {
            return imgs;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getLang() {
            return lang;
        }

        public String getLook_count() {
            return look_count;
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

        public String getReplyCount() {
            return replyCount;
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
         * Keeps the caller's list reference without copying it, so later edits to that list appear
         * through getImgs.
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

        public void setLook_count(String look_count) {
            this.look_count = look_count;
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
         * One entry of a question's imgs array. All its values, including size, are Strings taken
         * straight from the JSON.
         */
        public static class ImgsDTO {
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("deleteUrl")
            private String deleteUrl;
            @SerializedName("id")
            private String id;
            /**
             * size is text, so a numeric comparison needs parsing first; compared as Strings,
             * "900" is greater than "1200".
             */
            @SerializedName("size")
            private String size;
            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private String type;
            /**
             * url and deleteUrl are independent Strings; neither is checked against or built from
             * the other here.
             */
            @SerializedName("url")
            private String url;

            /**
             * ImgsDTO getters return raw values, or null for any key absent from that image's JSON
             * object.
             */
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
}
