package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use: the user's coins and
 * whether they signed in today ("1").
 */
public class IsSignBean {
    private String gold;
    private String is_sign;

    public String getGold() {
        return gold;
    }

    public String getIs_sign() {
        return is_sign;
    }
}
