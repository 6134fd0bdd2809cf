/*
 * Holds the inflated view_guide_home2 tree: a root LinearLayout with a single TextView. inflate
 * creates the views and passes the root to bind. bind either finds the TextView under tv_next2 and
 * builds the instance, or throws naming the missing id.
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

public final class ViewGuideHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after bind has found it, so it is never null on a constructed instance.
   */
  @NonNull
  public final TextView tvNext2;

  private ViewGuideHome2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvNext2) {
    this.rootView = rootView;
    this.tvNext2 = tvNext2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation. The root is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideHome2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // With a single required child, this lookup decides the outcome: found, it builds the
      // binding; absent, id still holds tv_next2 for the error.
      id = R.id.tv_next2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      return new ViewGuideHome2Binding((LinearLayout) rootView, tvNext2);
    }
    // Turns tv_next2's numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
