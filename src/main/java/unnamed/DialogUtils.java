/*
 * Builds and shows the app's modal dialogs: one-button notices, two- and three-choice prompts,
 * self-closing hints, loading and download progress, password forms and dialogs wrapping a
 * caller's view. Many methods inflate a layout, show it, widen its panel to 85% of the display
 * width and fill in only the texts that are non-empty. Presses are reported by sending a Message
 * with the caller's what code to the caller's Handler, with obj "submit", "left", "right" or the
 * entered data; showChoiceDialog reports through ChoiceListener instead. Static fields keep the
 * latest dialog of several kinds, so a new call can close the old one and the dismiss methods can
 * reach it from elsewhere. The basket dialog's buttons use the hold listeners, which share the
 * holding flag and the two timers declared here. All of it touches views, so calls belong on the
 * UI thread.
 */
package unnamed;


import com.weldabex.dlc.util.StringUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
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
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources.AnimRes;
import com.weldabex.dlc.AppResources.Color2;
import com.weldabex.dlc.AppResources.Drawable2;
import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.AppResources.StringIds;
import com.weldabex.dlc.AppResources.Styles;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.views.TwoBallRotationProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class DialogUtils {
    /**
     * Latest dialog from showCancelableDialog. A new call cancels it if it is still showing, and
     * dismissMessageDialog closes it from elsewhere. The field is only ever reassigned, never
     * cleared, so it may point to a dialog that is already closed.
     */
    private static AlertDialog messageDialog;
    /**
     * Latest dialog from showTitledConfirmDialog. The next call dismisses it before building a new
     * one, and dismissConfirmDialog closes it from elsewhere.
     */
    private static AlertDialog confirmDialog;
    /**
     * Latest dialog from showHintDialog. It is package visible and is closed by dismissHintDialog
     * or replaced by the next call.
     */
    static AlertDialog hintDialog;
    /**
     * Created and shown by showDownloadProgress when none exists, and reset to null at 99, so the
     * next download shows a new one. Once it has been closed, later calls of the same download
     * update its window but do not call show() again.
     */
    private static AlertDialog downloadDialog;
    /**
     * Latest dialog from showLoadingHintDialog. While it is showing, further show calls return
     * without change, so it must be closed through dismissLoadingDialog before another loading
     * type can appear.
     */
    static AlertDialog loadingDialog;
    /**
     * Latest dialog from showChangePasswordDialog. The next call dismisses it first; its back
     * control, a valid submit and dismissChangePasswordDialog also close it.
     */
    static AlertDialog changePasswordDialog;

    /**
     * True while a basket dialog button is pressed. The left and right listeners share this one
     * flag, so while either button is held a press on the other starts no second timer, and each
     * hold task cancels its timer once the flag turns false.
     */
    static boolean holding = false;
    /**
     * Repeat timers for the two basket buttons. A new Timer is made on each press because a
     * cancelled java.util.Timer cannot be scheduled again.
     */
    static Timer rightTimer, leftTimer;

    /**
     * Callbacks for showChoiceDialog: onFirstButton for btn_se1, onSecondButton for btn_se2 and
     * onCancel for btn_cancel. Closing the dialog through its close icon calls none of them.
     */
    public interface ChoiceListener {
        void onFirstButton();

        void onSecondButton();

        void onCancel();
    }

    /**
     * 仅含“确认”提交 按钮对话框
     */
    public static void showSubmitDialog(Context context, Handler mHandler, int msgType, String message, String btnName) {
        // 获取Dialog布局
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Every part of the shared dialog_base_3 layout starts hidden, and only the close icon is
        // shown. The message and the single btn_neg button come back only for non-empty text, so
        // with both empty the dialog shows just the close icon.
        Display display = wm.getDefaultDisplay();
        View dialog = LayoutInflater.from(context).inflate(com.weldabex.dlc.AppResources.Layout.dialog_base_3, null);
        LinearLayout layout = dialog.findViewById(com.weldabex.dlc.AppResources.Id.lLayout_bg);
        TextView title = dialog.findViewById(com.weldabex.dlc.AppResources.Id.txt_title);
        title.setVisibility(View.GONE);
        TextView msg = dialog.findViewById(com.weldabex.dlc.AppResources.Id.txt_msg);
        msg.setVisibility(View.GONE);
        // btn_neg serves as the only button here; btn_pos and the divider line stay hidden.
        Button btn1 = dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_neg);
        btn1.setVisibility(View.GONE);
        Button btn2 = dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_pos);
        btn2.setVisibility(View.GONE);
        ImageView img_line = dialog.findViewById(com.weldabex.dlc.AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);

        ImageView img_info = dialog.findViewById(com.weldabex.dlc.AppResources.Id.dio_jojo);
        img_info.setVisibility(View.VISIBLE);

        // 定义Dialog布局和参数
        Dialog dialogLoading = new Dialog(context, Styles.AlertDialogStyle);
        // A plain Dialog in AlertDialogStyle that no field tracks. Only its own close icon, its
        // button or the back key can close it, since it stays cancelable.
        dialogLoading.setContentView(dialog);
        // After show() the panel width below is set to 85% of the default display width, for
        // example 918 px on a 1080 px wide screen, with the height wrapping the content.
        dialogLoading.show();

        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置值并显示按钮
        if (!TextUtils.isEmpty(message)) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(message);
        }
        if (!TextUtils.isEmpty(btnName)) {
            btn1.setText(btnName);
            btn1.setVisibility(View.VISIBLE);
        }

        // The close icon only dismisses, so the caller's handler hears nothing when the user
        // leaves this way.
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLoading.dismiss();
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // msgType goes out with obj "submit" before the dialog closes. The handler
                // receives it later on its own looper, not inside this click.
                Message msg1 = mHandler.obtainMessage();
                msg1.what = msgType;
                msg1.obj = "submit";
                mHandler.sendMessage(msg1);
                dialogLoading.dismiss();
            }
        });
    }

    /**
     * 无标题 消息提示对话框
     *
     * @param mHandler 对话框按钮的回调
     * @param msgType  对话框按钮的回调标识
     */
    public static void showCancelableDialog(Context context, Handler mHandler, int msgType, String desc, String button, boolean isCancel) {

        // context is cast to Activity, so it must be one. The Activity is used later to skip
        // dismiss once it is finishing or destroyed.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Activity activity = (Activity) context;
        // Only one message dialog shows at a time, so a previous one that is still showing is
        // cancelled first. Any exception from that is printed, and the new dialog is built anyway.
        if (DialogUtils.messageDialog != null && DialogUtils.messageDialog.isShowing()) {
            try
            {
                messageDialog.cancel();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        View dialog = LayoutInflater.from(context).inflate(com.weldabex.dlc.AppResources.Layout.dialog_base_3, null);
        LinearLayout layout = dialog.findViewById(com.weldabex.dlc.AppResources.Id.lLayout_bg);
        TextView title = dialog.findViewById(com.weldabex.dlc.AppResources.Id.txt_title);
        title.setVisibility(View.GONE);
        TextView msg = dialog.findViewById(com.weldabex.dlc.AppResources.Id.txt_msg);
        msg.setVisibility(View.GONE);
        Button btn1 = dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_neg);
        btn1.setVisibility(View.GONE);
        Button btn2 = dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_pos);
        btn2.setVisibility(View.GONE);
        ImageView img_line = dialog.findViewById(com.weldabex.dlc.AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);

        ImageView img_info = dialog.findViewById(com.weldabex.dlc.AppResources.Id.dio_jojo);
        img_info.setVisibility(View.VISIBLE);

        // Stored in messageDialog so dismissMessageDialog and the next call can reach it. isCancel
        // sets both back-key cancelling and, just below, whether the close icon is shown.
        DialogUtils.messageDialog = new AlertDialog.Builder(context).create();
        messageDialog.setView(dialog);
        messageDialog.setCancelable(isCancel);

        // With isCancel false the close icon is hidden and the back key does nothing, so the
        // dialog ends only through its button or dismissMessageDialog.
        if (!isCancel) {
            img_info.setVisibility(View.GONE);
        }
        // A failing show() is printed and ignored; the texts and listeners below are still set.
        try {
            messageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置值并显示按钮
        if (!TextUtils.isEmpty(desc)) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(desc);
        }
        // With an empty button text the button stays hidden. Combined with isCancel false, that
        // leaves dismissMessageDialog as the only way to close the dialog.
        if (!TextUtils.isEmpty(button)) {
            btn1.setText(button);
            btn1.setVisibility(View.VISIBLE);
        }
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                } else {
                    messageDialog.dismiss();
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is sent even while the Activity is finishing; only the dismiss
                // depends on the Activity's state.
                Message msg1 = mHandler.obtainMessage();
                msg1.what = msgType;
                msg1.obj = "submit";
                mHandler.sendMessage(msg1);
                if (activity.isFinishing() || activity.isDestroyed()) {
                } else {
                    messageDialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows an icon with a line of text for time milliseconds, then closes itself. After show()
     * the window's content is replaced by a fresh copy of the same layout, so the views are looked
     * up through the window rather than the inflated layout. icon is a drawable resource id handed
     * to ImageLoader2.
     */
    public static void showIconDialogTimed(Context context, int icon, String title, int time) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_base_4, null);
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(com.weldabex.dlc.AppResources.Layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());

        SimpleDraweeView dialog_ico = window.findViewById(com.weldabex.dlc.AppResources.Id.iconSDV);
        TextView dialog_pos_title = window.findViewById(com.weldabex.dlc.AppResources.Id.contentTV);
        ImageLoader2.load(dialog_ico, DrawableUtil.fromResource(icon));
        if (!TextUtils.isEmpty(title)) {
            dialog_pos_title.setText(title);
        }
        // new Handler() binds to the calling thread's Looper, so this needs a looper thread such
        // as the UI thread. The isShowing check skips dismiss if the user already closed the
        // dialog, for example with the back key.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (context != null && alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }, time);
    }

    /**
     * Same as showIconDialogTimed without the icon: the image view is hidden and only the text
     * stays for time milliseconds. With an empty title the layout's own text is shown.
     */
    public static void showTextDialogTimed(Context context, String title, int time) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_base_4, null);
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(com.weldabex.dlc.AppResources.Layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());

        SimpleDraweeView dialog_ico = window.findViewById(com.weldabex.dlc.AppResources.Id.iconSDV);
        dialog_ico.setVisibility(View.GONE);
        TextView dialog_pos_title = window.findViewById(com.weldabex.dlc.AppResources.Id.contentTV);
        if (!TextUtils.isEmpty(title)) {
            dialog_pos_title.setText(title);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (context != null && alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }, time);
    }

    /**
     * One-button notice with an optional title. The title row is hidden when title is empty, and
     * an empty message or button text keeps the layout's own text. Both the close area and the
     * button only dismiss, so nothing is reported to the caller. context must be an Activity
     * because of the cast below.
     */
    public static void showTitledDialog(Context context, String title, String msg, String btn) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_base_5, null);
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        Activity activity = (Activity) context;
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(com.weldabex.dlc.AppResources.Layout.dialog_base_5);
        window.setBackgroundDrawable(new BitmapDrawable());
        TextView dialog_pos_title = window.findViewById(com.weldabex.dlc.AppResources.Id.contentTV);
        TextView dialog_title_tv = window.findViewById(com.weldabex.dlc.AppResources.Id.titleTV);
        TextView dialog_pos_btn = window.findViewById(com.weldabex.dlc.AppResources.Id.submitBTN);
        if (!TextUtils.isEmpty(msg)) {
            dialog_pos_title.setText(msg);
        }
        if (!TextUtils.isEmpty(btn)) {
            dialog_pos_btn.setText(btn);
        }
        if (!TextUtils.isEmpty(title)) {
            dialog_title_tv.setText(title);
            dialog_title_tv.setVisibility(View.VISIBLE);
        } else {
            dialog_title_tv.setVisibility(View.GONE);
        }
        window.findViewById(com.weldabex.dlc.AppResources.Id.closeFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                } else {
                    alertDialog.dismiss();
                }
            }
        });

        window.findViewById(com.weldabex.dlc.AppResources.Id.submitBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                } else {
                    alertDialog.dismiss();
                }

            }
        });
    }

    /**
     * Shared across calls. A call with a view rebuilds the builder and dialog from its context.
     */
    public static android.app.AlertDialog customDialog;
    public static android.app.AlertDialog.Builder customDialogBuilder;

    /**
     * Dialog and builder used only by showViewDialog. They are kept apart from the customDialog
     * pair, so showing one does not replace the other.
     */
    public static android.app.AlertDialog viewDialog;
    public static android.app.AlertDialog.Builder viewDialogBuilder;

    /**
     * Replaces any hint dialog that is still showing. errorCode picks the content: -1 hides the
     * text and shows otherLL1, 0 hides it and shows otherLL2, and any other value shows the title
     * text. The close control is hidden, so the dialog is closed by dismissHintDialog, by the next
     * call or by the back key.
     */
    public static void showHintDialog(Context context, String title, int errorCode) {
        if (DialogUtils.hintDialog != null && DialogUtils.hintDialog.isShowing()) {
            dismissHintDialog();
        }
        hintDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_base_6, null);
        hintDialog.setView(dialog_pos_layout);
        hintDialog.show();
        Window window = hintDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(com.weldabex.dlc.AppResources.Layout.dialog_base_6);
        window.setBackgroundDrawable(new BitmapDrawable());
        TextView dialog_pos_title = window.findViewById(com.weldabex.dlc.AppResources.Id.contentTV);
        LinearLayout lyt1 = window.findViewById(com.weldabex.dlc.AppResources.Id.otherLL1);
        LinearLayout lyt2 = window.findViewById(com.weldabex.dlc.AppResources.Id.otherLL2);

        if (!TextUtils.isEmpty(title)) {
            dialog_pos_title.setText(title);
        }
        if (errorCode == -1) {
            dialog_pos_title.setVisibility(View.GONE);
            lyt1.setVisibility(View.VISIBLE);
        } else if (errorCode == 0) {
            dialog_pos_title.setVisibility(View.GONE);
            lyt2.setVisibility(View.VISIBLE);
        }
        window.findViewById(com.weldabex.dlc.AppResources.Id.closeFL).setVisibility(View.GONE);
    }

    /**
     * One-button dialog on view_alertdialog with an optional title row. Its button dismisses the
     * dialog first and then sends msgType with obj "submit". No close icon is wired, so only the
     * button or the back key closes it.
     */
    public static void showStyledDialog(Context context, String title, String meg, String btn, Handler mHandler, int msgType) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        View dialog = LayoutInflater.from(context).inflate(com.weldabex.dlc.AppResources.Layout.view_alertdialog, null);
        LinearLayout layout = dialog.findViewById(com.weldabex.dlc.AppResources.Id.lLayout_bg);
        TextView title_tv = dialog.findViewById(com.weldabex.dlc.AppResources.Id.txt_title);
        title_tv.setVisibility(View.GONE);
        TextView msg = dialog.findViewById(com.weldabex.dlc.AppResources.Id.txt_msg);
        msg.setVisibility(View.GONE);
        Button btn1 = dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_neg);
        btn1.setVisibility(View.GONE);
        Button btn2 = dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_pos);
        btn2.setVisibility(View.GONE);
        ImageView img_line = dialog.findViewById(com.weldabex.dlc.AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        dialog_pos.show();
        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置值并显示按钮
        if (!TextUtils.isEmpty(meg)) {
            msg.setVisibility(View.VISIBLE);


            // For a Korean system language, two ranges are coloured #FF4848: from the first "("
            // through the first ")", and from the first "*" to the end. For "Check (A) now *note"
            // that gives start 6 and end 9, then start 14 and end 19.
            if (SessionUtils.getSystemLanguage().contains("ko")) {
                List<Integer> startList = new ArrayList<>();
                List<Integer> endList = new ArrayList<>();
                startList.add(meg.indexOf("("));
                endList.add(meg.indexOf(")") + 1);
                startList.add(meg.indexOf("*"));
                endList.add(meg.length());
                msg.setText(ThemeUtils.highlightText("#FF4848", meg, startList, endList));
            } else {
                msg.setText(meg);
            }
        }

        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            title_tv.setVisibility(View.VISIBLE);
        } else {
            title_tv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(btn)) {
            btn1.setText(btn);
            btn1.setVisibility(View.VISIBLE);
        }
        // Here the dialog closes before the message is sent, the reverse of showSubmitDialog;
        // either way the handler runs later.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pos.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "submit";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 双按钮对话框
     *
     * @param mHandler 对话框两个按钮的回调
     * @param msgType  对话框两个按钮的回调标识；左按钮obj为left，右按钮为right
     */
    public static void showTwoButtonDialog(Context context, Handler mHandler, int msgType, String title, String neg, String pos) {


        // Always cancelable, so either button closes the dialog and no BLE disconnect happens.
        showTwoChoiceDialog(context, mHandler, msgType, title, neg, pos, true);
    }

    /**
     * Two-button prompt whose text goes into txt_msg while the title view stays hidden. With
     * isCancel true, the back key and each button close it. With isCancel false it cannot be
     * cancelled and the buttons leave it open, and every button or close-icon press calls
     * bleService.disConnect(true) when the service exists, before any left or right message is
     * sent.
     */
    public static void showTwoChoiceDialog(Context context, Handler mHandler, int msgType, String title, String neg, String pos, boolean isCancel) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // dialog_base_3_2 is the fallback layout. Theme 0 swaps in dialog_base_3_1, theme 1
        // inflates 3_2 again, and any other theme keeps this first inflation.
        View dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_3_2, null);
        switch (ThemeUtils.getThemeType()) {
            case 0:
                dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_3_1, null);
                break;
            case 1:
                dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_3_2, null);
                break;
        }
        LinearLayout layout = dialog.findViewById(Id.lLayout_bg);
        TextView title_tv = (TextView) dialog.findViewById(Id.txt_title);
        title_tv.setVisibility(View.GONE);
        TextView msg = (TextView) dialog.findViewById(Id.txt_msg);
        msg.setVisibility(View.GONE);
        Button btn1 = (Button) dialog.findViewById(Id.btn_neg);
        btn1.setVisibility(View.GONE);
        Button btn2 = (Button) dialog.findViewById(Id.btn_pos);
        btn2.setVisibility(View.GONE);
        ImageView img_line = (ImageView) dialog.findViewById(Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView img_info = (ImageView) dialog.findViewById(Id.dio_jojo);
        img_info.setVisibility(View.VISIBLE);
        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        dialog_pos.setCancelable(isCancel);
        dialog_pos.show();

        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置值并显示按钮
        if (!TextUtils.isEmpty(title)) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(title);
        }

        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
            btn1.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
            btn2.setVisibility(View.VISIBLE);
        }
        // The close icon closes the dialog in both modes and sends no message.
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pos.dismiss();
                if (!isCancel && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.disConnect(true);
                }
            }
        });
        // Button presses always send a message, whether or not the dialog closes; obj tells the
        // two buttons apart.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog_pos.dismiss();
                }
                if (!isCancel && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.disConnect(true);
                }
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "left";
                mHandler.sendMessage(msg);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog_pos.dismiss();
                }
                if (!isCancel && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.disConnect(true);
                }
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Three-button prompt that reports through ChoiceListener instead of a Handler. needChoice
     * sets whether the dialog can be cancelled and whether the second and cancel buttons close it;
     * the first button and the close icon always close it. A null listener is allowed, and then
     * only the closing happens. Empty neg or pos keeps the layout's button text, and btn_cancel
     * always keeps its own.
     */
    public static void showChoiceDialog(Context context, String message, String neg, String pos, boolean needChoice, ChoiceListener mChoiceListener) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        View dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_13, null);

        LinearLayout layout = dialog.findViewById(Id.lLayout_bg);
        TextView title = (TextView) dialog.findViewById(Id.txt_title);
        TextView msg = (TextView) dialog.findViewById(Id.txt_msg);
        Button btn1 = (Button) dialog.findViewById(Id.btn_se1);
        Button btn2 = (Button) dialog.findViewById(Id.btn_se2);
        Button btn3 = (Button) dialog.findViewById(Id.btn_cancel);
        ImageView img_info = (ImageView) dialog.findViewById(Id.dio_jojo);
        ImageView icon1 = (ImageView) dialog.findViewById(Id.title);
        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        dialog_pos.setCancelable(needChoice);
        dialog_pos.show();

        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置值并显示按钮
        if (!TextUtils.isEmpty(message)) {
            msg.setText(message);
            msg.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
        }

        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
        }

        // The listener runs before dismiss, so it sees the dialog still showing.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChoiceListener != null) {
                    mChoiceListener.onFirstButton();
                }
                dialog_pos.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChoiceListener != null) {
                    mChoiceListener.onSecondButton();
                }
                // With needChoice false, the second button reports but the dialog stays open for
                // another choice.
                if (needChoice) {
                    dialog_pos.dismiss();
                }
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChoiceListener != null) {
                    mChoiceListener.onCancel();
                }
                if (needChoice) {
                    dialog_pos.dismiss();
                }
            }
        });
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_pos.dismiss();
            }
        });


        // Theme colours are applied after show(). Themes 0 and 1 set the background, the lock
        // icon, the message colour and the first button's look; any other value keeps the layout's
        // styling.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                layout.setBackground(context.getDrawable(Drawable2.bg_19));
                icon1.setImageResource(Drawable2.lock_tip1);
                msg.setTextColor(context.getColor(Color2.color_ce));
                btn1.setBackground(context.getDrawable(Drawable2.bg_2e));
                btn1.setTextColor(context.getColor(Color2.color_ce));
                break;
            case 1:
                layout.setBackground(context.getDrawable(Drawable2.bg_w));
                icon1.setImageResource(Drawable2.lock_tip);
                msg.setTextColor(context.getColor(Color2.color_19));
                btn1.setBackground(context.getDrawable(Drawable2.bg_ce));
                btn1.setTextColor(context.getColor(Color2.color_19));
                break;
        }
    }

    /**
     * Confirm box whose heading is always the tv_dialog_hint string; the title parameter becomes
     * the message. The negative button only closes the dialog. The positive button closes it and
     * sends msgType with obj "right". Unlike showTitledConfirmDialog, no field tracks it, so
     * repeated calls stack dialogs.
     */
    public static void showConfirmDialog(Context context, Handler mHandler, int msgType, String title, String neg, String pos) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layout.view_alertdialog, null);
        // 调整dialog背景大小
        dialog_pos_layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        // After show() the window's content is replaced by a fresh inflation of view_alertdialog,
        // so all views below come from the window.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(Layout.view_alertdialog);
        window.setBackgroundDrawable(new BitmapDrawable());
        TextView dialog_pos_title = (TextView) window.findViewById(Id.txt_title);
        TextView dialog_pos_msg = (TextView) window.findViewById(Id.txt_msg);
        Button btn1 = (Button) window.findViewById(Id.btn_neg);
        Button btn2 = (Button) window.findViewById(Id.btn_pos);

        dialog_pos_title.setText(StringUtil.getString(StringIds.tv_dialog_hint));
        // 设置值并显示按钮
        if (!TextUtils.isEmpty(title)) {
            dialog_pos_msg.setText(title);
        }
        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
        }
        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
        }
        window.findViewById(Id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(Id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Like showConfirmDialog, but the heading comes from dialTitle and only one instance is
     * tracked: a previous confirmDialog is dismissed first. context must be an Activity. Dismiss
     * is skipped while the Activity is finishing or destroyed, yet the positive button still sends
     * msgType with obj "right".
     */
    public static void showTitledConfirmDialog(Context context, Handler mHandler, String dialTitle, int msgType, String title, String neg, String pos) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Activity activity = (Activity) context;
        Display display = wm.getDefaultDisplay();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        confirmDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layout.view_alertdialog, null);
        // 调整dialog背景大小
        dialog_pos_layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        confirmDialog.setView(dialog_pos_layout);
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(Layout.view_alertdialog);
        window.setBackgroundDrawable(new BitmapDrawable());
        TextView dialog_pos_title = (TextView) window.findViewById(Id.txt_title);
        TextView dialog_pos_msg = (TextView) window.findViewById(Id.txt_msg);
        Button btn1 = (Button) window.findViewById(Id.btn_neg);
        Button btn2 = (Button) window.findViewById(Id.btn_pos);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                } else {
                    confirmDialog.dismiss();
                }
            }
        });
        dialog_pos_title.setText(dialTitle);
        // 设置值并显示按钮
        if (!TextUtils.isEmpty(title)) {
            dialog_pos_msg.setText(title);
        }
        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
        }
        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
        }
        // A view holds one click listener, so this one replaces the listener set on btn1 above.
        window.findViewById(Id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                } else {
                    confirmDialog.dismiss();
                }
            }
        });
        window.findViewById(Id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                } else {
                    confirmDialog.dismiss();
                }
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Prompt that closes itself after time milliseconds and reports nothing. The buttons close it
     * only when isCancel is true; with isCancel false only the close icon or the timer ends it.
     */
    public static void showTimedDialog(Context context, String title, String neg, String pos, int time, boolean isCancel) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        View dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_3, null);
        LinearLayout layout = dialog.findViewById(Id.lLayout_bg);
        TextView title_tv = (TextView) dialog.findViewById(Id.txt_title);
        title_tv.setVisibility(View.GONE);
        TextView msg = (TextView) dialog.findViewById(Id.txt_msg);
        msg.setVisibility(View.GONE);
        Button btn1 = (Button) dialog.findViewById(Id.btn_neg);
        btn1.setVisibility(View.GONE);
        Button btn2 = (Button) dialog.findViewById(Id.btn_pos);
        btn2.setVisibility(View.GONE);
        ImageView img_line = (ImageView) dialog.findViewById(Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView img_info = (ImageView) dialog.findViewById(Id.dio_jojo);
        img_info.setVisibility(View.VISIBLE);
        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        dialog_pos.setCancelable(isCancel);
        dialog_pos.show();
        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置值并显示按钮
        if (!TextUtils.isEmpty(title)) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(title);
        }

        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
            btn1.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
            btn2.setVisibility(View.VISIBLE);
        }
        img_info.setOnClickListener(view -> {
            dialog_pos.dismiss();
        });
        btn1.setOnClickListener(view -> {
            if (isCancel) {
                dialog_pos.dismiss();
            }
        });
        btn2.setOnClickListener(view -> {
            if (isCancel) {
                dialog_pos.dismiss();
            }

        });
        // Posted on btn2, so it runs on the UI thread after time ms and dismisses whatever the
        // state of isCancel.
        btn2.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog_pos.dismiss();
            }
        }, time);

    }

    /**
     * Cancelable basket prompt. posMsgType goes with the right button and negMsgType with the
     * left.
     */
    public static void showBasketDialog(Context context, Handler mHandler, int posMsgType, int negMsgType, String message, String neg, String pos) {
        showBasketChoiceDialog(context, mHandler, posMsgType, negMsgType, message, neg, pos, true);
    }

    /**
     * 按住按钮时每100毫秒重复发送一次回调：左按钮obj为left，右按钮为right
     */
    public static void showBasketChoiceDialog(Context context, Handler mHandler, int posMsgType, int negMsgType, String message, String neg, String pos, boolean isCancel) {
        // The buttons get touch listeners, not click listeners: holding one sends its code every
        // 100 ms through the shared holding flag and timers. Texts appear only when non-empty, and
        // the close icon closes the dialog without a message.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        View dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_basket, null);
        LinearLayout layout = dialog.findViewById(Id.lLayout_bg);
        ImageView img_tip = (ImageView) dialog.findViewById(Id.img_tip);
        TextView title_tv = (TextView) dialog.findViewById(Id.txt_title);
        TextView msg = (TextView) dialog.findViewById(Id.txt_msg);
        Button btn1 = (Button) dialog.findViewById(Id.btn_neg);
        Button btn2 = (Button) dialog.findViewById(Id.btn_pos);
        ImageView img_info = (ImageView) dialog.findViewById(Id.dio_jojo);
        // Themes 0 and 1 restyle the background, tip image, title and left button; any other value
        // keeps the layout's look.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                layout.setBackground(context.getDrawable(Drawable2.bg_19));
                img_tip.setImageResource(Drawable2.basket_b);
                title_tv.setTextColor(context.getColor(Color2.color_ce));
                btn1.setTextColor(context.getColor(Color2.white));
                btn1.setBackground(context.getDrawable(Drawable2.bg_2e));
                break;
            case 1:
                layout.setBackground(context.getDrawable(Drawable2.alert_bg));
                img_tip.setImageResource(Drawable2.basket_w);
                title_tv.setTextColor(context.getColor(Color2.color_2e));
                btn1.setTextColor(context.getColor(Color2.color_4f));
                btn1.setBackground(context.getDrawable(Drawable2.bg_ce));
                break;
        }
        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        dialog_pos.setCancelable(isCancel);
        dialog_pos.show();
        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置值并显示按钮
        if (!TextUtils.isEmpty(message)) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(message);
        }

        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
            btn1.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
            btn2.setVisibility(View.VISIBLE);
        }
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_pos.dismiss();
            }
        });
        // Both listeners return false, so the buttons still get their normal press handling while
        // the timers run.
        btn1.setOnTouchListener(new LeftHoldTouchListener(mHandler, negMsgType));
        btn2.setOnTouchListener(new RightHoldTouchListener(mHandler, posMsgType));
    }

    /**
     * Same behaviour as showTwoChoiceDialog, including the BLE disconnect when isCancel is false,
     * but always on dialog_base_3 with no theme switch.
     */
    public static void showPlainTwoChoiceDialog(Context context, Handler mHandler, int msgType, String title, String neg, String pos, boolean isCancel) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        View dialog = LayoutInflater.from(context).inflate(Layout.dialog_base_3, null);
        LinearLayout layout = dialog.findViewById(Id.lLayout_bg);
        TextView title_tv = (TextView) dialog.findViewById(Id.txt_title);
        title_tv.setVisibility(View.GONE);
        TextView msg = (TextView) dialog.findViewById(Id.txt_msg);
        msg.setVisibility(View.GONE);
        Button btn1 = (Button) dialog.findViewById(Id.btn_neg);
        btn1.setVisibility(View.GONE);
        Button btn2 = (Button) dialog.findViewById(Id.btn_pos);
        btn2.setVisibility(View.GONE);
        ImageView img_line = (ImageView) dialog.findViewById(Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView img_info = (ImageView) dialog.findViewById(Id.dio_jojo);
        img_info.setVisibility(View.VISIBLE);
        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        dialog_pos.setCancelable(isCancel);
        dialog_pos.show();

        // 调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置值并显示按钮
        if (!TextUtils.isEmpty(title)) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(title);
        }

        if (!TextUtils.isEmpty(neg)) {
            btn1.setText(neg);
            btn1.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(pos)) {
            btn2.setText(pos);
            btn2.setVisibility(View.VISIBLE);
        }
        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pos.dismiss();
                if (!isCancel && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.disConnect(true);
                }
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog_pos.dismiss();
                }
                if (!isCancel && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.disConnect(true);
                }
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "left";
                mHandler.sendMessage(msg);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog_pos.dismiss();
                }
                if (!isCancel && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.disConnect(true);
                }
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Each call sets the content layout again and rebinds the views. progress is a percentage
     * shown on the seek bar and as text, so 42 shows "42%".
     */
    public static void showDownloadProgress(Context context, int progress) {
        // A finished download's late 100 after 99 opens no new dialog.
        if (downloadDialog == null && progress >= 99) {
            return;
        }
        if (downloadDialog == null) {
            downloadDialog = new AlertDialog.Builder(context).create();
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.show();
        }
        Window window = downloadDialog.getWindow();//获取window对象,以便于设置我们自己布局参数
        //设置参数以及布局，和设置Activity的参数及布局一模一样
        window.setGravity(Gravity.CENTER);               //设置居中显示
        window.setContentView(com.weldabex.dlc.AppResources.Layout.dialog_downloading);
        SeekBar pb = (SeekBar) window.findViewById(Id.ssv_progress);
        TextView tv = (TextView) window.findViewById(Id.tv_pro);
        ImageView iv = (ImageView) window.findViewById(Id.close_iv);
        pb.setProgress(progress);
        tv.setText(progress + "%");
        iv.setOnClickListener(view -> {
            dismissDownloadDialog(view);
        });
        // For the sequence 40, 98, 99, 100: 40 creates and shows the dialog, 98 updates it, 99
        // updates and then closes it and clears the field, and 100 returns at the top.
        if (progress >= 99) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            downloadDialog = null;
        }

    }

    /**
     * Bound to the close icon; the view argument is not read, and the field is left set.
     */
    private static void dismissDownloadDialog(View view) {
        if (downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * @param type 1、4 旋转图片 2 进度条 3 无 其他 双球进度条；4 使用透明背景
     */
    public static void showLoadingHintDialog(Context context, int type) {
        // At most one loading dialog shows at a time. A second call while it shows is ignored,
        // even if it asks for a different type.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new AlertDialog.Builder(context).create();
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(Layout.dialog_loading_hint);


        // Types other than 4 get a rounded background and a fixed 120 by 120 dp window. Type 4
        // gets an empty bitmap background and the default window size.
        if (type != 4) {
            window.setBackgroundDrawableResource(Drawable2.iv_transparent_bg_round_2);
            window.setLayout(ThemeUtils.dpToPx(120, context), ThemeUtils.dpToPx(120, context));
        } else {
            window.setBackgroundDrawable(new BitmapDrawable());
        }


        SimpleDraweeView pPriImg = window.findViewById(Id.progressbar_1);

        ProgressBar pPriBar = window.findViewById(Id.progressbar_2);

        TwoBallRotationProgressBar tbrProgressBar = window.findViewById(Id.tbrProgressBar);

        // Failures while loading the image or starting the animation are printed, and the dialog
        // stays shown without an indicator.
        try {

            // Case 5 and the default branch both show the two-ball bar, and type 3 shows no
            // indicator at all.
            switch (type) {
                case 1:
                case 4:
                    ImageLoader2.load(pPriImg, DrawableUtil.fromResource(Drawable2.loading));
                    pPriImg.setVisibility(View.VISIBLE);

                    // A linear interpolator keeps the spin at a constant speed instead of easing
                    // at each turn.
                    Animation animation = AnimationUtils.loadAnimation(window.getContext(),
                            AnimRes.iv_rotate);
                    animation.setInterpolator(new LinearInterpolator());
                    pPriImg.startAnimation(animation);

                    break;
                case 2:

                    pPriBar.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    break;
                case 5:
                    tbrProgressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    tbrProgressBar.setVisibility(View.VISIBLE);
                    break;

            }

        } catch (Exception e) {
            String error = "showLoadingHintDialog 2 : e：" + e.getMessage();
            e.printStackTrace();
        }

    }

    /**
     * One-button notice whose text is always set from title. The button only closes it, and
     * nothing is reported.
     */
    public static void showSimpleHintDialog(Context context, String title) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_simple_hint, null);
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(com.weldabex.dlc.AppResources.Layout.dialog_simple_hint);
        TextView simple_hint_tv = window.findViewById(com.weldabex.dlc.AppResources.Id.tv_simple_hint);
        simple_hint_tv.setText(title);

        window.findViewById(com.weldabex.dlc.AppResources.Id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Full-screen password setup. Submit needs both fields non-empty and equal; then the dialog
     * closes and msgType goes out with the password string as obj. Otherwise a toast explains the
     * problem and the dialog stays open. The back control closes it without a message.
     */
    public static void showPasswordDialog(Context context, Handler mHandler, int msgType) {

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_password, null);
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(Drawable2.dialog_dark_bg);
        EditText dialog_pos_et1 = (EditText) window.findViewById(Id.passwordET1);
        EditText dialog_pos_et2 = (EditText) window.findViewById(Id.passwordET2);
        TextView dialog_pos_title = (TextView) window.findViewById(Id.tl).findViewById(com.weldabex.dlc.AppResources.Id.title_tv);
        dialog_pos_title.setText(StringUtil.getString(StringIds.setting_password));
        window.findViewById(Id.tl).findViewById(com.weldabex.dlc.AppResources.Id.back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(Id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg1 = dialog_pos_et1.getText().toString();
                String msg2 = dialog_pos_et2.getText().toString();
                if (TextUtils.isEmpty(msg1) || TextUtils.isEmpty(msg2)) {
                    ToastUtils.showToast(context.getString(StringIds.password_hint_1));
                } else {
                    // For example, "abc" and "abc" send "abc", while "abc" and "abd" show the
                    // mismatch toast.
                    if (TextUtils.equals(msg1, msg2)) {
                        alertDialog.dismiss();
                        Message msg = mHandler.obtainMessage();
                        msg.what = msgType;
                        msg.obj = msg1;
                        mHandler.sendMessage(msg);
                    } else {
                        ToastUtils.showToast(context.getString(StringIds.password_toast_1));
                    }
                }
            }
        });
    }

    /**
     * Full-screen change-password form, one instance at a time. The fields are checked in order
     * passwordET1, ET2, ET3, with a toast for the first empty one; then ET3 must equal ET2, or a
     * mismatch toast shows and the form stays open.
     */
    public static void showChangePasswordDialog(Context context, Handler mHandler, int msgType) {
        if (changePasswordDialog != null) {
            changePasswordDialog.dismiss();
        }
        changePasswordDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.weldabex.dlc.AppResources.Layout.dialog_password_2, null);
        changePasswordDialog.setView(dialog_pos_layout);
        changePasswordDialog.show();
        Window window = changePasswordDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(Drawable2.dialog_dark_bg);
        TextView password_title_tv = (TextView) window.findViewById(Id.tl).findViewById(com.weldabex.dlc.AppResources.Id.title_tv);
        password_title_tv.setText(StringUtil.getString(StringIds.change_password));
        window.findViewById(Id.tl).findViewById(com.weldabex.dlc.AppResources.Id.back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordDialog.dismiss();
            }
        });

        EditText password_et1 = (EditText) window.findViewById(Id.passwordET1);
        EditText password_et2 = (EditText) window.findViewById(Id.passwordET2);
        EditText password_et3 = (EditText) window.findViewById(Id.passwordET3);

        window.findViewById(Id.btn_pos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg1 = password_et1.getText().toString();
                String msg2 = password_et2.getText().toString();
                String msg3 = password_et3.getText().toString();
                if (TextUtils.isEmpty(msg1)) {
                    ToastUtils.showToast(context.getString(StringIds.password_hint_4));
                } else if (TextUtils.isEmpty(msg2)) {
                    ToastUtils.showToast(context.getString(StringIds.password_hint_5));
                } else if (TextUtils.isEmpty(msg3)) {
                    ToastUtils.showToast(context.getString(StringIds.password_hint_6));
                } else {
                    if (TextUtils.equals(msg3, msg2)) {
                        // The message carries a CommonBean built with ET3's text and ET1's text in
                        // these constructor positions, with empty strings and 0 elsewhere. The
                        // dialog closes only after the message is sent.
                        CommonBean bean = new CommonBean("", msg3, msg1, "", 0);
                        Message msg = mHandler.obtainMessage();
                        msg.what = msgType;
                        msg.obj = bean;
                        mHandler.sendMessage(msg);

                        changePasswordDialog.dismiss();
                    } else {
                        ToastUtils.showToast(context.getString(StringIds.password_toast_1));
                    }
                }

            }
        });
    }

    /**
     * Full-screen single-field form on a plain Dialog that no field tracks. An empty entry shows a
     * toast; otherwise the dialog closes and msgType goes out with the entered text as obj.
     */
    public static void showCleanPasswordDialog(Context context, Handler mHandler, int msgType) {
        View dialog = LayoutInflater.from(context).inflate(com.weldabex.dlc.AppResources.Layout.dialog_password_3, null);

        EditText msg = (EditText) dialog.findViewById(com.weldabex.dlc.AppResources.Id.etext_msg);
        Button btn2 = (Button) dialog.findViewById(com.weldabex.dlc.AppResources.Id.btn_pos);
        btn2.setText(StringUtil.getString(com.weldabex.dlc.AppResources.StringIds.dl_ok));

        // 定义Dialog布局和参数
        Dialog dialog_pos = new Dialog(context, Styles.AlertDialogStyle);
        dialog_pos.setContentView(dialog);
        // The window size and background are set after setContentView and before show().
        Window window = dialog_pos.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(Drawable2.dialog_dark_bg);
        TextView dialog_pos_title = (TextView) window.findViewById(Id.tl).findViewById(com.weldabex.dlc.AppResources.Id.title_tv);
        dialog_pos_title.setText(StringUtil.getString(StringIds.clean_password));
        window.findViewById(Id.tl).findViewById(com.weldabex.dlc.AppResources.Id.back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pos.dismiss();
            }
        });
        dialog_pos.show();

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = msg.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(context.getString(StringIds.password_hint_7));
                } else {
                    dialog_pos.dismiss();
                    Message msg1 = mHandler.obtainMessage();
                    msg1.what = msgType;
                    msg1.obj = pwd;
                    mHandler.sendMessage(msg1);

                    dialog_pos.dismiss();
                }
            }
        });
    }


    /**
     * Spins the view around its own centre, one full turn per 2000 ms, restarting without end
     * until the view's animation is cleared.
     */
    public static void startRotateAnimation(View view) {
        // 创建旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000); // 设置旋转时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotateAnimation);
    }

    /**
     * The dismiss methods share the class lock. Each acts only on a dialog that is showing, prints
     * any failure and leaves its field set. This one calls both dismiss() and cancel() on the
     * confirm dialog.
     */
    public synchronized static void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            try
            {
                confirmDialog.dismiss();
                confirmDialog.cancel();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern for messageDialog, with both dismiss() and cancel().
     */
    public synchronized static void dismissMessageDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            try
            {
                messageDialog.dismiss();
                messageDialog.cancel();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * cancel() alone, which also removes the dialog from the screen.
     */
    public synchronized static void dismissHintDialog() {
        if (hintDialog != null && hintDialog.isShowing()) {
            try
            {
                hintDialog.cancel();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closing the loading dialog clears the way for the next showLoadingHintDialog, which returns
     * early while this dialog shows.
     */
    public synchronized static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try
            {
                loadingDialog.cancel();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern for the change-password dialog.
     */
    public synchronized static void dismissChangePasswordDialog() {
        if (changePasswordDialog != null && changePasswordDialog.isShowing()) {
            try
            {
                changePasswordDialog.cancel();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * A non-null view rebuilds the builder and dialog from the given context, closing any previous
     * dialog. A null view keeps the existing dialog, or builds one from the builder's view.
     */
    public static void showCustomDialog(Context context, View view) {
        // With a non-null view, a new builder themed with CustomDialogTheme is made from this
        // context. With a null view, an existing builder is reused and the context argument is
        // ignored.
        if (customDialogBuilder == null || view != null) {
            customDialogBuilder = new android.app.AlertDialog.Builder(context, com.weldabex.dlc.AppResources.Styles.CustomDialogTheme);
        }

        if (view != null) {
            customDialogBuilder.setView(view);
        }

        if (customDialog == null || view != null) {
            customDialog = replaceDialog(customDialog, customDialogBuilder, view);
        }
        // show() runs only when the dialog is not already showing, so repeated null-view calls
        // show the same dialog again after it was closed.
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    /**
     * Same reuse as showCustomDialog. A non-null view rebuilds the builder and dialog from the
     * given context.
     */
    public static void showViewDialog(Context context, View view) {
        if (viewDialogBuilder == null || view != null) {
            viewDialogBuilder = new android.app.AlertDialog.Builder(context);
        }
        // Unlike showCustomDialog, this runs for a null view too and clears the builder's view.
        // That matters only when no viewDialog exists yet, since otherwise the old dialog is
        // reused.
        viewDialogBuilder.setView(view);

        if (viewDialog == null || view != null) {
            viewDialog = replaceDialog(viewDialog, viewDialogBuilder, view);
        }
        if (viewDialog != null && !viewDialog.isShowing()) {
            viewDialog.show();
        }
    }

    /**
     * Closes the old dialog if it is showing, printing any failure, then detaches the view from
     * its current parent and creates a new dialog from the builder. A View can have only one
     * parent, so adding one that is still attached elsewhere to the new dialog's window would
     * throw IllegalStateException.
     */
    private static android.app.AlertDialog replaceDialog(android.app.AlertDialog old, android.app.AlertDialog.Builder builder, View view) {
        if (old != null && old.isShowing()) {
            try {
                old.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return builder.create();
    }


    // 确认取消选项对话框
    public static void showConfirmCancelDialog(final Activity context, Handler mHandler, int msgType, String txt1, SpannableString txt2, String neg, String pos) {
        // Takes an Activity because the screen width comes from its WindowManager. Two text lines,
        // a close area and left/right buttons: each button closes the dialog first and then sends
        // msgType with obj "left" or "right", while the close area reports nothing.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        LinearLayout dialog_pos_layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layout.dialog_base_2_confirm_cancel, null);
        alertDialog.setView(dialog_pos_layout);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new BitmapDrawable());
        // 宽度
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window width is 80% of the screen width, for example 864 px on a 1080 px wide
        // screen.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        TextView tv_content = window.findViewById(Id.contentTV);
        TextView tv_content2 = window.findViewById(Id.contentTV2);
        Button btn_left = window.findViewById(Id.leftBTN);
        Button btn_right = window.findViewById(Id.rightBTN);
        TextView tv_title = window.findViewById(Id.tv_title);
        LinearLayout root_view = window.findViewById(Id.root_view);
        // Theme 0 keeps the layout's colours. Theme 1 gets a blue confirm button and any other
        // non-zero theme a pink one, both with the light text and background colours.
        if (ThemeUtils.getThemeType() != 0) {
            if (ThemeUtils.getThemeType() == 1) {
                btn_right.setBackground(ContextCompat.getDrawable(context, Drawable2.dialog_sure_blue));
            } else {
                btn_right.setBackground(ContextCompat.getDrawable(context, Drawable2.dialog_sure_pink));
            }
            btn_left.setBackground(ContextCompat.getDrawable(context, Drawable2.dialog_defult_cancle));
            tv_content.setTextColor(ContextCompat.getColor(context, Color2.black_deep));
            tv_title.setTextColor(ContextCompat.getColor(context, Color2.setting_cut_line));
            tv_content2.setTextColor(ContextCompat.getColor(context, Color2.setting_cut_line));
            root_view.setBackground(ContextCompat.getDrawable(context, Drawable2.bg_corner_other_white));
        }


        // 设置值并显示按钮
        if (!TextUtils.isEmpty(txt1)) {
            tv_content.setText(txt1);
        }

        // txt2 is a SpannableString, so any styling spans in it carry over to the second text
        // view.
        if (!TextUtils.isEmpty(txt2)) {
            tv_content2.setText(txt2);
        }

        if (!TextUtils.isEmpty(neg)) {
            btn_left.setText(neg);
        }

        if (!TextUtils.isEmpty(pos)) {
            btn_right.setText(pos);
        }

        //关闭
        window.findViewById(Id.closeFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        //左边
        window.findViewById(Id.leftBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "left";
                mHandler.sendMessage(msg);
            }
        });
        // 右边
        window.findViewById(Id.rightBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = msgType;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }

}
