// Stand-in for Google Play services' DataMapItem (Wearable Data Layer): a DataItem read as a DataMap.
package com.google.android.gms.wearable;

public class DataMapItem {
    private final DataMap dataMap;

    private DataMapItem(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem dataItem) {
        return new DataMapItem(new DataMap(dataItem.getDataMap()));
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
