/*
 * Runs a service menu screen that turns row taps into clipboard copies, screen launches, a call
 * prompt or a chat-app dialog. onCreate inflates the layout, and onInitData registers this
 * activity as click listener for the rows, then starts a network request. That request fills the
 * four contact strings that onClick and showWechatDialog later copy. The call prompt reports the
 * chosen button back through MessageHandler into handleCallMessage. onResume reapplies theme
 * colours each time the screen is shown.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.bean.WeldabexServerCommBean;
import com.weldabex.dlc.databinding.AtyServersBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.lang.ref.WeakReference;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class ServerAty extends BaseActivity implements View.OnClickListener {

    private String emptyText = "";
    /**
     * The message "what" passed to the call confirmation dialog; handleCallMessage ignores any
     * message without it.
     */
    private final int messageCall = 4;
    private AtyServersBinding binding;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper and
     * delivers dialog results there.
     */
    private MessageHandler handler = new MessageHandler(this);
    private WeldabexServerCommBean serverInfo;
    /**
     * These start empty and are replaced only when loadCommonInfo gets a successful reply, so a
     * tap before then copies an empty string.
     */
    private String wechatPeople = "", facebookUrl = "", instagramUrl = "", youtubeUrl = "";
    private Dialog dialog;
    private final int typeFacebook = 1;
    /**
     * showWechatDialog treats typeWechat and typeWechatGroup the same way; onClick here only ever
     * passes typeWechat.
     */
    private final int typeWechat = 2;
    private final int typeWechatGroup = 3;

    /**
     * The request is asynchronous; the four fields change whenever onNext arrives, which may be
     * after the user has already tapped a row.
     */
    private void loadCommonInfo() {
        HttpClient.getInstance().requestOtherCommonInfo().subscribe(new ProgressSubscriber<HttpResult<CommonOtherBean>>() {
            @Override
            public void onNext(HttpResult<CommonOtherBean> o) {
                if (o == null) {
                    return;
                }
                // Only status "1" with a non-null data object updates the fields; any other reply
                // leaves the previous values in place.
                if (o.getStatus().equals("1")) {
                    if (o.getData() != null) {
                        wechatPeople = o.getData().getWechat_people();
                        facebookUrl = o.getData().getFacebook();
                        instagramUrl = o.getData().getInstagram();
                        youtubeUrl = o.getData().getYoutube();
                    }
                }
            }
        });
    }

    /**
     * Holds the activity weakly so a queued message does not keep a finished activity from being
     * collected; messages that arrive after collection are dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<ServerAty> activity;

        public MessageHandler(ServerAty activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity.get() != null) {
                activity.get().handleCallMessage(msg);
            }
        }
    }

    /**
     * For example, what 4 with obj "right" reads "service_phone" from preferences. If it is empty,
     * a toast says no number is set; otherwise the dialer opens with "tel:" plus that number. With
     * "left", CustomerActivity opens instead. A null obj or any other string matches neither
     * branch.
     */
    private void handleCallMessage(Message msg) {
        if (msg.what == messageCall) {
            String phone = PreferenceUtil.getString("service_phone", "");
            if (TextUtils.equals("right", ((String) msg.obj))) {
                if (phone.equals("")) {
                    ToastUtils.show(getString(R.string.no_weldabex_server));
                } else {
                    // ACTION_DIAL only pre-fills the dialer and does not place the call; with no
                    // app to handle it, the exception is logged and nothing else happens.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (TextUtils.equals("left", ((String) msg.obj))) {
                startActivity(new Intent(this, CustomerActivity.class));
            }
        }
    }

    /**
     * The binding must already exist when this runs, since every listener is set through it.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.more, false, null, null);
        binding.rowLayoutFour.setOnClickListener(this);
        binding.rowLayoutOne.setOnClickListener(this);
        binding.rowLayoutThree.setOnClickListener(this);
        binding.rowLayoutTwo.setOnClickListener(this);
        binding.rowLayoutFive.setOnClickListener(this);
        binding.rowLayoutSeven.setOnClickListener(this);
        binding.rowLayoutNine.setOnClickListener(this);
        binding.rowLayoutSix.setOnClickListener(this);
        binding.rowLayoutEight.setOnClickListener(this);
        binding.rowLayoutEleven.setOnClickListener(this);
        binding.rowLayoutTen.setOnClickListener(this);

        // Started last, so all listeners exist before the reply can change the copied strings.
        loadCommonInfo();
    }

    /**
     * Wraps the base context in a localized one before the activity uses it, so that getString and
     * the layout resolve in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Dispatches on the tapped view's id. The three social rows copy their fetched string, several
     * rows open other screens, one shows the call prompt, and rlWx shows the chat dialog.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rlFacebook) {//复制到剪贴板
            copyToClipboard(facebookUrl);
        } else if (i == R.id.rlInstagram) {
            copyToClipboard(instagramUrl);
        } else if (i == R.id.rlYoutube) {
            copyToClipboard(youtubeUrl);
        } else if (i == R.id.after_buy_layout) {
            startActivity(new Intent(this, AfterSalesAty.class));
        } else if (i == R.id.project_explain_layout) { //产品说明
            startActivity(new Intent(this, ProjectIntorAty.class));
        } else if (i == R.id.rl_guida_alla) { //用户指南
            Intent intent = new Intent(this, ManutenzioneRiparazioneAty.class);
            // The "type" extra is sent as the string "0", not an int, so the receiving screen must
            // read it as a string.
            intent.putExtra("type", "0");
            startActivity(intent);
        } else if (i == R.id.offcical_website_layout) { //官方网站
            startActivity(new Intent(this, OfficialWebAty.class));
        } else if (i == R.id.commun_channal_layout) { //交流渠道
            startActivity(new Intent(this, SocialChannelAty.class));
        } else if (i == R.id.rl_call_server) { //呼叫客服
            // Giving the dialog this handler and messageCall is what routes the chosen button back
            // into handleCallMessage.
            DialogHelper.showConfirmDialog(this, handler, messageCall, getString(R.string.service_time),
                    getString(R.string.call_server), getString(R.string.call_customer_service));
        } else if (i == R.id.rl_voice_operation) { //语音平台
            Intent intent = new Intent(this, VoiceOperationAty.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        } else if (i == R.id.rlWx) {
            showWechatDialog(typeWechat);
        }
    }

    /**
     * The content view must be set before onInitData, which reads views from the binding; the
     * activity then adds itself to the application's activity list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_servers);
        onInitData();
        DlcApplication.instance.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a theme change made on another screen shows up when the user
        // returns here.
        applyTheme();
    }

    /**
     * Mode 1 gives light backgrounds with dark text, and mode 0 gives dark backgrounds with light
     * text. Any other value leaves the views as the layout inflated them. In both modes, only rows
     * One, Three, Five, Six, Eight, Ten and Eleven are restyled.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 1:
                binding.columnLayoutTwo.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitleBinding.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitleBinding.titleTv.setTextColor(getResources().getColor(R.color.color_2e));
                binding.commonTitleBinding.backIv.setImageResource(R.drawable.back_19);

                binding.rowLayoutOne.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextOne.setTextColor(getResources().getColor(R.color.color_2e));
                binding.rowLayoutThree.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextSeven.setTextColor(getResources().getColor(R.color.color_2e));
                binding.rowLayoutSix.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextFour.setTextColor(getResources().getColor(R.color.color_2e));

                binding.rowLayoutEight.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextSix.setTextColor(getResources().getColor(R.color.color_2e));

                binding.rowLayoutEleven.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextEleven.setTextColor(getResources().getColor(R.color.color_2e));

                binding.rowLayoutTen.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextTen.setTextColor(getResources().getColor(R.color.color_2e));

                binding.rowLayoutFive.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.serverTextTwo.setTextColor(getResources().getColor(R.color.color_2e));
                break;
            case 0:
                binding.columnLayoutTwo.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitleBinding.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitleBinding.titleTv.setTextColor(getResources().getColor(R.color.color_ce));
                binding.commonTitleBinding.backIv.setImageResource(R.drawable.black_ce);

                binding.rowLayoutOne.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextOne.setTextColor(getResources().getColor(R.color.color_ce));
                binding.rowLayoutThree.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextSeven.setTextColor(getResources().getColor(R.color.color_ce));
                binding.rowLayoutSix.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextFour.setTextColor(getResources().getColor(R.color.color_ce));

                binding.rowLayoutEight.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextSix.setTextColor(getResources().getColor(R.color.color_ce));

                binding.rowLayoutEleven.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextEleven.setTextColor(getResources().getColor(R.color.color_ce));

                binding.rowLayoutTen.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextTen.setTextColor(getResources().getColor(R.color.color_ce));

                binding.rowLayoutFive.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.serverTextTwo.setTextColor(getResources().getColor(R.color.color_ce));
                break;
        }
    }

    /**
     * Uses the legacy text ClipboardManager, whose setText replaces the clipboard with plain text.
     * The toast then shows the hint, a colon and the copied text.
     */
    public void copyToClipboard(String text) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 将文本复制到剪贴板
        clipboard.setText(text);
        ToastUtils.show(getString(R.string.copy_success_hint) + ":" + text);
    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field, which the button
     * listeners dismiss. Close and cancel only dismiss it. OK copies wechatPeople, tries to open
     * the chat app, then dismisses.
     */
    private void showWechatDialog(int type) {
        dialog = new Dialog(ServerAty.this, R.style.Dialog_Fullscreen2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quit_account);
        TextView reminderTv = dialog.findViewById(R.id.reminder_tv);
        // For any other type, the reminder keeps the text defined in the layout.
        if (type == typeWechat || type == typeWechatGroup) {
            reminderTv.setText(getString(R.string.copy_wx_public_code1) + wechatPeople + getString(R.string.copy_wx_public_code2));
        }
        dialog.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == typeWechat || type == typeWechatGroup) {
                    //复制到剪贴板
                    try {
                        copyToClipboard(wechatPeople);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // An explicit component pointing at the chat app's launcher activity; if
                        // that app is absent, the exception is swallowed, but the copy has already
                        // happened and the dialog still closes.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // The new-task flag makes the other app start in its own task rather than
                        // on top of this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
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
        // The width is 85% of the screen width, truncated to an int: on a 1080-pixel-wide display,
        // 1080 × 0.85 gives 918 pixels.
        lp.width = (int) (d.widthPixels * 0.85); //设置宽度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }
}
