package com.weldabex.dlc.bean;


/**
 * One picked picture on a publish screen: its local path.
 */
public class MovingPublishPhotoBean {
    private String imgPath;

    public MovingPublishPhotoBean() {
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

}
