/*
 * Holds one String, given to the only constructor or replaced through the setter. There is no
 * no-argument constructor, so callers must supply a value.
 */
package com.weldabex.dlc.bean;

public class LightingEffectsBean {
    private String lightingCurrent;//当前文字灯效id


    public LightingEffectsBean(String lightingCurrent) {
        this.lightingCurrent = lightingCurrent;
    }

    public String getLightingCurrent() {
        return lightingCurrent;
    }

    public void setLightingCurrent(String lightingCurrent) {
        this.lightingCurrent = lightingCurrent;
    }
}
