/*
 * Declares the typed fields of the aty_mine_my_collect2 binding and the static entry points that
 * build or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id from AppResources.Layout, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default one. The fields are final and only the protected constructor sets
 * them, so a subclass must supply both at construction.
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
 * Binding for aty_mine_my_collect2: the title bar, then the collected posts in a refreshable list (found by id).
 */
public abstract class AtyMineMyCollect2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; AtyMineMyCollect2BindingImpl passes 1,
   * keeping field 0 for the included title.
   */
  protected AtyMineMyCollect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AtyMineMyCollect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload below, so the result has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMineMyCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMineMyCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_mine_my_collect2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMineMyCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_mine_my_collect2, null, false, component);
  }

  public static AtyMineMyCollect2Binding bind(@NonNull View view) {
    // The default component is the one set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMineMyCollect2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for this layout id is an
    // AtyMineMyCollect2Binding; ViewDataBinding.bind picks the binding from that id.
    return (AtyMineMyCollect2Binding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_mine_my_collect2);
  }
}
