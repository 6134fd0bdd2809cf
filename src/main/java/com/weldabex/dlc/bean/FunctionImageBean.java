/*
 * A dashboard control button: an id, a name, a drawable resource id and a counter shown on it. All
 * four fields are mutable through setters.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

/** A control button of the dashboard: id, name, image and a count shown on it. Stored serialized. */
public class FunctionImageBean implements Serializable {

    private int id;
    private String name;
    /**
     * This is an Android resource id, and such ids are generated at build time. A serialized
     * instance read back after an app update may therefore point at a different image.
     */
    private int resId;
    private int count;

    /**
     * The constructor leaves count at 0 until setCount is called.
     */
    public FunctionImageBean(int id, String name, int resId) {
        this.id = id;
        this.name = name;
        this.resId = resId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
