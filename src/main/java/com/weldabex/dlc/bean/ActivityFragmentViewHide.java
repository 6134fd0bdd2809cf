/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.weldabex.dlc.bean;

public class ActivityFragmentViewHide {
}
