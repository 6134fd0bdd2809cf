/*
 * Shows a settings page of on/off switches, each backed by one boolean preference, under a title
 * bar whose back arrow closes the page. onCreate inflates the layout through data binding, sets up
 * the title bar, registers the activity with DlcApplication and colours the views for the current
 * theme mode. onResume then reloads every switch from PreferenceUtil and attaches a listener that
 * commits each toggle at once. The keep-screen-on switch also passes its new state to
 * setKeepScreenOn, and the base context is wrapped by LocaleHelper so resources resolve in the
 * chosen language.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyOtherSetBinding;

import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * Settings screen where each switch mirrors one boolean preference in PreferenceUtil and writes back as
 * soon as it is toggled.
 */
public class OtherSetAty extends BaseActivity {
    /**
     * Data-binding handle for aty_other_set, assigned in onCreate; applyThemeColors and onResume
     * dereference it, so neither may run before setContentView has returned.
     */
    private AtyOtherSetBinding binding;

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitData() {
        setTitleBar(OtherSetAty.this, AppResources.StringIds.other_set, false,
                backClickListener, null);
    }

    /**
     * Built as a field initializer, so it already exists when onCreate calls onInitData and passes
     * it to setTitleBar; finishing removes this page from the back stack.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Wraps the incoming context before the framework attaches it, so every resource lookup
        // this activity makes, including the title string, goes through the localized context.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Recolours the page background, title bar, back icon and every row card and label for
     * ThemeUtils' mode: 0 selects the dark palette, 1 the light one, and any other value leaves
     * the colours from the layout file untouched. Each row gets a card drawable and a matching
     * text colour.
     */
    public void applyThemeColors() {
        int themeMode = ThemeUtils.getThemeMode();
        if (themeMode == 0) {
            // 深色模式 (黑色)
            binding.layoutSeventh. setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
            binding.titleBar.titleBarLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
            binding.titleBar.backImage.setImageResource(AppResources.Drawable2.black_ce);
            binding.titleBar.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.layoutFourth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textFourth.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.layoutThird.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textThird.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.layoutSixth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textSixth.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));

            binding.layoutEighth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textSeventh.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));

            binding.layoutFifth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textFifth.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));

            binding.layoutFirst.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textFirst.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));

            binding.layoutSecond.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.textSecond.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));

        } else if (themeMode == 1) {
            // 浅色模式 (白色)
            binding.layoutSeventh. setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
            binding.titleBar.titleBarLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
            binding.titleBar.backImage.setImageResource(AppResources.Drawable2.back_19);
            binding.titleBar.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));


            binding.layoutFourth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textFourth.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.layoutThird.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textThird.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.layoutSixth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textSixth.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));

            binding.layoutEighth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textSeventh.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));

            binding.layoutFifth.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textFifth.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));

            binding.layoutFirst.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textFirst.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));

            binding.layoutSecond.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.textSecond.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));

        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: it inflates the layout and assigns binding, which every later step
        // reads.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_other_set);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        // Runs after onInitData, so the title bar's colours and back icon are set once the title
        // bar has been set up.
        applyThemeColors();
    }

    @Override
    protected void onResume() {
        // Switches are reloaded on every resume, so values stored while the page was hidden appear
        // when it returns. Each switch is set before its listener is replaced; on a later resume
        // the previous listener is still attached, so a change of state there just writes the
        // stored value back.
        super.onResume();

        // Remember-password shows off when nothing has been stored yet.
        binding.switchThird.setChecked(PreferenceUtil.getBoolean("RememberPassword", false));
        binding.switchThird.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("RememberPassword", isChecked);
            }
        });

        // Unlike remember-password, HornSet and reconnectedSetting start on when never saved.
        binding.switchSixth.setChecked(PreferenceUtil.getBoolean("HornSet", true));
        binding.switchSixth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("HornSet", isChecked);
            }
        });
        binding.switchSecond.setChecked(PreferenceUtil.getBoolean("reconnectedSetting", true));
        binding.switchSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("reconnectedSetting", isChecked);
            }
        });
        // Auto-unlock starts off when never saved.
        binding.switchFirst.setChecked(PreferenceUtil.getBoolean("Automatically_unlock", false));
        binding.switchFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("Automatically_unlock", isChecked);
            }
        });
        // Read into a boxed Boolean, then unboxed again by setChecked; off when never saved.
        Boolean preventHibernation = PreferenceUtil.getBoolean("PreventHibernation", false);
        binding.switchSeventh.setChecked(preventHibernation);
        binding.switchSeventh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("PreventHibernation", isChecked);
                // Besides saving, the choice takes effect at once through setKeepScreenOn, without
                // leaving the page.
                setKeepScreenOn(isChecked);
            }
        });
        // Autoplay starts on when never saved, while BulletSwitch below starts off.
        binding.switchFourth.setChecked(PreferenceUtil.getBoolean("Autoplay", true));
        binding.switchFourth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("Autoplay", isChecked);
            }
        });
        binding.switchFifth.setChecked(PreferenceUtil.getBoolean("BulletSwitch", false));
        binding.switchFifth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.commitBoolean("BulletSwitch", isChecked);
            }
        });
    }
}
