/*
 * Lets the user pick how to recover a forgotten password, by phone or by email, styled for the
 * current theme. onCreate inflates the layout and applies themed backgrounds. It then runs
 * onInitData to attach click handlers and the title, and finally passes the activity to
 * DlcApplication. onClick routes by view id: one id finishes the screen, one opens
 * CountrySelectAty with "type" 4, and another opens ResetPsdAty with "FindType" 5.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.AtyForgetModeBinding;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class ForgetModeAty extends BaseActivity implements View.OnClickListener {

    private AtyForgetModeBinding binding;
    private String selectedValue;

    /**
     * Called from onCreate once binding exists; it registers this activity as the click listener
     * for both buttons, so their presses reach onClick.
     */
    @Override
    protected void onInitData() {
        binding.phoneButton.setOnClickListener(this);
        binding.emailButton.setOnClickListener(this);


        applyThemeColor(this);
        // The back icon closes this screen through finishActivity.
        binding.titleBar.leftIcon.setOnClickListener(view -> {
            finishActivity(view);
        });
        binding.titleBar.titleText.setText(getString(R.string.forget_pwd));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    private void finishActivity(View view) {
        finish();
    }

    public void applyThemeBackground() {

        ThemeUtils.setThemeBackground(binding.rootLayout, R.color.find_main_bg, R.color.white, R.color.white);
        // Unlike the feedback screens, mode 2 also has its own button drawable; any value other
        // than 0, 1 or 2 keeps the layout's button backgrounds.
        switch (ThemeUtils.getThemeMode()) {
            case 1:
                binding.phoneButton.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_login_blue));
                binding.emailButton.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_login_blue));
                break;
            case 0:
                binding.phoneButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_login));
                binding.emailButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_login));
                break;
            case 2:
                binding.phoneButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_login_pink));
                binding.emailButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_login_pink));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The target class is set only in the matching branch; a view whose id matches none of the
        // three starts nothing.
        Intent intent = new Intent();
        int i = v.getId();
        if (i == R.id.back_iv_a) {
            this.finish();

        } else if (i == R.id.forgetMode_p) {
            intent.setClass(ForgetModeAty.this, CountrySelectAty.class);
            // The number is passed unchanged for the target screen to read.
            intent.putExtra("type", 4);
            startActivity(intent);

        } else if (i == R.id.forgetMode_e) {
            intent.setClass(ForgetModeAty.this, ResetPsdAty.class);
            intent.putExtra("FindType", 5);
            startActivity(intent);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_forget_mode);
        // Runs after setContentView, since it reads binding, and before onInitData.
        applyThemeBackground();


        onInitData();
        DlcApplication.instance.addActivity(ForgetModeAty.this);
    }

}
