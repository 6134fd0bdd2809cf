/*
 * Declares the typed view fields of the password layout as a data binding class, whose concrete
 * subclass fills them from the inflated views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the password layout, and each bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil's default component fills in when the caller passes none.
 * Unlike the plain view bindings, no id lookups or null checks are done here.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class PasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final EditText etPasswd;

  @NonNull
  public final Button leftBTN;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is called by PasswordBindingImpl with views it has already mapped. _localFieldCount is
   * handed to ViewDataBinding, and that subclass passes zero.
   */
  protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, EditText etPasswd, Button leftBTN, RelativeLayout rlTop,
      RelativeLayout topLayout, TextView tvForgetPsd, TextView tvMac, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.etPasswd = etPasswd;
    this.leftBTN = leftBTN;
    this.rlTop = rlTop;
    this.topLayout = topLayout;
    this.tvForgetPsd = tvForgetPsd;
    this.tvMac = tvMac;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the deprecated overload with the default component, so both no-component
    // forms end in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the password layout into root as attachToRoot asks, and returns the
    // binding created for it.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, AppResources.Layout.password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, AppResources.Layout.password, null, false, component);
  }

  public static PasswordBinding bind(@NonNull View view) {
    // The default component is used, so this behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that data binding creates for the password layout is a
    // PasswordBinding.
    return (PasswordBinding)bind(component, view, AppResources.Layout.password);
  }
}
