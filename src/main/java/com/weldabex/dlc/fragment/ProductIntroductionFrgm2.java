/*
 * Shows a vehicle carousel in a ViewPager, with a row of dot indicators, the selected vehicle's
 * name and a button that opens car mode. loadVehicles first renders the list cached in
 * preferences, if there is one. It then requests the list from the server and, on a non-empty
 * reply, caches it and rebuilds the adapter and the dots. autoScrollTask posts itself every 3
 * seconds to advance the pager, and onPageSelected maps the page to a list index for the dots and
 * the name. openCarMode either asks for location permission through PermissionDialog and
 * CarModePermissionListener, or opens car mode directly.
 */
package com.weldabex.dlc.fragment;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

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
import com.weldabex.dlc.adapter.ProductIntroductionAdapter2;
import com.weldabex.dlc.bean.VehicleListBean;
import com.weldabex.dlc.databinding.AtyProductIntroduction2Binding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.views.OverlapPagerTransformer;

import java.util.List;

import com.clj.fastble.BleManager;
import unnamed.PermissionDialog;
import com.weldabex.dlc.util.PreferenceUtil;
public class ProductIntroductionFrgm2 extends BaseFrgm {
    /**
     * Has the same value as the request code that CarModePermissionListener passes to
     * requestPermissions.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;
    private AtyProductIntroduction2Binding binding;
    private ProductIntroductionAdapter2 adapter;
    private List<VehicleListBean.DataDTO> vehicles; // 车辆数据列表
    /**
     * Raw pager position. Auto-scroll increments it without bound, so it is taken modulo the list
     * size for the dots.
     */
    private int currentPage = 0;
    /**
     * Width and height of each dot in pixels, as passed to the LayoutParams constructors.
     */
    private int indicatorSize =30 ;
    /**
     * Package-private so CarModePermissionListener can create and reuse the same instance. It is
     * created lazily on the first open.
     */
    MainCarFrgm2 carModeFragment;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private final Handler handler = new Handler();
    private static final int SCROLL_INTERVAL_MS = 3000;
    /**
     * The task re-posts itself only while the activity is alive, so the chain ends on its own once
     * the activity is gone or destroyed.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                // Posting at uptime plus 3000 ms schedules the next step 3 seconds from now, the
                // same as postDelayed.
                long uptime = SystemClock.uptimeMillis() + SCROLL_INTERVAL_MS;
                handler.postAtTime(this, uptime);
                currentPage++;
                // Moving the pager fires onPageSelected, which writes the position back into
                // currentPage and refreshes the dots.
                binding.viewPager.setCurrentItem(currentPage);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept for every later view access, including the asynchronous network
        // callback.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.aty_product_introduction2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing true makes the pager draw pages in reverse order, so the transformer can overlap
        // them.
        binding.viewPager.setPageTransformer(true, new OverlapPagerTransformer());
        setupListeners();
        loadVehicles();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending scroll step so the task doesn't reach the binding after the view is
        // gone.
        handler.removeCallbacks(autoScrollTask);
        super.onDestroyView();
    }

    protected void setupListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // vehicles is set before any adapter is attached, so it is non-null here. With 3
                // vehicles, position 7 gives 7 % 3 = 1, the second dot.
                updatePageIndicator(position % vehicles.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        binding.btnCon.setOnClickListener(v -> openCarMode(v));
    }

    public void loadVehicles() {

        //先拿缓存——》联网请求到最新数据——》缓存数据
        String productIntro = PreferenceUtil.getString("ProductIntroduction2", "");
        // An empty string means nothing has been cached yet. The cache is written under the same
        // key in onNext.
        if (!productIntro.isEmpty()) {
            vehicles = new Gson().fromJson(productIntro, VehicleListBean.class).getData();
            adapter = new ProductIntroductionAdapter2(getActivity(), vehicles);
            // Keeps up to the list size of pages alive on each side of the current one.
            binding.viewPager.setOffscreenPageLimit(vehicles.size());
            binding.viewPager.setAdapter(adapter);
            // 动态添加页面指示器
            for (int i = 0; i < vehicles.size(); i++) {
                ImageView indicatorView = new ImageView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                indicatorView.setLayoutParams(new ViewGroup.LayoutParams(indicatorSize, indicatorSize));
                // 设置初始的指示器图片
                if (i == 0) {
                    indicatorView.setImageResource(AppResources.Drawable2.icon_page_select);
                } else {
                    indicatorView.setImageResource(AppResources.Drawable2.icon_page_normal);
                }
                // 5 px on each side leaves a 10 px gap between neighbouring dots.
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                binding.viewGroup.addView(indicatorView, layoutParams);
            }

            // 设置 ViewPager 初始页
            binding.viewPager.setCurrentItem(currentPage);
            // The first auto-advance comes 3 seconds after display, and later ones come from the
            // task itself.
            handler.postDelayed(autoScrollTask, SCROLL_INTERVAL_MS);
        }

        //联网请求数据
        HttpClient.getInstance().vehicleList("", "1").subscribe(new ProgressSubscriber<VehicleListBean>() {
            @Override
            public void onNext(VehicleListBean vehicleListBean) {
                if (vehicleListBean != null) {
                    // A null or empty reply leaves the cached carousel as it is.
                    if (vehicleListBean.getData() != null && !vehicleListBean.getData().isEmpty()) {
                        // 清除旧数据、停止轮播并移除指示器
                        if (vehicles != null) {
                            // Stopping the old scroll chain and removing the old dots before
                            // rebuilding keeps exactly one timer and one dot per vehicle.
                            vehicles.clear();
                            handler.removeCallbacks(autoScrollTask);
                            binding.viewGroup.removeAllViews();
                        }
                        // 设置ViewPager适配器
                        vehicles = vehicleListBean.getData();
                        // The whole reply is stored as JSON so the next loadVehicles call can
                        // render it at once.
                        PreferenceUtil.commitString("ProductIntroduction2", new Gson().toJson(vehicleListBean));
                        adapter = new ProductIntroductionAdapter2(getActivity(), vehicles);
                        binding.viewPager.setOffscreenPageLimit(vehicles.size());
                        binding.viewPager.setAdapter(adapter);
                        //设置名字
                        binding.tvName.setText(vehicles.get(0).getName());
                        // 动态添加页面指示器
                        for (int i = 0; i < vehicles.size(); i++) {
                            ImageView indicatorView = new ImageView(getActivity());
                            indicatorView.setLayoutParams(new ViewGroup.LayoutParams(indicatorSize, indicatorSize));
                            // 设置初始的指示器图片
                            if (i == 0) {
                                indicatorView.setImageResource(AppResources.Drawable2.icon_page_select1);
                            } else {
                                indicatorView.setImageResource(AppResources.Drawable2.icon_page_normal);
                            }
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
                            layoutParams.leftMargin = 5;
                            layoutParams.rightMargin = 5;
                            binding.viewGroup.addView(indicatorView, layoutParams);
                        }
                        // 设置 ViewPager 初始页
                        binding.viewPager.setCurrentItem(currentPage);
                        handler.postDelayed(autoScrollTask, SCROLL_INTERVAL_MS);
                    }
                }
            }
        });
    }

    private void openCarMode(View view) {
        // Only fine location is checked, although the listener requests both fine and coarse.
        if (ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionDialog permissionDialog = new PermissionDialog(getActivity(), getString(AppResources.StringIds.permissions));
            permissionDialog.setListener(new CarModePermissionListener(this));
            permissionDialog.show();
        } else {
            //创建车模式的Fragment
            if (carModeFragment == null) {
                carModeFragment = new MainCarFrgm2();
            }
            if (carModeFragment != null) {
                // 移除已添加的车模式界面
                if (carModeFragment.isAdded()) {
                    // The fragment is removed first if it is already added, so show() can add the
                    // same instance again. BleManager is destroyed and the service's reconnect is
                    // cancelled before car mode is shown.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(carModeFragment).commit();
                }
                // 关闭服务的重连
                BleManager.getInstance().destroy();
                BleService bleService = MainFragmentAty.bleService;
                if (bleService != null) {
                    bleService.cancelReconnect();
                }
                // 显示MainCarFrgm2界面
                carModeFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            }
        }
    }

    /**
     * The parameter shadows the field: here it is a list index, not a raw pager position. Child i
     * of viewGroup is taken as the dot for vehicle i, which holds because the dots are added in
     * list order.
     */
    private void updatePageIndicator(int currentPage) {
        for (int i = 0; i < vehicles.size(); i++) {
            ImageView indicatorView = (ImageView) binding.viewGroup.getChildAt(i);
            if (i == currentPage) {
                // 选中的页面指示器
                indicatorView.setImageResource(AppResources.Drawable2.icon_page_select1);
                binding.tvName.setText(vehicles.get(i).getName());
            } else {
                // 未选中的页面指示器
                indicatorView.setImageResource(AppResources.Drawable2.icon_page_normal);
            }
        }
    }
}
