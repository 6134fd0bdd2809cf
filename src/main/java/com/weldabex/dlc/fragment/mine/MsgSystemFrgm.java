/*
 * Shows the system message list in a pull-to-refresh RecyclerView. It fetches 20 items per page
 * from HttpClient into msgList, which the adapter displays. Pull-to-refresh resets the inherited
 * page number to 1, and load-more asks for the current page. Each response clears the list on page
 * 1 and otherwise appends, advances the page only after a full page, and ends the refresh and
 * load-more states after a short delay. Unread counts go to the host activity, which must be a
 * MessageAty, both on each response and when an unread item is opened.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.MessageAty;
import com.weldabex.dlc.activity.mine.MsgSystemInfoAty;
import com.weldabex.dlc.adapter.MsgSystemAdp;
import com.weldabex.dlc.bean.MsgSystemBean;
import com.weldabex.dlc.bean.MsgSystemCommBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;

import unnamed.Logger;
import unnamed.ThemeUtils;

public class MsgSystemFrgm extends MsgBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private MsgSystemAdp msgAdapter;
    /**
     * Backing list shared with msgAdapter; it is changed in place and never replaced, so the
     * adapter always sees the same instance.
     */
    private ArrayList<MsgSystemBean> msgList;

    /**
     * Values compared against getIs_read() on each item; only an item whose flag equals unreadFlag
     * triggers the read transition.
     */
    private String unreadFlag = "0";  // 系统消息 未读
    private String readFlag = "1";    // 系统消息 已读

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.Layout.frgm_message, null);
        // bindViews must run before initView, because initView uses refreshLayout and recyclerView
        // straight away.
        bindViews(view);
        initView();
        applyBackground(view);
        return view;
    }

    private void initView() {
        msgList = new ArrayList<>();

        if (ThemeUtils.getThemeMode() != 0) {
            refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
        } else {
            refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
        }

        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);

        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response handler clear msgList before adding the
                // new rows, so a refresh replaces the list instead of appending to it.
                pageNum = 1;
                requestMsgList();  // 请求数据
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enabled) {

            }
        });

        // The adapter holds msgList itself, so every later clear or addAll is shown after
        // notifyDataSetChanged.
        msgAdapter = new MsgSystemAdp(msgList, activity);
        msgAdapter.setEnableLoadMore(true);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, MsgSystemInfoAty.class);
                // Passes only the message id; the detail screen gets its content from that id.
                intent.putExtra("msgId", msgList.get(position).getId());
                startActivity(intent);

                Logger.log("-----------------> systemMsgList.get(position).getIs_read() = " + msgList.get(position).getIs_read());

                // 如果 未读 要减一操作
                if (unreadFlag.equals(msgList.get(position).getIs_read())) {
                    msgList.get(position).setIs_read(readFlag);

                    msgAdapter.notifyDataSetChanged();

                    ((MessageAty) activity).decrementSystemCount();
                }
            }
        });
        recyclerView.setAdapter(msgAdapter);
        // Registers this fragment as the load-more callback; the adapter calls onLoadMoreRequested
        // when the list is scrolled near its end.
        msgAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    private void bindViews(View view) {
        refreshLayout = (SuperSwipeRefreshLayout) view.findViewById(AppResources.Id.message_ssrl);
        recyclerView = (RecyclerView) view.findViewById(AppResources.Id.message_rv);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, so the first page is requested without waiting for a pull-to-refresh.
        requestMsgList(); // 请求数据
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 获取系统消息列表
     */
    private void requestMsgList() {
        // Page number and page size are sent as strings; the size 20 must match the full-page test
        // below.
        HttpClient.getInstance().requestMsgSystem(String.valueOf(pageNum), String.valueOf(20))
                .subscribe(new ProgressSubscriber<MsgSystemCommBean>() {
                    @Override
                    public void onNext(MsgSystemCommBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // Only status "1" with non-null data is processed; any other response
                        // leaves the list, counters and loading indicators as they were.
                        if (bean.getStatus() != null && bean.getData() != null && bean.getStatus().equals("1")) {
                            ArrayList<MsgSystemBean> list = bean.getData();

                            // 更新未读系统消息数量
                            String systemMsgCount = bean.getNo_read_count();
                            ((MessageAty) activity).setSystemCount(systemMsgCount);

                            if (pageNum == 1) {
                                msgList.clear(); //     清空数据
                            }

                            msgList.addAll(list);
                            msgAdapter.notifyDataSetChanged();

                            // Stops load-more from firing when the items do not fill the screen.
                            msgAdapter.disableLoadMoreIfNotFullPage();
                            // A full page means more may follow. For example, 20 items returned
                            // for page 1 moves pageNum to 2 and keeps load-more on, while 7 items
                            // leaves pageNum unchanged and shows the no-more footer.
                            if (list.size() >= 20) {
                                pageNum++;
                            } else {
                                msgAdapter.loadMoreEnd(); // 显示没有更多数据
                            }

                            // Passes the same full-page test, so load-more is enabled again only
                            // when another page may exist.
                            finishLoading(list.size() >= 20);
                        }
                    }
                });
    }


    /**
     * 加载结束，数据显示和状态恢复
     *
     * @param isReset 是否重置  FooterView的状态
     */
    private void finishLoading(final boolean isReset) {
        // The Thread object is used only as a Runnable: Handler runs its run() on the current
        // thread's looper after 300 ms, and super.run() does nothing because the Thread has no
        // target.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("more = " + isReset);
                // Enabling or disabling load-more here overrides the earlier loadMoreEnd state
                // once the delay has passed.
                msgAdapter.setEnableLoadMore(isReset);
                msgAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests pageNum as it stands, which the previous response already advanced past the
        // last full page.
        requestMsgList(); // 请求数据
    }

    /**
     * 应用背景
     */
    public void applyBackground(View view) {
        // Mode 0 keeps the layout's own background; any other theme mode paints root_view with
        // find_main_bg.
        if (ThemeUtils.getThemeMode() != 0) {
            view.findViewById(AppResources.Id.root_view).setBackgroundColor(ContextCompat.getColor(getActivity(), AppResources.Color2.find_main_bg));
        }
    }
}
