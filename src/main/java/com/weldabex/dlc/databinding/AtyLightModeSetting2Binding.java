/*
 * Gives typed, final handles to the ten views of the aty_light_mode_setting2 layout. Static
 * factories produce the binding either by inflating that layout or by binding a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and then delegate, so every inflate path ends in inflateInternal and every bind path ends in
 * ViewDataBinding.bind, each with the same layout resource. AtyLightModeSetting2BindingImpl looks
 * up the views and hands them to the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class AtyLightModeSetting2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * AtyLightModeSetting2BindingImpl fills this from slot 0, the layout's root.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final SimpleDraweeView switchImageView;

  @NonNull
  public final TextView switchTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tipTextView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
   */
  protected AtyLightModeSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ListView listView, LinearLayout llTopView, RelativeLayout titleBar,
      RelativeLayout switchLayout, SimpleDraweeView switchImageView, TextView switchTextView,
      RelativeLayout titleLayout, TextView titleTextView, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.listView = listView;
    this.llTopView = llTopView;
    this.titleBar = titleBar;
    this.switchLayout = switchLayout;
    this.switchImageView = switchImageView;
    this.switchTextView = switchTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static AtyLightModeSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyLightModeSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyLightModeSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AtyLightModeSetting2Binding>inflateInternal(inflater, AppResources.Layout.aty_light_mode_setting2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyLightModeSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and drops any layout
    // parameters its root element declares.
    return ViewDataBinding.<AtyLightModeSetting2Binding>inflateInternal(inflater, AppResources.Layout.aty_light_mode_setting2, null, false, component);
  }

  public static AtyLightModeSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyLightModeSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells the framework which binding class to build for view.
    return (AtyLightModeSetting2Binding)bind(component, view, AppResources.Layout.aty_light_mode_setting2);
  }
}
