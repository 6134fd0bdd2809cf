/*
 * Holds a name, an image string, an int position and an isUpdataPosition string. Each of the three
 * constructors fills a different subset of these and leaves the rest at their defaults.
 */
package com.weldabex.dlc.bean;

public class carmoderBeanItem {
    private String name;
    private String img;
    private int position;
    private String isUpdataPosition;


    public carmoderBeanItem(String name, String img, int position, String isUpdataPosition) {
        this.name = name;
        this.img = img;
        this.position = position;
        this.isUpdataPosition = isUpdataPosition;
    }

    /**
     * Leaves position at 0 and isUpdataPosition null.
     */
    public carmoderBeanItem(String name, String img) {
        this.name = name;
        this.img = img;
    }

    /**
     * All three parameters are Strings, so mind the order: isUpdataPosition comes second and img
     * third, unlike the four-argument form, where img is second.
     */
    public carmoderBeanItem(String name, String isUpdataPosition, String img) {
        this.name = name;
        this.isUpdataPosition = isUpdataPosition;
        this.img = img;
    }

    /**
     * getId and setId read and write the same position field as getPosition and setPosition, so
     * both pairs always agree.
     */
    public int getId() {
        return position;
    }

    public String getImg() {
        return img;
    }

    public String getIsUpdataPosition() {
        return isUpdataPosition;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setId(int position) {
        this.position = position;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsUpdataPosition(String isUpdataPosition) {
        this.isUpdataPosition = isUpdataPosition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
