/*
 * Wraps a single RegisterAgreementSecondBean under the field data, replaced only through setData.
 */
package com.weldabex.dlc.bean;

public class RegisterAgreementCommBean {

    private RegisterAgreementSecondBean data;


    public RegisterAgreementSecondBean getData() {
        return data;
    }

    public void setData(RegisterAgreementSecondBean data) {
        this.data = data;
    }
}
