/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.weldabex.dlc.bean;

public class MovingBean {
}
