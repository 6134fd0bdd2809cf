/*
 * Holds typed references to thirty-two views of the speed setting layout, the root included, as
 * public final fields. Static factories either inflate that layout or wrap a view already inflated
 * from it. Each factory ends in inflateInternal or bind with the same layout id, and the short
 * forms supply the library's default component. The fields are set once, in the protected
 * constructor, which AtySpeedSettingBindingImpl calls with views it has located through an
 * id-to-slot map. The view ids in that map often differ from the field names, so the notes below
 * give the id behind the less obvious fields.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SeekbarView;

public abstract class AtySpeedSettingBinding extends ViewDataBinding {
  /**
   * Set from the view with id backFL, slot 2.
   */
  @NonNull
  public final FrameLayout backFrame;

  /**
   * Set from the view with id descriptioniTV, slot 5.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView powerModeImage;

  @NonNull
  public final ImageView speedModeImage;

  @NonNull
  public final LinearLayout powerModeLayout;

  @NonNull
  public final LinearLayout powerSetLayout;

  @NonNull
  public final LinearLayout speedModeLayout;

  /**
   * Set from powerSettingView11, slot 29; powerSetting12 comes from powerSettingView12, slot 30.
   */
  @NonNull
  public final SeekbarView powerSetting11;

  @NonNull
  public final SeekbarView powerSetting12;

  /**
   * Set from rl_view_bg, slot 17.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * The layout root itself, slot 0; the subclass clears its tag after construction.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set from speedSettingSwitch1, slot 21; speedSwitch2 and speedSwitch4 come from
   * speedSettingSwitch2 (23) and speedSettingSwitch4 (26).
   */
  @NonNull
  public final Switch speedSwitch1;

  @NonNull
  public final Switch speedSwitch2;

  @NonNull
  public final Switch speedSwitch4;

  /**
   * Set from speedSettingView11, slot 20; speedSetting12, 13 and 14 come from slots 22, 24 and 25.
   */
  @NonNull
  public final SeekbarView speedSetting11;

  @NonNull
  public final SeekbarView speedSetting12;

  @NonNull
  public final SeekbarView speedSetting13;

  @NonNull
  public final SeekbarView speedSetting14;

  /**
   * Set from submitBTN, slot 31.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Set from sv_speed_speedSet, slot 16.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Set from switchSDV, slot 19.
   */
  @NonNull
  public final SimpleDraweeView switchImage;

  /**
   * Set from the view with id title, slot 1.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Set from tv_content, slot 27.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView speedText1;

  @NonNull
  public final TextView powerModeText;

  @NonNull
  public final TextView speedModeText;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView titleText;

  /**
   * Set from v1, slot 15; titleDivider1 and titleDivider2 come from vTitle1 (8) and vTitle2 (10).
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View titleDivider1;

  @NonNull
  public final View titleDivider2;

  /**
   * The subclass's super call must match this parameter order exactly. Parameters of the same
   * type, such as the seven TextViews or six SeekbarViews, can be swapped without a compile error,
   * which would silently bind one view to another's field.
   */
  protected AtySpeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backFrame, TextView descriptionText, ImageView backImage,
      ImageView powerModeImage, ImageView speedModeImage, LinearLayout powerModeLayout,
      LinearLayout powerSetLayout, LinearLayout speedModeLayout, SeekbarView powerSetting11,
      SeekbarView powerSetting12, RelativeLayout bgLayout, LinearLayout rootLayout,
      Switch speedSwitch1, Switch speedSwitch2, Switch speedSwitch4, SeekbarView speedSetting11,
      SeekbarView speedSetting12, SeekbarView speedSetting13, SeekbarView speedSetting14,
      Button submitButton, ScrollView scrollView, SimpleDraweeView switchImage,
      RelativeLayout titleLayout, TextView contentText, TextView speedText1,
      TextView powerModeText, TextView speedModeText, TextView switchText, TextView titleText,
      View divider1, View titleDivider1, View titleDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.descriptionText = descriptionText;
    this.backImage = backImage;
    this.powerModeImage = powerModeImage;
    this.speedModeImage = speedModeImage;
    this.powerModeLayout = powerModeLayout;
    this.powerSetLayout = powerSetLayout;
    this.speedModeLayout = speedModeLayout;
    this.powerSetting11 = powerSetting11;
    this.powerSetting12 = powerSetting12;
    this.bgLayout = bgLayout;
    this.rootLayout = rootLayout;
    this.speedSwitch1 = speedSwitch1;
    this.speedSwitch2 = speedSwitch2;
    this.speedSwitch4 = speedSwitch4;
    this.speedSetting11 = speedSetting11;
    this.speedSetting12 = speedSetting12;
    this.speedSetting13 = speedSetting13;
    this.speedSetting14 = speedSetting14;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.switchImage = switchImage;
    this.titleLayout = titleLayout;
    this.contentText = contentText;
    this.speedText1 = speedText1;
    this.powerModeText = powerModeText;
    this.speedModeText = speedModeText;
    this.switchText = switchText;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.titleDivider1 = titleDivider1;
    this.titleDivider2 = titleDivider2;
  }

  @NonNull
  public static AtySpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout attributes are not
    // applied as parent parameters.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtySpeedSettingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; the binding is returned either
    // way.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySpeedSettingBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AtySpeedSettingBinding)inflateInternal(inflater, AppResources.Layout.aty_speed_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtySpeedSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtySpeedSettingBinding)inflateInternal(inflater, AppResources.Layout.aty_speed_setting, null, false, component);
  }

  /**
   * Wraps an existing view, which has to be the root of this layout for the library to match it.
   */
  public static AtySpeedSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySpeedSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the library builds; the cast holds because that binding
    // extends this class.
    return (AtySpeedSettingBinding)bind(component, view, AppResources.Layout.aty_speed_setting);
  }
}
