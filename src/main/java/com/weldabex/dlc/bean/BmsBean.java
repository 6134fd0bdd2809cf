/*
 * Holds one card. Each constructor chains from the two-argument one and adds its own fields, so
 * any pair that is not given stays null. Only the first two title/content pairs have setters; the
 * third and fourth are fixed at construction.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of the BMS screen: a title with an icon, up to four title/content pairs and a grid of
 * items.
 */
public class BmsBean {
    private String title;
    private int resId;
    private String title1, content1, title2, content2, title3, content3, title4, content4;
    private boolean update;
    /**
     * The list is final and created empty with the bean, and getItems returns this same list, so
     * callers fill the grid by adding to it.
     */
    private final List<BmsItemBean> items = new ArrayList<>();

    public BmsBean(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public BmsBean(String title, int resId, boolean update) {
        this(title, resId);
        this.update = update;
    }

    public BmsBean(String title, int resId, String title1, String content1, String title2, String content2) {
        this(title, resId);
        this.title1 = title1;
        this.content1 = content1;
        this.title2 = title2;
        this.content2 = content2;
    }

    /**
     * The parameter order breaks the pairs: title3 and title4 come before content3 and content4,
     * so a caller must pass both titles first.
     */
    public BmsBean(String title, int resId, String title1, String content1, String title2, String content2,
                   String title3, String title4, String content3, String content4) {
        this(title, resId, title1, content1, title2, content2);
        this.title3 = title3;
        this.title4 = title4;
        this.content3 = content3;
        this.content4 = content4;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public List<BmsItemBean> getItems() {
        return items;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getContent3() {
        return content3;
    }

    public String getTitle4() {
        return title4;
    }

    public String getContent4() {
        return content4;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
