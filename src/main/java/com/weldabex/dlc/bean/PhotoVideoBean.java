/*
 * Plain holder of three strings, imgPath, video_img and pathType, with accessors and a readable
 * toString.
 */
package com.weldabex.dlc.bean;

public class PhotoVideoBean {

    private String imgPath;
    private String video_img;
    private String pathType;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null', which looks the
        // same as the text "null".
        return "PhotoVideoBean{" +
                "imgPath='" + imgPath + '\'' +
                ", video_img='" + video_img + '\'' +
                ", pathType='" + pathType + '\'' +
                '}';
    }
}
