/*
 * Displays a static help screen about searching for a device. onCreate inflates the data-bound
 * layout, wires the back icon to finish the activity, picks the help images by language, and then
 * recolours the views for theme type 0 or 1. Any other theme value leaves the colours the layout
 * defines.
 */
package com.weldabex.dlc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.AtySearchHelpBinding;

import unnamed.DeviceUtils;
import unnamed.ThemeUtils;

public class SearchDeviceHelpAct extends BaseActivity {
    private AtySearchHelpBinding binding;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before any view below is touched. Every view reference in
        // this method goes through it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_search_help);
        binding.publishIv.setOnClickListener(v -> onBackClicked(v));
        // Chinese locales get the help1 and help2 images and all others get help3 and help4. In
        // both cases the third icon reuses the first icon's image.
        if (DeviceUtils.isChineseLanguage()) {
            binding.helpIcon1.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.help1));
            binding.helpIcon2.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.help2));
            binding.helpIcon3.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.help1));

        }else{
            binding.helpIcon1.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.help3));
            binding.helpIcon2.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.help4));
            binding.helpIcon3.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.help3));
        }
        // Case 0 applies the dark background with the color_ce text and back icon, and case 1
        // applies the light color_f6 background with color_2e text. Every title and body text view
        // is set in both cases so they stay in step.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.publishIv.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleTextView.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv1.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv2.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv3.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv4.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv5.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv6.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tv7.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.publishIv.setImageResource(AppResources.Drawable2.back_19);
                binding.titleTextView.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv1.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv2.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv3.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv4.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv5.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv6.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tv7.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }
}
