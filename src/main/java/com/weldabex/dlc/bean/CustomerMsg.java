/*
 * Plain holder for three strings, a message id, a code and a message text; with no constructor,
 * all start null until their setters are called.
 */
package com.weldabex.dlc.bean;

public class CustomerMsg {

    private String messageId;
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
