/*
 * Lets the user pick one of three app skins, numbered 0, 1 and 2, and then restarts the app.
 * onCreate marks the current skin's tile as selected, colors the title bar for that skin, and then
 * wires the tiles. Each tile click passes its index to applySkin. applySkin stores the index under
 * "skin", sets "skin_user" to 1 and relaunches through SplashAty. The current mode is read from
 * ThemeUtils each time and is not held here. The activity registers with the default EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.SplashAty;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.databinding.AtyMyThemeBinding;

import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

public class MyThemeAty extends BaseActivity {

    /**
     * Set in onCreate by DataBindingUtil. Every view update goes through it except the mode-2
     * title views, which are looked up by id.
     */
    AtyMyThemeBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources of this activity come from the context LocaleHelper returns, so that context
        // has to be handed to super here, before anything loads a string.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    public int getThemeMode() {
        return ThemeUtils.getThemeMode();
    }

    /**
     * Modes 0 and 1 set the background, back icon and title color through the binding. Mode 2 only
     * recolors the view with id title and the titleTV text. Any other mode leaves the views as
     * inflated.
     */
    public void updateThemeViews() {
        TextView titleTV = findViewById(R.id.titleTV);
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0:
                binding.allLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.colorBlackDark));
                binding.backImage.setImageResource(R.drawable.black_ce);
                binding.titleText.setTextColor(ContextCompat.getColor(this,R.color.color_ce));
                break;
            case 1:
                binding.allLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f6));
                binding.backImage.setImageResource(R.drawable.back_19);
                binding.titleText.setTextColor(ContextCompat.getColor(this,R.color.color_2e));
                break;
            case 2:
                findViewById(R.id.title).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                titleTV.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be assigned before the switch below and before updateThemeViews,
        // because both dereference it.
        binding = DataBindingUtil.setContentView(this,R.layout.aty_my_theme);



        // greenrobot EventBus refuses to register a class that has no @Subscribe method, so
        // onEeventSkin is what lets this call succeed.
        EventBus.getDefault().register(this);

        // The active skin's tile gets the sudu_sel check icon and an outlined background, and the
        // other tile gets an off icon. In mode 2 both tiles show off and the pink tile's text
        // becomes the in-use string. Modes 0 and 1 label it with the select string.
        switch (getThemeMode()) {
            case 1:
                binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.firstImage.setImageResource(R.drawable.sudu_sel_off2);
                binding.firstText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                binding.secondImage.setImageResource(R.drawable.sudu_sel);
                binding.secondText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.pinkStyleText.setText(R.string.select);
                break;
            case 2:
                binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.firstImage.setImageResource(R.drawable.sudu_sel_off2);
                binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.secondImage.setImageResource(R.drawable.sudu_sel_off2);
                binding.pinkStyleText.setText(R.string.useing);
                break;
            case 0:
                binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                binding.firstImage.setImageResource(R.drawable.sudu_sel);
                binding.firstText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.secondImage.setImageResource(R.drawable.sudu_sel_off);
                binding.secondText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.pinkStyleText.setText(R.string.select);
                break;
        }

        DlcApplication.instance.addActivity(this);
        updateThemeViews();
        bindClickListeners();
    }

    /**
     * The back frame finishes the activity. The first two tiles redraw themselves as selected in
     * the current mode's palette before applying their skin, while the pink tile applies its skin
     * without any redraw.
     */
    private void bindClickListeners() {
        binding.backFrame.setOnClickListener(this::onBackClick);
        //黑
        binding.originStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 matches no case here, so in that mode only applySkin runs.
                switch (ThemeUtils.getThemeMode()) {
                    case 1:
                        binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                        binding.firstImage.setImageResource(R.drawable.sudu_sel);
                        binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_w));
                        binding.secondImage.setImageResource(R.drawable.sudu_sel_off2);
                        break;
                    case 0:
                        binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                        binding.firstImage.setImageResource(R.drawable.sudu_sel);
                        binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                        binding.secondImage.setImageResource(R.drawable.sudu_sel_off);
                        break;
                }
                // Runs whatever the switch did, so the app restarts even when the tapped skin is
                // already active.
                applySkin(0);
            }

        });
        //亮
        binding.blueStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (ThemeUtils.getThemeMode()) {
                    case 1:
                        binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_w));
                        binding.firstImage.setImageResource(R.drawable.sudu_sel_off2);
                        binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_line_y2));
                        binding.secondImage.setImageResource(R.drawable.sudu_sel);
                        break;
                    case 0:
                        binding.originStyle.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                        binding.firstImage.setImageResource(R.drawable.sudu_sel_off);
                        binding.blueStyle.setBackground(getResources().getDrawable(R.drawable.bg_line_2e));
                        binding.secondImage.setImageResource(R.drawable.sudu_sel);
                        break;
                }
                // Same flow as the first tile, with the selected and unselected drawables swapped.
                applySkin(1);

            }
        });
        //粉色主题
        binding.pinkStyle.setOnClickListener(this::onThirdSkinClick);
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onThirdSkinClick(View view) {
        applySkin(2);
    }

    /**
     * Only 0, 1 and 2 reach this method. Any other value would store no "skin" but would still set
     * "skin_user" and restart.
     */
    private void applySkin(int skin) {
        switch (skin) {
            case 0:
                PreferenceUtil.put("skin", 0);
                break;
            case 1:
                PreferenceUtil.put("skin", 1);
                break;
            case 2:
                PreferenceUtil.put("skin", 2);
                break;
        }
        // Set to 1 whichever skin was picked. It is written before restartApp, so both keys are
        // stored by the time SplashAty starts.
        PreferenceUtil.put("skin_user", 1);
        restartApp();
    }

    /**
     * Opens SplashAty so the app starts again once the new skin is stored. The start comes before
     * DlcApplication.instance.exit().
     */
    private void restartApp() {
        Intent intent = new Intent(this, SplashAty.class);
        startActivity(intent);
        DlcApplication.instance.exit();
    }


    /**
     * Receives any SkinBean posted to the default bus while this screen is registered. It only
     * logs an empty message and changes no views.
     */
    @Subscribe
    public void onEeventSkin(SkinBean skinBean) {
        Logger.log("");
    }

    @Override
    protected void onDestroy() {
        // The check means unregister is called only while EventBus still holds this subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
