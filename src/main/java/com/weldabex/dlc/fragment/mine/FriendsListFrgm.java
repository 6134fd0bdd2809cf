/*
 * Shows two lists on one screen, pending friend applications and current friends, fetched from
 * chatFriendList with type 2 and type 1. Application rows offer agree and refuse, and friend rows
 * offer send-message and delete. Agree, refuse and delete each call the service, show its message
 * as a toast and then reload both lists from page 1. A long press on a friend marks that one entry
 * as the delete candidate and unmarks the rest. The fragment registers with EventBus when its view
 * is created and unregisters in onStop.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.adapter.mine.FriendApplyAdapter;
import com.weldabex.dlc.adapter.mine.FriendListAdapter;
import com.weldabex.dlc.bean.ChatFriendBean;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 好友列表和申请
 */
public class FriendsListFrgm extends BaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener{

    private  final String defaultType = "1";

    public FriendsListFrgm() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frgm_friends, null);
        // Must run before initAdapters, which attaches layout managers and adapters to the
        // RecyclerViews found here.
        bindViews(view);
        if (ThemeUtils.getThemeMode() != 0) {
            View rootView = view.findViewById(R.id.root_view);
            rootView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.find_main_bg));
        }
        // Paired with the guarded unregister in onStop.
        EventBus.getDefault().register(this);
        initAdapters();
        initExtra();

        // Every view creation fetches both lists again from the current pageIndex.
        refreshLists();
        return view;
    }

    private FriendApplyAdapter applyAdapter;
    private FriendListAdapter friendAdapter;
    protected String searchKey;
    /**
     * Size and index are sent as strings with every list request. While the index is 1, a response
     * replaces its list instead of appending to it.
     */
    protected final int pageSize = 100;
    protected int pageIndex = 1;
    /**
     * applyData and friendData back the two adapters directly, so they are changed in place and
     * then announced with notifyDataSetChanged.
     */
    private List<ChatFriendBean.DataDTO> applyData = new ArrayList();
    private List<ChatFriendBean.DataDTO> friendData = new ArrayList();

    protected TextView emptyTips;
    protected RecyclerView applyList;
    protected RecyclerView friendList;

    private void bindViews(View view) {

        applyList = view.findViewById(R.id.rv_new_application);
        friendList = view.findViewById(R.id.rv_friend_list);
        emptyTips = view.findViewById(R.id.no_care_follow_tv);
    }

    private void initExtra() {
    }

    @Subscribe
    public void onEventCarechanged(ScreenuserBean event) {

    }

    @Override
    public void onLoadMoreRequested() {
        initExtra();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initAdapters() {
        // Each list gets its own LinearLayoutManager, since a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time; hence layoutManager1 below.
        applyAdapter = new FriendApplyAdapter(applyData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        applyList.setLayoutManager(layoutManager);
        applyList.setAdapter(applyAdapter);
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter myBaseQuickAdapter, View view, int i) {

            }
        });
        applyAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onApplyChildClick(baseQuickAdapter, view, i));

        friendAdapter = new FriendListAdapter(friendData);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        friendList.setLayoutManager(layoutManager1);
        friendList.setAdapter(friendAdapter);
        friendAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onFriendChildClick(baseQuickAdapter, view, i));
        friendAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter myBaseQuickAdapter, View view, int i) {
                // Clears the delete mark on every friend before setting it on the pressed one, so
                // at most one row is marked at a time.
                for (ChatFriendBean.DataDTO dto:friendData)
                {
                    dto.setHasDelete(false);
                }
                ChatFriendBean.DataDTO item = (ChatFriendBean.DataDTO) myBaseQuickAdapter.getItem(i);
                if (item != null){
                    item.setHasDelete(true);
                }
                friendAdapter.notifyDataSetChanged();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Dispatches on the clicked child's view id. tv_agree accepts and tv_no refuses the
     * application identified by the item's id; other child views do nothing.
     */
    private void onApplyChildClick(BaseQuickAdapter myBaseQuickAdapter, View view, int i) {
        ChatFriendBean.DataDTO item = (ChatFriendBean.DataDTO) myBaseQuickAdapter.getItem(i);
       if (item != null) {
           int id = view.getId();
           if (id == R.id.tv_agree) {
               agreeApply(item.getId());
           } else if (id ==  R.id.tv_no) {
               refuseApply(item.getId());
           }
       }
    }

    /**
     * tv_send_msg opens FriendsChatActivity with the friend's user id, chat id, nickname and cover
     * as extras. tv_delete removes the friendship by the item's id; other child views do nothing.
     */
    private void onFriendChildClick(BaseQuickAdapter mBaseQuickAdapter, View view, int i) {
        ChatFriendBean.DataDTO item = (ChatFriendBean.DataDTO) mBaseQuickAdapter.getItem(i);
        if (item != null) {
            int id = view.getId();
            if (id == R.id.tv_send_msg) {
                Intent intent = new Intent(getActivity(), FriendsChatActivity.class);
                intent.putExtra("to_uid", item.getFriendUserId());
                intent.putExtra("chat_id", item.getChatId());
                intent.putExtra("name", item.getNickname());
                intent.putExtra("cover", item.getCover());
                getActivity().startActivity(intent);
            } else if (id ==  R.id.tv_delete) {
                deleteFriend(item.getId());
            }
        }
    }

    private void agreeApply(String id) {
        // The loading dialog is dismissed in onSuccess and again by each of the two list callbacks
        // that follow.
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MineService.class).
                agreeFriend(PreferenceUtil.getString("token", ""), id).enqueue(new RequestCallBack<HttpResult>() {

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        // The toast text is whatever message the server returns for the action.
                        ToastUtils.show(response.body().getMsg());
                        // Resetting to page 1 makes the following reload clear both lists rather
                        // than append the same rows again.
                        pageIndex = 1;
                        refreshLists();
                    }
                });
    }

    private void refuseApply(String id) {
        // Same flow as agreeApply, but calls refuseFriend with the application id.
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MineService.class).
                refuseFriend(PreferenceUtil.getString("token", ""), id).enqueue(new RequestCallBack<HttpResult>() {

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(response.body().getMsg());
                        pageIndex = 1;
                        refreshLists();
                    }
                });
    }

    private void deleteFriend(String id) {
        // Same flow as agreeApply, but calls delFriend with the friend entry's id.
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MineService.class).
                delFriend(PreferenceUtil.getString("token", ""), id).enqueue(new RequestCallBack<HttpResult>() {

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(response.body().getMsg());
                        pageIndex = 1;
                        refreshLists();
                    }
                });
    }

    /**
     * Fires two independent requests, applications first and then friends. Each callback touches
     * only its own list, so the replies may land in either order.
     */
    private void refreshLists() {
        loadFriends("2");
        loadFriends("1");
    }

    /**
     * type selects the target list: "2" fills the application list, and any other value fills the
     * friend list.
     */
    private void loadFriends(String type) {
        RDClient.getService(MineService.class).chatFriendList(PreferenceUtil.getString("token", "")
                , String.valueOf(pageSize)
                , String.valueOf(pageIndex)
                , type).enqueue(new Callback<ChatFriendBean>() {

            @Override
            public void onResponse(Call<ChatFriendBean> call, Response<ChatFriendBean> response) {
                // Dismisses the loading dialog on every reply whatever its content, so the first
                // of the two replies closes it.
                DialogHelper.cancelLoadingDialog();
                // A reply without a body or without data leaves both lists as they were.
                if (response.body() != null && response.body().getData() != null){
                    if (type.equals("2")){//好友申请
                        List<ChatFriendBean.DataDTO> resultAll = response.body().getData();
                        // For example, reloading on page 1 with 3 pending applications leaves
                        // exactly 3 rows; on a higher page they would be added after the existing
                        // ones.
                        if (pageIndex == 1){
                            applyData.clear();
                        }
                        applyData.addAll(resultAll);
                        applyAdapter.notifyDataSetChanged();
                    }
                    else{
                        List<ChatFriendBean.DataDTO> resultAll = response.body().getData();
                        if (pageIndex == 1){
                            friendData.clear();
                        }
                        friendData.addAll(resultAll);
                        friendAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatFriendBean> call, Throwable t) {
                // A failed request only dismisses the dialog; the list keeps its rows.
                DialogHelper.cancelLoadingDialog();
            }
        });
    }
}
