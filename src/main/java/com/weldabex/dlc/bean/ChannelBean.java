package com.weldabex.dlc.bean;

/**
 * One label (tag) a post can carry, as LabelAdapter shows it; itemType tells the adapter's rows
 * apart.
 */
public class ChannelBean {
    public String Title;
    private int itemType;

    public ChannelBean() {
    }

    public ChannelBean(String title) {
        this.Title = title;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
