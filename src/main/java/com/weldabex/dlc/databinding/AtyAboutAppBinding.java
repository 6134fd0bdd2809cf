/*
 * Declares the typed view fields of aty_about_app and the static entry points that create a
 * binding for it. The inflate overloads inflate a new view tree and bind attaches to one already
 * inflated; all of them end in ViewDataBinding with the layout id, which builds the concrete
 * subclass. The fields are final and are set once, by that subclass's constructor.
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
 * Binding for aty_about_app: the title bar and the web view with the about text.
 */
public abstract class AtyAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * commonTitle is a nested binding for the included title layout, not a View, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding commonTitle;

  @NonNull
  public final android.webkit.WebView webView;

  protected AtyAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding commonTitle, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.webView = webView;
  }

  @NonNull
  public static AtyAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout's root is inflated unattached, and its layout_ attributes
    // have no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_about_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_about_app, null, false, component);
  }

  public static AtyAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from aty_about_app; the cast to AtyAboutAppBinding holds only
    // for that layout.
    return (AtyAboutAppBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_about_app);
  }
}
