/*
 * Shows the user's chat conversations as a paged list, 20 per request, with the first page
 * requested in onCreate. Further pages are requested by the adapter's load-more callback, and
 * pull-to-refresh starts again from page 1. Each page accepted from the server is appended to
 * msgData, and the server's total decides whether the page index advances and whether load-more
 * stays on. Chat events from EventBus with state 2 rewrite the last message of the matching
 * conversation and mark it unread. Tapping a row marks it read and opens FriendsChatActivity.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.adapter.mine.FriendMsgAdapter;
import com.weldabex.dlc.bean.FriendMsgBean;
import com.weldabex.dlc.bean.FriendsNewMsgBean;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 好友消息列表
 */
public class FriendsMsgFrgm extends BaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    public FriendsMsgFrgm() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frgm_friend_msg, null);
        bindViews(view);
        // Guarded so that recreating the view does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initAdapter();
        return view;
    }

    private FriendMsgAdapter msgAdapter;
    private List<FriendsNewMsgBean.DataDTO> msgData;
    protected String msgKeyword;
    protected final int pageSize = 20;
    /**
     * Next page to request. It starts at 1 and advances after each accepted page while the total
     * still covers the loaded rows.
     */
    protected int pageIndex = 1;

    private SuperSwipeRefreshLayout refreshLayout;
    protected RecyclerView msgList;
    private LinearLayout noDataLayout;
    protected TextView emptyTips;

    private void initAdapter() {
        msgData = new ArrayList();
        refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
               // Only the index is reset here; the old rows stay visible until the reply for page
               // 1 clears them.
               pageIndex= 1;
                loadMsgList();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // Passes the pull-enable state the layout reports back into the layout itself.
                refreshLayout.setonPullEnable(enable);
            }
        });

        msgList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        msgList.setLayoutManager(layoutManager);
        msgAdapter = new FriendMsgAdapter(msgData);
        msgList.setAdapter(msgAdapter);
        // Ties the adapter's load-more trigger to onLoadMoreRequested on this fragment.
        msgAdapter.setOnLoadMoreListener(this, msgList);
        msgAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onMsgItemClick(baseQuickAdapter, view, i));
    }


    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.message_ssrl);
        msgList = view.findViewById(R.id.message_rv);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        emptyTips = view.findViewById(R.id.no_care_follow_tv);

        LinearLayout rootView = view.findViewById(R.id.root_view);
        int theme = ThemeUtils.getThemeMode();
        // Theme 0 uses colorBlackDark and theme 1 uses color_f6; any other value keeps the
        // layout's background.
        if (theme == 0) {
            rootView.setBackgroundColor(getActivity().getColor(R.color.colorBlackDark));
        } else if (theme == 1) {
            rootView.setBackgroundColor(getActivity().getColor(R.color.color_f6));
        }
    }

    private void onMsgItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FriendsNewMsgBean.DataDTO item = (FriendsNewMsgBean.DataDTO) baseQuickAdapter.getItem(position);
        if (item != null) {
            String chatId = item.getChatId();
            // The row is marked read locally before the chat opens, and notifyItemChanged redraws
            // only that position.
            item.setHasRead(true);
            msgAdapter.notifyItemChanged(position);
            Intent intent = new Intent(getActivity(), FriendsChatActivity.class);
            intent.putExtra("to_uid", item.getFriendUserId());
            intent.putExtra("chat_id", item.getChatId());
            intent.putExtra("name", item.getNickname());
            intent.putExtra("cover", item.getCover());
            getActivity().startActivity(intent);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enqueued before onCreateView builds refreshLayout, msgData and msgAdapter, which the
        // callback uses.
        loadMsgList();
    }


    /**
     * 获取好友消息列表
     */
    private void loadMsgList() {
        RDClient.getService(MineService.class).chatMsgList(PreferenceUtil.getString("token", "")
                , String.valueOf(pageSize)
                , String.valueOf(pageIndex)).enqueue(new Callback<FriendsNewMsgBean>() {

            @Override
            public void onResponse(Call<FriendsNewMsgBean> call, Response<FriendsNewMsgBean> response) {
                DialogHelper.cancelLoadingDialog();
                refreshLayout.setRefreshing(false);
                // On page 1 the list is cleared before the code is checked, so a page-1 reply with
                // another code leaves the list empty.
                if (pageIndex == 1) {
                    msgData.clear();
                    msgAdapter.notifyDataSetChanged();
                }

                // Only code 100001 adds rows. For any other code the spinner still stops, but the
                // no-data layout and load-more state are left unchanged.
                if(response.body()!= null &&  Objects.equals(response.body().getCode(), "100001")){
                    msgData.addAll(response.body().getData());
                    msgAdapter.replaceData(msgData);
                    noDataLayout.setVisibility(View.GONE);
                    // total arrives as a string and must hold a decimal integer for parseInt. For
                    // example, with total 45: the first page leaves 20 rows, so the index goes to
                    // 2 and load-more stays on. The second page leaves 40 rows and the index goes
                    // to 3. The third page leaves 45 rows; 45 >= 45 still advances the index, but
                    // 45 > 45 is false, so load-more is switched off.
                    int total = Integer.parseInt(response.body().getTotal());
                    if (total >= msgData.size()) {
                        pageIndex++;
                    } else {
                        // Reached only when more rows are loaded than the total reports; loading
                        // is then ended on the adapter.
                        msgAdapter.loadMoreEnd();
                    }
                    boolean loadMore = total > msgData.size();
                    finishLoadMore(loadMore);
                    msgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<FriendsNewMsgBean> call, Throwable t) {
                // On failure the spinner stops and the adapter leaves its loading state, while the
                // rows and the page index stay as they were.
                DialogHelper.cancelLoadingDialog();
                refreshLayout.setRefreshing(false);
                msgAdapter.loadMoreComplete();
            }
        });
    }

    private void finishLoadMore(boolean isMore) {
        Handler mHandler = new Handler();
        // The Thread object serves only as a Runnable run by the Handler on this thread's looper
        // after 300 ms. No separate thread is started.
        mHandler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                msgAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                msgAdapter.setEnableLoadMore(isMore);
            }
        }, 300);
    }

/**
 * Delivered on the main thread, so it may change msgData and the adapter directly.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void Event(@NonNull FriendMsgBean event)
{
    // Only events with state 2 are handled; other states are ignored.
    if (event.getState() == 2)
    {
        String chatString = event.getMsgContent();
        if (!TextUtils.isEmpty(chatString)){
            try {
                JSONObject object = new JSONObject(event.getMsgContent());
                // chat_id, type and content must all be present, because getString throws for a
                // missing key. That exception, like any other here, is caught below and leaves the
                // list unchanged.
                if (!TextUtils.isEmpty(event.getMsgContent()) && event.getMsgContent().contains("chat_id")){
                    String chatId = object.getString("chat_id");
                    String type = object.getString("type");
                    String content = object.getString("content");
                    // Every row whose chat id matches is updated and marked unread. A chat not
                    // already in the list adds no new row.
                    for (int i =0;i<msgData.size();i++)
                    {
                        FriendsNewMsgBean.DataDTO dto  = msgData.get(i);
                        if (dto.getChatId().equals(chatId)){
                            dto.setType(type);
                            dto.setContent(content);
                            dto.setHasRead(false);
                            msgAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}

    @Override
    public void onLoadMoreRequested() {
        loadMsgList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because unregistering a subscriber that is not registered is not allowed by
        // EventBus.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
