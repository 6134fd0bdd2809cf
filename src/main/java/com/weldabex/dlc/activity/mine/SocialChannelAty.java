/*
 * Shows the social channel screen, whose contact texts are filled when the common-info base class
 * delivers its data. onCreate inflates the layout, sets listeners in onInitData and applies theme
 * colours once. onCommonInfoLoaded copies the QQ, WeChat and media values into text views. A tap
 * opens showContactDialog, which reads those same text views to build its message and copy to the
 * clipboard, then tries to launch the matching app.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.databinding.AtySocialChannelBinding;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class SocialChannelAty extends CommonInfoBaseAty implements View.OnClickListener {

    private AtySocialChannelBinding binding;
    /**
     * These are compile-time constants because they are final and set from literals, which lets
     * them serve as switch case labels below.
     */
    private final int typeQq = 1;
    private final int typeWechat = 2;
    private final int typeWechatGroup = 3;
    private Dialog dialog;

    /**
     * The dialog reads whatever the text views show at the time of the tap, so before
     * onCommonInfoLoaded runs it shows the layout's default text.
     */
    private void showContactDialog(int type) {
        dialog = new Dialog(SocialChannelAty.this, R.style.Dialog_Fullscreen2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quit_account);
        TextView reminderTv = dialog.findViewById(R.id.reminder_tv);

        switch (type) {
            case typeQq:
                reminderTv.setText(getString(R.string.qq_open_reminder) + "\nQQ:" + binding.channelTextThree.getText());
                break;
            case typeWechat:
            // typeWechatGroup falls through to the same message as typeWechat.
            case typeWechatGroup: {
                reminderTv.setText(getString(R.string.copy_wx_public_code1) + binding.channelTextSeven.getText() + getString(R.string.copy_wx_public_code2));
            }
            break;
        }

        dialog.findViewById(R.id.close_iv).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case typeQq:
                        try {
                            copyText(binding.channelTextThree);
                            //打开QQ
                            PackageManager packageManager = SocialChannelAty.this.getPackageManager();
                            // getLaunchIntentForPackage returns null when the package has no
                            // launchable activity. The catch here takes any Exception, so whatever
                            // startActivity then throws is only logged.
                            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case typeWechat:
                    case typeWechatGroup: {
                        try {
                            // The copy happens before the launch attempt, so the text is on the
                            // clipboard even when the app cannot be started.
                            copyText(binding.channelTextSeven);
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                    break;
                }
                // Runs for every type once the switch ends, including after a failed launch.
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager m = getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        lp.width = (int) (d.widthPixels * 0.85); //设置宽度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Sets the title and background colour, then registers this activity for the four tappable
     * areas that onClick handles.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.commun_channal, false, null, null);
        setLayoutBackground(this, R.color.moving_publish_main_color);
        binding.rowLayoutSix.setOnClickListener(this);
        binding.rowLayoutNine.setOnClickListener(this);
        binding.rowLayoutEight.setOnClickListener(this);
        binding.channelFrame.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * A null bean leaves every text view as it was; non-null fields are copied directly into the
     * views.
     */
    @Override
    protected void onCommonInfoLoaded(CommonOtherBean bean) {
        super.onCommonInfoLoaded(bean);
        if (bean != null) {
            binding.channelTextThree.setText(bean.getQq_number());
            binding.channelTextSeven.setText(bean.getWechat_people());
            binding.channelTextOne.setText(bean.getFacebook());
            binding.channelTextTwo.setText(bean.getInstagram());
            binding.channelTextEight.setText(bean.getYoutube());
        }
    }

    /**
     * Modes 0, 1 and 2 each pick a colour for the heading, the full background and the two contact
     * texts; any other mode leaves those views as inflated. The row and text colours set after the
     * switch apply in every mode.
     */
    public void applyTheme() {
        binding.channelTextFour.setText(getText(R.string.commun_channal));
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 0:
                binding.channelTextFour.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.channelTextThree.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                binding.channelTextSeven.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                break;
            case 2:
                binding.channelTextFour.setTextColor(ContextCompat.getColor(this, R.color.white));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                binding.channelTextThree.setTextColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                binding.channelTextSeven.setTextColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
            case 1:
                binding.channelTextFour.setTextColor(ContextCompat.getColor(this, R.color.white));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                binding.channelTextThree.setTextColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                binding.channelTextSeven.setTextColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                break;
        }
        binding.rowLayoutFive.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.channelTextFive.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        binding.channelTextSix.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
    }

    /**
     * Copies the view's current text, so it follows the value that onCommonInfoLoaded last set.
     */
    public void copyText(TextView tv) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(tv.getText());
    }

    /**
     * Both chat-app ids pass typeWechat, so typeWechatGroup is never sent from this handler;
     * fl_back simply closes the screen.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.qq_layout) {//QQ
            showContactDialog(typeQq);
        } else if (i == R.id.wx_public_code_layout) {
            showContactDialog(typeWechat);
        } else if (i == R.id.fl_back) {
            finish();
        } else if (i == R.id.wx_group_layout) {
            showContactDialog(typeWechat);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the binding first matters, because onInitData and applyTheme both read views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_social_channel);
        onInitData();
        DlcApplication.instance.addActivity(this);
        // Theme colours are applied here once, after the listeners and the activity registration.
        applyTheme();
    }
}
