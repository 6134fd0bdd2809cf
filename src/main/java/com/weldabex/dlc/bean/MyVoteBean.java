/*
 * Mutable Gson model for one page of vote entries. A response envelope of code, msg, status, page,
 * pagenum and total, all strings, surrounds a "data" array of DataDTO rows. Each row may hold two
 * nested lists: user_imgs as small cover/id objects and vote_imgs as plain strings. Gson sets the
 * fields by reflection through the @SerializedName keys, and absent keys leave fields null, so the
 * numeric-looking values must be null-checked and parsed by callers.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyVoteBean {
    /**
     * code, status and msg come back as separate strings and nothing here interprets them, so any
     * success check lives with the caller.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    /**
     * page, pagenum and total are stored unparsed. Callers that compute with them must parse each
     * one, e.g. Integer.parseInt("2") gives 2, and handle null for missing keys.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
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
     * One vote row. is_vote and vote_count are strings, so any test or count update on them needs
     * an explicit comparison or parse against the server's exact text.
     */
    public static class DataDTO {
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("id")
        private String id;
        @SerializedName("is_vote")
        private String isVote;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("status")
        private String status;
        @SerializedName("user_id")
        private String userId;
        /**
         * user_imgs is a list of UserImgsDTO objects, each with its own cover and id, unlike
         * vote_imgs, which is a bare list of strings. If the JSON arrays do not keep these shapes,
         * Gson throws on the mismatched type instead of filling the field.
         */
        @SerializedName("user_imgs")
        private List<UserImgsDTO> userImgs;
        @SerializedName("vote_content")
        private String voteContent;
        @SerializedName("vote_count")
        private String voteCount;
        @SerializedName("vote_imgs")
        private List<String> voteImgs;
        @SerializedName("vote_title")
        private String voteTitle;

        /**
         * This cover is the row's own key, separate from the cover inside each UserImgsDTO.
         */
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

        /**
         * Returns the stored list without copying; it is null, not empty, when the key is absent.
         */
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
         * Element of user_imgs: a cover string paired with an id, both null when the element omits
         * them.
         */
        public static class UserImgsDTO {
            @SerializedName("cover")
            private String cover;
            @SerializedName("id")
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
