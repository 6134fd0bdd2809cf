/*
 * Holds typed references to the after-sales screen's WebView, root LinearLayout and included title
 * bar. Its static factories either inflate the aty_after_sales layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or the library's bind
 * lookup, so the data binding library, not this class, picks the concrete subclass.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A child binding for the included title bar, not a plain view; the subclass drives its
   * rebinding and lifecycle.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  /**
   * Subclasses pass views they have already found in the inflated tree, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected AtyAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, LinearLayout rootLayout, ViewCommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
  }

  /**
   * The short overloads fill in the default DataBindingComponent, which is null unless one was
   * installed, and delegate to the overloads that take a component.
   */
  @NonNull
  public static AtyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyAfterSalesBinding>inflateInternal(inflater, AppResources.Layout.aty_after_sales, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, layout params from the root element are not applied and the tree is
    // returned unattached.
    return ViewDataBinding.<AtyAfterSalesBinding>inflateInternal(inflater, AppResources.Layout.aty_after_sales, null, false, component);
  }

  public static AtyAfterSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for aty_after_sales and applies it to the view; the cast
    // relies on that layout id mapping to this class.
    return (AtyAfterSalesBinding)bind(component, view, AppResources.Layout.aty_after_sales);
  }
}
