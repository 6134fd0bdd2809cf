// Stand-in for Google Play services' DataMap (Wearable Data Layer): the keyed values of a data item.
package com.google.android.gms.wearable;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataMap {
    private final Map<String, Object> values;

    public DataMap() {
        values = new LinkedHashMap<>();
    }

    DataMap(DataMap copy) {
        values = new LinkedHashMap<>(copy.values);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /**
     * No method shown here stores an Asset, so this gives null for every key, unlike Play
     * services' DataMap, which has putAsset.
     */
    public Asset getAsset(String key) {
        Object value = values.get(key);
        return value instanceof Asset ? (Asset) value : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataMap && values.equals(((DataMap) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "DataMap" + values;
    }
}
