/*
 * Holds typed references to eight views of the club detail layout, including a TabLayout and a
 * ViewPager. It offers static factories that either inflate that layout or wrap views already
 * inflated from it. Inflating factories end in ViewDataBinding.inflateInternal and wrapping ones
 * in bind, both keyed by AppResources.Layout.aty_club_detail. DataBindingUtil's default component
 * is filled in when none is given. The constructor only stores what it receives, so the
 * view-to-field assignment belongs to the calling subclass.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;

public abstract class AtyClubDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView strategyIv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView publishIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * addIv, strategyIv and publishIv are all ImageViews, so passing them in the wrong order still
   * compiles. The subclass must keep the declared parameter order.
   */
  protected AtyClubDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, ImageView strategyIv, RelativeLayout titleLayout, ImageView publishIv,
      LinearLayout rootLayout, TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.strategyIv = strategyIv;
    this.titleLayout = titleLayout;
    this.publishIv = publishIv;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AtyClubDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyClubDetailBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only lends layout params to the root. With
    // attachToParent true, the root is also added to the parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyClubDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyClubDetailBinding>inflateInternal(inflater, AppResources.Layout.aty_club_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AtyClubDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AtyClubDetailBinding>inflateInternal(inflater, AppResources.Layout.aty_club_detail, parent, attachToParent, component);
  }

  public static AtyClubDetailBinding bindView(@NonNull View view) {
    // Wraps existing views rather than inflating new ones.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyClubDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    return bind(component, view, AppResources.Layout.aty_club_detail);
  }
}
