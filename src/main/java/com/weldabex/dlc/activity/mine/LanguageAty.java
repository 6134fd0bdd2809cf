/*
 * Lists the selectable languages and switches the app to the one the user taps. Each display name
 * from a string-array resource is paired by index with a code in languageCodes. A tap saves the
 * code under the "language" preference, updates this activity's resources to the new locale, and
 * one second later starts SplashAty and calls finishAll on the application instance. On open, the
 * row that matches the saved code is highlighted.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.bean.LanguageBean;
import com.weldabex.dlc.databinding.AtyLanguageBinding;

import java.util.ArrayList;
import java.util.Locale;

import com.weldabex.dlc.adapter.LanguageAdp;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;

public class LanguageAty extends BaseActivity {


    private AtyLanguageBinding binding;
    private LanguageAdp adapter;
    private ArrayList languageBeans;
    private String[] languageNames; //语言名称
    /**
     * The order must match the languase_arrays resource, because row i's name and code are paired
     * by position. The resource must not have more entries than this array, or setupLanguageList
     * fails when indexing it.
     */
    private String[] languageCodes = {"zh_CN","en","es","fr","ko","it","ru","uk","ar","cs"}; //语言代码
    /**
     * Set on the first tap and never cleared in this class, so taps made during the one-second
     * delay before the restart are ignored.
     */
    private boolean switching = false;


    /**
     * Called from onCreate after setContentView, so the title bar is set up once the layout is
     * inflated.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.select_language, false, null, null);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_language);
        // The names are loaded before setupLanguageList, which iterates over this array's length.
        languageNames = getResources().getStringArray(AppResources.ArrayRes.languase_arrays);
        onInitData();
        initLanguageList();
        setupLanguageList();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    public void applyTheme(){
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            this.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
            this.binding.includedTitle.titleLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
            this.binding.includedTitle.backIv.setImageResource(AppResources.Drawable2.black_ce);
            this.binding.includedTitle.titleTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
        } else if (theme == 1) {
            this.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
            this.binding.includedTitle.titleLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
            this.binding.includedTitle.backIv.setImageResource(AppResources.Drawable2.back_19);
            this.binding.includedTitle.titleTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
        }
    }

    private void initLanguageList() {
        languageBeans = new ArrayList();
    }

    private void setupLanguageList() {
        for (int i = 0; i < languageNames.length; i++) {
            LanguageBean languageBean = new LanguageBean();
            languageBean.setLangName(languageNames[i]);

            languageBean.setLangFlag(languageCodes[i]);
            languageBeans.add(languageBean);
        }

        adapter = new LanguageAdp(languageBeans, this);
        binding.languageList.setAdapter(adapter);
        binding.languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!switching) {
                    switching = true;
                    adapter.changeSelect(position);
                    // The code is written with commitString before the restart is scheduled, so it
                    // is stored when the app restarts.
                    PreferenceUtil.commitString("language", languageCodes[position]);
                    new StringBuilder().append("=iSchange_LanguageAty=").append(PreferenceUtil.getString("language", ""));
                    checkChinese(languageCodes[position]);
                    applyLanguage((LanguageBean) languageBeans.get(position));
                    // The one-second delay comes before the app restarts at the splash screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartToSplash();
                        }
                    }, 1000);
                }
            }
        });

        // On open, the row whose code equals the saved value is highlighted. A saved value that
        // matches no code leaves every row unselected, and an absent value selects row 0.
        String existValue = PreferenceUtil.getString("language", "");
        Logger.debug(" 语言  existValue = " + existValue);
        if (!StringUtil.isStringNull(existValue)) {
            for (int i = 0; i < languageCodes.length; i++) {
                if (existValue.equals(languageCodes[i])) {
                    Logger.debug(" 语言  languageValueArgs[i] = " + languageCodes[i]);
                    adapter.changeSelect(i);
                    break;
                }
            }
        } else {
            adapter.changeSelect(0);
        }
    }

    /**
     * The "iSchange" flag is set even when the bean or its code is null and the method returns
     * early.
     */
    private void applyLanguage(LanguageBean languageBean) {
        PreferenceUtil.commitString("iSchange", "1");
        new StringBuilder().append("iSchange=").append(PreferenceUtil.getString("iSchange", ""));
        if (languageBean == null || languageBean.getLangFlag() == null) {
            return;
        }
        Locale locale;
        // 中文处理 - 防止识别为 zh_CN 而不是 zh
        if ("zh_CN".equals(languageBean.getLangFlag())) {
            locale = new Locale("zh");
        } else {
            locale = new Locale(languageBean.getLangFlag());
        }
        new StringBuilder().append("changeLanguage() returned: ").append(languageBean.getLangFlag()).append(",").append(languageBean.getLangName());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        createConfigurationContext(conf);
        // The configuration is updated on this activity's Resources object in place, before the
        // restart.
        res.updateConfiguration(conf, dm);
    }

    /**
     * SplashAty is started before finishAll is called on the shared application instance, which
     * each of these activities registers with through addActivity.
     */
    private void restartToSplash() {
        Intent intent = new Intent(this, SplashAty.class);
        startActivity(intent);
        DlcApplication.instance.finishAll();
    }

    private void checkChinese(String languageValue) {
        languageValue.contains("zh");
    }

}
