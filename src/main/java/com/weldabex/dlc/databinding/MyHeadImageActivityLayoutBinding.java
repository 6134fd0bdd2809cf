/*
 * Holds typed references to the views of a layout with a LinearLayout root: back, confirm and
 * return buttons, a ClipView, a source image, a title RelativeLayout and a divider line. inflate
 * inflates the layout and delegates to bind. bind looks up seven children by id in a set order and
 * reuses the root as rootLayout. The first missing child stops bind with a NullPointerException
 * naming its id. Otherwise all references are stored in final fields and stay fixed.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.ClipView;

public final class MyHeadImageActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ClipView clipView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * It is typed as a plain View, so any view type carrying the line id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton returnButton;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView sourcePic;

  @NonNull
  public final Button sureButton;

  private MyHeadImageActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull ClipView clipView,
      @NonNull RelativeLayout titleLayout, @NonNull View divider,
      @NonNull ImageButton returnButton, @NonNull LinearLayout rootLayout,
      @NonNull ImageView sourcePic, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clipView = clipView;
    this.titleLayout = titleLayout;
    this.divider = divider;
    this.returnButton = returnButton;
    this.rootLayout = rootLayout;
    this.sourcePic = sourcePic;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeadImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, with layout params taken from parent when
    // one is given. An attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.Layout.my_head_image_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeadImageActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break lands on the exception with id still set to the failed lookup. If clipview is
    // missing, back has already been found, and the message names clipview.
    missingId: {
      id = AppResources.Id.back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.Id.clipview;
      ClipView clipView = ViewBindings.findChildViewById(rootView, id);
      if (clipView == null) {
        break missingId;
      }

      id = AppResources.Id.layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.Id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.myhead_return_btn;
      ImageButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // The cast runs before the src_pic and sure lookups. If the root is not a LinearLayout, bind
      // throws ClassCastException even when one of those children is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = AppResources.Id.src_pic;
      ImageView sourcePic = ViewBindings.findChildViewById(rootView, id);
      if (sourcePic == null) {
        break missingId;
      }

      id = AppResources.Id.sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object.
      return new MyHeadImageActivityLayoutBinding((LinearLayout) rootView, backButton, clipView,
          titleLayout, divider, returnButton, rootLayout, sourcePic, sureButton);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
