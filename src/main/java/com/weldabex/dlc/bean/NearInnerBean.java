/*
 * Holds one nearby user: the distance and coordinates as text, the follow flag and a nested
 * profile. Because of Java serialization, a non-null user must itself be Serializable or writing
 * fails.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class NearInnerBean implements java.io.Serializable {
    private String dist;
    private String isFollow;
    private String lat;
    private String lng;
    /**
     * Serialization writes this nested object along with the outer one.
     */
    private FindRankInner user;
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

    public FindRankInner getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }
}
