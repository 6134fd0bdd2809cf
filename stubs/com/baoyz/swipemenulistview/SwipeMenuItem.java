// Stand-in for SwipeMenuListView's SwipeMenuItem (not served by any registry here): one button of a row's menu.
package com.baoyz.swipemenulistview;

import android.content.Context;

public class SwipeMenuItem {
    private final Context context;
    private int backgroundRes;
    private int width;
    private String title;
    private int titleSize = 15;
    private int titleColor = 0xFFFFFFFF;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(int resId) {
        this.backgroundRes = resId;
    }

    /** In pixels. */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** In sp. */
    public void setTitleSize(int size) {
        this.titleSize = size;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getWidth() {
        return width;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
