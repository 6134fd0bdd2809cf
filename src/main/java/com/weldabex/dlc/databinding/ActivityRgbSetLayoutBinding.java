/*
 * Binds the RGB settings layout to final typed references for its child views, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view and then pass it to
 * bind, which can also be called on a view inflated elsewhere. bind resolves each child by id in a
 * fixed order and constructs the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, through getRoot and
 * through the contentLayout field, which refer to the same view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.CircleImageView;

public final class ActivityRgbSetLayoutBinding implements ViewBinding {
  /**
   * The same object as contentLayout. It is kept private and reached through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ConstraintLayout clRgbColor;

  @NonNull
  public final ConstraintLayout clRgbLight;

  @NonNull
  public final ConstraintLayout clRgbModel;

  @NonNull
  public final ConstraintLayout clRgbSurround;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView rgbBrightnessValue;

  /**
   * A CircleImageView and not a TextView, so whatever is shown here is set through image APIs and
   * not through setText.
   */
  @NonNull
  public final CircleImageView rgbColorValue;

  @NonNull
  public final TextView rgbModelvalue;

  @NonNull
  public final TextView rgbSurroundValue;

  /**
   * The platform android.widget.Switch, so its listener and checked-state methods are the
   * framework ones.
   */
  @NonNull
  public final Switch switchRGB;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityRgbSetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backFl, @NonNull ConstraintLayout clRgbColor,
      @NonNull ConstraintLayout clRgbLight, @NonNull ConstraintLayout clRgbModel,
      @NonNull ConstraintLayout clRgbSurround, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView imgBack,
      @NonNull TextView rgbBrightnessValue, @NonNull CircleImageView rgbColorValue,
      @NonNull TextView rgbModelvalue, @NonNull TextView rgbSurroundValue,
      @NonNull Switch switchRGB, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.backFl = backFl;
    this.clRgbColor = clRgbColor;
    this.clRgbLight = clRgbLight;
    this.clRgbModel = clRgbModel;
    this.clRgbSurround = clRgbSurround;
    this.contentLayout = contentLayout;
    this.constraintLayout3 = constraintLayout3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBack = imgBack;
    this.rgbBrightnessValue = rgbBrightnessValue;
    this.rgbColorValue = rgbColorValue;
    this.rgbModelvalue = rgbModelvalue;
    this.rgbSurroundValue = rgbSurroundValue;
    this.switchRGB = switchRGB;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRgbSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRgbSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is always false here, so the returned view
    // is the layout root, which is what bind expects.
    View root = inflater.inflate(AppResources.Layout.activity_rgb_set_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRgbSetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup. For example, a layout without clRgbModel stops at that check and reports that entry,
    // even though the four earlier lookups succeeded.
    missingId: {
      id = AppResources.Id.back_fl;
      FrameLayout backFl = ViewBindings.findChildViewById(rootView, id);
      if (backFl == null) {
        break missingId;
      }

      id = AppResources.Id.clRgbColor;
      ConstraintLayout clRgbColor = ViewBindings.findChildViewById(rootView, id);
      if (clRgbColor == null) {
        break missingId;
      }

      id = AppResources.Id.clRgbLight;
      ConstraintLayout clRgbLight = ViewBindings.findChildViewById(rootView, id);
      if (clRgbLight == null) {
        break missingId;
      }

      id = AppResources.Id.clRgbModel;
      ConstraintLayout clRgbModel = ViewBindings.findChildViewById(rootView, id);
      if (clRgbModel == null) {
        break missingId;
      }

      id = AppResources.Id.clRgbSurround;
      ConstraintLayout clRgbSurround = ViewBindings.findChildViewById(rootView, id);
      if (clRgbSurround == null) {
        break missingId;
      }

      // This is a cast, not a lookup. contentLayout is the root, so no null check applies.
      // However, a root that is not a ConstraintLayout fails here with ClassCastException once the
      // five lookups above have succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = AppResources.Id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResources.Id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = AppResources.Id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = AppResources.Id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.Id.rgbBrightnessValue;
      TextView rgbBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (rgbBrightnessValue == null) {
        break missingId;
      }

      id = AppResources.Id.rgbColorValue;
      // findChildViewById is generic and returns whatever type the variable asks for. A view with
      // this id but of a different class therefore fails with ClassCastException instead of the
      // missing-id exception.
      CircleImageView rgbColorValue = ViewBindings.findChildViewById(rootView, id);
      if (rgbColorValue == null) {
        break missingId;
      }

      id = AppResources.Id.rgbModelvalue;
      TextView rgbModelvalue = ViewBindings.findChildViewById(rootView, id);
      if (rgbModelvalue == null) {
        break missingId;
      }

      id = AppResources.Id.rgbSurroundValue;
      TextView rgbSurroundValue = ViewBindings.findChildViewById(rootView, id);
      if (rgbSurroundValue == null) {
        break missingId;
      }

      id = AppResources.Id.switchRGB;
      Switch switchRGB = ViewBindings.findChildViewById(rootView, id);
      if (switchRGB == null) {
        break missingId;
      }

      id = AppResources.Id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = AppResources.Id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = AppResources.Id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in contentLayout.
      return new ActivityRgbSetLayoutBinding((ConstraintLayout) rootView, backFl, clRgbColor,
          clRgbLight, clRgbModel, clRgbSurround, contentLayout, constraintLayout3, img1, img2, img3,
          img4, imgBack, rgbBrightnessValue, rgbColorValue, rgbModelvalue, rgbSurroundValue,
          switchRGB, titleRl, titleTv, tv1, tv2, tv3, tv4, tv5);
    }
    // Reached only through a break, so id always holds an assigned lookup. getResourceName
    // supplies the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
