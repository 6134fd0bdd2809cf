/*
 * Callback pair for a request: success receives the response text, fail an error message.
 */
package com.weldabex.dlc.okhttp;

public interface RequestDataListener {
    /**
     * 成功返回
     */
    void success(String resultResponse);

    /**
     * 失败返回
     */
    void fail(String errorMsg);

}
