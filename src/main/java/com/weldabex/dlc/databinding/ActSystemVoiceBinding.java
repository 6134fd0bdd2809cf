/*
 * Holds typed references to six views of the act_system_voice layout, plus static factories that
 * inflate or bind it. Inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them reach inflateInternal with the same
 * layout resource. bind wraps a view that is already inflated. The fields are final and set once
 * by the protected constructor, so a subclass must locate every view before calling it.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActSystemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView voiceList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * The order is backButton, voiceList, rootLayout, titleText, tvSure, tvTips. The three TextView
   * parameters share a type, so swapping them in a call would still compile yet store the wrong
   * views.
   */
  protected ActSystemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView voiceList, LinearLayout rootLayout, TextView titleText,
      TextView tvSure, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.voiceList = voiceList;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActSystemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSystemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActSystemVoiceBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_system_voice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActSystemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActSystemVoiceBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_system_voice, null, false, bindingComponent);
  }

  public static ActSystemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSystemVoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from act_system_voice.
    return (ActSystemVoiceBinding)bind(bindingComponent, view, com.weldabex.dlc.AppResources.Layout.act_system_voice);
  }
}
