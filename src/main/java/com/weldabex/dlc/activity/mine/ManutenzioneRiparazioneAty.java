/*
 * Two-entry menu screen whose labels, title and click targets depend on the "type" extra. With
 * type "1" the rows read as my activities and my vote and open MyActivitiesAty and MyVoteAty, each
 * with type "1". Otherwise they read as product repair and maintenance and open ManutenzioneAty
 * and RiparazioneAty. onCreate sets the texts first, then onInitData sets the layout background
 * and attaches this activity as the listener of both rows. updateColors runs last and restyles the
 * screen for the light or dark theme.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.databinding.AtyMantenBinding;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class ManutenzioneRiparazioneAty extends CommonInfoBaseAty implements View.OnClickListener {
    /**
     * Assigned in onCreate before onInitData, which dereferences it to attach the click listeners.
     */
    private AtyMantenBinding dialogLoadingBinding;
    /**
     * Holds the "type" extra; null when absent, and then treated like any value other than "1".
     */
    private String type;

    @Override
    protected void onInitData() {
        super.onInitData();
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);
        // This activity is the single listener for both rows, and onClick tells them apart by view
        // id.
        dialogLoadingBinding.llProductRiparazione.setOnClickListener(this);
        dialogLoadingBinding.llProductMaintenance.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void updateColors() {
        // Theme 1 uses the f6 background with 2e text and dark arrows; theme 0 uses colorBlackDark
        // with ce text. Other theme values leave the layout defaults.
        int currentTheme = ThemeUtils.getThemeType();
        switch (currentTheme) {
            case 1:
                dialogLoadingBinding.layoutRoot.setBackgroundColor(
                        ContextCompat.getColor(this, AppResources.Color2.color_f6)
                );
                dialogLoadingBinding.titleBar.rlTitle.setBackgroundColor(
                        ContextCompat.getColor(this, AppResources.Color2.color_f6)
                );
                dialogLoadingBinding.titleBar.ivBack.setImageResource(
                        AppResources.Drawable2.back_19
                );
                dialogLoadingBinding.titleBar.tvTitle.setTextColor(
                        ContextCompat.getColor(this, AppResources.Color2.color_2e)
                );
                dialogLoadingBinding.ivArrowMaintenance.setImageResource(
                        AppResources.Drawable2.left_ce
                );
                dialogLoadingBinding.ivArrowRiparazione.setImageResource(
                        AppResources.Drawable2.left_ce
                );
                dialogLoadingBinding.llProductRiparazione.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                dialogLoadingBinding.tvProductRiparazione.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                dialogLoadingBinding.llProductMaintenance.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                dialogLoadingBinding.tvProductMaintenance.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 0:
                dialogLoadingBinding.layoutRoot.setBackgroundColor(
                        ContextCompat.getColor(this, AppResources.Color2.colorBlackDark)
                );
                dialogLoadingBinding.titleBar.rlTitle.setBackgroundColor(
                        ContextCompat.getColor(this, AppResources.Color2.colorBlackDark)
                );
                dialogLoadingBinding.titleBar.ivBack.setImageResource(
                        AppResources.Drawable2.black_ce
                );
                dialogLoadingBinding.titleBar.tvTitle.setTextColor(
                        ContextCompat.getColor(this, AppResources.Color2.color_ce)
                );
                dialogLoadingBinding.ivArrowMaintenance.setImageResource(
                        AppResources.Drawable2.left_2e
                );
                dialogLoadingBinding.ivArrowRiparazione.setImageResource(
                        AppResources.Drawable2.left_2e
                );
                dialogLoadingBinding.llProductRiparazione.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_19));
                dialogLoadingBinding.tvProductRiparazione.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                dialogLoadingBinding.llProductMaintenance.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_19));
                dialogLoadingBinding.tvProductMaintenance.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Example: a tap on the maintenance row with type "1" opens MyVoteAty with type "1"; with
        // type null it opens RiparazioneAty.
        int i = v.getId();
        if (i == AppResources.Id.ll_product_maintenance) {
            // Checks for null first, so a missing extra falls into the else branch.
            if (type != null && type.equals("1")) {
                Intent intent = new Intent(this, MyVoteAty.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, RiparazioneAty.class);
                startActivity(intent);
            }
        } else if (i == AppResources.Id.ll_product_riparazione) {
            // The riparazione row opens MyActivitiesAty for type "1", otherwise ManutenzioneAty.
            if (type != null && type.equals("1")) {
                Intent intent = new Intent(this, MyActivitiesAty.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ManutenzioneAty.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dialogLoadingBinding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_manten);
        Intent intent = getIntent();
        // With no intent, the texts and title keep the layout's defaults.
        if (intent != null) {
            type = intent.getStringExtra("type");
            if (type != null && type.equals("1")) {
                dialogLoadingBinding.tvProductRiparazione.setText(getString(AppResources.StringIds.my_activities));
                dialogLoadingBinding.tvProductMaintenance.setText(getString(AppResources.StringIds.my_vote));
                setTitleBar(this, AppResources.StringIds.activity_and_vote, false, null, null);
                // The arrows are made visible only in the type "1" layout; the other branch leaves
                // their visibility as the layout sets it.
                dialogLoadingBinding.ivArrowMaintenance.setVisibility(View.VISIBLE);
                dialogLoadingBinding.ivArrowRiparazione.setVisibility(View.VISIBLE);
            } else {
                setTitleBar(this, AppResources.StringIds.guida_allas, false, null, null);
                dialogLoadingBinding.tvProductMaintenance.setText(getString(AppResources.StringIds.product_maintenance));
                dialogLoadingBinding.tvProductRiparazione.setText(getString(AppResources.StringIds.product_riparazione));
            }
        }


        // Runs after setContentView because it uses the binding.
        onInitData();
        DlcApplication.instance.addActivity(this);
        // Theme colours are applied after the texts and listeners are in place.
        updateColors();
    }
}
