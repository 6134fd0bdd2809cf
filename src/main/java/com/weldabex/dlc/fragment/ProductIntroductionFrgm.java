/*
 * Shows a carousel of vehicles in a ViewPager with a row of dot indicators, and a button that
 * opens car mode once location permission is granted. loadVehicles first draws any list cached in
 * preferences, then fetches the list from the network; a non-empty reply rebuilds the pager and
 * dots and replaces the cache. A self-rescheduling runnable advances the page every 3 s, and the
 * page-change listener writes the selected index back into currentPage, so both share that
 * counter. onDestroyView removes the runnable. carFragment is package-visible so that
 * PermissionCallback can create and show the same car-mode instance.
 */
package com.weldabex.dlc.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.adapter.ProductIntroductionAdapter;
import com.weldabex.dlc.bean.VehicleListBean;
import com.weldabex.dlc.databinding.AtyProductIntroductionBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.service.BleService;

import java.util.List;

import com.clj.fastble.BleManager;
import unnamed.PermissionDialog;
import com.weldabex.dlc.util.PreferenceUtil;
public class ProductIntroductionFrgm extends BaseFrgm {
    private AtyProductIntroductionBinding binding;
    private ProductIntroductionAdapter adapter;
    private List<VehicleListBean.DataDTO> vehicles;
    MainCarFrgm carFragment;
    /**
     * Pager index moved forward by the auto-scroll runnable and overwritten by every page
     * selection; loadVehicles restores it after a rebuild.
     */
    private int currentPage = 0;
    private static final int AUTO_SCROLL_DELAY = 3000; // 3秒
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     */
    private final Handler handler = new Handler();

    /**
     * Request code that PermissionCallback passes with the location permission request.
     */
    public static final int REQUEST_LOCATION = 1001;

    /**
     * Width and height of each indicator dot, in pixels.
     */
    private int indicatorSize = 30;

    /**
     * Reschedules itself before advancing, so the loop repeats every 3 s until the view is
     * destroyed or the activity is gone. currentPage only grows; the indicator maps it back
     * with modulo.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the activity is gone, the runnable stops rescheduling itself, which ends the
            // loop.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                // 安排下次执行时间
                long nextExecutionTimeMs = SystemClock.uptimeMillis() + AUTO_SCROLL_DELAY;
                handler.postAtTime(this, nextExecutionTimeMs);

                // 执行主要逻辑
                currentPage++;
                binding.viewPager.setCurrentItem(currentPage);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listeners are attached here, before onViewCreated calls loadVehicles and sets an
        // adapter, so the first page selection already updates the dots.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.aty_product_introduction, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadVehicles();
    }

    @Override
    public void onDestroyView() {
        // Removing the callbacks before the view is torn down stops a pending run from touching
        // the binding of a destroyed view.
        handler.removeCallbacks(autoScrollRunnable);
        super.onDestroyView();
    }

    /**
     * Opens car mode directly only when both location permissions are granted; otherwise it shows
     * the permission dialog, whose callback requests the permissions and then opens car mode.
     */
    private void enterCarMode(View view) {

        //判断是否有定位权限 如果有允许 则继续操作 没有则不可以
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (carFragment == null) {
                carFragment = new MainCarFrgm();
            }
            if (carFragment != null) {
                // Removes an already added instance before show adds it again.
                if (carFragment.isAdded()) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(carFragment).commit();
                }

                // Shuts down the BLE manager and cancels reconnection on the shared service, which
                // can be null, before car mode is shown.
                BleManager.getInstance().destroy();
                BleService bleService = MainFragmentAty.bleService;
                if (bleService != null) {
                    bleService.cancelReconnect();
                }

                carFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            }
        } else {
            PermissionDialog dialog = new PermissionDialog(getActivity(), getString(AppResources.StringIds.permissions));
            dialog.setListener(new PermissionCallback(this));
            dialog.show();
        }
    }

    /**
     * Expects one indicator child per vehicle at matching indexes, and position to be in the range
     * 0 to size minus 1.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < vehicles.size(); i++) {
            ImageView indicator = (ImageView) binding.viewGroup.getChildAt(i);
            if (i == position) {
                indicator.setImageResource(AppResources.Drawable2.icon_page_select);
            } else {
                indicator.setImageResource(AppResources.Drawable2.icon_page_normal);
            }
        }
    }

    protected void initListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position; // Keep track of the current page
                // Maps the growing pager index back onto the dots. Example: with 4 vehicles, page
                // 6 lights dot 6 % 4 = 2.
                updateIndicator(position % vehicles.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.btnCon.setOnClickListener(view -> enterCarMode(view));
    }

    public void loadVehicles() {
        // An empty string stands for "no cache", and the cached drawing is skipped.
        String vehicleCacheData = PreferenceUtil.getString("ProductIntroduction", "");
        if (!vehicleCacheData.isEmpty()) {
            //有缓存 直接展示缓存数据
            Gson gson = new Gson();
            VehicleListBean vehicleListBean = gson.fromJson(vehicleCacheData, VehicleListBean.class);
            vehicles = vehicleListBean.getData();
            if (vehicles == null || vehicles.size() == 0) {
                return;
            }
            adapter = new ProductIntroductionAdapter(getActivity(), vehicles);
            // A limit equal to the number of vehicles keeps every page alive while the user
            // scrolls.
            binding.viewPager.setOffscreenPageLimit(vehicles.size());
            binding.viewPager.setAdapter(adapter);

            // Builds one dot per vehicle and marks only the first one as selected.
            for (int i = 0; i < vehicles.size(); i++) {
                ImageView indicator = new ImageView(getActivity());
                indicator.setLayoutParams(new ViewGroup.LayoutParams(indicatorSize, indicatorSize));
                if (i == 0) {
                    indicator.setImageResource(AppResources.Drawable2.icon_page_select);
                } else {
                    indicator.setImageResource(AppResources.Drawable2.icon_page_normal);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                params.leftMargin = 5; // 边距
                params.rightMargin = 5;
                binding.viewGroup.addView(indicator, params);
            }

            // Reapplies the remembered index to the new adapter.
            binding.viewPager.setCurrentItem(currentPage);
            // Start the auto-scrolling
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
        }

        // The network request runs whether or not a cached list was shown; its result replaces the
        // cached drawing.
        HttpClient.getInstance().vehicleList("", "1")
                .subscribe(new ProgressSubscriber<VehicleListBean>() {

                    @Override
                    public void onNext(VehicleListBean result) {
                        // A null or empty reply leaves the pages and dots on screen unchanged.
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            // Runs only after a cached list was shown. The same runnable posted
                            // twice would run two rescheduling chains and scroll twice as fast,
                            // and the old dots would otherwise remain beside the new ones.
                            if (vehicles != null) {
                                vehicles.clear();
                                // Remove any existing pending callbacks when data is refreshed
                                handler.removeCallbacks(autoScrollRunnable);
                                binding.viewGroup.removeAllViews();
                            }
                            vehicles = result.getData();

                            // An empty network list is skipped above, leaving the shown pages and
                            // the cache untouched.
                            if (vehicles == null || vehicles.size() == 0) {
                                return;
                            }
                            // The cache is rewritten only with a non-empty list, so the next start
                            // draws this list before the network replies.
                            PreferenceUtil.commitString("ProductIntroduction", new Gson().toJson(result));
                            adapter = new ProductIntroductionAdapter(getActivity(), vehicles);
                            binding.viewPager.setOffscreenPageLimit(vehicles.size());
                            binding.viewPager.setAdapter(adapter);

                            for (int i = 0; i < vehicles.size(); i++) {
                                ImageView indicator = new ImageView(getActivity());
                                indicator.setLayoutParams(new ViewGroup.LayoutParams(indicatorSize, indicatorSize));
                                if (i == 0) {
                                    indicator.setImageResource(AppResources.Drawable2.icon_page_select);
                                } else {
                                    indicator.setImageResource(AppResources.Drawable2.icon_page_normal);
                                }
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                                params.leftMargin = 5; // 边距
                                params.rightMargin = 5;
                                binding.viewGroup.addView(indicator, params);
                            }

                            // currentPage is kept across the rebuild, and the dots pick it up
                            // through the modulo in onPageSelected.
                            binding.viewPager.setCurrentItem(currentPage);
                            // Start the auto-scrolling
                            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
                        }
                    }
                });
    }
}
