/*
 * Models a paged JSON reply whose data is a list of club summaries decoded by Gson. Each summary
 * holds id, club_name, club_cover, club_aim, is_join, total_users and users_cover, keys it shares
 * with the ClubDetailBean record, plus a createtime that record lacks. Getters and setters only
 * read and write fields.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClubHoListBean {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    @SerializedName("total")
    private String total;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * page, total and pagenum come with this list as strings, so a caller deciding whether more
     * pages remain must parse them first; the list itself is null when data is absent.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getPagenum() {
        return pagenum;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("club_name")
        private String clubName;
        @SerializedName("club_cover")
        private String clubCover;
        @SerializedName("club_aim")
        private String clubAim;
        /**
         * is_join stays text, so tests on it compare strings.
         */
        @SerializedName("is_join")
        private String isJoin;
        /**
         * createtime is the server's raw text; sorting by it as a string only matches time order
         * if the server's format sorts that way.
         */
        @SerializedName("createtime")
        private String createtime;
        /**
         * A count held as text; parse it before any arithmetic.
         */
        @SerializedName("total_users")
        private String totalUsers;
        /**
         * Decoded from a JSON array into a List of strings; null if the key is missing.
         */
        @SerializedName("users_cover")
        private List<String> usersCover;

        public String getId() {
            return id;
        }

        public String getClubName() {
            return clubName;
        }

        public String getClubCover() {
            return clubCover;
        }

        public String getClubAim() {
            return clubAim;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getTotalUsers() {
            return totalUsers;
        }

        /**
         * Returns the same list the bean holds, not a copy.
         */
        public List<String> getUsersCover() {
            return usersCover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public void setClubCover(String clubCover) {
            this.clubCover = clubCover;
        }

        public void setClubAim(String clubAim) {
            this.clubAim = clubAim;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setTotalUsers(String totalUsers) {
            this.totalUsers = totalUsers;
        }

        /**
         * Keeps a reference to the passed list rather than copying it.
         */
        public void setUsersCover(List<String> usersCover) {
            this.usersCover = usersCover;
        }
    }
}
