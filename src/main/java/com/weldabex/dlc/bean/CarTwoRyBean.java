/*
 * Immutable row: the constructor takes both names before both values, so name1 pairs with value1
 * and name2 with value2.
 */
package com.weldabex.dlc.bean;

/** A row of two name/value pairs on the live-data page. */
public class CarTwoRyBean {

    private String name1;
    private String name2;
    private String value1;
    private String value2;

    public CarTwoRyBean(String name1, String name2, String value1, String value2) {
        this.name1 = name1;
        this.name2 = name2;
        this.value1 = value1;
        this.value2 = value2;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }
}
