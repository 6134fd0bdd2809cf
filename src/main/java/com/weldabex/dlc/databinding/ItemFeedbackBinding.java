/*
 * Binds the item_feedback layout, a LinearLayout root holding a CheckBox and a TextView. inflate
 * creates the tree and hands it to bind, which looks up checkbox, then tv_content, and stores them
 * with the root. The root doubles as linContent, so getRoot and linContent return the same view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvContent;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linContent = linContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the view is not attached by the inflater;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    // Requesting attachment with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break always leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // linContent is the root itself, cast rather than searched, so this step never triggers the
      // missing-view path.
      LinearLayout linContent = (LinearLayout) rootView;

      // Example: if checkbox is found but tv_content is not, id now equals R.id.tv_content and the
      // message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((LinearLayout) rootView, checkbox, linContent, tvContent);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
