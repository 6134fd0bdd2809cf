/*
 * Base type for the decoding-state screen. It keeps final references to a title bar and to several
 * status blocks: a start block, a decoding block and a success block. Static methods inflate or
 * bind the aty_decoding_state layout. Each short variant adds DataBindingUtil's default component
 * and hands off to a deprecated variant that calls ViewDataBinding.inflateInternal or bind.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AtyDecodingStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLayout;

  /**
   * SimpleDraweeView is the image view of the Fresco library. Three of the fields use it: the
   * decode, start and success icons.
   */
  @NonNull
  public final SimpleDraweeView decodeIconImage;

  @NonNull
  public final LinearLayout decodeStatusLayout;

  @NonNull
  public final TextView decodeStatusText;

  /**
   * The success block has its own icon (successIconImage) and text (successText).
   */
  @NonNull
  public final LinearLayout decodeSuccessLayout;

  /**
   * The block shown while decoding runs, holding decodeIconImage and decodeStatusText.
   */
  @NonNull
  public final LinearLayout decodingLayout;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SimpleDraweeView successIconImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes views by position, so this parameter order is binding. _localFieldCount
   * sets how many observed members the base class tracks.
   */
  protected AtyDecodingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backLayout, SimpleDraweeView decodeIconImage, LinearLayout decodeStatusLayout,
      TextView decodeStatusText, LinearLayout decodeSuccessLayout, LinearLayout decodingLayout,
      Button getCodeButton, SimpleDraweeView iconImage, ImageView backImage,
      SimpleDraweeView successIconImage, RelativeLayout titleLayout, TextView contentText,
      TextView successText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.decodeIconImage = decodeIconImage;
    this.decodeStatusLayout = decodeStatusLayout;
    this.decodeStatusText = decodeStatusText;
    this.decodeSuccessLayout = decodeSuccessLayout;
    this.decodingLayout = decodingLayout;
    this.getCodeButton = getCodeButton;
    this.iconImage = iconImage;
    this.backImage = backImage;
    this.successIconImage = successIconImage;
    this.titleLayout = titleLayout;
    this.contentText = contentText;
    this.successText = successText;
    this.titleText = titleText;
  }

  @NonNull
  public static AtyDecodingStateBinding inflateView(@NonNull LayoutInflater inflater) {
    // Builds the layout with the default component from DataBindingUtil.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyDecodingStateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree with no parent layout params.
    return ViewDataBinding.<AtyDecodingStateBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_decoding_state, null, false, component);
  }

  @NonNull
  public static AtyDecodingStateBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the root is added to it only when attachToRoot is
    // true.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyDecodingStateBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AtyDecodingStateBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_decoding_state, root, attachToRoot, component);
  }

  public static AtyDecodingStateBinding bindView(@NonNull View view) {
    // Binds an already built view with the default component. There is no @NonNull on the result.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDecodingStateBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from aty_decoding_state.
    return (AtyDecodingStateBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_decoding_state);
  }
}
