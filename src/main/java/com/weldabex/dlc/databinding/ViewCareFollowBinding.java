/*
 * Holds the inflated view_care_follow tree: a root RelativeLayout with one TextView reached
 * through countTV. inflate builds the views and calls bind, which finds the TextView by id or
 * throws naming the missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ViewCareFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found in bind under the id count_tv, and guaranteed non-null once construction finishes.
   */
  @NonNull
  public final TextView countTV;

  private ViewCareFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTV) {
    this.rootView = rootView;
    this.countTV = countTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCareFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_care_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCareFollowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.count_tv;
      // A null result means the layout has no view with this id, and control goes to the throw
      // below.
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      return new ViewCareFollowBinding((RelativeLayout) rootView, countTV);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
