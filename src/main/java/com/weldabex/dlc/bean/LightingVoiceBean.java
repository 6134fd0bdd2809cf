/*
 * Pairs two Strings, lamp and currentId, which the only constructor sets together in that order.
 * With no no-argument constructor, both must be supplied, and either setter can replace one later.
 */
package com.weldabex.dlc.bean;

public class LightingVoiceBean {
    private String lamp;
    private String currentId;

    public LightingVoiceBean(String lamp, String currentId) {
        this.lamp = lamp;
        this.currentId = currentId;
    }

    public String getCurrentId() {
        return currentId;
    }

    public String getLamp() {
        return lamp;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setLamp(String lamp) {
        this.lamp = lamp;
    }
}
