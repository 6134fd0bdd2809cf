/*
 * Hosts a three-tab question screen on a NoScrollViewPager, with the common, latest and solved
 * problem fragments in that order. A tab tap sets currentTag, redraws the indicator bars for the
 * current theme, then moves the pager and restyles the tab texts through TabStyleHelper; the
 * solved tab needs the "logined" preference and otherwise hands back to the main screen. onCreate
 * must run initViews before initFragments, which needs the pager, and registers on EventBus last
 * so a SkinBean theme event only arrives once the fragments and tabSwitcher exist. The floating
 * buttons and the my-questions icon open other screens.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.R;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.databinding.ActMutualQaBinding;
import com.weldabex.dlc.fragment.mine.CommonProblemFrg;
import com.weldabex.dlc.fragment.mine.LatestIssuesFrg;
import com.weldabex.dlc.fragment.mine.ProblemSolvedFrg;
import com.weldabex.dlc.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabStyleHelper;
import unnamed.ThemeUtils;

public class MutualQaAty extends BaseActivity implements View.OnClickListener {
    private NoScrollViewPager viewPager;
    private List<Fragment> fragments;
    private TextView tab1, tab2, tab3;
    private ImageView iv_my_qa;
    private View indicator1, indicator2, indicator3;
    /**
     * Index of the selected tab, 0 to 2, matching both the fragment order and the three indicator
     * views; updateTabIndicators and the pager read it.
     */
    private int currentTag = 0;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Kept as fields, not only in the list, so onEvent can call each fragment's refresh method
     * directly.
     */
    private CommonProblemFrg commonProblemFrg;
    private LatestIssuesFrg latestIssuesFrg;
    private ProblemSolvedFrg problemSolvedFrg;
    private ActMutualQaBinding binding;
    /**
     * Created at the end of initFragments; onClick and onEvent both use it.
     */
    private TabStyleHelper tabSwitcher;


    private void initFragments() {
        fragments = new ArrayList<>();
        commonProblemFrg = CommonProblemFrg.getInstance();
        latestIssuesFrg = LatestIssuesFrg.getInstance();
        problemSolvedFrg = ProblemSolvedFrg.getInstance();
        initLanguage(this);
        fragments.add(commonProblemFrg);
        fragments.add(latestIssuesFrg);
        fragments.add(problemSolvedFrg);
        // The adapter gets this same list object, so its order sets the page index for each tab.
        pagerAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Three pages are at most two apart, so a limit of 4 keeps every page's view alive once
        // built and switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        tabSwitcher = new TabStyleHelper();
    }

    private void initViews() {

        viewPager = (NoScrollViewPager) findViewById(AppResources.Id.vPager);
        tab1 = (TextView) findViewById(AppResources.Id.tv_common);
        tab2 = (TextView) findViewById(AppResources.Id.tv_latest);
        tab3 = (TextView) findViewById(AppResources.Id.tv_solved);
        iv_my_qa = (ImageView) findViewById(AppResources.Id.iv_my_qa);
        indicator1 = findViewById(AppResources.Id.v1);
        indicator2 = findViewById(AppResources.Id.v2);
        indicator3 = findViewById(AppResources.Id.v3);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        iv_my_qa.setOnClickListener(this);
        binding.fabSearch.setOnClickListener(this);
        binding.fabQuestion.setOnClickListener(this);
        // publishIv acts as the back button and closes the screen.
        binding.publishIv.setOnClickListener(this::onBackClicked);
        // Draws the indicator for the initial currentTag of 0 before any tap.
        updateTabIndicators();
        applyThemeColor(this);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void updateTabIndicators() {
        // Theme 0, 1 and 2 each have their own bar colour; only the visible bar is recoloured, the
        // others are just hidden. Any other theme value, or a currentTag outside 0 to 2, changes
        // nothing.
        switch (getThemeMode()) {
            case 0:
                switch (currentTag) {
                    case 0:
                        indicator1.setBackgroundResource(AppResources.Color2.colorBlackDark);
                        indicator1.setVisibility(View.VISIBLE);
                        indicator2.setVisibility(View.INVISIBLE);
                        indicator3.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        indicator1.setVisibility(View.INVISIBLE);
                        indicator2.setBackgroundResource(AppResources.Color2.colorBlackDark);
                        indicator2.setVisibility(View.VISIBLE);
                        indicator3.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        indicator1.setVisibility(View.INVISIBLE);
                        indicator2.setVisibility(View.INVISIBLE);
                        indicator3.setBackgroundResource(AppResources.Color2.colorBlackDark);
                        indicator3.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 1:
                switch (currentTag) {
                    case 0:
                        indicator1.setBackgroundResource(AppResources.Color2.v2F90FF);
                        indicator1.setVisibility(View.VISIBLE);
                        indicator2.setVisibility(View.INVISIBLE);
                        indicator3.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        indicator1.setVisibility(View.INVISIBLE);
                        indicator2.setBackgroundResource(AppResources.Color2.v2F90FF);
                        indicator2.setVisibility(View.VISIBLE);
                        indicator3.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        indicator1.setVisibility(View.INVISIBLE);
                        indicator2.setVisibility(View.INVISIBLE);
                        indicator3.setBackgroundResource(AppResources.Color2.v2F90FF);
                        indicator3.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 2:
                switch (currentTag) {
                    case 0:
                        indicator1.setBackgroundResource(AppResources.Color2.vE65965);
                        indicator1.setVisibility(View.VISIBLE);
                        indicator2.setVisibility(View.INVISIBLE);
                        indicator3.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        indicator1.setVisibility(View.INVISIBLE);
                        indicator2.setBackgroundResource(AppResources.Color2.vE65965);
                        indicator2.setVisibility(View.VISIBLE);
                        indicator3.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        indicator1.setVisibility(View.INVISIBLE);
                        indicator2.setVisibility(View.INVISIBLE);
                        indicator3.setBackgroundResource(AppResources.Color2.vE65965);
                        indicator3.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    private void navigate(Class<?> target) {
        startActivity(new Intent(this, target));
    }



    /**
     * Moves the main screen's pager to page 2 and closes this screen so that page is shown.
     * Stored preferences are left as they are.
     */
    private void redirectToLogin() {
        // Uses a static pager on MainFragmentAty, so the main screen must have set it before this
        // runs.
        MainFragmentAty.viewPager.setCurrentItem(2);
        finish();
    }

    public int getThemeMode() {
        return ThemeUtils.getTheme();
    }

    public void initLanguage(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_common:
                currentTag = 0;
                updateTabIndicators();
                break;
            case R.id.tv_latest:
                currentTag = 1;
                updateTabIndicators();
                break;
            case R.id.tv_solved:
                // Without the stored "logined" flag, default false, the tap leaves the current tab
                // alone and returns before the pager and tab styling below are touched.
                if (!PreferenceUtil.getBoolean("logined", false)){
                    redirectToLogin();
                    return;
                }
                currentTag = 2;
                updateTabIndicators();
                break;
            case R.id.iv_my_qa:
                navigate(MineQaAty.class);
                break;
            case R.id.fab_question:
                navigate(PostProblemAty.class);
                break;
            case R.id.fab_search:
                Intent intent = new Intent(this, ProblemSearchAty.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
        }
        // Reached after every click except the redirect, including ones that open other screens,
        // which just reapply the current tab.
        viewPager.setCurrentItem(currentTag);

        tabSwitcher.updateTabStyle(this, currentTag, tab1, tab2, tab3);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_mutual_qa);
        initViews();
        initFragments();
        // Registered after both init steps, since onEvent needs tabSwitcher and the fragment
        // fields.
        EventBus.getDefault().register(this);
    }

    /**
     * 主题更换
     */
    @Subscribe
    public void onEvent(SkinBean skinBean) {
        //Tab更换主题
        tabSwitcher.updateTabStyle(this, currentTag, tab1, tab2, tab3);
        // After the tab texts, the bars are redrawn for the new theme, then each fragment's own
        // refresh method is called.
        updateTabIndicators();

        commonProblemFrg.refreshAdapter();
        latestIssuesFrg.refreshAdapter();
        problemSolvedFrg.notifyAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an object EventBus does not
        // hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses the floating action menu whenever the screen is paused, so it is closed when
        // the user comes back.
        binding.multipleActions.collapse();
    }


    /**
     * Serves the shared fragment list by position; getCount is the list size, three here.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private FragmentManager manager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
