/*
 * Gives typed access to the views of the dialog_base_6 layout: a close frame, a content text and
 * two linear layouts, all under a LinearLayout root. An instance comes either from inflate, which
 * builds the layout and passes its root to bind, or from bind called on a view that is already
 * inflated. bind looks up each child by ID in a fixed order and throws, naming the first ID it
 * cannot find, so a returned binding always has every field set.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogBase6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeFL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final LinearLayout otherLL1;

  @NonNull
  public final LinearLayout otherLL2;

  private DialogBase6Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeFL,
      @NonNull TextView contentTV, @NonNull LinearLayout otherLL1, @NonNull LinearLayout otherLL2) {
    this.rootView = rootView;
    this.closeFL = closeFL;
    this.contentTV = contentTV;
    this.otherLL1 = otherLL1;
    this.otherLL2 = otherLL2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBase6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBase6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still supply layout
    // parameters while the next lines decide whether to add the view; passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_base_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBase6Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the ID of the lookup in progress, so after a break the code below names
    // exactly that view; with closeFL found and contentTV missing, the message names contentTV.
    missingId: {
      id = AppResources.Id.closeFL;
      FrameLayout closeFL = ViewBindings.findChildViewById(rootView, id);
      if (closeFL == null) {
        break missingId;
      }

      id = AppResources.Id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = AppResources.Id.otherLL1;
      LinearLayout otherLL1 = ViewBindings.findChildViewById(rootView, id);
      if (otherLL1 == null) {
        break missingId;
      }

      id = AppResources.Id.otherLL2;
      LinearLayout otherLL2 = ViewBindings.findChildViewById(rootView, id);
      if (otherLL2 == null) {
        break missingId;
      }

      return new DialogBase6Binding((LinearLayout) rootView, closeFL, contentTV, otherLL1, otherLL2
      );
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
