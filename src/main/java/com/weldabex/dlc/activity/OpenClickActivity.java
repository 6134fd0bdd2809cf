/*
 * Activity opened from a push notification that shows the payload's n_extras field in a bare
 * TextView. It reads the payload from the intent's data URI, falls back to the JMessageExtra
 * extra, and parses it as JSON.
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
public class OpenClickActivity extends BaseActivity {

    private static final String EXTRAS_KEY = "n_extras";
    private static final String LOG_TAG = "PushMessageReceiver -> OpenClickActivity";
    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView = new TextView(this);
        setContentView(messageView);
        showPushMessageExtras();
    }

    /**
     * 读取通知携带的消息内容，并显示其中的 n_extras 字段
     */
    @SuppressLint("LongLogTag")
    private void showPushMessageExtras() {
        Logger.debug(LOG_TAG, "用户点击打开了通知");

        String messageContent = null;
        if (getIntent().getData() != null) {
            messageContent =  getIntent().getData().toString();
        }
        // The extra is read only when the data URI is absent or gives an empty string.
        if (TextUtils.isEmpty(messageContent) && getIntent().getExtras() != null) {
            messageContent =  getIntent().getExtras().getString("JMessageExtra");
        }


        Logger.e(LOG_TAG, "msg content is " + messageContent);

        // With no payload the view stays blank.
        if (TextUtils.isEmpty(messageContent)) return;


        try {
            JSONObject jsonObject = new JSONObject(messageContent);
            // optString returns an empty string when n_extras is missing; invalid JSON is only
            // printed, leaving the view blank.
            String extras = String.valueOf(jsonObject.optString(EXTRAS_KEY));
            messageView.setText("extras:" + extras + "\n");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
