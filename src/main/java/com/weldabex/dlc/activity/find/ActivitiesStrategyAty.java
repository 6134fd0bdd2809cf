/*
 * Shows a points reward guide. One request fetches the member points configuration, and its three
 * optional groups (daily, circle and cycling) are flattened into a single list. Each group becomes
 * a title row followed by one content row per reward, rendered by StrategyItemAdapter by item
 * type. The request is started before the adapter is created in onCreate. The code relies on the
 * callback running after onCreate has assigned the adapter and attached it to the RecyclerView.
 * The back icon finishes the activity.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.mine.StrategyItemAdapter;
import com.weldabex.dlc.bean.StrategyAtyBean;
import com.weldabex.dlc.bean.StrategyBean;
import com.weldabex.dlc.databinding.AtyStrategyBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.StrategyItem;
import unnamed.ThemeUtils;

/**
 * 活动攻略activity (Event strategy activity)
 */
public class ActivitiesStrategyAty extends BaseActivity {

    private ActivitiesStrategyAty activity;
    private AtyStrategyBinding binding;
    private LinearLayoutManager layoutManager;
    private StrategyItemAdapter adapter;
    /**
     * The adapter's backing list. Rows are only appended and never cleared, and the single load
     * runs once from onCreate.
     */
    private List<StrategyItem> items = new ArrayList<>();


    @Override
    protected void onInitData() {
        super.onInitData();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_strategy);
        onInitData();
        DlcApplication.instance.addActivity(this);
        // Colors are applied before any data arrives.
        applyTheme();
        // Starts the request now; the adapter that the callback notifies is assigned further down
        // in this method.
        loadStrategyRewards();
        //点击返回 (Click to return)
        binding.publishImage.setOnClickListener(view -> {
            onBackClick(view);
        });

        activity = this;
        adapter = new StrategyItemAdapter(items,this);
        // Row changes never resize the RecyclerView itself, so it can skip full layout passes on
        // updates.
        binding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onStrategyItemClick(baseQuickAdapter, view, position);
        });
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 加载策略奖励 (Load strategy awards)
     */
    private void loadStrategyRewards() {
        DialogHelper.showLoadingDialog(this,5);
        // Requests the configuration under the key "member.points.config", using the stored token
        // or an empty string.
        RDClient.getService(MineService.class).memberConfig(PreferenceUtil.getString("token",""),"member.points.config")
                .enqueue(new RequestCallBack<HttpResult<StrategyAtyBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<StrategyAtyBean>> call, Response<HttpResult<StrategyAtyBean>> response) {
                        // The dialog closes on any successful response, even one whose data is
                        // null and adds no rows.
                        DialogHelper.cancelLoadingDialog();
                        // Needs a non-null body. Null data leaves the list empty.
                        if (response.body().getData() != null) {
                            StrategyAtyBean strategyAtyBean = response.body().getData();
                            // A group is added only when its list is non-null and non-empty: one
                            // title row, then one content row holding each entry's name and
                            // points. For example, 2 daily, 0 circle and 1 cycling entries give 5
                            // rows: daily title, 2 contents, riding title, 1 content.
                            if (strategyAtyBean.getDaily()!=null&&strategyAtyBean.getDaily().size()>0){
                                StrategyBean strategyBean = new StrategyBean();
                                StrategyItem strategyItem = new StrategyItem();
                                strategyBean.setStrategyTitle(getString(AppResources.StringIds.daily_rewards));
                                strategyItem.setData(strategyBean);
                                strategyItem.setItemType(StrategyItem.TYPE_TITLE);
                                items.add(strategyItem);
                                for (StrategyAtyBean.DailyDTO dto : strategyAtyBean.getDaily()) {
                                    StrategyBean strategyBean1 = new StrategyBean();
                                    StrategyItem strategyItem1 = new StrategyItem();
                                    strategyBean1.setStrategyContent(dto.getPointsName());
                                    strategyBean1.setStrategyContentValue(dto.getPoints());
                                    strategyItem1.setItemType(StrategyItem.TYPE_CONTENT);
                                    strategyItem1.setData(strategyBean1);
                                    items.add(strategyItem1);
                                }

                            }
                            // Circle group, built the same way with the circle rewards title.
                            if (strategyAtyBean.getCircle()!=null&&strategyAtyBean.getCircle().size()>0){
                                StrategyBean strategyBean = new StrategyBean();
                                StrategyItem strategyItem = new StrategyItem();
                                strategyBean.setStrategyTitle(getString(AppResources.StringIds.circle_rewards));
                                strategyItem.setData(strategyBean);
                                strategyItem.setItemType(StrategyItem.TYPE_TITLE);
                                items.add(strategyItem);
                                for (StrategyAtyBean.CircleDTO dto : strategyAtyBean.getCircle()) {
                                    StrategyBean strategyBean1 = new StrategyBean();
                                    StrategyItem strategyItem1 = new StrategyItem();
                                    strategyBean1.setStrategyContent(dto.getPointsName());
                                    strategyBean1.setStrategyContentValue(dto.getPoints());
                                    strategyItem1.setItemType(StrategyItem.TYPE_CONTENT);
                                    strategyItem1.setData(strategyBean1);
                                    items.add(strategyItem1);
                                }

                            }
                            // Cycling group, built the same way with the riding rewards title.
                            if (strategyAtyBean.getCycling()!=null&&strategyAtyBean.getCycling().size()>0){
                                StrategyBean strategyBean = new StrategyBean();
                                StrategyItem strategyItem = new StrategyItem();
                                strategyBean.setStrategyTitle(getString(AppResources.StringIds.riding_rewards));
                                strategyItem.setData(strategyBean);
                                strategyItem.setItemType(StrategyItem.TYPE_TITLE);
                                items.add(strategyItem);

                                for (StrategyAtyBean.CyclingDTO dto : strategyAtyBean.getCycling()) {
                                    StrategyBean strategyBean1 = new StrategyBean();
                                    StrategyItem strategyItem1 = new StrategyItem();
                                    strategyBean1.setStrategyContent(dto.getPointsName());
                                    strategyBean1.setStrategyContentValue(dto.getPoints());
                                    strategyItem1.setItemType(StrategyItem.TYPE_CONTENT);
                                    strategyItem1.setData(strategyBean1);
                                    items.add(strategyItem1);
                                }

                            }
                            // A single full refresh after all groups are appended keeps the titles
                            // in daily, circle, cycling order.
                            adapter.notifyDataSetChanged();

                        }

                    }
                });
    }

    /**
     * 返回点击事件 (Return to click event)
     */
    private void onBackClick(View view){
        finish();
    }

    /**
     * 项点击事件 (Item click event)
     */
    private static void onStrategyItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i){

    }
    /**
     * 根据主题设置颜色 (Apply theme colors)
     */
    public void applyTheme() {
        // Theme 0 uses the dark palette and theme 1 the light one. Any other value keeps the
        // layout defaults.
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(ActivitiesStrategyAty.this, AppResources.Color2.colorBlackDark));
            binding.publishImage.setImageResource(AppResources.Drawable2.black_ce);
            binding.subtitleView.setTextColor(ContextCompat.getColor(ActivitiesStrategyAty.this, AppResources.Color2.color_ce));
        } else if (theme == 1) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(ActivitiesStrategyAty.this, AppResources.Color2.color_f6));
            binding.publishImage.setImageResource(AppResources.Drawable2.back_19);
            binding.subtitleView.setTextColor(ContextCompat.getColor(ActivitiesStrategyAty.this, AppResources.Color2.color_2e));
        }

    }


}
