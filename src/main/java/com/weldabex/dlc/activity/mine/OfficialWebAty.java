/*
 * Shows two web addresses received through onCommonInfoLoaded and opens the tapped one with an
 * ACTION_VIEW intent. onCreate inflates the binding and calls onInitData, which sets the title bar
 * and makes this activity the click listener for both rows. A click reads the address back from
 * the row's text view, so a tap before the load opens whatever text the layout held. Theme colors
 * are reapplied on every onResume.
 */
package com.weldabex.dlc.activity.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.databinding.AtyOfficialWebBinding;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

/**
 *
 * 官方网站界面
 */
public class OfficialWebAty extends CommonInfoBaseAty implements View.OnClickListener {

    private AtyOfficialWebBinding binding;
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.visit_official_web, false,null,null);
        binding.layoutBody.setOnClickListener(this);
        binding.layoutFooter.setOnClickListener(this);
    }

    @Override
    protected void onCommonInfoLoaded(CommonOtherBean model) {
        super.onCommonInfoLoaded(model);
        // A null model leaves both texts as inflated.
        if(model!=null) {
            // The cn value goes to titleText and the en value to contentText; onClick reads the
            // address from these same two views.
            binding.titleText.setText(model.getOfficial_web_cn());
            binding.contentText.setText(model.getOfficial_web_en());
        }
    }

    /**
     * Modes 1 and 0 color the top bar, body rows and texts, looking up title_tv, back_tv and
     * all_layout by id. Other modes keep the layout colors.
     */
    public void applyTheme() {
        TextView titleTV = findViewById(R.id.title_tv);
        ImageView backTV = findViewById(R.id.back_tv);
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 1:
                binding.layoutTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                titleTV.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                backTV.setImageResource(R.drawable.back_19);
                binding.layoutBody.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.linkText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.layoutFooter.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.statusText.setTextColor(getResources().getColor(R.color.color_2e));
                break;
            case 0:
                binding.layoutTop.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                titleTV.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                backTV.setImageResource(R.drawable.black_ce);
                binding.layoutBody.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.linkText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.layoutFooter.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.statusText.setTextColor(getResources().getColor(R.color.color_ce));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.aty_official_web);
        onInitData();
        DlcApplication.instance.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running here instead of in onCreate reapplies the colors each time the screen comes back
        // to the front.
        applyTheme();
    }

    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();
            String url = "";
            // Each branch reads one text view and opens it; a view whose id matches neither branch
            // does nothing.
            if (viewId == R.id.official_innder_layout) {
                url = binding.titleText.getText().toString();
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" +url;
                }
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            } else if(viewId == R.id.official_outer_layout) {
                url = binding.contentText.getText().toString();
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" + url;
                }
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception ignored) {

        }
    }
}
