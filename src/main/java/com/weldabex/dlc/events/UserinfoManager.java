/*
 * Sends a profile update and, when the reply reports success, copies the submitted values into
 * local preferences. commitUserInfo keeps the map and passes it, with a Handler, to the HTTP
 * helper. The Handler delivers replies to disposeData, which closes the loading dialog for every
 * message. For code 168 it saves the kept map's fields under local keys, and -168 is only logged.
 * Exceptions during handling are swallowed.
 */
package com.weldabex.dlc.events;

import android.os.Handler;
import android.os.Message;

import com.weldabex.dlc.dialog.SimpleDialog;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.util.LogShow;
import com.weldabex.dlc.util.PreferenceUtil;

import java.util.TreeMap;

public class UserinfoManager {
    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that creates this
     * manager, and replies are handled on that thread.
     */
    private MyHandler mHandler = new MyHandler();
    private TreeMap<String, String> mParams;
    /**
     * 提交用户个人信息
     */

    public void commitUserInfo(TreeMap<String, String> paramsList) {
        // Kept for the reply: a success saves whichever map was passed most recently.
        mParams = paramsList;
        HttpParameterUtil.getInstance().requestUserInfo(paramsList, mHandler);
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            disposeData(msg);
        }
    }

    private void disposeData(Message msg) {
        try {
            SimpleDialog.cancelLoadingHintDialog();
            switch (msg.what) {

                case 168:
                    //用户信息 成功
                    LogShow.e("用户信息陈宫");
                    if (mParams != null) {
                        // Request keys are renamed for storage, for example cover to headimg and
                        // occupation to work; nick_name and headimg are the keys MovingManager
                        // reads for the logged-in user.
                        PreferenceUtil.commitString("nick_name", mParams.get("nickname"));
                        PreferenceUtil.commitString("headimg", mParams.get("cover"));
                        PreferenceUtil.commitString("sex", mParams.get("sex"));
                        PreferenceUtil.commitString("birthday", mParams.get("birthday"));
                        PreferenceUtil.commitString("weight", mParams.get("weight"));
                        PreferenceUtil.commitString("work", mParams.get("occupation"));
                        PreferenceUtil.commitString("address", mParams.get("address"));
                        PreferenceUtil.commitString("pesonal_sign", mParams.get("autograph"));
                        LogShow.e("autograph = " + mParams.get("autograph"));
                    }
                    break;

                case -168:
                    //用户信息 失败
                    LogShow.e("用户信息失败");
                    break;
            }
        } catch (Exception e) {

        }
    }
}
