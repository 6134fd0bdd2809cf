/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.weldabex.dlc.bean;

public class SkinBean {
}
