/*
 * Gives typed access to the views of the aty_official_web layout and creates or attaches that
 * layout through the ViewDataBinding base class. Callers either inflate a new view tree or bind to
 * a root view that is already inflated. Every path runs through a deprecated overload, which is
 * the only place the layout id from AppResources.Layout appears. The result holds eight final view
 * fields that never change for the life of the binding.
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

/**
 * Abstract with a protected constructor, so calling code cannot use new and gets instances only
 * from the static inflate and bind methods.
 */
public abstract class AtyOfficialWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout layoutWeb;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView statusText;

  protected AtyOfficialWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBody, TextView titleText,
      LinearLayout layoutFooter, TextView contentText, LinearLayout layoutWeb, TextView linkText,
      TextView statusText) {
    // The base class is set up first, with the component and field count passed on unchanged; each
    // view is then stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBody = layoutBody;
    this.titleText = titleText;
    this.layoutFooter = layoutFooter;
    this.contentText = contentText;
    this.layoutWeb = layoutWeb;
    this.linkText = linkText;
    this.statusText = statusText;
  }

  @NonNull
  public static AtyOfficialWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false). A null parent means the root's layout_ attributes
    // do not become layout params, so the caller must supply them when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyOfficialWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtyOfficialWebBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_official_web, null, false, bindingComponent);
  }

  @NonNull
  public static AtyOfficialWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyOfficialWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AtyOfficialWebBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_official_web, root, attachToParent, bindingComponent);
  }

  /**
   * Meant for a view that is the root of an inflated aty_official_web layout; a layout id is given
   * to the base bind so it can match the view to this binding type.
   */
  public static AtyOfficialWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static AtyOfficialWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AtyOfficialWebBinding)bind(bindingComponent, view, AppResources.Layout.aty_official_web);
  }
}
