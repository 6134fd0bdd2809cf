/*
 * Lists blocked users with paging and pull-to-refresh, and removes a user from the list after a
 * confirm dialog. onActivityCreated registers with EventBus, builds the adapter and loads the
 * first page. Pull-to-refresh and a successful unblock reset pageIndex to 1, and load-more
 * requests the current pageIndex. Each response rebuilds dataList so that it always ends with one
 * empty DataBean entry. An unblock goes through a two-second click throttle, then posts state "0"
 * for the user's id and reloads the list when the server reports success.
 */
package com.weldabex.dlc.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.ShieldAdp;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class MyBlckListFrgm extends BaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private String selectedUserId;
    /**
     * Holds the loaded users followed by one trailing empty DataBean that the response handler
     * removes and re-adds on every page.
     */
    private List<ScreenuserBean.DataBean> dataList;
    /**
     * Status value that marks a successful response, used for both the list and the unblock
     * request.
     */
    private final String defaultFlag = "1";
    private SuperSwipeRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;
    private ShieldAdp shieldAdapter;
    protected RecyclerView recyclerView;
    protected TextView emptyTextView;
    /**
     * Also the full-page threshold: a page with fewer than 20 entries ends load-more.
     */
    protected final int pageSize = 20;
    protected String shieldType;
    protected int pageIndex = 1;
    /**
     * Time of the last accepted unblock in milliseconds, used by submitShield to ignore taps
     * within two seconds.
     */
    private long lastClickTime = 0;
    /**
     * A single Toast is reused so that a new message replaces the text of the visible one instead
     * of queueing behind it.
     */
    private Toast toast;
    private ScreenuserBean.DataBean selectedUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.Layout.frgm_cared_follow, null);
        bindViews(view);
        // Mode 1 uses color_f6 and mode 0 colorBlackDark; any other mode keeps the layout's
        // background.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 1:
                view.findViewById(AppResources.Id.root_view).setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.Color2.color_f6));
                break;
            case 0:
                view.findViewById(AppResources.Id.root_view).setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.Color2.colorBlackDark));
                break;
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration needs at least one @Subscribe method, which onEventCarechanged provides;
        // onStop undoes it.
        EventBus.getDefault().register(this);
        // The adapter and listeners must exist before loadPage, because the response handler
        // writes into dataList and notifies shieldAdapter.
        initAdapter();
        loadPage();
    }

    /**
     * 提交屏蔽或取消屏蔽
     */
    private void submitShield(ScreenuserBean.DataBean user) {
        long currentTime = System.currentTimeMillis();
        // Ignores a confirmation that comes less than 2000 ms after the last accepted one;
        // lastClickTime is updated only when the call goes through.
        if (currentTime - lastClickTime < 2 * 1000) {
            return;
        }
        this.selectedUser = user;
        lastClickTime = currentTime;
        this.selectedUserId = user.getId();
        // Sends state "0" for the chosen user; the list is reloaded only after the server
        // confirms.
        this.postShield(user.getId(), "0");
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        // shieldType is passed as it stands at this point; this class never assigns it.
        shieldAdapter = new ShieldAdp(dataList, activity, shieldType);
        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadPage();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enabled) {
                // Passes the pull-enabled state on to the layout itself.
                refreshLayout.setonPullEnable(enabled);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        shieldAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
            }
        });
        recyclerView.setAdapter(shieldAdapter);
        shieldAdapter.setOnLoadMoreListener(this, recyclerView);
        shieldAdapter.setOnRemoveListener(new ShieldAdp.OnRemoveListener() {
            @Override
            public void onRemove(ScreenuserBean.DataBean user) {
                // A new dialog is built for each remove tap, so isShowing is false on first use
                // and the listener is always set.
                final ConfirmDialog confirmDialog = new ConfirmDialog(MyBlckListFrgm.this.getActivity(), null);
                if (!confirmDialog.isShowing()) {
                    confirmDialog.setOnChoiceListener(choice -> onConfirmChoice(user, confirmDialog, choice));
                    confirmDialog.show();
                }
            }

            private void onConfirmChoice(ScreenuserBean.DataBean user, ConfirmDialog confirmDialog, String choice) {
                // Choice "0" submits the unblock; any other choice only closes the dialog.
                if (choice.equals("0")) {
                    submitShield(user);
                } else {
                    confirmDialog.dismiss();
                }
            }
        });
    }

    private void bindViews(View view) {
        refreshLayout = view.findViewById(AppResources.Id.care_follow_ssrl);
        recyclerView = view.findViewById(AppResources.Id.care_follow_rv);
        emptyLayout = (LinearLayout) view.findViewById(AppResources.Id.no_data_layout);
        emptyTextView = (TextView) view.findViewById(AppResources.Id.no_care_follow_tv);
    }

    /**
     * 加载页面
     */
    private void loadPage() {
        // Uses the shared pageIndex, so callers set it first: 1 for a refresh, or the value a
        // previous full page advanced it to.
        requestShieldList(String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * 数据请求完成结束刷新
     */
    private void finishRefresh(final boolean loadMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                shieldAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                shieldAdapter.setEnableLoadMore(loadMore);
            }
        }, 300);
    }

    /**
     * 请求被屏蔽用户列表
     */
    private void requestShieldList(final String pageNum, final String pageSize) {
        // postScreenuser takes the page size first, then the page
        HttpClient.getInstance().postScreenuser(pageSize, pageNum).subscribe(new ProgressSubscriber<ScreenuserBean>() {
            @Override
            public void onNext(ScreenuserBean bean) {

                // A missing status or message, or a status other than "1", drops the response
                // without touching the list or the loading indicators.
                if (bean == null || bean.getStatus() == null || bean.getMsg() == null || !bean.getStatus().equals(defaultFlag)) {
                    return;
                }
                ArrayList<ScreenuserBean.DataBean> data = bean.getData();

                // Page 1 clears the list. On later pages the trailing empty entry is removed, the
                // new users are appended and a fresh empty entry is added. For example, page 1
                // with 20 users gives 21 entries, and page 2 with 5 users gives 20 + 5 + 1 = 26.
                if (pageIndex == 1) {
                    dataList.clear();
                }

                if (dataList.size() > 0) {
                    dataList.remove(dataList.size() - 1);
                }

                if (data != null && data.size() != 0) {
                    dataList.addAll(data);
                }

                dataList.add(new ScreenuserBean.DataBean());

                shieldAdapter.notifyDataSetChanged();
                shieldAdapter.disableLoadMoreIfNotFullPage();

                // The size check counts the trailing empty entry too.
                if (dataList == null || dataList.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyTextView.setText(AppResources.StringIds.no_more_messages);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }

                Logger.log("dataList.size() = " + dataList.size());
                // Decided from this page's data rather than dataList: a page of exactly 20
                // advances pageIndex and keeps load-more on, while 19 or fewer shows the no-more
                // footer.
                boolean hasFullPage = data != null && data.size() >= MyBlckListFrgm.this.pageSize;
                finishRefresh(hasFullPage);
                if (hasFullPage) {
                    pageIndex++;
                } else {
                    shieldAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * 提交屏蔽状态
     */
    private void postShield(String user_id, String state) {
        HttpClient.getInstance().postscreen(user_id, state).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {

                // The whole response is ignored when status or message is missing, so no toast
                // appears and nothing is reloaded.
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                // On success the list is requested again from the first page. The server
                // message is shown whatever the status.
                if (result.getStatus().equals(defaultFlag)) {
                    showToast(getString(AppResources.StringIds.commit_success));
                    // Resetting to page 1 makes loadPage rebuild the list from the start, without
                    // the user who was just removed.
                    pageIndex = 1;
                    loadPage();
                }
                ToastUtils.show(result.getMsg());
            }
        });
    }

    /**
     * 显示toast
     */
    public void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    @Subscribe
    public void onEventCarechanged(ScreenuserBean event) {
    }

    @Override
    public void onLoadMoreRequested() {
        loadPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isRegistered check keeps a second onStop from unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
