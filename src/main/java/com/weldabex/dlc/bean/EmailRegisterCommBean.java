/*
 * Carries an EmailRegisterBean payload in the data field of a BaseBean response.
 */
package com.weldabex.dlc.bean;

public class EmailRegisterCommBean extends BaseBean{
    private EmailRegisterBean data;

    public EmailRegisterBean getData() {
        return data;
    }

    public void setData(EmailRegisterBean data) {
        this.data = data;
    }
}
