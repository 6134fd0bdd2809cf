package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.anden.panningview.PanningView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.databinding.AtyRegisterModeBinding;

import unnamed.LocaleHelper;
import unnamed.PanningSettings;
import unnamed.SimplePanning;
import unnamed.ThemeUtils;

/**
 * 注册主页面
 */
public class RegisterModeAty extends BaseActivity implements View.OnClickListener {
    private String cachedText;
    private AtyRegisterModeBinding binding;
    /**
     * Only theme modes 0 and 1 are styled; any other value keeps the layout's defaults.
     */
    private void applyTheme() {
        int theme = ThemeUtils.getThemeMode();
        switch (theme){
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.colorBlackDark));
                binding.backImage.setImageResource(AppResources.drawable.black_ce);
                binding.titleText.setTextColor(getResources().getColor(AppResources.color.color_ce));
                binding.registerEmailButton.setBackground(getResources().getDrawable(AppResources.drawable.bg_2e));
                binding.registerEmailButton.setTextColor(getResources().getColor(AppResources.color.color_f6));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.color_f6));
                binding.backImage.setImageResource(AppResources.drawable.back_19);
                binding.titleText.setTextColor(this.getResources().getColor(AppResources.color.color_2e));
                binding.registerEmailButton.setBackground(getResources().getDrawable(AppResources.drawable.bg_ce2));
                binding.registerEmailButton.setTextColor(getResources().getColor(AppResources.color.color_4f));
                break;
        }

    }

    @Override
    protected void onInitData() {

        binding.backImage.setOnClickListener(this);
        binding.registerEmailButton.setOnClickListener(this);
        binding.registerPhoneButton.setOnClickListener(this);
        //背景动画
        SimplePanning unTuned = new SimplePanning(0);
        // Data binding maps the id panning_a to binding.panningA, so the SimplePanning(1) set
        // below replaces this one on the same view.
        PanningView panningView = findViewById(AppResources.id.panning_a);
        panningView.setPanning(unTuned);

        SimplePanning tuned = new SimplePanning(1);
        binding.panningA.setPanning(tuned);

        binding.panningA.g();
        // Each b callback calls g() again on the same view with the settings already set.
        binding.panningA.setPanningListener(new PanningView.a() {
            @Override
            public void a(PanningView panningView) {

            }

            @Override
            public void b(PanningView panningView) {
                binding.panningA.g();
            }
        });

        SimplePanning unTuned1 = new SimplePanning(0);
        PanningView panningView1 = findViewById(AppResources.id.panning_b);
        panningView1.setPanning(unTuned1);

        PanningSettings tuned1 = new SimplePanning(1);
        // The 0.02 ratios are applied to panning_b only. panning_a keeps SimplePanning(1) as
        // constructed.
        tuned1.setHorizontalRatio(0.02f);
        tuned1.setVerticalRatio(0.02f);

        binding.panningB.setPanning(tuned1);

        binding.panningB.g();
        binding.panningB.setPanningListener(new PanningView.a() {
            @Override
            public void a(PanningView panningView) {

            }

            @Override
            public void b(PanningView panningView) {
                // A new settings object with the same 0.02 ratios is built on every b callback. It
                // is set after g() has been called.
                PanningSettings tuned = new SimplePanning(1);
                tuned.setHorizontalRatio(0.02f);
                tuned.setVerticalRatio(0.02f);
                binding.panningB.g();
                binding.panningB.setPanning(tuned);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = new LocaleHelper().getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
        // A click from a view whose id matches none of these branches does nothing, and the empty
        // Intent is discarded.
        if (id == AppResources.id.back_iv_a) {
            finish();
        } else if (id == AppResources.id.registerMode_p) {
            intent.setClass(this, CountrySelectAty.class);
            // This branch opens CountrySelectAty with type 0, while the next one goes straight to
            // RegisterAty with RegisterType 1.
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == AppResources.id.registerMode_e) {
            intent.setClass(this, RegisterAty.class);
            intent.putExtra("RegisterType", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before onInitData and applyTheme, because both dereference it.
        binding = DataBindingUtil.setContentView(this, AppResources.layout.aty_register_mode);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();


    }
}
