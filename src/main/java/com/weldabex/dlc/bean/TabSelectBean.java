package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class TabSelectBean {
    /** The labels a post can be given, as text. */
    private List<String> tag;

    public List<String> getTag() {
        return tag;
    }
}
