/*
 * Screen for setting, changing or clearing a vehicle password over BLE. Clicks open DialogHelper
 * dialogs, which post the entered values back to MessageHandler, and dispatchMessage turns them
 * into a 20-byte frame sent through BleSender. Before sending, it stores the pending password in
 * static fields of MainFragmentAty, and it may save it in preferences. The change and clear paths
 * also queue a 4-second MSG_TIMEOUT that shows a failure dialog, unless an EventBus MessageEvent
 * arrives first; receiveMessage cancels that timeout and shows the matching result dialog.
 */
package com.weldabex.dlc.activity.main.password;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.CustomerActivity;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.bean.WeldabexServerCommBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.databinding.AtyCarPasswordBinding;
import com.weldabex.dlc.okhttp.CommonRequest;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import unnamed.BleSender;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class CarPasswordActivity extends BaseActivity implements View.OnClickListener {
    //绑定控件
    AtyCarPasswordBinding binding;
    /**
     * Message codes are passed to DialogHelper, which posts them back through handler with the
     * dialog's result in msg.obj; dispatchMessage switches on them.
     */
    private final int MSG_VERIFY_PASSWORD = 1;
    private final int MSG_CHANGE_PASSWORD = 2;
    private final int MSG_CLEAR_PASSWORD = 3;
    private final int MSG_CALL_SERVICE = 4;
    private final int MSG_TIMEOUT = 5;
    private WeldabexServerCommBean serverComm;
    private String pendingPassword = "";

    /**
     * Created at field initialisation on the main thread, so its no-argument Handler constructor
     * binds it to the main looper and every case in dispatchMessage runs on the UI thread.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * Holds the activity only through a WeakReference, so a delayed MSG_TIMEOUT still in the queue
     * does not keep a finished activity in memory; once the activity is collected, queued messages
     * are dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<CarPasswordActivity> activityRef;
        public MessageHandler(CarPasswordActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().dispatchMessage(msg);
            }
        }
    }

    /**
     * Each case reads its own msg.obj type: a String for verify and clear, a CommonBean for
     * change, and "left" or "right" for call service.
     */
    private void dispatchMessage(Message msg) {
        // A new zero-filled frame is built per message, so any byte a case does not set goes out
        // as 0.
        byte[] psw = new byte[20];
        switch (msg.what) {
            case MSG_VERIFY_PASSWORD:
                final String verifyNewCipherText = (String) msg.obj;
                  // length() counts characters, and only the first 4 encoded bytes are copied. Any
                  // other length sends, stores and publishes nothing and shows no message.
                  if (verifyNewCipherText.length() == 4) {
                    // The static flag and pending password are set before the frame is sent, so
                    // other code in MainFragmentAty can read the value while the BLE reply is
                    // pending.
                    MainFragmentAty.settingNewPassword = true;
                    MainFragmentAty.pendingPassword = verifyNewCipherText;

                    // The password is persisted only when the "RememberPassword" preference is on;
                    // the default is off.
                    if (PreferenceUtil.getBoolean("RememberPassword", false)){
                        PreferenceUtil.put("password",verifyNewCipherText);
                    }
                    // Frame layout used here: 0xAA 0x55 at indices 0–1, password bytes from index
                    // 2, command byte 0x41 at index 16 and 0x14 0x5A 0x5A at 17–19.
                    psw[0] = (byte) 0xAA;
                    psw[1] = (byte) 0x55;
                    psw[16] = 0x41;
                    psw[17] = 0x14;
                    psw[18] = 0x5A;
                    psw[19] = 0x5A;
                    byte[] bytes = verifyNewCipherText.getBytes();
                    for (int i = 0; i < 4; i++) {
                        psw[i + 2] = bytes[i];
                    }
                    byte[] oldBytes = "".getBytes();
                    for (int j = 0; j < oldBytes.length; j++) {
                        psw[j + 6] = oldBytes[j];
                    }
                    // Unlike the change and clear paths, this path arms no MSG_TIMEOUT, so with no
                    // reply event no result dialog appears.
                    BleSender.sendRepeated(psw, false);
                    Logger.log("0114设置密码","---------" + (psw[16] & 0xff));
                }
                break;

            case MSG_CHANGE_PASSWORD:
                // In the change dialog's bean, getName() carries the new password and getValue()
                // the old one.
                CommonBean bean = (CommonBean) msg.obj;
                final String Oldpassword = bean.getValue();
                final boolean getBoolean = PreferenceUtil.getBoolean("shield", true);
                final String Newpassword = bean.getName();

                if (Newpassword.length() == 4) {
                    MainFragmentAty.settingNewPassword = true;
                    MainFragmentAty.pendingPassword = Newpassword;
                    psw[0] = (byte) 0xAA;
                    psw[1] = (byte) 0x55;
                    psw[16] = 0x41;
                    psw[17] = 0x14;
                    psw[18] = 0x5A;
                    psw[19] = 0x5A;
                    // The new password goes to indices 2–5 and the old one from index 6. For
                    // example, new "1234" and old "5678" give '1','2','3','4' at 2–5 and
                    // '5','6','7','8' at 6–9, with 0x41 still at 16.
                    byte[] cccc = Newpassword.getBytes();
                    for (int i = 0; i < 4; i++) {
                        psw[i + 2] = cccc[i];
                    }

                    byte[] newbypsw = Oldpassword.getBytes();
                    for (int j = 0; j < newbypsw.length; j++) {
                        psw[j + 6] = newbypsw[j];
                    }

                    Logger.log("0114修改密码", "---------" + (psw[16] & 0xff));

                    // Unlike the verify path, this path saves the new password after logging and
                    // just before sending; the same preference gate applies.
                    if (PreferenceUtil.getBoolean("RememberPassword", false)){
                        PreferenceUtil.put("password",Newpassword);
                    }
                    BleSender.sendRepeated(psw, false);
                    // If receiveMessage does not remove it within 4000 ms, MSG_TIMEOUT shows the
                    // failure dialog.
                    handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 4000);
                } else {
                    // An invalid new password is not published, sends no frame and arms no timeout.
                    ToastUtils.showHint(getString(R.string.password_hint_1));
                }

                break;

            case MSG_CLEAR_PASSWORD:
                String inputPassword = (String) msg.obj;
                //清除密码
                MainFragmentAty.settingNewPassword = false;
                // The flag is cleared and the input published before the length check, so these
                // fields change even when no frame is sent.
                MainFragmentAty.pendingPassword = inputPassword;
                // A 17-character input takes the long form with command byte 0x42; the input is
                // uppercased before encoding.
                if (inputPassword.length() == 17) {
                    if (PreferenceUtil.getBoolean("shield", true)) {
                        ToastUtils.show(getString(R.string.the_current_network));
                    }
                    psw[0] = (byte) 0xAA;
                    psw[1] = (byte) 0x55;
                    psw[16] = 0x42;
                    byte[] data = inputPassword.toUpperCase().getBytes();
                    // Characters 0–13 fill indices 2–15, and characters 14–16 skip the command
                    // byte and land at 17–19. For example, data[14] goes to psw[17] and data[16]
                    // to psw[19], so psw[16] keeps 0x42.
                    for (int i = 0; i < 14; i++) {
                        psw[i + 2] = data[i];
                    }
                    for (int i = 14; i < 17; i++) {
                        psw[i + 3] = data[i];
                    }
                    BleSender.sendRepeated(psw, false);
                } else if (inputPassword.length() == 4) {
                    // A 4-character input uses the same short layout as setting a password, but
                    // with command byte 0x42.
                    psw[0] = (byte) 0xAA;
                    psw[1] = (byte) 0x55;
                    psw[16] = 0x42;
                    psw[17] = 0x14;
                    psw[18] = 0x5A;
                    psw[19] = 0x5A;
                    byte[] bytes = inputPassword.getBytes();
                    for (int i = 0; i < 4; i++) {
                        psw[i + 2] = bytes[i];
                    }
                    BleSender.sendRepeated(psw, false);
                    Logger.log("清楚密码", "---------" + (psw[16] & 0xff));
                }
                // The timeout is armed whatever the input length, so an input of any other length,
                // with no frame sent, ends in the failure dialog after 4 s.
                handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 4000);

                break;

            case MSG_CALL_SERVICE:
                // "right" dials the stored service number and "left" opens CustomerActivity; an
                // empty number shows a hint and returns before any Intent is built.
                String servicePhoneStr = PreferenceUtil.getString("service_phone", "");
                if (TextUtils.equals("right", (String) msg.obj)) {
                    if (servicePhoneStr.equals("")) {
                        ToastUtils.show(getString(R.string.no_weldabex_server));
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + servicePhoneStr);
                    intent.setData(data);
                    startActivity(intent);
                } else if (TextUtils.equals("left", (String) msg.obj)) {
                    startActivity(new Intent(CarPasswordActivity.this, CustomerActivity.class));
                }
                break;

            case MSG_TIMEOUT:
                // The timeout can fire after onDestroy because the queued message outlives the
                // activity; the check stops a dialog from being shown on a destroyed activity.
                if (!this.isDestroyed()) {
                    showResultDialog(CarPasswordActivity.this,
                            R.drawable.login_btn_fail,
                            getString(R.string.fail), 2000);
                }
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // The listener removes itself on the first layout pass, so the orientation is chosen once
        // from measured widths. For example, with a width of 300 for the layout and 200 plus 150
        // for the two texts, the result is −50 and the layout stacks vertically.
        binding.passwordLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.passwordLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int widthA = binding.passwordLayout.getWidth();
                int widthB = binding.hintText.getWidth();
                int widthC = binding.confirmText.getWidth();
                if (widthA - widthB - widthC < 0) {
                    binding.passwordLayout.setOrientation(LinearLayout.VERTICAL);
                } else {
                    binding.passwordLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            }
        });
        binding.confirmText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.confirmText.getPaint().setAntiAlias(true);
        // Returning false leaves the touch unconsumed. The dialog posts MSG_CALL_SERVICE with
        // "left" or "right", which dispatchMessage handles.
        binding.confirmText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DialogHelper.showConfirmDialog(CarPasswordActivity.this, handler, MSG_CALL_SERVICE,
                        "          " , getString(R.string.online_communication),
                        getString(R.string.call_customer_service));
                return false;
            }
        });
    }


    //弹出提示弹窗
    public void showResultDialog(final Context context, int resourceId, String message, final int duration) {
        // The dialog is shown before its window content is replaced, because the window's views
        // are looked up afterwards. The transparent BitmapDrawable background leaves only the
        // layout visible.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_base_4, null);
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView contentSDV = window.findViewById(R.id.iconSDV);
        TextView contentTV = window.findViewById(R.id.contentTV);
        ImageLoader2.load(contentSDV, DrawableUtil.fromResource(resourceId));
        if (!TextUtils.isEmpty(message)) {
            contentTV.setText(message);
        }
        // The dialog auto-dismisses after duration milliseconds, which every caller here sets to
        // 2000; the isShowing check skips a dialog the user already closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, duration);
    }

    private void bindClickListeners() {
        binding.keyboardLayout.setOnClickListener(this);
        binding.oldPasswordLayout.setOnClickListener(this);
        binding.newPasswordLayout.setOnClickListener(this);
        binding.confirmPasswordLayout.setOnClickListener(this);
        binding.carImage.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // The base context is wrapped before super receives it, so the resources and getString
        // calls in this activity use the app's chosen locale.
        Context context = LocaleHelper.getLocalizedContext(newBase);//使用自定义工具類添加對新語言的支持
        super.attachBaseContext(context);
    }

    public void applyTheme() {
        // Only theme types 0 and 1 restyle the views; any other value leaves the layout's default
        // colours and drawables.
        switch (ThemeUtils.getThemeType()) {
            case 0://dark主题
                binding.contentFrame.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.backImage.setImageResource(R.drawable.icon_btn_back);
                binding.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.newPasswordText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.confirmPasswordText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.oldPasswordText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.unlockImage.setBackgroundResource(R.drawable.setting_icon_more);
                binding.lockImage.setBackgroundResource(R.drawable.setting_icon_more);
                binding.clearImage.setBackgroundResource(R.drawable.setting_icon_more);
                binding.oldPasswordLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.newPasswordLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.confirmPasswordLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                break;
            case 1://daylight主题
                binding.contentFrame.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.backImage.setImageResource(R.drawable.back_19);
                binding.titleText.setTextColor(getResources().getColor(R.color.color_19));
                binding.newPasswordText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.confirmPasswordText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.oldPasswordText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.unlockImage.setBackgroundResource(R.drawable.setting_icon_more2);
                binding.lockImage.setBackgroundResource(R.drawable.setting_icon_more2);
                binding.clearImage.setBackgroundResource(R.drawable.setting_icon_more2);
                binding.oldPasswordLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.newPasswordLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.confirmPasswordLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backFL) {
            finish();
        } else if (id == R.id.settingPasswordRL) {
            DialogHelper.showPasswordDialog(this, handler, MSG_VERIFY_PASSWORD);
        } else if (id == R.id.changePasswordRL) {
            DialogHelper.showChangePasswordDialog(this, handler, MSG_CHANGE_PASSWORD);
        } else if (id == R.id.cleanPasswordRL) {
            DialogHelper.showClearPasswordDialog(this, handler, MSG_CLEAR_PASSWORD);
        } else if (id == R.id.descriptionSDV) {
            startActivity(new Intent(this, PasswordDescriptionActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, bindClickListeners and applyTheme, because all three
        // read views from it. EventBus registration comes before any frame can be sent, so a reply
        // event is not missed.
        binding = DataBindingUtil.setContentView(this,R.layout.aty_car_password);
        EventBus.getDefault().register(this);
        ThemeUtils.applyStatusBar(this);
        init();
        bindClickListeners();
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration is checked first, so onDestroy calls unregister only when this activity is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A statistics record with fixed labels and the inherited stayDuration is reported on
        // every pause, not only when leaving the screen.
        CommonRequest.statisticalFunction("拎起停机开关", "查看", stayDuration);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    //密码成功的总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        // The timeout is removed before anything else, so a reply stops the later failure dialog;
        // a message matching none of the cases still cancels it and shows nothing.
        handler.removeMessages(MSG_TIMEOUT);
        if (event.getMsg().equals("success")) {
            showResultDialog(CarPasswordActivity.this, R.drawable.login_icon_success, getString(R.string.setting_success), 2000);
        } else if (event.getMsg().equals("fail")) {
            showResultDialog(CarPasswordActivity.this, R.drawable.login_btn_fail, getString(R.string.setting_fail), 2000);
        } else if (event.getMsg().equals("nopsd")) {
            // "nopsd" shows the same failure icon and text as "fail".
            showResultDialog(CarPasswordActivity.this, R.drawable.login_btn_fail, getString(R.string.setting_fail), 2000);
        } else if (event.getMsg().equals("pwdclear")) {
            // "pwdclear" uses the success icon with the clear-specific text instead of the generic
            // setting-success text.
            showResultDialog(CarPasswordActivity.this, R.drawable.login_icon_success, getString(R.string.clear_pwd_success), 2000);
        }
    }
}
