/*
 * Binds the dialog_save_photo layout's RelativeLayout root and its two TextViews, save_tv and
 * tv_cancel. inflate creates the root and calls bind, which looks up both children, throws naming
 * the first one missing, and casts the root only once both are found.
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

import com.weldabex.dlc.AppResources;

public final class DialogSavePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  /**
   * saveText comes before cancelText, the reverse of the field order; both are TextView, so
   * swapped arguments would compile.
   */
  private DialogSavePhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveText,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root. Attaching is done below only
    // when the caller asks for it, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child view; id then holds its resource id.
    missingId: {
      id = AppResources.Id.save_tv;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing view is reported ahead of a
      // wrong root type.
      return new DialogSavePhotoBinding((RelativeLayout) rootView, saveText, cancelText);
    }
    // If save_tv is found but tv_cancel is not, id holds tv_cancel's value and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
