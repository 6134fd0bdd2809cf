/*
 * Holds one lazily created custom toast, inflated from R.layout.custom_toast, and reuses it for
 * every message. Callers must run init with a context before display, because display writes into
 * the TextView and Toast that init creates. Calling init again replaces both.
 */
package com.weldabex.dlc.util;


import unnamed.ThemeUtils;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldabex.dlc.R;

public class UpdateToast {
    static UpdateToast updateToast;

    private Toast toast;
    private TextView tv;
    private View view;

    private UpdateToast() {
    }

    public static UpdateToast getInstance() {
        if (updateToast == null) {
            updateToast = new UpdateToast();
        }
        return updateToast;
    }

    public void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        tv = (TextView) view.findViewById(R.id.tv_message);
        toast = new Toast(context);
        toast.setView(view);
    }

    public void display(Context mContext, CharSequence content) {
        // Empty content returns without showing anything. Null content throws at the length()
        // call, so callers must pass non-null text.
        if (content.length() == 0) {
            return;
        }
        tv.setText(content);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The toast sits at the bottom of the screen, raised by ThemeUtils.dp2px(64, mContext).
        toast.setGravity(Gravity.BOTTOM, 0, ThemeUtils.dp2px(64 ,mContext));
        toast.show();
    }
}
