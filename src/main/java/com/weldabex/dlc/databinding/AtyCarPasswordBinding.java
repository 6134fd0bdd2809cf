/*
 * Holds typed references to the views of the aty_car_password layout, including a SimpleDraweeView
 * and three RelativeLayout password rows with matching TextViews. The binding is built only
 * through the static inflate and bind factories, and each factory passes this layout's id to
 * ViewDataBinding and casts the result. The constructor just stores the views it is given. No
 * variables are declared and no values are set, so the screen writes the texts and toggles the
 * icons through these fields.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.weldabex.dlc.AppResources;

public abstract class AtyCarPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout carLayout;

  @NonNull
  public final TextView carNameText;

  /**
   * SimpleDraweeView loads images through Fresco, which has to be initialised before this layout
   * is inflated, or inflation fails.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView unlockImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final RelativeLayout oldPasswordLayout;

  @NonNull
  public final RelativeLayout newPasswordLayout;

  @NonNull
  public final RelativeLayout confirmPasswordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView oldPasswordText;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are positional and copied to the same-named final fields. Seven ImageView parameters
   * run in a row, as do six TextView ones, so a swapped pair compiles but binds a field to the
   * wrong view.
   */
  protected AtyCarPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, RelativeLayout titleLayout, RelativeLayout carLayout,
      TextView carNameText, SimpleDraweeView carImage, ImageView backImage, ImageView lockImage,
      ImageView unlockImage, ImageView clearImage, ImageView eyeImage, ImageView arrowImage,
      ImageView checkImage, LinearLayout passwordLayout, LinearLayout keyboardLayout,
      RelativeLayout oldPasswordLayout, RelativeLayout newPasswordLayout,
      RelativeLayout confirmPasswordLayout, TextView titleText, TextView oldPasswordText,
      TextView newPasswordText, TextView confirmPasswordText, TextView hintText,
      TextView confirmText, View topDivider, View bottomDivider) {
    // _localFieldCount passes to ViewDataBinding, which uses it to size its tracking of observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.titleLayout = titleLayout;
    this.carLayout = carLayout;
    this.carNameText = carNameText;
    this.carImage = carImage;
    this.backImage = backImage;
    this.lockImage = lockImage;
    this.unlockImage = unlockImage;
    this.clearImage = clearImage;
    this.eyeImage = eyeImage;
    this.arrowImage = arrowImage;
    this.checkImage = checkImage;
    this.passwordLayout = passwordLayout;
    this.keyboardLayout = keyboardLayout;
    this.oldPasswordLayout = oldPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.titleText = titleText;
    this.oldPasswordText = oldPasswordText;
    this.newPasswordText = newPasswordText;
    this.confirmPasswordText = confirmPasswordText;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static AtyCarPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component and defers to the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCarPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root; otherwise root only lends layout
    // parameters. The cast assumes the id belongs to this binding class.
    return (AtyCarPasswordBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_car_password, root, attachToRoot, component)
;
  }

  @NonNull
  public static AtyCarPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCarPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached and carries no layout parameters from a container until
    // the caller adds it.
    return (AtyCarPasswordBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_car_password, null, false, component)
;
  }

  public static AtyCarPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static AtyCarPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under aty_car_password; a view from another layout does
    // not yield this type.
    return (AtyCarPasswordBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_car_password);
  }
}
