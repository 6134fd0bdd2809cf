/*
 * Shows a feed of MovingSecondBean2 items in a RecyclerView, with a text view that appears when
 * the feed is empty. onCreateView inflates the layout, binds the two views, creates the adapter
 * over movingList, then wires item clicks, load-more and scrolling. setMovingList may only be
 * called after that, because it uses movingList, noDataView and movingAdapter. Scroll callbacks
 * pass the visible range to a ListVideoHelper so it can act on the video view inside the rows.
 * Adapter actions and load-more requests come back to onAction and onLoadMoreRequested.
 */
package com.weldabex.dlc.fragment.moving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.adapter.MovingPersonalAdp2;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.fragment.BaseFrgm;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListVideoHelper;
import unnamed.ThemeUtils;

/**
 * 动态
 */
public class DtFragment extends BaseFrgm implements MovingPersonalAdp2.PersonalActionListener2, BaseQuickAdapter.RequestLoadMoreListener {
    private TextView noDataView;
    private RecyclerView recyclerView;
    private MovingPersonalAdp2 movingAdapter;
    /**
     * The list handed to the adapter; setMovingList refills this same object in place instead of
     * assigning a new list.
     */
    private List<MovingSecondBean2> movingList;
    private LinearLayoutManager layoutManager;
    private ListVideoHelper videoHelper;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps below run in this order because setupRecyclerView reads recyclerView from
        // bindViews and movingAdapter from initData; if either were unset it would throw a
        // NullPointerException.
        View view = inflater.inflate(R.layout.dt_fragment_layout, null);
        /*绑定view*/
        bindViews(view);

        /*初始化数据*/
        initData();

        /*设置Adapter*/
        setupRecyclerView();
        return view;
    }

    /**
     * 绑定view
     *
     * @param view
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview_list);
        noDataView = view.findViewById(R.id.no_data_tv);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        movingList = new ArrayList<>();
        movingAdapter = new MovingPersonalAdp2(movingList,getActivity());
        // Routes the adapter's per-item actions to onAction in this fragment.
        movingAdapter.setListener(this);
    }

    /**
     * 设置RecyclerView Adapter
     */
    private void setupRecyclerView() {
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes movingList directly, so the tapped row maps to the element
                // setMovingList stored there. The bean is sent twice: its id under "moving_id" and
                // the whole object under "danmu". The Parcelable cast throws ClassCastException if
                // MovingSecondBean2 does not implement Parcelable.
                Intent intent = new Intent(getActivity(), MovingInfoAty.class);
                intent.putExtra("moving_id", movingList.get(position).getId());
                intent.putExtra("danmu", (Parcelable) movingList.get(position));
                startActivity(intent);
            }
        });

        //RecyclerView 设置Adapter的监听（主要是加载更多）
        movingAdapter.setEnableLoadMore(true);
        // Load-more is tied to this RecyclerView and reports back through onLoadMoreRequested.
        movingAdapter.setOnLoadMoreListener(this, recyclerView);


        layoutManager = new LinearLayoutManager(getActivity());
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The helper watches the view with id moving_video_player within a band from 280 dp above
        // to 280 dp below the screen's vertical middle; for example, with a screen height of 2000
        // px and 280 dp converting to 840 px, the bounds are 160 and 1840.
        videoHelper = new ListVideoHelper(R.id.moving_video_player, ThemeUtils.getScreenHeight(getActivity()) / 2 - ThemeUtils.dpToPx(getActivity(), 280), ThemeUtils.getScreenHeight(getActivity()) / 2 + ThemeUtils.dpToPx(getActivity(), 280));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(movingAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible;
            int lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                new StringBuilder().append(firstVisible).append(" 《》").append(lastVisible);
                // The last argument is the gap between positions, not the row count: rows 3
                // through 7 give 4.
                videoHelper.onScroll(recyclerView, firstVisible, lastVisible, lastVisible - firstVisible);
            }
        });
    }

    /**
     * 设置数据到适配器中
     *
     * @param list
     */
    public void setMovingList(List<MovingSecondBean2> list) {
        // Clearing and refilling the same list keeps the adapter's reference valid; a null
        // argument throws at addAll after the old items are already gone.
        movingList.clear();
        movingList.addAll(list);
        if (movingList.size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
        // A full refresh is used because the whole content may have changed.
        movingAdapter.notifyDataSetChanged();
    }

    /**
     * 通过适配器设置执行的动作
     *
     * @param state
     * @param item
     */
    @Override
    public void onAction(int state, MovingSecondBean2 item) {

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {

    }
}
