/*
 * An empty class with no fields or methods of its own.
 */
package com.weldabex.dlc.views;

public class ADView {
}
