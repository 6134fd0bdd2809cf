/*
 * Declares the data-binding class for the empty_view layout, exposing two child views as final
 * fields. The inflate overloads all lead to ViewDataBinding.inflateInternal with the empty_view
 * layout id, and the bind overloads lead to ViewDataBinding's bind. The shorter forms supply
 * DataBindingUtil's default component. The library decides which concrete subclass to construct;
 * this class fixes only the fields and the casts.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView tipsRed;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tips, TextView tipsRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
    this.tipsRed = tipsRed;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed straight through, so the library does any attaching.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, AppResources.Layout.empty_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, AppResources.Layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the empty_view layout id to an EmptyViewBinding
    // subclass.
    return (EmptyViewBinding)bind(component, view, AppResources.Layout.empty_view);
  }
}
