/*
 * Exposes the views of the aty_cared_follow_aty layout as final typed fields, and creates or
 * attaches instances of this binding. Every factory ends in one of two ViewDataBinding calls with
 * that layout id: inflateInternal builds a new view tree, and bind wraps a tree that already
 * exists. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public abstract class AtyCaredFollowAtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollowTab;

  @NonNull
  public final TextView tvFansTab;

  @NonNull
  public final TextView tvCaredTab;

  @NonNull
  public final TextView tvMoreTab;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Held as a ViewCommonTitleBinding rather than a View, so views inside the title bar are reached
   * through that object's own fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final View indicatorFollow;

  @NonNull
  public final View indicatorFans;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected AtyCaredFollowAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFollowTab, TextView tvFansTab, TextView tvCaredTab, TextView tvMoreTab,
      LinearLayout tabContainer, ViewCommonTitleBinding titleBar, View indicatorFollow,
      View indicatorFans, View divider, View bottomLine, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowTab = tvFollowTab;
    this.tvFansTab = tvFansTab;
    this.tvCaredTab = tvCaredTab;
    this.tvMoreTab = tvMoreTab;
    this.tabContainer = tabContainer;
    this.titleBar = titleBar;
    this.indicatorFollow = indicatorFollow;
    this.indicatorFans = indicatorFans;
    this.divider = divider;
    this.bottomLine = bottomLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AtyCaredFollowAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated (inflater, Object) overload below, so the tree is inflated with
    // no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyCaredFollowAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCaredFollowAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyCaredFollowAtyBinding>inflateInternal(inflater, AppResources.Layout.aty_cared_follow_aty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyCaredFollowAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyCaredFollowAtyBinding>inflateInternal(inflater, AppResources.Layout.aty_cared_follow_aty, null, false, component);
  }

  /**
   * Expects a view whose tree came from aty_cared_follow_aty. The cast in the overload below
   * assumes the library maps that layout id to this class.
   */
  public static AtyCaredFollowAtyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCaredFollowAtyBinding bindView(@NonNull View view, @Nullable Object component) {
    return (AtyCaredFollowAtyBinding)bind(component, view, AppResources.Layout.aty_cared_follow_aty);
  }
}
