/*
 * A fragment that lists common questions page by page in a swipe-refresh RecyclerView and opens a
 * detail screen when a row is tapped. `getInstance` hands out one shared fragment until
 * `onDestroy` clears it. `loadData` turns load-more off while a request runs, appends the reply to
 * `questionList` and compares the server's total with the loaded count. `finishLoading` then
 * re-enables load-more 300 ms later only if more rows remain. Changes in visibility pause or
 * resume `GSYVideoManager`.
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MutualQaAty;
import com.weldabex.dlc.activity.mine.RecommendProblemDetailAty;
import com.weldabex.dlc.adapter.CommonProblemAdapter;
import com.weldabex.dlc.bean.CommonProblemBean;
import com.weldabex.dlc.databinding.FrgmCommonProblemBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
public class CommonProblemFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds the fragment `getInstance` returns. `onDestroy` clears it only when it still points to
     * that fragment.
     */
    private static CommonProblemFrg instance = null;
    private FrgmCommonProblemBinding binding;
    private CommonProblemAdapter adapter;
    private List<CommonProblemBean.QuestionListDTO> questionList;
    private int page = 1;
    /**
     * Page size of 10, sent as a string along with `page`.
     */
    private final int pageSize5 = 10;
    private LinearLayoutManager layoutManager;
    /**
     * Total row count reported by the server, parsed again on every successful reply.
     */
    private int total;

    /**
     * Returns the same fragment on every call until it is destroyed. Creation is not
     * synchronized, so call it from one thread.
     */
    public static CommonProblemFrg getInstance() {
        if (instance == null) {
            instance = new CommonProblemFrg();
        }
        return instance;
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        page = 1;
        // Clearing only a matching reference keeps a newer instance, created meanwhile, reachable
        // through `getInstance`.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The host activity must be a `MutualQaAty`, otherwise this cast throws.
        LocaleHelper.applyLanguage((MutualQaAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_common_problem, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvSelectCarType.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        questionList = new ArrayList<>();

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the reply replaces the list.
                page = 1;
                loadData();
            }
        });

        adapter = new CommonProblemAdapter(questionList);
        adapter.setEnableLoadMore(true);
        binding.recyclerviewList.setHasFixedSize(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The null check skips a click whose position maps to no item.
                CommonProblemBean.QuestionListDTO questionListDTO = (CommonProblemBean.QuestionListDTO) adapter
                        .getItem(position);
                if (null == questionListDTO) {
                    return;
                }

                Intent intent = new Intent(activity, RecommendProblemDetailAty.class);
                // The detail screen gets the question id and a fixed `problem_type` of "2".
                intent.putExtra("question_id", questionListDTO.getId());
                intent.putExtra("problem_type", "2");
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(this, binding.recyclerviewList);
        layoutManager = new LinearLayoutManager(getContext());
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.recyclerviewList.setLayoutManager(layoutManager);
        binding.recyclerviewList.setAdapter(adapter);
        // The first request starts as soon as the view is built. It uses the current `page`, which
        // only refresh and `onDestroy` reset to 1.
        loadData();
    }

    private void loadData() {
        DialogHelper.showLoadingDialog(activity, 5);
        // Load-more stays off while this request runs, so the adapter cannot start a second page.
        // `finishLoading` turns it back on.
        adapter.setEnableLoadMore(false);
        // Token read from preferences, with an empty string as the default.
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).getQuestionGreatList(token, "", String.valueOf(pageSize5),
                String.valueOf(page)).enqueue(new RequestCallBack<HttpResult<CommonProblemBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommonProblemBean>> call, Response<HttpResult<CommonProblemBean>> response) {
                DialogHelper.cancelLoadingDialog();

                if (page == 1) {
                    questionList.clear();
                    adapter.notifyDataSetChanged();
                }
                // The code assumes a non-null response body.
                if (response.body().getData() != null) {
                    CommonProblemBean mutualQaBean = response.body().getData();
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // A total that is not numeric makes `parseInt` throw.
                    total = Integer.parseInt(mutualQaBean.getTotal());

                    // An empty page ends loading with no further pages.
                    if (mutualQaBean.getQuestionList().size() > 0) {
                        questionList.addAll(mutualQaBean.getQuestionList());
                        adapter.notifyDataSetChanged();
                        int size = questionList.size();
                        new StringBuilder().append("onSuccess() returned: size = ").append(size)
                                .append(",mTotal=").append(total);
                        // Example with a total of 23: the first page gives 10 rows, so `page`
                        // becomes 2 and more are expected. The third page brings the count to 23,
                        // which ends load-more.
                        if (total > size) {
                            page++;
                            new StringBuilder().append("onSuccess() returned: page =").append(page);
                        } else {
                            adapter.loadMoreEnd();
                        }
                        finishLoading(total > size);
                    } else {
                        finishLoading(false);
                    }
                } else {
                    // With no data, load-more stays on only if rows are already shown. `page` is
                    // not advanced, so the next load-more asks for the same page again.
                    finishLoading(!questionList.isEmpty());
                }
            }
        });
    }

    /**
     * Runs on the swipe layout's queue 300 ms later, and sets the final load-more state and stops
     * the spinner.
     */
    private void finishLoading(final boolean haveMore) {
        binding.swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.loadMoreComplete();
                binding.swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(haveMore);
            }
        }, 300);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses or resumes the video on each visibility change.
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Redraws the current rows without reloading. The null check covers calls made before the view
     * is built.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
