package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class BmsConfig {
    /** The configuration commands, each a frame in hex (with or without its AA55 head). */
    private ArrayList<String> data;
    private String status;

    public ArrayList<String> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
