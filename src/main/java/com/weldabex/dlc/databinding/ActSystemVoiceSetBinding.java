/*
 * Holds typed references to six views of the act_system_voice_set layout, plus static factories
 * that create it. Overloads without a component use DataBindingUtil.getDefaultComponent(), and all
 * inflation reaches inflateInternal with that one layout resource, while bind wraps an already
 * inflated view. The final fields are set once by the protected constructor from views a subclass
 * has already located.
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

public abstract class ActSystemVoiceSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView voiceList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * The order here is backButton, rootLayout, voiceList, titleText, tvSure, tvTips. The three
   * TextView parameters share a type, so swapping them in a call would compile yet store the wrong
   * views.
   */
  protected ActSystemVoiceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout rootLayout, RecyclerView voiceList, TextView titleText,
      TextView tvSure, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.voiceList = voiceList;
    this.titleText = titleText;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActSystemVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSystemVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActSystemVoiceSetBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_system_voice_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActSystemVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActSystemVoiceSetBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_system_voice_set, null, false, bindingComponent);
  }

  public static ActSystemVoiceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSystemVoiceSetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from act_system_voice_set.
    return (ActSystemVoiceSetBinding)bind(bindingComponent, view, com.weldabex.dlc.AppResources.Layout.act_system_voice_set);
  }
}
