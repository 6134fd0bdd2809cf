package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Adds a list of WeldabexServerBean as payload to BaseBean; it is null until set.
 */
public class WeldabexServerCommBean extends BaseBean{
    private List<WeldabexServerBean> data;

    public List<WeldabexServerBean> getData() {
        return data;
    }

    public void setData(List<WeldabexServerBean> data) {
        this.data = data;
    }
}
