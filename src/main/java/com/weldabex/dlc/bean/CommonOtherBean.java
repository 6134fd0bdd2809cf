/*
 * Holds the app's contact and link settings from the server. These are social-media entries, a
 * service phone, Chinese and English site and product entries, a QQ number and a WeChat contact.
 * All ten are strings with getters only, and the getters keep the fields' underscored names.
 */
package com.weldabex.dlc.bean;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CommonOtherBean {
    private String facebook;
    private String instagram;
    /**
     * CommonOtherCommBean.DataBean declares a field of this same name as well.
     */
    private String kf_phone;
    private String official_web_cn;
    private String official_web_en;
    private String product_cn;
    private String product_en;
    private String qq_number;
    private String wechat_people;
    private String youtube;

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getKf_phone() {
        return kf_phone;
    }

    /**
     * The _cn and _en fields come in pairs, one value per language variant.
     */
    public String getOfficial_web_cn() {
        return official_web_cn;
    }

    public String getOfficial_web_en() {
        return official_web_en;
    }

    public String getProduct_cn() {
        return product_cn;
    }

    public String getProduct_en() {
        return product_en;
    }

    public String getQq_number() {
        return qq_number;
    }

    public String getWechat_people() {
        return wechat_people;
    }

    public String getYoutube() {
        return youtube;
    }
}
