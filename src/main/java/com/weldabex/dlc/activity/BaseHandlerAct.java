/*
 * Adds a main-looper Handler to BaseActivity. A message whose what equals failMsgWhat shows a
 * failure dialog for 2000 ms, unless the activity is destroyed. onDestroy clears all pending
 * messages. Subclasses set pendingSuccessToast and call showPendingToast to show one success
 * toast.
 */
package com.weldabex.dlc.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources;

import unnamed.DialogHelper;
import unnamed.ToastUtils;

/**
 * 统一管理 Handler
 */
public class BaseHandlerAct extends BaseActivity {
    /**
     * The only message code the handler acts on; other codes are ignored.
     */
    public final int failMsgWhat = 188888888;
    protected Handler handler;
    public boolean pendingSuccessToast = false;

    protected void showPendingToast() {
        // The flag is reset after showing, so each setting of it yields one toast.
        if (pendingSuccessToast) {
            ToastUtils.showSuccess(getString(AppResources.StringIds.setting_success));
            pendingSuccessToast = false;
        }
    }

    public BaseHandlerAct() {
        // Bound to the main looper, so messages may be sent from any thread and are handled on the
        // UI thread.
        this.handler =new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what){
                    case failMsgWhat:
                        // Skipping destroyed activities avoids showing a dialog on a dead window.
                        if(!isDestroyed()){
                            DialogHelper.showIconDialogTimed(BaseHandlerAct.this, AppResources.Drawable2.login_btn_fail, getString(AppResources.StringIds.fail), 2000);
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every queued message and callback once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
