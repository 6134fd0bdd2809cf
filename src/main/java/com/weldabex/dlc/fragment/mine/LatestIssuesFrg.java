/*
 * Lists the newest questions from getNewQuestionGreatList, with pull-to-refresh, paging and an
 * optional car-model and opinion filter. The filter comes back from ProblemTypeAty through
 * onActivityResult and is kept in fields, so every following page request uses it until a
 * pull-to-refresh clears it. Page 1 is loaded from onCreateView, a refresh, a new filter or a
 * LateslsssuesData event on EventBus, and scrolling to the end fetches the next page. getInstance
 * hands out a single shared instance, which onDestroy clears, and visibility changes resume or
 * pause the GSY video player.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MutualQaAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty;
import com.weldabex.dlc.activity.mine.ProblemTypeAty;
import com.weldabex.dlc.adapter.LatestlssuesAdapter;
import com.weldabex.dlc.bean.LateslsssuesData;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.databinding.FrgmCommonProblemBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.NpaLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import retrofit2.Call;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;

public class LatestIssuesFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Shared instance handed out by getInstance; it is cleared only when that same instance is
     * destroyed.
     */
    private static LatestIssuesFrg instance;
    private FrgmCommonProblemBinding binding;
    private LinearLayoutManager layoutManager;
    private LatestlssuesAdapter adapter;
    private List<LatestlsssuesBean.QuestionListDTO> questionList;
    private int pageNum = 1;
    private final int pageSize = 10;
    private int total;
    /**
     * Filter values, set from ProblemTypeAty's result and reset to empty strings by a
     * pull-to-refresh; they are null until one of those happens. carModel and opinionId are sent
     * with every page request.
     */
    private String carModel, opinionTitle, opinionId;


    /**
     * Lazily created, and every call returns the same fragment until it is destroyed. Its fields,
     * including pageNum and the filter values, therefore persist between uses.
     */
    public static LatestIssuesFrg getInstance() {
        if (instance == null) {
            instance = new LatestIssuesFrg();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code used in openProblemTypeSelect, and ProblemTypeAty must return
        // 202 for the filter to apply. Any other pair, or a null intent, leaves the list
        // untouched.
        if (requestCode == 201 && resultCode == 202) {
            if (null != data) {
                carModel = data.getStringExtra("CarModel");
                opinionTitle = data.getStringExtra("OpinionTitle");
                opinionId = data.getStringExtra("OpinionId");
                // The list is emptied and redrawn at once so old results disappear before the
                // filtered page 1 arrives.
                questionList.clear();
                adapter.notifyDataSetChanged();
                pageNum = 1;
                loadData();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be MutualQaAty, or the cast throws.
        LocaleHelper.applyLanguage((MutualQaAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_common_problem, container, false);
        // The request is enqueued before initView creates questionList and adapter; its response
        // handler uses both when the response arrives.
        loadData();
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so Event stops receiving posts once the fragment is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        pageNum = 1;
        // The check against this keeps a newer instance, created in the meantime, from being
        // cleared.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        binding.tvSelectCarType.setOnClickListener(this::openProblemTypeSelect);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        questionList = new ArrayList<>();

        // A pull-down clears the filter as well as resetting to page 1.
        binding.swipeRefreshLayout.setOnRefreshListener(this::resetAndLoad);

        adapter = new LatestlssuesAdapter(questionList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerviewList.setHasFixedSize(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LatestlsssuesBean.QuestionListDTO data = (LatestlsssuesBean.QuestionListDTO) adapter.getItem(position);
                if (null != data) {
                    Intent intent = new Intent(activity, ProblemDetailAty.class);
                    intent.putExtra("question_id", data.getId());
                    intent.putExtra("problem_type", "1");
                    startActivity(intent);
                }
            }
        });

        // When the user scrolls to the end of recyclerviewList, the adapter calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerviewList);

        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(getContext());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        binding.recyclerviewList.setLayoutManager(layoutManager);
        binding.recyclerviewList.setAdapter(adapter);


    }

    private void openProblemTypeSelect(View v) {
        Intent intent = new Intent(activity, ProblemTypeAty.class);
        startActivityForResult(intent, 201);
    }


    /**
     * Unlike onActivityResult and Event, this path drops any active filter.
     */
    private void resetAndLoad() {
        pageNum = 1;
        carModel = "";   //车型
        opinionTitle = "";
        opinionId = "";//意见Id
        loadData();
    }

    private void loadData() {
        DialogHelper.showLoadingDialog(activity, 5);
        // Page size goes before page number; carModel and opinionId carry the current filter,
        // which may be null or empty.
        RDClient.getService(MineService.class).getNewQuestionGreatList("", "2",
                PreferenceUtil.getString("token", ""), String.valueOf(pageSize),String.valueOf(pageNum),
                carModel, opinionId, "0").enqueue(new RequestCallBack<HttpResult<LatestlsssuesBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<LatestlsssuesBean>> call, Response<HttpResult<LatestlsssuesBean>> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
                // Page 1 replaces earlier rows; later pages append.
                if (pageNum == 1) {
                    questionList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (null != response.body().getData()) {
                    LatestlsssuesBean questionList_data = response.body().getData();
                    // A missing, empty or non-numeric total counts as 0, which ends load-more.
                    total = StringUtil.str2Int(questionList_data.getTotal());
                    // A page with no rows only stops the spinner; pageNum and the adapter's
                    // load-more state stay as they were.
                    if (questionList_data.getQuestionList().size() > 0) {
                        questionList.addAll(questionList_data.getQuestionList());
                        adapter.notifyDataSetChanged();
                        int size = questionList.size();
                        // Example with total 23: after page 1 there are 10 rows, so pageNum
                        // becomes 2 and load-more stays on. Once page 3 brings the count to 23,
                        // total > size is false, so load-more is switched off.
                        if (total >= size) {
                            pageNum++;

                        } else {
                            adapter.loadMoreEnd();//展示没有更多数据

                        }
                        finishLoad(total > size);
                    }

                }
            }
        });
    }

    /**
     * After 300 ms, marks the current load-more request done, stops the spinner and sets whether
     * the adapter may ask for more.
     */
    private void finishLoad(boolean loadMore) {
        binding.swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.loadMoreComplete();
                binding.swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(loadMore);
            }
        }, 300);
    }


    /**
     * MineQuestionsFrg posts this after a successful delete; it reloads page 1 and keeps the
     * current filter. It runs on the main thread because it touches the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull LateslsssuesData message) {
        pageNum = 1;
        loadData();
    }

    /**
     * Redraws the rows without refetching; it does nothing before initView has created the
     * adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    /**
     * Resumes the shared GSY video player when this page becomes visible to the user and pauses it
     * when the page is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }


}
