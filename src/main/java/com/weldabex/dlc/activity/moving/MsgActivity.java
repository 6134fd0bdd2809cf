/*
 * Shows the activity-message list: a swipe-to-refresh RecyclerView backed by ActivitiesAdapter
 * over activityList and filled from HttpClient.postActivitityList. onCreate sets the layout,
 * registers with EventBus, binds views, applies the theme and then fetches. Pull-to-refresh and
 * the adapter's load-more callback both go through refreshData to the same request. Each
 * successful response replaces activityList wholesale and toggles the empty-state layout, and
 * finishRefresh then stops the spinner and the load-more footer after a short delay. Tapping a row
 * opens ActivitiesDetailAty with that item's activity and user ids.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Intent;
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
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.find.ActivitiesDetailAty;
import com.weldabex.dlc.adapter.moving.ActivitiesAdapter;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.bean.FriendMsgBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
public class MsgActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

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
    protected final int pageSize = 20;
    /**
     * Pull-to-refresh resets this to 1, but requestActivityList sends fixed values and reads
     * neither pageIndex nor pageSize.
     */
    protected int pageIndex = 1;
    private ActivitiesAdapter activitiesAdapter;
    /**
     * The adapter is built over this same list object, so it must be changed in place with clear
     * and addAll and followed by notifyDataSetChanged; assigning a new list to the field would
     * leave the adapter showing the old one.
     */
    private List<ActivitityListBean.DataDTO> activityList = new ArrayList<>();

    /**
     * Must run after setContentView, since every findViewById here resolves against activity_msg;
     * it also creates the adapter and listeners that refreshData and finishRefresh depend on.
     */
    private void initViews() {
        interactivityLayout = findViewById(AppResources.Id.cl_interactivity);
        rootLayout = findViewById(AppResources.Id.all_layout);
        backButton = findViewById(AppResources.Id.back_tv);
        titleText = findViewById(AppResources.Id.title_tv);
        titleText.setText(getString(AppResources.StringIds.moving_msg));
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
                pageIndex = 1;
                refreshData();
            }
        });


        // Tells the RecyclerView that adapter changes never change its own size, so it can skip a
        // full relayout on updates.
        messageList.setHasFixedSize(true);
        // 创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(linearLayoutManager);
        activitiesAdapter = new ActivitiesAdapter(activityList);
        messageList.setAdapter(activitiesAdapter);
        // Registers this activity as the load-more listener, so scrolling to the end of the list
        // calls onLoadMoreRequested.
        activitiesAdapter.setOnLoadMoreListener(this, messageList);
        activitiesAdapter.setOnItemClickListener(this::onItemClick);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The item is cast to ActivitityListBean.DataDTO, the adapter's element type, and a null item
     * is ignored. The detail screen receives the extra "id" from getActivity() and "otherUserId"
     * from getUserId().
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item != null) {
            Intent mIntentDetail = new Intent(MsgActivity.this, ActivitiesDetailAty.class);
            mIntentDetail.putExtra("id", ((ActivitityListBean.DataDTO) item).getActivity());
            mIntentDetail.putExtra("otherUserId", ((ActivitityListBean.DataDTO) item).getUserId());
            startActivity(mIntentDetail);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_msg);
        // Registered before any view work so the Event subscriber can receive posts; onDestroy
        // undoes the registration.
        EventBus.getDefault().register(this);
        initViews();
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        // applyTheme uses the views found by initViews, so it must come after it; refreshData runs
        // last so the first response finds the adapter and layouts ready.
        applyTheme();
        refreshData();
    }

    @Override
    protected void onInitView() {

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
    protected void onInitData() {
        super.onInitData();
    }

    /**
     * Delivered on the main thread for each FriendMsgBean posted to the default EventBus while
     * this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull FriendMsgBean msgBean) {
        msgBean.getState();
    }

    /**
     * 应用主题色
     */
    public void applyTheme() {
        // Only modes 0 and 1 are handled; any other value leaves the colours and images from the
        // layout XML as they are.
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

    /**
     * 刷新数据
     */
    private void refreshData() {
        requestActivityList();
    }

    /**
     * 结束刷新
     */
    private void finishRefresh(final boolean isLoadmore) {
        // new Handler() binds to the Looper of the calling thread. The Thread object is used only
        // as a Runnable: its run() executes on that Looper after 300 ms and no new thread is
        // started. isLoadmore decides whether the adapter keeps offering load-more, and every call
        // in this class passes false.
        Handler handler = new Handler();
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                activitiesAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                activitiesAdapter.setEnableLoadMore(isLoadmore);
            }
        }, 300);
    }

    /**
     * 请求消息列表
     */
    private void requestActivityList() {
        // The request always sends the strings "10" and "1", so every refresh or load-more asks
        // for the same data and the response replaces the list instead of extending it.
        HttpClient.getInstance().postActivitityList(String.valueOf(10), String.valueOf(1)).subscribe(new ProgressSubscriber<ActivitityListBean>() {
            @Override
            public void onNext(ActivitityListBean activitityListBean) {
                new StringBuilder().append("onNext: activitityListBean：").append(new Gson().toJson(activitityListBean));
                // A null response, a status other than "1" or null data changes nothing in the list.
                // finishRefresh is still called then, so a running spinner stops.
                if (activitityListBean == null) {
                    finishRefresh(false);
                    return;
                } else if (activitityListBean.getStatus().equals("1") && activitityListBean.getData() != null) {
                    // Clearing and refilling keeps the adapter's list object; for example, 3 items
                    // arriving after an earlier 10 leave exactly 3 rows.
                    activityList.clear();
                    activityList.addAll(activitityListBean.getData());
                    // An empty data array shows no_data_layout; any item at all hides it.
                    if (activityList.size() > 0) {
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                    finishRefresh(false);
                    activitiesAdapter.notifyDataSetChanged();
                } else {
                    finishRefresh(false);
                }


            }

        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more reuses the full refresh; since each response path calls finishRefresh(false),
        // load-more is switched off once a response arrives.
        refreshData();
    }
}
