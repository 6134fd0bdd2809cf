/*
 * Declares the typed fields of the aty_mine_vedio_list binding and the static inflate and bind
 * entry points that create one. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with AppResources.Layout.aty_mine_vedio_list. All seven fields are final
 * and set only through the protected constructor, so a subclass has to supply every view in one
 * call.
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
 * Binding for aty_mine_vedio_list: the title bar, the video categories, the videos of the chosen one and the empty notice.
 */
public abstract class AtyMineVedioListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * A nested binding, not a view; AtyMineVedioListBindingImpl gets it from the include in slot 1
   * and forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

  @NonNull
  public final android.widget.ListView tagListView;

  @NonNull
  public final com.weldabex.dlc.views.SuperSwipeRefreshLayout videoRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoRecyclerView;

  @NonNull
  public final android.widget.LinearLayout noDataLayout;

  @NonNull
  public final android.widget.TextView noDataText;

  /**
   * Parameter order is the contract with the subclass, which casts bindings[0] to bindings[6] in
   * this same order. Swapping two arguments of one type would still compile but would put the
   * wrong views in these fields.
   */
  protected AtyMineVedioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding, android.widget.ListView tagListView, com.weldabex.dlc.views.SuperSwipeRefreshLayout videoRefreshLayout, androidx.recyclerview.widget.RecyclerView videoRecyclerView, android.widget.LinearLayout noDataLayout, android.widget.TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.tagListView = tagListView;
    this.videoRefreshLayout = videoRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
  }

  @NonNull
  public static AtyMineVedioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the result is inflated with no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMineVedioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMineVedioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated tree's root, or root itself when the tree is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_mine_vedio_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMineVedioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_mine_vedio_list, null, false, component);
  }

  public static AtyMineVedioListBinding bind(@NonNull View view) {
    // The default component is the one set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMineVedioListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by this layout id and casts the result.
    return (AtyMineVedioListBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_mine_vedio_list);
  }
}
