package com.weldabex.dlc.bean;

/**
 * The video a chat message links to, handed to VideoShowActivity to play.
 */
public class VideoMegPlay {
    private String webUrl;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
