/*
 * Shows a tabbed pager with one tab per service type fetched from the server. onCreate binds the
 * layout, applies theme colours, creates the empty fragment list, wires the back and search
 * buttons, and then calls getList. getList requests one page of service types in the stored
 * language. For each type it returns, it appends the type's name to titles and a ManutenzioneFrg
 * carrying the type id to fragments, so the two lists stay index-aligned. setupViewPager then
 * builds the adapter over both lists and attaches the tab strip to the pager.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.bean.ServiceTypeBean;
import com.weldabex.dlc.databinding.AtyManutenzioneBinding;
import com.weldabex.dlc.fragment.ManutenzioneFrg;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.RequestSigner;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import retrofit2.Call;
import retrofit2.Response;

public class ManutenzioneAty extends BaseActivity {
    private ManutenzioneAty activity;
    private List<Fragment> fragments;
    private CommPagerAdapter adapter;
    private AtyManutenzioneBinding dialogLoadingBinding;
    /**
     * Both values are sent as strings; page stays 1 in this class, so only the first 20 service
     * types are requested.
     */
    private final int pageSize = 20;
    private int page = 1;
    /**
     * titles.get(i) is the tab label for fragments.get(i); getList appends to both lists in the
     * same loop step.
     */
    private List<String> titles = new ArrayList<>();

    private void getList() {
        // The loading dialog is dismissed at the start of onSuccess, before the response body is
        // inspected.
        DialogHelper.showLoadingDialog(this, 5);
        // The language preference, defaulting to "zh_CN", goes through RequestSigner.toLocaleCode
        // before being sent, so the server can return type names in the UI language.
        RDClient.getService(MineService.class).serviceTypeList(String.valueOf(pageSize), String.valueOf(page), RequestSigner.toLocaleCode(PreferenceUtil.getString("language", "zh_CN"))).enqueue(new RequestCallBack<HttpResult<ServiceTypeBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<ServiceTypeBean>> call, Response<HttpResult<ServiceTypeBean>> response) {
                DialogHelper.cancelLoadingDialog();
                // With null data no tabs are built and setupViewPager is not called.
                if (response.body().getData() != null) {
                    for (ServiceTypeBean.ServiceTypeListDTO data : response.body().getData().getServiceTypeList()) {
                        titles.add(data.getServiceType());
                        Fragment fragment = new ManutenzioneFrg();
                        Bundle bd = new Bundle();
                        // Each fragment learns which service type to show from its arguments
                        // bundle under the key "id".
                        bd.putString("id", data.getId());
                        fragment.setArguments(bd);
                        fragments.add(fragment);
                    }
                    // setupViewPager runs only after the loop, so the adapter is created with the
                    // complete set of fragments and titles.
                    setupViewPager();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setupViewPager() {
        // The adapter receives the same list instances that getList fills.
        adapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, titles);
        dialogLoadingBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab labels from the adapter; setTabsFromPagerAdapter then
        // fills the tabs from the same adapter again.
        dialogLoadingBinding.tabLayout.setupWithViewPager(dialogLoadingBinding.viewPager);
        dialogLoadingBinding.tabLayout.setTabsFromPagerAdapter(adapter);
        // A limit of 3 keeps up to three pages on each side of the current page alive instead of
        // recreating them on swipe.
        dialogLoadingBinding.viewPager.setOffscreenPageLimit(3);
        dialogLoadingBinding.viewPager.setCurrentItem(0);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        Intent intent = new Intent(this, ProblemSearchAty.class);
        // The search screen receives type "1" in its intent extras.
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by the localised one before super runs, so resources load
        // in the chosen language.
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void applyThemeColors() {
        // Theme types 0, 1 and 2 pick the title text and bar colours; any other value keeps the
        // layout's defaults. The root background is set in every case.
        int currentTheme = ThemeUtils.getThemeType();
        switch (currentTheme) {
            case 0:
                dialogLoadingBinding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                dialogLoadingBinding.rlTitle.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                break;
            case 1:
                dialogLoadingBinding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                dialogLoadingBinding.rlTitle.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                dialogLoadingBinding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                dialogLoadingBinding.rlTitle.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        findViewById(AppResources.Id.root_view).setBackgroundColor(
                ContextCompat.getColor(this, AppResources.Color2.find_main_bg)
        );
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dialogLoadingBinding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_manutenzione);
        onInitData();
        // Registers this screen in the application-wide activity list.
        DlcApplication.instance.addActivity(this);
        applyThemeColors();
        activity = this;
        // The list must exist before getList runs, because the response callback adds fragments to
        // it.
        fragments = new ArrayList<>();
        dialogLoadingBinding.ivBack.setOnClickListener(v -> onBackClick(v));
        dialogLoadingBinding.ivSearch.setOnClickListener(v -> onSearchClick(v));
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
