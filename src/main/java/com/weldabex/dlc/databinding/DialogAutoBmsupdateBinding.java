/*
 * Gives typed access to the views of a dialog layout with a ConstraintLayout root: a close icon,
 * two IndicatorSeekBar widgets from the com.warkiz library, a LinearLayout and a text view. Both
 * inflate overloads end in bind. bind resolves the five children in a fixed order and throws on
 * the first id it cannot find, so every public field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogAutoBmsupdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The layout must declare these ids with this widget type. The value from findChildViewById is
   * cast to the variable's type on assignment, so a mismatch throws ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar mpb2;

  @NonNull
  public final IndicatorSeekBar mpb3;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView tvTime;

  private DialogAutoBmsupdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull IndicatorSeekBar mpb2, @NonNull IndicatorSeekBar mpb3,
      @NonNull LinearLayout progressLl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mpb2 = mpb2;
    this.mpb3 = mpb3;
    this.progressLl = progressLl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBmsupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBmsupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. When attachToParent is true the view is added right after, which needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.Layout.dialog_auto_bmsupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBmsupdateBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first view not found.
    int id;
    missingId: {
      id = AppResources.Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.mpb2;
      IndicatorSeekBar mpb2 = ViewBindings.findChildViewById(rootView, id);
      if (mpb2 == null) {
        break missingId;
      }

      id = AppResources.Id.mpb3;
      IndicatorSeekBar mpb3 = ViewBindings.findChildViewById(rootView, id);
      if (mpb3 == null) {
        break missingId;
      }

      id = AppResources.Id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // No container field is built here. The root is only cast for getRoot, so a root that is not
      // a ConstraintLayout fails with ClassCastException, and only after all five lookups have
      // succeeded.
      return new DialogAutoBmsupdateBinding((ConstraintLayout) rootView, ivClose, mpb2, mpb3,
          progressLl, tvTime);
    }
    // If ivClose and tvTime are both absent, only ivClose's id reaches this line, because the
    // block is left at the first failure. The lookup order decides which name gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
