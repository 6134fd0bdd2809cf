/*
 * Pairs a String item with a boolean flag; both are set by the constructor and both can be
 * replaced later. Nothing checks the item, so it may be null.
 */
package com.weldabex.dlc.bean;

public class WidegetBean {
    private String item;
    private boolean ISwidegeton;

    public WidegetBean(String item, boolean isWidegeton) {
        this.item = item;
        ISwidegeton = isWidegeton;
    }

    public String getItem() {
        return item;
    }

    public boolean isISwidegeton() {
        return ISwidegeton;
    }

    public void setISwidegeton(boolean ISwidegeton) {
        this.ISwidegeton = ISwidegeton;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
