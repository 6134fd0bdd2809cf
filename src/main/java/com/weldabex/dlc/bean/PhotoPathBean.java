/*
 * Holds picked paths. Both fields start null and are set only through their setters, so a receiver
 * must check each for null before using it.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * EventBus message from the picture picker: the paths chosen.
 */
public class PhotoPathBean {
    private ArrayList<String> pathList;
    private String imgPath;

    public PhotoPathBean() {
    }

    public ArrayList<String> getPathList() {
        return pathList;
    }

    public void setPathList(ArrayList<String> pathList) {
        this.pathList = pathList;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

}
