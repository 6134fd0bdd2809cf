/*
 * A fragment that shows a paged list of followed entries for the `followType` field in a
 * pull-to-refresh RecyclerView, with a follow/unfollow button on each row. `onCreateView` inflates
 * and themes the layout, and `onActivityCreated` registers with EventBus, builds the list and
 * loads page 1. `loadData` appends each page and keeps one blank bean as the last row. A button
 * click goes through `toggleFollow`, which stores the clicked bean and id and then calls `care` or
 * `cancelCare`. Their success callbacks read that stored state to update the matching rows and
 * post a `MovingSecondBean`. `dispatchMessage` is a second, message-driven path that repeats the
 * same updates for numeric message codes.
 */
package com.weldabex.dlc.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.CaredFollowAdp;
import com.weldabex.dlc.bean.CaredFollowBean;
import com.weldabex.dlc.bean.CaredFollowCommBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * Implements the adapter's load-more callback, so reaching the end of the list calls
 * `onLoadMoreRequested`, which loads the page held in `page`.
 */
public class CaredBaseFrgm extends BaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private CaredFollowAdp adapter;
    /**
     * The same list object is handed to the adapter, so changing it and then calling
     * `notifyDataSetChanged` redraws the rows. After every load its last element is a blank footer
     * bean.
     */
    public ArrayList<CaredFollowBean> dataList;
    private SuperSwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    protected String followType;
    protected final int pageSize = 20;
    /**
     * The 1-based number of the next page to request. Refresh resets it to 1, and it advances only
     * when a full page of `pageSize` rows arrives.
     */
    protected int page = 1;
    protected TextView noCareFollowText;
    private final String focusedFlag = "1";
    /**
     * `pendingBean` and `userId` are set by `toggleFollow` before a request starts and read by the
     * success callbacks. A later accepted click replaces them.
     */
    private CaredFollowBean pendingBean;
    private String userId;
    private MessageHandler handler = new MessageHandler();
    /**
     * These two values are written into a row's `is_focus` field by `updateFocusState`.
     * `focusedValue` is also compared against it in `toggleFollow`.
     */
    private final String focusedValue = "1";  // 列表中是否关注的字段值
    private final String unfocusedValue = "0"; // 列表中是否关注的字段值
    private Toast toast = null;
    /**
     * Time in milliseconds of the last accepted follow click, used for the 2000 ms debounce in
     * `toggleFollow`.
     */
    private long lastClickTime = 0;

    /**
     * Empty hook that subclasses may override.
     */
    protected void onInitData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The `isRegistered` guard stops a second `onPause` from unregistering twice. Registration
        // happens only in `onActivityCreated`, so after a pause no events arrive until that runs
        // again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout parameters of the XML root are not applied
        // by this call.
        View mView = inflater.inflate(R.layout.frgm_cared_follow, null);
        initViews(mView);
        applyTheme(mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // EventBus requires the subscriber to declare at least one `@Subscribe` method, which
        // `onEventCarechanged` provides.
        EventBus.getDefault().register(this);
        initList();
        loadData();
    }

    /**
     * Receives the `MovingSecondBean` events that the follow and unfollow paths post. The body
     * does nothing here.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean bean) {
    }

    private void initViews(View mView) {
        refreshLayout = mView.findViewById(R.id.care_follow_ssrl);
        recyclerView = mView.findViewById(R.id.care_follow_rv);
        noDataLayout = mView.findViewById(R.id.no_data_layout);
        noCareFollowText = mView.findViewById(R.id.no_care_follow_tv);
    }

    private void initList() {
        dataList = new ArrayList<>();
        // The adapter is built on the same `dataList` and on `followType`, so `followType` must be
        // set before this runs.
        adapter = new CaredFollowAdp(dataList, activity, followType);
        refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes `loadData` clear the list instead of appending to it.
                page = 1;
                loadData();
            }

            @Override
            public void onPullDistance(int currentDistance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // Passes the layout's own pull-enable signal back into it.
                refreshLayout.setonPullEnable(enable);
            }
        });

        LinearLayoutManager llManager = new LinearLayoutManager(activity);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recyclerView);

        // A row's follow button hands its bean to `toggleFollow`, which chooses follow or
        // unfollow.
        adapter.setCareListener(new CaredFollowAdp.CareClickListener() {
            @Override
            public void onCareClick(CaredFollowBean bean) {
                toggleFollow(bean);
            }
        });
    }

    /**
     * Requests the page numbered `page` with `pageSize` rows. For example, page 1 with 20 rows
     * gives 20 rows plus the footer (21), keeps load-more on and moves `page` to 2. A following
     * reply of 7 rows drops the footer, appends 7 and re-adds the footer (28), then calls
     * `loadMoreEnd` and leaves `page` at 2.
     */
    private void loadData() {

        HttpClient.getInstance()
                .requestCaredFollow(followType, String.valueOf(page), String.valueOf(pageSize))
                .subscribe(new ProgressSubscriber<CaredFollowCommBean>() {
                    @Override
                    public void onNext(CaredFollowCommBean commBean) {
                        // A null body or null data leaves the list and the page number as they
                        // are, and only ends the loading state.
                        if (commBean == null || commBean.getData() == null) {
                            finishLoading(adapter.isLoadMoreEnable());
                            return;
                        }

                        ArrayList<CaredFollowBean> list = commBean.getData();

                        // Clearing happens before `removeFooter`, so on page 1 that call finds an
                        // empty list and removes nothing.
                        if (page == 1) dataList.clear();
                        // The footer is taken off before appending and put back after, so it
                        // always stays the last element.
                        removeFooter();
                        if (list != null && list.size() != 0) {
                            dataList.addAll(list);
                        }
                        addFooter();
                        adapter.notifyDataSetChanged();
                        // Lets the adapter switch load-more off when the rows do not fill the
                        // screen.
                        adapter.disableLoadMoreIfNotFullPage();

                        // The footer is counted, so a size of 1 means no real rows.
                        updateEmptyView();
                        Logger.log("dataList.size() = " + dataList.size());
                        finishLoading(list.size() >= pageSize);

                        // A full page means more may follow. A shorter page ends paging, and
                        // `page` is not advanced.
                        if (list.size() >= pageSize) {
                            page++;
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Success is a status of exactly "1". When the result, its status or its message is null,
     * nothing is shown and no row changes.
     */
    private void cancelCare(String id) {
        HttpClient.getInstance().requestCancelCare(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                showToast(getString(R.string.cancel_care));
                                // For "member.focus" the clicked row itself is removed from the
                                // list. For other types only its follow flag changes.
                                if("member.focus".equals(followType)){
                                    dataList.remove(pendingBean);
                                }
                                updateFocusState(false);
                                EventBus.getDefault().post(new MovingSecondBean());
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    private void care(String focusId) {
        HttpClient.getInstance().requestCare(focusId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                showToast(getString(R.string.care_success));
                                updateFocusState(true);
                                EventBus.getDefault().post(new MovingSecondBean());
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sets `is_focus` on every row whose id equals `userId`, so several matching rows all change.
     * `userId` must have been set by `toggleFollow` first, and the footer's id never matches a
     * non-null id.
     */
    private void updateFocusState(boolean isTrue) {
        Logger.log("isTrue = " + isTrue);
        Logger.log("userId = " + userId);
        for (int i = 0; i < dataList.size(); i++) {
            Logger.log("dataList.get(i).getId() = " + dataList.get(i).getId());
            if (userId.equals(dataList.get(i).getId())) {
                dataList.get(i).setIs_focus(isTrue ? focusedValue : unfocusedValue);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void updateEmptyView() {
        // The threshold is 1 because the footer is always present. An empty page leaves only the
        // footer, so the empty view is shown and `onEmptyData` runs.
        if (dataList == null || dataList.size() <= 1) {
            noDataLayout.setVisibility(View.VISIBLE);
            onEmptyData();
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook, called each time the list has no real rows.
     */
    protected void onEmptyData() {

    }

    private void removeFooter() {
        if (dataList.size() > 0) dataList.remove(dataList.size() - 1);
    }

    private void addFooter() {
        dataList.add(new CaredFollowBean());
    }

    /**
     * `new Handler()` binds to the looper of the calling thread, and the task runs after 300 ms.
     * `Thread` is used here only as a `Runnable`: its `run` executes on that looper, and
     * `super.run()` does nothing because no target was given.
     */
    private void finishLoading(final boolean haveMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(haveMore);
            }
        }, 300);
    }

    /**
     * Theme type 1 sets a light background and 0 a dark one. Any other value leaves the background
     * as it is. The chained lookup returns the same view again, since `findViewById` matches the
     * view it is called on.
     */
    public void applyTheme(View mView) {
        switch (ThemeUtils.getThemeType()) {
            case 1:
                mView.findViewById(R.id.root_view).findViewById(R.id.root_view)
                        .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_f6));
                break;
            case 0:
                mView.findViewById(R.id.root_view).findViewById(R.id.root_view)
                        .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBlackDark));
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    /**
     * Clicks within 2000 ms of the last accepted one are ignored without updating the time.
     * Accepted at 1000, a click at 2500 is dropped and one at 3100 is accepted. A row already
     * followed is unfollowed, every click in "member.focus" unfollows, and any other click
     * follows.
     */
    public void toggleFollow(CaredFollowBean bean) {
        long current = System.currentTimeMillis();
        if (current - lastClickTime < 2000) return;
        pendingBean = bean;
        lastClickTime = current;
        userId = bean.getId();
        if (focusedValue.equals(bean.getIs_focus())) {
            cancelCare(bean.getId());
        } else if ("member.focus".equals(followType)) {
            cancelCare(bean.getId());
        } else {
            care(bean.getId());
        }

        DialogHelper.showLoadingDialog(activity, 4);
    }

    /**
     * Reuses one `Toast`, so quick successive messages replace the text instead of queueing.
     */
    public void showToast(String msg) {

        if (toast == null) {
            toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        toast.show();
    }

    /**
     * Forwards every message it handles to `dispatchMessage`.
     */
    private class MessageHandler extends android.os.Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CaredBaseFrgm.this.dispatchMessage(msg);
        }
    }

    /**
     * Cancels the loading dialog first, then acts on `msg.what`. 135 and 149 repeat the success
     * steps of `care` and `cancelCare`, and -135 and -149 toast `msg.obj` as a String. 178 repeats
     * `loadData`'s page handling, and -178 only refreshes the empty view. Any exception, including
     * a failed cast of `msg.obj`, is swallowed.
     */
    private void dispatchMessage(Message msg) {
        DialogHelper.cancelLoadingDialog();
        try {
            switch (msg.what) {
                case 135:

                    Logger.log("关注成功");
                    showToast(getString(R.string.care_success));

                    updateFocusState(true);

                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case -135:

                    Logger.log("关注失败");

                    ToastUtils.show((String) msg.obj);

                    break;
                case 149:
                    showToast(getString(R.string.cancel_care));
                    if("member.focus".equals(followType)){
                        dataList.remove(pendingBean);
                    }
                    updateFocusState(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case -149:
                    ToastUtils.show((String) msg.obj);
                    break;

                case 178://关注列表

                    CaredFollowCommBean commBean = (CaredFollowCommBean) msg.obj;
                    // A null page leaves the list as it is, and the dialog has already been
                    // cancelled above.
                    if (commBean == null) return;
                    ArrayList<CaredFollowBean> list = commBean.getData();
                    if (page == 1) dataList.clear();
                    removeFooter();
                    if (list != null && list.size() != 0) {
                        dataList.addAll(list);
                    }
                    addFooter();
                    adapter.notifyDataSetChanged();
                    adapter.disableLoadMoreIfNotFullPage();

                    updateEmptyView();
                    Logger.log("dataList.size() = " + dataList.size());
                    finishLoading(list.size() >= pageSize);

                    if (list.size() >= pageSize) {
                        page++;
                    } else {
                        adapter.loadMoreEnd();
                    }
                    break;

                case -178:
                    updateEmptyView();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }
}
