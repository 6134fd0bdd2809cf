/*
 * Runs the screen that enrolls a new NFC card on the connected device over BLE. A tap on the send
 * button writes the card command and starts a 10-second countdown, driven by Handler message 112
 * firing once a second. An "nfcData2" result arriving over EventBus ends the wait: it stops the
 * countdown, shows the success image and turns the send button into a close button. If no result
 * arrives, the tips go back to their starting text so the user can try again.
 */
package com.weldabex.dlc.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.bean.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

import unnamed.BleCommandBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

public class AddNfcActivity1 extends BaseHandlerAct {
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private TextView titleText;
    private ImageView nfcImage;
    private ImageView nfcImageB;
    private TextView tipText1;
    private TextView tipText2;
    private TextView timeLabel;
    private TextView timeText;
    private TextView sendButton;
    /**
     * Seconds left, shown in timeText. It is put back to 10 only when the countdown runs out; the
     * success path stops the ticks without resetting it.
     */
    private int countdown = 10;

    @Override
    protected void onInitView() {
        rootLayout = findViewById(R.id.clRootView);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.title_tv);
        nfcImage = findViewById(R.id.imhNfc);
        nfcImageB = findViewById(R.id.imhNfcB);
        tipText1 = findViewById(R.id.tvAddNfc1);
        tipText2 = findViewById(R.id.tvAddNfc2);
        timeLabel = findViewById(R.id.tvAddNfcTimeContent);
        timeText = findViewById(R.id.tvAddNfcTime);
        sendButton = findViewById(R.id.tvAddNfcStartSend);
        setClickListeners();

        // Theme types 0 and 1 each pick a colour and image set; any other value keeps the layout's
        // own styling.
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            rootLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
            backButton.setImageResource(R.drawable.black_ce);
            titleText.setTextColor(getColor(R.color.color_ce));
            nfcImageB.setImageDrawable(getDrawable(R.drawable.nfc1_b));
            tipText1.setTextColor(getColor(R.color.color_ce));
        } else if (theme == 1) {
            rootLayout.setBackgroundColor(getColor(R.color.color_f6));
            backButton.setImageResource(R.drawable.back_19);
            titleText.setTextColor(getColor(R.color.color_2e));
            nfcImageB.setImageDrawable(getDrawable(R.drawable.nfc1_w));
            tipText1.setTextColor(getColor(R.color.color_2e));
        }
    }

    private void setClickListeners() {
        backButton.setOnClickListener(view -> finish());

        sendButton.setOnClickListener(view -> {
            // The button text holds the state: once a success has set it to add_nfc_6, a tap
            // closes the screen instead of sending again.
            if (sendButton.getText().toString().equals(getString(R.string.add_nfc_6))) {
                finish();
            } else {
                // timeText is visible exactly while a countdown runs, so repeated taps neither
                // resend nor stack extra tick messages.
                if (MainFragmentAty.bleService == null || timeText.getVisibility() == View.VISIBLE) return;
                byte[] nfcData = BleCommandBuilder.buildNfcCmd2D();
                MainFragmentAty.bleService.writeData(nfcData);
                timeText.setText("" + countdown);
                timeText.setVisibility(View.VISIBLE);
                timeLabel.setVisibility(View.VISIBLE);
                tipText1.setText(getString(R.string.add_nfc_7));
                tipText2.setText(getString(R.string.add_nfc_8));
                // First tick comes after one second; each tick then posts the next.
                countdownHandler.sendEmptyMessageDelayed(112, 1000);
            }
        });
    }

    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 112) {
                countdown--;
                // From 10 the ticks show 9 down to 0; the eleventh tick makes it -1 and takes the
                // else branch, about 11 seconds after the tap.
                if (countdown >= 0) {
                    timeText.setText(countdown + "");
                    countdownHandler.sendEmptyMessageDelayed(112, 1000);
                } else {
                    countdownHandler.removeMessages(112);
                    countdown = 10;
                    timeText.setVisibility(View.GONE);
                    timeLabel.setVisibility(View.GONE);
                    tipText1.setText(getString(R.string.add_nfc_1));
                    tipText2.setText(getString(R.string.add_nfc_2));
                }
            }

            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_nfc1);
        EventBus.getDefault().register(this);

        onInitView();
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Without this, a pending tick would still update the views after the screen is destroyed.
        countdownHandler.removeMessages(112);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        // Objects.equals keeps a null recode from throwing; events with any other recode are
        // ignored.
        if (!Objects.equals(event.getRecode(), "recode")) return;
        switch (event.getResult()) {
            case "nfcData2":
                countdownHandler.removeMessages(112);
                nfcImage.setImageResource(R.drawable.nfc2);
                sendButton.setText(getString(R.string.add_nfc_6));
                timeText.setVisibility(View.GONE);
                timeLabel.setVisibility(View.GONE);
                break;
        }
    }
}
