/*
 * Extends BaseBean with one data field holding a SuggestionFirstBean; data is null until setData
 * is called or a deserializer fills it.
 */
package com.weldabex.dlc.bean;

/**
 * 首次提交建议实体对象
 */

public class SuggestionCommBean extends BaseBean {

    private SuggestionFirstBean data;

    public SuggestionFirstBean getData() {
        return data;
    }

    public void setData(SuggestionFirstBean data) {
        this.data = data;
    }

}
