/*
 * Shows a paged product carousel with one dot indicator per item, and a button that opens
 * MainFragmentAty and closes this screen. loadProducts first builds the pages from a JSON list
 * cached under "ProductIntroduction", then requests a fresh list over HTTP. When that list is
 * non-empty, it replaces the pages and dots and is written back to the cache. A Handler-posted
 * task moves to the next page every 3000 ms, and the page listener keeps currentPage and the
 * highlighted dot in step. onDestroy removes all pending callbacks from the Handler.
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
import com.weldabex.dlc.adapter.ProductIntroductionAdapter;
import com.weldabex.dlc.bean.VehicleListBean;
import com.weldabex.dlc.databinding.AtyProductIntroductionBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.List;

import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
public class ProductIntroductionAty
        extends BaseActivity {
  private static final int AUTO_SCROLL_INTERVAL_MS = 3000;
  private final Handler handler = new Handler();
  /**
   * Reschedules itself before advancing, so a tick repeats every 3000 ms until the activity is
   * destroyed. postAtTime takes an uptimeMillis base, which is why the next time is built from
   * SystemClock.uptimeMillis().
   */
  private final Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      if (!isDestroyed()) {
        long nextScrollTime = SystemClock.uptimeMillis() + AUTO_SCROLL_INTERVAL_MS;
        ProductIntroductionAty.this.handler.postAtTime(ProductIntroductionAty.this.autoScrollTask,
                                                       nextScrollTime);

        ProductIntroductionAty.this.currentPage++;
        ProductIntroductionAty.this.binding.viewPager.setCurrentItem(
            ProductIntroductionAty.this.currentPage);
      }
    }
  };
  private AtyProductIntroductionBinding binding;
  private ProductIntroductionAdapter adapter;
  /**
   * Written by both the scroll task and onPageSelected. Because the scroll task only increments
   * it, it can grow past the item count.
   */
  private int currentPage = 0;
  /**
   * The indicator dot count is always this list's size when the dots are built.
   */
  private List<VehicleListBean.DataDTO> vehicles;
  /**
   * Used directly as pixel width and height for each dot, since layout params take pixels.
   */
  private int indicatorSize = 30;

  private void goToMainActivity(View v) {
    startActivity(new Intent(this, MainFragmentAty.class));
    finish();
  }

  /**
   * Assumes viewGroup holds exactly one ImageView per vehicle, in order, as built in loadProducts.
   */
  private void updatePageIndicator(int selectedPosition) {
    for (int i = 0; i < this.vehicles.size(); i++) {
      ImageView imageView = (ImageView) this.binding.viewGroup.getChildAt(i);
      if (i == selectedPosition) {
        imageView.setImageResource(AppResources.Drawable2.icon_page_select);
      } else {
        imageView.setImageResource(AppResources.Drawable2.icon_page_normal);
      }
    }
  }

  /**
   * Runs from onCreate before loadProducts, so the listener is in place before any adapter is set.
   */
  @Override
  protected void onInitData() {
    this.binding.viewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrollStateChanged(int state) {
          }

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          }

          @Override
          public void onPageSelected(int position) {
            ProductIntroductionAty.this.currentPage = position;
            // Example: with 3 vehicles, page 4 lights dot 1.
            int indicatorPosition = ProductIntroductionAty.this.currentPage % ProductIntroductionAty.this.vehicles.size();
            ProductIntroductionAty.this.updatePageIndicator(indicatorPosition);
          }
        });
    this.binding.btnCon.setOnClickListener(v -> goToMainActivity(v));
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    new LocaleHelper();
    super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.binding =
        DataBindingUtil.setContentView(this,
                                       AppResources.Layout.aty_product_introduction);

    onInitData();

    DlcApplication.instance.addActivity(this);

    loadProducts();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The second call already removes every pending callback, including the scroll task.
    this.handler.removeCallbacks(this.autoScrollTask);
    this.handler.removeCallbacksAndMessages(null);
  }

  public void loadProducts() {
    String introductionJson = PreferenceUtil.getString("ProductIntroduction", "");

    // An empty string means nothing is cached yet, so the code goes straight to the network
    // request.
    if (!introductionJson.isEmpty()) {
      VehicleListBean responseList =
          (new Gson()).fromJson(introductionJson,
                                                  VehicleListBean.class);

      this.vehicles = responseList.getData();

      // Cached list present but empty: skip the network refresh
      if (this.vehicles == null || this.vehicles.size() == 0) {
        return;
      }

      this.adapter = new ProductIntroductionAdapter(this, this.vehicles);

      // A limit equal to the item count keeps every page alive once created.
      this.binding.viewPager.setOffscreenPageLimit(this.vehicles.size());
      this.binding.viewPager.setAdapter(this.adapter);

      for (int i = 0; i < this.vehicles.size(); i++) {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(
            new ViewGroup.LayoutParams(this.indicatorSize, this.indicatorSize));

        if (i == 0) {
          imageView.setImageResource(AppResources.Drawable2.icon_page_select);
        } else {
          imageView.setImageResource(AppResources.Drawable2.icon_page_normal);
        }

        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(this.indicatorSize, this.indicatorSize);

        layoutParams.leftMargin = 5;
        layoutParams.rightMargin = 5;

        this.binding.viewGroup.addView(imageView, layoutParams);
      }

      // currentPage is still 0 here, so the first page and the first dot match.
      this.binding.viewPager.setCurrentItem(this.currentPage);


      // The first automatic move happens 3000 ms after the cached pages appear.
      this.handler.postDelayed(this.autoScrollTask, AUTO_SCROLL_INTERVAL_MS);
    }

    // Reached when nothing is cached or the cached list has items.
    HttpClient.getInstance()
              .vehicleList("", "1")
              .subscribe(
                  new ProgressSubscriber<VehicleListBean>() {
                    @Override
                    public void onNext(VehicleListBean vehicleListBean) {
                      // A null response or empty data returns before anything is touched, so the
                      // cached pages keep showing.
                      if (vehicleListBean == null) {
                        return;
                      }
                      if (vehicleListBean.getData() == null || vehicleListBean.getData().isEmpty()) {
                        return;
                      }
                      // Stops the old scroll and removes the old indicators so the new list
                      // doesn't duplicate them. An empty new list returns earlier and leaves the
                      // shown list as it is.
                      if (ProductIntroductionAty.this.vehicles != null) {
                        // Stopping the scroll task and removing the dots before rebuilding avoids
                        // two tasks running and a doubled row of dots.
                        ProductIntroductionAty.this.vehicles.clear();


                        ProductIntroductionAty.this.handler.removeCallbacks(
                            ProductIntroductionAty.this.autoScrollTask);
                        ProductIntroductionAty.this.binding.viewGroup.removeAllViews();
                      }
                      ProductIntroductionAty.this.vehicles = vehicleListBean.getData();
                      if (ProductIntroductionAty.this.vehicles == null || ProductIntroductionAty.this.vehicles.size() == 0) {
                        return;
                      }

                      // The whole response is cached, so the next launch can show this list before
                      // the network replies.
                      PreferenceUtil.put("ProductIntroduction", (new Gson()).toJson(vehicleListBean));

                      ProductIntroductionAty.this.adapter = new ProductIntroductionAdapter(
                          ProductIntroductionAty.this, ProductIntroductionAty.this.vehicles);

                      ProductIntroductionAty.this.binding.viewPager.setOffscreenPageLimit(
                          ProductIntroductionAty.this.vehicles.size());
                      ProductIntroductionAty.this.binding.viewPager.setAdapter(
                          ProductIntroductionAty.this.adapter);

                      for (int i = 0; i < ProductIntroductionAty.this.vehicles.size(); i++) {
                        ImageView imageView = new ImageView(ProductIntroductionAty.this);
                        imageView.setLayoutParams(
                            new ViewGroup.LayoutParams(ProductIntroductionAty.this.indicatorSize,
                                                       ProductIntroductionAty.this.indicatorSize));

                        if (i == 0) {
                          imageView.setImageResource(AppResources.Drawable2.icon_page_select);
                        } else {
                          imageView.setImageResource(AppResources.Drawable2.icon_page_normal);
                        }

                        LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ProductIntroductionAty.this.indicatorSize,
                                                          ProductIntroductionAty.this.indicatorSize);


                        layoutParams.leftMargin = 5;
                        layoutParams.rightMargin = 5;


                        ProductIntroductionAty.this.binding.viewGroup.addView(imageView,
                                                                              layoutParams);
                      }

                      // Keeps the current index rather than resetting to 0, while the rebuilt dots
                      // highlight dot 0 until the next page change.
                      ProductIntroductionAty.this.binding.viewPager.setCurrentItem(
                          ProductIntroductionAty.this.currentPage);

                      // The scroll task was removed above when a previous list existed, so this
                      // post starts a single new cycle.
                      ProductIntroductionAty.this.handler.postDelayed(
                          ProductIntroductionAty.this.autoScrollTask, AUTO_SCROLL_INTERVAL_MS);
                    }
                  });
  }
}
