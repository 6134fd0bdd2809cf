/*
 * Declares an empty type with no fields or methods, only the implicit default constructor.
 */
package com.weldabex.dlc.bean;

public class LateslsssuesData {
}
