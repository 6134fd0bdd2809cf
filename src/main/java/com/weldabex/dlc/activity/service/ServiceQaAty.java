/*
 * An Android screen that lists service questions in two paged tabs: "hot" (tabType "1") and
 * "latest" (tabType "0"). Each tab has its own list, adapter, page counter, server total and
 * pull-to-refresh layout. loadQuestions fetches the car-model list for the filter dialog and one
 * page for whichever tab tabType names. Its callback clears the list on page 1, appends the rows,
 * and advances the page while the server total exceeds the rows held; otherwise it ends load-more.
 * Tab clicks, pull-to-refresh, load-more and a model received through a sticky EventBus event all
 * set page counters and call loadQuestions, and a keyword search puts the same results into both
 * lists.
 */
package com.weldabex.dlc.activity.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.activity.moving.AskQAty;
import com.weldabex.dlc.adapter.LatestlssuesAdapter;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.ProblemSearchBean;
import com.weldabex.dlc.bean.carmoderBeanItem;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.ServiceQALayoutBinding;
import com.weldabex.dlc.fragment.CarModeFragment;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.NpaLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ServiceQaAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set by setContentView in onCreate before initListeners and initViews run, and every view
     * access in this class goes through it, so those methods depend on that order.
     */
    private ServiceQALayoutBinding binding;

    /**
     * Next page number to request for the hot tab. Tab clicks, refresh and model changes reset it
     * to 1, and it is incremented only after a page arrives while hotTotal is still larger than
     * hotList.size().
     */
    private int hotPage = 1;
    private LatestlssuesAdapter hotAdapter;
    private List<LatestlsssuesBean.QuestionListDTO> pendingList;
    /**
     * Backing list passed to latestAdapter in initViews; loadQuestions and searchQuestions change
     * its contents in place and then call notifyDataSetChanged on that adapter.
     */
    private List<LatestlsssuesBean.QuestionListDTO> latestList;
    private List<LatestlsssuesBean.QuestionListDTO> hotList;
    /**
     * Total row count the server reports for the latest tab, parsed from a string; it is compared
     * with latestList.size() to decide whether another page exists.
     */
    private int latestTotal;
    private int hotTotal;
    // "1": 热门, "0": 最新
    private String tabType = "1";
    private int latestPage = 1;
    private LatestlssuesAdapter latestAdapter;
    /**
     * Rows requested per page, sent as a string; the decision to load more compares the server
     * total with the rows held, not with this value.
     */
    private final int pageSize = 20;
    private String brandFilter;
    /**
     * Sent with every list request; empty at start and replaced by the model name received in
     * receiveSoundRecongnizedmsg.
     */
    private String modelFilter;
    /**
     * Sent as the tag argument of every list request; initViews sets it to an empty string.
     */
    private String filterTag;
    private  final int maxPageSize = 20;

    /**
     * Filled by the getcarmode call in loadQuestions when the status is "1" and data is present,
     * then handed to CarModeFragment; it is still null if the filter is tapped before the first
     * such response.
     */
    private ModelListBean modelList;
    /**
     * Last model name received by event, given to the dialog as currentModel; empty until an event
     * arrives.
     */
    private String selectedModelName = "";

    /**
     * Wires both lists, the tab switches, the model filter and the search box, then applies theme
     * styles, clears filters, resets both pages to 1 and loads the first page of the hot tab,
     * since tabType starts as "1".
     */
    private void initViews() {


        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        binding.historyRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        // Lists are created before the adapters below, which are built on them.
        pendingList = new ArrayList<>();
        latestList = new ArrayList<>();
        hotList = new ArrayList<>();


        // Both refresh handlers reset the page counter named by tabType, not by which layout was
        // pulled; only the current tab's layout is visible, so the two agree.
        binding.refreshLayout.setOnRefreshListener(() -> refreshHot());

        binding.historyRefreshLayout.setOnRefreshListener(() -> refreshLatest());


        // RecyclerView
        hotAdapter = new LatestlssuesAdapter(hotList,"1");
        // With load-more on, the adapter calls this activity's onLoadMoreRequested when the list
        // nears its end, which fetches the next page of the tab tabType names.
        hotAdapter.setEnableLoadMore(true);

        binding.questionList.setHasFixedSize(true);

        // Opens the detail screen with the question id and problem_type "1"; a null item at that
        // position is ignored.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LatestlsssuesBean.QuestionListDTO carmoderBean = (LatestlsssuesBean.QuestionListDTO) adapter.getItem(position);
                if (carmoderBean != null) {
                    Intent intent=new Intent(ServiceQaAty.this, ProblemDetailAty2.class);
                    intent.putExtra("question_id",carmoderBean.getId());
                    intent.putExtra("problem_type","1");
                    startActivity(intent);
                }
            }
        });
        // The same listener serves both adapters, so onLoadMoreRequested cannot tell which list
        // asked and relies on tabType.
        hotAdapter.setOnLoadMoreListener(this, binding.questionList);
        NpaLinearLayoutManager mLayoutManager = new NpaLinearLayoutManager(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.questionList.setLayoutManager(mLayoutManager);


        binding.questionList.setAdapter(hotAdapter);


        // The latest tab uses the same adapter type and the same "1" argument as the hot tab; only
        // its backing list differs.
        latestAdapter = new LatestlssuesAdapter(latestList,"1");
        latestAdapter.setEnableLoadMore(true);
        binding.answerList.setHasFixedSize(true);
        // Same detail launch as the hot list, with problem_type "1" here too.
        latestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LatestlsssuesBean.QuestionListDTO carmoderBean = (LatestlsssuesBean.QuestionListDTO) adapter.getItem(position);
                if (carmoderBean != null) {
                    Intent intent=new Intent(ServiceQaAty.this, ProblemDetailAty2.class);
                    intent.putExtra("question_id",carmoderBean.getId());
                    intent.putExtra("problem_type","1");
                    startActivity(intent);
                }
            }
        });
        latestAdapter.setOnLoadMoreListener(this, binding.answerList);
        NpaLinearLayoutManager mLayoutManager2 = new NpaLinearLayoutManager(this);

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        binding.answerList.setLayoutManager(mLayoutManager2);
        binding.answerList.setAdapter(latestAdapter);
        // Hot tab: sets tabType to "1", resets hotPage so the callback clears hotList, reloads,
        // then restyles. Theme values other than 0 or 1 leave the colours unchanged but still
        // switch visibility.
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabType = "1";
                hotPage = 1;
                loadQuestions();
                // 0: 深色主题, 1: 浅色主题
                switch (ThemeUtils.getTheme()) {
                    case 0:
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.divider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        break;
                    case 1:
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.divider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
                        break;
                }

                // Shows the hot list's refresh layout and underline and hides the latest ones, so
                // only the current tab's list can be pulled or scrolled for more.
                binding.divider.setVisibility(View.VISIBLE);
                binding.bottomLine.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.historyRefreshLayout.setVisibility(View.GONE);
            }
        });
        // Latest tab: mirrors the hot tab handler with tabType "0", latestPage reset to 1, and the
        // other list and indicator line made visible.
        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabType = "0";
                latestPage = 1;
                loadQuestions();
                switch (ThemeUtils.getTheme()) {
                    case 0:
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.bottomLine.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        break;
                    case 1:
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.bottomLine.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
                        break;
                }
                binding.divider.setVisibility(View.GONE);
                binding.bottomLine.setVisibility(View.VISIBLE);

                binding.refreshLayout.setVisibility(View.GONE);
                binding.historyRefreshLayout.setVisibility(View.VISIBLE);
            }
        });



        // Opens the model picker with the last fetched model list; a model change reaches this
        // screen as a carmoderBeanItem event handled by receiveSoundRecongnizedmsg.
        binding.filterTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarModeFragment fragment = CarModeFragment.newInstance(modelList);
                fragment.currentModel = selectedModelName;
                fragment.show(getSupportFragmentManager(), "CARMODE");
            }
        });
        // Reveals the search panel; the back icon and back press hide it before they leave the
        // screen.
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });


        binding.questionInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // other actions return false so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏输入法
                    InputMethodManager imm = (InputMethodManager) binding.questionInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);


                    // Blank input hides the keyboard but sends no request, leaving both lists as
                    // they were.
                    if (!binding.questionInput.getText().toString().isEmpty()) {
                        searchQuestions(binding.questionInput.getText().toString());
                    }

                    return true;
                }
                return false;
            }
        });
        // Runs while tabType is still "1", so the hot tab gets the selected styling for the
        // current theme.
        updateTabStyle();
        modelFilter="";
        brandFilter="";
        filterTag="";
        latestPage = 1;
        hotPage = 1;
        // Resets the filter label to the default model tag text, matching the empty modelFilter
        // above.
        binding.filterTag.setText(getString(AppResources.StringIds.model_tag));
        // First load; it requests page 1 of the hot tab and the model list.
        loadQuestions();
    }

    /**
     * The back icon follows the same rule as onBackPressed: it closes an open search panel first
     * and finishes the screen only when the panel is hidden.
     */
    private void initListeners() {
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    finish();
                }


            }
        });
        binding.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ServiceQaAty.this, AskQAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Resets the page counter of the tab tabType names, so the callback clears that list before
     * adding the fresh page.
     */
    private void refreshHot() {
        switch (tabType) {
            case "0":
                latestPage = 1;
                break;
            case "1":
                hotPage = 1;
                break;
        }

        loadQuestions();
    }

    /**
     * Same logic as refreshHot; both refresh layouts end in the same reset-and-reload.
     */
    private void refreshLatest() {
        switch (tabType) {
            case "0":
                latestPage = 1;
                break;
            case "1":
                hotPage = 1;
                break;
        }

        loadQuestions();
    }




    /**
     * Unregisters the subscriber registered in onCreate; without it the bus would keep a reference
     * to this activity and keep delivering events to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Shows a loading dialog and starts two independent requests: the model list for the filter
     * dialog and one page of questions for the current tab. Responses can arrive in either order,
     * and only the question callback closes the dialog. The page number is read when the request
     * is built, and the counter is advanced later in the callback.
     */
    private void loadQuestions() {
        DialogHelper.showLoadingDialog(this, 5);
        HttpClient.getInstance().getcarmode()
            .subscribe(new ProgressSubscriber<HttpResult<ModelListBean>>() {
                @Override
                public void onNext(HttpResult<ModelListBean> result) {

                    // A null result leaves modelList as it was, and any exception while reading it
                    // is swallowed with the same effect.
                    if (result == null) {
                        return;
                    }
                    try {

                        // Only status "1" with non-null data replaces the model list.
                        if ("1".equals(result.getStatus())) {
                            if (result.getData() != null) {
                                modelList=result.getData();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

        // Each branch has its own callback bound to its own list and counter, so a response lands
        // in the tab that requested it even if the user has switched tabs since.
        switch (tabType) {
            case "0":
                // Arguments, in order: two fixed values, the stored token ("" if none is saved),
                // the page size and page as strings, the model filter, the tag and tabType.
                RDClient.getService(MineService.class).getNewQuestionGreatList("","2",
                        PreferenceUtil.getString("token", ""), String.valueOf(pageSize), String.valueOf(latestPage),modelFilter,filterTag,tabType)
                    .enqueue(new RequestCallBack<HttpResult<LatestlsssuesBean>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<LatestlsssuesBean>> call, Response<HttpResult<LatestlsssuesBean>> response) {
                            Gson gson = new Gson();
                            String jsonString = gson.toJson(response.body());
                            new StringBuilder().append("   最新   onSuccess: response.body()：").append(jsonString);
                            // Closes the dialog and stops the refresh spinner before handling the
                            // data, so both end even when the response holds no data.
                            DialogHelper.cancelLoadingDialog();
                            binding.historyRefreshLayout.setRefreshing(false);
                            // Page 1 means a fresh load (first open, refresh, tab switch or model
                            // change), so old rows are dropped; later pages append.
                            if (latestPage == 1) {
                                latestList.clear();
                            }
                            // With no data, the list keeps whatever is left (empty after a page-1
                            // clear) and the adapter is told to redraw.
                            if (response.body().getData() != null) {
                                LatestlsssuesBean latestlsssuesBean = response.body().getData();
                                // The total arrives as a string and is parsed on every page, so
                                // the latest count from the server is always the one used.
                                latestTotal = Integer.parseInt(latestlsssuesBean.getTotal());
                                // An empty page appends nothing and does not advance latestPage,
                                // so the next load-more asks for the same page again.
                                if (latestlsssuesBean.getQuestionList().size() > 0) {
                                    latestList.addAll(latestlsssuesBean.getQuestionList());
                                    latestAdapter.notifyDataSetChanged();
                                    int size = latestList.size();
                                    new StringBuilder().append("onSuccess() returned: size = ").append(size)
                                            .append(",mTotal0=").append(latestTotal);
                                    // With a total of 45 and 20 rows per page: after page 1 there
                                    // are 20 rows and 45 > 20, so the next request is page 2;
                                    // after that 40 < 45, so page 3; then 45 is not less than 45,
                                    // and loadMoreEnd stops further loads.
                                    if (latestTotal > size) {
                                        latestPage++;
                                        new StringBuilder().append("onSuccess() returned: page0 =").append(latestPage);
                                        // Marks this load as finished after a short delay and
                                        // keeps load-more on for the next page.
                                        finishLatestLoad(false);
                                    } else {
                                        // Tells the adapter no more pages exist, so scrolling to
                                        // the end stops calling onLoadMoreRequested.
                                        latestAdapter.loadMoreEnd();
                                    }
                                } else {
                                    // Redraws so a list cleared for page 1 shows as empty.
                                    latestAdapter.notifyDataSetChanged();
                                }
                            } else {
                                latestAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                break;
            // Hot tab branch: the same flow as the latest branch, using hotList, hotPage,
            // hotTotal, hotAdapter and refreshLayout.
            case "1":
                RDClient.getService(MineService.class).getNewQuestionGreatList("","2",
                        PreferenceUtil.getString("token", ""), String.valueOf(pageSize), String.valueOf(hotPage),modelFilter,filterTag,tabType)
                    .enqueue(new RequestCallBack<HttpResult<LatestlsssuesBean>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<LatestlsssuesBean>> call, Response<HttpResult<LatestlsssuesBean>> response) {
                            // The dialog is closed first here as well, before the data is
                            // inspected.
                            DialogHelper.cancelLoadingDialog();
                            Gson gson = new Gson();
                            String jsonString = gson.toJson(response.body());
                            new StringBuilder().append("   热门   onSuccess: response.body()：").append(jsonString);
                            binding.refreshLayout.setRefreshing(false);
                            // A fresh page-1 load replaces the hot rows; later pages are added
                            // after the existing ones.
                            if (hotPage == 1) {
                                hotList.clear();
                            }
                            if (response.body().getData() != null) {
                                LatestlsssuesBean latestlsssuesBean = response.body().getData();
                                hotTotal = Integer.parseInt(latestlsssuesBean.getTotal());
                                if (latestlsssuesBean.getQuestionList().size() > 0) {
                                    hotList.addAll(latestlsssuesBean.getQuestionList());
                                    hotAdapter.notifyDataSetChanged();
                                    int size = hotList.size();
                                    new StringBuilder().append("onSuccess() returned: size = ").append(size)
                                            .append(",mTotal1=").append(hotTotal);
                                    // The page only advances while the server total is larger than
                                    // the rows held; once they meet, loadMoreEnd stops further
                                    // requests.
                                    if (hotTotal > size) {
                                        hotPage++;
                                        new StringBuilder().append("onSuccess() returned: page =").append(hotPage);
                                        finishHotLoad(false);
                                    } else {
                                        hotAdapter.loadMoreEnd();
                                    }
                                } else {
                                    hotAdapter.notifyDataSetChanged();
                                }
                            } else {
                                hotAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                break;
        }
    }


    /**
     * Posted 300 ms later on the hot refresh layout's handler. It ends the adapter's load-more
     * state, stops the spinner and leaves load-more on unless lastPage is true; every caller here
     * passes false.
     */
    private void finishHotLoad(boolean lastPage) {
        binding.refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                hotAdapter.loadMoreComplete();
                binding.refreshLayout.setRefreshing(false);
                hotAdapter.setEnableLoadMore(!lastPage);
            }
        }, 300);

    }

    /**
     * Latest tab version of finishHotLoad, posted on historyRefreshLayout with the same 300 ms
     * delay.
     */
    private void finishLatestLoad(boolean lastPage) {
        binding.historyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                latestAdapter.loadMoreComplete();
                binding.historyRefreshLayout.setRefreshing(false);
                latestAdapter.setEnableLoadMore(!lastPage);
            }
        }, 300);

    }

    /**
     * Searches by keyword with the stored token and, when the body, its data and the list are all
     * present, puts the same results into both lists so either tab shows them. Page counters and
     * totals are left as they were, so a later refresh or load-more uses them unchanged. A missing
     * level leaves both lists untouched, but the dialog is closed in every case.
     */
    private void searchQuestions(String keyword) {
        DialogHelper.showLoadingDialog(this, 5);

        RDClient.getService(MineService.class)
            .getSearchList(PreferenceUtil.getString("token", ""), keyword).enqueue(new RequestCallBack<HttpResult<ProblemSearchBean>>() {
                @Override
                public void onSuccess(Call<HttpResult<ProblemSearchBean>> call, Response<HttpResult<ProblemSearchBean>> response) {
                    DialogHelper.cancelLoadingDialog();
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getList() != null) {
                                List<LatestlsssuesBean.QuestionListDTO> searchList = response.body().getData().getList();
                                // 清空所有列表的数据
                                hotList.clear();
                                hotList.addAll(searchList);
                                hotAdapter.notifyDataSetChanged();

                                latestList.clear();
                                latestList.addAll(searchList);
                                latestAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
    }


    /**
     * Binds the layout before registering on the bus, so binding exists when a sticky event
     * already on the bus is delivered during register; listeners and views are set up after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.service_q_a_layout);
        EventBus.getDefault().register(this);
        initListeners();
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Applies the theme (0 or 1) to the background, the back, search and model icons, the count
     * and filter text, and the tab underline for the current tabType. It is called once from
     * initViews; the tab click handlers restyle the tabs themselves. Other theme values leave the
     * views as the layout defines them.
     */
    public void updateTabStyle() {

        switch (ThemeUtils.getTheme()) {
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.backIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.countText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.searchIcon.setImageResource(AppResources.Drawable2.search111);

                // Only one tab's indicator is visible: the divider for hot and bottomLine for
                // latest, with the selected tab's text in the theme colour and the other in the
                // muted colour.
                switch (tabType) {
                    case "0":
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.divider.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.divider.setVisibility(View.GONE);
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.bottomLine.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.bottomLine.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.divider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.divider.setVisibility(View.VISIBLE);
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.bottomLine.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.bottomLine.setVisibility(View.GONE);
                        break;
                }

                binding.filterTag.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.modelIcon.setImageResource(AppResources.Drawable2.sel_car1);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.backIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.countText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.searchIcon.setImageResource(AppResources.Drawable2.search222);

                switch (tabType) {
                    case "0":
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.divider.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.divider.setVisibility(View.GONE);
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.bottomLine.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.bottomLine.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        binding.hintText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.divider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.divider.setVisibility(View.VISIBLE);
                        binding.nameText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.bottomLine.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.bottomLine.setVisibility(View.GONE);
                        break;
                }
                binding.filterTag.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.modelIcon.setImageResource(AppResources.Drawable2.sel_car2);
                break;
        }

    }

    /**
     * Applies the app language setting to the given context through LocaleHelper.
     */
    public void attachContext(Context newBase) {
        LocaleHelper.applyLanguage(newBase);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Called by either adapter; loads the tab tabType names at the page counter the last
     * successful response advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        loadQuestions();
    }

    /**
     * Back first closes an open search panel; only when it is hidden does the screen finish.
     */
    @Override
    public void onBackPressed() {
        if (binding.contentLayout.getVisibility() == View.VISIBLE) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
    /**
     * 接收查询到的车系信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(carmoderBeanItem message) {
        // Events whose isUpdataPosition is "1" are ignored, leaving the filter and lists
        // unchanged.
        if (message.getIsUpdataPosition().equals("1")){
            return;
        }
        // The name becomes both the filter label and the request filter. Both page counters reset
        // so each tab restarts from page 1, but only the current tab reloads now; the other tab
        // reloads when its tab is clicked.
        selectedModelName = message.getName();
        binding.filterTag.setText(selectedModelName);
        modelFilter=selectedModelName;
        hotPage = 1;
        latestPage=1;
        loadQuestions();

    }
}
