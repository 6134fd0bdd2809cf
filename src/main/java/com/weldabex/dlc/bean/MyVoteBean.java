package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

/**
 * Paged list response. code, msg, page, pagenum, status and total are all Strings, the same
 * envelope as OrderListBean and PdfBean.
 */
public class MyVoteBean {
    @Alias("code")
    private String code;
    /**
     * Null, not empty, when never set, so callers must check before iterating.
     */
    @Alias("data")
    private List<DataDTO> data;
    @Alias("msg")
    private String msg;
    @Alias("page")
    private String page;
    @Alias("pagenum")
    private String pagenum;
    @Alias("status")
    private String status;
    @Alias("total")
    private String total;

    public String getCode() {
        return code;
    }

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
     * One vote entry. Image references come in two shapes: userImgs holds objects with cover and
     * id, while voteImgs holds bare strings.
     */
    public static class DataDTO {
        @Alias("cover")
        private String cover;
        @Alias("createtime")
        private String createtime;
        @Alias("end_time")
        private String endTime;
        @Alias("id")
        private String id;
        /**
         * is_vote is kept as a String, not a boolean. Any test on it compares text.
         */
        @Alias("is_vote")
        private String isVote;
        @Alias("nickname")
        private String nickname;
        @Alias("status")
        private String status;
        @Alias("user_id")
        private String userId;
        /**
         * Unlike voteImgs, each element here is a UserImgsDTO with its own cover and id.
         */
        @Alias("user_imgs")
        private List<UserImgsDTO> userImgs;
        @Alias("vote_content")
        private String voteContent;
        /**
         * vote_count is a String, so sorting these entries by it orders them as text. For example,
         * "10" sorts before "9".
         */
        @Alias("vote_count")
        private String voteCount;
        /**
         * Plain strings, with no per-image id.
         */
        @Alias("vote_imgs")
        private List<String> voteImgs;
        @Alias("vote_title")
        private String voteTitle;

        public String getCover() {
            return cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getIsVote() {
            return isVote;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public List<UserImgsDTO> getUserImgs() {
            return userImgs;
        }

        public String getVoteContent() {
            return voteContent;
        }

        public String getVoteCount() {
            return voteCount;
        }

        public List<String> getVoteImgs() {
            return voteImgs;
        }

        public String getVoteTitle() {
            return voteTitle;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsVote(String isVote) {
            this.isVote = isVote;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserImgs(List<UserImgsDTO> userImgs) {
            this.userImgs = userImgs;
        }

        public void setVoteContent(String voteContent) {
            this.voteContent = voteContent;
        }

        public void setVoteCount(String voteCount) {
            this.voteCount = voteCount;
        }

        public void setVoteImgs(List<String> voteImgs) {
            this.voteImgs = voteImgs;
        }

        public void setVoteTitle(String voteTitle) {
            this.voteTitle = voteTitle;
        }

        /**
         * Both fields are Strings and are null until set.
         */
        public static class UserImgsDTO {
            @Alias("cover")
            private String cover;
            @Alias("id")
            private String id;

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
