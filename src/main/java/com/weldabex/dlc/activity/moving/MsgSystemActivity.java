/*
 * Shows paged system messages in a swipe-to-refresh RecyclerView backed by SystemMsgAdapter over
 * msgList, fetched from HttpClient.requestMsgSystem with pageIndex and pageSize. Page 1 clears the
 * list and later pages are appended, and pageIndex only moves on after a full page.
 * Pull-to-refresh, which resets pageIndex to 1, and the adapter's load-more callback share this
 * one request path through refreshData. finishRefresh stops the spinner and the load-more footer
 * after a short delay and keeps load-more enabled only when the last page was full. onCreate sets
 * the layout, registers with EventBus, binds views, applies the theme and loads page 1.
 */
package com.weldabex.dlc.activity.moving;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.moving.SystemMsgAdapter;
import com.weldabex.dlc.bean.FriendMsgBean;
import com.weldabex.dlc.bean.MsgSystemBean;
import com.weldabex.dlc.bean.MsgSystemCommBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
public class MsgSystemActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private ConstraintLayout interactivityLayout;
    private RelativeLayout rootLayout;
    private ImageView backButton;
    private TextView titleText;
    private ListView listView;
    private SwipeRefreshLayout refreshLayout;
    protected RecyclerView messageList;
    private LinearLayout noDataLayout;
    protected TextView emptyText;
    private ImageView emptyImage;
    protected String statusText;
    /**
     * Page size sent with each request and the threshold for treating a page as full.
     */
    protected final int pageSize = 20;
    /**
     * Page number for the next request: starts at 1, is reset to 1 by pull-to-refresh and goes up
     * by one after each full page.
     */
    protected int pageIndex = 1;
    private SystemMsgAdapter systemMsgAdapter;
    /**
     * Shared with the adapter, so it is only changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    ArrayList<MsgSystemBean> msgList = new ArrayList<>();
    private String unreadFlag = "0";
    private String readFlag = "1";

    /**
     * Must run after setContentView, since all lookups resolve against activity_msg_system; it
     * also creates the adapter that finishRefresh and requestMsgList use.
     */
    private void initViews() {
        interactivityLayout = findViewById(AppResources.Id.cl_interactivity);
        rootLayout = findViewById(AppResources.Id.all_layout);
        backButton = findViewById(AppResources.Id.back_tv);
        titleText = findViewById(AppResources.Id.title_tv);
        titleText.setText(getString(AppResources.StringIds.settings_msg));
        listView = findViewById(AppResources.Id.list_interactivity);
        refreshLayout = findViewById(AppResources.Id.message_ssrl);
        messageList = findViewById(AppResources.Id.message_rv);
        noDataLayout = findViewById(AppResources.Id.no_data_layout);
        emptyText = findViewById(AppResources.Id.no_care_follow_tv);
        emptyImage = findViewById(AppResources.Id.img1);

        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request makes the response clear msgList instead of
                // appending to it.
                pageIndex = 1;
                refreshData();
            }
        });


        messageList.setHasFixedSize(true);
        // 创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(linearLayoutManager);
        systemMsgAdapter = new SystemMsgAdapter(msgList);
        messageList.setAdapter(systemMsgAdapter);
        // Registers this activity as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        systemMsgAdapter.setOnLoadMoreListener(this, messageList);
        systemMsgAdapter.setOnItemClickListener(MsgSystemActivity::onItemClick);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        requestMsgList();
    }

    /**
     * 结束刷新
     */
    private void finishRefresh(final boolean isLoadmore) {
        // new Handler() binds to the calling thread's Looper, and the Thread is only used as a
        // Runnable that runs there after 300 ms, without starting a new thread. isLoadmore decides
        // whether the footer keeps offering more pages.
        Handler handler = new Handler();
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                systemMsgAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                systemMsgAdapter.setEnableLoadMore(isLoadmore);
            }
        }, 300);
    }


    /**
     * 请求消息列表
     */
    private void requestMsgList() {
        // Sends pageIndex and pageSize as strings, for example "2" and "20" for the second page.
        HttpClient.getInstance().requestMsgSystem(String.valueOf(pageIndex), String.valueOf(pageSize)).subscribe(new ProgressSubscriber<MsgSystemCommBean>() {
            @Override
            public void onNext(MsgSystemCommBean msgSystemCommBean) {
                if (msgSystemCommBean == null) {
                    finishRefresh(false);
                    return;
                } else if (msgSystemCommBean.getStatus() != null && msgSystemCommBean.getData() != null) {
                    if (msgSystemCommBean.getStatus().equals("1")) {
                        ArrayList<MsgSystemBean> data = msgSystemCommBean.getData();
                        msgSystemCommBean.getNo_read_count();
                        // Page 1 replaces the shown rows; any later page is added after them.
                        if (pageIndex == 1) {
                            msgList.clear();
                        }
                        msgList.addAll(data);
                        systemMsgAdapter.notifyDataSetChanged();
                        // Adapter call made after the rows are updated, letting the adapter switch
                        // load-more off when the rows do not fill the list.
                        systemMsgAdapter.disableLoadMoreIfNotFullPage();
                        // A full page of 20 or more items advances pageIndex, so page 1 is
                        // followed by page 2. A shorter page, for example 7 items, keeps pageIndex
                        // and calls loadMoreEnd instead.
                        if (data.size() >= pageSize) {
                            pageIndex++;
                        } else {
                            systemMsgAdapter.loadMoreEnd();
                        }
                        // Load-more stays enabled only when this page reached pageSize, matching
                        // the pageIndex step just above.
                        finishRefresh(data.size() >= pageSize);
                        systemMsgAdapter.notifyDataSetChanged();

                    } else {
                        finishRefresh(false);
                    }
                } else {
                    finishRefresh(false);
                }

            }

        });
    }

    /**
     * Delivered on the main thread for each FriendMsgBean posted to the default EventBus while
     * this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull FriendMsgBean msgBean) {
        msgBean.getState();
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    /**
     * 应用主题色
     */
    public void applyTheme() {
        // Only modes 0 and 1 are handled; any other value keeps the layout XML's colours and
        // images.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                //背景色
                interactivityLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                //返回箭头
                backButton.setImageResource(AppResources.Drawable2.icon_btn_back);
                //标题
                titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));

                emptyText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                emptyImage.setImageResource(AppResources.Drawable2.no_data1);
                break;
            case 1:
                //背景色
                interactivityLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                //返回箭头
                backButton.setImageResource(AppResources.Drawable2.back_19);
                //标题
                titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));

                emptyText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                emptyImage.setImageResource(AppResources.Drawable2.no_data2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_msg_system);
        // Registered before the views are bound; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        // applyTheme needs the views from initViews, and refreshData runs last so page 1 arrives
        // with the adapter in place.
        applyTheme();
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same request; pageIndex was already advanced after the last full page, so this
        // fetches the next page and appends it.
        refreshData();
    }
}
