/*
 * Static helpers that build, fill and show the app's modal dialogs, none of which returns the
 * dialog it creates. Each helper inflates a layout, sets the texts the caller passed (a null or
 * empty string keeps or hides the layout's default), sizes the window and wires the buttons. A
 * caller learns which button was pressed through a Message sent to its own Handler, carrying the
 * caller's `what` code and an obj that is "left", "right", "submit", the typed text or a
 * CommonBean. Some dialogs are kept in static fields so that a matching cancel method can close
 * them later, and some helpers use those fields to close an earlier copy before showing a new one.
 * Every helper shows a window, and some create a Handler, so they must be called on a thread that
 * has a Looper, normally the UI thread.
 */
package com.weldabex.dlc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.fresco.FrescoUtil;
import com.weldabex.dlc.fresco.ViewFactory;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.ToastUtil;
import com.weldabex.dlc.views.TwoBallRotationProgressBar;

/**
 * Holds no instance state. The only shared state is the static dialog references declared between
 * the methods, and each one is written only by its own show method and read by its cancel method.
 */
public class SimpleDialog {

    /**************************************************************************
     * dialog single
     *************************************************************************/
    /*登录弹窗*/
    public static void showLoginDialog(Context context, String content) {
        // Calling show() before touching the window is what makes getWindow() return a window that
        // is ready to receive a content view.
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_simple_hint, null);
        dlg.setView(layout);
        dlg.show();
        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // Replaces the window content with a new inflation of the same layout, so the view lookups
        // below reach this copy and not the `layout` passed to setView.
        window.setContentView(R.layout.dialog_simple_hint);

        TextView tvHint = (TextView) window.findViewById(R.id.tv_simple_hint);
        tvHint.setText(content);

        // The only button closes the dialog and reports nothing back to the caller.
        window.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    /*公用弹窗*/
    public static void showBaseDialog(Context context, final Handler mHandler, final int msgWhat, String content, String leftStr, String rightStr) {
        // Passes isCancelable true, so the back key can cancel the dialog and both buttons close
        // it before they send their message.
        showBaseDialog(context, mHandler, msgWhat, content, leftStr, rightStr, true);
    }

    /**
     * Two-button dialog on dialog_base_3. Each button sends "left" or "right" with msgWhat, while
     * dio_jojo only closes the dialog. When isCancelable is false, the back key cannot close it,
     * the buttons leave it open, and any close path or button calls disConnect(true) on
     * MainFragmentAty.mBleService if that service is set.
     */
    public static void showBaseDialog(Context context, final Handler mHandler, final int msgWhat, String content, String leftStr, String rightStr, final boolean isCancelable) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_3, null);

        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        // Every optional part starts hidden and is shown below only if its string is non-empty, so
        // a null leftStr or rightStr leaves that button out entirely.
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        final Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        // dio_jojo is always shown here, whatever isCancelable is.
        final ImageView dio_jojo = (ImageView)view.findViewById(R.id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);

        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Only blocks back-key and outside-touch cancelling. The button listeners below read
        // isCancelable separately.
        dialog.setCancelable(isCancelable);
        dialog.show();

        // The width is 85% of the display width, truncated by the cast. For example, a 1080 px
        // wide display gives (int)(918.0) = 918 px. The params are applied after show(), and the
        // height wraps the content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }
        if (!TextUtils.isEmpty(leftStr)) {
            btn_neg.setText(leftStr);
            btn_neg.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightStr)) {
            btn_pos.setText(rightStr);
            btn_pos.setVisibility(View.VISIBLE);
        }
        // Closes the dialog even when isCancelable is false, and sends no message. In the
        // non-cancelable case it also asks the service to disconnect.
        dio_jojo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!isCancelable && MainFragmentAty.mBleService!=null){
                    MainFragmentAty.mBleService.disConnect(true);
                }
            }
        });
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not cancelable, the dialog stays showing after the click. The caller gets
                // the message but holds no reference to the dialog, so dio_jojo is the only way to
                // close it.
                if (isCancelable) {
                    dialog.dismiss();
                }
                if (!isCancelable && MainFragmentAty.mBleService!=null){
                    MainFragmentAty.mBleService.disConnect(true);
                }
                // obtainMessage() sets mHandler as the target. mHandler must not be null, or the
                // click throws.
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = msgWhat;        //标识下发送的是什么消息
                msg.obj = "left";
                mHandler.sendMessage(msg); //发送
            }
        });
        // Mirrors the left button, but reports "right".
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCancelable) {
                    dialog.dismiss();
                }
                if (!isCancelable && MainFragmentAty.mBleService!=null){
                    MainFragmentAty.mBleService.disConnect(true);
                }
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = msgWhat;        //标识下发送的是什么消息
                msg.obj = "right";
                mHandler.sendMessage(msg); //发送
            }
        });
    }

    /*公用弹窗2*/
    public static void showBase2Dialog(final Activity context, final Handler mHandler, final int mWhat, String content, SpannableString spannableString, String leftStr, String rightStr) {
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_base_2_confirm_cancel, null);
        dlg.setView(layout);
        // setView and then show() keep `layout` as the dialog's content. This method does not call
        // window.setContentView, so the window lookups below find views inside `layout`.
        dlg.show();

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // An empty BitmapDrawable replaces the window's default background, so only the layout's
        // own background is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager manager = context.getWindowManager();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // The width is 80% of the screen width in pixels. For example, 1080 px gives 864 px.
        // setAttributes must follow the change for it to apply.
        lp.width = (int) (outMetrics.widthPixels * 0.8);
        window.setAttributes(lp);

        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);
        TextView contentTV2 = (TextView) window.findViewById(R.id.contentTV2);
        Button leftBTN = (Button) window.findViewById(R.id.leftBTN);
        Button rightBTN = (Button) window.findViewById(R.id.rightBTN);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        LinearLayout root_view = (LinearLayout) window.findViewById(R.id.root_view);

        // Skin type 0 keeps the layout's colours. Type 1 gives the confirm button the blue
        // drawable, and any other non-zero type gives it the pink one. Every non-zero type also
        // restyles the cancel button, the text colours and the root background.
        if (ThemeUtils.getSkinType() != 0) {//blue or pink skin
            if (ThemeUtils.getSkinType() == 1) {
                rightBTN.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_sure_blue));
            } else {
                rightBTN.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_sure_pink));
            }
            leftBTN.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_defult_cancle));
            contentTV.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
            contentTV2.setTextColor(ContextCompat.getColor(context, R.color.setting_cut_line));
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.setting_cut_line));
            root_view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_other_white));
        }

        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        // TextUtils.isEmpty takes any CharSequence, so a null or empty SpannableString leaves
        // contentTV2 with the layout's text.
        if (!TextUtils.isEmpty(spannableString)) {
            contentTV2.setText(spannableString);
        }
        // An empty label keeps the layout's own button text, but the button stays visible, unlike
        // in showBaseDialog.
        if (!TextUtils.isEmpty(leftStr)) {
            leftBTN.setText(leftStr);
        }
        if (!TextUtils.isEmpty(rightStr)) {
            rightBTN.setText(rightStr);
        }
        // The close control only dismisses. The caller gets no message and cannot tell this apart
        // from the back key.
        window.findViewById(R.id.closeFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        // Looked up by id again, so this is the same button as leftBTN. It dismisses first and
        // then sends "left".
        window.findViewById(R.id.leftBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = mWhat;        //标识下发送的是什么消息
                msg.obj = "left";
                mHandler.sendMessage(msg); //发送
            }
        });
        window.findViewById(R.id.rightBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = mWhat;        //标识下发送的是什么消息
                msg.obj = "right";
                mHandler.sendMessage(msg); //发送
            }
        });
    }

    /*公用弹窗3*/
    public static void showBase3Dialog(Context context, final Handler mHandler, final int mWhat, String content, String submitStr) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_3, null);

        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        final Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        final ImageView dio_jojo = (ImageView)view.findViewById(R.id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);


        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // setCancelable is not called, so the Dialog keeps its default of being cancelable by the
        // back key.
        dialog.show();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }
        if (!TextUtils.isEmpty(submitStr)) {
            btn_neg.setText(submitStr);
            btn_neg.setVisibility(View.VISIBLE);
        }
        dio_jojo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Sends "submit" first and then dismisses, so the handler is queued while the dialog is
        // still on screen.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = mWhat;        //标识下发送的是什么消息
                msg.obj = "submit";
                mHandler.sendMessage(msg); //发送
                dialog.dismiss();
            }
        });
    }

    /*公用弹窗4*/
    public static void showBase4Dialog(Context context, int resId, String content, final int delayed) {
        final Context finalContext = context;
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_base_4, null);
        dlg.setView(layout);
        dlg.show();

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // Replaces the window content with a new inflation, so iconSDV and contentTV come from
        // this copy.
        window.setContentView(R.layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());

        final SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(R.id.iconSDV);
        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);

        // Turns the drawable resource id into a URL that Fresco can load and binds it to the image
        // view.
        ViewFactory.bind(iconSDV, FrescoUtil.getResUrl(resId));
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        // The Handler is bound to the calling thread's Looper, and the Runnable runs on that
        // thread after the delay. A negative delay is treated as zero by postDelayed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The isShowing check makes the timer do nothing if the dialog was already closed.
                // finalContext is only null-checked here.
                if (finalContext != null && dlg != null && dlg.isShowing()) {
                    dlg.dismiss();
                }
            }
        }, delayed);
    }

    /*公用弹窗5*/
    public static void showBase5Dialog(Context context, String title, String content, String submitStr) {
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_base_5, null);
        dlg.setView(layout);
        dlg.show();

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_5);
        window.setBackgroundDrawable(new BitmapDrawable());

        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);
        TextView titleTV = (TextView) window.findViewById(R.id.titleTV);
        Button rightBTN = (Button) window.findViewById(R.id.submitBTN);
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        if (!TextUtils.isEmpty(submitStr)) {
            rightBTN.setText(submitStr);
        }
        // An empty title hides titleTV, so the layout collapses and does not leave a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
            titleTV.setVisibility(View.VISIBLE);
        } else {
            titleTV.setVisibility(View.GONE);
        }
        window.findViewById(R.id.closeFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        window.findViewById(R.id.submitBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    /**
     * The dialog from the most recent showBase6Dialog call, read by cancelDialog6. It is not
     * cleared after closing, so the code checks isShowing() before each use.
     */
    static AlertDialog dlg6;

    /**
     * Status dialog with no buttons. At most one copy is kept, because a showing one is cancelled
     * before the replacement is built.
     */
    public static void showBase6Dialog(final Context context, String content, int type) {
        if (dlg6 != null && dlg6.isShowing()) {
            cancelDialog6();
        }
        dlg6 = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_base_6, null);
        dlg6.setView(layout);
        dlg6.show();

        Window window = dlg6.getWindow();
        window.setGravity(Gravity.CENTER);
        // A new inflation replaces the content set through setView, and the lookups below read
        // from it.
        window.setContentView(R.layout.dialog_base_6);
        window.setBackgroundDrawable(new BitmapDrawable());
        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);
        LinearLayout otherLL1 = (LinearLayout) window.findViewById(R.id.otherLL1);
        LinearLayout otherLL2 = (LinearLayout) window.findViewById(R.id.otherLL2);
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }

        // Chooses which block to show. For example, type -1 hides the text and shows otherLL1, and
        // type 0 hides the text and shows otherLL2. Any other value keeps contentTV, and both
        // blocks keep the visibility they have in the layout.
        if (type == -1) {
            contentTV.setVisibility(View.GONE);
            otherLL1.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            contentTV.setVisibility(View.GONE);
            otherLL2.setVisibility(View.VISIBLE);
        }
        // With the close control hidden and no listeners wired, the dialog closes only through
        // cancelDialog6 or the back key.
        window.findViewById(R.id.closeFL).setVisibility(View.GONE);
    }

    /**
     * Synchronized on the class, so concurrent calls cannot cancel at the same time. Any exception
     * from cancel() is printed and swallowed, so callers never see it.
     */
    public synchronized static void cancelDialog6() {
        if (dlg6 != null && dlg6.isShowing()) {
            try {
                dlg6.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 密码输入弹框1
     */
    public static void showPassword1Dialog(final Context context, final Handler mHandler, final int mWhat) {
        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_password, null);
        dlg.setView(layout);
        dlg.show();

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_password);
        window.setBackgroundDrawable(new BitmapDrawable());

        final EditText passwordET1 = (EditText) window.findViewById(R.id.passwordET1);
        final EditText passwordET2 = (EditText) window.findViewById(R.id.passwordET2);


        window.findViewById(R.id.dio_jojo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        window.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        window.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String p1 = passwordET1.getText().toString();
                final String p2 = passwordET2.getText().toString();
                // TextUtils.equals treats two empty fields as equal, so an empty password passes
                // this check and is sent as "".
                if (TextUtils.equals(p1, p2)) {
                    dlg.dismiss();
                    Message msg = mHandler.obtainMessage();  //发送消息
                    msg.what = mWhat;        //标识下发送的是什么消息
                    msg.obj = p1;
                    mHandler.sendMessage(msg); //发送
                } else {
                    ToastUtil.showMsg(context.getString(R.string.password_toast_1));
                }
            }
        });
    }

    /**
     * Holds the dialog that showPassword2Dialog created most recently. Each dialog's listeners
     * act on their own dialog.
     */
    static AlertDialog password2Dlg;

    /**
     * Closes the dialog held in password2Dlg, meaning the one from the latest showPassword2Dialog
     * call. Exceptions are printed and not rethrown.
     */
    public synchronized static void cancelShowPassword2Dialog() {
        if (password2Dlg != null && password2Dlg.isShowing()) {
            try {
                password2Dlg.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 密码输入弹框2
     */
    public static void showPassword2Dialog(final Context context, final Handler mHandler, final int mWhat) {
        // Assigned before the dialog is built so that cancelShowPassword2Dialog can reach it. An
        // earlier dialog that is still showing is not closed here.
        password2Dlg = new AlertDialog.Builder(context).create();
        final AlertDialog dlg = password2Dlg;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_password_2, null);
        password2Dlg.setView(layout);
        password2Dlg.show();

        Window window = password2Dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // The new inflation replaces the content set through setView, so the three fields come
        // from this copy.
        window.setContentView(R.layout.dialog_password_2);
        window.setBackgroundDrawable(new BitmapDrawable());

        final EditText passwordET1 = (EditText) window.findViewById(R.id.passwordET1);
        final EditText passwordET2 = (EditText) window.findViewById(R.id.passwordET2);
        final EditText passwordET3 = (EditText) window.findViewById(R.id.passwordET3);


        window.findViewById(R.id.dio_jojo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        window.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        window.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String p1 = passwordET1.getText().toString();
                final String p2 = passwordET2.getText().toString();
                final String p3 = passwordET3.getText().toString();
                if (TextUtils.isEmpty(p1)) {
                    ToastUtil.showMsg(context.getString(R.string.password_hint_4));
                } else if (TextUtils.isEmpty(p2)) {
                    ToastUtil.showMsg(context.getString(R.string.password_hint_5));
                } else if (TextUtils.isEmpty(p3)) {
                    ToastUtil.showMsg(context.getString(R.string.password_hint_6));
                } else {
                    // The third entry must equal the second. On a match the message is sent before
                    // the dialog is dismissed.
                    if (TextUtils.equals(p3, p2)) {
                        // The CommonBean receives p3 as its second argument and p1 as its third.
                        // The other arguments are "" and 0.
                        CommonBean bean = new CommonBean("", p3, p1, "", 0);
                        Message msg = mHandler.obtainMessage();  //发送消息
                        msg.what = mWhat;        //标识下发送的是什么消息
                        msg.obj = bean;
                        mHandler.sendMessage(msg); //发送

                        dlg.dismiss();
                    } else {
                        ToastUtil.showMsg(context.getString(R.string.password_toast_1));
                    }
                }
            }
        });

    }

    /**
     * 密码输入弹框3
     */
    public static void showPassword3Dialog(final Context context, final Handler mHandler, final int mWhat) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_password_3, null);

        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        // The title and the cancel button are hidden here and then made visible again below, so
        // both end up shown.
        txt_title.setVisibility(View.GONE);

        final EditText txt_msg = (EditText) view.findViewById(R.id.etext_msg);
        final Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(R.id.btn_pos);
        ImageView img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        // Both labels are read from string resources through StringUtil, so the caller cannot
        // change them.
        btn_pos.setText(StringUtil.getString(R.string.dl_ok));
        btn_neg.setText(StringUtil.getString(R.string.dl_cancel));




        txt_title.setVisibility(View.VISIBLE);
        btn_neg.setVisibility(View.VISIBLE);

        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The width is applied after show(), as in showBaseDialog: 85% of the display width, with
        // a height that wraps the content.
        dialog.show();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);




        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String p1 = txt_msg.getText().toString();
                // Empty input keeps the dialog open. Non-empty input dismisses it and sends the
                // text.
                if (TextUtils.isEmpty(p1)) {
                    ToastUtil.showMsg(context.getString(R.string.password_hint_7));
                } else {
                    dialog.dismiss();
                    Message msg = mHandler.obtainMessage();  //发送消息
                    msg.what = mWhat;        //标识下发送的是什么消息
                    msg.obj = p1;
                    mHandler.sendMessage(msg); //发送

                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The current loading dialog, shared by showLoadingHintDialog and cancelLoadingHintDialog.
     */
    static AlertDialog loadingDlg;

    /**
     * Cancels the loading dialog if it is showing. Because showLoadingHintDialog checks
     * isShowing(), the next call after this one builds a new dialog.
     */
    public synchronized static void cancelLoadingHintDialog() {
        if (loadingDlg != null && loadingDlg.isShowing()) {
            try {
                loadingDlg.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * type : 1、4 圆形， 2 水平， 3 不显示进度， 其他 双球旋转
     */
    public static void showLoadingHintDialog(Context context, int type) {
        // While a loading dialog is showing, further calls do nothing, even with a different type.
        if (loadingDlg == null || !loadingDlg.isShowing()) {
            loadingDlg = new AlertDialog.Builder(context).create();
            // The dialog is shown with no view, and the content is set on the window afterwards.
            loadingDlg.show();

            Window window = loadingDlg.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_loading_hint);
            // Every type except 4 gets the rounded background and a fixed window of 120 dp by 120
            // dp, converted to pixels for this device. Type 4 keeps the default size and has an
            // empty background.
            if (type != 4) {
                window.setBackgroundDrawableResource(R.drawable.iv_transparent_bg_round_2);
                window.setLayout(ThemeUtils.dp2px(120, context), ThemeUtils.dp2px(120, context));
            } else {
                window.setBackgroundDrawable(new BitmapDrawable());
            }

            final SimpleDraweeView pbar1 = (SimpleDraweeView) window.findViewById(R.id.progressbar_1);
            ProgressBar pbar2 = (ProgressBar) window.findViewById(R.id.progressbar_2);
            TwoBallRotationProgressBar pbar4 = (TwoBallRotationProgressBar)window.findViewById(R.id.tbrProgressBar);

            switch (type) {
                case 1:
                case 4:
                    // Types 1 and 4 bind the loading drawable as a circle and spin it. The linear
                    // interpolator keeps the rotation at a constant speed.
                    ViewFactory.bindCircle(pbar1, FrescoUtil.getResUrl(R.drawable.loading));
                    pbar1.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(window.getContext(), R.anim.iv_rotate);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    pbar1.startAnimation(animation);
                    break;
                case 2:
                    pbar2.setVisibility(View.VISIBLE);
                    break;
                // Type 3 shows no indicator at all.
                case 3:
                    break;
                // Type 5 and any unlisted type both show the two-ball indicator.
                case 5:
                    pbar4.setVisibility(View.VISIBLE);
                    break;
                default:
                    pbar4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    /*公用弹窗7*/
    public static void showBase7Dialog(Context context, String title, String content, String submitStr, final Handler mHandler, final int mWhat) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);

        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        final Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Uses a plain Dialog, so `view` stays the shown content and the lookups above remain
        // valid after show().
        dialog.show();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
            txt_title.setVisibility(View.VISIBLE);
        } else {
            txt_title.setVisibility(View.GONE);
        }
        // An empty submitStr leaves no visible button, so only the back key closes the dialog.
        if (!TextUtils.isEmpty(submitStr)) {
            btn_neg.setText(submitStr);
            btn_neg.setVisibility(View.VISIBLE);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = mWhat;        //标识下发送的是什么消息
                msg.obj = "submit";
                mHandler.sendMessage(msg); //发送
            }
        });
    }

    /**
     * The dialog from the most recent call to the six-argument showBase3Dialog. Its listeners read
     * this field when clicked.
     */
    private static AlertDialog dlg3;
    /**
     * Calls dismiss() and then cancel() inside one try block, so an exception from either is
     * printed and swallowed.
     */
    public synchronized static void cancelDialog3() {
        if(dlg3!=null && dlg3.isShowing()){
            try{
                dlg3.dismiss();
                dlg3.cancel();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /*公用弹窗3*/
    public static void showBase3Dialog(Context context, final Handler mHandler, final int mWhat, String content, String submitStr, boolean Cancelable) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // Cancels the previous dialog so that repeated calls do not stack windows.
        if(dlg3!=null && dlg3.isShowing()){  //防止窗口叠加
            try{
                dlg3.cancel();
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_3, null);

        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        final Button btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        final ImageView dio_jojo = (ImageView)view.findViewById(R.id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);

        // Uses setView without a later window.setContentView, so the views found above are the
        // ones on screen.
        dlg3 = new AlertDialog.Builder(context).create();
        dlg3.setView(view);
        dlg3.setCancelable(Cancelable);
        // Without dio_jojo and the back key, a non-cancelable dialog closes only through its
        // button or cancelDialog3.
        if(!Cancelable){
            dio_jojo.setVisibility(View.GONE);
        }
        // If show() throws, the error is printed and the method goes on to set the texts and
        // listeners.
        try {
            dlg3.show();
        }catch(Exception e){
            e.printStackTrace();
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(lp);

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }
        if (!TextUtils.isEmpty(submitStr)) {
            btn_neg.setText(submitStr);
            btn_neg.setVisibility(View.VISIBLE);
        }
        // Reads the static dlg3 at click time, which is the dialog from the latest call, not
        // necessarily the one that was clicked.
        dio_jojo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg3.dismiss();
            }
        });
        // Sends "submit" and then dismisses whatever dlg3 holds when the click happens.
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = mWhat;        //标识下发送的是什么消息
                msg.obj = "submit";
                mHandler.sendMessage(msg); //发送
                dlg3.dismiss();
            }
        });
    }

    /**
     * The dialog from the most recent showBaseDialog7 call, closed by cancelDialog2.
     */
    private static AlertDialog dlg7;
    public synchronized static void cancelDialog2() {
        if(dlg7!=null && dlg7.isShowing()){
            try{
                dlg7.dismiss();
                dlg7.cancel();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Titled two-button dialog. Right dismisses and sends "right" with msgWhat, and left only
     * dismisses. Each call stores its new dialog in dlg7 and does not close an earlier one.
     */
    public static void showBaseDialog7(Context context, final Handler mHandler, String title, final int msgWhat, String content, String leftStr, String rightStr) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        dlg7 = new AlertDialog.Builder(context).create();
        // The local copy makes the listeners close this dialog, even if dlg7 is later replaced.
        final AlertDialog dlg = dlg7;
        if (!dlg7.isShowing()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_alertdialog, null);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(lp);

            dlg7.setView(layout);
            dlg7.show();

            Window window = dlg7.getWindow();
            window.setGravity(Gravity.CENTER);
            // The window content is replaced by a new inflation of the same layout, so the lookups
            // below and the text they receive apply to this copy.
            window.setContentView(R.layout.view_alertdialog);
            window.setBackgroundDrawable(new BitmapDrawable());

            TextView titletv = (TextView)window.findViewById(R.id.txt_title);
            // The title is set as given, and a null title shows as empty text. Unlike content, it
            // is not checked for emptiness.
            titletv.setText(title);
            TextView contentTV = (TextView) window.findViewById(R.id.txt_msg);
            Button leftBTN = (Button) window.findViewById(R.id.btn_neg);
            Button rightBTN = (Button) window.findViewById(R.id.btn_pos);

            leftBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });

            if (!TextUtils.isEmpty(content)) {
                contentTV.setText(content);
            }
            if (!TextUtils.isEmpty(leftStr)) {
                leftBTN.setText(leftStr);
            }
            if (!TextUtils.isEmpty(rightStr)) {
                rightBTN.setText(rightStr);
            }
            // This listener on btn_neg replaces the one set above. The effect is the same: dismiss
            // with no message.
            window.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });
            // Dismisses first and then reports "right" to the caller's handler.
            window.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                    Message msg = mHandler.obtainMessage();  //发送消息
                    msg.what = msgWhat;        //标识下发送的是什么消息
                    msg.obj = "right";
                    mHandler.sendMessage(msg); //发送
                }
            });
        }
    }

    /**
     * Two-button dialog whose title is always the tv_dialog_hint string. Right dismisses and sends
     * "right" with msgWhat, and left only dismisses.
     */
    public static void showBaseDialog2(Context context, final Handler mHandler, final int msgWhat, String content, String leftStr, String rightStr) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        final AlertDialog dlg = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_alertdialog, null);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lp);

        dlg.setView(layout);
        dlg.show();

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // As in showBaseDialog7, a new inflation becomes the window content and the views below
        // come from it.
        window.setContentView(R.layout.view_alertdialog);
        window.setBackgroundDrawable(new BitmapDrawable());

        TextView titletv = (TextView)window.findViewById(R.id.txt_title);
        titletv.setText(StringUtil.getString(R.string.tv_dialog_hint));
        TextView contentTV = (TextView) window.findViewById(R.id.txt_msg);
        Button leftBTN = (Button) window.findViewById(R.id.btn_neg);
        Button rightBTN = (Button) window.findViewById(R.id.btn_pos);
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        if (!TextUtils.isEmpty(leftStr)) {
            leftBTN.setText(leftStr);
        }
        if (!TextUtils.isEmpty(rightStr)) {
            rightBTN.setText(rightStr);
        }
        // The left button sends nothing, so the caller cannot tell it apart from the back key.
        window.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        // Dismisses before sending. The handler receives "right" after the dialog has started
        // closing.
        window.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Message msg = mHandler.obtainMessage();  //发送消息
                msg.what = msgWhat;        //标识下发送的是什么消息
                msg.obj = "right";
                mHandler.sendMessage(msg); //发送

            }
        });


    }
}
