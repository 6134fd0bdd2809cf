/*
 * Shows the moving feed screen: three child feeds in a pager, picked by tapping three tab labels,
 * plus search, publish and news buttons. onCreateView inflates the layout, binds the views and
 * applies the current theme; onActivityCreated then builds the three feeds and the pager adapter
 * and registers for EventBus events, so the views must exist before the pager is set up. A tap
 * sets currentTab, and from that value the indicators, the pager page and the TabController label
 * style are synced. The care tab, search and publish first check the "logined" preference and
 * switch the main pager instead when it is false. SkinBean events restyle the screen and refresh
 * every feed.
 */
package com.weldabex.dlc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldabex.dlc.AppResources.Color2;
import com.weldabex.dlc.AppResources.Drawable2;
import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.find.PublishActivitiesAty;
import com.weldabex.dlc.activity.moving.MyNewsActivity;
import com.weldabex.dlc.activity.moving.PublishMovingAty;
import com.weldabex.dlc.activity.moving.PublishVoteAty;
import com.weldabex.dlc.activity.moving.SearchActivity;
import com.weldabex.dlc.bean.MsgCommentAgreeCommBean;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.fragment.moving.MovingCareFrgm2;
import com.weldabex.dlc.fragment.moving.MovingEssenceFrgm2;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm2;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ToastUtils;
import unnamed.LocaleHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.weldabex.dlc.events.SharedManager;
import unnamed.PublishDialog;
import unnamed.TabController;

public class MainMovingFrgm extends BaseFrgm implements View.OnClickListener {

    /**
     * Selected tab index: 0 is essence, 1 is latest, 2 is care. It also serves as the pager page
     * index, so the order of the fragments list must match.
     */
    private int currentTab;

    private View titleLayout;
    private TextView searchEdit;
    private ImageView searchIcon;
    private TextView titleTv;
    private ImageView titleImage;
    private LinearLayout rootLayout;

    private LinearLayout searchLayout;
    private ImageView publishIv;

    private TextView essenceTv;
    private TextView lastTv;
    private TextView careTv;
    private View essenceIndicator;
    private View lastIndicator;
    private View careIndicator;

    private SharedManager sharedHelper;
    private MovingEssenceFrgm2 essenceFrgm;
    private MovingLastFrgm2 lastFrgm;
    private MovingCareFrgm2 careFrgm;
    private TabController tabController;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Built in setupViewPager in essence, latest, care order and handed to the adapter, which
     * serves pages straight from this list.
     */
    private List<Fragment> fragments;
    private NoScrollViewPager viewPager;

    /**
     * Called with the type picked in PublishDialog. "0" opens the moving editor and "1" opens the
     * activity editor only when the "has_publish_act" preference is true, otherwise it toasts the
     * stored "has_publish_act_msg" text. Any other value, such as "2", opens the vote editor.
     * publishKind must not be null, since equals is called on it.
     */
    private void openPublishPage(String publishKind) {
        if (publishKind.equals("0")) {
            startActivityWithTransition(PublishMovingAty.class);
            return;
        }
        if (publishKind.equals("1")) {
            if (PreferenceUtil.getBoolean("has_publish_act", false)) {
                startActivityWithTransition(PublishActivitiesAty.class);
            } else ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
        } else startActivityWithTransition(PublishVoteAty.class);
    }

    /**
     * Theme 0 uses dark backgrounds with light text and theme 1 light backgrounds with dark text;
     * any other theme value changes nothing. Each branch also makes the essence indicator the only
     * visible one, so callers that need another tab highlighted must run updateTabIndicators
     * afterwards.
     */
    private void applyThemeColors() {
        switch (ThemeUtils.getCurrentTheme()) {
            case 0:
                rootLayout.setBackgroundColor(getActivity().getResources().getColor(Color2.colorBlackDark));
                searchLayout.setBackground(getActivity().getResources().getDrawable(Drawable2.back_dt));
                searchEdit.setTextColor(getActivity().getResources().getColor(Color2.white));
                searchIcon.setImageResource(Drawable2.pl1);
                publishIv.setImageResource(Drawable2.dt1);
                careTv.setTextColor(getActivity().getResources().getColor(Color2.color_4f));
                essenceTv.setTextColor(getActivity().getResources().getColor(Color2.color_ce));
                lastTv.setTextColor(getActivity().getResources().getColor(Color2.color_4f));
                essenceIndicator.setBackgroundColor(getActivity().getResources().getColor(Color2.color_d8));
                lastIndicator.setBackgroundColor(getActivity().getResources().getColor(Color2.color_d8));
                careIndicator.setBackgroundColor(getActivity().getResources().getColor(Color2.color_d8));
                essenceIndicator.setVisibility(View.VISIBLE);
                lastIndicator.setVisibility(View.INVISIBLE);
                careIndicator.setVisibility(View.INVISIBLE);
                searchEdit.setBackgroundColor(getActivity().getResources().getColor(Color2.transparent));
                searchEdit.setTextColor(getActivity().getResources().getColor(Color2.white));
                searchEdit.setHintTextColor(getActivity().getResources().getColor(Color2.text_86));
                break;
            case 1:
                rootLayout.setBackgroundColor(getActivity().getResources().getColor(Color2.color_f6));
                searchLayout.setBackground(getActivity().getResources().getDrawable(Drawable2.back_dt2));
                searchEdit.setTextColor(getActivity().getResources().getColor(Color2.color_2e));
                searchIcon.setImageResource(Drawable2.pl2);
                publishIv.setImageResource(Drawable2.dt1);
                careTv.setTextColor(getActivity().getResources().getColor(Color2.text_86));
                essenceTv.setTextColor(getActivity().getResources().getColor(Color2.color_19));
                lastTv.setTextColor(getActivity().getResources().getColor(Color2.text_86));
                essenceIndicator.setBackgroundColor(getActivity().getResources().getColor(Color2.color_19));
                lastIndicator.setBackgroundColor(getActivity().getResources().getColor(Color2.color_19));
                careIndicator.setBackgroundColor(getActivity().getResources().getColor(Color2.color_19));
                essenceIndicator.setVisibility(View.VISIBLE);
                lastIndicator.setVisibility(View.INVISIBLE);
                careIndicator.setVisibility(View.INVISIBLE);
                searchEdit.setBackgroundColor(getActivity().getResources().getColor(Color2.transparent));
                searchEdit.setTextColor(getActivity().getResources().getColor(Color2.color_2e));
                searchEdit.setHintTextColor(getActivity().getResources().getColor(Color2.text_86));

        }
    }

    /**
     * Shows exactly one indicator bar, the one under the tab named by currentTab; a value outside
     * 0 to 2 leaves the bars as they are.
     */
    private void updateTabIndicators() {
        switch (currentTab) {
            case 0:
                essenceIndicator.setVisibility(View.VISIBLE);
                lastIndicator.setVisibility(View.INVISIBLE);
                careIndicator.setVisibility(View.INVISIBLE);
                break;
            case 1:
                essenceIndicator.setVisibility(View.INVISIBLE);
                lastIndicator.setVisibility(View.VISIBLE);
                careIndicator.setVisibility(View.INVISIBLE);
                break;
            case 2:
                essenceIndicator.setVisibility(View.INVISIBLE);
                lastIndicator.setVisibility(View.INVISIBLE);
                careIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Switches the main pager to the login page
    private void redirectToLogin() {
        MainFragmentAty.viewPager.setCurrentItem(2);
    }

    /**
     * onNext returns early on a null result and reads the nested data only when the status is "1"
     * and both status and data are non-null.
     */
    private void fetchCommentAgreeCount() {
        HttpClient.getInstance().requestCommentAgreeCount().subscribe(new ProgressSubscriber<HttpResult<MsgCommentAgreeCommBean>>() {
            @Override
            public void onNext(HttpResult<MsgCommentAgreeCommBean> result) {
                if (result == null) {
                    return;
                }
                if (result.getStatus() != null && result.getData() != null && result.getStatus().equals("1")) {
                    result.getData().getData();
                }
            }
        });
    }

    /**
     * Must run after initViews has bound viewPager. The three feed instances come from their
     * getInstance factories, and only the essence feed gets the host activity's app context. The
     * offscreen page limit of 4 covers all three pages, so no feed is torn down when the user
     * swipes between them. tabController is created here, so onClick and onEvent depend on this
     * having run.
     */
    private void setupViewPager() {
        this.fragments = new ArrayList();
        this.essenceFrgm = MovingEssenceFrgm2.getInstance();
        this.lastFrgm = MovingLastFrgm2.getInstance();
        this.careFrgm = MovingCareFrgm2.getInstance();
        this.essenceFrgm.setupContext(((MainFragmentAty) this.activity).getAppContext());
        this.fragments.add(this.essenceFrgm);
        this.fragments.add(this.lastFrgm);
        this.fragments.add(this.careFrgm);
        this.pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), this.fragments);
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setOffscreenPageLimit(4);
        this.viewPager.setCurrentItem(0);

        tabController = new TabController();
    }

    /**
     * Views are looked up by id in the inflated layout; the searchLayout field is bound to the
     * search_iv id, and that id is what onClick tests for search.
     */
    private void initViews(View myView) {
        this.viewPager = myView.findViewById(Id.vPager);
        this.essenceTv = myView.findViewById(Id.essence_tv);
        this.lastTv = myView.findViewById(Id.last_tv);
        this.careTv = myView.findViewById(Id.care_tv);


        this.searchLayout = myView.findViewById(Id.search_iv);
        this.publishIv = myView.findViewById(Id.publish_iv);

        this.essenceIndicator = myView.findViewById(Id.v1);
        this.lastIndicator = myView.findViewById(Id.v2);
        this.careIndicator = myView.findViewById(Id.v3);

        this.essenceTv.setOnClickListener(this);
        this.lastTv.setOnClickListener(this);
        this.careTv.setOnClickListener(this);
        this.searchLayout.setOnClickListener(this);
        this.publishIv.setOnClickListener(this);

        titleLayout = myView.findViewById(Id.ll_title);
        titleTv = myView.findViewById(Id.textView2);
        titleImage = myView.findViewById(Id.img_mainMoving_1);
        searchEdit = myView.findViewById(Id.et_mainMoving_search);
        searchIcon = myView.findViewById(Id.search_pl);
        rootLayout = myView.findViewById(Id.ll_rootView);

        searchIcon.setOnClickListener(this);

        // Theme first, then indicators: applyThemeColors always shows the essence bar, and
        // updateTabIndicators then restores the bar for currentTab.
        applyThemeColors();
        updateTabIndicators();
    }


    /**
     * Moves the pager to the care page before the login check, so when "logined" is false the page
     * changes but currentTab and the indicators keep their old values while the main pager
     * switches away.
     */
    public void selectCareTab() {
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(2);
            if (!PreferenceUtil.getBoolean("logined", false)) {
                redirectToLogin();
                return;
            }
            currentTab = 2;
            updateTabIndicators();

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Feeds and adapter are built here rather than in onCreateView; registration follows so a
        // SkinBean event never finds the feed fields unset.
        setupViewPager();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == Id.essence_tv) {
            currentTab = 0;
            updateTabIndicators();
        } else if (viewId == Id.last_tv) {
            currentTab = 1;
            updateTabIndicators();
        } else if (viewId == Id.care_tv) {
            if (!PreferenceUtil.getBoolean("logined", false)) {
                redirectToLogin();
                return;
            }
            currentTab = 2;
            updateTabIndicators();
        } else if (viewId == Id.search_iv) {
            if (!PreferenceUtil.getBoolean("logined", false)) {
                redirectToLogin();
                return;
            }
            startActivityWithTransition(SearchActivity.class);
        } else if (viewId == Id.publish_iv) {
            if (!PreferenceUtil.getBoolean("logined", false)) {
                redirectToLogin();
                return;
            }
            // A new dialog is built on every tap, so the isShowing check is tested on that new
            // instance.
            PublishDialog publishDialog = new PublishDialog(this.activity);
            if (!publishDialog.isShowing()) {
                publishDialog.setOnTypeSelectedListener(this::openPublishPage);
                publishDialog.show();
            }
        } else if (viewId == Id.search_pl) {
            // Opens the news page with no login check, unlike search and publish.
            startActivityWithTransition(MyNewsActivity.class);
        }

        // Also runs after search, publish and news taps, where currentTab is unchanged, so the
        // pager simply stays on the current page.
        viewPager.setCurrentItem(currentTab);
        this.tabController.updateTabStyle(this.activity, currentTab, this.essenceTv, this.lastTv, this.careTv);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The language is applied to the app context before inflation, so the inflated layout's
        // text resolves in the chosen locale.
        LocaleHelper.applyLanguage(((MainFragmentAty) this.activity).getAppContext());
        View myView = inflater.inflate(Layout.frgm_moving_main, null);
        initViews(myView);
        return myView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so a fragment destroyed before onActivityCreated registered it does not call
        // unregister while unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(SkinBean skinBean) {
        this.tabController.updateTabStyle(this.activity, currentTab, this.essenceTv, this.lastTv, this.careTv);
        updateTabIndicators();
        applyThemeColors();

        essenceFrgm.refreshAdapter();
        lastFrgm.refreshAdapter();
        careFrgm.refreshAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        new StringBuilder().append("onHiddenChanged: ").append(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // True only when the fragment is both resumed and reported visible to the user.
        Boolean isVisible = isResumed() && isVisibleToUser;
        new StringBuilder().append("setUserVisibleHint() returned: isVisible = ").append(isVisible);
    }

    public int getThemeMode() {
        // Same theme index that applyThemeColors switches on: 0 for the dark style, 1 for the
        // light style.
        return ThemeUtils.getCurrentTheme();
    }

    /**
     * Pager adapter over a fixed list of ready-made fragments; it creates none itself. It keeps
     * the list object passed in, so the page count tracks that list's size.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position maps straight to the list index, so position 2 returns the care feed given
            // the order built in setupViewPager.
            return this.fragments.get(position);
        }
    }
}
