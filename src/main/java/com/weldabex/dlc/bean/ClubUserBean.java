/*
 * Holds a club's member list and its president, as the server answers them. Each member entry
 * carries the club and user ids, a cover image, creation time, nickname and two flag strings. The
 * president entry is a separate type with the same user fields but without clubId and
 * hasSelectPresident. Every field is read-only except a member's isFocused flag.
 */
package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ClubUserBean {
    private List<ListDTO> list;
    private PresidentDTO president;

    public List<ListDTO> getList() {
        return list;
    }

    public PresidentDTO getPresident() {
        return president;
    }

    public static class ListDTO {
        private String clubId;
        private String cover;
        private String createtime;
        private String hasSelectPresident;
        private String isFocused;
        private String nickname;
        private String userId;

        public String getClubId() {
            return clubId;
        }

        public String getCover() {
            return cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getHasSelectPresident() {
            return hasSelectPresident;
        }

        public String getIsFocused() {
            return isFocused;
        }

        /**
         * The only setter in this file. It changes this local entry alone, so a caller can flip
         * the flag without rebuilding the list.
         */
        public void setIsFocused(String isFocused) {
            this.isFocused = isFocused;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * PresidentDTO is a distinct type, not a ListDTO, so a president cannot be put into the member
     * list without copying its fields.
     */
    public static class PresidentDTO {
        private String cover;
        private String createtime;
        private String isFocused;
        private String nickname;
        private String userId;

        public String getCover() {
            return cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getIsFocused() {
            return isFocused;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }
}
