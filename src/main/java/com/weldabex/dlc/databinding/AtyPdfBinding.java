/*
 * Declares the data-binding type for the aty_pdf layout with three public final members: the root
 * LinearLayout, the binding of the included title layout and a WebView. Overloads without a
 * component use DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal with aty_pdf's layout id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyPdfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is a binding rather than a view; AtyPdfBindingImpl fills it from the include and tracks
   * its changes.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final WebView webView;

  protected AtyPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ViewCommonTitleBinding titleBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.webView = webView;
  }

  @NonNull
  public static AtyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyPdfBinding>inflateInternal(inflater, AppResources.Layout.aty_pdf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the root to a view tree.
    return ViewDataBinding.<AtyPdfBinding>inflateInternal(inflater, AppResources.Layout.aty_pdf, null, false, component);
  }

  public static AtyPdfBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of aty_pdf; the binding the library creates for it is cast to this
    // type.
    return (AtyPdfBinding)bind(component, view, AppResources.Layout.aty_pdf);
  }
}
