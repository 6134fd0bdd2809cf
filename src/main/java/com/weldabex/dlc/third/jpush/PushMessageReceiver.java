/*
 * Handles callbacks from the push library's JPushMessageReceiver base class. Most callbacks only
 * build a description string. Three callbacks act: notification arrival wakes the screen, a
 * notification tap parses its JSON extras and picks a screen to launch, and registration sends a
 * local broadcast. For a forced logout, the code sends a server logout request, clears the stored
 * login, finishes activities through the application instance, and reopens the main page. Every
 * launch sets FLAG_ACTIVITY_NEW_TASK because startActivity is called on the receiver's context
 * rather than on an activity.
 */
package com.weldabex.dlc.third.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.CaredFollowAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

import com.weldabex.dlc.util.PreferenceUtil;
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String logTag = "xzy pushMessageReceiver";

    private void logout() {
        requestServerLogout();
    }

    /**
     * The steps run in this order: server logout request, clear the stored login info, finish
     * activities through the application, then open the main page on page 0.
     */
    private void forceLogout(Context context) {
        logout();
        PreferenceUtil.cleanLoginInfo();
        DlcApplication.instance.finishAll();
        openMainPage(context);
    }

    /**
     * Sends the "member.login.out" request. onNext ignores the reply, so nothing in this class
     * depends on whether the server logout succeeded.
     */
    private void requestServerLogout() {
        HttpClient.getInstance().requestQuitLogin("member.login.out").subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override public void onNext(HttpResult<String> stringHttpResult) {}
        });
    }

    /**
     * Opens MainFragmentAty with start_that_page 0. CLEAR_TOP removes any activities above an
     * existing MainFragmentAty in the task instead of stacking a new one.
     */
    private void openMainPage(Context context) {
        Intent mainIntent = new Intent(context, MainFragmentAty.class);
        Bundle mainIntentBundle = new Bundle();
        mainIntentBundle.putInt("start_that_page", 0);
        mainIntent.putExtras(mainIntentBundle);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainIntent);
    }

    /**
     * Acts only when the screen is off. ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the
     * screen on, and the lock is released right after it is acquired.
     */
    private void wakeScreen(Context context) {
        PowerManager mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!mPowerManager.isScreenOn()) {
            PowerManager.WakeLock mWakeLock = mPowerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            //点亮亮屏10分钟
            mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            //释放
            mWakeLock.release();
        }
    }

    @Override public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        new StringBuilder().append("[onAliasOperatorResult] jPushMessage = ").append(jPushMessage);
    }

    @Override public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        new StringBuilder().append("[onCheckTagOperatorResult] jPushMessage = ").append(jPushMessage);
    }

    @Override public void onCommandResult(Context context, CmdMessage cmdMessage) {
        new StringBuilder().append("[onCommandResult] ").append(cmdMessage);
    }

    @Override public void onConnected(Context context, boolean b) {
        new StringBuilder().append("[onConnected] ").append(b);
    }

    @Override public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {

    }

    @Override public void onMessage(Context context, CustomMessage customMessage) {
        new StringBuilder().append("[onMessage] ").append(customMessage);
        String extra =customMessage.extra;
        new StringBuilder().append("onMessage() returned: extra =").append(extra);
    }

    @Override public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        new StringBuilder().append("[onMobileNumberOperatorResult] jPushMessage = ").append(jPushMessage);
    }

    /**
     * Returns early when the clicked action carries no action extra. Otherwise it only builds a
     * description of the extra.
     */
    @Override public void onMultiActionClicked(Context context, Intent intent) {
        String nActionExtra =
                intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        Bundle bundle = intent.getExtras();
        if (null == nActionExtra) {
            return;
        }
        new StringBuilder().append("[onMultiActionClicked] nActionExtra =").append(nActionExtra);
    }

    @Override public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        new StringBuilder().append("[onNotificationSettingsCheck] isOn:") .append(b) .append(",source:")
                .append(i);
    }

    @Override public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        new StringBuilder().append("[onNotifyMessageArrived]  == ").append(notificationMessage);
        // Every arriving notification wakes the screen before the user taps it.
        wakeScreen(context);
    }

    @Override public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        new StringBuilder() .append("[onNotifyMessageDismiss] ") .append(notificationMessage);
    }

    @Override public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        new StringBuilder() .append("[onNotifyMessageOpened] ").append(notificationMessage);
        new StringBuilder().append("[onNotifyMessageOpened] notificationId = ").append(notificationMessage.notificationExtras);

        // The extras are expected to hold JSON such as
        // {"content":{"JpushContentType":"comment","data":{"comment_id":"42"}}}. That example
        // leads to MovingInfoAty with moving_id "42".
        String notificationExtras =notificationMessage.notificationExtras;
        String JpushContentType="";
        String comment_id="";
        JSONObject data =null;
        // If the extras are not JSON, or lack "content" or "JpushContentType", the exception is
        // caught and JpushContentType stays "", so the switch falls to default. data is null only
        // when the "content" lookup failed, and then the type is "". So the "comment" case always
        // sees a non-null data.
        try {
            data = new JSONObject(notificationExtras).getJSONObject("content");
            JpushContentType = data.getString("JpushContentType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The type is never null here: it starts as "" and getString returns a string or throws.
        // The switch therefore cannot throw on a null value.
        switch (JpushContentType){
            case "EMMessage": {
                openMainPage(context);
            }break;
            // Opens the main page at page 1, with the string "1" as the moving sub-page selector.
            case "follow_comment": {
                Intent mainIntent = new Intent(context, MainFragmentAty.class);
                Bundle mainIntentBundle = new Bundle();
                mainIntentBundle.putInt("start_that_page",1);
                mainIntentBundle.putString("start_main_moving_that_page","1");
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.putExtras(mainIntentBundle);
                context.startActivity(mainIntent);
            }break;
            case "comment": {
                // If content.data or its comment_id is missing, comment_id stays "". MovingInfoAty
                // is still launched with that empty value.
                try {
                    comment_id = data.getJSONObject("data").getString("comment_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                new StringBuilder().append("onNotifyMessageOpened() returned:MovingInfoAty comment comment_id = ").append(comment_id);
                Intent intent = new Intent(context, MovingInfoAty.class);
                // The comment id is passed under the "moving_id" key that MovingInfoAty reads.
                intent.putExtra("moving_id", comment_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
            break;

            case "forcelogout": {

                // A server-pushed forced logout runs the full logout sequence as soon as the user
                // taps the notification.
                forceLogout(context);
            }break;
            case "follow": {
                // Opens CaredFollowAty directly with start_cared_follow_that_page 1, not via the
                // main page.
                Intent mainIntent = new Intent(context, CaredFollowAty.class);
                Bundle mainIntentBundle = new Bundle();
                mainIntentBundle.putInt("start_cared_follow_that_page",1);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.putExtras(mainIntentBundle);
                context.startActivity(mainIntent);
            }break;
            // Unknown types, and extras that failed to parse, land here and open the main page on
            // page 0.
            default:
                openMainPage(context);
                break;
        }
    }

    @Override public void onRegister(Context context, String s) {
        new StringBuilder().append("[onRegister] ").append(s);
        // The broadcast carries only the fixed action shown. The registration id s is not
        // attached, so listeners learn only that registration happened.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        new StringBuilder().append("[onTagOperatorResult] jPushMessage = ").append(jPushMessage);
    }
}
