/*
 * Live search screen for either questions or service manuals, chosen by the "type" intent extra:
 * "0" searches questions and any other non-empty value searches manuals. Typing is debounced
 * through a Handler: each change re-posts a runnable, and that runnable sends a message which
 * handleSearchMessage turns into one of the two requests. Both requests put their results into the
 * same adapter as QuestionListDTO items. Tapping a result opens the question detail or the manual
 * detail, again decided by the type. onDestroy clears the handler so no search fires after the
 * screen is gone.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.ProblemSearchAdapter;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.bean.ManutenzioneBean;
import com.weldabex.dlc.bean.ProblemSearchBean;
import com.weldabex.dlc.databinding.ActProblemSearchBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import unnamed.SearchHandler;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ProblemSearchAty extends BaseActivity {
    private ActProblemSearchBinding binding;
    private List<LatestlsssuesBean.QuestionListDTO> results;
    private List<LatestlsssuesBean.QuestionListDTO> questionList;
    private ProblemSearchAdapter adapter;
    private String keyword;//   搜索的内容
    private String searchType;//   搜索的类型（0：常见问题，其他：服务手册）
    /**
     * Message code shared by the runnable that sends the message and the handler check that
     * accepts it.
     */
    private int searchWhat = 0;
    private SearchHandler handler;
    /**
     * Posts a message instead of searching directly, so the search runs in handleSearchMessage on
     * the handler's thread.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(searchWhat);
        }
    };

    /**
     * 搜索接口
     */
    private void searchQuestions(String keyword) {
        // Only this path shows a loading dialog. searchManuals dismisses one without showing its
        // own.
        DialogHelper.showLoadingDialog(ProblemSearchAty.this, 5);
        RDClient.getService(MineService.class)
                .getSearchList(PreferenceUtil.getString("token", ""),
                        keyword)
                .enqueue(new RequestCallBack<HttpResult<ProblemSearchBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ProblemSearchBean>> call, Response<HttpResult<ProblemSearchBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        // Body, data and list are each checked; if any is null, only the dialog is
                        // closed and the previous results stay on screen.
                        if (response.body() != null) {
                            if (response.body().getData() != null) {
                                if (response.body().getData().getList() != null) {
                                    List<LatestlsssuesBean.QuestionListDTO> list = response.body().getData().getList();
                                    adapter.setNewData(list);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches manuals that match the keyword and converts each one into a QuestionListDTO, copying
     * id, title and content, so the shared adapter can show them.
     */
    private void searchManuals(String keyword) {
        RDClient.getService(MineService.class)
                .serviceManualList("20", "1", "", keyword)
                .enqueue(new RequestCallBack<HttpResult<ManutenzioneBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ManutenzioneBean>> call, Response<HttpResult<ManutenzioneBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        if (response.body().getData() != null) {
                            ManutenzioneBean data = response.body().getData();
                            List<LatestlsssuesBean.QuestionListDTO> list = new ArrayList<>();
                            for (ManutenzioneBean.ServiceManualListDTO item : data.getServiceManualList()) {
                                LatestlsssuesBean.QuestionListDTO temp = new LatestlsssuesBean.QuestionListDTO();
                                temp.setId(item.getId());
                                temp.setTitle(item.getTitle());
                                temp.setContent(item.getContent());
                                list.add(temp);
                            }

                            // The total arrives as text. The no-result toast appears only when it
                            // is exactly "0"; an empty or null total gives no toast, but the list
                            // is still replaced.
                            String count = response.body().getData().getTotal();
                            if (!TextUtils.isEmpty(count)) {
                                if (count.equals("0")) {
                                    ToastUtils.showToast(getString(AppResources.StringIds.no_result));
                                }
                            }
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    private void setupStatusBar() {
        applyStatusBar(this);
    }

    private void initViews() {
        applyThemeColor(this);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        // setText with a resource id resolves the string resource itself.
        binding.titleBinding.titleText.setText(AppResources.StringIds.search);
        adapter = new ProblemSearchAdapter(results);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.resultList.setLayoutManager(layoutManager);
        binding.resultList.setAdapter(adapter);

        // Every message this handler receives is routed to handleSearchMessage.
        handler = new SearchHandler(this, this::handleSearchMessage);
        //以下使用TextWatcher 来实现实时输入框内容改变，再查询（注意，每次查询间隔一定要有）
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Debounce: each change cancels the pending runnable and posts it again with a
                // 1000 ms delay. Typing "abc" quickly therefore produces one search for "abc",
                // sent one second after the last key.
                handler.removeCallbacks(searchRunnable);
                // keyword is updated before the post, so the delayed search always reads the
                // latest text.
                keyword = charSequence.toString();
                handler.postDelayed(searchRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LatestlsssuesBean.QuestionListDTO item = (LatestlsssuesBean.QuestionListDTO) adapter.getItem(position);
                if (item != null) {
                    // "0" opens ProblemDetailAty with a "question_id" extra; any other type opens
                    // ManutenzioneDetailAty with an "id" extra. Both screens get problem_type "1".
                    if (searchType.equals("0")) {
                        String question_id = item.getId();
                        Intent intent = new Intent(ProblemSearchAty.this, ProblemDetailAty.class);
                        intent.putExtra("question_id", question_id);
                        intent.putExtra("problem_type", "1");
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(ProblemSearchAty.this, ManutenzioneDetailAty.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("problem_type", "1");
                        startActivity(intent);

                    }

                }

            }
        });
    }


    private void onBackClick(View v) {
        finish();
    }

    private void handleSearchMessage(Message msg) {
        if (msg.what == searchWhat) {
            // An empty keyword, such as after clearing the input, sends no request and leaves the
            // last results showing; a missing type also blocks the search.
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(searchType)) {
                if (searchType.equals("0")) {
                    //常见问题
                    searchQuestions(keyword);
                } else {
                    //服务手册
                    searchManuals(keyword);
                }

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_problem_search);

        Intent intent = getIntent();
        if (intent != null) {
            // searchType is read before initViews so the click listener and the search dispatch
            // see it. Without the extra it stays null.
            searchType = intent.getStringExtra("type");
        }
        initViews();
        setupStatusBar();
    }

    public void applyStatusBar(Context activity) {
        LocaleHelper.applyLanguage(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a debounced search cannot
        // run after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
