package com.weldabex.dlc.bean;

/** An NFC card stored in the vehicle: name, card id and slot index. */
public class NfcDataBean {

    private String nfcName;
    private String nfcId;
    private int index;

    public String getNfcName() {
        return nfcName;
    }

    public void setNfcName(String nfcName) {
        this.nfcName = nfcName;
    }

    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String nfcId) {
        this.nfcId = nfcId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
