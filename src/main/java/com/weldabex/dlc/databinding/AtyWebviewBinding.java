/*
 * Declares the four view references of the web page screen's layout and the factory methods that
 * create or attach a binding for it. The two short inflate methods and the one-argument bind fill
 * in DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * name the layout through AppResources.Layout and call into the base class. The concrete subclass
 * receives the found views and hands them to the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Holds the views of aty_webview: the root, the included title, a loading bar and the page.
 */
public abstract class AtyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Fields are assigned in parameter order. The title is registered as a contained binding by the
   * subclass constructor, not here.
   */
  protected AtyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ViewCommonTitleBinding commonTitle, ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. attachToRoot
    // has LayoutInflater's usual meaning.
    return ViewDataBinding.<AtyWebviewBinding>inflateInternal(inflater, AppResources.Layout.aty_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AtyWebviewBinding>inflateInternal(inflater, AppResources.Layout.aty_webview, null, false, component);
  }

  public static AtyWebviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an aty_webview tree, since the layout id is what selects this
    // binding type.
    return (AtyWebviewBinding)bind(component, view, AppResources.Layout.aty_webview);
  }
}
