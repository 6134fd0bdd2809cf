/*
 * Exposes typed references to the aty_correction layout's views, including a video player, a
 * button, three text views and the included title binding, plus static factories. Overloads
 * without a binding component supply DataBindingUtil's default one and delegate. The overloads
 * that take a component pass the aty_correction layout id to ViewDataBinding and cast the returned
 * binding to this type. That cast throws ClassCastException unless the binding for that layout
 * extends this class.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class AtyCorrectionBinding extends ViewDataBinding {

  @NonNull
  public final Button positionButton;

  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  /**
   * Typed as RelativeLayout, whereas the aty_correction2 binding declares its root as a
   * ConstraintLayout, so code using rootLayout cannot treat the two alike.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Each field is final and set once here, in parameter order, from views the subclass has already
   * found.
   */
  protected AtyCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positionButton, JCVideoPlayerStandard videoPlayer, RelativeLayout rootLayout,
      ViewCommonTitleBinding commonTitle, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionButton = positionButton;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static AtyCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return (AtyCorrectionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_correction, null, false, bindingComponent);
  }

  @NonNull
  public static AtyCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A parent with attachToRoot false still supplies layout params without the view being added
    // to it.
    return (AtyCorrectionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_correction, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing aty_correction view tree using the default component.
   */
  public static AtyCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCorrectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AtyCorrectionBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.aty_correction);
  }
}
