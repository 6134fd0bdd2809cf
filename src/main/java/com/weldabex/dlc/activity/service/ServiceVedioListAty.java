/*
 * Shows the service videos for the car model passed in the "carModel" extra, split across three
 * tabs. onCreate sets the binding first, then onInitData builds the lists and adapter that
 * loadVideos and the click listeners use, so that order must hold. loadVideos sorts the response
 * into three buckets by type code. A response or a tab tap copies the chosen bucket into
 * currentVideos, the list handed to the adapter, and refreshes it. An empty tab hides the
 * RecyclerView and shows textViewFirst; tapping an item opens VideoDetailAty2 with that item and
 * the screen title.
 */
package com.weldabex.dlc.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.ServiceVideoListAdapter;
import com.weldabex.dlc.bean.ServiceVideoBean;
import com.weldabex.dlc.databinding.ActivityServiceVedioListAtyBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeUtils;

public class ServiceVedioListAty extends BaseActivity {

    private ActivityServiceVedioListAtyBinding binding;
    private ServiceVideoListAdapter adapter;
    /**
     * List handed to the adapter in onInitData; every path refills it in place with clear and
     * addAll and never reassigns it, then calls notifyDataSetChanged.
     */
    private List<ServiceVideoBean.DataDTO.Data> currentVideos;
    /**
     * Per-tab buckets filled by loadVideos from type codes "39", "40" and "41"; they stay empty
     * until a response is handled, so a tab tapped before then shows the empty placeholder.
     */
    private List<ServiceVideoBean.DataDTO.Data> first_videos;
    private List<ServiceVideoBean.DataDTO.Data> second_videos;
    private List<ServiceVideoBean.DataDTO.Data> third_videos;
    /**
     * Tab in view: 1, 2 or 3, set by the tab handlers and read by loadVideos so a response shows
     * the tab chosen before it arrived. Starts at 1 to match the highlight applyTheme gives the
     * first tab.
     */
    private int currentSelect = 1;
    /**
     * Sets the title and colours the screen for theme mode 0 or 1; the first tab and its indicator
     * get the highlight colour (color_ce or color_19) and the other two get text_86. For any other
     * mode only the title text is set.
     */
    private void applyTheme() {
        binding.titleBinding.tvTitle.setText(getString(AppResources.StringIds.product_video));
        switch (ThemeUtils.getThemeMode()){
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.titleRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.tvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.titleBinding.ivBack.setImageResource(AppResources.Drawable2.black_ce);
                binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBinding.titleRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBinding.tvTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.titleBinding.ivBack.setImageResource(AppResources.Drawable2.back_19);
                binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                break;
        }

    }
    /**
     * Each tab handler sets currentSelect, swaps its bucket into currentVideos, toggles list and
     * placeholder, refreshes the adapter, then recolours all three tabs and indicators so only the
     * tapped one carries the highlight.
     */
    private void bindClickListeners() {
        binding.textViewSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelect = 1;
                // Clearing first keeps the tab from showing the previous tab's items plus its own.
                currentVideos.clear();
                currentVideos.addAll(first_videos);
                // An empty bucket shows textViewFirst in place of the list, for example before
                // loadVideos has filled it.
                if (currentVideos.size() == 0) {
                    binding.textViewFirst.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.textViewFirst.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                // Same palette as applyTheme; modes other than 0 and 1 leave the tab colours as
                // they were.
                switch (ThemeUtils.getThemeMode()){
                    case 0:
                        binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        break;
                    case 1:
                        binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                        binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                        binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        break;
                }

            }
        });
        binding.textViewThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelect = 2;
                currentVideos.clear();
                currentVideos.addAll(second_videos);
                adapter.notifyDataSetChanged();
                if (currentVideos.size() == 0) {
                    binding.textViewFirst.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.textViewFirst.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                switch (ThemeUtils.getThemeMode()){
                    case 0:
                        binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        break;
                    case 1:
                        binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                        binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                        binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        break;
                }
            }
        });
        binding.textViewFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentSelect = 3;
                currentVideos.clear();
                currentVideos.addAll(third_videos);
                adapter.notifyDataSetChanged();
                if (currentVideos.size() == 0) {
                    binding.textViewFirst.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.textViewFirst.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                switch (ThemeUtils.getThemeMode()){
                    case 0:
                        binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                        break;
                    case 1:
                        binding.textViewSecond.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewThird.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.textViewFourth.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                        binding.viewFirst.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewSecond.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.viewThird.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                        break;
                }
            }
        });
        // The title bar back arrow just finishes this activity.
        binding.titleBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Item click handler set up in onInitData: fetches the tapped row from the adapter that raised
     * the click and casts it to the video bean; a null item opens nothing.
     */
    private void openVideoDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ServiceVideoBean.DataDTO.Data item = (ServiceVideoBean.DataDTO.Data) adapter.getItem(position);
        new StringBuilder().append("initView: item：").append(new Gson().toJson(item));
        if (item != null) {
            Intent intent = new Intent(this, VideoDetailAty2.class);
            // The item goes as a Parcelable under "videoBean"; VideoDetailAty2 reads it with
            // getParcelableExtra, along with "title", because it gets no "videoId" on this path.
            intent.putExtra("videoBean", item);
            // The current screen title, trimmed, goes along so the detail screen shows the same
            // heading.
            intent.putExtra("title", binding.titleBinding.tvTitle.getText().toString().trim());
            startActivity(intent);
        }
    }

    /**
     * Requests the videos for the "carModel" extra, which is passed on as is even when null, and
     * handles the reply in onNext, the only callback overridden here.
     */
    private void loadVideos() {
        String carModel = getIntent().getStringExtra("carModel");
        HttpClient.getInstance()
                .getServiceVideo(carModel)
                .subscribe(new ProgressSubscriber<ServiceVideoBean>() {

            @Override
            public void onNext(ServiceVideoBean serviceVideoBean) {
                new StringBuilder().append("onNext: serviceVideoBean：").append(new Gson().toJson(serviceVideoBean));
                // Buckets are cleared before refilling so a second response replaces the old items
                // instead of adding to them.
                first_videos.clear();
                second_videos.clear();
                third_videos.clear();
                // Sort the videos into the three tabs by their type code
                for (int i = 0; i < serviceVideoBean.getData().getData().size(); i++) {
                    // Each item's type must be non-null, since switching on a null String throws
                    // NullPointerException. Codes other than the three below fall through and
                    // appear in no tab; e.g. types "39", "41", "7" put one item in first_videos,
                    // one in third_videos and drop the third.
                    switch (serviceVideoBean.getData().getData().get(i).getType()) {
                        case "39":
                            first_videos.add(serviceVideoBean.getData().getData().get(i));
                            break;
                        case "40":
                            second_videos.add(serviceVideoBean.getData().getData().get(i));
                            break;
                        case "41":
                            third_videos.add(serviceVideoBean.getData().getData().get(i));
                            break;
                    }
                }
                currentVideos.clear();
                // Any currentSelect other than 1 or 2 selects the third bucket.
                if (currentSelect == 1) {
                    currentVideos.addAll(first_videos);
                } else if (currentSelect == 2) {
                    currentVideos.addAll(second_videos);
                } else {
                    currentVideos.addAll(third_videos);
                }

                // Same list/placeholder toggle as the tab handlers, applied to whichever tab is
                // current.
                if (currentVideos.size() == 0) {
                    binding.textViewFirst.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.textViewFirst.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                // Ends the adapter's load-more state and turns off the load-more that onInitData
                // enabled.
                setLoadingState(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Calls loadMoreComplete before setting whether load-more is enabled; loadVideos passes false.
     */
    private void setLoadingState(boolean enabled) {
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(enabled);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        currentVideos = new ArrayList<>();
        first_videos = new ArrayList<>();
        second_videos = new ArrayList<>();
        third_videos = new ArrayList<>();
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        // The adapter is built on currentVideos, so the lists must be created above first.
        adapter = new ServiceVideoListAdapter(currentVideos, "1");
        // Load-more starts enabled and is switched off by setLoadingState(false) once the first
        // response is handled.
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);
        // Forwards item clicks to openVideoDetail with the adapter, view and position from the
        // callback.
        adapter.setOnItemClickListener((adapter1, view, position) -> openVideoDetail(adapter1, view, position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInitData, applyTheme and the click bindings, which all
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_service_vedio_list_aty);
        // Registers this activity with the application instance.
        DlcApplication.instance.addActivity(this);
        onInitData();
        // Started after onInitData because onNext fills the buckets and refreshes the adapter;
        // listeners and theme follow.
        loadVideos();
        bindClickListeners();
        applyTheme();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
