/*
 * Wraps the main_right_grid layout, which has a LinearLayout root and two required children: the
 * text_content TextView and the thirdCategoryIcon ImageView. inflate builds the layout and
 * delegates to bind. bind resolves both ids in that order and throws a NullPointerException naming
 * whichever is missing first.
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

public final class MainRightGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are non-null on a built binding, because bind checks each one first.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final ImageView thirdCategoryIcon;

  private MainRightGridBinding(@NonNull LinearLayout rootView, @NonNull TextView textContent,
      @NonNull ImageView thirdCategoryIcon) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.thirdCategoryIcon = thirdCategoryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRightGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRightGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The separate addView keeps the returned view as the grid
    // item root.
    View root = inflater.inflate(AppResources.Layout.main_right_grid, parent, false);
    // A true attachToParent with a null parent fails, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRightGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // text_content is checked first, so if both views are missing, the error names text_content.
    missingId: {
      id = AppResources.Id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = AppResources.Id.thirdCategoryIcon;
      ImageView thirdCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryIcon == null) {
        break missingId;
      }

      return new MainRightGridBinding((LinearLayout) rootView, textContent, thirdCategoryIcon);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
