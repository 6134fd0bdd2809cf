/*
 * Abstract data binding type for the aty_user_terms layout, exposing a root LinearLayout, a
 * WebView and the included title binding as final fields. The inflate overloads all reach
 * inflateInternal with that layout id, using the default component unless one is passed. The bind
 * overloads cast the base-class lookup to this type. A concrete subclass maps the views and holds
 * the rebind state.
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

/**
 * Fields are assigned once in the constructor, in the order the subclass passes them.
 */
public abstract class AtyUserTermsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  protected AtyUserTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, WebView termsWebView, ViewCommonTitleBinding titleBar) {
    // The base class uses _localFieldCount to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.termsWebView = termsWebView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AtyUserTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: attach adds the layout under root,
    // otherwise root may only lend layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds and returns as this
    // type.
    return ViewDataBinding.<AtyUserTermsBinding>inflateInternal(inflater, AppResources.Layout.aty_user_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyUserTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<AtyUserTermsBinding>inflateInternal(inflater, AppResources.Layout.aty_user_terms, null, false, component);
  }

  /**
   * Binds an existing view against AppResources.Layout.aty_user_terms using the default component, and casts the
   * result to this type.
   */
  public static AtyUserTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyUserTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind.
    return (AtyUserTermsBinding)bind(component, view, AppResources.Layout.aty_user_terms);
  }
}
