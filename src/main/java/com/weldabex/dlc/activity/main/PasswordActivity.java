/*
 * Shows a login prompt for a vehicle reached over Bluetooth LE: the user types a 4-character
 * password, or a 17-character serial number in forget mode, and the code packs it into a 20-byte
 * frame sent through BleSender. The screen closes itself on any of three signals: a broadcast
 * reporting the connection as down, an incoming frame with a matching header and command, or an
 * EventBus lock status of 3. Static fields on MainFragmentAty carry state between this screen and
 * the main one. retryTimes picks the starting mode, and isTroubleCodeLoaded decides whether
 * "pwd_fail" messages are acted on. The broadcast receiver and the EventBus subscription are both
 * set up in onCreate and released in onDestroy.
 */
package com.weldabex.dlc.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.LockStatusBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.databinding.PasswordBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

public class PasswordActivity
        extends BaseActivity
        implements View.OnClickListener {
  /**
   * Handles the two actions registered in onCreate. A connection-state broadcast without the
   * boolean extra reads as false, so it closes the screen just as an explicit disconnect does.
   */
  BroadcastReceiver bluetoothReceiver2 =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String action = intent.getAction();
          if (action.equals("bluetooth_connection_state")) {
            boolean connectBr = intent.getBooleanExtra("bluetooth_connection_state", false);

            if (!connectBr) {
              PasswordActivity.this.finish();
            }
            return;
          }
          if (action.equals("bluetooth_data")) {
            byte[] data = intent.getByteArrayExtra("data");
            PasswordActivity.this.handleBluetoothData(data);
            return;
          }
        }
      };
  /**
   * Assigned in onCreate; every method that touches views relies on that having run first.
   */
  PasswordBinding binding;
  /**
   * True while the field takes a serial number instead of a password. It is set by
   * showForgetPasswordMode and cleared by init.
   */
  private boolean forgetMode;

  /**
   * Puts the screen into login mode. The 17-character limit lets the one field hold either
   * accepted length. The "shield" preference defaults to true, so the forget link stays hidden
   * unless that preference is stored as false.
   */
  private void init() {
    this.forgetMode = false;
    this.binding.btnConnect.setVisibility(View.VISIBLE);
    this.binding.tvTitle.setText(AppResources.StringIds.car_login);
    this.binding.tvTips.setText(getString(AppResources.StringIds.please_input_psd_to_login) + "!");
    this.binding.tvForgetPsd.setText(getString(AppResources.StringIds.forget_psd2) + "?");
    this.binding.etPasswd.setHint(
        new SpannableString(getString(AppResources.StringIds.password_hint_1)));
    this.binding.etPasswd.setFilters(
        new InputFilter[] {new InputFilter.LengthFilter(17)});
    this.binding.tvForgetPsd.setVisibility(
        PreferenceUtil.getBoolean("shield", true) ? View.GONE : View.VISIBLE);
  }

  /**
   * Frames shorter than 20 bytes are dropped, which also keeps the index-16 read in range.
   */
  private void handleBluetoothData(byte[] data) {
    if (data.length < 20) {
      return;
    }
    // Frame header 0xAA 0x55, command byte at index 16
    int headerFirst = data[0] & 0xFF;
    // Masking with 0xFF turns a signed byte into 0..255. For example, a first byte of -86 becomes
    // 170, so it can match the constant below.
    int headerSecond = data[1] & 0xFF;
    int command = data[16] & 0xFF;
    int frameType = data[2] & 0xFF;

    // Example: bytes 170, 85, 0 at indices 0..2 with 70 at index 16 close the screen. A frame with
    // 68 at index 16, or a nonzero byte at index 2, is ignored.
    boolean isPasswordCommand = headerFirst == 170
        && headerSecond == 85
        && command == 70
        && frameType == 0;
    if (isPasswordCommand) {
      finish();
    }
  }

  /**
   * Clears the typed text and shows "<fail>:<hint>" as the hint. Used both for local length checks
   * and for a "pwd_fail" message.
   */
  private void showPasswordError() {
    this.binding.etPasswd.setText("");
    this.binding.etPasswd.setHint(
        new SpannableString(
            getString(AppResources.StringIds.fail)
                + ":"
                + getString(AppResources.StringIds.password_hint_1)));
  }

  /**
   * The forgetMode field marks this mode: the left button reads it to decide between
   * leaving the screen and going back to login.
   */
  private void showForgetPasswordMode() {
    this.forgetMode = true;
    this.binding.tvForgetPsd.setVisibility(View.GONE);
    this.binding.tvTitle.setText(AppResources.StringIds.forget_psd2);
    this.binding.tvTips.setText(AppResources.StringIds.please_input_car_sn);
    // The same 17-character limit as login mode, which matches the serial length the connect
    // button accepts.
    this.binding.etPasswd.setFilters(
        new InputFilter[] {new InputFilter.LengthFilter(17)});
    this.binding.etPasswd.setHint(
        new SpannableString(getString(AppResources.StringIds.please_input_car_sn)));
  }

  /**
   * Only lock status 3 closes the screen; null events and other values are ignored.
   * ThreadMode.MAIN delivers the event on the UI thread, so finish() is called there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(LockStatusBean.LockStatus event) {
    if (event != null && event.getLockstatus() == 3) {
      finish();
      return;
    }
  }

  /**
   * Swaps in the localized context before any resource is read, so strings load in the chosen
   * language.
   */
  @Override
  protected void attachBaseContext(Context newBase) {
    new LocaleHelper();
    super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
  }

  /**
   * The shield check here can only hide the forget link, never show it. Theme types other than 0,
   * 1 and 2 leave the layout's own colors. Types 1 and 2 differ only in the connect button's
   * drawable.
   */
  public void applyThemeColors() {
    if (PreferenceUtil.getBoolean("shield", true)) {
      this.binding.tvForgetPsd.setVisibility(View.GONE);
    }
    switch (ThemeUtils.getThemeType()) {
      case 0: {
        this.binding.btnConnect.setBackground(ContextCompat.getDrawable(this,
                                                                           AppResources.Drawable2.dialog_sure_main));
        this.binding.leftBTN.setBackground(ContextCompat.getDrawable(this,
                                                                        AppResources.Drawable2.dialog_sure_main));

        this.binding.btnConnect.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        this.binding.leftBTN.setTextColor(ContextCompat.getColor(this,
                                                                    AppResources.Color2.colorBlackDark));
        this.binding.etPasswd.setHintTextColor(ContextCompat.getColor(this,
                                                                          AppResources.Color2.title_base));
        this.binding.etPasswd.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        this.binding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
        this.binding.tvTips.setTextColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
        this.binding.tvForgetPsd.setTextColor(ContextCompat.getColor(this,
                                                                       AppResources.Color2.colorBlackDark));
        findViewById(AppResources.Id.root_view)
            .setBackground(ContextCompat.getDrawable(this,
                                                     AppResources.Drawable2.bg_corner_other_white));


        break;
      }
      case 1: {
        this.binding.btnConnect.setBackground(ContextCompat.getDrawable(this,
                                                                           AppResources.Drawable2.dialog_sure_blue));
        this.binding.leftBTN.setBackground(ContextCompat.getDrawable(this,
                                                                        AppResources.Drawable2.dialog_defult_cancle));
        this.binding.etPasswd.setHintTextColor(ContextCompat.getColor(this,
                                                                          AppResources.Color2.title_base));
        this.binding.etPasswd.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        this.binding.tvTitle.setTextColor(ContextCompat.getColor(this,
                                                                   AppResources.Color2.edit_textcolor));
        this.binding.tvTips.setTextColor(ContextCompat.getColor(this,
                                                                  AppResources.Color2.setting_cut_line));
        this.binding.tvForgetPsd.setTextColor(ContextCompat.getColor(this,
                                                                       AppResources.Color2.setting_cut_line));
        findViewById(AppResources.Id.root_view)
            .setBackground(ContextCompat.getDrawable(this,
                                                     AppResources.Drawable2.bg_corner_other_white));


        break;
      }
      case 2: {
        this.binding.btnConnect.setBackground(ContextCompat.getDrawable(this,
                                                                           AppResources.Drawable2.dialog_sure_pink));
        this.binding.leftBTN.setBackground(ContextCompat.getDrawable(this,
                                                                        AppResources.Drawable2.dialog_defult_cancle));
        this.binding.etPasswd.setHintTextColor(ContextCompat.getColor(this,
                                                                          AppResources.Color2.title_base));
        this.binding.etPasswd.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        this.binding.tvTitle.setTextColor(ContextCompat.getColor(this,
                                                                   AppResources.Color2.edit_textcolor));
        this.binding.tvTips.setTextColor(ContextCompat.getColor(this,
                                                                  AppResources.Color2.setting_cut_line));
        this.binding.tvForgetPsd.setTextColor(ContextCompat.getColor(this,
                                                                       AppResources.Color2.setting_cut_line));
        findViewById(AppResources.Id.root_view)
            .setBackground(ContextCompat.getDrawable(this,
                                                     AppResources.Drawable2.bg_corner_other_white));


        break;
      }
    }
    return;
  }


  @Override
  public void onClick(View v) {
    int id = v.getId();

    if (id == AppResources.Id.tv_forget_psd) {
      // Recording 1 makes a later instance of this screen open straight in forget mode, through
      // the check in onCreate.
      MainFragmentAty.retryTimes = 1;
      showForgetPasswordMode();
      return;
    }
    if (id == AppResources.Id.leftBTN) {
      // Clearing the flag makes receiveMessage ignore any pending password reply.
      MainFragmentAty.isTroubleCodeLoaded = false;

      // In login mode the button drops the BLE connection and leaves. In forget mode it returns to
      // login and resets retryTimes to 0, so the next instance also starts in login mode.
      if (!this.forgetMode) {
        Logger.debug("PasswordActivity",
                      "forgetTV.getVisibility() == View.VISIBLE");
        if (MainFragmentAty.bleService != null) {
          MainFragmentAty.bleService.disConnect(true);
        }
        finish();
      } else {
        Logger.debug("PasswordActivity",
                      "forgetTV.getVisibility() != View.VISIBLE");
        init();
        MainFragmentAty.retryTimes = 0;
      }
      return;
    }
    if (id == AppResources.Id.btn_connect) {
      // Lets receiveMessage react to a "pwd_fail" reply to the frame sent below.
      MainFragmentAty.isTroubleCodeLoaded = true;
      byte[] data =
          new byte[20];
      String pwd = this.binding.etPasswd.getText()
                                            .toString();
      // The typed text is stored under the key that onCreate reads back when "RememberPassword" is
      // set.
      PreferenceUtil.put("password", pwd);
      if (TextUtils.isEmpty(pwd)) {
        showPasswordError();
        return;
      }
      // Only lengths 4 and 17 get through. For example, a 5-character entry clears the field and
      // shows the failure hint.
      if (pwd.length() != 4 && pwd.length() != 17) {
        showPasswordError();
        return;
      }
      PreferenceUtil.getBoolean("shield", true);
      try {
        // Bytes 0 and 1 carry the header (-86 is 0xAA as a signed byte), and byte 16 carries
        // command 68. The text is uppercased before encoding.
        if (pwd.length() == 17) {
          data[0] = -86;
          data[1] = 85;
          data[16] = 68;
          // Serial number: first 14 chars at bytes 2..15, last 3 at bytes 17..19
          byte[] pwdBytes = pwd.toUpperCase()
                               .getBytes();
          for (int i = 0; i < 14; i++)
          {
            data[i + 2] = pwdBytes[i];
          }
          // Skips index 16: character 14 goes to byte 17 and character 16 goes to byte 19.
          for (int i = 14; i < 17; i++)
          {
            data[i + 3] = pwdBytes[i];
          }
          BleSender.sendRepeated(data, false);
        } else if (pwd.length() == 4) {
          data[0] = -86;
          data[1] = 85;
          data[16] = 68;
          data[17] = 20;
          data[18] = 90;
          data[19] = 90;
          byte[] pwdBytes = pwd.getBytes();
          for (int i = 0; i < 4; i++)
          {
            data[i + 2] = pwdBytes[i];
          }
          BleSender.sendRepeated(data, false);
        }
        // After either frame, the query command from BleCommandBuilder is sent as well. An
        // exception is only printed, and the screen stays as it is.
        BleSender.sendRepeated(BleCommandBuilder.buildQueryCmd5(), false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding must exist before init, showForgetPasswordMode and applyThemeColors use it.
    this.binding =
        DataBindingUtil.setContentView(this,
                                       AppResources.Layout.password);

    IntentFilter filter = new IntentFilter();
    filter.addAction("bluetooth_connection_state");
    filter.addAction("bluetooth_data");

    // Only broadcasts from this app reach the receiver.
    registerReceiver(this.bluetoothReceiver2,
                     filter,
                     Context.RECEIVER_NOT_EXPORTED);

    // 0 opens login mode; any other value opens forget mode.
    if (MainFragmentAty.retryTimes == 0) {
      init();
    } else {
      showForgetPasswordMode();
    }

    applyThemeColors();

    String mac = MainFragmentAty.vehicleAddress;
    // The address label keeps its layout text when no vehicle address is known.
    if (mac != null) {
      this.binding.tvMac.setText(mac);
    }

    EventBus.getDefault()
            .register(this);

    // Fills the field and sends the password frame without a tap. Only the first four characters
    // go into the frame, even for a 17-character stored value. Stored strings shorter than four
    // characters send nothing.
    if (PreferenceUtil.getBoolean("RememberPassword", false)) {
      this.binding.etPasswd.setText(PreferenceUtil.getString("password", ""));

      byte[] data =
          new byte[20];
      String pwd = PreferenceUtil.getString("password", "");

      data[0] = -86;
      data[1] = 85;
      data[16] = 68;
      data[17] = 20;
      data[18] = 90;
      data[19] = 90;

      if (!TextUtils.isEmpty(pwd) && pwd.length() >= 4) {
        byte[] pwdBytes = pwd.getBytes();
        for (int i = 0; i < 4; i++)
        {
          data[i + 2] = pwdBytes[i];
        }
        BleSender.sendRepeated(data, false);
      }
    }

    // Listeners are attached last, so no click can act on a half-built screen.
    this.binding.tvForgetPsd.setOnClickListener(this);
    this.binding.btnConnect.setOnClickListener(this);
    this.binding.leftBTN.setOnClickListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (this.bluetoothReceiver2 != null) {
      unregisterReceiver(this.bluetoothReceiver2);
    }
    // The isRegistered check keeps unregister from running when no subscription is held.
    if (EventBus.getDefault()
                .isRegistered(this)) {
      EventBus.getDefault()
              .unregister(this);
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed so the screen can't be left with it. Other keys return false
    // without the default handling.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }


  /**
   * Replies are ignored until the connect button has set isTroubleCodeLoaded. "pwd_success" needs
   * no action here, and other messages fall through unhandled.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveMessage(MessageEvent event) {
    if (!MainFragmentAty.isTroubleCodeLoaded) {
      return;
    }
    if (event.getMsg()
             .equals("pwd_success")) {
      return;
    }
    if (event.getMsg()
             .equals("pwd_fail")) {
      showPasswordError();
      return;
    }
  }
}
