/*
 * Binds the head layout, whose LinearLayout root also serves as the contentLayout field, plus two
 * image views and two text views found beneath it. Both inflate overloads inflate the layout
 * detached and then delegate to bind. bind resolves each child in a fixed order and throws, naming
 * the first id it cannot find. Once a binding is built, all six references are final and non-null.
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

import com.weldabex.dlc.AppResources;

public final class YjHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView lastUpdatedText;

  /**
   * Typed as ImageView, so whatever view carries the head_progressBar id must be an ImageView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView tipsText;

  private YjHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView arrowImage, @NonNull TextView lastUpdatedText,
      @NonNull ImageView progressBar, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.lastUpdatedText = lastUpdatedText;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YjHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YjHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true the root is then added
    // manually, so parent must be non-null in that case.
    View root = inflater.inflate(AppResources.Layout.yj_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YjHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any lookup that finds nothing breaks out here with id naming that view, so the constructor
    // call is skipped and the exception below is thrown instead.
    missingId: {
      // No lookup is needed because the root is the content layout; this cast throws
      // ClassCastException before any id is checked if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.head_arrowImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = AppResources.Id.head_lastUpdatedTextView;
      TextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      id = AppResources.Id.head_progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.head_tipsTextView;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new YjHeadBinding((LinearLayout) rootView, contentLayout, arrowImage, lastUpdatedText,
          progressBar, tipsText);
    }
    // Reached only via a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
