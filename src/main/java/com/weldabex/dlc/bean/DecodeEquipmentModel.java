/*
 * Serializable holder for one string passed to the constructor and replaceable through the setter,
 * so instances can be serialized whole.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

public class DecodeEquipmentModel implements Serializable {
    private String CarPssword;

    public DecodeEquipmentModel(String carPssword) {
        CarPssword = carPssword;
    }

    public String getCarPssword() {
        return CarPssword;
    }

    public void setCarPssword(String carPssword) {
        CarPssword = carPssword;
    }
}
