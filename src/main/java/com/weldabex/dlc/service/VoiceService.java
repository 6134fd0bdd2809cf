/*
 * Runs continuous speech recognition as a foreground service and turns recognized phrases into
 * Bluetooth vehicle commands, activity launches or EventBus posts. onCreate posts the
 * notification, registers with EventBus, attaches SpeechListener to a new SpeechRecognizer and
 * starts the first session. Every result or error ends in againRecognition2, which posts
 * againRunnable to listen again two seconds later, but only while the app is in the foreground.
 * The floating main and tips windows are shown only while the app is in the background, and the
 * shared hasIdentifying flag decides whether a retry may be posted. Each recognizer error also
 * posts stopRunnable, which ten seconds later stops the service and exits the app if it is in the
 * background with no device data.
 */
package com.weldabex.dlc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.CloseWindowBean;
import com.weldabex.dlc.bean.ConnectDeviceBean;
import com.weldabex.dlc.bean.UnlockBean;
import com.weldabex.dlc.okhttp.CommonRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.VoiceMainWindow;
import unnamed.VoiceTipsWindow;
import unnamed.DeviceUtils;
import unnamed.BleSender;
import unnamed.BleCommandBuilder;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 处理语音
 */
public class VoiceService extends Service {

    /**
     * Delay before againRunnable starts a new session; onReadyForSpeech removes any still-pending
     * copy so a session that is already listening is not started twice.
     */
    public static final int AGAIN_DELAY_MILLIS = 2000;
    /**
     * Sent as EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, asking the recognizer to listen for at
     * least 3000 ms.
     */
    public static final int MIN_SPEECH_LENGTH_MILLIS = 3000;
    /**
     * Kept as one field instance so removeCallbacks in onReadyForSpeech can find and remove every
     * posted copy.
     */
    private Runnable againRunnable = () -> restoreVoiceWhenForeground();
    /**
     * showTipsView sets hasIdentifying, so after this runs no further retry is posted until a
     * listener callback clears the flag; because the app is in the foreground here, both show
     * calls end up hiding the windows.
     */
    private void restoreVoiceWhenForeground() {
        if (DeviceUtils.isAppForeground()) {
            startListening();
            showMainWindow();
            showTipsView();
        }
    }

    /**
     * Posted ten seconds after each recognizer error and removed whenever
     * showForegroundNotification runs, so a command that refreshes the notification keeps the
     * service alive.
     */
    private Runnable stopRunnable = () -> stopServiceWhenBackground();
    private VoiceMainWindow mainWindow;
    private VoiceTipsWindow tipsWindow;
    private AudioManager audioManager;
    private SpeechRecognizer speechRecognizer;
    /**
     * Ring and DTMF volumes captured by muteStreams and written back in onDestroy, which only
     * happens when volumeSaved is true.
     */
    private int savedVolumeStream2;
    private int savedVolumeStream8;
    private boolean volumeSaved = false;
    private String channelName = "weldabex";
    /**
     * Used both to create the channel and on the notification builder; on Android 8 and later the
     * two must match or the notification has no channel to post to.
     */
    private String channelId = "0x09";
    private String logTag = "Service dev--> ";
    /**
     * Created on the service's main thread, so every delayed retry, stop check and tip hide runs
     * there; onDestroy clears all of them at once.
     */
    private Handler handler = new HandlerWithService(this);
    private int counter = 0;

    /**
     * Stops the service and exits the app only when the app is in the background and no device
     * data has been received.
     */
    private void stopServiceWhenBackground() {
        if (!DeviceUtils.isAppForeground() && !MainFragmentAty.dataReceived) {
            stopSelf();
            DlcApplication.instance.exit();
        }
    }

    /**
     * Called only after sendBleCommand has sent the lock frame; it sends a further repeated frame
     * and reports operation "1001" with the connected device name.
     */
    private void lockCar() {
        BleSender.sendRepeated(BleCommandBuilder.buildQueryCmd5(), false);
        CommonRequest.appoperate("1001", "锁车", MainFragmentAty.bleDeviceName);
    }

    /**
     * Removing stopRunnable first means any successful command cancels a pending background
     * shutdown; repeated startForeground calls with the same id 1 replace the notification text
     * instead of adding a new one.
     */
    private void showForegroundNotification(String text) {
        if (handler != null) {
            handler.removeCallbacks(stopRunnable);
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        startForeground(1, buildForegroundNotification(text));
    }

    /**
     * Posted runnables run directly and never reach handleMessage; only sent Message objects are
     * forwarded, and only while the service is still referenced.
     */
    private static class HandlerWithService extends Handler {
        private WeakReference<VoiceService> serviceRef;

        public HandlerWithService(VoiceService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (serviceRef.get() != null) {
                serviceRef.get().handleHandlerMessage(msg);
            }

        }
    }

    private void handleHandlerMessage(Message msg) {
    }

    /**
     * The text argument becomes the notification body, for example the name of the last command
     * that was sent.
     */
    private Notification buildForegroundNotification(String name) {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(AppResources.Drawable2.login_logo)
                .setContentTitle("Weldabex")
                .setContentText(name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(String.valueOf(channelId));
        }
        return builder.build();
    }

    /**
     * State "1" hides both windows and starts a new session; any other state shows the main window
     * again, which itself hides everything when the app is in the foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CloseWindowBean closeWindowBean) {
        if (closeWindowBean.getState().equals("1")) {
            hideAllWindows();
            startListening();
        } else {
            showMainWindow();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Set by showTipsView and cleared by every listener outcome and by showErrorTip; while it is
     * true, againRecognition2 posts nothing and restartListeningIfIdle ignores taps.
     */
    private boolean hasIdentifying = false;


    /**
     * The foreground notification is posted first, and the listener is attached before
     * startListening so the first session's callbacks are delivered; the tips window does not
     * exist yet, so status updates are dropped until showTipsView creates it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        showForegroundNotification("Weldabex");
        EventBus.getDefault().register(this);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(DlcApplication.getContext());
        speechRecognizer.setRecognitionListener(new SpeechListener());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        startListening();
        showMainWindow();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Volumes are written back only if muteStreams recorded them first; otherwise the current
        // levels are left untouched.
        if (audioManager != null && volumeSaved) {
            audioManager.setStreamVolume(AudioManager.STREAM_RING, savedVolumeStream2, AudioManager.FLAG_PLAY_SOUND);
            audioManager.setStreamVolume(AudioManager.STREAM_DTMF, savedVolumeStream8, AudioManager.FLAG_PLAY_SOUND);
        }
        if (handler != null) {
            // Clears pending retries, stop checks and tip hides so none of them runs against a
            // destroyed recognizer.
            handler.removeCallbacksAndMessages(null);
        }
        hideAllWindows();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            // Nulling the recognizer turns any later startListening call into a no-op.
            speechRecognizer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopSelf();
    }

    // 静音铃声和 DTMF 通道，start 为 "0" 时先保存当前音量，以便退出时恢复
    private void muteStreams(String start) {
        if (audioManager != null) {
            // Only "0" records the current levels; if every call passes another value, volumeSaved
            // stays false and onDestroy restores nothing.
            if (start.equals("0")) {
                savedVolumeStream2 = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                savedVolumeStream8 = audioManager.getStreamVolume(AudioManager.STREAM_DTMF);
                volumeSaved = true;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, AudioManager.FLAG_PLAY_SOUND);
            audioManager.setStreamVolume(AudioManager.STREAM_DTMF, 0, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    private void showRecognizedText(String voiceText) {
        if (tipsWindow != null) {
            tipsWindow.showState(voiceText);
            // Each call posts its own hide after 1500 ms and earlier hides are not cancelled, so
            // an older timer can remove a newer message early.
            handler.postDelayed(() -> {
                hideTipsWindow();
            }, 1500);
        }
    }

    private void showRecognitionStatus(String status) {
        if (tipsWindow != null) {
            tipsWindow.updateText2(status);
        }
    }

    private void showToastWhenNotConnected(String text) {
        // Shows the toast only while the app is in the background; in the foreground the message
        // is dropped.
        if (!DeviceUtils.isAppForeground()) {
            ToastUtils.showToast(text);
        }
    }

    private void startListening() {
        // Any exception from starting the recognizer is swallowed, and nothing here schedules a
        // retry after such a failure.
        try {
            if (speechRecognizer != null) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, MIN_SPEECH_LENGTH_MILLIS);
                // Passes only the language code of the current configuration, such as "en" or
                // "zh", without the country.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, getResources().getConfiguration().locale.getLanguage());
                speechRecognizer.startListening(intent); // 启动语音识别并传入意图
            }
        } catch (Exception e) {
        }
    }

    private void showTipsWindow() {
        if (tipsWindow != null) {
            tipsWindow.showListening();
        }
    }


    /**
     * Each outcome clears hasIdentifying and ends in againRecognition2, either directly or through
     * handleVoiceCommand, except when the top result is empty, where handleVoiceCommand returns
     * before scheduling anything.
     */
    public class SpeechListener implements RecognitionListener {
        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onResults(Bundle results) {
            hasIdentifying = false;
            // Only element 0 is used; the recognizer lists its most likely hypothesis first.
            ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (null != list && list.size() > 0) {
                String[] arr = new String[list.size()];
                list.toArray(arr);
                handleVoiceCommand(arr[0]);
            } else {
                againRecognition2();
            }
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            showRecognitionStatus(getString(AppResources.StringIds.start_recognition));
            if (handler != null) {
                handler.removeCallbacks(againRunnable);
            }
        }

        @Override
        public void onPartialResults(Bundle results) {
            hasIdentifying = false;
            ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (null != list && list.size() > 0) {
                handleVoiceCommand(list.get(0));
            } else {
                againRecognition2();
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }


        @Override
        public void onError(int error) {
            // Codes not listed here show no tip but still get the retry and the stop check; for
            // example, ERROR_SPEECH_TIMEOUT shows the "nothings" tip, retries after 2 s and checks
            // for shutdown after 10 s.
            switch (error) {
                case SpeechRecognizer.ERROR_AUDIO:
                    showErrorTip(getString(AppResources.StringIds.audio_error));
                    break;
                case SpeechRecognizer.ERROR_CLIENT:
                    showErrorTip(getString(AppResources.StringIds.link_error));
                    break;
                case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                    showErrorTip(getString(AppResources.StringIds.permission_error));
                    break;
                case SpeechRecognizer.ERROR_NETWORK:
                    showErrorTip(getString(AppResources.StringIds.network_error));
                    break;
                case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                    showErrorTip(getString(AppResources.StringIds.network_link_timeout));
                    break;
                case SpeechRecognizer.ERROR_NO_MATCH:
                    showErrorTip(getString(AppResources.StringIds.no_matching_results));
                    break;
                case SpeechRecognizer.ERROR_SERVER:
                    showErrorTip(getString(AppResources.StringIds.link_error));
                    break;
                case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                    showErrorTip(getString(AppResources.StringIds.nothings));
                    break;
            }
            // hasIdentifying is cleared before this call, which allows the retry to be
            // posted.
            hasIdentifying = false;
            againRecognition2();
            if (handler != null) {
                // postDelayed does not merge duplicates, so several errors queue several stop
                // checks; showForegroundNotification removes all of them at once.
                handler.postDelayed(stopRunnable, 10 * 1000);
            }
        }
    }

    /**
     * Also clears hasIdentifying, but only when the tips window exists.
     */
    private void showErrorTip(String text) {
        if (tipsWindow != null) {
            tipsWindow.showTips(text);
            hasIdentifying = false;
            handler.postDelayed(() -> hideTipsWindow(), 1500);
        }
    }

    // 发送蓝牙指令
    private boolean sendBleCommand(byte[] command, int stringResId) {
        // bmsReady is checked before the connection, so while it is true nothing is sent and no
        // toast is shown. The method returns true only when a frame was actually sent, which lets
        // callers chain the server report.
        if (MainFragmentAty.bmsReady) {
            return false;
        }

        if (MainFragmentAty.dataReceived) {
            BleSender.sendRepeated(command, false);
            // Refreshing the notification also cancels any pending stopRunnable.
            showForegroundNotification(getString(stringResId));
            return true;
        }

        showToastWhenNotConnected(getString(AppResources.StringIds.noconnected));
        return false;
    }

    private void againRecognition2() {
        // Each call posts another copy of againRunnable; onReadyForSpeech removes every pending
        // copy at once.
        if (handler != null && !hasIdentifying) {
            handler.postDelayed(againRunnable, AGAIN_DELAY_MILLIS);
        }
    }

    // 处理指令
    private void handleVoiceCommand(String voiceText) {
        // An empty phrase returns before againRecognition2 is reached, so no retry is posted for
        // it.
        if (TextUtils.isEmpty(voiceText)) return;

        // The tip shows the text as spoken; matching then uses the lowercase form.
        showRecognizedText(voiceText);
        // Lowercasing with Locale.ROOT gives a stable result on any device locale; resource
        // strings are compared as they are, so one containing capitals never matches.
        voiceText = voiceText.toLowerCase(Locale.ROOT);

        if (voiceText.equals(getString(AppResources.StringIds.searchs)) || voiceText.equals(getString(AppResources.StringIds.search_device)) || voiceText.equals(getString(AppResources.StringIds.search_vehicle))) {
            // Search runs only while no device data has arrived; FLAG_ACTIVITY_NEW_TASK is
            // required because the activity is started from a service context.
            if (!MainFragmentAty.dataReceived) {
                Intent intent = new Intent(getApplicationContext(), MainFragmentAty.class);
                Bundle bundle = new Bundle();
                bundle.putInt("start_that_page", 0);
                bundle.putString("start_main_search_vehicle", "start_main_search_vehicle");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                getApplicationContext().startActivity(intent);
                showForegroundNotification(getString(AppResources.StringIds.searchs));
            } else {
                showToastWhenNotConnected(getString(AppResources.StringIds.connected));
            }
        } else if (voiceText.equals(getString(AppResources.StringIds.connectings)) || voiceText.equals(getString(AppResources.StringIds.connecting_devices)) || voiceText.equals(getString(AppResources.StringIds.connecting_the_vehicle))) {
            // Connect acts only when the ViewPager exists and shows page 0; on any other page the
            // phrase is ignored without a message.
            if (MainFragmentAty.viewPager != null && MainFragmentAty.viewPager.getCurrentItem() == 0) {
                if (!MainFragmentAty.dataReceived) {
                    EventBus.getDefault().post(new ConnectDeviceBean(0));
                    showForegroundNotification(getString(AppResources.StringIds.connectings));
                } else {
                    showToastWhenNotConnected(getString(AppResources.StringIds.connected));
                }
            }
        } else if (voiceText.equals(getString(AppResources.StringIds.whistle)) || voiceText.equals(getString(AppResources.StringIds.turn_on_the_horn))) {
            sendBleCommand(BleCommandBuilder.buildCmd88(), AppResources.StringIds.whistle);
        } else if (voiceText.equals(getString(AppResources.StringIds.turn_on_the_lights))) {
            sendBleCommand(BleCommandBuilder.buildOnOffCmd(0x12, 0), AppResources.StringIds.turn_on_the_lights);
        } else if (voiceText.equals(getString(AppResources.StringIds.Turn_off_the_lights))) {
            sendBleCommand(BleCommandBuilder.buildOnOffCmd(0x13, 0), AppResources.StringIds.Turn_off_the_lights);
        } else if (voiceText.equals(getString(AppResources.StringIds.shutdown)) || voiceText.replaceAll(" ", "").equals(getString(AppResources.StringIds.shutdown))) {
            sendBleCommand(BleCommandBuilder.buildQueryCmd13(), AppResources.StringIds.shutdown);
        } else if (voiceText.equals(getString(AppResources.StringIds.lock_the_car))) {
            // The server report in lockCar is made only if the BLE frame was really sent.
            if (sendBleCommand(BleCommandBuilder.buildOnOffCmd2(0x00), AppResources.StringIds.lock_the_car)) {
                lockCar();
            }
        } else if (voiceText.equals(getString(AppResources.StringIds.unlock_car))) {
            if (sendBleCommand(BleCommandBuilder.buildOnOffCmd2(0x01), AppResources.StringIds.unlock_car)) {
                // On success this also reports the unlock and posts UnlockBean "1" for
                // subscribers.
                unlockCarPermanently();
                EventBus.getDefault().post(new UnlockBean("1"));
            }
        }
        // Reached for every non-empty phrase, matched or not, so listening continues after unknown
        // speech.
        againRecognition2();
    }


    private void hideMainWindow() {
        if (mainWindow != null) {
            mainWindow.hide();
        }
    }

    private void hideTipsWindow() {
        if (tipsWindow != null) {
            tipsWindow.removeView();
        }
    }

    private void hideAllWindows() {
        hideMainWindow();
        hideTipsWindow();
    }

    /**
     * The window is created once and reused; the "has_show_window" preference is written on every
     * call, even when the window ends up hidden.
     */
    private void showMainWindow() {
        if (mainWindow == null) {
            mainWindow = new VoiceMainWindow(getApplicationContext());
        }
        PreferenceUtil.commitBoolean("has_show_window", true);

        if (!DeviceUtils.isAppForeground()) {
            mainWindow.show();
            // The listener is attached on each show; a tap restarts listening only when no session
            // is marked active.
            mainWindow.setListener(() -> {
                restartListeningIfIdle();
            });
        } else {
            hideAllWindows();
        }
    }

    private void showTipsView() {
        if (tipsWindow == null) {
            tipsWindow = new VoiceTipsWindow(getApplicationContext());
        }
        if (!DeviceUtils.isAppForeground()) {
            tipsWindow.show();
            showTipsWindow();
        } else {
            hideAllWindows();
        }
        // Set even when the app is in the foreground and the window stays hidden, which blocks
        // retries until a listener callback clears it.
        hasIdentifying = true;

        tipsWindow.setListener(() -> {
            onTipsDismissed();
        });
    }

    /**
     * Guards tap-driven restarts so a tap during an active session does not start a second one.
     */
    private void restartListeningIfIdle() {
        if (!hasIdentifying) {
            startListening();
            showTipsView();
        }
    }

    private static void onTipsDismissed() {
    }

    public VoiceService() {
    }

    /**
     * @description: 永久解锁
     */
    public void unlockCarPermanently() {
        // Uses the same frame builder as lockCar and reports operation "1002" with the connected
        // device name.
        BleSender.sendRepeated(BleCommandBuilder.buildQueryCmd5(), false);
        CommonRequest.appoperate("1002", "永久解锁", MainFragmentAty.bleDeviceName);
    }


}
