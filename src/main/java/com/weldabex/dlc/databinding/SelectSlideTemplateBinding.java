/*
 * Binds a layout rooted in a RelativeLayout that holds an EasyPickerView, a ProgressBar, a nested
 * RelativeLayout, three text views and a divider view. Both inflate overloads lead into bind,
 * which resolves the seven children by ID in field order. bind returns a holder only when all
 * seven are present; otherwise it throws with the resource name of the first missing ID.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.views.EasyPickerView;

public final class SelectSlideTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a child RelativeLayout found under rl, separate from the root, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so any view class under the view ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private SelectSlideTemplateBinding(@NonNull RelativeLayout root,
      @NonNull EasyPickerView pickerView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout layout, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View divider) {
    this.root = root;
    this.pickerView = pickerView;
    this.progressBar = progressBar;
    this.layout = layout;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectSlideTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSlideTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. So true requires a non-null
    // parent, and root stays the inflated view.
    View root = inflater.inflate(Layout.select_slide_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSlideTemplateBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    // The seven lookups run in a fixed order. If ps and view were both absent, id would hold ps at
    // the break, since the block exits on the first null.
    missingId: {
      id = Id.pickerView;
      EasyPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = Id.ps;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Id.rl;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = Id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = Id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is checked last, so a missing divider is reported only once the six earlier views
      // were found.
      id = Id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout surfaces as
      // ClassCastException after the lookups, not as the missing-ID error.
      return new SelectSlideTemplateBinding((RelativeLayout) rootView, pickerView, progressBar,
          layout, tvAgree, tvCancel, tvTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
