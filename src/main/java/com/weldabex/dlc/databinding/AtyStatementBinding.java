/*
 * Exposes the root and one TextView of the statement layout as public final fields, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Each factory
 * ends in inflateInternal or bind with the same layout id. The short forms pass the library's
 * default component. The fields are set once, by the constructor that AtyStatementBindingImpl
 * calls.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyStatementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  /**
   * The subclass passes the root (slot 0) and the view with id terms_wv (slot 2) in this order.
   */
  protected AtyStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @NonNull
  public static AtyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout attributes are not applied
    // as parent parameters.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyStatementBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root joins the parent; the binding is returned either way.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyStatementBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyStatementBinding)inflateInternal(inflater, AppResources.Layout.aty_statement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyStatementBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtyStatementBinding)inflateInternal(inflater, AppResources.Layout.aty_statement, null, false, component);
  }

  /**
   * The view has to be the root of this layout for the library to match it.
   */
  public static AtyStatementBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyStatementBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds; the cast holds because that binding
    // extends this class.
    return (AtyStatementBinding)bind(component, view, AppResources.Layout.aty_statement);
  }
}
