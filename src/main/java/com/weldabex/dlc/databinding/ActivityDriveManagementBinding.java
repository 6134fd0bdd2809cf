/*
 * Maps the views of the activity_drive_management layout to public final fields, including five
 * SimpleDraweeView image views from the Fresco library. The binding is created only through the
 * static inflate and bind factories, and every factory ends in ViewDataBinding with this layout's
 * id. The constructor just stores each view it receives. No binding variables are declared, so the
 * screen sets images and text on these fields itself.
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

public abstract class ActivityDriveManagementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout driverLayout;

  @NonNull
  public final FrameLayout carInfoLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * SimpleDraweeView loads images through Fresco, which has to be initialised before this layout
   * is inflated, or inflation fails.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final SimpleDraweeView brandImage;

  @NonNull
  public final SimpleDraweeView modelImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments are positional and copied to the same-named final fields. Several same-typed
   * parameters sit side by side, such as the SimpleDraweeView run and the TextView run, so order
   * errors compile silently.
   */
  protected ActivityDriveManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout driverLayout, FrameLayout carInfoLayout,
      RelativeLayout contentLayout, RelativeLayout headerLayout, SimpleDraweeView carImage,
      SimpleDraweeView logoImage, SimpleDraweeView avatarImage, SimpleDraweeView brandImage,
      SimpleDraweeView modelImage, ImageView arrowImage, RelativeLayout titleLayout,
      TextView titleText, TextView statusText, TextView countText, TextView commentText,
      TextView replyText, RelativeLayout settingsLayout, LinearLayout bottomLayout,
      RelativeLayout footerLayout, TextView hintText) {
    // _localFieldCount passes to ViewDataBinding, which uses it to size its tracking of observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.driverLayout = driverLayout;
    this.carInfoLayout = carInfoLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.carImage = carImage;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.brandImage = brandImage;
    this.modelImage = modelImage;
    this.arrowImage = arrowImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.statusText = statusText;
    this.countText = countText;
    this.commentText = commentText;
    this.replyText = replyText;
    this.settingsLayout = settingsLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
  }

  @NonNull
  public static ActivityDriveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component and defers to the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the hierarchy is added to root; otherwise root only provides layout
    // parameters. The cast assumes the id belongs to this binding class.
    return (ActivityDriveManagementBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.activity_drive_management, root, attachToRoot, component)
;
  }

  @NonNull
  public static ActivityDriveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDriveManagementBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.activity_drive_management, null, false, component)
;
  }

  public static ActivityDriveManagementBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ActivityDriveManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under activity_drive_management; a view from another
    // layout does not yield this type.
    return (ActivityDriveManagementBinding)ViewDataBinding.bind(component, view, AppResources.Layout.activity_drive_management);
  }
}
