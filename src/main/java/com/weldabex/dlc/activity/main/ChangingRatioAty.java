/*
 * Shows a slider for a ratio from 50 to 100 percent, built in code and started from the
 * "ChangingRatio" intent extra or 50. When the user lifts their finger, the whole-number value is
 * saved to preferences with a flag marking it as set, and a command built from it goes to
 * BleSender with a delay argument. onCreate sets the data-bound layout before onInitData runs,
 * because onInitData reads views from the binding.
 */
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
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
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
        // Falling back to 50, the slider minimum, covers both a missing intent and a missing
        // extra, so the start value stays in range.
        int defValue = intent != null ? intent.getIntExtra("ChangingRatio", 50) : 50;

        // 构造器构造
        IndicatorSeekBar seekBar = IndicatorSeekBar.with(this)
                .min(50)
                .max(100)
                .progress(defValue)
                .tickCount(2)
                .tickMarksColor(ContextCompat.getColor(this, color1))
                .showTickMarksType(0)
                .progressValueFloat(true)
                .indicatorColor(ContextCompat.getColor(this, AppResources.Color2.transparent))
                .indicatorTextColor(ContextCompat.getColor(this, color1))
                .showIndicatorType(3)
                .thumbColor(ContextCompat.getColor(this, color1))
                .thumbSize(16)
                .trackProgressColor(ContextCompat.getColor(this, color1))
                .trackProgressSize(4)
                .trackBackgroundColor(ContextCompat.getColor(this, color2))
                .trackBackgroundSize(2).build();

        // Only onStopTrackingTouch acts, so one save and one send happen per drag rather than one
        // per intermediate value.
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The cast truncates the float progress, so for example 73.6 is stored as 73.
                PreferenceUtil.commitInt("ChangingRatio", (int) seekBar.getProgressFloat());
                PreferenceUtil.commitBoolean("HasChangingRatio", true);
                // Math.floor and the int cast agree for the non-negative range 50 to 100, so the
                // sent value matches the stored one.
                BleSender.sendDelayed(BleCommandBuilder.buildCmd9((int) Math.floor(seekBar.getProgressFloat())), 50L, true);
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                final String progress = String.valueOf(seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {}
        });

        // The placeholder is filled with the current progress, so the indicator text reads as that
        // value followed by a percent sign.
        seekBar.setIndicatorTextFormat("${PROGRESS} %");
        IndicatorStayLayout indicatorStayLayout = new IndicatorStayLayout(this);
        // The stay layout wraps the seek bar, so the layout rather than the bar is what gets added
        // to the container.
        indicatorStayLayout.attachTo(seekBar);
        binding.seekBarLayout.addView(indicatorStayLayout);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Resources then resolve through the localized context from LocaleHelper rather than the
        // one passed in.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before onInitData, which uses binding.ivBack and
        // binding.seekBarLayout and would hit a null binding otherwise.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_changing_ratio);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
