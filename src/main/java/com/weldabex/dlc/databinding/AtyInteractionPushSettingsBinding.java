/*
 * Exposes the views of the aty_interaction_push_settings layout: four RelativeLayout rows, four
 * label TextViews and four SwitchButton toggles from com.suke.widget. The shared title is held as
 * a nested ViewCommonTitleBinding rather than a raw view. Static overloads inflate or bind the
 * layout through the data binding library, which returns a concrete subclass that fills every
 * final field once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.suke.widget.SwitchButton;

public abstract class AtyInteractionPushSettingsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final SwitchButton sbCommentMsg;

  @NonNull
  public final SwitchButton sbConcernedMsg;

  @NonNull
  public final SwitchButton sbGiveMsg;

  @NonNull
  public final SwitchButton sbSignReminder;

  /**
   * A child binding, not a View. The title's own views are reached through it, and the subclass
   * drives its rebinds together with this one.
   */
  @NonNull
  public final ViewCommonTitleBinding includedTitle;

  @NonNull
  public final TextView tvCommentMsg;

  @NonNull
  public final TextView tvConcernedMsg;

  @NonNull
  public final TextView tvGiveMsg;

  @NonNull
  public final TextView tvSignReminder;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass passes 1, for the included
   * title. All other arguments arrive already cast.
   */
  protected AtyInteractionPushSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rl4, SwitchButton sbCommentMsg, SwitchButton sbConcernedMsg,
      SwitchButton sbGiveMsg, SwitchButton sbSignReminder, ViewCommonTitleBinding includedTitle,
      TextView tvCommentMsg, TextView tvConcernedMsg, TextView tvGiveMsg, TextView tvSignReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.sbCommentMsg = sbCommentMsg;
    this.sbConcernedMsg = sbConcernedMsg;
    this.sbGiveMsg = sbGiveMsg;
    this.sbSignReminder = sbSignReminder;
    this.includedTitle = includedTitle;
    this.tvCommentMsg = tvCommentMsg;
    this.tvConcernedMsg = tvConcernedMsg;
    this.tvGiveMsg = tvGiveMsg;
    this.tvSignReminder = tvSignReminder;
  }

  @NonNull
  public static AtyInteractionPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyInteractionPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyInteractionPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates aty_interaction_push_settings and returns the binding the library
    // builds for that layout id, including the nested title binding.
    return ViewDataBinding.<AtyInteractionPushSettingsBinding>inflateInternal(inflater, AppResources.Layout.aty_interaction_push_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyInteractionPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyInteractionPushSettingsBinding>inflateInternal(inflater, AppResources.Layout.aty_interaction_push_settings, null, false, component);
  }

  public static AtyInteractionPushSettingsBinding bind(@NonNull View view) {
    // view should be the root of an aty_interaction_push_settings tree, because the layout id sent
    // with it decides which binding the library builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyInteractionPushSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; component may be null.
    return (AtyInteractionPushSettingsBinding)bind(component, view, AppResources.Layout.aty_interaction_push_settings);
  }
}
