/*
 * Exposes the root, bottom navigation and pager views of the aty_main2 layout as final fields,
 * with no bindable variables. Every inflate and bind overload ends in ViewDataBinding, which
 * builds AtyMain2BindingImpl and returns it as this type.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public abstract class AtyMain2Binding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 0, the layout root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  /**
   * Filled from the view with id vPager, slot 1, so the field name differs from the layout id.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order is root, navigation, pager, which the Impl matches with slots 0, 2 and 1.
   */
  protected AtyMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, BottomNavigationView mainBottomNavigation, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.mainBottomNavigation = mainBottomNavigation;
    this.viewPager = viewPager;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_main2; with attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<AtyMain2Binding>inflateInternal(inflater, AppResources.Layout.aty_main2, root, attachToRoot, component);
  }

  @NonNull
  public static AtyMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<AtyMain2Binding>inflateInternal(inflater, AppResources.Layout.aty_main2, null, false, component);
  }

  @NonNull
  public static AtyMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AtyMain2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from aty_main2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtyMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the aty_main2 id and narrows it to this type.
    return (AtyMain2Binding)bind(component, view, AppResources.Layout.aty_main2);
  }
}
