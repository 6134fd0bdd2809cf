/*
 * First step of closing an account. It shows the stored phone number, or the stored email when no
 * phone is saved, inside a warning text, and the user must tick a confirmation box before moving
 * on. The checkbox listener swaps the next-step button between a highlighted style and the theme's
 * idle style. The button opens CancelAcountComfirmAct once both checks pass. onCreate reads the
 * account, then onInitView wires the listeners, then applyTheme sets the idle colours.
 */
package com.weldabex.dlc.activity.mine.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActLogoutBinding;

import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class CancelAccountActivity extends BaseActivity {
    ActLogoutBinding binding;
    /**
     * Holds the phone from PreferenceUtil, else the email, else an empty string. An empty value
     * blocks the next step.
     */
    String account;
    /**
     * The warning text built from the cancel_count_byphone template and the account, then handed
     * to the layout.
     */
    String cancelTip;

    /**
     * Only modes 0 and 1 are styled. The nextStep background and text set here are the same idle
     * pair that the checkbox listener restores on untick, so a change to one must be made in both
     * places.
     */
    private void applyTheme() {
        switch (ThemeUtils.getThemeMode()){
            case 0:
                binding.root.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.imgBack.setImageResource(AppResources.Drawable2.black_ce);


                binding.tvEmail.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tips2.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tips3.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tips4.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tips5.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.cbBindEmail.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.nextStep.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.nextStep.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                break;
            case 1:
                binding.root.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.imgBack.setImageResource(AppResources.Drawable2.back_19);
                binding.tvEmail.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tips2.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tips3.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tips4.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tips5.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.cbBindEmail.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.nextStep.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                binding.nextStep.setTextColor(getResources().getColor(AppResources.Color2.color_4f));

                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        binding.imgBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );

        // When ticked, the button gets the highlight style, which is the same in every theme. When
        // unticked, it returns to the theme's idle style. Under a mode other than 0 or 1, the
        // button keeps the highlight after untick because no case matches.
        binding.cbBindEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    binding.nextStep.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                    binding.nextStep.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                } else {
                    switch (ThemeUtils.getThemeMode()) {
                        case 0:
                            binding.nextStep.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                            binding.nextStep.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                            break;
                        case 1:
                            binding.nextStep.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_ce2));
                            binding.nextStep.setTextColor(getResources().getColor(AppResources.Color2.color_4f));

                            break;
                    }
                }
            }
        });

        // Checks run in order: the account must exist, then the checkbox must be ticked. Nothing
        // is passed to the next screen, which reads the account from PreferenceUtil itself.
        binding.nextStep.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(account)) {
                            ToastUtils.show(getString(AppResources.StringIds.havent_get_account));
                            return;
                        }

                        if (!binding.cbBindEmail.isChecked()) {
                            ToastUtils.show(getString(AppResources.StringIds.cancelAccount));
                            return;
                        }

                        startActivity(new Intent(CancelAccountActivity.this, CancelAcountComfirmAct.class));
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_logout);
        setContentView(binding.getRoot());

        // Registered with DlcApplication, the same object whose finishAll the confirm screen calls
        // on its logout exit.
        DlcApplication.instance.addActivity(this);
        ThemeUtils.init(this);
        // The phone wins whenever it is non-empty. The email key is read only as a fallback.
        account = PreferenceUtil.getString("phone", "");
        if (TextUtils.isEmpty(account)) {
            account = PreferenceUtil.getString("email", "");
        }
        // The account goes into the warning text as it is. With no stored account, the template is
        // filled with an empty string, and the next-step check later refuses to continue.
        cancelTip = String.format(getString(AppResources.StringIds.cancel_count_byphone), account);
        binding.setDisplayText(cancelTip);

        onInitView();

        // applyTheme runs last and sets the idle button style, matching what the checkbox listener
        // restores on untick.
        applyTheme();
    }

}
