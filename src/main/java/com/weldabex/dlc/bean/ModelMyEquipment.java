/*
 * Pairs a total string with a LinkedList of ModelMyEquipmentItem entries, both stored and returned
 * by reference. With no no-argument constructor, both values must be supplied at creation.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;
import java.util.LinkedList;

public class ModelMyEquipment  implements Serializable {
    private String total;
    private LinkedList<ModelMyEquipmentItem> mList;


    public ModelMyEquipment(String total, LinkedList<ModelMyEquipmentItem> mList) {
        this.total = total;
        this.mList = mList;
    }
    public String getTotal() {
        return total;
    }

    public LinkedList<ModelMyEquipmentItem> getmList() {
        return mList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setmList(LinkedList<ModelMyEquipmentItem> mList) {
        this.mList = mList;
    }
}
