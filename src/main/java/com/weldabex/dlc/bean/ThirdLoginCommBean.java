/*
 * Extends BaseBean with one data field holding a ThirdLoginBean; data is null until setData is
 * called or a deserializer fills it.
 */
package com.weldabex.dlc.bean;

/**
 * 第三方登录返回的公共实体
 */

public class ThirdLoginCommBean extends BaseBean {


    private ThirdLoginBean data;


    public ThirdLoginBean getData() {
        return data;
    }

    public void setData(ThirdLoginBean data) {
        this.data = data;
    }
}
