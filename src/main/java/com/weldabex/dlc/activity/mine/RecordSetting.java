/*
 * Settings screen with two switches whose states are kept in preferences under "black_screen_sw"
 * and "unitsw", and two rows that open WidgetLRActivity. onInitData restores the saved switch
 * states first and then attaches the listeners, after which each toggle commits its new state.
 * Leaving through the title bar back button or the system back key sets result code 1 before
 * finishing. The theme mode chooses the background colors and, in modes 1 and 2, the title color.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.WidgetLRActivity;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActivityRecordSettingBinding;
import com.suke.widget.SwitchButton;

import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * 骑行记录设置
 */
public class RecordSetting extends BaseActivity implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate before onInitData, which reads the switches through it.
     */
    private ActivityRecordSettingBinding binding;

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int id = view.getId();
        if (id == AppResources.Id.black_screen_sw) {

            PreferenceUtil.commitBoolean("black_screen_sw", binding.blackScreenSwitch.isChecked());
            new StringBuilder().append(PreferenceUtil.getBoolean("black_screen_sw", false)).append("(^^)").append(isChecked);
        } else if (id == AppResources.Id.unitsw) {
            PreferenceUtil.commitBoolean("unitsw", binding.unitSwitch.isChecked());
        }

    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        // Saved states are restored before the listeners are attached below, so restoring them
        // does not reach onCheckedChanged and write them back.
        binding.blackScreenSwitch.setChecked(PreferenceUtil.getBoolean("black_screen_sw", false));
        binding.unitSwitch.setChecked(PreferenceUtil.getBoolean("unitsw", false));

        // backClickListener is a field initializer, so it already exists when the title bar is set
        // up here.
        setTitleBar(this, AppResources.StringIds.recordsettings, false, backClickListener, null);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);

        binding.blackScreenSwitch.setOnCheckedChangeListener(this);
        binding.unitSwitch.setOnCheckedChangeListener(this);
        binding.firstRowLayout.setOnClickListener(this);
        binding.secondRowLayout.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onInitData runs right after the binding is created, since it reads the switches and
        // attaches listeners through it.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_record_setting);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_record_setting);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    /**
     * Title bar back handler; it goes through finishWithResult like the system back key.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finishWithResult();
        }
    };

    /**
     * Result code 1 with an empty intent; both exit paths use it, so the caller sees the same
     * result either way.
     */
    private void finishWithResult() {
        setResult(1, new Intent());
        finish();

    }

    /**
     * Modes 0, 1 and 2 set the root and all_layout backgrounds; modes 1 and 2 also turn title_tv
     * inside all_layout white, and the cast throws if that view is not a TextView.
     */
    public void applyTheme() {

        switch (ThemeUtils.getThemeMode()) {
            case 0:

                binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.find_main_bg));
                break;
            case 1:
                binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.login_commit_pressed2));
                ((TextView) findViewById(AppResources.Id.all_layout).findViewById(AppResources.Id.title_tv)).
                        setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                break;
            case 2:
                binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.login_commit_pressed_pink));
                ((TextView) findViewById(AppResources.Id.all_layout).findViewById(AppResources.Id.title_tv)).
                        setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));


                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onClick(View v) {
        new StringBuilder().append(PreferenceUtil.getBoolean("black_screen_sw", false)).append("(^^)").append(binding.blackScreenSwitch.isChecked());

        int id = v.getId();
        if (id == AppResources.Id.left_widget_rl) {
            Intent intent = new Intent(RecordSetting.this, WidgetLRActivity.class);
            intent.putExtra("type", true);
            startActivity(intent);

        } else if (id == AppResources.Id.right_widget_rl) {
            Intent intent = new Intent(RecordSetting.this, WidgetLRActivity.class);
            intent.putExtra("type", false);
            startActivity(intent);

        }
    }
}
