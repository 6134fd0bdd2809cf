/*
 * Exposes eight public String fields that are read and written directly, with no accessors,
 * defaults or checks; unset fields are null.
 */
package com.weldabex.dlc.bean;

/**
 * 系统升级
 */

public class SystemUpgradeBean {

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
