/*
 * Holds the views of the aty_moving_rules layout: a WebView, the root LinearLayout and the binding
 * of the included common title. A subclass fills them once through the protected constructor.
 * Every static factory names aty_moving_rules, whether it inflates the layout or binds an existing
 * view, so the runtime builds a binding of this type.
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

public abstract class AtyMovingRulesBinding extends ViewDataBinding {
  @NonNull
  public final WebView rulesWebView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding rather than a view. AtyMovingRulesBindingImpl links it as a child, so it
   * rebinds together with this binding.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  protected AtyMovingRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView rulesWebView, LinearLayout rootLayout, ViewCommonTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulesWebView = rulesWebView;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static AtyMovingRulesBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMovingRulesBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the view is not attached and attachToRoot has no effect.
    return ViewDataBinding.<AtyMovingRulesBinding>inflateInternal(inflater, AppResources.Layout.aty_moving_rules, root, attachToRoot, component);
  }

  @NonNull
  public static AtyMovingRulesBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMovingRulesBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as passing a null root and false to the four-argument overload.
    return ViewDataBinding.<AtyMovingRulesBinding>inflateInternal(inflater, AppResources.Layout.aty_moving_rules, null, false, component);
  }

  /**
   * Inflates nothing. The view must already come from aty_moving_rules.
   */
  public static AtyMovingRulesBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMovingRulesBinding bindView(@NonNull View view, @Nullable Object component) {
    return (AtyMovingRulesBinding)bind(component, view, AppResources.Layout.aty_moving_rules);
  }
}
