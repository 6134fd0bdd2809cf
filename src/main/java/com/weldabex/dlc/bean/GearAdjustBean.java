/*
 * Holds a gear label, a selection flag and one or two Android Drawables, set through either
 * constructor and changed later by the setters.
 */
package com.weldabex.dlc.bean;

import android.graphics.drawable.Drawable;

public class GearAdjustBean {
    private String gearName;
    private boolean isSelect;
    /**
     * Holds the given Drawable reference, not a copy, so beans built with the same instance share
     * it, along with any state changed on it.
     */
    private Drawable selectColor;
    private Drawable selectColor2;

    /**
     * Leaves selectColor2 null, so getSelectColor2 returns null for beans built here, and callers
     * that draw the second Drawable must check for null.
     */
    public GearAdjustBean(String gearName, boolean state, Drawable selectColor) {
        this.gearName = gearName;
        this.isSelect = state;
        this.selectColor = selectColor;
    }

    public GearAdjustBean(String gearName, boolean state, Drawable selectColor, Drawable selectColor2) {
        this.gearName = gearName;
        this.isSelect = state;
        this.selectColor = selectColor;
        this.selectColor2 = selectColor2;
    }

    public String getGearName() {
        return gearName;
    }

    public Drawable getSelectColor() {
        return selectColor;
    }

    public Drawable getSelectColor2() {
        return selectColor2;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGearName(String gearName) {
        this.gearName = gearName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectColor(Drawable selectColor) {
        this.selectColor = selectColor;
    }

    public void setSelectColor2(Drawable selectColor2) {
        this.selectColor2 = selectColor2;
    }
}
