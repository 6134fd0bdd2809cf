package com.weldabex.dlc.bean;


/**
 * A picture or a video of a reply: local path or server url, and the cover picture of a video.
 */
public class PublishPhotoVideoBean {
    private String imgPath;
    private String url;
    private String video_img;
    private boolean isVideo;

    public PublishPhotoVideoBean() {
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

}
