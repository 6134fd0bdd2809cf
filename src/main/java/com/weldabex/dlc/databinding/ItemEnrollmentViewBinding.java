/*
 * Keeps typed references to the views of the item_enrollment_view layout so callers avoid repeated
 * lookups. Either inflate variant builds the view tree and passes its root to bind. bind resolves
 * head_img and tv_enrollment_name and wraps them, with the root, in one immutable instance. The
 * root LinearLayout appears twice: privately through getRoot and publicly as linEnrollment,
 * because bind reuses the root for that field instead of searching for it.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemEnrollmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final LinearLayout linEnrollment;

  @NonNull
  public final TextView tvEnrollmentName;

  private ItemEnrollmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundSimpleImageView headImg, @NonNull LinearLayout linEnrollment,
      @NonNull TextView tvEnrollmentName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.linEnrollment = linEnrollment;
    this.tvEnrollmentName = tvEnrollmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters from
    // parent, and the call returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_enrollment_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollmentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path, and id always holds the lookup that
    // just failed, so the exception names that view.
    missingId: {
      id = R.id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as linEnrollment; a root that is not a
      // LinearLayout fails with ClassCastException, not the missing-view error.
      LinearLayout linEnrollment = (LinearLayout) rootView;

      id = R.id.tv_enrollment_name;
      TextView tvEnrollmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollmentName == null) {
        break missingId;
      }

      return new ItemEnrollmentViewBinding((LinearLayout) rootView, headImg, linEnrollment,
          tvEnrollmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
