/*
 * Base class for the app's screens. Before attaching, it localizes the context, and it keeps the
 * font scale at the default. At creation it colors the status bar by theme mode, and it offers
 * title-bar helpers that subclasses call once their layout is set. It queues battery fault reports
 * from NotificationManagerHelper and shows them one at a time in bmsDialog: confirming one shows
 * the next, and confirming the last opens BMSInfoActivity. Between onStart and onStop, a receiver
 * handles locale changes and Bluetooth disconnect and connect broadcasts, which drive the
 * reconnect dialog and MainFragmentAty.bleService. Volume keys become a BLE command while the horn
 * setting is on.
 */
package com.weldabex.dlc.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.setting.BMSInfoActivity;
import com.weldabex.dlc.bean.BmsStatusBean;
import com.weldabex.dlc.bean.CloseWindowBean;
import com.weldabex.dlc.service.VoiceService;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleCommandBuilder;
import com.clj.fastble.BleManager;
import unnamed.SessionUtils;
import unnamed.FaultLogDialog;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.NotificationManagerHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.TipDialog;
import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import com.hjq.permissions.OnPermissionCallback;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Faults waiting to be shown, oldest first. The head is removed at the moment it is displayed,
     * so the list holds only faults the user has not yet seen.
     */
    private List<BmsStatusBean> bmsStatusList = new ArrayList<>();
    /**
     * Seconds since onCreate as text, written in onPause by integer division, so 75,900 ms becomes
     * "75".
     */
    public String stayDuration;
    private long createTime;
    /**
     * Replaced on each active-disconnect broadcast that starts a reconnect; the previous instance
     * is dismissed first.
     */
    FaultLogDialog reconnectDialog;
    /**
     * Built in onCreate, so showNextBmsStatus and the fault listener must not run before onCreate.
     */
    TipDialog bmsDialog;
    /**
     * Static: the most recently created activity that registered the fault listener. onDestroy
     * compares against it so an older activity being destroyed does not unhook a newer one's
     * listener.
     */
    private static BaseActivity faultListenerOwner;

    private boolean isLightColor(@ColorInt int color) {
        // 根据亮度判断颜色
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * Shows the queue head only when bmsDialog is idle; otherwise the fault stays queued and the
     * confirm listener calls this again after dismissing.
     */
    private void showNextBmsStatus() {

        Logger.info("showStatus",""+bmsStatusList.size());
        if (bmsDialog.isShowing()) {
            // 如果对话框已显示，延迟显示新故障
            return;
        }
        if (bmsStatusList.size() > 0) {
            BmsStatusBean statusBean = bmsStatusList.get(0);
            if (statusBean != null) {
                StringBuilder sb = new StringBuilder();
                // The "battery_pack" preference defaults to "1", which gives a plain battery
                // label; any other value labels the fault left or right from isBms1.
                String bqs_mode=PreferenceUtil.getString("battery_pack", "1");
                if (!TextUtils.isEmpty(bqs_mode)&&bqs_mode.equals("1")){
                    sb.append(getString(AppResources.StringIds.battery));
                }else {
                    if (statusBean.isBms1()){
                        sb.append(getString(AppResources.StringIds.left_battery));
                    }else {
                        sb.append(getString(AppResources.StringIds.right_battery));
                    }
                }


                // The title is the label, a dash and the fault code, so code 12 on the left pack
                // gives "<left battery label>-12".
                String title = sb.append("-")
                        .append(statusBean.getCode()).toString();
                bmsDialog.show();
                bmsDialog.setTitle(title);
                bmsDialog.setMessage(statusBean.getMsg());
                // Removing only after showing means an empty list in onConfirm signals that the
                // fault just confirmed was the last one.
                bmsStatusList.remove(0);
            }
        }
    }

    /**
     * Empty hook for subclasses to override; nothing here calls it.
     */
    protected void onInitData() {
    }

    protected void onInitView() {

    }

    /**
     * Finds the back, title and right views by id in aty and does nothing unless all three exist.
     * Any exception while setting them is swallowed, so a wrong resId leaves the bar partly set.
     */
    protected void setTitleBar(Activity aty, @StringRes int resId,
                               boolean isVisibility, View.OnClickListener onLeftClickListener,
                               View.OnClickListener onRightClickListener) {
        //自己调用使用
        if (aty == null) return;
        ImageView backTv = aty.findViewById(AppResources.Id.back_tv);
        TextView titleTv = aty.findViewById(AppResources.Id.title_tv);
        TextView rightTv = aty.findViewById(AppResources.Id.right_tv);

        if (null != backTv && null != titleTv && null != rightTv) {
            try {
                titleTv.setText(resId);
                if (null == onLeftClickListener) {
                    backTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // finish() ends this activity, not aty, if the two differ.
                            finish();
                        }
                    });
                } else {
                    backTv.setOnClickListener(onLeftClickListener);
                }
                //默认不显示
                if (isVisibility) {
                    rightTv.setVisibility(View.VISIBLE);
                    if (null != onRightClickListener) {
                        rightTv.setOnClickListener(onRightClickListener);
                    }
                } else {
                    // INVISIBLE keeps the right view's layout space, unlike GONE, so the title
                    // does not shift.
                    rightTv.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Same flow as setTitleBar, but uses the back_iv and right_iv image views; rightIcon is
     * applied only when the right view is made visible.
     */
    protected void setTitleBarWithIcon(Activity aty, @StringRes int resId,
                                       boolean isVisibility, @DrawableRes int rightIcon,
                                       View.OnClickListener onLeftClickListener,
                                       View.OnClickListener onRightClickListener) {
        //自己调用使用
        if (aty == null) return;
        ImageView backTv = aty.findViewById(AppResources.Id.back_iv);
        TextView titleTv = aty.findViewById(AppResources.Id.title_tv);
        ImageView rightTv = aty.findViewById(AppResources.Id.right_iv);

        if (null != backTv && null != titleTv && null != rightTv) {
            try {
                titleTv.setText(resId);
                if (null == onLeftClickListener) {
                    backTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    backTv.setOnClickListener(onLeftClickListener);
                }
                //默认不显示
                if (isVisibility) {
                    rightTv.setVisibility(View.VISIBLE);
                    rightTv.setImageResource(rightIcon);
                    if (null != onRightClickListener) {
                        rightTv.setOnClickListener(onRightClickListener);
                    }
                } else {
                    rightTv.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Same as setTitleBar, except the title is given as a string rather than a resource id.
     */
    protected void setTitleBarText(Activity aty, String title,
                                   boolean isVisibility, View.OnClickListener onLeftClickListener,
                                   View.OnClickListener onRightClickListener) {
        //自己调用使用
        if (aty == null) return;
        ImageView backTv = aty.findViewById(AppResources.Id.back_tv);
        TextView titleTv = aty.findViewById(AppResources.Id.title_tv);
        TextView rightTv = aty.findViewById(AppResources.Id.right_tv);

        if (null != backTv && null != titleTv && null != rightTv) {
            try {
                titleTv.setText(title);
                if (null == onLeftClickListener) {
                    backTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    backTv.setOnClickListener(onLeftClickListener);
                }
                //默认不显示
                if (isVisibility) {
                    rightTv.setVisibility(View.VISIBLE);
                    if (null != onRightClickListener) {
                        rightTv.setOnClickListener(onRightClickListener);
                    }
                } else {
                    rightTv.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 页面滑入/滑出动画，滑出时关闭当前页面
     */
    public void setSlideTransition(boolean isIn) {
        // With true, only the enter/exit animations are overridden for the pending transition.
        // With false, the activity finishes first and then slides out to the right.
        if (isIn) {
            overridePendingTransition(AppResources.AnimRes.slide_in_from_right, AppResources.AnimRes.slide_out_to_left);
        } else {
            finish();
            overridePendingTransition(AppResources.AnimRes.slide_in_from_left, AppResources.AnimRes.slide_out_to_right);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every activity's base context is wrapped by LocaleHelper before attaching, so resources
        // resolve in the app's chosen language.
        LocaleHelper localeHelper = new LocaleHelper();
        Context context = localeHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    /**
     * 统一处理主题色逻辑
     */
    protected void applyThemeColor(Activity aty) {
        // Theme mode 0 leaves everything as laid out. Mode 1 paints ll_title and all_layout with
        // color v2F90FF, and any other mode uses login_commit_pressed_pink. Any views found are
        // given white text; missing views are skipped.
        if (aty == null) return;
        if (ThemeUtils.getThemeMode() != 0) {
            View viewById = aty.findViewById(AppResources.Id.ll_title);
            TextView id = aty.findViewById(AppResources.Id.textView2);
            ImageView id1 = aty.findViewById(AppResources.Id.publish_iv);
            if (viewById != null) {
                if (ThemeUtils.getThemeMode() == 1) {
                    viewById.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.v2F90FF));

                } else {
                    viewById.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                }
            }
            if (id != null) {
                id.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
            }
            aty.findViewById(AppResources.Id.ll_ti);
            View viewById1 = aty.findViewById(AppResources.Id.all_layout);
            TextView id2 = aty.findViewById(AppResources.Id.title_tv);
            if (viewById1 != null) {

                if (ThemeUtils.getThemeMode() == 1) {
                    viewById1.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.v2F90FF));

                } else {
                    viewById1.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                }
            }
            if (id2 != null) {
                id2.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
            }
        }

    }

    /**
     * 统一设置屏幕常亮
     *
     * @param keepScreenOn 是否保持屏幕常亮
     */
    public void setKeepScreenOn(boolean keepScreenOn) {
        // onResume calls this with the "PreventHibernation" preference; onPause and onDestroy
        // clear the flag again.
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Exceptions are swallowed, so a bad resource id leaves the old text.
     */
    protected void setRightText(Activity aty, @StringRes int resId) {
        if (aty == null) return;
        TextView rightTv = aty.findViewById(AppResources.Id.right_tv);
        if (null != rightTv) {
            try {
                rightTv.setText(resId);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Looks up the color through aty's resources; any exception leaves the previous color.
     */
    protected void setRightTextColor(Activity aty, @ColorRes int resId) {
        if (aty == null) return;
        TextView rightTv = aty.findViewById(AppResources.Id.right_tv);
        if (null != rightTv) {
            try {
                rightTv.setTextColor(aty.getResources().getColor(resId));
            } catch (Exception e) {

            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setSystemBarBackground(@ColorInt int color) {
        // Allowing system bar backgrounds to be drawn and removing translucency is what lets a
        // status bar color be set later.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//允许绘制系统栏背景
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//使statubar支持修改颜色
    }

    /**
     * all_layout must be a RelativeLayout for the cast; resId may be any background resource.
     */
    protected void setLayoutBackground(Activity aty, int resId) {
        if (aty == null) return;
        RelativeLayout backTv = aty.findViewById(AppResources.Id.all_layout);
        if (null != backTv) {
            try {
                backTv.setBackgroundResource(resId);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public Resources getResources() {
        // Whenever the system font scale is not 1, the resources are updated with a configuration
        // holding default values for every field. Text size therefore ignores the user's font
        // setting.
        final Resources resources = super.getResources();
        //字体默认大小
        if (resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionUtils.syncLanguageSettings(this);
        createTime = System.currentTimeMillis();
        // The dialog must exist before the fault listener is registered below, because that
        // listener calls showNextBmsStatus at once.
        bmsDialog = new TipDialog(this, true);
        // 设置监听器
        bmsDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                bmsDialog.dismiss();
                if (bmsStatusList.size() == 0) {
                    Intent toLogs = new Intent(BaseActivity.this, BMSInfoActivity.class);
                    startActivity(toLogs);
                }
                showNextBmsStatus(); // 显示下一个故障
            }
        });
        // Ownership is taken before registering, so the newest activity receives all faults;
        // onDestroy releases the listener only while still the owner.
        faultListenerOwner = this;
        NotificationManagerHelper.getInstance(this).setListener(new NotificationManagerHelper.FaultListener() {
            @Override
            public void onFault(String title, int code, boolean bms1, String s) {
                // Each fault is appended and shown immediately if no fault dialog is open.
                bmsStatusList.add(new BmsStatusBean(title, code, bms1, s));
                showNextBmsStatus();
            }
        });

        // Mode 1 sets status bar color color_f6 with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR set, giving
        // dark icons. Mode 0 sets colorBlackDark with that flag cleared, giving light icons. Other
        // modes leave the window unchanged.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 1:
                Window window = getWindow();
                // 设置状态栏颜色（Android 5.0+）
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                    // 设置状态栏图标为深色模式（API 23+）
                    View decorView = getWindow().getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
            case 0:
                Window window1 = getWindow();
                // 设置状态栏颜色（Android 5.0+）
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window1.setStatusBarColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                    // 设置状态栏图标为浅色模式（API 23+）
                    View decorView = getWindow().getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
        }

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        super.setContentView(view, params);
    }

    /**
     * Registered in onStart and unregistered in onStop, so only the started activity reacts to
     * these broadcasts.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("intent.getAction() = " + intent.getAction());
            // On a system locale change, stores "2" under "iSchange", reapplies the locale to this
            // activity and notifies the application.
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                PreferenceUtil.put("iSchange", "2");
                LocaleHelper.applyLocaleList(BaseActivity.this);

                DlcApplication.instance.onLocaleChanged();
            } else if ("bluetooth_active_disconnected".equals(intent.getAction())) {
                // Active-disconnect branch. The fault dialog is closed first so it does not sit
                // over the reconnect dialog. "reconnectedSetting" defaults to true; both it and
                // the boolean extra must be true to attempt a reconnect.
                if (bmsDialog != null && bmsDialog.isShowing()) {
                    bmsDialog.dismiss();
                }
                boolean reconnectedSetting = PreferenceUtil.getBoolean("reconnectedSetting", true);
                boolean isContain = intent.getBooleanExtra("bluetooth_active_disconnected", false);
                if (reconnectedSetting && isContain) {
                    if (reconnectDialog != null) {
                        reconnectDialog.dismiss();
                    }
                    reconnectDialog = new FaultLogDialog(BaseActivity.this, true);
                    // Stopping tears down all BLE connections, cancels reconnecting and returns to
                    // MainFragmentAty with "reconnectfail" set.
                    reconnectDialog.setListener(new FaultLogDialog.StopListener() {
                        @Override
                        public void onStopClick() {
                            reconnectDialog.dismiss();
                            BleManager.getInstance().disconnectAllDevice();
                            BleManager.getInstance().destroy();
                            bluetoothReceiver.clearAbortBroadcast();
                            MainFragmentAty.bleService.cancelReconnect();
                            startActivity(new Intent(BaseActivity.this, MainFragmentAty.class).putExtra("reconnectfail", true));
                        }
                    });
                    //蓝牙搜索权限

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later, the three Bluetooth runtime permissions are
                        // requested first. The reconnect starts only if all are granted, so a
                        // partial grant leaves the dialog up with no reconnect running.
                        XXPermissions.with(BaseActivity.this)
                                .permission("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                                        "android.permission.BLUETOOTH_ADVERTISE")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                                        if (allGranted) {
                                            BleManager.getInstance().disconnectAllDevice();
                                            BleManager.getInstance().destroy();
                                            MainFragmentAty.bleService.cancelReconnect();
                                            bluetoothReceiver.clearAbortBroadcast();
                                            MainFragmentAty.bleService.startReconnect("", true);
                                        }
                                    }
                                });
                    } else {
                        // Below Android 12 no runtime request is needed, so any pending reconnect
                        // is cancelled and a new one starts at once.
                        MainFragmentAty.bleService.cancelReconnect();
                        MainFragmentAty.bleService.startReconnect("", true);
                    }
                    // The dialog is shown before its message is set.
                    if (!reconnectDialog.isShowing()) {
                        reconnectDialog.show();
                    }
                    reconnectDialog.setMessage(getString(AppResources.StringIds.reconnect_bluetooth));

                } else {

                    // Without reconnect enabled, pending reconnects are cancelled and the user is
                    // sent back to MainFragmentAty.
                    MainFragmentAty.bleService.cancelReconnect();
                    if (reconnectDialog != null) {
                        reconnectDialog.dismiss();
                    }

                    startActivity(new Intent(BaseActivity.this, MainFragmentAty.class));

                }
            } else if ("bluetooth_connection_state".equals(intent.getAction())) {
                // A true connection state means the link is back, so the reconnect dialog closes
                // and queued faults are discarded.
                boolean isContain = intent.getBooleanExtra("bluetooth_connection_state", false);
                if (isContain) {
                    if (reconnectDialog != null) {
                        reconnectDialog.dismiss();
                    }
                    bmsStatusList.clear();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Measured from onCreate, not onResume, so the value keeps growing across pause and resume
        // cycles.
        stayDuration = "" + (System.currentTimeMillis() - createTime) / 1000;
        // The screen-on flag is cleared while in the background; onResume reapplies it from the
        // preference.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a device connected while this activity was paused, a lingering reconnect dialog is
        // closed on return.
        if (reconnectDialog != null && reconnectDialog.isShowing() && BleManager.getInstance().getAllConnectedDevice().size() > 0) {
            reconnectDialog.dismiss();
        }
        setKeepScreenOn(PreferenceUtil.getBoolean("PreventHibernation", false));
    }

    @Override
    public void onBackPressed() {
        // Every back press finishes with the slide-out animation without calling super; subclasses
        // needing other behavior must override this.
        setSlideTransition(false);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so none is left attached to a destroyed
        // window.
        if (bmsDialog != null && bmsDialog.isShowing()) {
            bmsDialog.dismiss();
        }
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.dismiss();
        }
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only the current owner clears the shared fault listener; a later activity that has taken
        // ownership keeps its listener.
        if (faultListenerOwner == this) {
            faultListenerOwner = null;
            NotificationManagerHelper.getInstance(this).setListener(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        intentFilter.addAction("bluetooth_connection_state");
        intentFilter.addAction("bluetooth_active_disconnected");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        registerReceiver(bluetoothReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        // The voice service starts only with overlay permission, speech recognition available and
        // "voice_operation" on. If it is already running, CloseWindowBean("0") is posted instead.
        if (Settings.canDrawOverlays(this) && SpeechRecognizer.isRecognitionAvailable(this)) {
            if (PreferenceUtil.getBoolean("voice_operation", false)) {
                if (!ThemeUtils.isServiceRunning(BaseActivity.this, VoiceService.class.getName())) {
                    Intent startIntent = new Intent(BaseActivity.this, VoiceService.class);
                    startForegroundService(startIntent);
                } else {
                    EventBus.getDefault().post(new CloseWindowBean("0"));
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
        }
        // When the application reports zero activities and the voice service is running,
        // CloseWindowBean("1") is posted.
        boolean runningFore = ThemeUtils.isServiceRunning(this, VoiceService.class.getName());
        if (DlcApplication.instance.getActivityCount() == 0 && runningFore) {
            EventBus.getDefault().post(new CloseWindowBean("1"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With "HornSet" on (the default), a volume key enqueues the buildCmd88 command and
        // returns true. With it off, or with no bleService, this returns false without calling
        // super. An exception falls through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                if (MainFragmentAty.bleService != null) {
                    Boolean hornSetting = PreferenceUtil.getBoolean("HornSet", true);
                    if (hornSetting) {
                        if (MainFragmentAty.bleService != null) {
                            MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildCmd88());
                        }
                    }
                    return hornSetting;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
