/*
 * Exposes four views of the speed description layout as public final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in one of two library calls, inflateInternal or bind, and passes the same layout id along
 * with a component. The short forms supply the library's default component in place of an explicit
 * one. The fields are filled by the subclass constructor in AtySpeedDescriptionBindingImpl, which
 * finds the views once and hands them up.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtySpeedDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Takes views the subclass has already located and stores them as they are; the field count goes
   * unchanged to the base class, and the subclass passes 0.
   */
  protected AtySpeedDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backFrame, ImageView backImage, WebView termsWebView, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.backImage = backImage;
    this.termsWebView = termsWebView;
    this.titleLayout = titleLayout;
  }

  /**
   * Wraps an existing view rather than inflating a new one; the view has to be the root of this
   * layout for the library to match it to a binding.
   */
  public static AtySpeedDescriptionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySpeedDescriptionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast holds because
    // that binding extends this class.
    return (AtySpeedDescriptionBinding)bind(component, view, AppResources.Layout.aty_speed_description);
  }

  @NonNull
  public static AtySpeedDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its layout attributes are not
    // turned into parameters for any parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtySpeedDescriptionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout attributes become parameters for that parent; attachToRoot
    // true also adds the root to it, and the binding is returned in both cases.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySpeedDescriptionBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AtySpeedDescriptionBinding)inflateInternal(inflater, AppResources.Layout.aty_speed_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtySpeedDescriptionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtySpeedDescriptionBinding)inflateInternal(inflater, AppResources.Layout.aty_speed_description, null, false, component);
  }
}
