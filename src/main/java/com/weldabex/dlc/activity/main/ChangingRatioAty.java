package com.weldabex.dlc.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActChangingRatioBinding;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.warkiz.widget.e;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.LocaleHelper;
import unnamed.SeekBarListener;
import unnamed.SpUtils;
import unnamed.WheelState;

public class ChangingRatioAty extends BaseActivity {

    private ActChangingRatioBinding binding;
    private WheelState settings = WheelState.getInstance();

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onInitView() {}

    @Override
    protected void onInitData() {
        super.onInitData();

        binding.ivBack.setOnClickListener(view -> onBackClick(view));

        int color1 = AppResources.Color2.login_commit_pressed;
        int color2 = AppResources.Color2.login_line_horizontal;
        Intent intent = getIntent();
        // Falls back to 50 when the activity has no intent or the intent has no "ChangingRatio"
        // extra.
        int defValue = intent != null ? intent.getIntExtra("ChangingRatio", 50) : 50;

        // 构造器构造
        IndicatorSeekBar seekBar = IndicatorSeekBar.n0(this)
                .k(50)
                .j(100)
                .m(defValue)
                .A(2)
                .K(ContextCompat.getColor(this, color1))
                .s(0)
                .t(true)
                .c(ContextCompat.getColor(this, AppResources.Color2.transparent))
                .f(ContextCompat.getColor(this, color1))
                .q(3)
                .u(ContextCompat.getColor(this, color1))
                .y(16)
                .Q(ContextCompat.getColor(this, color1))
                .R(4)
                .O(ContextCompat.getColor(this, color2))
                .P(2).a();

        seekBar.setOnSeekChangeListener(new SeekBarListener() {
            @Override
            public void onStopTracking(IndicatorSeekBar seekBar) {
                // The int cast truncates toward zero while the command uses Math.floor; both give
                // the same value for non-negative progress.
                SpUtils.putInt("ChangingRatio", (int) seekBar.getProgressFloat());
                // Records that a ratio has been saved, separate from the stored value.
                SpUtils.putBoolean("HasChangingRatio", true);
                // The command is sent only after both preferences are written.
                BleSender.send(BleCommandBuilder.buildCmd9((int) Math.floor(seekBar.getProgressFloat())), 50L, true);
            }

            @Override
            public void onSeeking(e seekParams) {
                final String progress = String.valueOf(seekParams.b);
            }

            @Override
            public void onStartTracking(IndicatorSeekBar seekBar) {}
        });

        seekBar.setIndicatorTextFormat("${PROGRESS} %");
        IndicatorStayLayout indicatorStayLayout = new IndicatorStayLayout(this);
        // The seek bar is wrapped in an IndicatorStayLayout, and only that wrapper is added to the
        // container.
        indicatorStayLayout.a(seekBar);
        binding.seekBarLayout.addView(indicatorStayLayout);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Wraps the base context so resources resolve through LocaleHelper's localized context.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before onInitData runs, because onInitData reads
        // binding.ivBack and binding.seekBarLayout; swapping these lines would throw a
        // NullPointerException.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_changing_ratio);
        onInitData();
        onInitView();
        DlcApplication.activityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
