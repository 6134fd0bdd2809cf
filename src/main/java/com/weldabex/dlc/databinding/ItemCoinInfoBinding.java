/*
 * Keeps typed references to the views of the item_coin_info layout and offers static factories
 * that inflate it or bind a view already inflated from it; each overload without a component
 * passes DataBindingUtil's default component to the one that takes it.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ItemCoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final RelativeLayout container;

  /**
   * The three TextView arguments are positional and share a type, so swapping amountText,
   * labelText or valueText compiles but shows values in the wrong view.
   */
  protected ItemCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView labelText, TextView valueText, ImageView coinIcon,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.coinIcon = coinIcon;
    this.container = container;
  }

  public static ItemCoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library builds for item_coin_info is this class.
    return (ItemCoinInfoBinding)bind(component, view, AppResources.Layout.item_coin_info);
  }

  @NonNull
  public static ItemCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For rows inside a list container, passing that container as root with attachToRoot false
    // gives the row the right layout params and leaves it to the container to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoinInfoBinding)inflateInternal(inflater, AppResources.Layout.item_coin_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCoinInfoBinding)inflateInternal(inflater, AppResources.Layout.item_coin_info, null, false, component);
  }
}
