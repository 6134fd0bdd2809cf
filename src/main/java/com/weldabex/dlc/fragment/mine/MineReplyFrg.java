/*
 * Shows a paged list of reply rows fetched with the saved token, with pull-to-refresh, load-more,
 * tap-to-open and delete. onCreateView inflates the layout, and initRecyclerView ties the swipe
 * layout and adapter to the shared myReplyList, so it must run before any load. Pull-to-refresh,
 * resume and a successful delete all go through reloadFirstPage, which sets pageIndex to 1 so that
 * loadReplies clears the rows before fetching. Scrolling to the end calls loadReplies with the
 * current pageIndex, and each response appends rows and moves pageIndex on. A static instance is
 * shared until onDestroy clears it.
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
import com.weldabex.dlc.activity.mine.MineQaAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty;
import com.weldabex.dlc.adapter.MineReplyAdapter;
import com.weldabex.dlc.bean.MineProblemBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.FrgmMineQuestionBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
public class MineReplyFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Inflated in onCreateView; every other method reaches its views through it.
     */
    private FrgmMineQuestionBinding binding;
    private MineReplyAdapter myReplyAdapter;
    /**
     * The adapter is handed this same list object, so rows are changed here and then announced
     * with notifyDataSetChanged.
     */
    private List<MineProblemBean.ReplyListDTO> myReplyList;
    /**
     * The 1-based page number for the next request; it only moves forward after a non-empty page.
     */
    private int pageIndex = 1;
    private final int pageSize10 = 10;
    /**
     * Reply count parsed from the response's replyCount and compared with the rows held to decide
     * whether more pages exist.
     */
    private int total;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by getInstance and cleared in onDestroy.
     */
    private static MineReplyFrg instance = null;


    /**
     * Creates one shared fragment on first use and returns that same object on every later call
     * until it is destroyed.
     */
    public static MineReplyFrg getInstance(){
        if (instance == null) {
            instance = new MineReplyFrg();
        }
        return instance;
    }

    /**
     * Creates myReplyList before the adapter, so the adapter and loadReplies work on one list
     * object.
     */
    private void initRecyclerView() {
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        myReplyList = new ArrayList<>();

        binding.swipeRefresh.setOnRefreshListener(() -> reloadFirstPage());

        myReplyAdapter = new MineReplyAdapter(myReplyList,"1");

        myReplyAdapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);
        // The library calls onLoadMoreRequested on this fragment when the list is scrolled to its
        // end.
        myReplyAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.recyclerView.setAdapter(myReplyAdapter);

        myReplyAdapter.setOnItemClickListener((adapter, view, position) -> openReplyDetail(adapter, view, position));
        myReplyAdapter.setOnItemChildClickListener((adapter, view, position) -> onReplyChildClick(adapter, view, position));

    }
    private void reloadFirstPage() {
        pageIndex =  1;
        loadReplies();
    }

    /**
     * Opens ProblemDetailAty with the tapped row's question id; a null item from the adapter opens
     * nothing.
     */
    private void openReplyDetail(BaseQuickAdapter adapter, View view, int position) {
        MineProblemBean.ReplyListDTO item = (MineProblemBean.ReplyListDTO) adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(activity, ProblemDetailAty.class);
            intent.putExtra("question_id",item.getQuestionId());
            intent.putExtra("problem_type","2");
            startActivity(intent);
        }
    }

    /**
     * Only taps on the delete view inside a row are acted on; other child clicks are ignored.
     */
    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.tv_delete) {
            deleteReply(adapter, position);
        }
    }
    /**
     * Sends delReply with the saved token and the row's id, and reloads the list only when the
     * response data is the string "1". Any other data just closes the loading dialog and leaves
     * the list as it is.
     */
    private void deleteReply(BaseQuickAdapter adapter, int position) {
        DialogHelper.showLoadingDialog(activity, 5);
        MineProblemBean.ReplyListDTO item = (MineProblemBean.ReplyListDTO) adapter.getItem(position);
        if (item != null) {
            MineService service = RDClient.getService(MineService.class);
            // The token comes from preferences, with an empty string when none is saved.
            service.delReply(PreferenceUtil.getString("token", ""), item.getId()).enqueue(new RequestCallBack<HttpResult<String>>() {
                @Override
                public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                    DialogHelper.cancelLoadingDialog();
                    if (response.body().getData() != null && response.body().getData().equals("1")) {
                        ToastUtils.show(activity.getString(R.string.successfully_deleted));
                        // Refetches from the first page, if still shown, so the list is cleared first.
                        if (isAdded()) {
                            reloadFirstPage();
                        }
                    }
                }
            });
        }
    }
    /**
     * Fetches page pageIndex of pageSize10 rows. On page 1 the rows are cleared and redrawn first,
     * so a refresh replaces the list instead of appending to it.
     */
    private void loadReplies() {
        DialogHelper.showLoadingDialog(activity, 5);
        if (pageIndex == 1) {
            myReplyList.clear();
            myReplyAdapter.notifyDataSetChanged();
        }
        MineService service = RDClient.getService(MineService.class);
        service.myProblem(PreferenceUtil.getString("token", ""), String.valueOf(pageIndex),String.valueOf(pageSize10), "1").enqueue(new RequestCallBack<HttpResult<MineProblemBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MineProblemBean>> call, Response<HttpResult<MineProblemBean>> response) {
                DialogHelper.cancelLoadingDialog();
                // Stops the pull-to-refresh spinner for any response that reaches here, even one
                // with no data.
                binding.swipeRefresh.setRefreshing(false);

                if (response.body().getData() != null) {
                    MineProblemBean mineProblemBean = response.body().getData();
                    // Example with total 25: page 1 gives 10 rows, and since 25 >= 10, pageIndex
                    // becomes 2 and loading stays on. Page 3 brings the held rows to 25, so
                    // pageIndex becomes 4 and finishLoadMore(false) turns loading off. If the rows
                    // exceed total, for example 10 rows with total 8, pageIndex stays and
                    // loadMoreEnd is called. An empty replyList leaves pageIndex and the load-more
                    // state unchanged.
                    total = StringUtil.str2Int(mineProblemBean.getReplyCount());
                    if (mineProblemBean.getReplyList().size() > 0) {
                        myReplyList.addAll(mineProblemBean.getReplyList());
                        int size = myReplyList.size();
                        if (total >= size) {
                            pageIndex++;
                        } else {
                            myReplyAdapter.loadMoreEnd();
                        }
                        finishLoadMore(total > size);
                    }
                    myReplyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Waits 300 ms on the swipe layout's message queue. It then ends the adapter's load-more
     * state, stops the spinner and keeps load-more on only when hasMoreData is true.
     */
    private void finishLoadMore(boolean hasMoreData) {
        binding.swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                myReplyAdapter.loadMoreComplete();
                binding.swipeRefresh.setRefreshing(false);
                myReplyAdapter.setEnableLoadMore(hasMoreData);
            }
        }, 300);
    }
    /**
     * Redraws the rows from myReplyList; it does nothing until onCreateView has built the adapter.
     */
    public void refreshAdapter() {
        if (myReplyAdapter != null) {
            myReplyAdapter.notifyDataSetChanged();
        }
    }


    public MineReplyFrg() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the stored language to the host activity; because of the cast, a host that is
        // not a MineQaAty throws ClassCastException.
        LocaleHelper.applyLanguage((MineQaAty)activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_mine_question, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

   @Override
    public void onLoadMoreRequested() {
       loadReplies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This reset makes any later showing of this object start from the first page, and
        // getInstance builds a new object once this one is destroyed.
        pageIndex = 1;
        // Clears the static field only when it still points to this object, so a newer instance
        // held there is kept.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the rows and refetches from the first page.
        if (myReplyList != null && myReplyList.size() > 0) {
            myReplyList.clear();
        }
        reloadFirstPage();
    }
}
