/*
 * Retrieves advertisement data in the background and caches it as JSON in preferences under
 * "advertisement_bean". The service turns foreground with its own notification channel when
 * created. Each intent it handles starts an HttpClient request, and only a response whose status
 * is "1" is stored. AdvertisementHandler writes to the same key from a JSON message.
 */
package com.weldabex.dlc.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.weldabex.dlc.bean.SearchAdvertisementBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import unnamed.JsonUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 用于广告检索。
 */
public class SearchAdvertisementService extends IntentService {

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the service.
     */
    private AdvertisementHandler adHandler = new AdvertisementHandler();

    private class AdvertisementHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what 464 are handled. msg.obj's string form is parsed as JSON,
            // and any other what is ignored.
            if (msg.what == 464) {
                SearchAdvertisementBean searchAdvertisementBean = JsonUtils.fromJson(msg.obj.toString(),
                        SearchAdvertisementBean.class);
                // A null parse result or missing data leaves the stored value unchanged.
                if (searchAdvertisementBean != null && searchAdvertisementBean.getData() != null) {
                    PreferenceUtil.commitString("advertisement_bean", JsonUtils.toJson(searchAdvertisementBean));
                }
            }
        }
    }

    /**
     * The system instantiates services through this no-argument constructor, and the name labels
     * the IntentService worker thread.
     */
    public SearchAdvertisementService() {
        super("SearchAdvertisementService");
    }

    public SearchAdvertisementService(String name) {
        super(name);
    }

    private String channelName = "wheelapp";
    /**
     * A channel id separate from the chat service's, so each service posts under its own channel,
     * though both use notification id 1.
     */
    private String channelId = "0x08";//搜索广告

    private Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(AppResources.Drawable2.login_logo)
                .setContentTitle("Wheelapp")
                .setContentText("Wheelapp");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(String.valueOf(this.channelId));
        }
        return builder.build();
    }

    private void startAsForeground() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Runs in onCreate, so the service is in the foreground before the first intent is
        // handled.
        startForeground(1, buildNotification());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        startAsForeground();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    // Runs on the IntentService worker thread and ignores the intent's contents.
    HttpClient.getInstance().searchAdvertisement()
                .subscribe(new ProgressSubscriber<SearchAdvertisementBean>() {
                    @Override
                    public void onNext(SearchAdvertisementBean searchAdvertisementBean) {
                        // Only status "1" overwrites the cached value. Unlike the handler, this
                        // path does not check getData.
                        if (searchAdvertisementBean != null && searchAdvertisementBean.getStatus() != null
                                && searchAdvertisementBean.getStatus().equals("1")) {
                            PreferenceUtil.commitString("advertisement_bean", JsonUtils.toJson(searchAdvertisementBean));
                        }
                    }
                });
    }
}
