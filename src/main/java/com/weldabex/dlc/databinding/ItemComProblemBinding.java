/*
 * Inflates or wraps the item_com_problem row and resolves its two required text views into final
 * fields. Both inflate overloads end in bind, the only place instances are built. Every returned
 * object therefore has all its views present; otherwise construction fails with an exception that
 * names the first missing ID.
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

import com.weldabex.dlc.AppResources;

/** View binding for a title and content row. XML: item_com_problem.xml.*/
public final class ItemComProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ItemComProblemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Adding happens on the next lines, and only when requested.
    View root = inflater.inflate(AppResources.Layout.item_com_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComProblemBinding bind(@NonNull View rootView) {
    // The root view is also exposed as the "layout" field.
    LinearLayout layout = (LinearLayout) rootView;
    // Tracks the ID being looked up, so the error path after the labeled block knows which view
    // was absent.
    int id;
    missingId: {
      id = AppResources.Id.tv_com_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_com_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemComProblemBinding((LinearLayout) rootView, layout, tvContent, tvTitle);
    }
    // After a break, id still holds the failed lookup's ID. For example, if the content view
    // exists but the title does not, id was last set to tv_com_title, so that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
