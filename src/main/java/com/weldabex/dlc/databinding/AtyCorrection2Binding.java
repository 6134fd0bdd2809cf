/*
 * Gives typed access to the views of the aty_correction2 layout, with static factories that either
 * inflate that layout or wrap a view already inflated from it. Each overload without a binding
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding and casts the result to this type. The concrete
 * subclass for this layout fills the view fields through the protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class AtyCorrection2Binding extends ViewDataBinding {

  @NonNull
  public final Button positionButton;

  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the binding of the included title layout, not a view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Stores views already located in the inflated tree; _localFieldCount tells ViewDataBinding how
   * many observed fields need change listeners.
   */
  protected AtyCorrection2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positionButton, JCVideoPlayerStandard videoPlayer, ConstraintLayout rootLayout,
      ViewCommonTitleBinding commonTitle, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionButton = positionButton;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static AtyCorrection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCorrection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new root detached, for the caller to add.
    return (AtyCorrection2Binding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_correction2, null, false, bindingComponent);
  }

  @NonNull
  public static AtyCorrection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCorrection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AtyCorrection2Binding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_correction2, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from aty_correction2 rather than inflating a new one.
   */
  public static AtyCorrection2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCorrection2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AtyCorrection2Binding) ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.aty_correction2);
  }
}
