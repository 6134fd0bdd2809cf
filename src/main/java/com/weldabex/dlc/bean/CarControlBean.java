/*
 * Holds one car-control list item: an int icon, a text content, an int button type and a flag for
 * the start-check state. All four values are set together by the constructor and can be changed
 * afterwards through the plain getters and setters.
 */
package com.weldabex.dlc.bean;

public class CarControlBean {

    //图标
    private int itemIcon;

    //内容
    private String itemContent;

    //按钮类型
    private int buttonType;

    //是否开始按钮的状态
    private boolean hasCheckStart;

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public boolean isHasCheckStart() {
        return hasCheckStart;
    }

    public void setHasCheckStart(boolean hasCheckStart) {
        this.hasCheckStart = hasCheckStart;
    }

    /**
     * This is the only constructor, so every instance must be given all four values up front;
     * there is no empty form to fill in later through setters.
     */
    public CarControlBean(int itemIcon, String itemContent, int buttonType, boolean hasCheckStart) {
        this.itemIcon = itemIcon;
        this.itemContent = itemContent;
        this.buttonType = buttonType;
        this.hasCheckStart = hasCheckStart;
    }
}
