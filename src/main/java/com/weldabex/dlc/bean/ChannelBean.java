package com.weldabex.dlc.bean;

import java.io.Serializable;

/**
 * One label (tag) a post can carry, as LabelAdapter shows it; itemType tells the adapter's rows
 * apart (1 and 2 the two headers, 3 a picked label, 4 one to pick). Serializable: the label
 * chooser gets its lists in a Bundle.
 */
public class ChannelBean implements Serializable {
    public String Title;
    private int itemType;
    private String type;

    public ChannelBean() {
    }

    public ChannelBean(String title) {
        this.Title = title;
    }

    public ChannelBean(int itemType, String title, String type) {
        this.itemType = itemType;
        this.Title = title;
        this.type = type;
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
