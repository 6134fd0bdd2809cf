package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class NearInnerBean {
    private String dist;
    private String isFollow;
    private String lat;
    private String lng;
    private UserBean user;
    private String userId;

    public String getDist() {
        return dist;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public static class UserBean {
        private String cover;
        private String id;
        private String logintime;
        private String nickname;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getLogintime() {
            return logintime;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
