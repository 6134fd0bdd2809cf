/*
 * Wraps ToastUtils.showToast in three variants. One drops messages arriving within two seconds of
 * the last one it showed, one skips null or empty text, and one always passes the text through.
 */
package com.weldabex.dlc.util;

import android.text.TextUtils;

import java.util.Date;

import unnamed.ToastUtils;

public class ToastUtil {

    /**
     * Holds the time the throttled variant last showed a message. Starting at 0 means its first
     * call always shows.
     */
    static long oldTime = 0;

    public static void showMsg(String msg, int toastLong){
        long millis = new Date().getTime() - oldTime;
        // For example, with calls at 0 ms and 1500 ms, the second is dropped because it arrives
        // within the 2000 ms window.
        if (millis > 2000){
            oldTime = new Date().getTime();
            ToastUtils.showToast(msg);
        }
    }

    //不限制显示时间
    public static void showMsg(String msg){
        if (msg!=null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    //不限制显示时间
    public static void showMsgLong(String msg){
        ToastUtils.showToast(msg);
    }

}
