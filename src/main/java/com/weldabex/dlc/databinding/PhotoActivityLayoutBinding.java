/*
 * Binds the photo screen layout: the inflate methods inflate it and hand its root to bind, or a
 * caller passes an already inflated root to bind directly. bind looks up the required children by
 * id in a fixed order. It then either builds a holder of final view references or throws, naming
 * the first id it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class PhotoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView photoTitleText;

  @NonNull
  public final RelativeLayout viewBg;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout selfLayout;

  private PhotoActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull GridView gridView, @NonNull View line, @NonNull TextView photoTitleText,
      @NonNull RelativeLayout viewBg, @NonNull LinearLayout selfLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.gridView = gridView;
    this.line = line;
    this.photoTitleText = photoTitleText;
    this.viewBg = viewBg;
    this.selfLayout = selfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater build the root's layout params
    // from parent; attachment is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.photo_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing child's id; with
    // back_btn present but gridview absent, the report names gridview, and when several are absent
    // it names the first in this order.
    missingId: {
      id = AppResources.Id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.Id.gridview;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = AppResources.Id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.Id.photo_title_text;
      TextView photoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (photoTitleText == null) {
        break missingId;
      }

      id = AppResources.Id.rl_view_bg;
      RelativeLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      LinearLayout selfLayout = (LinearLayout) rootView;

      return new PhotoActivityLayoutBinding((LinearLayout) rootView, backButton, gridView, line,
          photoTitleText, viewBg, selfLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
