/*
 * Shows the user's question-and-answer profile above two tabs, one for questions asked and one for
 * replies, each a fragment in a view pager. onCreate first sets up the title bar and pager, then
 * requests the first page of the user's Q&A data and fills the header with the avatar, nickname,
 * question and reply counts and adoption text. The activity registers on the default EventBus
 * after setup and unregisters in onDestroy only if still registered.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.bean.MineProblemBean;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.ActMineQaBinding;
import com.weldabex.dlc.fragment.mine.MineQuestionsFrg;
import com.weldabex.dlc.fragment.mine.MineReplyFrg;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Q & A界面
 */
public class MineQaAty extends BaseActivity {


    private List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();
    /**
     * Sent with page as strings; only the first page of 10 is requested from this screen.
     */
    private final int pageSize = 10;
    private int page = 1;
    private int unusedCount;
    private MineQuestionsFrg questionsFragment;
    private MineReplyFrg replyFragment;
    private CommPagerAdapter pagerAdapter;

    private ActMineQaBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_mine_qa);
        initTitleBar();
        initPager();
        loadQuestions();
        EventBus.getDefault().register(this);
    }

    /**
     * Exposes the theme type from ThemeUtils for callers that need to match this screen's colors.
     */
    public int getThemeMode() {
        return ThemeUtils.getThemeType();
    }

    private void initTitleBar() {
        applyThemeColor(this);
        binding.titleBar.titleText.setText(R.string.my_q_a);
        binding.titleBar.backImage.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * The titles and fragments lists are built in the same order, questions then replies, and the
     * adapter gets both lists.
     */
    private void initPager() {
        fragments = new ArrayList<>();
        questionsFragment = MineQuestionsFrg.getInstance();
        replyFragment = MineReplyFrg.getInstance();

        titles.add(getString(R.string.ask_questions));
        titles.add(getString(R.string.replyss));
        applyLocale(this);

        fragments.add(questionsFragment);
        fragments.add(replyFragment);

        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vpMine.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.vpMine);
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // A limit of 3 is more than the two pages here, so both tab fragments stay alive while the
        // user swipes between them.
        binding.vpMine.setOffscreenPageLimit(3);
        binding.vpMine.setCurrentItem(0);
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 加载我的问答
     */
    private void loadQuestions() {
        //提示
        DialogHelper.showLoadingDialog(this, 5);
        // Uses the stored login token, the current page and page size, and a fixed fourth argument
        // "1".
        RDClient.getService(MineService.class).myProblem(PreferenceUtil.getString("token", ""), page + "", pageSize + "", "1").enqueue(new RequestCallBack<HttpResult<MineProblemBean>>() {

            @Override
            public void onSuccess(Call<HttpResult<MineProblemBean>> call, Response<HttpResult<MineProblemBean>> response) {
                DialogHelper.cancelLoadingDialog();
                MineProblemBean entity = response.body().getData();
                // The header is filled only when the reply carries data; with no data it keeps its
                // layout defaults.
                if (entity != null)
                    bindProfile(response);
            }
        });
    }

    /**
     * Reads every field again from the response body, relying on the caller having checked that
     * the data object is non-null.
     */
    private void bindProfile(Response<HttpResult<MineProblemBean>> response) {
        MineProblemBean.InfoDTO info = response.body().getData().getInfo();
        String questionCount = response.body().getData().getQustionCount();
        String replyCount = response.body().getData().getReplyCount();
        String adoption = response.body().getData().getAdoption();

        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.loadObjectDefaultHead(this, info.getCover(), binding.ivHead);
        binding.tvUserName.setText(info.getNickname());
        binding.tvQuestionsCount.setText(questionCount);
        binding.tvReplyCount.setText(replyCount);
        binding.tvAdoption.setText(adoption);
    }


    private void openActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(SkinBean bean) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister from being called for a subscriber that is no longer
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void applyLocale(Context context) {
        LocaleHelper.applyLanguage(context);
    }
}
