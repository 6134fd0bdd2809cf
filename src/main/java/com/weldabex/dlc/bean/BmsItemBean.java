/*
 * Describes one display item holding a title, content text, an int status and a few display flags.
 * Several constructors each set a different subset of these and leave the rest at their defaults.
 * The defaults are an empty title and content, status 0, batteryStatus -1, resId -1 and all flags
 * false.
 */
package com.weldabex.dlc.bean;

public class BmsItemBean {
    String title = "";
    String content = "";
    int status = 0;
    int batteryStatus = -1;

    /**
     * Field initializers, including those written below this constructor, run before its body, so
     * the flags set here are not reset. isShowDot and isHighLight have no setters, so only this
     * constructor can make them true.
     */
    public BmsItemBean(String title, boolean isShowDot, boolean isHighLight) {
        this.title = title;
        this.isShowDot = isShowDot;
        this.isHighLight = isHighLight;
    }

    public boolean isSingleLine() {
        return isSingleLine;
    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    // 是否是单行
    boolean isSingleLine = false;
    // 是否加色
    int resId = -1;
    // 是否高亮
    boolean isHighLight = false;
    // 是否展示红点
    boolean isShowDot = false;

    public BmsItemBean(String content, String title, int status, boolean isSingleLine) {
        this.content = content;
        this.title = title;
        this.status = status;
        this.isSingleLine = isSingleLine;
    }

    public BmsItemBean(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public BmsItemBean(String content, String title, int status) {
        this.content = content;
        this.title = title;
        this.status = status;
    }

    /**
     * 为其他特殊信息
     */
    public BmsItemBean(String content, boolean isSingleLine) {
        this.content = content;
        this.isSingleLine = isSingleLine;
    }


    public BmsItemBean(String content) {
        this.content = content;
    }

    /**
     * Content comes first and title second, the reverse of the (title, resId) and (title, flag,
     * flag) constructors.
     */
    public BmsItemBean(String content, String title) {
        this.content = content;
        this.title = title;
    }

    /**
     * Overloads are picked by the fourth argument: new BmsItemBean(c, t, 1, 2) stores
     * batteryStatus 2, while (c, t, 1, true) sets isSingleLine instead.
     */
    public BmsItemBean(String content, String title, int status, int batteryStatus) {
        this.content = content;
        this.title = title;
        this.status = status;
        this.batteryStatus = batteryStatus;
    }

    public String getContent() {
        return content;
    }


    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public boolean isHighLight() {
        return isHighLight;
    }

    public boolean isShowDot() {
        return isShowDot;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }
}
