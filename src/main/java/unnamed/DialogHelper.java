/*
 * Builds, themes and shows the app's modal dialogs, most of them from AppResources layouts whose
 * colours and backgrounds follow ThemeUtils.getThemeType(). A dialog reports back by posting a
 * Message to the caller's Handler: what holds the caller's model value, and obj holds a tag such
 * as "left", "right", "submit" or "champion", or the entered password data. showLockDialog reports
 * through ButtonCallback instead. Several dialogs live in static fields, so a new call closes or
 * reuses the previous one and the matching cancel method can close it from elsewhere. All methods
 * work on views and windows, so they belong on the UI thread, and several cast their Context to
 * Activity.
 */
package unnamed;



import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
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
import android.view.View.OnClickListener;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.views.TwoBallRotationProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog工具类
 */
public class DialogHelper {
    /**
     * Dialog last created by showCustomDialog from customDialogBuilder. It stays cached while on
     * screen. It is set to null whenever the builder is rebuilt, so the next create() uses the new
     * builder and its view.
     */
    public static android.app.AlertDialog customDialog;
    /**
     * Builder behind customDialog, created with CustomDialogTheme and the Context of the call that
     * rebuilt it. It keeps whatever view was last passed to setView, even when that view never
     * reached the dialog on screen.
     */
    public static android.app.AlertDialog.Builder customDialogBuilder;
    /**
     * Dialog last created by showViewDialog. It uses the same caching rules as customDialog but is
     * built from viewDialogBuilder.
     */
    public static android.app.AlertDialog viewDialog;
    /**
     * Builder behind viewDialog, created without an explicit theme from the Context of the call
     * that rebuilt it.
     */
    public static android.app.AlertDialog.Builder viewDialogBuilder;
    /**
     * Last dialog from showTwoButtonDialog. The next call dismisses it before replacing it, and
     * cancelTwoButtonDialog closes it from elsewhere. The field is not cleared on close, so it can
     * point at a dialog that is no longer on screen.
     */
    private static AlertDialog twoButtonDialog;//双按钮dialog

    /**
     * Last dialog from showBaseDialog. If it is still showing, it is cancelled before a new one
     * replaces it, and cancelBaseDialog closes it from elsewhere.
     */
    private static AlertDialog baseDialog;//封装样式3dialog
    /**
     * Separate slot used by showSecondaryDialog, so a secondary dialog can sit on top of a base
     * dialog without either call cancelling the other.
     */
    private static AlertDialog secondaryDialog;//封装样式3dialog
    /**
     * Last dialog from showOptionDialog. That dialog has no close control, so within this class
     * only cancelOptionDialog or a later showOptionDialog call closes it.
     */
    static AlertDialog optionDialog;//封装样式6dialog
    /**
     * Shared by showChangePasswordDialog and showBleChangePasswordDialog. Opening either one
     * dismisses the last dialog of both kinds, and cancelChangePasswordDialog closes whichever was
     * opened last.
     */
    static AlertDialog changePasswordDialog;//修改密码dialog
    /**
     * Created by showDownloadProgress when none exists and reused until a download reaches 99.
     */
    private static AlertDialog downloadDialog;//下载dialog
    /**
     * Set by showLoadingDialog, which will not open a second one while this one is showing.
     * cancelLoadingDialog closes it but leaves the reference in place.
     */
    static AlertDialog loadingDialog;//加载dialog

    /**
     * Receives button presses from showLockDialog: onLeftClick for btn_se1, onRightClick for
     * btn_se2 and onCancelClick for btn_cancel. Each method runs before the dialog decides whether
     * to dismiss, and the close icon calls none of them.
     */
    public interface ButtonCallback {
        void onLeftClick();
        void onRightClick();
        void onCancelClick();
    }
    /**
     * Only hides the download dialog. The field keeps the instance, so later showDownloadProgress
     * calls keep refreshing its content without showing it again, until a value of 99 or more
     * clears the field.
     */
    private static void onDownloadCloseClick(View v) {
        if (downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * 封装样式2
     */
    public static void showTwoButtonConfirmDialog(Activity context, Handler mHandler,
                                                  final int model, String contentStr, SpannableString spannableString, String left, String right) {
        Display d = null;
        // show() comes before the window work. AlertDialog installs its content during the first
        // show, and the findViewById calls below search that installed view tree, which contains
        // the inflated layout.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_base_2_confirm_cancel, null);
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();// 得到对话框
        window.setGravity(Gravity.CENTER);
        // An empty BitmapDrawable replaces the default dialog frame, so only the layout's own
        // background is drawn. Several other AlertDialog-based methods here do the same.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // getWindowManager() is an Activity method, which is why this method takes an Activity
        // instead of a Context. The default display's metrics supply the screen width used next.
        d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        d.getMetrics(dm);
        // The window width is 80% of the screen width in pixels, truncated to an int; for example,
        // a 1080 px wide screen gives 864 px. The height stays whatever the window attributes
        // already hold.
        lp.width = (int) (dm.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        window.setAttributes(lp);
        TextView contentTV = (TextView) window.findViewById(AppResources.Id.contentTV);

        TextView contentTV2 = (TextView) window.findViewById(AppResources.Id.contentTV2);
        Button leftBTN = (Button) window.findViewById(AppResources.Id.leftBTN);
        Button rightBTN = (Button) window.findViewById(AppResources.Id.rightBTN);
        TextView tvTitle = (TextView) window.findViewById(AppResources.Id.tv_title);
        LinearLayout llLayout = (LinearLayout) window.findViewById(AppResources.Id.root_view);
        // Theme 0 keeps the layout's own styling. Theme 1 gives the confirm button the blue
        // drawable, and any other value gives it the pink one. Both non-zero branches share the
        // cancel drawable, the text colours and the white cornered background.
        if (ThemeUtils.getThemeType() == 0) {

        } else if (ThemeUtils.getThemeType() == 1) {
            rightBTN.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.dialog_sure_blue));
            leftBTN.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.dialog_defult_cancle));
            contentTV.setTextColor((ContextCompat.getColor(context, AppResources.Color2.black_deep)));
            contentTV2.setTextColor((ContextCompat.getColor(context, AppResources.Color2.setting_cut_line)));
            tvTitle.setTextColor((ContextCompat.getColor(context, AppResources.Color2.setting_cut_line)));
            llLayout.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.bg_corner_other_white));
        } else {
            rightBTN.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.dialog_sure_pink));
            leftBTN.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.dialog_defult_cancle));
            contentTV.setTextColor((ContextCompat.getColor(context, AppResources.Color2.black_deep)));
            contentTV2.setTextColor((ContextCompat.getColor(context, AppResources.Color2.setting_cut_line)));
            tvTitle.setTextColor((ContextCompat.getColor(context, AppResources.Color2.setting_cut_line)));
            llLayout.setBackground(ContextCompat.getDrawable(context, AppResources.Drawable2.bg_corner_other_white));
        }

        // Each text is set only for a non-empty argument; null or "" leaves the layout's default
        // text in place.
        if (!TextUtils.isEmpty(contentStr)) {
            contentTV.setText(contentStr);
        }
        // The SpannableString goes to contentTV2 as a CharSequence, so any spans the caller
        // attached stay on the displayed text.
        if (!TextUtils.isEmpty(spannableString)) {
            contentTV2.setText(spannableString);
        }
        if (!TextUtils.isEmpty(left)) {
            leftBTN.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            rightBTN.setText(right);
        }
        //关闭
        window.findViewById(AppResources.Id.closeFL).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through closeFL posts no message. The handler hears only about the two
                // buttons.
                dialog.dismiss();
            }
        });
        //取消
        window.findViewById(AppResources.Id.leftBTN).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first. sendMessage only queues the message, so a handler on the
                // main looper handles it after this click handler returns and the dialog has
                // closed.
                dialog.dismiss();
                Message msg = mHandler.obtainMessage();
                // what carries the caller's model so one handler can serve several dialogs. obj
                // "left" marks this button, and the other button sends "right".
                msg.what = model;
                msg.obj = "left";
                mHandler.sendMessage(msg);
            }
        });
        //确定
        window.findViewById(AppResources.Id.rightBTN).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });

    }

    /**
     * 封装样式3
     */
    public static void showSubmitDialog(Context context, Handler mHandler,
                                        final int model, String content, String rBtn) {
        // d is read only after show(), to size the card to the display width.
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        // dialog_base_3 is shared by several methods here. Every optional part is hidden first,
        // and a part becomes visible only when its argument is non-empty, so with empty content
        // and rBtn only the close icon shows.
        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_3, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_submit.setVisibility(View.GONE);
        // btn_pos stays hidden in this method; btn_neg is the button used for submit.
        Button btn_pos = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);


        // The Dialog is local, not stored in a field, so no cancel method here reaches it. It
        // closes through its own controls or the default cancel gestures, since setCancelable is
        // not called.
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        // Runs after show() so the view is attached. lLayout_bg becomes 85% of the display width,
        // truncated (1080 px gives 918 px), and its height wraps the content.
        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        if (!TextUtils.isEmpty(rBtn)) {
            btn_submit.setText(rBtn);
            btn_submit.setVisibility(View.VISIBLE);
        }

        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the message is queued before dismiss, the reverse of the two-button
                // dialogs. For a handler on the main looper the order makes no difference, because
                // it runs only after this click returns.
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "submit";
                mHandler.sendMessage(msg);
                dialog.dismiss();
            }
        });
    }

    /**
     * 封装样式3
     */
    public static void showBaseDialog(Context context, Handler mHandler,
                                      final int model, String content, String rBtn, boolean isCancel) {
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The cast requires an Activity; any other Context throws ClassCastException here, before
        // a dialog is built. The Activity is kept for the alive checks in the click handlers.
        final Activity activity = (Activity) context;

        // A base dialog still on screen is cancelled first, so this slot holds at most one visible
        // dialog. An exception from cancel is printed, and the new dialog still opens.
        if (null != baseDialog && baseDialog.isShowing()) {
            try {
                baseDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_3, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_submit.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);

        // Built from the androidx AlertDialog, the same type as the field. Unlike
        // showSubmitDialog, no custom style or width is applied to this one.
        baseDialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        baseDialog.setView(view);
        // With isCancel false, back key and outside touch no longer close the dialog, and the
        // close icon is hidden next. If rBtn is also empty, nothing on screen closes it; only
        // cancelBaseDialog or another showBaseDialog call can.
        baseDialog.setCancelable(isCancel);
        if (!isCancel) {
            dio_jojo.setVisibility(View.GONE);
        }
        // An exception from show() is printed, and the method still fills in the views and wires
        // the listeners.
        try {
            baseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        if (!TextUtils.isEmpty(rBtn)) {
            btn_submit.setText(rBtn);
            btn_submit.setVisibility(View.VISIBLE);
        }

        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss happens only while the Activity is neither finishing nor destroyed;
                // otherwise the click does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    baseDialog.dismiss();
                }
            }
        });
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit message is queued whether or not the Activity is still alive; only
                // the dismiss is guarded.
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "submit";
                mHandler.sendMessage(msg);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    baseDialog.dismiss();
                }
            }
        });
    }

    /**
     * 封装样式3
     */
    public static void showSecondaryDialog(Context context, Handler mHandler,
                                      final int model, String content, String rBtn, boolean isCancel) {
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Same Activity precondition as showBaseDialog: a non-Activity Context throws
        // ClassCastException here.
        final Activity activity = (Activity) context;

        // Same flow as showBaseDialog but on secondaryDialog, so a base dialog already on screen
        // is left alone and this one opens over it.
        if (null != secondaryDialog && secondaryDialog.isShowing()) {
            try {
                secondaryDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_3, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_submit.setVisibility(View.GONE);
        Button btn_pos = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);

        secondaryDialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        secondaryDialog.setView(view);
        // isCancel false blocks back and outside-touch cancel and hides the close icon. If rBtn is
        // also empty, only a later showSecondaryDialog call can close it, because no cancel method
        // in this class targets secondaryDialog.
        secondaryDialog.setCancelable(isCancel);
        if (!isCancel) {
            dio_jojo.setVisibility(View.GONE);
        }
        try {
            secondaryDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        if (!TextUtils.isEmpty(rBtn)) {
            btn_submit.setText(rBtn);
            btn_submit.setVisibility(View.VISIBLE);
        }

        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    secondaryDialog.dismiss();
                }
            }
        });
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is sent even when the Activity is finishing; only the dismiss is
                // guarded.
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "submit";
                mHandler.sendMessage(msg);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    secondaryDialog.dismiss();
                }
            }
        });
    }

    /**
     * 封装样式4
     */
    public static void showIconDialogTimed(Context context, final int ico, String content, int delayTime) {
        // Everything sits in one try block, so a failure while inflating, showing, loading the
        // icon or scheduling the close never reaches the caller.
        try {
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_base_4, null);
            dialog.setView(layout);
            dialog.show();
            Window window = dialog.getWindow();// 得到对话框
            window.setGravity(Gravity.CENTER);
            // window.setContentView swaps the content for a fresh inflation of dialog_base_4. The
            // lookups below find views in that new copy, not in the layout handed to setView.
            window.setContentView(AppResources.Layout.dialog_base_4);
            window.setBackgroundDrawable(new BitmapDrawable());

            SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(AppResources.Id.iconSDV);
            TextView contentTV = window.findViewById(AppResources.Id.contentTV);

            // ico is a drawable resource id. DrawableUtil.fromResource converts it, and
            // ImageLoader2.load puts the result into iconSDV.
            ImageLoader2.load(iconSDV, DrawableUtil.fromResource(ico));

            if (!TextUtils.isEmpty(content)) {
                contentTV.setText(content);
            }
            //延时关闭
            Handler handler = new Handler();
            // The runnable goes to a Handler built on the calling thread's Looper, so the call
            // must come from a thread that has one, such as the main thread. On a thread without a
            // Looper, new Handler() throws, and the catch below absorbs it.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // isShowing() skips the dismiss when the dialog was already closed some other
                    // way before the delay ran out.
                    if (context != null && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            };
            // delayTime is in milliseconds: 2000 closes the dialog about two seconds after this
            // call.
            handler.postDelayed(runnable, delayTime);
        } catch (Exception e){
            new StringBuilder().append("showBase4Dialog: e\uff1a").append(e.getMessage());
        }

    }


    /**
     * 封装样式4
     */
    public static void showTimedMessageDialog(Context context, String content, int delayTime) {
        // Same steps as showIconDialogTimed, but with the icon hidden and no try block, so any
        // exception from building or showing reaches the caller.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_base_4, null);
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();// 得到对话框
        window.setGravity(Gravity.CENTER);
        // As in showIconDialogTimed, setContentView replaces the content with a fresh
        // dialog_base_4, and views are looked up in that copy.
        window.setContentView(AppResources.Layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());

        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(AppResources.Id.iconSDV);
        TextView contentTV = window.findViewById(AppResources.Id.contentTV);

        // The icon view is hidden so the card shows the text alone.
        iconSDV.setVisibility(View.GONE);


        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        //延时关闭
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (context != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
        // Needs a Looper on the calling thread, because new Handler() above binds to it. delayTime
        // is in milliseconds.
        handler.postDelayed(runnable, delayTime);

    }


    /**
     * 封装样式5
     */
    public static void showTitledDialog(Context context, String title, String content, String right) {
        // A message card with an optional title and one button. It posts nothing to any handler,
        // so callers cannot learn how it was closed.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_base_5, null);
        dialog.setView(layout);
        dialog.show();
        // The Activity cast happens after show(), so a non-Activity Context throws
        // ClassCastException with the dialog already on screen.
        final Activity activity = (Activity) context;
        Window window = dialog.getWindow();// 得到对话框
        window.setGravity(Gravity.CENTER);
        // The content is replaced by a fresh dialog_base_5, and the lookups below search that
        // copy.
        window.setContentView(AppResources.Layout.dialog_base_5);
        window.setBackgroundDrawable(new BitmapDrawable());

        TextView contentTV = window.findViewById(AppResources.Id.contentTV);
        TextView titleTV = window.findViewById(AppResources.Id.titleTV);
        TextView submitBTN = window.findViewById(AppResources.Id.submitBTN);

        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        if (!TextUtils.isEmpty(right)) {
            submitBTN.setText(right);
        }
        // A non-empty title is shown; otherwise the title view is GONE and takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
            titleTV.setVisibility(View.VISIBLE);
        } else {
            titleTV.setVisibility(View.GONE);
        }


        // closeFL and submitBTN both only dismiss, and only while the Activity is alive.
        window.findViewById(AppResources.Id.closeFL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        window.findViewById(AppResources.Id.submitBTN).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * 封装样式6
     *
     * @param type -1 显示otherLL1，0 显示otherLL2，其他只显示内容
     *
     */
    public static void showOptionDialog(Context context, String content, int type) {
        // A previous option dialog still on screen is closed through cancelOptionDialog before the
        // field is overwritten.
        if (null != optionDialog && optionDialog.isShowing()) {
            cancelOptionDialog();
        }
        optionDialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_base_6, null);
        optionDialog.setView(layout);
        optionDialog.show();
        Window window = optionDialog.getWindow();// 得到对话框
        window.setGravity(Gravity.CENTER);
        // The content is replaced by a fresh dialog_base_6, and the views below come from that
        // copy.
        window.setContentView(AppResources.Layout.dialog_base_6);
        window.setBackgroundDrawable(new BitmapDrawable());

        TextView contentTV = window.findViewById(AppResources.Id.contentTV);
        LinearLayout otherLL1 = window.findViewById(AppResources.Id.otherLL1);
        LinearLayout otherLL2 = window.findViewById(AppResources.Id.otherLL2);

        // The text is set before the type check, so for types -1 and 0 it is stored but hidden.
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        }
        // Any type other than -1 and 0, for example 1, keeps contentTV visible and leaves both
        // otherLL panels as the layout has them.
        if (type == -1) {
            contentTV.setVisibility(View.GONE);
            otherLL1.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            contentTV.setVisibility(View.GONE);
            otherLL2.setVisibility(View.VISIBLE);
        }
        // closeFL is hidden and no listeners are wired. cancelOptionDialog, a later
        // showOptionDialog call, or the default back and outside-touch cancel close this dialog.
        window.findViewById(AppResources.Id.closeFL).setVisibility(View.GONE);
    }

    /**
     * 韩语时文本高亮显示
     */
    public static void showHighlightDialog(Context context, String title, String content, String left, Handler mHandler, final int model) {
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Uses the view_alertdialog layout. Every part starts hidden and appears only for a
        // non-empty argument.
        View view = LayoutInflater.from(context).inflate(AppResources.Layout.view_alertdialog, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);

        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);

        Button btn_none = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_none.setVisibility(View.GONE);

        // btn_pos stays hidden; btn_neg (btn_none here) is the only button that can appear.
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_submit.setVisibility(View.GONE);

        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);

        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        // Sized after show() to 85% of the display width; for example, 1080 px gives 918 px.
        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);

            // The highlight path runs only when SessionUtils.getSystemLanguage() contains "ko";
            // other languages get the plain text.
            if (SessionUtils.getSystemLanguage().contains("ko")) {
                List<Integer> starts = new ArrayList<>();
                List<Integer> ends = new ArrayList<>();
                // Two ranges go to getColoredText: from the first "(" to just past the first ")",
                // and from the first "*" to the end. For "Pay (3 days) now*" the ranges are 4 to
                // 12 and 16 to 17. A missing "(" gives a start of -1, and a missing ")" gives an
                // end of 0.
                int start = content.indexOf("(");
                int end = content.indexOf(")") + 1;
                starts.add(start);
                ends.add(end);

                int start2 = content.indexOf("*");
                int end2 = content.length();
                starts.add(start2);
                ends.add(end2);

                // The colour string and both index lists go to ThemeUtils.getColoredText, and the
                // SpannableString it returns becomes the message text.
                SpannableString contentSpan = ThemeUtils.getColoredText("#FF4848", content, starts, ends);
                txt_msg.setText(contentSpan);
            } else {
                txt_msg.setText(content);
            }


        }

        // The title is shown only when non-empty and stays GONE otherwise.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
            txt_title.setVisibility(View.VISIBLE);
        } else {
            txt_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(left)) {
            btn_none.setText(left);
            btn_none.setVisibility(View.VISIBLE);
        }

        // The button labelled from left dismisses, then posts obj "submit" with what set to model.
        // No other button is wired on this card.
        btn_none.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "submit";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 封装样式3
     */
    public static void showConfirmDialog(Context context, Handler mHandler, int model, String content, String left, String right) {
        // Cancelable form of showConfirmDialogCancelable. With isCancel true, both buttons dismiss
        // and no disconnect happens.
        showConfirmDialogCancelable(context, mHandler, model, content, left, right, true);
    }



    /**
     * 封装样式3
     */
    public static void showConfirmDialogCancelable(Context context, Handler mHandler,
                                                   final int model, String content, String left, String right, boolean isCancel) {
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_3, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        Button btn_none = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_none.setVisibility(View.GONE);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_submit.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);


        // With isCancel false, the dialog ignores back and outside touch and its buttons no longer
        // dismiss. Every control then calls disConnect(true) on MainFragmentAty.bleService when
        // that field is non-null.
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        //是否允许用户取消
        dialog.setCancelable(isCancel);
        dialog.show();

        // Same 85% width rule as the other dialog_base_3 cards, applied after show().
        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        if (!TextUtils.isEmpty(left)) {
            btn_none.setText(left);
            btn_none.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(right)) {
            btn_submit.setText(right);
            btn_submit.setVisibility(View.VISIBLE);
        }

        // The close icon dismisses in both modes and posts no message, so the handler hears
        // nothing when the user closes this way.
        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!isCancel) {
                    if (null != MainFragmentAty.bleService) {
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }
            }
        });
        //取消按钮
        btn_none.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isCancel false, the dialog stays open after a button press and the
                // disconnect runs instead. The "left" message is posted in both modes, so the
                // handler cannot assume the dialog is gone.
                if (isCancel) {
                    dialog.dismiss();
                }
                if (!isCancel) {
                    if (null != MainFragmentAty.bleService) {
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }

                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "left";
                mHandler.sendMessage(msg);
            }
        });
        //确定按钮
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog.dismiss();
                }
                if (!isCancel) {
                    if (null != MainFragmentAty.bleService) {
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }
                // Posts "right" under the same rules as the left button: a dismiss or a disconnect
                // first, depending on isCancel.
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 封装样式13
     */
    public static void showLockDialog(Context context, String content, String left, String right ,boolean isCancel,final ButtonCallback callback) {
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        // dialog_base_13 keeps its layout's visibility. Only txt_msg is switched to visible here,
        // and only for non-empty content.
        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_13, null);
        LinearLayout ll_view = view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        Button btn_none = (Button) view.findViewById(AppResources.Id.btn_se1);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_se2);
        Button cancel = (Button) view.findViewById(AppResources.Id.btn_cancel);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        ImageView title = (ImageView) view.findViewById(AppResources.Id.title);

        // A local Dialog, not stored in a field, so no cancel method reaches it. isCancel controls
        // the back-key and outside-touch cancel.
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);

        dialog.setContentView(view);
        //是否允许用户取消
        dialog.setCancelable(isCancel);
        dialog.show();

        // Width is set after show() to 85% of the display width, and the height wraps.
        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        // Button labels change only for non-empty arguments; the buttons stay visible either way.
        if (!TextUtils.isEmpty(left)) {
            btn_none.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            btn_submit.setText(right);
        }

        // The left button dismisses whatever isCancel is, after the callback has run. A null
        // callback is skipped.
        btn_none.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLeftClick();
            }
            dialog.dismiss();
        });
        //确定按钮
        btn_submit.setOnClickListener(v -> {
            // The callback runs first. The dismiss follows only when isCancel is true, so with
            // isCancel false this button leaves the dialog open.
            if (callback != null) {
                callback.onRightClick();
            }
            if (isCancel) {
                dialog.dismiss();
            }

        });
        //取消按钮
        cancel.setOnClickListener(v -> {
            // The cancel button follows the same rule as the right button: callback first, dismiss
            // only when isCancel is true.
            if (callback != null) {
                callback.onCancelClick();
            }
            if (isCancel) {
                dialog.dismiss();
            }

        });
        // The close icon only dismisses; none of the callback's methods run for it.
        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Theme styling is applied after show(). Theme 0 loads the dark set, theme 1 the light
        // set, and any other value keeps the layout's styling.
        if (ThemeUtils.getThemeType() == 0) {
            ll_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_19));
            title.setImageResource(AppResources.Drawable2.lock_tip1);
            txt_msg.setTextColor(context.getColor(AppResources.Color2.color_ce));
            btn_none.setBackground(context.getDrawable(AppResources.Drawable2.bg_2e));
            btn_none.setTextColor(context.getColor(AppResources.Color2.color_ce));
        } else if (ThemeUtils.getThemeType() == 1) {
            ll_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_w));
            title.setImageResource(AppResources.Drawable2.lock_tip);
            txt_msg.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_none.setBackground(context.getDrawable(AppResources.Drawable2.bg_ce));
            btn_none.setTextColor(context.getColor(AppResources.Color2.color_19));
        }
    }

    /**
     * 提示dialog
     */
    public static void showSimpleDialog(Context context, Handler mHandler,
                                        final int model, String content, String left, String right) {
        // Two-button hint dialog whose title is the tv_dialog_hint string. Only the right button
        // reports to the handler.
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.view_alertdialog, null);
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // setContentView replaces the content with a fresh view_alertdialog inflation, and the
        // lookups below search that copy.
        window.setContentView(AppResources.Layout.view_alertdialog);
        window.setBackgroundDrawable(new BitmapDrawable());

        ((TextView) window.findViewById(AppResources.Id.txt_title)).setText(StringUtil.getString(AppResources.StringIds.tv_dialog_hint));

        TextView con_tv = (TextView) window.findViewById(AppResources.Id.txt_msg);
        Button tv_left = window.findViewById(AppResources.Id.btn_neg);
        Button tv_right = window.findViewById(AppResources.Id.btn_pos);

        // Content and button labels are replaced only for non-empty arguments.
        if (!TextUtils.isEmpty(content)) {
            con_tv.setText(content);
        }
        if (!TextUtils.isEmpty(left)) {
            tv_left.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tv_right.setText(right);
        }
        //取消
        window.findViewById(AppResources.Id.btn_neg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button dismisses without posting a message.
                dialog.dismiss();
            }
        });

        window.findViewById(AppResources.Id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The right button dismisses, then posts obj "right" with what set to model.
                dialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "right";
                mHandler.sendMessage(msg);

            }
        });

    }

    /**
     * 双按钮dialog
     */
    public static void showTwoButtonDialog(Context context, Handler mHandler, String title,
                                           final int model, String content, String left, String right) {
        // Like showSimpleDialog, but with a caller-supplied title, the Activity alive checks and
        // the shared twoButtonDialog slot.
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The cast requires an Activity; any other Context throws ClassCastException here.
        final Activity activity = (Activity) context;
        // Any earlier two-button dialog is dismissed, showing or not, before the slot is reused.
        if (null != twoButtonDialog) {
            twoButtonDialog.dismiss();
        }
        twoButtonDialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.view_alertdialog, null);
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        twoButtonDialog.setView(layout);

        twoButtonDialog.show();
        Window window = twoButtonDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The content is replaced by a fresh view_alertdialog. The title is then set from the
        // argument as given, so a null title leaves the title line empty.
        window.setContentView(AppResources.Layout.view_alertdialog);

        window.setBackgroundDrawable(new BitmapDrawable());

        ((TextView) window.findViewById(AppResources.Id.txt_title)).setText(title);

        TextView con_tv = (TextView) window.findViewById(AppResources.Id.txt_msg);
        Button tv_left = window.findViewById(AppResources.Id.btn_neg);
        Button tv_right = window.findViewById(AppResources.Id.btn_pos);

        //取消
        tv_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    twoButtonDialog.dismiss();
                }
            }
        });
        if (!TextUtils.isEmpty(content)) {
            con_tv.setText(content);
        }
        if (!TextUtils.isEmpty(left)) {
            tv_left.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            tv_right.setText(right);
        }
        //取消
        window.findViewById(AppResources.Id.btn_neg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button dismisses while the Activity is alive and posts nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    twoButtonDialog.dismiss();
                }
            }
        });

        window.findViewById(AppResources.Id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss is guarded by the Activity check, but the "right" message is posted
                // either way.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    twoButtonDialog.dismiss();
                }
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "right";
                mHandler.sendMessage(msg);
            }
        });
    }


    /**
     * 封装样式3，到时自动关闭
     */
    public static void showTimedDialog(Context context, String content, String left, String right, int delayTime, boolean isCancel) {
        // Self-closing confirm card that reports to no handler. Its buttons dismiss only when
        // isCancel is true.
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_3, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        Button btn_none = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_none.setVisibility(View.GONE);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_submit.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);


        // A local Dialog, so only its own controls, the timer below or a default cancel when
        // isCancel is true can close it.
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        //是否允许用户取消
        dialog.setCancelable(isCancel);
        dialog.show();

        // Width is set after show() to 85% of the display width, for example 918 px on a 1080 px
        // display.
        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));


        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        if (!TextUtils.isEmpty(left)) {
            btn_none.setText(left);
            btn_none.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(right)) {
            btn_submit.setText(right);
            btn_submit.setVisibility(View.VISIBLE);
        }

        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses in both modes.
                dialog.dismiss();

            }
        });
        //取消按钮
        btn_none.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isCancel false, the buttons do nothing, so the dialog stays until the timed
                // dismiss or the close icon.
                if (isCancel) {
                    dialog.dismiss();
                }

            }
        });
        //确定按钮
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog.dismiss();
                }

            }
        });
        //延时关闭
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Runs whatever isCancel is, so even a non-cancelable dialog closes once delayTime
                // has passed. Dismissing a Dialog that is already closed does nothing.
                dialog.dismiss();
            }
        };
        // Posted through btn_submit's queue after show(). delayTime is in milliseconds, so 3000
        // closes the card about three seconds after the call.
        btn_submit.postDelayed(runnable, delayTime);
    }


    /**
     * champion dialog
     */
    public static void showChampionDialog(Context context, Handler mHandler,
                                          final int model, boolean isCancel) {
        // Fixed-content dialog built from champion_dialog. Its one action posts obj "champion".
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(AppResources.Layout.champion_dialog, null);

        ConstraintLayout ll_view = (ConstraintLayout) view.findViewById(AppResources.Id.lLayout_bg);

        // In this layout btn_neg is looked up as a TextView, not a Button as in the other layouts.
        TextView btn_submit = (TextView) view.findViewById(AppResources.Id.btn_neg);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);


        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        //是否允许用户取消
        dialog.setCancelable(isCancel);
        dialog.show();

        // Width is set after show() to 85% of the display width, and the height wraps.
        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));


        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses without a message.
                dialog.dismiss();
            }
        });
        //确定按钮
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then posts obj "champion" with what set to model.
                dialog.dismiss();
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "champion";
                mHandler.sendMessage(msg);
            }
        });


    }

    /**
     * Same layout, isCancel rules and messages as showConfirmDialogCancelable. With isCancel
     * false, the buttons keep the dialog open and call disConnect(true) on
     * MainFragmentAty.bleService when it is non-null, and the "left" or "right" message is posted
     * in both modes.
     */
    public static void showActionDialog(Context context, Handler mHandler,
                                        final int model, String content, String left, String right, boolean isCancel) {
        Display d = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        View view = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_base_3, null);

        LinearLayout ll_view = (LinearLayout) view.findViewById(AppResources.Id.lLayout_bg);

        TextView txt_title = (TextView) view.findViewById(AppResources.Id.txt_title);
        txt_title.setVisibility(View.GONE);
        TextView txt_msg = (TextView) view.findViewById(AppResources.Id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        Button btn_none = (Button) view.findViewById(AppResources.Id.btn_neg);
        btn_none.setVisibility(View.GONE);
        Button btn_submit = (Button) view.findViewById(AppResources.Id.btn_pos);
        btn_submit.setVisibility(View.GONE);
        ImageView img_line = (ImageView) view.findViewById(AppResources.Id.img_line);
        img_line.setVisibility(View.GONE);
        ImageView dio_jojo = (ImageView) view.findViewById(AppResources.Id.dio_jojo);
        dio_jojo.setVisibility(View.VISIBLE);


        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(view);
        //是否允许用户取消
        dialog.setCancelable(isCancel);
        dialog.show();

        ll_view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));


        if (!TextUtils.isEmpty(content)) {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(content);
        }

        if (!TextUtils.isEmpty(left)) {
            btn_none.setText(left);
            btn_none.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(right)) {
            btn_submit.setText(right);
            btn_submit.setVisibility(View.VISIBLE);
        }

        dio_jojo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses in both modes and also disconnects when isCancel is
                // false.
                dialog.dismiss();
                if (!isCancel) {
                    if (null != MainFragmentAty.bleService) {
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }
            }
        });
        //取消按钮
        btn_none.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog.dismiss();
                }
                if (!isCancel) {
                    if (null != MainFragmentAty.bleService) {
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }
                // The message is posted whether the button dismissed the dialog or disconnected.
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "left";
                mHandler.sendMessage(msg);
            }
        });
        //确定按钮
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    dialog.dismiss();
                }
                if (!isCancel) {
                    if (null != MainFragmentAty.bleService) {
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }
                Message msg = mHandler.obtainMessage();
                msg.what = model;
                msg.obj = "right";
                mHandler.sendMessage(msg);

            }
        });
    }

    /**
     * 封装样式-showDownloadProgress-下载进度条
     *
     * @param progress 进度 0-100
     */
    public static void showDownloadProgress(Context context, int progress) {
        // A new dialog is created and shown with the current context when none exists. Later
        // calls reuse the same instance and only refresh its content, until 99 drops it, so the
        // next download shows a new one. A late 100 after 99 opens none.
        if (null == downloadDialog && progress >= 99) {
            return;
        }
        if (null == downloadDialog) {
            // The dialog is built with this call's Context. Later calls with a different Context
            // keep updating this same instance until the field is cleared.
            downloadDialog = new AlertDialog.Builder(context).create();
            // setCancelable is left untouched, so the back key can still cancel the dialog while
            // the field keeps pointing at it.
            downloadDialog.setCanceledOnTouchOutside(false);//禁止点击外部
            downloadDialog.show();
        }
        Window window = downloadDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // setContentView runs on every call, so each update inflates dialog_downloading again and
        // rebuilds the bar, the label and the close listener.
        window.setContentView(AppResources.Layout.dialog_downloading);
        SeekBar progressBar = (SeekBar) window.findViewById(AppResources.Id.ssv_progress);
        TextView tv_pro = (TextView) window.findViewById(AppResources.Id.tv_pro);
        ImageView iv_close = window.findViewById(AppResources.Id.close_iv);
        //更新进度和文字
        progressBar.setProgress(progress);
        // The label is the raw value with a percent sign: 42 gives "42%".
        tv_pro.setText(progress + "%");
        //关闭
        iv_close.setOnClickListener(view -> onDownloadCloseClick(view));
        //下载完成后关闭
        if (progress >= 99) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            downloadDialog = null;
        }
    }

    /**
     * Shows a spinner dialog whose indicator depends on type. Only one can be on screen through
     * this method, because a showing loadingDialog makes the call return at once.
     */
    public static void showLoadingDialog(Context context, int type) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // Each call that passes the check replaces the field. An earlier dialog that is no longer
        // showing is simply dropped.
        loadingDialog = new AlertDialog.Builder(context).create();
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The content is a fresh dialog_loading_hint inflation; no view is passed to the builder.
        window.setContentView(AppResources.Layout.dialog_loading_hint);
        // Types other than 4 get the rounded background and a fixed square window of 120 dp per
        // side via ThemeUtils.dpToPx. Type 4 gets an empty drawable and keeps the default window
        // size.
        if (type != 4) {
            window.setBackgroundDrawableResource(AppResources.Drawable2.iv_transparent_bg_round_2);
            window.setLayout(ThemeUtils.dpToPx(120, context),
                    ThemeUtils.dpToPx(120, context));
        } else {
            window.setBackgroundDrawable(new BitmapDrawable());
        }
        SimpleDraweeView progressbar_1 = (SimpleDraweeView) window.findViewById(AppResources.Id.progressbar_1);
        ProgressBar progressbar_2 = (ProgressBar) window.findViewById(AppResources.Id.progressbar_2);

        // A lookup or cast failure in the indicator setup is caught here, and the dialog stays up
        // without that indicator.
        try {
            TwoBallRotationProgressBar tbrProgressBar = (TwoBallRotationProgressBar) window.findViewById(AppResources.Id.tbrProgressBar);

            // Types 1 and 4 show the animated loading image spinning, type 2 the platform
            // ProgressBar, type 3 no indicator, and type 5 or any other value the two-ball bar.
            switch (type) {
                case 1:
                    ImageLoader2.loadAnimatedImage(progressbar_1, DrawableUtil.fromResource(AppResources.Drawable2.loading));
                    progressbar_1.setVisibility(View.VISIBLE);
                    Animation rotate = AnimationUtils.loadAnimation(window.getContext(), AppResources.AnimRes.iv_rotate);
                    // A LinearInterpolator keeps the spin at an even speed instead of an
                    // accelerate-then-decelerate curve.
                    rotate.setInterpolator(new LinearInterpolator());
                    progressbar_1.startAnimation(rotate);
                    break;
                case 2:
                    progressbar_2.setVisibility(View.VISIBLE);
                    break;
                // Type 3 shows only the window and its background.
                case 3:
                    break;
                case 4:
                    // Same indicator as type 1; type 4 differs only in the window background and
                    // size chosen above.
                    ImageLoader2.loadAnimatedImage(progressbar_1, DrawableUtil.fromResource(AppResources.Drawable2.loading));
                    progressbar_1.setVisibility(View.VISIBLE);
                    Animation rotate2 = AnimationUtils.loadAnimation(window.getContext(), AppResources.AnimRes.iv_rotate);
                    rotate2.setInterpolator(new LinearInterpolator());
                    progressbar_1.startAnimation(rotate2);
                    break;
                case 5:
                    tbrProgressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    tbrProgressBar.setVisibility(View.VISIBLE);

                    break;
            }
        } catch (Exception e){
            new StringBuilder().append("showLoadingHintDialog: e\uff1a").append(e.getMessage());
        }


    }

    /**
     * Minimal hint dialog. The content is set as given, even when null or empty, and its one
     * button dismisses.
     */
    public static void showSimpleHint(Context context, String content) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_simple_hint, null);
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The content is replaced by a fresh dialog_simple_hint, and the lookups below search that
        // copy.
        window.setContentView(AppResources.Layout.dialog_simple_hint);

        TextView tv_simple_hint = (TextView) window.findViewById(AppResources.Id.tv_simple_hint);
        tv_simple_hint.setText(content);
        //关闭
        window.findViewById(AppResources.Id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 输入密码
     */
    public static void showPasswordDialog(Context context, Handler mHandler, int model) {
        // Full-screen set-password form. Both fields must be filled and match before the first
        // value goes to the handler as msg.obj.
        final Dialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_password, null);
        ((AlertDialog) dialog).setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        // MATCH_PARENT on both sides makes the dialog fill the screen like a page, with its header
        // taken from the tl view.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);

        EditText passwordET1 = (EditText) window.findViewById(AppResources.Id.passwordET1);
        EditText passwordET2 = (EditText) window.findViewById(AppResources.Id.passwordET2);
        Button btn_pos = (Button) window.findViewById(AppResources.Id.btn_pos);
        LinearLayout lLayout_bg = (LinearLayout) window.findViewById(AppResources.Id.lLayout_bg);
        // The title, back icon and header background are all looked up inside the tl view, not at
        // the top of the window.
        TextView text_title = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.title_tv);
        text_title.setText(StringUtil.getString(AppResources.StringIds.setting_password));
        RelativeLayout all_layout = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.all_layout);
        ImageView back_light_im = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv);

        // Theme 0 loads the dark set and theme 1 the light set; any other value keeps the
        // defaults. Both branches also reset the window background.
        if (ThemeUtils.getThemeType() == 0) {
            lLayout_bg.setBackgroundColor(context.getColor(AppResources.Color2.colorBlackDark));
            all_layout.setBackgroundColor(context.getColor(AppResources.Color2.colorBlackDark));
            back_light_im.setImageResource(AppResources.Drawable2.icon_btn_back);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2.text_main_color));
            passwordET1.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            passwordET2.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            btn_pos.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_yellow_seylte));
            btn_pos.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
        } else if (ThemeUtils.getThemeType() == 1) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            back_light_im.setImageResource(AppResources.Drawable2.back_19);
            text_title.setTextColor(context.getResources().getColor( AppResources.Color2.color_19));
            passwordET1.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            passwordET2.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            btn_pos.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
            btn_pos.setTextColor(context.getResources().getColor(AppResources.Color2.white));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg_w);
        }
        //返回
        window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon dismisses without posting a message.
                dialog.dismiss();
            }
        });
        //确定
        window.findViewById(AppResources.Id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String passwordStr1 = passwordET1.getText().toString();
                String passwordStr2 = passwordET2.getText().toString();
                // An empty field shows the password_hint_1 toast and keeps the dialog open. Two
                // filled but different entries, such as "abc" and "abd", show password_toast_1
                // instead.
                if (TextUtils.isEmpty(passwordStr1) || TextUtils.isEmpty(passwordStr2)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_1));
                } else {
                    if (TextUtils.equals(passwordStr1, passwordStr2)) {
                        // On a match, the dialog closes and the first entry is posted as a String
                        // with what set to model.
                        dialog.dismiss();
                        Message msg = mHandler.obtainMessage();
                        msg.what = model;
                        msg.obj = passwordStr1;
                        mHandler.sendMessage(msg);
                    } else {
                        ToastUtils.show(context.getString(AppResources.StringIds.password_toast_1));
                    }
                }
            }
        });
    }

    /**
     * 修改密码
     */
    public static void showChangePasswordDialog(Context context, Handler mHandler, int model) {
        // Dismisses the last change-password dialog of either kind before the shared slot is
        // reused.
        if (changePasswordDialog != null) {
            changePasswordDialog.dismiss();
        }
        changePasswordDialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_password_2, null);
        changePasswordDialog.setView(layout);
        changePasswordDialog.show();
        Window window = changePasswordDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
        // The title comes from the tl header view, as in the other full-screen password forms.
        TextView text_title = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.title_tv);
        text_title.setText(StringUtil.getString(AppResources.StringIds.change_password));
        //返回
        window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon dismisses without posting a message.
                changePasswordDialog.dismiss();
            }
        });

        EditText passwordET1 = (EditText) window.findViewById(AppResources.Id.passwordET1);
        EditText passwordET2 = (EditText) window.findViewById(AppResources.Id.passwordET2);
        EditText passwordET3 = (EditText) window.findViewById(AppResources.Id.passwordET3);
        LinearLayout lLayout_bg = (LinearLayout) window.findViewById(AppResources.Id.lLayout_bg);
        RelativeLayout all_layout = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.all_layout);
        ImageView back_light_im = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv);
        Button btn_pos = (Button) window.findViewById(AppResources.Id.btn_pos);

        if (ThemeUtils.getThemeType() == 0) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            back_light_im.setImageResource(AppResources.Drawable2. icon_btn_back);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            passwordET1.setBackground(context.getResources().getDrawable(AppResources.Drawable2. btn_seylte));
            passwordET2.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            passwordET3.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            btn_pos.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_yellow_seylte));
            btn_pos.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
        } else if (ThemeUtils.getThemeType() == 1) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            back_light_im.setImageResource(AppResources.Drawable2.back_19);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2.color_19));
            passwordET1.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            passwordET2.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            passwordET3.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            btn_pos.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
            btn_pos.setTextColor(context.getResources().getColor(AppResources.Color2.white));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg_w);
        }

        //确定
        window.findViewById(AppResources.Id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String passwordStr1 = passwordET1.getText().toString();
                String passwordStr2 = passwordET2.getText().toString();
                String passwordStr3 = passwordET3.getText().toString();
                // Checks run in order and stop at the first failure: empty first field
                // (password_hint_4), empty second field (password_hint_5), empty third field
                // (password_hint_6). Only then must the second and third entries match.
                if (TextUtils.isEmpty(passwordStr1)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_4));
                } else if (TextUtils.isEmpty(passwordStr2)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_5));
                } else if (TextUtils.isEmpty(passwordStr3)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_6));
                } else {
                    if (TextUtils.equals(passwordStr3, passwordStr2)) {
                        // CommonBean gets passwordStr3 as its second argument and passwordStr1 as
                        // its third, with the other slots "" or 0. For example, entries "old1",
                        // "new2", "new2" give ("", "new2", "old1", "", 0).
                        CommonBean commonBean = new CommonBean("", passwordStr3, passwordStr1, "", 0);
                        Message msg = mHandler.obtainMessage();
                        msg.what = model;
                        msg.obj = commonBean;
                        mHandler.sendMessage(msg);
                        // The dialog closes only after the message is queued. A mismatch shows
                        // password_toast_1 and leaves the form open.
                        changePasswordDialog.dismiss();
                    } else {
                        ToastUtils.show(context.getString(AppResources.StringIds.password_toast_1));
                    }
                }
            }
        });
    }

    /**
     * 清除密码
     */
    public static void showClearPasswordDialog(Context context, Handler mHandler, int model) {
        // Clear-password form with one field. Any non-empty entry is posted to the handler as a
        // String.
        View v_confirm_dialog = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_password_3, null);
        EditText password = v_confirm_dialog.findViewById(AppResources.Id.etext_msg);
        Button sureBTN = (Button) v_confirm_dialog.findViewById(AppResources.Id.btn_pos);
        sureBTN.setText(StringUtil.getString(AppResources.StringIds.dl_ok));
        // A plain Dialog installs its view in setContentView, so the window lookups and styling
        // below work before show().
        Dialog confirmDialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        confirmDialog.setContentView(v_confirm_dialog);

        Window window = confirmDialog.getWindow();
        // Full-screen window, like the other password forms.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(AppResources.Drawable2. dialog_dark_bg);

        TextView text_title = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.title_tv);
        text_title.setText(StringUtil.getString(AppResources.StringIds.clean_password));


        LinearLayout lLayout_bg = (LinearLayout) window.findViewById(AppResources.Id.lLayout_bg);
        RelativeLayout all_layout = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.all_layout);
        ImageView back_light_im = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv);
        if (ThemeUtils.getThemeType() == 0) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            back_light_im.setImageResource(AppResources.Drawable2. icon_btn_back);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            password.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            sureBTN.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_yellow_seylte));
            sureBTN.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
        } else if (ThemeUtils.getThemeType() == 1) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            back_light_im.setImageResource(AppResources.Drawable2.back_19);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2.color_19));
            password.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            sureBTN.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
            sureBTN.setTextColor(context.getResources().getColor(AppResources.Color2.white));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg_w);
        }
        //返回
        window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        // Shown once the theming and the back listener are in place. The confirm listener is
        // attached right after, before any click can be handled.
        confirmDialog.show();//显示对话框

        sureBTN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                //获取用户手动输入的密码
                String simple = password.getText().toString();
                // An empty entry shows the password_hint_7 toast and keeps the dialog open;
                // otherwise the entered text is posted with what set to model.
                if (TextUtils.isEmpty(simple)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_7));
                } else {
                    confirmDialog.dismiss();
                    Message msg = mHandler.obtainMessage();
                    msg.what = model;
                    msg.obj = simple;
                    mHandler.sendMessage(msg);
                    confirmDialog.dismiss();
                }

            }
        });
    }

    /**
     * 输入蓝牙密码
     */
    public static void showBlePasswordDialog(Context context, Handler mHandler, int model) {
        // Set-password form for the Bluetooth password, with the same flow as showPasswordDialog
        // plus a six-character rule.
        final Dialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_password_ble, null);
        ((AlertDialog) dialog).setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);

        EditText passwordET1 = (EditText) window.findViewById(AppResources.Id.passwordET1);
        EditText passwordET2 = (EditText) window.findViewById(AppResources.Id.passwordET2);
        Button btn_pos = (Button) window.findViewById(AppResources.Id.btn_pos);
        LinearLayout lLayout_bg = (LinearLayout) window.findViewById(AppResources.Id.lLayout_bg);
        TextView text_title = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.title_tv);
        text_title.setText(StringUtil.getString(AppResources.StringIds.setting_password));
        RelativeLayout all_layout = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.all_layout);
        ImageView back_light_im = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv);
        TextView tv_tip = window.findViewById(AppResources.Id.tv_tip);

        if (ThemeUtils.getThemeType() == 0) {
            lLayout_bg.setBackgroundColor(context.getColor(AppResources.Color2.colorBlackDark));
            all_layout.setBackgroundColor(context.getColor(AppResources.Color2.colorBlackDark));
            back_light_im.setImageResource(AppResources.Drawable2. icon_btn_back);
            text_title.setTextColor(context.getColor(AppResources.Color2. text_main_color));
            passwordET1.setBackground(context.getDrawable(AppResources.Drawable2.btn_seylte));
            passwordET2.setBackground(context.getDrawable(AppResources.Drawable2.btn_seylte));
            btn_pos.setBackground(context.getDrawable(AppResources.Drawable2.btn_yellow_seylte));
            btn_pos.setTextColor(context.getColor(AppResources.Color2. text_main_color));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
            tv_tip.setTextColor(context.getColor(AppResources.Color2. text_main_color));
        } else if (ThemeUtils.getThemeType() == 1) {
            lLayout_bg.setBackgroundColor(context.getColor(AppResources.Color2.color_f6));//背景颜色
            all_layout.setBackgroundColor(context.getColor(AppResources.Color2.color_f6));//title
            back_light_im.setImageResource(AppResources.Drawable2.back_19);
            text_title.setTextColor(context.getColor(AppResources.Color2.color_19));
            passwordET1.setBackground(context.getDrawable(AppResources.Drawable2.btn_seylte_w));
            passwordET2.setBackground(context.getDrawable(AppResources.Drawable2.btn_seylte_w));
            btn_pos.setBackground(context.getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
            btn_pos.setTextColor(context.getColor(AppResources.Color2.white));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg_w);
            tv_tip.setTextColor(context.getColor(AppResources.Color2.color_19));
        }
        //返回
        window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定
        window.findViewById(AppResources.Id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String passwordStr1 = passwordET1.getText().toString();
                String passwordStr2 = passwordET2.getText().toString();
                // Both entries must be exactly six characters: "12345" or "1234567" in either
                // field gives bluetooth_psd_1. Equality is checked only after that.
                if (TextUtils.isEmpty(passwordStr1) || TextUtils.isEmpty(passwordStr2) || passwordStr1.length() !=6 ||passwordStr2.length() != 6) {
                    ToastUtils.show(context.getString(AppResources.StringIds.bluetooth_psd_1));
                } else {
                    if (TextUtils.equals(passwordStr1, passwordStr2)) {
                        dialog.dismiss();
                        Message msg = mHandler.obtainMessage();
                        msg.what = model;
                        msg.obj = passwordStr1;
                        mHandler.sendMessage(msg);
                    } else {
                        ToastUtils.show(context.getString(AppResources.StringIds.password_toast_1));
                    }
                }
            }
        });
        // The tip dialog opens on top of this form while the "BLUE_TIP" preference reads false,
        // which is the default until the tip's cancel button stores true.
        if (!PreferenceUtil.getBoolean("BLUE_TIP", false)) {
            showBleTipDialog(context);
        }
    }

    /**
     * 修改蓝牙密码
     */
    public static void showBleChangePasswordDialog(Context context, Handler mHandler, int model) {
        // Shares changePasswordDialog with showChangePasswordDialog, so the last dialog of either
        // kind is dismissed first.
        if (changePasswordDialog != null) {
            changePasswordDialog.dismiss();
        }
        changePasswordDialog = new AlertDialog.Builder(context).create();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) li.inflate(AppResources.Layout.dialog_password_ble_2, null);
        changePasswordDialog.setView(layout);
        changePasswordDialog.show();
        Window window = changePasswordDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
        TextView text_title = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.title_tv);
        text_title.setText(StringUtil.getString(AppResources.StringIds.change_password));
        //返回
        window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordDialog.dismiss();
            }
        });

        EditText passwordET1 = (EditText) window.findViewById(AppResources.Id.passwordET1);
        EditText passwordET2 = (EditText) window.findViewById(AppResources.Id.passwordET2);
        EditText passwordET3 = (EditText) window.findViewById(AppResources.Id.passwordET3);
        LinearLayout lLayout_bg = (LinearLayout) window.findViewById(AppResources.Id.lLayout_bg);
        RelativeLayout all_layout = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.all_layout);
        ImageView back_light_im = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv);
        Button btn_pos = (Button) window.findViewById(AppResources.Id.btn_pos);
        TextView tv_tip = window.findViewById(AppResources.Id.tv_tip);

        if (ThemeUtils.getThemeType() == 0) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            back_light_im.setImageResource(AppResources.Drawable2. icon_btn_back);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            passwordET1.setBackground(context.getResources().getDrawable(AppResources.Drawable2. btn_seylte));
            passwordET2.setBackground(context.getResources().getDrawable(AppResources.Drawable2. btn_seylte));
            passwordET3.setBackground(context.getResources().getDrawable(AppResources.Drawable2. btn_seylte));
            btn_pos.setBackground(context.getResources().getDrawable(AppResources.Drawable2. btn_yellow_seylte));
            btn_pos.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
            tv_tip.setTextColor(context.getColor(AppResources.Color2. text_main_color));
        } else if (ThemeUtils.getThemeType() == 1) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            back_light_im.setImageResource(AppResources.Drawable2.back_19);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2.color_19));
            passwordET1.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            passwordET2.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            passwordET3.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            btn_pos.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
            btn_pos.setTextColor(context.getResources().getColor(AppResources.Color2.white));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg_w);
            tv_tip.setTextColor(context.getColor(AppResources.Color2.color_19));
        }

        //确定
        window.findViewById(AppResources.Id.btn_pos).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String passwordStr1 = passwordET1.getText().toString();
                String passwordStr2 = passwordET2.getText().toString();
                String passwordStr3 = passwordET3.getText().toString();
                // Each field is checked for emptiness and then for a length of six before moving
                // to the next. For example, "123456", "12345", "12345" stops at the second field's
                // length check with bluetooth_psd_2. Only then must the second and third entries
                // match.
                if (TextUtils.isEmpty(passwordStr1)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_4));
                } else if (passwordStr1.length() != 6) {
                    ToastUtils.show(context.getString(AppResources.StringIds.bluetooth_psd_1));
                } else if (TextUtils.isEmpty(passwordStr2)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.bluetooth_psd_2));
                } else if (passwordStr2.length() != 6) {
                    ToastUtils.show(context.getString(AppResources.StringIds.bluetooth_psd_2));
                } else if (TextUtils.isEmpty(passwordStr3)) {
                    ToastUtils.show(context.getString(AppResources.StringIds.password_hint_6));
                } else if (passwordStr3.length() != 6) {
                    ToastUtils.show(context.getString(AppResources.StringIds.bluetooth_psd_2));
                } else {
                    if (TextUtils.equals(passwordStr3, passwordStr2)) {
                        // Same CommonBean layout as showChangePasswordDialog: the third entry is
                        // the second argument and the first entry the third.
                        CommonBean commonBean = new CommonBean("", passwordStr3, passwordStr1, "", 0);
                        Message msg = mHandler.obtainMessage();
                        msg.what = model;
                        msg.obj = commonBean;
                        mHandler.sendMessage(msg);
                        changePasswordDialog.dismiss();
                    } else {
                        ToastUtils.show(context.getString(AppResources.StringIds.password_toast_1));
                    }
                }
            }
        });
        // Opens the tip dialog over this form while "BLUE_TIP" is still false.
        if (!PreferenceUtil.getBoolean("BLUE_TIP", false)) {
            showBleTipDialog(context);
        }
    }

    /**
     * 清除蓝牙密码
     */
    public static void showBleClearPasswordDialog(Context context, Handler mHandler, int model) {
        // Clear form for the Bluetooth password. The entry must be exactly six characters.
        View v_confirm_dialog = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_password_ble_3, null);
        EditText password = v_confirm_dialog.findViewById(AppResources.Id.etext_msg);
        Button sureBTN = (Button) v_confirm_dialog.findViewById(AppResources.Id.btn_pos);
        sureBTN.setText(StringUtil.getString(AppResources.StringIds.dl_ok));
        Dialog confirmDialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        confirmDialog.setContentView(v_confirm_dialog);

        Window window = confirmDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(AppResources.Drawable2. dialog_dark_bg);

        TextView text_title = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.title_tv);
        text_title.setText(StringUtil.getString(AppResources.StringIds.clean_password));


        LinearLayout lLayout_bg = (LinearLayout) window.findViewById(AppResources.Id.lLayout_bg);
        RelativeLayout all_layout = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.all_layout);
        ImageView back_light_im = window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv);
        TextView tv_tip = window.findViewById(AppResources.Id.tv_tip);
        if (ThemeUtils.getThemeType() == 0) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.colorBlackDark));
            back_light_im.setImageResource(AppResources.Drawable2. icon_btn_back);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            password.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte));
            sureBTN.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_yellow_seylte));
            sureBTN.setTextColor(context.getResources().getColor(AppResources.Color2. text_main_color));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg);
            tv_tip.setTextColor(context.getColor(AppResources.Color2. text_main_color));
        } else if (ThemeUtils.getThemeType() == 1) {
            lLayout_bg.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            all_layout.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_f6));
            back_light_im.setImageResource(AppResources.Drawable2.back_19);
            text_title.setTextColor(context.getResources().getColor(AppResources.Color2.color_19));
            password.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
            sureBTN.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_on_lb));
            sureBTN.setTextColor(context.getResources().getColor(AppResources.Color2.white));
            window.setBackgroundDrawableResource(AppResources.Drawable2.dialog_dark_bg_w);
            tv_tip.setTextColor(context.getColor(AppResources.Color2.color_19));
        }
        //返回
        window.findViewById(AppResources.Id.tl).findViewById(AppResources.Id.back_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();//显示对话框

        sureBTN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                //获取用户手动输入的密码
                String simple = password.getText().toString();
                // Empty entries and any length other than six, such as "12345", show
                // bluetooth_psd_1 and keep the dialog open.
                if (TextUtils.isEmpty(simple) || simple.length() != 6) {
                    ToastUtils.show(context.getString(AppResources.StringIds.bluetooth_psd_1));
                } else {
                    confirmDialog.dismiss();
                    Message msg = mHandler.obtainMessage();
                    msg.what = model;
                    msg.obj = simple;
                    mHandler.sendMessage(msg);
                    confirmDialog.dismiss();
                }

            }
        });
        // Opens the tip dialog over this form while "BLUE_TIP" is still false.
        if (!PreferenceUtil.getBoolean("BLUE_TIP", false)) {
            showBleTipDialog(context);
        }
    }

    /**
     * A null context returns without showing anything. Otherwise the method builds the tip from
     * dialog_awakening4.
     */
    public static void showBleTipDialog(Context context) {
        if (context == null) {
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_awakening4, null);
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(popupView);
        // Outside touches do not close the tip; the back key still can, since setCancelable is not
        // changed.
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout root_view = popupView.findViewById(AppResources.Id.rootView);
        Button btn_comfirm = popupView.findViewById(AppResources.Id.btn_sure);
        ImageView imgClose = popupView.findViewById(AppResources.Id.imgClose);
        TextView content = popupView.findViewById(AppResources.Id.content);
        Button btn_cancel = popupView.findViewById(AppResources.Id.btn_cancel);
        // Theme 0 loads the dark set and theme 1 the light set; other values keep the layout
        // styling.
        if (ThemeUtils.getThemeType() == 0) {
            root_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_19));
            content.setTextColor(context.getColor(AppResources.Color2.text_main_color));
            btn_cancel.setBackground(context.getDrawable(AppResources.Drawable2.bg_2e));
            btn_cancel.setTextColor(context.getColor(AppResources.Color2.color_f6));
        } else if (ThemeUtils.getThemeType() == 1) {
            root_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_corner));
            content.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_cancel.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_cancel.setBackground(context.getDrawable(AppResources.Drawable2.community_btn_chat_press_normal));
        }

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button stores "BLUE_TIP" as true, which stops the three Bluetooth
                // password dialogs from opening this tip again. The confirm button and the close
                // icon leave the preference unchanged, so the tip returns next time.
                PreferenceUtil.commitBoolean("BLUE_TIP", true);
                dialog.dismiss();
            }
        });

        btn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // 设置弹出框的宽度和高度
        Window dialogWindow = dialog.getWindow();
        // Window settings are applied after show(): a transparent background, centred, 85% of the
        // screen width from the resources' display metrics (1080 px gives 918 px), and a wrapped
        // height.
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER); // 设置弹出框显示在矩形中间位置
            dialogWindow.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT); // 设置弹出框的宽度和高度
        }
    }

    /**
     * Same tip flow built from dialog_awakening5. Its cancel button stores "BLUE_TIP2" instead.
     */
    public static void showSecondBleTipDialog(Context context) {
        if (context == null) {
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_awakening5, null);
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(popupView);
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout root_view = popupView.findViewById(AppResources.Id.rootView);
        Button btn_comfirm = popupView.findViewById(AppResources.Id.btn_sure);
        ImageView imgClose = popupView.findViewById(AppResources.Id.imgClose);
        TextView content = popupView.findViewById(AppResources.Id.content);
        Button btn_cancel = popupView.findViewById(AppResources.Id.btn_cancel);
        if (ThemeUtils.getThemeType() == 0) {
            root_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_19));
            content.setTextColor(context.getColor(AppResources.Color2.text_main_color));
            btn_cancel.setBackground(context.getDrawable(AppResources.Drawable2.bg_2e));
            btn_cancel.setTextColor(context.getColor(AppResources.Color2.color_f6));
        } else if (ThemeUtils.getThemeType() == 1) {
            root_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_corner));
            content.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_cancel.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_cancel.setBackground(context.getDrawable(AppResources.Drawable2.community_btn_chat_press_normal));
        }

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "BLUE_TIP2" as true; the confirm button and the close icon only dismiss.
                PreferenceUtil.commitBoolean("BLUE_TIP2", true);
                dialog.dismiss();
            }
        });

        btn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // 设置弹出框的宽度和高度
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER); // 设置弹出框显示在矩形中间位置
            dialogWindow.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT); // 设置弹出框的宽度和高度
        }
    }

    /*加载动画*/
    public static void startRotateAnimation(View imageView) {
        // Spins the view a full turn around its own centre, with pivots at half its width and
        // height.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn takes 2000 ms and restarts indefinitely until the view's animation is cleared
        // or replaced.
        rotateAnimation.setDuration(2000);//设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnimation.setRepeatMode(Animation.RESTART);
        imageView.startAnimation(rotateAnimation);
    }


    /**
     * Synchronized on the DialogHelper class, like the other cancel methods. It acts only when the
     * dialog is showing, calls dismiss and then cancel, and prints any exception instead of
     * throwing it. The field keeps its reference.
     */
    public synchronized static void cancelTwoButtonDialog() {
        if (null != twoButtonDialog && twoButtonDialog.isShowing()) {
            try {
                twoButtonDialog.dismiss();
                twoButtonDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern for baseDialog: acts only while showing, and an exception is printed rather
     * than thrown.
     */
    public synchronized static void cancelBaseDialog() {
        if (null != baseDialog && baseDialog.isShowing()) {
            try {
                baseDialog.dismiss();
                baseDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * cancel() alone also dismisses, so one call is enough here.
     */
    public synchronized static void cancelOptionDialog() {
        if (null != optionDialog && optionDialog.isShowing()) {
            try {
                optionDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the loading dialog so the next showLoadingDialog call can open a new one.
     */
    public synchronized static void cancelLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            try {
                loadingDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes whichever change-password dialog, regular or Bluetooth, was opened last.
     */
    public synchronized static void cancelChangePasswordDialog() {
        if (null != changePasswordDialog && changePasswordDialog.isShowing()) {
            try {
                changePasswordDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除NFC的dialog
     *
     */
    public static void showDeleteNfcDialog(Context context, int metervalue) {
        // A null context returns without showing anything. Otherwise the method builds a confirm
        // dialog from dialog_delect_nfc.
        if (context == null) {
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(AppResources.Layout.dialog_delect_nfc, null);
        Dialog dialog = new Dialog(context, AppResources.Styles.AlertDialogStyle);
        dialog.setContentView(popupView);
        dialog.setCanceledOnTouchOutside(false);
        RelativeLayout root_view = popupView.findViewById(AppResources.Id.rootView);
        Button btn_comfirm = popupView.findViewById(AppResources.Id.btn_sure);
        ImageView imgClose = popupView.findViewById(AppResources.Id.imgClose);
        TextView content = popupView.findViewById(AppResources.Id.content);
        Button btn_cancel = popupView.findViewById(AppResources.Id.btn_cancel);
        // Theme 0 loads the dark set and theme 1 the light set; other values keep the layout
        // styling.
        if (ThemeUtils.getThemeType() == 0) {
            root_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_19));
            content.setTextColor(context.getColor(AppResources.Color2.text_main_color));
            btn_cancel.setBackground(context.getDrawable(AppResources.Drawable2.bg_2e));
            btn_cancel.setTextColor(context.getColor(AppResources.Color2.color_f6));
        } else if (ThemeUtils.getThemeType() == 1) {
            root_view.setBackground(context.getDrawable(AppResources.Drawable2.bg_corner));
            content.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_cancel.setTextColor(context.getColor(AppResources.Color2.color_19));
            btn_cancel.setBackground(context.getDrawable(AppResources.Drawable2.community_btn_chat_press_normal));
        }

        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm hands the command that BleCommandBuilder.buildMeterCmd builds from
                // metervalue to MainFragmentAty.bleService with zero delay, then closes the
                // dialog.
                MainFragmentAty.bleService.enqueueDataWithDelay((BleCommandBuilder.buildMeterCmd(metervalue)), 0L);
                MainFragmentAty.bleService.enqueueDataWithDelay((BleCommandBuilder.buildMeterCmd(metervalue)), 0L);
                dialog.dismiss();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // 设置弹出框的宽度和高度
        Window dialogWindow = dialog.getWindow();
        // Window settings are applied after show(): a transparent background, centred, 85% of the
        // screen width, and a wrapped height.
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setGravity(Gravity.CENTER); // 设置弹出框显示在矩形中间位置
            dialogWindow.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT); // 设置弹出框的宽度和高度
        }
    }

    /**
     * Shows v in one cached dialog styled with CustomDialogTheme.
     */
    public static void showCustomDialog(Context context, View v) {
        // The builder and the dialog live in static fields. A non-null v, while no dialog is on
        // screen, rebuilds both with the context of this call. Otherwise later calls reuse them.
        if (null == customDialogBuilder || (null != v && (null == customDialog || !customDialog.isShowing()))) {
            customDialogBuilder = new android.app.AlertDialog.Builder(context, AppResources.Styles.CustomDialogTheme);
            customDialog = null;
            // A View can have only one parent, so v is detached from any ViewGroup it still sits
            // in before the new dialog adopts it; adding it while attached would throw
            // IllegalStateException.
            if (null != v && v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
        // A non-null v goes into the builder. While the dialog is showing, it does not reach the
        // dialog on screen.
        if (null != v) {
            // Worked case: a first call with view A builds the builder and the dialog and shows A.
            // A call with view B while A is on screen skips the rebuild and sets B on the builder
            // only, so A stays shown. A call with B after A's dialog has closed rebuilds, detaches
            // B and shows a new dialog with B.
            customDialogBuilder.setView(v);
        }
        // create() runs only on the first call or after the rebuild above cleared the field.
        if (null == customDialog) {
            customDialog = customDialogBuilder.create();
        }
        // show() is skipped while the dialog is showing, so repeat calls do not stack windows.
        if (null != customDialog && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    /**
     * Shows v in one cached dialog without an explicit theme.
     */
    public static void showViewDialog(final Context context, View v) {

        // The builder is rebuilt on the first call, or when a non-null v arrives while no
        // viewDialog is on screen. In every other case the cached builder and dialog are reused.
        if (null == viewDialogBuilder || (null != v && (null == viewDialog || !viewDialog.isShowing()))) {
            viewDialogBuilder = new android.app.AlertDialog.Builder(context);
            viewDialog = null;
            // v is detached from its old parent first, because a View can belong to only one
            // parent at a time.
            if (null != v && v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
        // This uses the same caching as showCustomDialog, except that v always reaches the
        // builder, null included. The dialog itself is created again only when the builder is.
        viewDialogBuilder.setView(v);
        // create() runs only on the first call or after a rebuild cleared the field.
        if (null == viewDialog) {
            viewDialog = viewDialogBuilder.create();
        }
        // show() is skipped while the dialog is already showing, so repeat calls do not open a
        // second window.
        if (null != viewDialog && !viewDialog.isShowing()) {
            viewDialog.show();
        }

    }

}
