/*
 * Generic holder with one private data field and no accessors.
 */
package com.weldabex.dlc.okhttp.network;

public class EmptyResult<T> {
    private T data;
}
