package com.weldabex.dlc.bean;

/**
 * One voice instruction of the voice control screen: the phrase and what it does.
 */
public class VoiceOperationBean {
    private String instructionsTips;
    private String instructionsDetail;

    public VoiceOperationBean(String instructionsTips, String instructionsDetail) {
        this.instructionsTips = instructionsTips;
        this.instructionsDetail = instructionsDetail;
    }

    public String getInstructionsTips() {
        return instructionsTips;
    }

    public String getInstructionsDetail() {
        return instructionsDetail;
    }
}
