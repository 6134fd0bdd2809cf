/*
 * Holds one poll as the server sends it: the header fields, voteList with the options and their
 * counts, and messageList with the comments, each carrying its own replyList. All counts and flags
 * are Strings, so callers parse or compare them as text. Only the comment-level like fields and
 * the reply list have setters, so a screen can change a comment in place without refetching the
 * whole poll.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class VoteDetailBean {
    private String createtime;
    private String endTime;
    private List<MessageList> messageList;
    private String status;
    private String totalVote;
    private String userId;
    private String voteContent;
    private List<VoteListDTO> voteList;
    private List<String> voteImgs;
    private String voteTitle;

    public String getCreatetime() {
        return createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<MessageList> getMessageList() {
        return messageList;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalVote() {
        return totalVote;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoteContent() {
        return voteContent;
    }

    public List<String> getVoteImgs() {
        return voteImgs;
    }

    public List<VoteListDTO> getVoteList() {
        return voteList;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    /**
     * One comment on the poll. commentStatus, likeStatus and the counts are the server's text
     * values. replyList nests replies of the same ReplyListDTO type that VoteReplyListBean
     * returns, so a fetched page of replies can be placed under this comment.
     */
    public static class MessageList {
        private String commentName;
        private String commentStatus;
        private String commentUserid;
        private String content;
        private String cover;
        private String createtime;
        private String id;
        private String likeCount;
        private String likeStatus;
        private String nickname;
        private String replyCount;
        private ArrayList<MessageList.ReplyListDTO> replyList;
        private String userid;
        private String voteId;

        public String getCommentName() {
            return commentName;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getCommentUserid() {
            return commentUserid;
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

        public String getLikeCount() {
            return likeCount;
        }

        /**
         * Stores the count exactly as given and does no arithmetic: a caller changing a like must
         * turn, say, "3" into "4" itself and set likeStatus separately.
         */
        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public ArrayList<MessageList.ReplyListDTO> getReplyList() {
            return replyList;
        }

        /**
         * Takes an ArrayList, not a List, so the List from VoteReplyListBean.getData must already
         * be an ArrayList or be copied into one, for example new ArrayList<>(list), before it is
         * set here.
         */
        public void setReplyList(ArrayList<MessageList.ReplyListDTO> replyList) {
            this.replyList = replyList;
        }

        public String getUserid() {
            return userid;
        }

        public String getVoteId() {
            return voteId;
        }

        /**
         * One reply under a comment. Besides its own id, author and text, it repeats the ids of
         * the comment and the poll, so a reply listed on its own by VoteReplyListBean still
         * carries its context.
         */
        public static class ReplyListDTO {
            private String commentId;
            private String commentUserid;
            private String content;
            private String discussId;
            private String id;
            private String nickname;
            private String replyNickname;
            private String userid;
            private String voteId;
            private String voteUserid;

            public String getCommentId() {
                return commentId;
            }

            public String getCommentUserid() {
                return commentUserid;
            }

            public String getContent() {
                return content;
            }

            public String getDiscussId() {
                return discussId;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public String getUserid() {
                return userid;
            }

            public String getVoteId() {
                return voteId;
            }

            public String getVoteUserid() {
                return voteUserid;
            }
        }
    }

    /**
     * One option of the poll: voteItem is its text, voteCount its votes as text, and isVote the
     * server's per-option flag, also kept as a String.
     */
    public static class VoteListDTO {
        private String id;
        private String isVote;
        private String voteCount;
        private String voteId;
        private String voteItem;

        public String getId() {
            return id;
        }

        public String getIsVote() {
            return isVote;
        }

        public String getVoteCount() {
            return voteCount;
        }

        public String getVoteId() {
            return voteId;
        }

        public String getVoteItem() {
            return voteItem;
        }
    }
}
