/*
 * Shows a paged list of CoinInfoBean records with pull-to-refresh and load-more. loadCoinInfo
 * requests page pageIndex with pageSize 10, and each reply is appended to coinInfoList, the list
 * the adapter displays. A full page moves pageIndex forward, and a short page ends load-more.
 * Pull-to-refresh resets pageIndex to 1 so that the next reply clears the list first, and
 * finishRefresh stops the spinners after a short delay. onCreate must build the adapter before the
 * first request, because every reply path uses it.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.CoinInfoAdp;
import com.weldabex.dlc.bean.CoinInfoBean;
import com.weldabex.dlc.bean.CoinInfoCommBean;
import com.weldabex.dlc.databinding.AtyCoinInfoBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class CoinInfoAty extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private AtyCoinInfoBinding binding;
    private CoinInfoAdp adapter;
    private List<CoinInfoBean> coinInfoList = new ArrayList<>();
    /**
     * Records per page. A reply with at least this many items is taken to mean that more pages may
     * follow.
     */
    private final int pageSize = 10;
    /**
     * 1-based number of the next page to request. It rises by one after each full page and is
     * reset to 1 by pull-to-refresh.
     */
    private int pageIndex = 1;
    private MessageHandler handler = new MessageHandler();

    /**
     * Built with Handler's no-argument constructor, so it is bound to the looper of the thread
     * that creates the activity. It routes every message to handleCoinInfoMessage.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleCoinInfoMessage(msg);
        }
    }

    /**
     * Handles only what == 155 carrying a CoinInfoCommBean, doing the same page bookkeeping as the
     * success path in loadCoinInfo and also closing the loading dialog. A null bean ends
     * load-more. Any exception thrown inside, such as a failed cast or a null data list, is caught
     * and dropped, leaving the list as it stood at that point.
     */
    private void handleCoinInfoMessage(Message msg) {
        try {
            if (msg.what == 155) {
                DialogHelper.cancelLoadingDialog();
                CoinInfoCommBean coinInfoCommBean = (CoinInfoCommBean) msg.obj;
                if (coinInfoCommBean == null) {
                    adapter.loadMoreEnd();
                    return;
                }
                ArrayList<CoinInfoBean> coinInfoBeans = coinInfoCommBean.getData();
                // Page 1 replaces the list instead of adding to it, which is how a refresh
                // discards the old rows.
                if (pageIndex == 1) {
                    coinInfoList.clear();
                }
                coinInfoList.addAll(coinInfoBeans);
                adapter.notifyDataSetChanged();
                adapter.disableLoadMoreIfNotFullPage();
                Logger.log("mCoinInfoList.size() = " + coinInfoBeans.size());
                finishRefresh(coinInfoBeans.size()>=pageSize);
                if (coinInfoBeans.size() >= pageSize) {
                    pageIndex++;
                } else {
                    adapter.loadMoreEnd();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void loadCoinInfo() {
        // Snapshot of the page this request is for; onNext compares it with pageIndex to detect
        // that pageIndex moved while the request was in flight.
        final int requestPage = pageIndex;
        HttpClient.getInstance().requestCoinInfo(
                "member.gold.list",
                String.valueOf(pageIndex),
                String.valueOf(pageSize))
                .subscribe(new ProgressSubscriber<CoinInfoCommBean>() {

                    @Override
                    public void onNext(CoinInfoCommBean model) {
                        // Drops stale replies. For example, if page 3 is loading and a
                        // pull-to-refresh sets pageIndex to 1, the page-3 reply sees 3 != 1 and is
                        // discarded, while the refresh's own reply (requestPage 1) is used.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        if (model == null) {
                            adapter.loadMoreEnd();
                            return;
                        }
                        // Both status and msg must be present, otherwise the reply is ignored.
                        // Status "1" means success; any other status shows msg as a toast.
                        if (model.getStatus() != null && model.getMsg() != null) {
                            if (model.getStatus().equals("1")) {
                                // A missing data list counts as an empty page, which ends
                                // load-more below.
                                ArrayList<CoinInfoBean> coinInfoBeans = model.getData() != null ? model.getData() : new ArrayList<>();
                                if (pageIndex == 1) {
                                    coinInfoList.clear();
                                }
                                coinInfoList.addAll(coinInfoBeans);
                                adapter.notifyDataSetChanged();
                                adapter.disableLoadMoreIfNotFullPage();
                                Logger.log("mCoinInfoList.size() = " + coinInfoBeans.size());
                                // Example: 10 items gives hasMore true and pageIndex goes from 1
                                // to 2; 7 items gives hasMore false and load-more ends.
                                finishRefresh(coinInfoBeans.size()>=pageSize);
                                if (coinInfoBeans.size() >= pageSize) {
                                    pageIndex++;
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                finishRefresh(true);
                                ToastUtils.show(model.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * After 300 ms on the looper of the calling thread, ends the load-more and refresh indicators
     * and sets whether load-more stays on. The Thread object serves only as a Runnable for
     * postDelayed, and no new thread is started.
     */
    private void finishRefresh(final boolean hasMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                binding.coinSrl.setRefreshing(false);
                adapter.setEnableLoadMore(hasMore);
            }
        }, 300L);
    }

    @Override
    protected void onInitView() {
        binding.coinSrl.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        binding.coinSrl.setHeaderView();
        binding.coinSrl.setTargetScrollWithLayout(true);
        binding.coinSrl.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before loading, so the reply is treated as page 1 and clears the list.
                pageIndex = 1;
                loadCoinInfo();
            }

            @Override
            public void onPullEnable(boolean enable) {
                binding.coinSrl.setonPullEnable(enable);
            }

            @Override
            public void onPullDistance(int marginTop) {

            }
        });
        // The adapter shows coinInfoList itself, so the list is changed in place and then
        // notifyDataSetChanged is called.
        adapter = new CoinInfoAdp(coinInfoList, this);
        binding.coinInfoRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.coinInfoRv.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.coinInfoRv.setAdapter(adapter);
        // Load-more calls onLoadMoreRequested, which fetches the page held in pageIndex.
        adapter.setOnLoadMoreListener(this, binding.coinInfoRv);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, R.string.coin_info_title, false, null, null);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_coin_info);
        onInitData();
        // Builds the adapter before loadCoinInfo, whose reply uses it.
        onInitView();
        loadCoinInfo();
        DlcApplication.instance.addActivity(this);
        applyTitleTheme();
    }

    @Override
    public void onLoadMoreRequested() {
        loadCoinInfo();
    }

    /**
     * The root background is always find_main_bg. The title text and all_layout colors follow
     * theme modes 1, 2 and 0, and any other mode leaves them unchanged.
     */
    public void applyTitleTheme() {
        TextView titleTv = findViewById(R.id.title_tv);
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(CoinInfoAty.this, R.color.find_main_bg));
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 1:
                titleTv.setTextColor(ContextCompat.getColor(CoinInfoAty.this, R.color.colorWhite));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(CoinInfoAty.this, R.color.login_commit_pressed2));
                break;
            case 2:
                titleTv.setTextColor(ContextCompat.getColor(CoinInfoAty.this, R.color.colorWhite));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(CoinInfoAty.this, R.color.login_commit_pressed_pink));
                break;
            case 0:
                titleTv.setTextColor(ContextCompat.getColor(CoinInfoAty.this, R.color.moving_publish_main_color));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(CoinInfoAty.this, R.color.colorWhite));
                break;
        }
    }
}
