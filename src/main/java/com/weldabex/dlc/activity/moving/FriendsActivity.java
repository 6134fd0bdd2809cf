/*
 * Lists the user's friends page by page and lets rows be ticked. The selection is kept in the
 * application-wide DlcApplication.instance.selectedFriends list, so it outlives this screen. Each
 * loadFriends response fills friends, and checkedStates is rebuilt beside it so both lists share
 * indices for the adapter. Selection is matched by nickname, both when toggling a row and when
 * restoring ticks after a load. Loads start on creation, on pull-to-refresh (which restarts at
 * page 1) and on scrolling near the end, where the loading flag holds back repeated loads.
 */
package com.weldabex.dlc.activity.moving;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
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
import com.weldabex.dlc.adapter.FriendsAdapter;
import com.weldabex.dlc.bean.ChatFriendBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.ThemeUtils;

/*
* 好友列表
*/
public class FriendsActivity extends BaseActivity  implements BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout refreshLayout;
    private ConstraintLayout rootLayout;
    private RecyclerView recyclerView;
    private ImageView backImage;
    private TextView titleText,overText;
    private FriendsAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds one flag per entry of friends at the same index. The adapter receives this same list
     * object, so it is only cleared and refilled, never reassigned.
     */
    private List<Boolean> checkedStates; //列表由false，true组成状态
    private List<ChatFriendBean.DataDTO> friends;
    private boolean loading = false;
    /**
     * A scroll-triggered load starts once the last visible row is within this many rows of the
     * end.
     */
    final int prefetchCount = 5; // 提前加载的项数
    /**
     * One-based page number for the next request. Refresh resets it to 1 and only a non-empty
     * response advances it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_friends);
        DlcApplication.instance.addActivity(FriendsActivity.this);
        // onInitData finds the views and onInitView builds the adapter from them. Both must run
        // before initListeners, which attaches to both, and before applyTheme.
        onInitData();
        onInitView();
        initListeners();
        applyTheme();

        loadFriends();
    }
    private void applyTheme() {
        // Mode 0 is the dark palette and mode 1 the light one; other values keep the layout's
        // defaults.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                backImage.setImageResource(AppResources.Drawable2.black_ce);
                titleText.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                overText.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                break;
            case 1:
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backImage.setImageResource(AppResources.Drawable2.back_19);
                titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                overText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadFriends();
            }
        });
        adapter.setOnItemClickListener(new FriendsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 切换选择状态
                if (checkedStates.get(position)) {
                    checkedStates.set(position, false);
                    // Removes every selected friend with the same nickname, not just the first.
                    // The i-- re-checks the index that the following element shifted into after a
                    // removal.
                    for (int i = 0;i< DlcApplication.instance.selectedFriends.size();i++){
                        if ( DlcApplication.instance.selectedFriends.get(i).getNickname().equals(friends.get(position).getNickname())){
                            DlcApplication.instance.selectedFriends.remove(i);
                            i--;
                        }
                    }
                }else {
                    checkedStates.set(position, true);
                    // Stores the DTO itself. A later load restores the tick by comparing
                    // nicknames, not object identity.
                    DlcApplication.instance.selectedFriends.add(friends.get(position));
                }
                // Redraws the whole list so the adapter picks up the changed flag.
                adapter.notifyDataSetChanged();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 监听滚动，预加载接近底部的项
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 10 items loaded and row 5 as the last visible position, 10 <= 5 + 5, so a
                // load starts.
                if (!loading && totalItemCount <= (lastVisibleItem + prefetchCount)) {
                    // The flag is cleared when the response or a failure arrives. Until then, no
                    // further scroll-triggered load starts.
                    loading = true;
                    loadFriends();
                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back discards the shared selection before closing, while overText's handler
                // closes and keeps it.
                DlcApplication.instance.selectedFriends.clear();
                finish();
            }
        });
        overText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadFriends() {
        // Captures the page at request time, so handling the response is unaffected if a refresh
        // resets pageIndex before the response arrives.
        final int requestPage = pageIndex;
        HttpClient.getInstance().requestFriends("1",String.valueOf(requestPage),String.valueOf(pageSize))
                .subscribe(new ProgressSubscriber<ChatFriendBean>() {

                    @Override
                    public void onNext(ChatFriendBean imListBean) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(" 返回的数据 ：").append(new Gson().toJson(imListBean));

                        // A null body or null data adds nothing and only clears the flag and stops
                        // the spinner.
                        if (imListBean != null && imListBean.getData() != null){
                            if (requestPage ==1){
                                // Page 1 replaces the list and later pages are appended.
                                friends.clear();
                            }
                            friends.addAll(imListBean.getData());
                            // 选择状态按当前列表整体重建，保持与 friends 下标一致
                            checkedStates.clear();
                            for (int i = 0;i<friends.size();i++){
                                // With no selection every row starts unticked. Otherwise a row is
                                // ticked if any selected friend has the same nickname.
                                if (DlcApplication.instance.selectedFriends.size() > 0){
                                    boolean isEquals = false;
                                    for (int j = 0 ;j<DlcApplication.instance.selectedFriends.size();j++){
                                        if (DlcApplication.instance.selectedFriends.get(j).getNickname().equals(friends.get(i).getNickname())){
                                            isEquals =true;
                                            break;
                                        }
                                    }

                                    if (isEquals){
                                        checkedStates.add(true);
                                    }else {
                                        checkedStates.add(false);
                                    }
                                }else {
                                    checkedStates.add(false);
                                }

                            }

                            adapter.notifyDataSetChanged();
                            loading = false;

                            // friends.size() counts every loaded item, not only this page. With a
                            // page size of 10, a first page of 10 moves pageIndex to 2, and a
                            // second page of 3 gives 13 and moves it to 3.
                            if (friends.size() >= pageSize) {
                                pageIndex = requestPage + 1;
                            }
                            finishLoadMore(friends.size() >=pageSize);
                        } else {
                            loading = false;
                            finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears the flag so scrolling can start a new attempt.
                        loading = false;
                        finishLoadMore(false);
                    }
                });
    }

    private void finishLoadMore(final boolean more) {
        // The Thread serves only as a Runnable. After 300 ms the Handler calls its run() on the
        // looper of the thread that created the Handler, and no new thread is started.
        new Handler().postDelayed(new Thread() {
            public void run() {
                super.run();
                Logger.debug("more = " + more);
                // Only the refresh spinner is stopped here, and more is just logged.
                refreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    @Override
    protected void onInitView() {
       friends = new ArrayList<>();
       checkedStates = new ArrayList<>();
       // The cast holds because checkedStates was just created as an ArrayList.
       adapter = new FriendsAdapter((ArrayList<Boolean>) checkedStates, friends,this);
       layoutManager = new LinearLayoutManager(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onInitData() {
        rootLayout = findViewById(AppResources.Id.clRootView);
        backImage = findViewById(AppResources.Id.imgBack);
        titleText = findViewById(AppResources.Id.tvTitle);
        refreshLayout = findViewById(AppResources.Id.swipeLayout);
        // The refresh spinner cycles through red, green and yellow.
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = findViewById(AppResources.Id.recyclerview_list);
        overText = findViewById(AppResources.Id.tvOver);
    }



    @Override
    public void onLoadMoreRequested() {
        // Loads the page stored in pageIndex by the same path as a scroll-triggered load, but
        // without setting the loading flag.
        loadFriends();

    }
}
