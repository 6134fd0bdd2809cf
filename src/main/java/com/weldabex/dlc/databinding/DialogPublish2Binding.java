/*
 * Gives typed, final references to the views of the dialog_publish2 layout, whose root is a
 * RelativeLayout holding an image, three LinearLayout sections, four text views and a plain View
 * under id v1. Both inflate overloads finish in bind, which checks nine child ids one after
 * another: img_title, ll_cancel, ll_menu, ll_replys, tvCancel, tv_cancel_share, tvReplys,
 * tvReport, v1. The first absent id ends the search and is reported by resource name in a
 * NullPointerException; otherwise every view goes to the private constructor in one call.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogPublish2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout repliesLayout;

  /**
   * The same RelativeLayout as rootView; it is public, unlike rootView, which is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareCancelText;

  @NonNull
  public final TextView repliesText;

  @NonNull
  public final TextView reportText;

  /**
   * Declared as a plain View because the lookup under id v1 asks for no subclass.
   */
  @NonNull
  public final View divider;

  private DialogPublish2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTitle,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout repliesLayout, @NonNull RelativeLayout container,
      @NonNull TextView cancelText, @NonNull TextView shareCancelText,
      @NonNull TextView repliesText, @NonNull TextView reportText, @NonNull View divider) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.cancelLayout = cancelLayout;
    this.menuLayout = menuLayout;
    this.repliesLayout = repliesLayout;
    this.container = container;
    this.cancelText = cancelText;
    this.shareCancelText = shareCancelText;
    this.repliesText = repliesText;
    this.reportText = reportText;
    this.divider = divider;
  }

  /**
   * Returns RelativeLayout, not the LinearLayout the password bindings return, matching this
   * layout's root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublish2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding below keeps root equal to the layout's own
    // root, which bind then casts to RelativeLayout; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.Layout.dialog_publish2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublish2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.img_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ll_cancel;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ll_menu;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ll_replys;
      LinearLayout repliesLayout = ViewBindings.findChildViewById(rootView, id);
      if (repliesLayout == null) {
        break missingId;
      }

      // Cast between lookups; if the root is not a RelativeLayout, this throws ClassCastException
      // even when all earlier ids were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel_share;
      TextView shareCancelText = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelText == null) {
        break missingId;
      }

      id = AppResources.Id.tvReplys;
      TextView repliesText = ViewBindings.findChildViewById(rootView, id);
      if (repliesText == null) {
        break missingId;
      }

      id = AppResources.Id.tvReport;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      // Generic lookup: any view type under v1 satisfies it, so only absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogPublish2Binding((RelativeLayout) rootView, imageTitle, cancelLayout,
          menuLayout, repliesLayout, container, cancelText, shareCancelText, repliesText,
          reportText, divider);
    }
    // Example: if ll_menu is missing, img_title and ll_cancel are found first, the break leaves id
    // at ll_menu, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
