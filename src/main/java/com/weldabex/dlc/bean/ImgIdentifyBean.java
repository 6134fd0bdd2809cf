package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ImgIdentifyBean {
    private String image;
    private String key;

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }
}
