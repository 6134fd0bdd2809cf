/*
 * Displays the user agreement and privacy text in a screen colored by the current theme mode.
 * onCreate binds the layout, then runs onInitData for the title bar and background. It then runs
 * onInitView to color and fill the text view, registers the activity with the application and
 * finally applies the title-bar theme. attachBaseContext wraps the base context through
 * LocaleHelper before any of this runs. It also holds helpers that change the locale of the device
 * configuration or of this activity's resources.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.databinding.AtyUserAgreementBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class AgreementPrivateAty extends BaseActivity {
    private String currentLanguage;
    private String[] locales;
    private AtyUserAgreementBinding binding;

    private final int requestCode = 11;

    private String[] supportedLanguages = new String[]{"zh_CN", "en", "es", "fr", "ko", "it", "ru"};

    /**
     * Returns true when the configured locale's language code ends with "zh". Any exception while
     * reading the language is also treated as Chinese.
     */
    private boolean isChineseLocale() {
        PreferenceUtil.getString("language", "");
        Locale locale = getResources().getConfiguration().locale;
        try {
            String language = locale.getLanguage();
            if (language.endsWith("zh")) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    // Updates the system-wide locale through the hidden ActivityManagerNative API via reflection.
    private void setAppLocale(Locale targetLocale) {
        // Each reflective failure listed below is printed and swallowed. The method then returns
        // normally and leaves the locale unchanged.
        try {
            Object objIActMag;
            Class clzIActMag = Class.forName("android.app.ActivityManagerNative");

            Method mtdActMagNative$getDefault = clzIActMag.getMethod("getDefault");
            mtdActMagNative$getDefault.setAccessible(true);
            objIActMag = mtdActMagNative$getDefault.invoke(clzIActMag);

            Method mtdIActMag$getConfiguration = clzIActMag.getMethod("getConfiguration");
            mtdIActMag$getConfiguration.setAccessible(true);
            Configuration config = (Configuration) mtdIActMag$getConfiguration.invoke(objIActMag);

            // Marks the fetched configuration as user-set before the new locale is put in and sent
            // back through updateConfiguration.
            config.getClass().getField("userSetLocale").setBoolean(config, true);
            // set locale to config
            config.locale = targetLocale;
            Class[] clzParams = {Configuration.class};
            Method mtdIActMag$updateConfiguration = clzIActMag.getMethod("updateConfiguration", clzParams);
            mtdIActMag$updateConfiguration.setAccessible(true);

            mtdIActMag$updateConfiguration.invoke(objIActMag, config);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onInitView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(AppResources.StringIds.agreement_private_content));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EE7571"));
        if (ThemeUtils.getThemeMode() != 0) {
            binding.termsText.setBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
            binding.termsText.setTextColor(getResources().getColor(AppResources.Color2.main_color));
        } else {
            binding.termsText.setBackgroundColor(getResources().getColor(AppResources.Color2.main_color));
            binding.termsText.setTextColor(getResources().getColor(AppResources.Color2.find_main_bg));
        }
        binding.termsText.setText(AppResources.StringIds.agreement_private_content);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Sets the title bar to the agreement_private string and the layout background to white.
        setTitleBar(this, AppResources.StringIds.agreement_private, false, null, null);
        setLayoutBackground(this, AppResources.Color2.white);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Mode 0 uses the dark background, the ce text color and the black_ce icon. Mode 1 uses the f6
     * background, the 2e text color and the back_19 icon. Any other mode leaves these views as
     * they are.
     */
    public void updateThemeColors() {
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.black_ce);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.titleBar.leftIcon.setImageResource(AppResources.Drawable2.back_19);
                break;
        }
    }

    /**
     * Changes the locale in this activity's Resources configuration in place and applies it with
     * the current display metrics. The Locale is built from the language argument alone.
     */
    public void setLanguage(String lang) {
        Locale locale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String country = getResources().getConfiguration().locale.getCountry();
        // The binding must exist before onInitData, onInitView and updateThemeColors run, since
        // all of them reach views through it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_user_agreement);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        // Runs last, so its title-bar and root colors are applied after those from onInitData and
        // onInitView.
        updateThemeColors();
    }
}
