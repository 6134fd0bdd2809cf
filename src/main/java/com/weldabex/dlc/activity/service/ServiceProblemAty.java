/*
 * Shows a list of common questions fetched from the server and opens a detail screen when one is
 * tapped. onCreate binds the layout, then builds an empty list and adapter that share that list,
 * then wires the click handlers. Each onResume reapplies the day or night colors and refetches the
 * first page, replacing the list contents in place. The network callback fills the same list the
 * adapter reads, so the list object must stay the one the adapter was built with.
 */
package com.weldabex.dlc.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.RecommendProblemDetailAty;
import com.weldabex.dlc.bean.CommonProblemBean;
import com.weldabex.dlc.databinding.ServiceProblemLayoutBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.QuestionAdapter;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * 常见问题
 */
public class ServiceProblemAty extends BaseActivity {

    private ServiceProblemLayoutBinding binding;
    private QuestionAdapter adapter;
    /**
     * Shared with the adapter, so it is only mutated in place (cleared and refilled) and never
     * reassigned.
     */
    private List<CommonProblemBean.QuestionListDTO> questions;
    /**
     * Nothing here changes the page, so every load asks for page 1 with 20 items.
     */
    private int page = 1;
    private final int pageSize = 20;

    public void initWithContext(Context base) {
        LocaleHelper.applyLanguage(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initAdapter and setupListeners run, since both reach into
        // its views.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.service_problem_layout);
        initAdapter();
        setupListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume so a theme switched on another screen takes effect on return.
        applyTheme();
        // Reloading on resume means coming back from the detail screen refetches the list.
        loadQuestions();
    }

    private void setupListeners() {
        binding.imgBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.lvServiceProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's data, which is the shared questions list.
                CommonProblemBean.QuestionListDTO item = (CommonProblemBean.QuestionListDTO) adapter.getItem( position);
                // 跳转到详情
                if (item != null){
                    Intent intent = new Intent(ServiceProblemAty.this, RecommendProblemDetailAty.class);
                    intent.putExtra("question_id", item.getId());
                    // Passed as the fixed string "2" alongside the question id.
                    intent.putExtra("problem_type", "2");
                    startActivity(intent);
                }
            }
        });
    }

    private void initAdapter() {
        // Created before the adapter so the adapter holds this exact instance.
        questions = new ArrayList<>();
        adapter = new QuestionAdapter(this, questions);
        binding.lvServiceProblem.setAdapter(adapter);
    }

    // 常见问题
    private void loadQuestions() {
        // Sends the stored token (empty if none saved), an empty second argument, a page size of
        // "20" and a page of "1".
        RDClient.getService(MineService.class)
                .getQuestionGreatList(PreferenceUtil.getString("token", ""),
                        "",
                        String.valueOf(pageSize),
                        String.valueOf(page))
                .enqueue(new RequestCallBack<HttpResult<CommonProblemBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommonProblemBean>> call, Response<HttpResult<CommonProblemBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        new StringBuilder().append(" 常见问题 : response：").append(new Gson().toJson(response.body()));
                        // Clearing first stops repeated resumes from appending duplicates; if the
                        // body or its data is null the list stays empty.
                        questions.clear();
                        if (response.body() != null && response.body().getData() != null) {
                            CommonProblemBean commonProblemBean = response.body().getData();
                            if (commonProblemBean.getQuestionList().size() > 0){
                                questions.addAll(commonProblemBean.getQuestionList());
                            }
                        }
                        // Called even when nothing was added, so a failed or empty response also
                        // clears the rows on screen.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
    public void applyTheme() {
        // Only modes 0 (night) and 1 (day) are handled; any other value leaves the current colors
        // untouched.
        int theme = ThemeUtils.getThemeMode();

        switch (theme) {
            case 0://黑夜模式
                binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));//黑夜
                binding.imgBlack.setImageResource(AppResources.Drawable2.black_ce);
                binding.tvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1://白天模式
                binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));//白天
                binding.imgBlack.setImageResource(AppResources.Drawable2.back_19);
                binding.tvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }
}
