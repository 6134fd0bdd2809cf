package com.weldabex.dlc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.bean.SearchAdvertisementBean;
import com.weldabex.dlc.databinding.AtySplashBinding;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.service.SearchAdvertisementService;
import com.weldabex.dlc.util.PreferenceUtil;

import unnamed.JsonUtils;

/**
 * The launcher. BaseActivity brings the stored language in line with the system's, a language the
 * user picked in the app staying (SessionUtils.syncLanguageSettings). It loads the countries the
 * login screens read from DlcApplication, shows the advertisement stored by
 * SearchAdvertisementService on the last start and fetches the next one, then opens GuideAty on the
 * first run and MainFragmentAty after that.
 */
public class SplashAty extends BaseActivity {
    private static final long SHOW_MILLIS = 2000;
    private AtySplashBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The countries' answer (message 130); an empty list keeps the one held. */
    private final Handler countryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 130) {
                CountryCommBean answer = (CountryCommBean) message.obj;
                if (answer != null && answer.getData() != null && !answer.getData().isEmpty()) {
                    DlcApplication.instance.setCountryList(answer.getData());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_splash);
        DlcApplication.instance.addActivity(this);
        HttpParameterUtil.getInstance().requestCountryInfo(countryHandler);
        String stored = PreferenceUtil.getString("advertisement_bean", "");
        if (!TextUtils.isEmpty(stored)) {
            SearchAdvertisementBean ad = JsonUtils.fromJson(stored, SearchAdvertisementBean.class);
            if (ad != null && ad.getData() != null && !TextUtils.isEmpty(ad.getData().getImg())) {
                binding.splashDraweeImage.setImageURI(ad.getData().getImg());
            }
        }
        startService(new Intent(this, SearchAdvertisementService.class));
        handler.postDelayed(this::openNext, SHOW_MILLIS);
    }

    private void openNext() {
        if (PreferenceUtil.getBoolean(PreferenceUtil.FIRSTINAPP, true)) {
            PreferenceUtil.commitBoolean(PreferenceUtil.FIRSTINAPP, false);
            startActivity(new Intent(this, GuideAty.class));
        } else {
            startActivity(new Intent(this, MainFragmentAty.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
