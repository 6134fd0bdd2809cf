/*
 * Gives typed access to the views of the aty_mine_my_collect layout: a RecyclerView, a
 * SuperSwipeRefreshLayout, an empty-state text, an edit container, a bottom container and a delete
 * text. The inflate overloads converge on inflateFromParentWithComponent and the bind overloads on
 * fromViewWithComponent. Both pass AppResources.Layout.aty_mine_my_collect to the ViewDataBinding
 * base.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

public abstract class AtyMineMyCollectBinding extends ViewDataBinding {
  /**
   * This class only holds references; it sets no adapter, listener or visibility on the list or
   * any other view.
   */
  @NonNull
  public final RecyclerView collectList;

  /**
   * Typed as the project's SuperSwipeRefreshLayout, so refresh callbacks are wired through that
   * class, not the androidx swipe layout.
   */
  @NonNull
  public final SuperSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView deleteText;

  /**
   * The six view arguments are stored in declaration order; emptyText and deleteText are both
   * TextViews, so swapping them would still compile.
   */
  protected AtyMineMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectList, SuperSwipeRefreshLayout refreshLayout, TextView emptyText,
      LinearLayout editLayout, LinearLayout bottomLayout, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectList = collectList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.editLayout = editLayout;
    this.bottomLayout = bottomLayout;
    this.deleteText = deleteText;
  }

  @NonNull
  public static AtyMineMyCollectBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflateFromParentWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMineMyCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateFromParentWithComponent(inflater, null, false, component);
  }

  @NonNull
  public static AtyMineMyCollectBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMineMyCollectBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<AtyMineMyCollectBinding>inflateInternal(inflater,  AppResources.Layout.aty_mine_my_collect, parent, attachToParent, component);
  }

  public static AtyMineMyCollectBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMineMyCollectBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from aty_mine_my_collect.
    return (AtyMineMyCollectBinding)bind(component, view,  AppResources.Layout.aty_mine_my_collect);
  }
}
