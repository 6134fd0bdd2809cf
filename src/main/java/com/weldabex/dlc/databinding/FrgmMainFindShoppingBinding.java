/*
 * Holds final references to the three views of frgm_main_find_shopping (a LinearLayout container,
 * a Material TabLayout and a NoScrollViewPager) and the static methods that inflate that layout or
 * bind an existing tree. The library supplies the concrete subclass, whose constructor passes the
 * views in the order containerLayout, tabLayout, shoppingViewPager. Overloads without a component
 * fetch the default one and delegate, so each path ends in a single library call with this layout
 * id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public abstract class FrgmMainFindShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager shoppingViewPager;

  protected FrgmMainFindShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TabLayout tabLayout, NoScrollViewPager shoppingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.shoppingViewPager = shoppingViewPager;
  }

  @NonNull
  public static FrgmMainFindShoppingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainFindShoppingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root stays detached and has no layout
    // params from a container.
    return ViewDataBinding.<FrgmMainFindShoppingBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_find_shopping, null, false, bindingComponent);
  }

  @NonNull
  public static FrgmMainFindShoppingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMainFindShoppingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<FrgmMainFindShoppingBinding>inflateInternal(inflater, AppResources.Layout.frgm_main_find_shopping, root, attachToRoot, bindingComponent);
  }

  public static FrgmMainFindShoppingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMainFindShoppingBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a frgm_main_find_shopping tree. The cast narrows the base
    // type that bind returns.
    return (FrgmMainFindShoppingBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.frgm_main_find_shopping);
  }
}
