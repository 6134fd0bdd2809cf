/*
 * Declares the views of a "my activities" screen, a tab layout with paged content below a row of
 * title controls, plus the static ways to inflate or attach its binding. Each overload without a
 * component uses DataBindingUtil's default component. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the aty_my_activities layout id,
 * which chooses the concrete subclass that fills the final fields through the protected
 * constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_my_activities: the title bar (back, title, strategy, publish) and the tabs over their pages.
 */
public abstract class AtyMyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView publishIv;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.ImageView ivStrategy;

  @NonNull
  public final android.widget.ImageView ivPuAdd;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The pager shown under tabLayout. Whether the two are linked is left to the code that uses this
   * binding.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpMine;

  /**
   * The constructor parameters come in the order the subclass casts its slots 0 to 6. Changing the
   * order here needs the same change there.
   */
  protected AtyMyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.ImageView publishIv, android.widget.TextView textView2, android.widget.ImageView ivStrategy, android.widget.ImageView ivPuAdd, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager vpMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.publishIv = publishIv;
    this.textView2 = textView2;
    this.ivStrategy = ivStrategy;
    this.ivPuAdd = ivPuAdd;
    this.tabLayout = tabLayout;
    this.vpMine = vpMine;
  }

  @NonNull
  public static AtyMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both inflates the views and selects the binding class returned.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_activities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_activities, null, false, component);
  }

  /**
   * view must be the root of an inflated aty_my_activities layout.
   */
  public static AtyMyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding class registered for this layout id.
    return (AtyMyActivitiesBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_activities);
  }
}
