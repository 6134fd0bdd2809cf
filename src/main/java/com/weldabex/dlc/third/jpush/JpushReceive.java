/*
 * Receives the push library's broadcasts and branches on the intent action: registration, custom
 * message, notification received, notification opened, and clicks on a custom notification button.
 * Each branch reads its value from the intent extras into a local or a string builder. Nothing is
 * started and no state is kept between broadcasts.
 */
package com.weldabex.dlc.third.jpush;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JpushReceive extends BroadcastReceiver {

    private static final String logTag = "PushMessageReceiver ->JpushReceive ";

    @Override
    @SuppressLint("LongLogTag")
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        new StringBuilder().append("onReceive - ").append(intent.getAction());

        // The constant is compared against the action, not the other way round, so a broadcast
        // with a null action falls through to the final else instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {//注册 ID
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            new StringBuilder().append("[MyReceiver] 接收 Registration Id : ").append(regId);//唯一身份标识
        }else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {//接收自定义消息
            new StringBuilder().append("收到了自定义消息。消息内容是：").append(bundle.getString("cn.jpush.android.MESSAGE"));
        }else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {// 接收通知  广播

        }else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//用户点击打开了通知
            // 接收通知 打开 广播

        }else if ("cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION".equals(intent.getAction())) {// 广播用户点击了通知栏某个自定义按钮
            String nActionExtra = intent.getExtras() .getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
            // A button click that carries no action extra ends the handling here.
            if (null == nActionExtra) {
                return;
            }
            if (!nActionExtra.equals("my_extra1") && !nActionExtra.equals("my_extra2")) {
                nActionExtra.equals("my_extra3");
            }

        } else {
            new StringBuilder().append("Unhandled intent - ") .append(intent.getAction());
        }
    }
}
