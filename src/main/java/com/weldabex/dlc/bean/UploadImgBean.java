package com.weldabex.dlc.bean;


/**
 * What the server answers for one uploaded file: where it now lies (url), its name, type and size; the publish screens join these as url##title##type##size.
 */
public class UploadImgBean {
    private String url;
    private String title;
    private String type;
    private String size;

    public UploadImgBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
