/*
 * Gives typed access to the root LinearLayout, bottom navigation view and NoScrollViewPager of the
 * aty_main layout, with no bindable variables. It has the same fields as AtyMain2Binding but
 * resolves against the aty_main layout id. The protected constructor sets each field once, and
 * each factory routes through ViewDataBinding to obtain the binding.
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

public abstract class AtyMainBinding extends ViewDataBinding {
  /**
   * The outermost LinearLayout of aty_main.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  /**
   * Typed as the app's NoScrollViewPager, so code using this field can rely on that subclass.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order is root, navigation, pager, and a subclass must pass its views in exactly that
   * order.
   */
  protected AtyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_main; with attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<AtyMainBinding>inflateInternal(inflater, AppResources.Layout.aty_main, root, attachToRoot, component);
  }

  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<AtyMainBinding>inflateInternal(inflater, AppResources.Layout.aty_main, null, false, component);
  }

  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AtyMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from aty_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the aty_main id and narrows it to this type.
    return (AtyMainBinding)bind(component, view, AppResources.Layout.aty_main);
  }
}
