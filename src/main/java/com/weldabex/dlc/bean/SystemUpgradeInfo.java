/*
 * Carries the same eight public String fields as SystemUpgradeBean, but the two types are
 * unrelated, so values must be copied between them field by field.
 */
package com.weldabex.dlc.bean;

public class SystemUpgradeInfo {
    public String bin_url;

    //安装包名称
    public String bin_name;

    public String bin_version;

    //服务器返回文字描述
    public String bin_desc_usa;

    public String bin_desc_chn;

    public String bin_desc_fr;

    public String bin_desc_kp;

    public String bin_desc_by;
}
