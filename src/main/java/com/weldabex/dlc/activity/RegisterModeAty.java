/*
 * Screen where the user picks phone or email registration, over two looping panning backgrounds.
 * onCreate inflates the layout through data binding, then onInitData wires the click listeners and
 * starts both panning views, and applyTheme styles the views for the current theme mode. Each
 * panning view restarts itself from its onPanningEnd listener. onClick opens CountrySelectAty for
 * phone, opens RegisterAty for email, or finishes for back.
 */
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
import com.anden.panningview.Panning;
import com.anden.panningview.HorizontalPanning;
import unnamed.ThemeUtils;

/**
 * 注册主页面
 */
public class RegisterModeAty extends BaseActivity implements View.OnClickListener {
    private String cachedText;
    /**
     * Assigned in onCreate before onInitData and applyTheme run, since both read views through it.
     */
    private AtyRegisterModeBinding binding;
    /**
     * Modes 0 and 1 each set the root background, back icon, title colour and email button look.
     * Other values keep the inflated styling, and the phone button is left as inflated in both
     * modes.
     */
    private void applyTheme() {
        int theme = ThemeUtils.getThemeMode();
        switch (theme){
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.backImage.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.registerEmailButton.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.registerEmailButton.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.backImage.setImageResource(AppResources.Drawable2.back_19);
                binding.titleText.setTextColor(this.getResources().getColor(AppResources.Color2.color_2e));
                binding.registerEmailButton.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                binding.registerEmailButton.setTextColor(getResources().getColor(AppResources.Color2.color_4f));
                break;
        }

    }

    @Override
    protected void onInitData() {

        // All three views share this activity as listener; onClick tells them apart by view id.
        binding.backImage.setOnClickListener(this);
        binding.registerEmailButton.setOnClickListener(this);
        binding.registerPhoneButton.setOnClickListener(this);
        //背景动画
        HorizontalPanning unTuned = new HorizontalPanning(0);
        // Data binding maps the id panning_a to binding.panningA, so the HorizontalPanning(1) set
        // below replaces this one on the same view.
        PanningView panningView = findViewById(AppResources.Id.panning_a);
        panningView.setPanning(unTuned);

        HorizontalPanning tuned = new HorizontalPanning(1);
        binding.panningA.setPanning(tuned);

        binding.panningA.startPanning();
        // Each onPanningEnd callback calls startPanning() again on the same view with the
        // settings already set.
        binding.panningA.setPanningListener(new PanningView.PanningListener() {
            @Override
            public void onPanningStart(PanningView panningView) {

            }

            @Override
            public void onPanningEnd(PanningView panningView) {
                binding.panningA.startPanning();
            }
        });

        // panning_b gets the same setup as panning_a: a first setting replaced by a later one.
        HorizontalPanning unTuned1 = new HorizontalPanning(0);
        PanningView panningView1 = findViewById(AppResources.Id.panning_b);
        panningView1.setPanning(unTuned1);

        Panning tuned1 = new HorizontalPanning(1);
        // The 0.02 ratios are applied to panning_b only. panning_a keeps HorizontalPanning(1) as
        // constructed.
        tuned1.setStartSpeed(0.02f);
        tuned1.setEndSpeed(0.02f);

        binding.panningB.setPanning(tuned1);

        binding.panningB.startPanning();
        // Restarts panning_b at the end of each pass so the animation loops.
        binding.panningB.setPanningListener(new PanningView.PanningListener() {
            @Override
            public void onPanningStart(PanningView panningView) {

            }

            @Override
            public void onPanningEnd(PanningView panningView) {
                // A new settings object with the same 0.02 ratios is built on every onPanningEnd
                // callback. It is set after startPanning() has been called.
                Panning tuned = new HorizontalPanning(1);
                tuned.setStartSpeed(0.02f);
                tuned.setEndSpeed(0.02f);
                binding.panningB.startPanning();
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
        // A single Intent is built up front, but only the phone and email branches use it.
        Intent intent = new Intent();
        int id = v.getId();
        if (id == AppResources.Id.back_iv_a) {
            finish();
        } else if (id == AppResources.Id.registerMode_p) {
            intent.setClass(this, CountrySelectAty.class);
            // The phone path first opens country selection with a type extra of 0.
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == AppResources.Id.registerMode_e) {
            intent.setClass(this, RegisterAty.class);
            // The email path opens RegisterAty directly with RegisterType 1.
            intent.putExtra("RegisterType", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as content and returns the binding; it must run before
        // onInitData.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_register_mode);
        onInitData();
        // Registers this screen with the application's activity list.
        DlcApplication.instance.addActivity(this);
        applyTheme();


    }
}
