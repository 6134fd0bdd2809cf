/*
 * Groups banner entries, a nearby-user list, a rank object and shop data as one payload; every
 * accessor is plain except the shop getter.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

public class FindMainBean {
    private ArrayList<FindBannerBean> banner;
    private  ArrayList<NearInnerBean> nerbyUser;
    private FindRankBean rank;
    private FindShopBean shop;

    public ArrayList<FindBannerBean> getBanner() {
        return banner;
    }

    public ArrayList<NearInnerBean> getNerbyUser() {
        return nerbyUser;
    }

    public FindRankBean getRank() {
        return rank;
    }

    /**
     * When shop is null, each call returns a new empty FindShopBean that is never stored, so
     * setters called on it are lost and two calls give different objects.
     */
    public FindShopBean getShop() {
        return shop==null?new FindShopBean():shop;
    }

    public void setBanner(ArrayList<FindBannerBean> banner) {
        this.banner = banner;
    }

    public void setNerbyUser(ArrayList<NearInnerBean> nerbyUser) {
        this.nerbyUser = nerbyUser;
    }

    public void setRank(FindRankBean rank) {
        this.rank = rank;
    }

    public void setShop(FindShopBean shop) {
        this.shop = shop;
    }
}
