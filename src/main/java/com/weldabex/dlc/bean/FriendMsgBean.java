/*
 * Holds one message text with an int state; the only constructor takes both, so Java adds no
 * no-argument constructor and every caller must supply both values.
 */
package com.weldabex.dlc.bean;

public class FriendMsgBean {
    private String msgContent;
    private int state;

    public FriendMsgBean(String msgContent, int state) {
        this.msgContent = msgContent;
        this.state = state;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getState() {
        return state;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setState(int state) {
        this.state = state;
    }
}
