/*
 * Holds final handles for the aty_language layout: a ListView, the root LinearLayout, and the
 * nested ViewCommonTitleBinding for its included title. Static overloads inflate or bind the
 * layout through the data binding library, which returns a concrete subclass that assigns the
 * fields once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ListView languageList;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A child binding, not a View; the title's views are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding includedTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three view arguments arrive already
   * cast.
   */
  protected AtyLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView languageList, LinearLayout rootLayout, ViewCommonTitleBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.rootLayout = rootLayout;
    this.includedTitle = includedTitle;
  }

  @NonNull
  public static AtyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_language. With attachToRoot true the tree is added to root; otherwise root only
    // shapes the layout params.
    return ViewDataBinding.<AtyLanguageBinding>inflateInternal(inflater, AppResources.Layout.aty_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyLanguageBinding>inflateInternal(inflater, AppResources.Layout.aty_language, null, false, component);
  }

  public static AtyLanguageBinding bind(@NonNull View view) {
    // view should be the root of an aty_language tree, because the layout id passed with it
    // decides which binding the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; component may be null.
    return (AtyLanguageBinding)bind(component, view, AppResources.Layout.aty_language);
  }
}
