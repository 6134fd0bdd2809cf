package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class TabSelectBean {
    private List<TagBean> tag;

    public List<TagBean> getTag() {
        return tag;
    }

    public static class TagBean {
    }
}
