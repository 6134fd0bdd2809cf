package com.weldabex.dlc;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.suke.widget.SwitchButton;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActivityRightWidgetBinding;
import com.weldabex.dlc.util.PreferenceUtil;

/**
 * Picks the widgets the ride recording shows over the video (RecordActivity): one switch each for
 * battery, current, voltage, power, top and average speed, trip mileage, compass and dashboard,
 * kept in the WIDGETL_ preferences.
 */
public class WidgetLRActivity extends BaseActivity {

    private ActivityRightWidgetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_right_widget);
        setTitleBar(this, AppResources.StringIds.right_widget, false, null, null);
        bind(binding.batterySw, PreferenceUtil.WIDGETL_E);
        bind(binding.currentSw, PreferenceUtil.WIDGETL_A);
        bind(binding.voltageSw, PreferenceUtil.WIDGETL_V);
        bind(binding.powerSw, PreferenceUtil.WIDGETL_W);
        bind(binding.maxSpeedSw, PreferenceUtil.WIDGETL_MAX_SPEED);
        bind(binding.averageSpeedSw, PreferenceUtil.WIDGETL_AGE_SPEED);
        bind(binding.thisMileageSw, PreferenceUtil.WIDGETL_KM);
        bind(binding.compassSw, PreferenceUtil.WIDGETL_COMPASS);
        bind(binding.dashboardSw, PreferenceUtil.WIDGETL_DASHBIARD);
    }

    private void bind(SwitchButton widgetSwitch, String key) {
        widgetSwitch.setChecked(PreferenceUtil.getBoolean(key, true));
        widgetSwitch.setOnCheckedChangeListener((view, isChecked) -> PreferenceUtil.commitBoolean(key, isChecked));
    }
}
