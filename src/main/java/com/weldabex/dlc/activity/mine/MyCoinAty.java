/*
 * Shows the user's coin balance, a daily sign-in button, and income and expenditure records in two
 * tabs. The launching intent supplies the balance, the sign-in state and a type. onCreate binds
 * the layout, runs onInitData, bindListeners and onInitView in that order, and then applyTheme.
 * Signing in calls the server with "member.dosign"; on status "1" the displayed balance rises by 2
 * and the button is locked as signed. CoinHandler applies the same update for a message with what
 * 154, and both paths show the server's or the message's text as a toast.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.databinding.AtyMyCoinBinding;
import com.weldabex.dlc.fragment.mine.MyCoinExpenditureFrg;
import com.weldabex.dlc.fragment.mine.MyCoinIncomeFrg;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class MyCoinAty extends BaseActivity implements View.OnClickListener{
    private AtyMyCoinBinding binding;
    private List<Fragment> fragments;
    private List<String> titles;
    private CommPagerAdapter pagerAdapter;
    private String coinType;
    private CoinHandler handler;

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // The context from LocaleHelper.getLocalizedContext replaces newBase before the activity
        // is attached, so string and resource lookups here go through it.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }


    /**
     * The lists are created with the instance so onInitView can append the two titles and two
     * fragments; their order pairs each title with its page.
     */
    public MyCoinAty() {
        this.titles = new ArrayList<String>();
        this.fragments = new ArrayList<Fragment>();
    }

    /**
     * Opens CoinRuleAty; bindListeners attaches it to avatarImage.
     */
    View.OnClickListener ruleClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            startActivity(new Intent(MyCoinAty.this, CoinRuleAty.class));
        }
    };

    private void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 154: {
                ToastUtils.show((String)msg.obj);
                // The new balance is worked out from the displayed text, e.g. "10" becomes 12; it
                // is not read again from the server.
                int coinCount = StringUtil.str2Int(binding.rechargeText.getText().toString());
                coinCount = coinCount + 2;
                binding.rechargeText.setText(String.valueOf(coinCount));
                binding.recordTitleText.setText(AppResources.StringIds.signed);
                // Disabling the button keeps a second sign-in from being sent from this screen.
                binding.recordTitleText.setEnabled(false);
                break;
            }
            // A negative what only shows its text; the balance and button stay as they are.
            case -154: {
                ToastUtils.show((String)msg.obj);
                break;
            }
        }
    }


    private void bindListeners() {
        // The handler is created here, so it exists before onInitView runs.
        this.handler = new CoinHandler();
        binding.coinIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.avatarImage.setOnClickListener(ruleClickListener);
    }

    private void requestSign2() {
        HttpClient.getInstance().requestSign("member.dosign").subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override public void onNext(HttpResult<String> data) {
                // Status and message must both be present; otherwise the reply is ignored and no
                // toast is shown.
                if (data != null && data.getStatus() != null && data.getMsg() != null) {
                    if (data.getStatus().equals("1")) {
                        int coinCount = StringUtil.str2Int(binding.rechargeText.getText().toString());
                        coinCount = coinCount + 2;
                        binding.rechargeText.setText(String.valueOf(coinCount));
                        binding.recordTitleText.setText(AppResources.StringIds.signed);
                        binding.recordTitleText.setEnabled(false);
                    }
                    // The server's message is shown for success and failure alike.
                    ToastUtils.show(data.getMsg());
                }
            }
        });
    }

    @Override
    protected void onInitView() {
        String coinCount = this.getIntent().getStringExtra("coin_count");
        String isSign = this.getIntent().getStringExtra("is_sign");
        // isSign "1" shows the signed state: text set, button disabled and background chosen for
        // theme mode 0 or 1, while other modes keep the layout's background. Any other value,
        // including a missing extra, leaves the button enabled.
        if(!TextUtils.isEmpty(isSign) && isSign.equals("1")) {
            binding.recordTitleText.setText(AppResources.StringIds.signed);
            binding.recordTitleText.setEnabled(false);
            switch (ThemeUtils.getThemeMode()) {
                case 0: {
                    binding.recordTitleText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_act_state_bg2_1));
                    break;
                }
                case 1: {
                    binding.recordTitleText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_act_state_bg2_2));
                    break;
                }
            }
        }else {
            binding.recordTitleText.setEnabled(true);
            binding.recordTitleText.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_act_state_bg2));
        }
        binding.rechargeText.setText(coinCount);
        binding.recordTitleText.setOnClickListener(this);
        binding.exchangeText.setOnClickListener(this);
        coinType = this.getIntent().getStringExtra("type");
        titles.add(getString(AppResources.StringIds.income));
        titles.add(getString(AppResources.StringIds.expenditure));
        fragments.add(new MyCoinIncomeFrg());
        fragments.add(new MyCoinExpenditureFrg());
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, titles);
        this.binding.recordPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.recordPager);
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments stay
        // created when switching.
        this.binding.recordPager.setOffscreenPageLimit(1);
        this.binding.recordPager.setCurrentItem(0);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }



    /**
     * Modes 0 and 1 set the tab bar, back icon, hint text, rule icon and tab text colors; other
     * modes leave the layout defaults.
     */
    public void applyTheme() {
        switch (ThemeUtils.getThemeMode()) {
            case 0: {
                binding.tabBarLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                binding.coinIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.emptyHintText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.avatarImage.setImageResource(AppResources.Drawable2.icon_activity_strategy1);
                binding.tabLayout.setTabTextColors(getResources().getColor(AppResources.Color2.text_86),  getResources().getColor(AppResources.Color2.color_ce));
                break;
            }
            case 1: {
                binding.tabBarLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                binding.coinIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.emptyHintText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.avatarImage.setImageResource(AppResources.Drawable2.icon_activity_strategy2);
                binding.tabLayout.setTabTextColors(getResources().getColor(AppResources.Color2.text_86),  getResources().getColor(AppResources.Color2.color_2e));
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Routing is by view id: sign_tv sends the sign-in request and coin_info_tv opens
        // CoinInfoAty; other ids do nothing.
        if (v.getId() == AppResources.Id.sign_tv) {
            requestSign2();
        } else if (v.getId() == AppResources.Id.coin_info_tv) {
            startActivity(new Intent(MyCoinAty.this,CoinInfoAty.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView( this,AppResources.Layout.aty_my_coin);
        onInitData();
        bindListeners();
        // onInitView follows bindListeners, so the handler and listeners exist before the views
        // are filled; applyTheme runs last and overrides icons and colors set earlier.
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Inner handler tied to this activity; any exception from dispatchMessage is caught and
     * discarded, so it does not reach the looper.
     */
    private class CoinHandler extends Handler {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                dispatchMessage(msg);
            } catch (Exception e) {

            }
        }
    }


}
