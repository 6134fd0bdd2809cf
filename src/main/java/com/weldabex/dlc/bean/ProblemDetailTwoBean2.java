/*
 * Holds a question's detail answer: one question (questionsGround) with its author, text, media
 * and like state, and the replies to it (replyGround), each with its own media, like state and
 * nested replies. Every value is kept as the server's text, counts included, so callers parse
 * numbers themselves. The getters hand out the stored objects themselves, not copies. Only the
 * question's like state and a reply's like state, like count and nested reply list have setters,
 * so a screen can change those in place while everything else stays as parsed.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ProblemDetailTwoBean2 {
    /**
     * Null when the answer carries no data object, so check it before reading the question or the
     * replies.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private DataDTO.QuestionsGroundDTO questionsGround;
        /**
         * Replies in the order the answer lists them; null rather than empty when the key is
         * absent.
         */
        private List<DataDTO.ReplyGroundDTO> replyGround;

        public DataDTO.QuestionsGroundDTO getQuestionsGround() {
            return questionsGround;
        }

        public List<DataDTO.ReplyGroundDTO> getReplyGround() {
            return replyGround;
        }

        public static class QuestionsGroundDTO {
            private String carModel;
            private String content;
            private String cover;
            private String feedbackType;
            private String id;
            /**
             * Pictures of the question, each entry holding only a url.
             */
            private List<DataDTO.QuestionsGroundDTO.ImgsDTO> imgs;
            /**
             * The like state is the server's text, not a boolean; setIsLike stores whatever text
             * the caller passes.
             */
            private String isLike;
            /**
             * A count kept as text. It is spelled likeCount here but likecount in ReplyGroundDTO,
             * so a parser that matches names reads the two from differently cased keys.
             */
            private String likeCount;
            private String nickname;
            private String title;
            private String updatetime;
            private String userid;
            private String videoImg;

            public String getCarModel() {
                return carModel;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getFeedbackType() {
                return feedbackType;
            }

            public String getId() {
                return id;
            }

            public List<DataDTO.QuestionsGroundDTO.ImgsDTO> getImgs() {
                return imgs;
            }

            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public String getNickname() {
                return nickname;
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

            public static class ImgsDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class ReplyGroundDTO {
            private String content;
            private String cover;
            private String id;
            /**
             * Reply media use ReplyList's ImgsDTO type, not the question's ImgsDTO.
             */
            private List<ReplyList.ImgsDTO> imgs;
            private String isLike;
            private String likecount;
            private String nickname;
            private String questionId;
            /**
             * Declared as ArrayList rather than List, matching its getter and setter, so a caller
             * can append to it in place.
             */
            private ArrayList<ReplyList.DataDTO> replyList;
            private String replyCount;
            private String updatetime;
            private String userid;
            private String videoImg;

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public List<ReplyList.ImgsDTO> getImgs() {
                return imgs;
            }

            public String getIsLike() {
                return isLike;
            }

            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getLikecount() {
                return likecount;
            }

            /**
             * Lets a shown like count change together with isLike; both stay text, so any
             * increment means parsing the number and formatting it back.
             */
            public void setLikecount(String likecount) {
                this.likecount = likecount;
            }

            public String getNickname() {
                return nickname;
            }

            public String getQuestionId() {
                return questionId;
            }

            public ArrayList<ReplyList.DataDTO> getReplyList() {
                return replyList;
            }

            /**
             * Replaces the nested replies wholesale: the list passed in becomes this reply's list.
             */
            public void setReplyList(ArrayList<ReplyList.DataDTO> replyList) {
                this.replyList = replyList;
            }

            public String getReplyCount() {
                return replyCount;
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

            public static class ImgsBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
