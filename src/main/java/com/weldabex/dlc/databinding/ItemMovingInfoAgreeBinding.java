/*
 * Wraps the item_moving_info_agree layout, whose only referenced view is a RoundSimpleImageView,
 * and provides static factories that inflate the layout or bind an existing view of it through
 * ViewDataBinding with that layout id.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

public abstract class ItemMovingInfoAgreeBinding extends ViewDataBinding {
  @NonNull
  public final RoundSimpleImageView avatarImage;

  protected ItemMovingInfoAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundSimpleImageView avatarImage) {
    // _root is the row's root view, and _localFieldCount sizes the table of observed objects used
    // by binding expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public static ItemMovingInfoAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovingInfoAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the item_moving_info_agree id; the cast assumes the library's binding for that
    // id is this class, so the view should be that layout's root.
    return (ItemMovingInfoAgreeBinding)bind(component, view, AppResources.Layout.item_moving_info_agree);
  }

  @NonNull
  public static ItemMovingInfoAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovingInfoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root argument only supplies layout params, which suits views
    // that a list container adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovingInfoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMovingInfoAgreeBinding)inflateInternal(inflater, AppResources.Layout.item_moving_info_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMovingInfoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMovingInfoAgreeBinding)inflateInternal(inflater, AppResources.Layout.item_moving_info_agree, null, false, component);
  }
}
