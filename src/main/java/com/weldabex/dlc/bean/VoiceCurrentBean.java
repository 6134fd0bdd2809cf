package com.weldabex.dlc.bean;

/**
 * The vehicle's current sound effects, one id per sound function joined by "-" (e.g. "2-0-5"),
 * posted on the EventBus when the vehicle answers the sound-effect query (SystemVoiceActivity).
 */
public class VoiceCurrentBean {
    private String voiceCurrent;

    public VoiceCurrentBean(String voiceCurrent) {
        this.voiceCurrent = voiceCurrent;
    }

    public String getVoiceCurrent() {
        return voiceCurrent;
    }

    public void setVoiceCurrent(String voiceCurrent) {
        this.voiceCurrent = voiceCurrent;
    }
}
