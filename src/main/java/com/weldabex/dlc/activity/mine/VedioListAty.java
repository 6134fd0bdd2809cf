/*
 * Shows a screen of video categories as tags above a scrolling list of videos for the selected
 * category. onCreate builds the views, then requests the categories; when they arrive, the first
 * one is selected and its videos are requested. The response handler fills the shared videoList,
 * which the RecyclerView adapter reads, and finishLoadMore updates the adapter's load-more state
 * after a short delay. Clicking a tag resets paging and reloads the list for that category.
 * Tapping a row or its reply icon opens VideoDetailAty, and an accelerometer listener for the
 * video player is registered in onResume and removed in onPause.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.VedioContentAdp;
import com.weldabex.dlc.bean.VedioListBean;
import com.weldabex.dlc.bean.VedioListCommBean;
import com.weldabex.dlc.bean.VedioListSecondBean;
import com.weldabex.dlc.bean.VedioTypeCommBean;
import com.weldabex.dlc.bean.VedioTypeSecondBean;
import com.weldabex.dlc.databinding.AtyMineVedioListBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.ListVideoHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.adapter.VedioTypeAdp;
/**
 * 视频列表界面
 *
 */
public class VedioListAty extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private AtyMineVedioListBinding binding;

    private VedioContentAdp videoAdapter;
    /**
     * The adapter is built on this list, so it is only ever cleared and appended in place;
     * replacing the reference would leave the adapter showing the old list.
     */
    private List<VedioListSecondBean> videoList;
    /**
     * Read by the tag click listener when a click happens, so the replacement assigned in
     * requestVideoTypes is the list clicks index into.
     */
    private ArrayList<VedioTypeSecondBean> typeList;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private LinearLayoutManager layoutManager;
    /**
     * Given the scroll state and the visible item range on every scroll, plus a vertical pixel
     * window, to decide which row's player counts as being on screen.
     */
    private ListVideoHelper scrollHelper;
    /**
     * A response with at least this many videos is treated as a full page and advances page; a
     * shorter one ends loading more.
     */
    private final int pageSize = 10;
    /**
     * Starts at 1 and is set back to 1 on a tag click; while it is 1, a non-empty response
     * replaces the list instead of appending.
     */
    private int page = 1;
    /**
     * Set to the first category when categories arrive and to the clicked category afterwards; it
     * is the only value sent with each video list request.
     */
    private String typeId;
    private VedioTypeAdp typeAdapter;
    private TextView rightTextView;

    /**
     * Only fetches the sensor service and creates the player's auto-fullscreen listener;
     * registration happens in onResume, which runs after onCreate, so both are ready by then.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onInitData, which reaches every view through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_mine_vedio_list);

        onInitData();

        //请求顶部标签
        loadVideoTypes();

        // Runs after the category request starts. It only has to finish before onResume uses
        // sensorManager.
        initSensor();

        DlcApplication.instance.addActivity(this);

        // Called after onInitData because it looks up the title views that the title bar setup in
        // onInitData provides.
        applyTheme();
    }

    /**
     * Reads the row's bean from the adapter by position and passes it to VideoDetailAty under the
     * "videoBean" key. A null item opens nothing.
     */
    private void openVideoDetail(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        VedioListSecondBean videBean = (VedioListSecondBean) baseQuickAdapter.getItem(i);
        if (videBean != null) {
            Intent intent = new Intent(VedioListAty.this, VideoDetailAty.class);
            intent.putExtra("videoBean", videBean);
            startActivity(intent);
        }
    }

    /**
     * 视频详情
     *
     * @param baseQuickAdapter
     * @param view
     * @param i
     */
    private void openDetailOnReplyClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Child clicks arrive for any registered child view. Only the reply icon opens the detail
        // screen, with the same "videoBean" extra as a row click.
        int viewId = view.getId();// 点击的是评论按钮
        if (viewId == R.id.iv_reply) {
            VedioListSecondBean videBean = (VedioListSecondBean) baseQuickAdapter.getItem(i);
            if (videBean != null) {
                Intent intent = new Intent(VedioListAty.this, VideoDetailAty.class);
                intent.putExtra("videoBean", videBean);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // 初始化通用标题
        setTitleBar(VedioListAty.this, R.string.vedio_info, false, null, null);
        // 设置标题背景颜色
        this.setLayoutBackground(VedioListAty.this, R.color.moving_publish_main_color);
        setRightText(VedioListAty.this, R.string.select);
        rightTextView = findViewById(R.id.right_tv);

        // Created before the adapter, which takes this list as its data.
        videoList = new ArrayList<>();

        binding.videoRefreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        binding.videoRefreshLayout.setHeaderView();
        //设置scrollView可以使用default效果
        binding.videoRefreshLayout.setTargetScrollWithLayout(true);
        binding.videoRefreshLayout.setEnabled(false);

        videoAdapter = new VedioContentAdp(videoList, this);

        binding.videoRecyclerView.setHasFixedSize(true);
        // The lambdas only forward to the private handlers below, keeping adapter, view and
        // position unchanged.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> openVideoDetail(adapter, view, position));
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> openDetailOnReplyClick(adapter, view, position));

        layoutManager = new LinearLayoutManager(this);

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //列表itemView距离屏幕获取判定距离
        scrollHelper = new ListVideoHelper(R.id.content_tv_content, CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 280), CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this, 280));
        binding.videoRecyclerView.setLayoutManager(layoutManager);
        binding.videoRecyclerView.setAdapter(videoAdapter);
        binding.videoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int fistFrequentlyVisibleItem, lastFrequentlyVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards every state change so the helper knows when scrolling has stopped.
                scrollHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Moved
                fistFrequentlyVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastFrequentlyVisibleItem = layoutManager.findLastVisibleItemPosition();
                new StringBuilder().append(fistFrequentlyVisibleItem).append(" 《》").append(lastFrequentlyVisibleItem);
                //将计算到的可见item的位置信息手动传入ListVideoHelper中
                int offset = lastFrequentlyVisibleItem - fistFrequentlyVisibleItem;
                scrollHelper.onScroll(recyclerView, fistFrequentlyVisibleItem, lastFrequentlyVisibleItem, offset);
            }
        });

        typeList = new ArrayList<>();
        typeAdapter = new VedioTypeAdp(typeList, this);
        binding.tagListView.setAdapter(typeAdapter);
        binding.tagListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Uses the position to index typeList, so it depends on the adapter showing items
                // in the same order as that list.
                typeId = typeList.get(position).getId();
                typeAdapter.setSelectRefresh(position);
                // Set before the request so the response handler, seeing page 1, replaces the list
                // instead of appending to the previous category's videos.
                page = 1;
                loadVideoList();
                // Empties the list and refreshes the adapter so the previous category's rows are
                // not left on screen.
                videoList.clear();
                videoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    private void loadVideoTypes() {
        //网络请求标签标签
        requestVideoTypes();
    }

    private void loadVideoList() {
        // 网络请求视频数据
        requestVideoList();
    }

    /**
     * Handles only message 147, whose obj must be a VedioListCommBean. Its paging steps match
     * requestVideoList's callback, plus disableLoadMoreIfNotFullPage. Any exception inside is
     * caught and ignored, so a bad message leaves the list unchanged.
     */
    private class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                DialogHelper.cancelLoadingDialog();
                Logger.debug("msg.what = " + msg.what);
                switch (msg.what) {

                    case 147:

                        DialogHelper.cancelLoadingDialog();

                        VedioListCommBean vedioListCommBean = (VedioListCommBean) msg.obj;
                        // Each missing level, whether the wrapper, its data or its list, ends
                        // loading more through loadMoreEnd instead of throwing.
                        if (vedioListCommBean == null) {
                            videoAdapter.loadMoreEnd();
                            return;
                        }

                        VedioListBean vedioListBean = vedioListCommBean.getData();
                        if (vedioListBean == null) {
                            videoAdapter.loadMoreEnd();
                            return;
                        }

                        ArrayList<VedioListSecondBean> vedioList = vedioListBean.getData();
                        if (vedioList == null || vedioList.size() == 0) {
                            videoAdapter.loadMoreEnd();
                        } else {

                            // On the first page the old rows are dropped. On later pages the new
                            // rows are appended after them.
                            if (page == 1) {
                                videoList.clear();
                            }

                            videoList.addAll(vedioList);
                            videoAdapter.notifyDataSetChanged();
                            // Called after notifyDataSetChanged so the adapter measures the
                            // updated rows when deciding whether a non-full screen should stop
                            // loading more.
                            videoAdapter.disableLoadMoreIfNotFullPage();

                            // For example, 10 videos pass true, and page goes from 1 to 2. With 7
                            // videos, false is passed and loadMoreEnd is called at once.
                            finishLoadMore(vedioList.size() >= pageSize);
                            if (vedioList.size() >= pageSize) {
                                page++;
                            } else {
                                videoAdapter.loadMoreEnd();
                            }
                        }

                        break;
                    default:
                        break;

                }

            } catch (Exception e) {

            }
        }
    }

    private MessageHandler messageHandler = new MessageHandler();

    /**
     * Requests the videos for typeId and handles the result in onNext. The page counter is not
     * part of the request.
     */
    private void requestVideoList() {
        HttpClient.getInstance().requestVedioList(typeId)
                .subscribe(new ProgressSubscriber<VedioListCommBean>(VedioListAty.this, true) {
                    @Override
                    public void onNext(VedioListCommBean commBean) {
                        new StringBuilder().append("onNext: commBean：").append(new Gson().toJson(commBean));
                        // Null checks run from the outer wrapper inward. Each missing level ends
                        // loading more and returns before any list change.
                        if (commBean == null) {
                            videoAdapter.loadMoreEnd();
                            return;
                        }
                        if (commBean.getData() == null) {
                            videoAdapter.loadMoreEnd();
                            return;
                        }
                        VedioListBean vedioListBean = commBean.getData();
                        if (vedioListBean == null) {
                            videoAdapter.loadMoreEnd();
                            return;
                        }
                        ArrayList<VedioListSecondBean> vedioList = vedioListBean.getData();
                        if (vedioList == null || vedioList.size() == 0) {
                            videoAdapter.loadMoreEnd();
                        } else {
                            // Same replace-on-first-page rule as the message handler: page 1
                            // clears the list, and later pages append to it.
                            if (page == 1) {
                                videoList.clear();
                            }
                            videoList.addAll(vedioList);
                            videoAdapter.notifyDataSetChanged();
                            // Gets true when the batch reaches pageSize. The delayed update in
                            // finishLoadMore then runs after the page check below.
                            finishLoadMore(vedioList.size() >= pageSize);
                            if (vedioList.size() >= pageSize) {
                                page++;
                            } else {
                                videoAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the categories once, at startup. A null response, null data or an empty list leaves
     * the video list unrequested.
     */
    private void requestVideoTypes() {
        HttpClient.getInstance().requestVedioType()
                .subscribe(new ProgressSubscriber<VedioTypeCommBean>() {
                    @Override
                    public void onNext(VedioTypeCommBean vedioTypeCommBean) {
                        new StringBuilder().append("onNext: vedioTypeCommBean：").append(new Gson().toJson(vedioTypeCommBean));
                        if (vedioTypeCommBean == null) {
                            return;
                        } else {
                            if (vedioTypeCommBean.getData() != null) {
                                // Replaces the field with the server's list and hands the same
                                // reference to the tag adapter, so later clicks index the list
                                // being shown.
                                typeList = vedioTypeCommBean.getData().getData();
                                typeAdapter.setData(typeList);
                                if (typeList != null && typeList.size() != 0) {
                                    // Selects the first category without a tap, which starts the
                                    // first video load. The tag adapter's highlighted item is not
                                    // changed here.
                                    typeId = typeList.get(0).getId();
                                    loadVideoList();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The flag is true when the last batch was a full page. Both loadMoreEnd and setEnableLoadMore
     * receive it unchanged.
     */
    private void finishLoadMore(final boolean loadMoreEnd) {
        // The Thread is only used as a Runnable and is never started, so run executes on the
        // Handler's looper 300 ms later.
        new Handler().postDelayed(new Thread() {
            public void run() {
                super.run();
                Logger.debug("loadMoreEnd = " + loadMoreEnd);
                videoAdapter.loadMoreComplete();
                // Stops any refresh indicator left showing by the refresh layout.
                binding.videoRefreshLayout.setRefreshing(false);
                videoAdapter.loadMoreEnd(loadMoreEnd);
                videoAdapter.setEnableLoadMore(loadMoreEnd);
            }
        }, 300);
    }

    /**
     * Hidden with GONE rather than INVISIBLE, so the empty-state layout takes no space when not
     * shown.
     */
    private void setEmptyVisible(boolean visible) {
        if (visible) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistered here and registered again in onResume, so the accelerometer is only
        // listened to while the screen is in the foreground.
        sensorManager.unregisterListener(sensorListener);
        // Releases the player's videos as the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the default accelerometer at normal delay to drive the player's auto-fullscreen
        // listener.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper before the activity is attached, so later
        // resource lookups through this activity use the wrapped context.
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));
    }

    /**
     * The root background and the empty-text colour are always set. The tag list, title bar and
     * title colours are set only for theme types 0, 1 and 2, so any other value leaves them as the
     * layout defined.
     */
    public void applyTheme() {
        TextView tvTitle = findViewById(R.id.title_tv);
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));//整个界面的背景颜色
        binding.noDataText.setTextColor(ContextCompat.getColor(this, R.color.black_deep));//没有数据显示文本颜色
        int themeType = ThemeUtils.getThemeType();
        // Every case gives the tag list the same background and differs only in the title bar
        // colour and the title text colour.
        switch (themeType) {
            case 0:
                binding.tagListView.setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));//顶部标题栏背景色
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));//标题字体颜色
                break;
            case 1:
                binding.tagListView.setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.v2F90FF));//顶部标题栏背景色
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));//标题字体颜色
                break;
            case 2:
                binding.tagListView.setBackgroundColor(ContextCompat.getColor(this, R.color.find_main_bg));
                findViewById(R.id.all_layout).setBackgroundColor(ContextCompat.getColor(this, R.color.login_commit_pressed_pink));//顶部标题栏背景色
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));//标题字体颜色
                break;
        }
    }
}
