/*
 * Exposes the five views of the aty_myinfo_modify layout as final fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.Layout.aty_myinfo_modify. When the caller gives no component, DataBindingUtil's
 * default is passed. The concrete subclass fills the fields once, through the protected
 * constructor.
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
 * Binding for aty_myinfo_modify: the title bar, the field being edited with its unit, and the confirm button.
 */
public abstract class AtyMyinfoModifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allLayout;

  /**
   * Holds a nested binding object, not a view, so the title bar's views are reached through that
   * binding's own fields; the subclass keeps it in step with this one.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.TextView unitText;

  @NonNull
  public final android.widget.TextView yesButton;

  /**
   * _localFieldCount sets how many observable local fields the base class tracks; the subclass
   * passes 1 here, for the title binding.
   */
  protected AtyMyinfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout allLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding, android.widget.EditText contentEdit, android.widget.TextView unitText, android.widget.TextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.titleBinding = titleBinding;
    this.contentEdit = contentEdit;
    this.unitText = unitText;
    this.yesButton = yesButton;
  }

  @NonNull
  public static AtyMyinfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false, so the root's
    // layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMyinfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMyinfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type, so a layout id that maps to another
    // binding class fails with a cast error at this call.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_myinfo_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMyinfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_myinfo_modify, null, false, component);
  }

  public static AtyMyinfoModifyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from aty_myinfo_modify, such as the root of a
    // screen's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMyinfoModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, and the cast assumes that it maps to this
    // class.
    return (AtyMyinfoModifyBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_myinfo_modify);
  }
}
