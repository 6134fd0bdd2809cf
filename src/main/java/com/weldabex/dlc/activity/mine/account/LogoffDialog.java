/*
 * Shows a centred confirmation dialog with cancel and confirm buttons. Cancel dismisses it,
 * confirm calls the registered ConfirmListener, and show sizes and styles the window once it is on
 * screen.
 */
package com.weldabex.dlc.activity.mine.account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources;

import unnamed.ThemeUtils;

public class LogoffDialog extends Dialog {
    Context context;

    public LogoffDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
    /**
     * Optional callback set through setListener; when it is null the confirm button has no effect.
     */
    ConfirmListener listener;
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.dialog_logoff);
        findViewById(AppResources.Id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm does not dismiss the dialog, so it stays open unless the listener closes it.
        findViewById(AppResources.Id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show(), on the window that is already showing.
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
        // Integer division happens before multiplying. A 1920-pixel-high screen gives 1920 / 5 =
        // 384, times 2 = 768, and a 1080-pixel-wide screen gives 1080 / 4 * 3 = 810.
        mLayoutParams.height = ThemeUtils.getScreenHeight(context) / 5 * 2;
        mLayoutParams.width = ThemeUtils.getScreenWidth(context) / 4 * 3;
        getWindow().getDecorView().setPadding(20, 0, 20, 0);
        getWindow().setAttributes(mLayoutParams);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setWindowAnimations(AppResources.Styles.dialogWindowAnimConfirm);
    }
}
