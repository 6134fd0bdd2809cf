/*
 * Holds typed handles for the views of the aty_driving_guidelines layout, along with the static
 * factories that inflate or bind it. The concrete subclass passes the views in a fixed parameter
 * order. The constructor stores each one, then stores seven of them again under alternate names,
 * so each pair of names refers to the same object. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the aty_driving_guidelines layout id, and every bind
 * overload reaches ViewDataBinding.bind. Overloads without a component take DataBindingUtil's
 * default component.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class AtyDrivingGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final JCVideoPlayerStandard jpsVideo;

  /**
   * This is a nested binding for the included title layout, not a View. The subclass keeps it in
   * step with this binding.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTipsView;

  @NonNull
  public final SimpleDraweeView sdvNullData;

  @NonNull
  public final TextView tvDrivingGuidelines;

  @NonNull
  public final TextView tvDrivingTwo;

  /**
   * Views under the names DrivingGuidelinesAty uses: the title bar, the guide card (rl_tips_view)
   * with its text and play button, and the player card (rl_play) with its player and close button.
   */
  @NonNull
  public final ViewCommonTitleBinding includedTitle;
  @NonNull
  public final RelativeLayout guideLayout, videoLayout;
  /**
   * playBtn and closeBtn are TextViews, not Buttons, so click handlers are set on text views.
   */
  @NonNull
  public final TextView tvNextGuidelines, playBtn, closeBtn;
  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  /**
   * The subclass passes bindings array entries in exactly this parameter order. _localFieldCount
   * is handed to the library unchanged; the subclass passes 1 for the title binding.
   */
  protected AtyDrivingGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, TextView btnStart, FrameLayout flContainer,
      JCVideoPlayerStandard jpsVideo, ViewCommonTitleBinding titleBinding, RelativeLayout rlPlay,
      RelativeLayout rlTipsView, SimpleDraweeView sdvNullData, TextView tvDrivingGuidelines,
      TextView tvDrivingTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnStart = btnStart;
    this.flContainer = flContainer;
    this.jpsVideo = jpsVideo;
    this.titleBinding = titleBinding;
    this.rlPlay = rlPlay;
    this.rlTipsView = rlTipsView;
    this.sdvNullData = sdvNullData;
    this.tvDrivingGuidelines = tvDrivingGuidelines;
    this.tvDrivingTwo = tvDrivingTwo;
    // Aliases reuse the primary parameters, so flContainer, sdvNullData and tvDrivingTwo are the
    // only views with a single name.
    this.includedTitle = titleBinding;
    this.guideLayout = rlTipsView;
    this.videoLayout = rlPlay;
    this.tvNextGuidelines = tvDrivingGuidelines;
    this.playBtn = btnStart;
    this.closeBtn = btnComplete;
    this.videoPlayer = jpsVideo;
  }

  @NonNull
  public static AtyDrivingGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyDrivingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyDrivingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class the library's mapper
    // creates for it.
    return androidx.databinding.ViewDataBinding.<AtyDrivingGuidelinesBinding>inflateInternal(inflater, AppResources.Layout.aty_driving_guidelines, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyDrivingGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return androidx.databinding.ViewDataBinding.<AtyDrivingGuidelinesBinding>inflateInternal(inflater, AppResources.Layout.aty_driving_guidelines, null, false, component);
  }

  public static AtyDrivingGuidelinesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDrivingGuidelinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated aty_driving_guidelines layout. The cast relies on
    // the library returning the binding registered for that layout id.
    return (AtyDrivingGuidelinesBinding)bind(component, view, AppResources.Layout.aty_driving_guidelines);
  }
}
