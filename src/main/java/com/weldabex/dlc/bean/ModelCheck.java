/*
 * Holds one private introduction string in a Serializable class with no accessors.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

public class ModelCheck implements Serializable {
    private String introduction; //升级说明
}
