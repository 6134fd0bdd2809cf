/*
 * Shows a swipeable carousel of vehicles with one indicator dot per vehicle and a name label, and
 * advances it by one page every 3000 ms. loadData first renders a list cached as JSON in
 * preferences, then requests the list from the server and, on success, rebuilds the pager and dots
 * and refreshes the cache. The page listener keeps currentPosition and the dots in step with both
 * auto-scroll and manual swipes. The Handler runnable drives the auto-scroll and is cancelled in
 * onDestroy. The continue button opens the main screen and closes this one.
 */
package com.weldabex.dlc.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.ProductIntroductionAdapter2;
import com.weldabex.dlc.bean.VehicleListBean;
import com.weldabex.dlc.databinding.AtyProductIntroduction2Binding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.OverlapPagerTransformer;

import java.util.List;

import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
public class ProductIntroductionAty2 extends BaseActivity {

    private AtyProductIntroduction2Binding binding;
    private ProductIntroductionAdapter2 adapter;
    /**
     * Raw ViewPager page index. The auto-scroll only ever increments it and onPageSelected
     * overwrites it, so it can grow past the list size; it is reduced modulo the list length only
     * when choosing a dot.
     */
    private int currentPosition = 0; // 初始位置
    /**
     * Width and height, in pixels, of each indicator dot.
     */
    private int indicatorSize = 30;
    /**
     * Null until cached JSON or a network response supplies data. updateIndicator and the page
     * listener both read it.
     */
    private List<VehicleListBean.DataDTO> vehicleList;

    private static final int AUTO_SCROLL_INTERVAL = 3000; // 自动滚动间隔时间（毫秒）
    /**
     * Carries only the auto-scroll runnable; onDestroy clears every callback and message on it.
     */
    private final Handler handler = new Handler();
    /**
     * Reschedules itself before advancing, so a single post starts an endless cycle. Each run
     * queues the next run 3000 ms of uptime later, then moves the pager one page forward. Once the
     * activity is destroyed the check fails and no further post is made, which ends the cycle.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!ProductIntroductionAty2.this.isDestroyed()) {
                long delayTime = SystemClock.uptimeMillis() + AUTO_SCROLL_INTERVAL;
                handler.postAtTime(this, delayTime);
                currentPosition++;
                binding.viewPager.setCurrentItem(currentPosition);
            }
        }
    };

    /**
     * Bound to the continue button in onInitData. Finishing after the start keeps this screen out
     * of the back stack, so pressing back on the main screen does not return here.
     */
    private void returnToMain(View view) {
        // 启动主界面
        Intent intent = new Intent(this, MainFragmentAty.class);
        startActivity(intent);
        finish(); // 关闭当前的 ProductIntroductionAty2 活动
    }

    /**
     * Expects a position already reduced to 0..size-1, and a dot container holding one ImageView
     * per vehicle in list order, as loadData builds it. Example: with 3 vehicles and position 1,
     * dots 0 and 2 get the normal icon, dot 1 gets the selected icon, and the label shows vehicle
     * 1's name.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < vehicleList.size(); i++) {
            ImageView indicator = (ImageView) binding.viewGroup.getChildAt(i);
            if (i == position) {
                indicator.setImageResource(AppResources.Drawable2.icon_page_select1);
                binding.tvName.setText(vehicleList.get(i).getName());
            } else {
                indicator.setImageResource(AppResources.Drawable2.icon_page_normal);
            }
        }
    }

    @Override
    protected void onInitData() {
        // Attached before loadData sets any adapter, so pages selected from the cached data and
        // from the network data both update the dots.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Syncing with manual swipes makes the next auto-scroll continue from the page the
                // user picked. The modulo maps the growing index onto a dot: page 7 with 3
                // vehicles lights dot 1.
                currentPosition = position;
                // 更新指示器
                updateIndicator(position % vehicleList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.btnCon.setOnClickListener(this::returnToMain);
    }

    @Override
    protected void attachBaseContext(Context context) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_product_introduction2);
        // 设置交叠效果
        binding.viewPager.setPageTransformer(true, new OverlapPagerTransformer());
        // Runs only after binding exists, because its listeners attach to bound views. loadData
        // follows, so the listener is in place before the first page is set.
        onInitData();
        DlcApplication.instance.addActivity(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stop the auto-scroll when activity is destroyed
        handler.removeCallbacks(autoScrollRunnable);
        // Also drops any auto-scroll post still queued. The runnable's own isDestroyed check
        // covers a run that fires anyway.
        handler.removeCallbacksAndMessages(null); // 移除所有消息和回调
    }

    /**
     * Cache phase runs only when the ProductIntroduction2 key holds a non-empty string, so a first
     * launch shows nothing until the server answers. The request is made on every call, whether or
     * not the cache had data.
     */
    public void loadData() {
        String vehicleListBeanString = PreferenceUtil.getString("ProductIntroduction2", "");
        if (!vehicleListBeanString.isEmpty()) {
            VehicleListBean vehicleListBean = new Gson().fromJson(vehicleListBeanString, VehicleListBean.class);
            vehicleList = vehicleListBean.getData();
            adapter = new ProductIntroductionAdapter2(this, vehicleList);
            // Keeps every page alive off-screen, so pages are not re-created as the carousel
            // cycles.
            binding.viewPager.setOffscreenPageLimit(vehicleList.size());
            binding.viewPager.setAdapter(adapter);
            // Builds one dot per vehicle with 5 px on each side. The first dot starts selected to
            // match the first page.
            for (int i = 0; i < vehicleList.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(indicatorSize, indicatorSize));
                if (i == 0) {
                    imageView.setImageResource(AppResources.Drawable2.icon_page_select);
                } else {
                    imageView.setImageResource(AppResources.Drawable2.icon_page_normal);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                binding.viewGroup.addView(imageView, layoutParams);
            }

            binding.viewPager.setCurrentItem(currentPosition);
            if (!vehicleList.isEmpty()) {
                binding.tvName.setText(vehicleList.get(0).getName());
            }

            // Auto-scroll starts here only when cached data was shown; otherwise the network
            // callback starts it.
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        }
        HttpClient.getInstance()
                .vehicleList("", "1")
                .subscribe(new ProgressSubscriber<VehicleListBean>() {
                               @Override
                               public void onNext(VehicleListBean vehicleListBean) {
                                   // 处理请求成功的逻辑
                                   if (vehicleListBean == null || vehicleListBean.getData() == null) {
                                       // A null response or null list leaves any cached carousel
                                       // and its auto-scroll running unchanged.
                                       return;
                                   }
                                   // When cached data was shown, the running auto-scroll and the
                                   // old dots are removed first. This keeps the rebuild from
                                   // doubling the dot row or starting a second scroll cycle. The
                                   // old list is cleared in place, which also empties the list the
                                   // previous adapter holds.
                                   if (vehicleList != null) {
                                       vehicleList.clear();
                                       handler.removeCallbacks(autoScrollRunnable);
                                       binding.viewGroup.removeAllViews();

                                   }
                                   vehicleList = vehicleListBean.getData();
                                   // Stores the whole response so the next call's cache phase can
                                   // show it at once.
                                   PreferenceUtil.commitString("ProductIntroduction2", new Gson().toJson(vehicleListBean));
                                   adapter = new ProductIntroductionAdapter2(ProductIntroductionAty2.this, vehicleList);
                                   binding.viewPager.setOffscreenPageLimit(vehicleList.size());
                                   binding.viewPager.setAdapter(adapter);
                                   if (!vehicleList.isEmpty()) {
                                       binding.tvName.setText(vehicleList.get(0).getName());
                                   }
                                   for (int i = 0; i < vehicleList.size(); i++) {
                                       ImageView imageView = new ImageView(ProductIntroductionAty2.this);
                                       imageView.setLayoutParams(new ViewGroup.LayoutParams(indicatorSize, indicatorSize));
                                       if (i == 0) {
                                           imageView.setImageResource(AppResources.Drawable2.icon_page_select1);
                                       } else {
                                           imageView.setImageResource(AppResources.Drawable2.icon_page_normal);
                                       }
                                       LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                                       layoutParams.leftMargin = 5;
                                       layoutParams.rightMargin = 5;
                                       binding.viewGroup.addView(imageView, layoutParams);
                                   }

                                   // Keeps currentPosition rather than resetting it, so the new
                                   // adapter opens at the page index already reached.
                                   binding.viewPager.setCurrentItem(currentPosition);

                                   handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);


                               }


                           }
                );

    }

}
