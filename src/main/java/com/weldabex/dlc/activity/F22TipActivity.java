/*
 * Shows a tip screen that can only be dismissed after a five-second countdown. The countdown is
 * shown on the OK label and driven by a Handler that reposts itself every second. On open, the
 * screen stores false under a preference key built from MainFragmentAty.bleAddress2.
 */
package com.weldabex.dlc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;

import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class F22TipActivity extends BaseActivity {

    private TextView over, titleTV;
    /**
     * Seconds left; the OK label and the back icon close the screen only once this reaches 0.
     */
    private int num = 5;
    private ConstraintLayout rootView;
    private ImageView backImg;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick lowers num and reposts itself. Starting from 5, the label reads (4s), (3s)
            // down to (0s). The next tick, about six seconds after opening, shows plain OK and
            // reveals the back icon.
            if (num > 0) {
                num--;
                over.setText(getString(R.string.ok) + "(" + num + "s)");
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                num = 0;
                over.setText(getString(R.string.ok));
                backImg.setVisibility(View.VISIBLE);
            }
        }
    };

    public void applyTheme() {
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                backImg.setImageResource(R.drawable.icon_btn_back);
                titleTV.setTextColor(getResources().getColor(R.color.text_main_color));
                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                backImg.setImageResource(R.drawable.back_19);
                titleTV.setTextColor(getResources().getColor(R.color.color_19));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f22_tip);
        PreferenceUtil.commitBoolean("isShowF22" + MainFragmentAty.bleAddress2, false);
        backImg = findViewById(R.id.img_back);
        // Hidden until the countdown ends.
        backImg.setVisibility(View.GONE);
        titleTV = findViewById(R.id.titleTV);
        rootView = findViewById(R.id.clRootView);

        over = findViewById(R.id.over);
        applyTheme();
        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num <= 0) {
                    finish();
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num <= 0) {
                    finish();
                }
            }
        });
        // Starts the countdown; the first tick runs one second later.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick so the countdown stops together with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
