/*
 * Declares the views a system-message screen reaches through data binding, and the static entry
 * points that create or attach that binding. The inflate overloads without a component fall back
 * to DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with the
 * aty_msg_sys_info layout id, which decides the concrete binding returned. bind does the same for
 * a view that is already inflated. The fields are final and are set once by the protected
 * constructor, which a subclass calls with the views it found in the layout.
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
 * Binding for aty_msg_sys_info: the title bar, the time of the notice and its text in a web view.
 */
public abstract class AtyMsgSysInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * A nested binding for the included title layout, not a view. The title bar's own views are
   * reached through its fields.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.webkit.WebView msgInfoWv;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 1 for the included title.
   */
  protected AtyMsgSysInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding, android.widget.TextView timeTv, android.webkit.WebView msgInfoWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.timeTv = timeTv;
    this.msgInfoWv = msgInfoWv;
  }

  @NonNull
  public static AtyMsgSysInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from a container. This goes
    // through the deprecated overload with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMsgSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMsgSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class. inflateInternal returns it typed as this abstract
    // binding.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_msg_sys_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMsgSysInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_msg_sys_info, null, false, component);
  }

  /**
   * Expects the root of an inflated aty_msg_sys_info layout and uses the default component.
   */
  public static AtyMsgSysInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMsgSysInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the mapper create an AtyMsgSysInfoBinding
    // subclass.
    return (AtyMsgSysInfoBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_msg_sys_info);
  }
}
