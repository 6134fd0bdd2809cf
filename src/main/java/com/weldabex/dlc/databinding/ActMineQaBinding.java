/*
 * Declares the typed handle for the act_mine_qa layout: eight view references, including a nested
 * ViewCommonTitleBinding for the included title bar, a TabLayout and a ViewPager, with no bindable
 * variables. Instances come from the inflate overloads for AppResources.Layout.act_mine_qa or from
 * bind on an existing view. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;

public abstract class ActMineQaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Child binding for the included title layout, not a plain view.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdoption;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager vpMine;

  /**
   * Only stores the located views; the subclass supplies the count of observed local fields.
   */
  protected ActMineQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ViewCommonTitleBinding titleBar, TabLayout tabLayout, TextView tvAdoption,
      TextView tvQuestionsCount, TextView tvReplyCount, TextView tvUserName, ViewPager vpMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.tvAdoption = tvAdoption;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvReplyCount = tvReplyCount;
    this.tvUserName = tvUserName;
    this.vpMine = vpMine;
  }

  @NonNull
  public static ActMineQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMineQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the views only when attachToRoot is true.
    return ViewDataBinding.<ActMineQaBinding>inflateInternal(inflater, AppResources.Layout.act_mine_qa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActMineQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMineQaBinding>inflateInternal(inflater, AppResources.Layout.act_mine_qa, null, false, component);
  }

  /**
   * Binds a view tree already inflated from act_mine_qa instead of inflating a new one.
   */
  public static ActMineQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's resource id and narrows the base binding to this type.
    return (ActMineQaBinding)bind(component, view, AppResources.Layout.act_mine_qa);
  }
}
