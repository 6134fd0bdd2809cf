/*
 * Lists the signed-in user's own questions from myProblem. Tapping a row opens ProblemDetailAty,
 * and a row's delete button removes the question through delQuestion. Every resume,
 * pull-to-refresh and successful delete goes through resetAndLoad, which sets pageNum to 1;
 * loadData then empties the list before sending the request, while load-more requests pageNum as
 * it stands. When a page arrives, the question count from the server is compared with the rows
 * held, which decides whether pageNum advances and load-more stays on. A successful delete also
 * posts LateslsssuesData so LatestIssuesFrg reloads.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineQaAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty;
import com.weldabex.dlc.adapter.MineQuestionAdapter;
import com.weldabex.dlc.bean.LateslsssuesData;
import com.weldabex.dlc.bean.MineProblemBean;
import com.weldabex.dlc.databinding.FrgmMineQuestionBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;

public class MineQuestionsFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Shared instance from getInstance; it is cleared only by onDestroy of that same instance.
     */
    private static MineQuestionsFrg instance;
    private FrgmMineQuestionBinding binding;
    private LinearLayoutManager layoutManager;
    private MineQuestionAdapter adapter;
    private List<MineProblemBean.QuestionListDTO> questionList;
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Question count from the latest response; it is refreshed on every page that returns data.
     */
    private int total;


    /**
     * Lazily created, and every call returns the same fragment until it is destroyed, so pageNum
     * and the list persist between uses.
     */
    public static MineQuestionsFrg getInstance() {
        if (instance == null) {
            instance = new MineQuestionsFrg();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be MineQaAty, or the cast throws.
        LocaleHelper.applyLanguage((MineQaAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_mine_question, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageNum = 1;
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Reloads from page 1 every time the fragment resumes, for example when returning from
     * ProblemDetailAty. The list is emptied first so rows are not added twice.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (null != questionList && questionList.size() > 0) {
            questionList.clear();
        }
        resetAndLoad();
    }

    private void initView() {
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        questionList = new ArrayList<>();
        binding.swipeRefresh.setOnRefreshListener(this::resetAndLoad);

        adapter = new MineQuestionAdapter(questionList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);

        adapter.setOnLoadMoreListener(this, binding.recyclerView);

        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        // Child clicks are routed by view id, and only tv_delete has an action.
        adapter.setOnItemChildClickListener(this::onChildClick);
    }


    /**
     * Shared by onResume, pull-to-refresh and a successful delete.
     */
    private void resetAndLoad() {
        pageNum = 1;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineProblemBean.QuestionListDTO data = (MineProblemBean.QuestionListDTO) adapter.getItem(position);
        if (null != data) {
            Intent intent = new Intent(activity, ProblemDetailAty.class);
            intent.putExtra("question_id", data.getId());
            // Sends problem_type "2", where LatestIssuesFrg sends "1" to the same activity.
            intent.putExtra("problem_type", "2");
            startActivity(intent);
        }
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_delete) {
            deleteQuestion(adapter, position);
        }
    }

    private void deleteQuestion(BaseQuickAdapter adapter, int position) {
        // The row is read again from the adapter by position, and nothing is sent when getItem
        // gives null.
        MineProblemBean.QuestionListDTO data = (MineProblemBean.QuestionListDTO) adapter.getItem(position);
        if (null != data) {
            // Sends the question id of the clicked row together with the stored token.
            RDClient.getService(MineService.class).delQuestion(PreferenceUtil.getString("token", ""), data.getId())
                    .enqueue(new RequestCallBack<HttpResult<String>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                            DialogHelper.cancelLoadingDialog();
                            if (response.body().getData() != null) {
                                String data = response.body().getData();
                                // The data must be exactly "1" for the success message to show.
                                // After that, LatestIssuesFrg is told to reload through EventBus
                                // and this list, if still shown, reloads from page 1 too.
                                if (null != data && data.equals("1")) {
                                    ToastUtils.show(activity.getString(R.string.successfully_deleted));
                                    EventBus.getDefault().post(new LateslsssuesData());
                                    if (isAdded()) {
                                        resetAndLoad();
                                    }
                                }

                            }
                        }
                    });
        }
    }


    private void loadData() {
        DialogHelper.showLoadingDialog(activity, 5);
        // Clearing here, before the request, means page 1 shows no rows until the response
        // arrives.
        if (pageNum == 1) {
            questionList.clear();
            adapter.notifyDataSetChanged();
        }
        // The page number goes before the page size in this call, the opposite order to the other
        // list requests.
        RDClient.getService(MineService.class).myProblem(PreferenceUtil.getString("token", ""), String.valueOf(pageNum),
                String.valueOf(pageSize), "0").enqueue(new RequestCallBack<HttpResult<MineProblemBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MineProblemBean>> call, Response<HttpResult<MineProblemBean>> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefresh.setRefreshing(false);
                if (null != response.body().getData()) {
                    MineProblemBean questionList_data = response.body().getData();
                    total = StringUtil.str2Int(questionList_data.getQustionCount());
                    if (questionList_data.getQuestionList().size() > 0) {
                        questionList.addAll(questionList_data.getQuestionList());

                        int size = questionList.size();
                        // Example with a count of 12: page 1 gives 10 rows, so pageNum becomes 2
                        // and load-more stays on. Page 2 adds 2 more and pageNum becomes 3, but 12
                        // > 12 is false, so load-more is switched off.
                        if (total >= size) {
                            pageNum++;

                        } else {
                            adapter.loadMoreEnd();//展示没有更多数据
                        }
                        loadMoreDelayed(total > size);
                    }
                    // Runs whether or not this page had rows, so a cleared page 1 with no results
                    // is redrawn as empty.
                    adapter.notifyDataSetChanged();

                }
            }

        });
    }

    /**
     * After 300 ms, ends the pending load-more, stops the spinner and sets whether more pages may
     * be requested.
     */
    private void loadMoreDelayed(boolean loadMore) {
        binding.swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.loadMoreComplete();
                binding.swipeRefresh.setRefreshing(false);
                adapter.setEnableLoadMore(loadMore);
            }
        }, 300);
    }

    /**
     * Redraws the rows without fetching; it does nothing before initView has created the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter calls this at the end of the list; it fetches pageNum as the last response left
     * it.
     */
    @Override
    public void onLoadMoreRequested() {
        loadData();
    }


}
