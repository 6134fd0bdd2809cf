/*
 * Unchecked exception that carries a server error type code alongside its message;
 * ProgressSubscriber reads both fields when it shows an error.
 */
package com.weldabex.dlc.okhttp.net;

public class ApiException extends RuntimeException{
    public String type;
    public String detailMessage;


    public ApiException(String type,String detailMessage) {
        super(detailMessage);
        this.type = type;
        this.detailMessage = detailMessage;
    }
}
