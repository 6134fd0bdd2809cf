/*
 * Shows a list of CoinGNBean circle entries fetched once with the "member.points.config" request,
 * colored by theme mode. onInitData creates the backing list and adapter, and requestRules fills
 * them when the reply arrives, so onCreate runs onInitData first.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CoinGNBean;
import com.weldabex.dlc.databinding.AtyCoinRuleBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoinRuleAdp;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class CoinRuleAty extends BaseActivity implements View.OnClickListener {

    private AtyCoinRuleBinding binding;
    private List<CoinGNBean.DataDTO.CircleDTO> ruleList;
    private CoinRuleAdp adapter;

    /**
     * Appends the reply's circle entries to ruleList and refreshes the adapter. It never clears,
     * so each call adds to what is shown; onCreate calls it once. A null reply, data or circle
     * leaves the list unchanged.
     */
    private void requestRules() {
        HttpClient.getInstance().requestCoinInfo2("member.points.config")
                .subscribe(new ProgressSubscriber<CoinGNBean>() {
                    @Override
                    public void onNext(CoinGNBean coinGNBean) {
                        new Gson().toJson(coinGNBean);
                        if (coinGNBean != null && coinGNBean.getData() != null
                                && coinGNBean.getData().getCircle() != null) {
                            ruleList.addAll(coinGNBean.getData().getCircle());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The adapter keeps this same list, so entries that requestRules adds later appear after
        // notifyDataSetChanged.
        ruleList = new ArrayList<>();
        adapter = new CoinRuleAdp(this, ruleList);
        binding.listData.setAdapter(adapter);
        // The title bar's back icon closes the activity.
        binding.titleBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinRuleAty.this.finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    /**
     * Always sets the title text, but sets colors only for theme mode 0 or 1; other modes keep the
     * layout's colors.
     */
    public void applyTheme() {
        binding.titleBinding.titleText.setText(getString(R.string.coin_rule_title));
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBinding.titleRoot.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.titleBinding.backIcon.setImageResource(R.drawable.black_ce);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBinding.titleRoot.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBinding.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.titleBinding.backIcon.setImageResource(R.drawable.back_19);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_coin_rule);
        onInitData();
        onInitView();
        // Runs after onInitData, because the reply writes into ruleList and the adapter.
        requestRules();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }
}
