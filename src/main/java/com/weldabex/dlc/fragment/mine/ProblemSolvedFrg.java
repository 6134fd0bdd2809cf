/*
 * Shows a paged list of solved questions loaded through getSolvedList, filtered by a car model and
 * a question tag picked on ProblemTypeAty. Page 1 is requested on every resume, on pull-to-refresh
 * and after a new filter comes back; later pages come from the adapter's load-more callback. Each
 * request keeps the page it asked for, so a page-1 answer replaces the list while other pages
 * append, and pageNum then points one past the answered page. getInstance hands out one shared
 * object, cleared in onDestroy, so filter and paging state last as long as that object.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.MutualQaAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty;
import com.weldabex.dlc.activity.mine.ProblemTypeAty;
import com.weldabex.dlc.adapter.LatestlssuesAdapter;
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
public class ProblemSolvedFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Object returned by getInstance; onDestroy clears it only while it still refers to this
     * fragment.
     */
    private static ProblemSolvedFrg instance;
    private FrgmCommonProblemBinding binding;

    /**
     * Rows handed to the adapter in initView; each change is followed by notifyDataSetChanged. It
     * exists only after onCreateView, which onActivityResult and the network callback rely on.
     */
    private List<LatestlsssuesBean.QuestionListDTO> questionList;
    private LinearLayoutManager layoutManager;
    private LatestlssuesAdapter adapter;
    /**
     * Next page to request. Refresh, resume, a new filter and onDestroy set it to 1; only a
     * successful non-empty response moves it forward.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    /**
     * Filter values, set only in onActivityResult; carModel and opinionId go out with every
     * request and stay null until a filter is picked.
     */
    private String carModel;//车型
    private String opinionTitle; //问题标签名称
    private String opinionId;//问题标签id
    /**
     * Total count from the latest successful response, compared with the list size to decide
     * whether more pages exist.
     */
    private int total;

    /**
     * Creates one shared instance lazily. Every later call returns that same object until it is
     * destroyed, so pageNum and the filter fields carry over between uses.
     */
    public static ProblemSolvedFrg getInstance() {
        if (instance == null) instance = new ProblemSolvedFrg();
        return instance;
    }

    /**
     * Playback in the shared GSYVideoManager resumes when this page becomes visible and pauses
     * when it is hidden.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code sent by openProblemType and 202 the result this screen waits
        // for; any other pair, or a null intent, keeps the old filter.
        if (requestCode == 201 && resultCode == 202) {
            if (data != null) {
                carModel = data.getStringExtra("CarModel");
                opinionTitle = data.getStringExtra("OpinionTitle");
                opinionId = data.getStringExtra("OpinionId");
                questionList.clear();//刷新数据
                adapter.notifyDataSetChanged();
                pageNum = 1;
                loadSolvedList();//发起网络请求
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a MutualQaAty; any other activity makes this cast throw.
        LocaleHelper.applyLanguage((MutualQaAty) activity);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_common_problem, container, false);
        initView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paging restarts from page 1, and getInstance builds a new object after this.
        pageNum = 1;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current filter, so one picked on the problem-type
        // screen stays in force.
        pageNum = 1;
        loadSolvedList();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Requests pageNum, which the last successful response already moved past the page it
        // loaded.
        loadSolvedList();
    }

    /**
     * 为视图控件添加事件监听
     */
    private void initListeners() {
        binding.tvSelectCarType.setOnClickListener(this::openProblemType);
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        // 设置进度条颜色
        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        questionList = new ArrayList<>();

        // 添加刷新监听事件
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list itself is cleared only when the page-1 response arrives, so old rows
                // stay visible until then.
                pageNum = 1;
                loadSolvedList();
            }
        });

        adapter = new LatestlssuesAdapter(questionList, "2");
        adapter.setEnableLoadMore(true);


        //配置RecyclerView
        binding.recyclerviewList.setHasFixedSize(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter bqAdapter, View view, int position) {
                //跳转到问题详情
                LatestlsssuesBean.QuestionListDTO byId = (LatestlsssuesBean.QuestionListDTO) bqAdapter.getItem(position);
                if (byId != null) {
                    Intent intent = new Intent(activity, ProblemDetailAty.class);
                    intent.putExtra("question_id", byId.getId());
                    intent.putExtra("problem_type", "2");
                    startActivity(intent);
                }
            }
        });
        adapter.setOnLoadMoreListener(this, binding.recyclerviewList);

        NpaLinearLayoutManager manager = new NpaLinearLayoutManager(getContext());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        binding.recyclerviewList.setLayoutManager(manager);

        binding.recyclerviewList.setAdapter(adapter);
    }

    /**
     * 跳转到问题分类界面
     */
    private void openProblemType(View view) {
        Intent intent = new Intent(activity, ProblemTypeAty.class);
        startActivityForResult(intent, 201);
    }

    /**
     * 加载已解决的问题列表
     */
    private void loadSolvedList() {
        DialogHelper.showLoadingDialog(activity, 5);
        // Captured so the callback acts on the page it requested even if pageNum is reset or
        // advanced before the answer arrives.
        int page = pageNum;
        // Arguments are the stored token, or an empty string if none, the two filter values, then
        // page size and page as strings.
        RDClient.getService(MineService.class).getSolvedList(PreferenceUtil.getString("token", ""), carModel, opinionId,
                String.valueOf(pageSize), String.valueOf(page)).enqueue(new RequestCallBack<HttpResult<LatestlsssuesBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<LatestlsssuesBean>> call, Response<HttpResult<LatestlsssuesBean>> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
                // The page this request asked for, so only a page-1 response replaces the list,
                // even when two requests are answered in either order.
                if (page == 1) {
                    questionList.clear();
                    adapter.notifyDataSetChanged();
                }

                // With no data object the list keeps whatever the page-1 clear left, and paging is
                // unchanged.
                if (response.body().getData() != null) {
                    LatestlsssuesBean data = response.body().getData();
                    // A missing, empty or non-numeric total counts as 0, which ends load-more.
                    total = StringUtil.str2Int(data.getTotal());
                    // An empty page adds nothing and skips finishLoadingDelayed, so the load-more
                    // state is not updated.
                    if (data.getQuestionList().size() > 0) {
                        questionList.addAll(data.getQuestionList());

                        adapter.notifyDataSetChanged();
                        int size = questionList.size();//当前集合数据长度
                        // Example with total 25 and pages of 10: page 1 gives size 10, so pageNum
                        // becomes 2 and hasMore is true; page 3 brings size to 25, pageNum becomes
                        // 4 and hasMore is 25 > 25, false, which turns load-more off. A total
                        // below the size calls loadMoreEnd instead of advancing.
                        if (total >= size) {
                            pageNum = page + 1;//下次加载下一页
                        } else {
                            adapter.loadMoreEnd();
                        }
                        finishLoadingDelayed(total > size);
                    }
                }
            }
        });
    }

    /**
     * After 300 ms on the swipe layout's queue it ends the load-more footer, stops the spinner and
     * keeps load-more on only when hasMore is true.
     */
    private void finishLoadingDelayed(boolean hasMore) {
        binding.swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.loadMoreComplete();
                binding.swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(hasMore);
            }
        }, 300);
    }

    /**
     * 刷新视图列表
     */
    public void notifyAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
