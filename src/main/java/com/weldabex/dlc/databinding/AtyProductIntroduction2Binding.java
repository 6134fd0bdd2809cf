/*
 * Exposes the four views of aty_product_introduction2 and static factories that produce a binding
 * for them. The inflate overloads without a component fill in DataBindingUtil's default and fall
 * through to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * AppResources.Layout.aty_product_introduction2; bind wraps an existing view the same way. The
 * concrete subclass chosen by the layout id supplies the views through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.AppResources;

/**
 * Holds the views of aty_product_introduction2.
 */
public abstract class AtyProductIntroduction2Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button btnCon;

  /**
   * The subclass passes 0 local fields, since this layout observes nothing.
   */
  protected AtyProductIntroduction2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, LinearLayout viewGroup, TextView tvName, Button btnCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewGroup = viewGroup;
    this.tvName = tvName;
    this.btnCon = btnCon;
  }

  @NonNull
  public static AtyProductIntroduction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyProductIntroduction2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyProductIntroduction2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes T, so the result needs no cast at the call site.
    return ViewDataBinding.<AtyProductIntroduction2Binding>inflateInternal(inflater, AppResources.Layout.aty_product_introduction2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyProductIntroduction2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<AtyProductIntroduction2Binding>inflateInternal(inflater, AppResources.Layout.aty_product_introduction2, null, false, component);
  }

  public static AtyProductIntroduction2Binding bind(@NonNull View view) {
    // view must be the root of an inflated aty_product_introduction2 tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyProductIntroduction2Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind; the cast assumes the layout id maps to this class.
    return (AtyProductIntroduction2Binding)bind(component, view, AppResources.Layout.aty_product_introduction2);
  }
}
