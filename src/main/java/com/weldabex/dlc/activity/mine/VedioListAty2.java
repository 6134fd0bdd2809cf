/*
 * Shows a list of videos filtered by a category picked from a tag list. onCreate binds the layout
 * and calls onInitData, which builds the video adapter, the recycler view with its scroll helper,
 * and the category list. It then calls loadVideoTypes. When the category reply is non-empty, its
 * first id becomes typeId and requestVideoList fetches that category's videos into videoList.
 * Tapping a category changes typeId, requests again and clears the list. page and pageSize decide
 * whether a reply replaces or extends the list, and whether load-more stays enabled. The
 * auto-fullscreen sensor listener is registered in onResume and unregistered in onPause, where all
 * players are also released.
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
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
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
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ListVideoHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.adapter.VedioTypeAdp;
/**
 * 视频信息
 */
public class VedioListAty2 extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set in onCreate before onInitData runs; every view access below goes through it, so nothing
     * may use it earlier.
     */
    private AtyMineVedioListBinding binding;

    //内容适配器
    private VedioContentAdp adapter;
    //视频列表
    private List<VedioListSecondBean> videoList;
    //类型列表适配器
    private VedioTypeAdp typeAdapter;
    //当前选择的类型ID
    private String typeId;
    /**
     * Replaced by the server's list in requestVideoTypes and handed to typeAdapter as the same
     * reference, so the click listener's typeList.get(position) matches the row the user tapped.
     */
    private ArrayList<VedioTypeSecondBean> typeList;

    private TextView rightText;

    //当前页码
    private int page = 1;

    private SensorManager sensorManager;
    private SensorEventListener sensorListener;

    private LinearLayoutManager layoutManager;
    private ListVideoHelper scrollHelper;

    /**
     * A reply with at least this many items counts as a full page and keeps load-more enabled.
     */
    private final int pageSize = 10;

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // Gives super the context from LocaleHelper.getLocalizedContext instead of newBase itself.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Created during field initialisation on the thread that builds the activity, so the
     * no-argument Handler binds to that thread's Looper and runs handleVideoMessage there.
     */
    private VedioListHandler handler = new VedioListHandler();

    /**
     * Only creates the manager and listener; onResume registers the listener, so this must run
     * first, as onCreate ensures.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE); // 获取传感器管理器
        sensorListener = new JCVideoPlayer.JCAutoFullscreenListener();
    }

    /**
     * 打开视频详情
     */
    private void openVideoDetail(BaseQuickAdapter adapter, View view, int position) {
        VedioListSecondBean video = (VedioListSecondBean) adapter.getItem(position);
        if (video != null) {
            Intent intent = new Intent(this, VideoDetailAty.class);
            // VideoDetailAty reads this with getParcelableExtra("videoBean"), so the key must stay
            // identical on both sides.
            intent.putExtra("videoBean", video);
            startActivity(intent);
        }
    }

    /**
     * 点击回复
     */
    private void clickReply(BaseQuickAdapter adapter, View view, int position) {
        // Only a child click on iv_reply opens the detail screen; clicks on other child views do
        // nothing.
        if (view.getId() == AppResources.Id.iv_reply) {
            VedioListSecondBean video = (VedioListSecondBean) adapter.getItem(position);

            if (video != null) {
                Intent intent = new Intent(this, VideoDetailAty.class);
                intent.putExtra("videoBean", video);
                startActivity(intent);
            }
        }
    }

    /**
     * 请求分类
     */
    private void loadVideoTypes() {
        requestVideoTypes();
    }

    /**
     * 是否还有更多数据
     *
     * @param isMore 是否还有更多
     */
    private void postLoadMoreEnd(boolean isMore) {

        // The Thread object is only used as a Runnable: the Handler calls its run() on this
        // thread's Looper after 300 ms, so no new thread starts and the caller must be on a Looper
        // thread.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("loadMoreEnd = " + isMore);
                adapter.loadMoreComplete();
                binding.videoRefreshLayout.setRefreshing(false);
                // The same flag goes to both loadMoreEnd and setEnableLoadMore, so a full page
                // (true) leaves load-more enabled and a short page disables it.
                adapter.loadMoreEnd(isMore);
                adapter.setEnableLoadMore(isMore);
            }
        }, 300);
    }

    /**
     * 加载视频列表
     */
    private void loadVideos() {
        requestVideoList();
    }

    private void requestVideoList() {

        // Only typeId is sent. The true flag is passed to the ProgressSubscriber constructor here,
        // while requestVideoTypes uses the no-argument one.
        HttpClient.getInstance().requestVedioList(typeId).subscribe(new ProgressSubscriber<VedioListCommBean>(this, true) {
            @Override
            public void onNext(VedioListCommBean commBean) {
                new StringBuilder()
                        .append("onNext: commBean：").append(new Gson().toJson(commBean));

                ArrayList<VedioListSecondBean> list = null;
                // A null response, a null data wrapper or a null or empty list all end in
                // adapter.loadMoreEnd() and leave videoList unchanged.
                if (commBean != null && commBean.getData() != null) {
                    VedioListBean data = commBean.getData();
                    if (data == null) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    list = data.getData();
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                } else {
                    adapter.loadMoreEnd();
                    return;
                }

                // The first page replaces whatever the list held, and later pages are appended
                // after it.
                if (page == 1) {
                    videoList.clear();
                }

                videoList.addAll(list);
                adapter.notifyDataSetChanged();
                // Example with pageSize 10: a page of 10 items passes true and moves page from 1
                // to 2. A page of 7 passes false, and loadMoreEnd() is called instead.
                postLoadMoreEnd(list.size() >= pageSize);
                if (list.size() >= pageSize) {
                    page++;
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }


    /**
     * 从服务器获取视频分类
     */
    private void requestVideoTypes() {

        HttpClient.getInstance().requestVedioType().subscribe(new ProgressSubscriber<VedioTypeCommBean>() {
            @Override
            public void onNext(VedioTypeCommBean vedioTypeCommBean) {
                new StringBuilder().append("onNext: vedioTypeCommBean：").append(new Gson().toJson(vedioTypeCommBean));

                if (vedioTypeCommBean == null) {
                    return;
                }

                if (vedioTypeCommBean.getData() != null) {
                    // Can become null if the reply's inner data is null; in that case no typeId is
                    // chosen and no video request is made.
                    typeList = vedioTypeCommBean.getData().getData();
                    typeAdapter.setData(typeList);
                    if (typeList != null && typeList.size() != 0) {
                        // 设置初始选中时要选择的type Id，默认为第一个
                        typeId = typeList.get(0).getId();
                        // 获取视频列表
                        loadVideos();
                    }
                }
            }
        });

    }

    /**
     * Switches noDataLayout between VISIBLE and GONE; GONE removes it from layout as well as
     * hiding it.
     */
    private void setLoadingVisible(boolean visible) {
        if (visible) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onBackPressed() {
        // While JCVideoPlayer.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Applies the same rules as onNext in requestVideoList, and also calls
     * disableLoadMoreIfNotFullPage. Any exception raised inside is caught and dropped, leaving the
     * list as it was at that point.
     */
    private void handleVideoMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            Logger.log("msg.what = " + msg.what);
            // Only messages with what equal to 147 are processed; any other message just closes
            // the loading dialog.
            if (msg.what == 147) {
                DialogHelper.cancelLoadingDialog();

                // msg.obj must be a VedioListCommBean; anything else throws ClassCastException,
                // which the catch below absorbs.
                VedioListCommBean commBean = (VedioListCommBean) msg.obj;
                ArrayList<VedioListSecondBean> list = null;
                if (commBean != null && commBean.getData() != null) {
                    VedioListBean data = commBean.getData();
                    if (data == null) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    list = data.getData();
                    if (list == null || list.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                } else {
                    adapter.loadMoreEnd();
                    return;
                }

                if (page == 1) {
                    videoList.clear();
                }

                videoList.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.disableLoadMoreIfNotFullPage();
                postLoadMoreEnd(list.size() >= pageSize);
                if (list.size() >= pageSize) {
                    page++;
                } else {
                    adapter.loadMoreEnd();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        setTitleBar(this, AppResources.StringIds.vedio_info,
                false, null, null);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);
        setRightText(this, AppResources.StringIds.select);
        rightText = (TextView) findViewById(AppResources.Id.right_tv);

        videoList = new ArrayList<>();
        binding.videoRefreshLayout.setHeaderViewBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
        binding.videoRefreshLayout.setHeaderView();
        binding.videoRefreshLayout.setTargetScrollWithLayout(true);
        // Disables pull-to-refresh, so postLoadMoreEnd's setRefreshing(false) is the only
        // refresh-state call shown.
        binding.videoRefreshLayout.setEnabled(false);
        adapter = new VedioContentAdp(videoList, this);
        binding.videoRecyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            openVideoDetail(adapter, view, position);
        });

        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            clickReply(adapter, view, position);
        });

        layoutManager = new LinearLayoutManager(this);
        DisplayMetrics dm=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The active window is 280 dp either side of the screen's middle. Example: a 1920 px
        // screen at density 3 gives 840 px, so the range is 120 to 1800 px.
        scrollHelper = new ListVideoHelper(AppResources.Id.content_tv_content,
                CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 280),
                CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this, 280));
        binding.videoRecyclerView.setLayoutManager(layoutManager);
        binding.videoRecyclerView.setAdapter(adapter);
        binding.videoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible;
            int lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll event; the third argument passes lastVisible -
                // firstVisible, e.g. 2 for positions 3 to 5.
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                new StringBuilder().append(firstVisible).append(" 《》").append(lastVisible);
                scrollHelper.onScroll(recyclerView, firstVisible, lastVisible, lastVisible - firstVisible);
            }
        });

        typeList = new ArrayList<>();
        typeAdapter = new VedioTypeAdp(typeList, this);
        binding.tagListView.setAdapter(typeAdapter);
        binding.tagListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeId is set before loadVideos so the request uses the new category. The list
                // is cleared at once, and the reply fills it later, when it arrives.
                typeId = typeList.get(position).getId();
                typeAdapter.setSelectRefresh(position);
                // 获取视频列表
                loadVideos();

                videoList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onInitData and applyTheme, which both read binding and call
        // findViewById.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_mine_vedio_list2);
        onInitData();
        // Runs after onInitData because the category reply uses typeAdapter and, through
        // loadVideos, adapter and videoList.
        loadVideoTypes();
        // 初始化重力感应器
        initSensor();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    @Override
    protected void onPause() {
        super.onPause();
// 在activity的onPause()、onResume()等方法中添加如下代码，避免手机的传感器不断地向该应用发送方向位置数据，是应用更加节能
        sensorManager.unregisterListener(sensorListener);
        // Stops and releases every JCVideoPlayer instance when the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens to the accelerometer; JCAutoFullscreenListener receives its events until onPause
        // unregisters it.
        Sensor sensorType = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
// 在activity的onPause()、onResume()等方法中添加如下代码，注意registerListener()方法的第三个参数，通过此参数调整传感器监测的灵敏度
        sensorManager.registerListener(sensorListener, sensorType, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void applyTheme() {

        TextView title = (TextView)findViewById(AppResources.Id.title_tv);
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
        binding.noDataText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));

        // Theme types 0, 1 and 2 set the tag list background, the all_layout background and the
        // title colour. Any other value keeps only the root and no-data colours set above.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.tagListView.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                title.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));

                break;
            case 1:
                binding.tagListView.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.v2F90FF));
                title.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));

                break;
            case 2:
                binding.tagListView.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                title.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));

                break;
        }
    }

    /**
     * Inner class, so each message is handled against this activity's fields through
     * handleVideoMessage.
     */
    private class VedioListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleVideoMessage(msg);
        }
    }
}
