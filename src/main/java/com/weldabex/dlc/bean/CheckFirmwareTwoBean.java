/*
 * Declares an empty type with no fields, methods or annotations.
 */
package com.weldabex.dlc.bean;

public class CheckFirmwareTwoBean {
}
