/*
 * Holds the inflated view_guide_drag tree: a root LinearLayout with an image, an inner
 * LinearLayout and three TextViews. The inflate overloads build the views and call bind, which
 * resolves children by id in a fixed order. llRoot is taken from the root itself instead of a
 * lookup. The constructor runs only after all five lookups succeed, so no public field is ever
 * null.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ViewGuideDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * A child found under ll_bg, distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRightTips;

  @NonNull
  public final TextView tvTips;

  private ViewGuideDragBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llRoot, @NonNull TextView tvNext,
      @NonNull TextView tvRightTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.llBg = llBg;
    this.llRoot = llRoot;
    this.tvNext = tvNext;
    this.tvRightTips = tvRightTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's root. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideDragBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Setting id before each lookup means the value at the break is the missing view's id. With
    // tv_next absent, the throw names tv_next even if later views are missing too.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out. A root of another type throws
      // ClassCastException before tv_next is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right_tips;
      TextView tvRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewGuideDragBinding((LinearLayout) rootView, ivGuide, llBg, llRoot, tvNext,
          tvRightTips, tvTips);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
