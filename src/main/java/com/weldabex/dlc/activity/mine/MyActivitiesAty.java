/*
 * Shows the user's initiated and involved activities as two tabs over a view pager, with a back
 * icon, a terms link and a publish button. onCreate inflates the binding, then builds the tabs in
 * onInitView, applies the theme and finally wires the three buttons. Publishing is gated by a
 * stored preference flag, and a refused tap shows a stored message instead.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.find.PublishActivitiesAty;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.databinding.AtyMyActivitiesBinding;
import com.weldabex.dlc.fragment.mine.ParticipateActivitiesFrg;
import com.weldabex.dlc.fragment.mine.PublishActivitiesFrg;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class MyActivitiesAty extends BaseActivity {

  private AtyMyActivitiesBinding binding;
  /**
   * Filled by onInitView in matching order, so the fragment and title at the same index form one
   * tab; each call appends two more entries.
   */
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> titles = new ArrayList<>();
  private CommPagerAdapter pagerAdapter;

  private void onBackClicked(View view) {
    finish();
  }

  private void onTermsClicked(View view) {
    Intent intent = new Intent(this, UserTermsAty.class);
    intent.putExtra("type", "1008");
    startActivity(intent);
  }

  private void onPublishClicked(View view) {
    // The flag defaults to false when never stored, so publishing stays closed until it is saved
    // as true; a refusal shows the message saved under "has_publish_act_msg".
    boolean hasPublish = PreferenceUtil.getBoolean("has_publish_act",false);
    if (hasPublish){
      startActivity(new Intent(this, PublishActivitiesAty.class));
    }else {
      ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
    }
  }

  @Override
  protected void onInitView() {
    super.onInitView();

    titles.add(getString(AppResources.StringIds.initiated));
    titles.add(getString(AppResources.StringIds.involved));

    fragments.add(new PublishActivitiesFrg());
    fragments.add(new ParticipateActivitiesFrg());

    pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, titles);
    binding.vpMine.setAdapter(pagerAdapter);
    // Tabs are built from the adapter, so their labels come from its page titles, in the same
    // order as the fragments.
    binding.tabLayout.setupWithViewPager(binding.vpMine);
    binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
    // With two pages, a limit of 1 keeps both pages' views alive while switching.
    binding.vpMine.setOffscreenPageLimit(1);
    binding.vpMine.setCurrentItem(0);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    LocaleHelper localeHelper = new LocaleHelper();
    super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
  }

  public void applyTheme() {
    int appThemeState = ThemeUtils.getTheme();
    // Theme 1 and theme 0 set their own background, icon and tab colours; unselected tab text uses
    // the same colour in both and only the selected colour differs. Any other value keeps the
    // layout's styling.
    switch (appThemeState) {
      case 1:
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
        binding.ivPuAdd.setImageResource(AppResources.Drawable2.back_19);
        binding.textView2.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
        binding.tabLayout.setTabTextColors(getResources().getColor(AppResources.Color2.text_86),getResources().getColor(AppResources.Color2.color_2e));
        break;
      case 0:
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
        binding.ivPuAdd.setImageResource(AppResources.Drawable2.black_ce);
        binding.textView2.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
        binding.tabLayout.setTabTextColors(getResources().getColor(AppResources.Color2.text_86),getResources().getColor(AppResources.Color2.color_ce));
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_my_activities);

    // Must run after setContentView, because onInitView uses the binding.
    onInitView();

    DlcApplication.instance.addActivity(this);
    applyTheme();

    // Listeners are set last: ivPuAdd closes the screen, ivStrategy opens the terms screen and
    // publishIv runs the publish check.
    binding.ivPuAdd.setOnClickListener(this::onBackClicked);
    binding.ivStrategy.setOnClickListener(this::onTermsClicked);
    binding.publishIv.setOnClickListener(this::onPublishClicked);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }
}
