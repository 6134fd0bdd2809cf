/*
 * Binds an item layout with a ConstraintLayout root holding a delete image and three text views.
 * bind first casts the root, then looks up the four children by id, throwing a
 * NullPointerException that names the first one missing. The inflate overloads inflate the layout
 * and hand its root to bind.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class NfcDataListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idValueText;

  @NonNull
  public final TextView nameText;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private NfcDataListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImage, @NonNull TextView idText, @NonNull TextView idValueText,
      @NonNull TextView nameText, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.idText = idText;
    this.idValueText = idValueText;
    this.nameText = nameText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcDataListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcDataListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.Layout.nfc_data_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcDataListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break exits with id holding the id that failed. If tvNfcDataListItemIdValue is absent, the
    // message names it, even when tvNfcDataListItemName is absent too.
    missingId: {
      // The cast runs before any lookup. A layout whose root is not a ConstraintLayout therefore
      // fails with ClassCastException before a missing child could be reported.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.img_delectNFC;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = AppResources.Id.tvNfcDataListItemId;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = AppResources.Id.tvNfcDataListItemIdValue;
      TextView idValueText = ViewBindings.findChildViewById(rootView, id);
      if (idValueText == null) {
        break missingId;
      }

      id = AppResources.Id.tvNfcDataListItemName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemLayout.
      return new NfcDataListItemLayoutBinding((ConstraintLayout) rootView, deleteImage, idText,
          idValueText, nameText, itemLayout);
    }
    // This is reached only through a break, so id is one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
