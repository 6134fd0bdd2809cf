/*
 * Lists the current user's store orders page by page, with pull-to-refresh and load-more on a
 * RecyclerView. onResume and a pull both reset currentPage to 1 and call loadOrders, and reaching
 * the end of the list calls it with the current page. loadOrders clears the list on page 1,
 * appends a successful page, uses the server's total to advance the page or end loading, and after
 * a short delay turns load-more on or off. Tapping an order opens its url in a web view, and the
 * publish button opens the publish screen only when a saved flag allows it.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.activity.find.PublishActivitiesAty;
import com.weldabex.dlc.adapter.mine.MyOrderAdapter;
import com.weldabex.dlc.bean.OrderListBean;
import com.weldabex.dlc.databinding.AtyMyOrderBinding;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import retrofit2.Callback;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 我的订单
 */
public class MyOrderAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    private AtyMyOrderBinding binding;

    private MyOrderAdapter orderAdapter;

    /**
     * Shared list: the adapter is built over it, and loadOrders clears and appends to it.
     */
    private List<OrderListBean.DataDTO> orderList;

    /**
     * Page size sent with each request as a string.
     */
    private final int pageSize = 10;

    /**
     * Page number of the next request; reset to 1 for a fresh load and incremented after each page
     * whose total still reaches the loaded count.
     */
    private int currentPage = 1;

    @Override
    protected void onInitData() {
        super.onInitData();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_my_order);
        onInitData();

        DlcApplication.instance.addActivity(this);

        applyTheme();
        binding.textView2.setText(getString(R.string.my_order));

        binding.publishIv.setOnClickListener(this::onViewClicked);
        binding.btnPublish.setOnClickListener(this::onViewClicked);

        initView();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_iv:
                finish();
                break;
            case R.id.btn_publish:
                // Permission to publish comes from saved preferences; without it the saved message
                // is shown in a toast instead.
                if (PreferenceUtil.getBoolean("has_publish_act", false)) {
                    startActivity(new Intent(this, PublishActivitiesAty.class));
                } else {
                    ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
                }
                break;
        }
    }

    private void initView() {

        orderList = new ArrayList<>();
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        /**
         * 第一次加载数据
         */
        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts at page 1 so the response replaces the list rather than adding
                // to it.
                currentPage = 1;
                loadOrders();
            }
        };

        binding.swipeLayout.setOnRefreshListener(refreshListener);
        // Posted to the view's queue so the spinner is switched on after the layout has been set
        // up; the response switches it off again.
        binding.swipeLayout.post(this::showRefreshing);
        // The first load comes from onResume, which follows: a second page-1 load here listed
        // every order twice (the later answer was appended after the first advanced the page).

        orderAdapter = new MyOrderAdapter(orderList, "1");
        orderAdapter.setEnableLoadMore(true);
        binding.recyclerviewList.setHasFixedSize(true);
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        // Registers this activity as the load-more listener bound to the list view;
        // onLoadMoreRequested fetches currentPage.
        orderAdapter.setOnLoadMoreListener(this, binding.recyclerviewList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerviewList.setLayoutManager(mLayoutManager);
        binding.recyclerviewList.setAdapter(orderAdapter);
    }

    private void showRefreshing() {
        binding.swipeLayout.setRefreshing(true);
    }


    /*
     * 刷新
     * */
    private void loadOrders() {
        // Arguments in order: page size, page, saved token (empty string if none) and a fixed "0"
        // passed as is.
        RDClient.getService(MineService.class).storeOrderList(String.valueOf(pageSize),
                String.valueOf(currentPage), PreferenceUtil.getString("token", ""), "0").enqueue(new Callback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeLayout.setRefreshing(false);

                // Page 1 clears before the code is checked, so a page-1 answer without the success
                // code leaves the list empty.
                if (currentPage == 1) {
                    orderList.clear();
                }

                // Only a body with code "100001" counts as success; any other answer only stops
                // the spinner and refreshes the adapter.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    orderList.addAll(response.body().getData());
                    if (orderList.size() > 0) {
                        int currSize = orderList.size();
                        int totalCount = Integer.parseInt(response.body().getTotal());
                        // Example with total 25 and pages of 10: after page 1 the size is 10, so
                        // the page becomes 2 and more is true; after page 3 the size is 25, 25 >=
                        // 25 still advances to 4, but more is false so load-more is switched off.
                        // A total below the list size ends loading at once.
                        if (totalCount >= currSize) {
                            // 正常的翻页
                            currentPage++;
                        } else {
                            // 已经全部加载完
                            orderAdapter.loadMoreEnd();
                        }
                        boolean dataCardNumIsMore = false;
                        // True only while the server total exceeds what is loaded.
                        dataCardNumIsMore = totalCount > currSize;
                        loadMoreDelayed(dataCardNumIsMore);
                    } else {
                        // An empty list after a success shows the shared empty layout.
                        orderAdapter.setEmptyView(R.layout.empty_view);
                    }

                }
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeLayout.setRefreshing(false);
                // Marks the load-more footer as failed; currentPage is unchanged, so the next
                // request asks for the same page.
                orderAdapter.loadMoreFail();
            }
        });
    }


    private void loadMoreDelayed(final boolean dataCardNumIsMore) {
        // Waits 300 ms before closing the load-more state and setting whether more can be loaded.
        binding.swipeLayout.postDelayed(() -> finishLoading(dataCardNumIsMore), 300);
    }


    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null items are ignored; otherwise the order's url and goods name go to WebViewAct as
        // "webview_path" and "title".
        OrderListBean.DataDTO data = (OrderListBean.DataDTO) adapter.getItem(position);
        if (data != null) {
            Intent it = new Intent(this, WebViewAct.class);
            it.putExtra("webview_path", data.getUrl());
            it.putExtra("title", data.getGoodsName());
            startActivity(it);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start after onCreate and on every return to the screen, so the list is
        // reloaded from page 1 each time.
        currentPage = 1;
        loadOrders();
    }

    @Override
    public void onLoadMoreRequested() {
        loadOrders();
    }

    private void finishLoading(final boolean dataCardNumIsMore) {
        //停止刷新
        orderAdapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        //获取更多
        orderAdapter.setEnableLoadMore(dataCardNumIsMore);
    }

    /**
     * activity 界面变化，通知安卓自带控件
     */
    public void applyTheme() {
        // Modes 0, 1 and 2 colour the title text and bar; any other mode keeps the layout colours,
        // while the root background is set for every mode.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0:
                binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case 1:
                binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed2));
                break;
            case 2:
                binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
                break;
        }

        findViewById(R.id.root_view).setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));
    }
}
