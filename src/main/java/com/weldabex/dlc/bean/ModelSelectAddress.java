package com.weldabex.dlc.bean;

import com.amap.api.services.core.PoiItem;

/**
 * One place of the map's place search in the address picker, and whether it is the picked one.
 */
public class ModelSelectAddress {
    private boolean select;
    private PoiItem poiItem;

    public ModelSelectAddress(boolean select, PoiItem poiItem) {
        this.select = select;
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
