/*
 * Declares an empty public class with no members.
 */
package com.weldabex.dlc.events;

public class SharedManager {
}
