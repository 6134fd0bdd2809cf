/*
 * Builds and shows a custom modal dialog with an optional title, an optional message and up to two
 * buttons. Callers use it in a fixed order: the constructor, then create(), then any setters, then
 * show(). create() inflates the layout and hides every part. Each setter fills in a view and
 * raises its has-flag. show() passes those flags to applyButtons(), which decides what becomes
 * visible and which background each button gets.
 */
package com.weldabex.dlc;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialogBuilder {
    private Context context;
    private Dialog dialog;
    private LinearLayout bgLayout;
    /**
     * Read only in create(), where its width sizes the dialog.
     */
    private Display display;
    private TextView titleView, messageView;
    private Button negativeButton, positiveButton;
    private ImageView lineImage;
    /**
     * These flags are raised by the setters and read only by applyButtons() during show().
     * create() does not reset them.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Turns the has-flags into visibility. With neither a title nor a message, a default title is
     * shown. With no buttons at all, the positive button appears with default text and a
     * single-button background, and it only dismisses the dialog. With two buttons, the left and
     * right backgrounds are used and the divider line is shown. With one button, it gets the
     * single-button background.
     */
    private void applyButtons() {
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) titleView.setVisibility(View.VISIBLE);
        if (hasMessage) messageView.setVisibility(View.VISIBLE);
        // The default button gets its own dismiss listener here because no setter ever attached
        // one to it.
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.Drawable2.alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // Example: calling both setPositiveButton and setNegativeButton reaches only this branch,
        // so the negative button sits on the left and the positive one on the right, with the line
        // between them.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.Drawable2.alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(AppResources.Drawable2.alertdialog_left_selector);
            lineImage.setVisibility(View.VISIBLE);
        }
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(AppResources.Drawable2.alertdialog_single_selector);
        }
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(AppResources.Drawable2.alertdialog_single_selector);
        }
    }

    /**
     * Must run before any setter, because the setters use the views and the dialog created here.
     * Every part starts GONE, so show() reveals only the parts the caller set.
     */
    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(AppResources.Layout.view_alertdialog, null);
        bgLayout = view.findViewById(AppResources.Id.lLayout_bg);
        titleView = view.findViewById(AppResources.Id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = view.findViewById(AppResources.Id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = view.findViewById(AppResources.Id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = view.findViewById(AppResources.Id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        lineImage = view.findViewById(AppResources.Id.img_line);
        lineImage.setVisibility(View.GONE);
        dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        // The width is 85% of the display width, truncated to an int. For example, a 1080 px
        // display gives (int) 918.0 = 918 px. The height wraps the content.
        bgLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Needs the dialog from create(). Otherwise dialog is still null.
     */
    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty string is replaced by fixed placeholder text. Any other value, including null, goes
     * straight to setText.
     */
    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        if("".equals(msg)) messageView.setText("内容");
        else messageView.setText(msg);
        return this;
    }

    /**
     * An empty label falls back to a fixed default text.
     */
    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) negativeButton.setText("取消");
        else negativeButton.setText(text);
        // The caller's listener, if any, runs before dismiss. If it throws, the dialog stays
        // open.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Works like setPositiveButton's counterpart for the negative side: the caller's listener runs
     * first, then the dialog is dismissed. A null listener only dismisses.
     */
    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) positiveButton.setText("确定");
        else positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * An empty title is replaced by fixed placeholder text and still counts as a title.
     */
    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) titleView.setText("标题");
        else titleView.setText(title);
        return this;
    }

    /**
     * applyButtons() runs on every call, so setters used between two show() calls take effect on
     * the next one.
     */
    public void show() {
        applyButtons();
        dialog.show();
    }
}
