/*
 * Runs a decode request for the connected device and, once the server accepts it, writes a
 * password frame to the wheel over Bluetooth and opens the speed settings screen. HTTP replies and
 * the confirm-dialog answer all come back as Messages on one Handler, and handleDecodeMessage
 * moves the flow forward by msg.what. Two fields carry state between steps: deviceSn is set at 414
 * and read at 415, and retrySn is set on a -414 with arg1 110061 and read when the user answers 1.
 */
package com.weldabex.dlc.activity.main.speedsetting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyDecodingStateBinding;
import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import unnamed.ImageLoader2;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import java.lang.ref.WeakReference;

public class DecodingStateAty extends BaseActivity {
    AtyDecodingStateBinding binding;
    private String deviceSn;
    private String retrySn;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds it, so the field
     * initializer ties it to the main thread the activity is built on, and every reply is handled
     * there.
     */
    private DecodingStateHandler handler = new DecodingStateHandler(this);

    /**
     * Static, and holding only a WeakReference, so pending replies do not keep a finished activity
     * alive; once the activity is collected, a late message is dropped.
     */
    private static class DecodingStateHandler extends Handler {
        private WeakReference<DecodingStateAty> activityRef;

        public DecodingStateHandler(DecodingStateAty activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleDecodeMessage(msg);
            }
        }
    }

    /**
     * The flow is: apply, then 414 (issued, device SN in obj), then requestPassEquipment, then 415 (send
     * to wheel and open speed settings). -414 is a failure, and 1 is the user's choice to continue
     * after a region mismatch.
     */
    private void handleDecodeMessage(Message msg) {
        switch (msg.what) {
            case 91:
                // TextUtils.equals is null-safe, so a null or non-"right" obj does nothing; only
                // "right" swaps the button for the success layout and sends the same request as
                // onApplyClicked.
                if (TextUtils.equals("right", (String)msg.obj)) {
                    binding.getCodeButton.setVisibility(View.GONE);
                    binding.decodeSuccessLayout.setVisibility(View.VISIBLE);
                    HttpParameterUtil.getInstance().requestDecodeEquipment(
                                    PreferenceUtil.getString("key_sn ", ""),
                                    "CN",
                                    "123456",
                                    PreferenceUtil.getString("key_firmware_name", ""),
                                    String.valueOf(MainFragmentAty.modelCode),
                                    PreferenceUtil.getString("key_bluetooth_Address ", "error"),
                                    handler
                    );
                }
                break;
            case 1:
                HttpParameterUtil.getInstance().requestContinueDecode(retrySn, handler);
                break;
            case 415:
                try {
                    Logger.log("decodingatv", "检查密码成功--设置限速密码");
                    // The frame is 20 bytes that start at zero: fixed bytes at 0, 1 and 16, the
                    // six upper-cased password characters at 2 to 7, and zeros everywhere else.
                    byte[] cmdBytes = new byte[20];
                    String pwd = deviceSn;
                    // A value that is not six characters long sends no frame, but the screen still
                    // opens below; a null deviceSn throws here, and the catch then skips the
                    // navigation.
                    if (pwd.length() == 6) {
                        cmdBytes[0] 		= (byte) 0xAA;
                        cmdBytes[1] 		= (byte) 0x55;
                        cmdBytes[16] 		= (byte) 0x9A;
                        byte[] pwdBtys 		= pwd.toUpperCase().getBytes();
                        for (int i = 0; i < 6; i++) {
                            cmdBytes[i + 2] = pwdBtys[i];
                        }
                        MainFragmentAty.bleService.enqueueData(cmdBytes);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("bind", "110080");
                    intent.setClass(DecodingStateAty.this, SpeedSettingActivity.class);
                    startActivity(intent);
                    // Closing this screen leaves SpeedSettingActivity in its place in the back
                    // stack.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case -414:
                Logger.log("DecodingStateAty------", "下发失败" + msg.obj);
                // The failure text is shown on every -414; only arg1 110061 also keeps the SN from
                // obj and asks the user. Confirming sends what = 1 back through the same handler,
                // and case 1 retries with retrySn.
                binding.decodeStatusText.setText(R.string.tv_decode_failed);
                if (String.valueOf(msg.arg1).equals("110061")) {
                    retrySn = (String) msg.obj;
                    DialogHelper.showConfirmDialog(DecodingStateAty.this, handler, 1, getString(R.string.area_inconformity), getString(R.string.dl_cancel), getString(R.string.continue_to_apply_for_decoding));
                }
                break;
            case 414:
                // Kept in a field because the 415 reply that follows carries no SN, and the
                // password frame is built from this value.
                deviceSn = (String) msg.obj;
                Logger.log("DecodingStateAty------", "下发成功-检查密码");
                HttpParameterUtil
                        .getInstance()
                        .requestPassEquipment(
                                PreferenceUtil.getString("key_sn ", ""),
                                deviceSn,
                                handler
                        );
                break;
         }


    }

    private void bindClickListeners() {
        this.binding.backLayout.setOnClickListener(this::onBackClicked);
        this.binding.getCodeButton.setOnClickListener(this::onApplyClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }
    /**
     * Starts the flow; its reply comes back through handler as 414 or -414.
     */
    private void onApplyClicked(View view) {
        HttpParameterUtil.getInstance().requestDecodeEquipment(
                PreferenceUtil.getString("key_sn ", ""),
                "CN",
                "123456",
                PreferenceUtil.getString("key_firmware_name", ""),
                String.valueOf(MainFragmentAty.modelCode),
                PreferenceUtil.getString("key_bluetooth_Address ", "error"),
                handler
        );
    }


    @SuppressLint("SetTextI18n")
    private void init() {
        // Theme modes 0 and 1 load the same icon; any other mode loads the pink one.
        if (ThemeUtils.getThemeMode() == 0) {
            ImageLoader2.load(this.binding.decodeIconImage, DrawableUtil.fromResource(R.drawable.setting_icon_1));
        } else if (ThemeUtils.getThemeMode() == 1) {
            ImageLoader2.load(this.binding.decodeIconImage, DrawableUtil.fromResource(R.drawable.setting_icon_1));
        } else {
            ImageLoader2.load(this.binding.decodeIconImage, DrawableUtil.fromResource(R.drawable.icon_setting_time_pink));
        }

        ImageLoader2.load(this.binding.iconImage, DrawableUtil.fromResource(R.drawable.setting_icon_loading));
        ImageLoader2.load(this.binding.successIconImage, DrawableUtil.fromResource(R.drawable.setting_icon_success));
        // Starting state: the apply button and decoding layout are visible, and the success and
        // status layouts are hidden until a reply changes them.
        this.binding.decodeStatusText.setText(getString(R.string.decoding) + ".....");
        this.binding.decodeSuccessLayout.setVisibility(View.GONE);
        this.binding.getCodeButton.setVisibility(View.VISIBLE);
        this.binding.decodeSuccessLayout.setVisibility(View.GONE);
        this.binding.decodeStatusLayout.setVisibility(View.GONE);
        this.binding.decodingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only for non-zero theme modes: mode 1 uses the blue title and button, and any other mode
     * uses pink. The title views are looked up by id, so this must run after setContentView.
     */
    public void applyTitleTheme() {
        if (ThemeUtils.getThemeMode() != 0) {
            TextView title = findViewById(R.id.tv_title);
            TextView decodingRules = findViewById(R.id.tv_content);
            TextView sendSuccessfully = findViewById(R.id.tv_success);
            if (ThemeUtils.getThemeMode() == 1) {
                findViewById(R.id.title).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                this.binding.getCodeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.dialog_sure_blue));
            } else {
                findViewById(R.id.title).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                this.binding.getCodeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.dialog_sure_pink));
            }

            title.setTextColor(ContextCompat.getColor(this, R.color.white));
            decodingRules.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
            this.binding.decodeStatusText.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
            sendSuccessfully.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
            this.binding.decodingLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, applyTitleTheme and the click listeners, because all
        // three touch its views.
        this.binding = DataBindingUtil.setContentView(this, R.layout.aty_decoding_state);
        init();

        applyTitleTheme();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed and the reference is cleared before super.onDestroy, so no
        // reply reaches the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler.activityRef.clear();
        super.onDestroy();
    }
}
