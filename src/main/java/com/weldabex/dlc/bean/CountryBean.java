package com.weldabex.dlc.bean;

import java.io.Serializable;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class CountryBean implements Serializable {
    private String name;
    private boolean select;
    private String zone_id;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getZone_id() {
        return zone_id;
    }
}
