/*
 * Declares final handles to the eight views of the aty_instructions layout, including a WebView, a
 * ScrollView and the back controls. It also provides static entry points that inflate or bind the
 * layout. All overloads end in the data binding library, which builds a concrete subclass whose
 * constructor assigns each field once. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyInstructionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is passed through to ViewDataBinding. The views arrive already cast, in
   * the order the subclass reads them from its binding array.
   */
  protected AtyInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allLayout, FrameLayout flBack, ImageView imgBack, LinearLayout llRoot,
      ScrollView slView, WebView termsWebView, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.flBack = flBack;
    this.imgBack = imgBack;
    this.llRoot = llRoot;
    this.slView = slView;
    this.termsWebView = termsWebView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AtyInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until one adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with root null, no parent shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates aty_instructions and returns the binding the library builds for
    // that layout id.
    return ViewDataBinding.<AtyInstructionsBinding>inflateInternal(inflater, AppResources.Layout.aty_instructions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AtyInstructionsBinding>inflateInternal(inflater, AppResources.Layout.aty_instructions, null, false, component);
  }

  public static AtyInstructionsBinding bind(@NonNull View view) {
    // view should be the root of an aty_instructions tree, because the layout id sent with it
    // decides which binding the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; component may be null.
    return (AtyInstructionsBinding)bind(component, view, AppResources.Layout.aty_instructions);
  }
}
