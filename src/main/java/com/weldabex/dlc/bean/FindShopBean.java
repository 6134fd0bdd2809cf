/*
 * Holds two store strings; a new instance, such as FindMainBean's fallback, returns null from both
 * getters.
 */
package com.weldabex.dlc.bean;

public class FindShopBean {
    private String store_jd;
    private String store_tmall;

    public String getStore_jd() {
        return store_jd;
    }

    public String getStore_tmall() {
        return store_tmall;
    }

    public void setStore_jd(String store_jd) {
        this.store_jd = store_jd;
    }

    public void setStore_tmall(String store_tmall) {
        this.store_tmall = store_tmall;
    }
}
