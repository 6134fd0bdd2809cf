/*
 * Describes one choosable mode entry by id, name, a selected flag and an optional Drawable icon,
 * built through either of two constructors.
 */
package com.weldabex.dlc.bean;

import android.graphics.drawable.Drawable;

public class SelectModeBean {

    private int id;

    private String name;

    private boolean hasSelect;

    /**
     *图标
     */
    private Drawable img;


    /**
     * Leaves img null, so code calling getImg on an entry built this way must allow for a missing
     * icon.
     */
    public SelectModeBean(String name, int id,boolean hasSelect) {
        this.name = name;
        this.id = id;
        this.hasSelect  = hasSelect;
    }

    public SelectModeBean(Drawable img, String name, int id, boolean hasSelect) {
        this.img = img;
        this.name = name;
        this.id = id;
        this.hasSelect = hasSelect;
    }

    public int getId() {
        return id;
    }

    public Drawable getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    /**
     * The flag is a primitive boolean, so unlike the Boolean flags in the other selection beans it
     * never reads as null.
     */
    public boolean isHasSelect() {
        return hasSelect;
    }



    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
