/*
 * Binds the dialog_update_version2 layout: a ConstraintLayout root holding two image views, a
 * LinearLayout and three text views. inflate creates the tree and delegates to bind. bind looks up
 * the six children in a fixed order and stops at the first id that yields nothing, throwing with
 * that id's resource name. Only when all six are found does it cast the root and build the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogUpdateVersion2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  /**
   * Bound from the child with id imgClode.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from ll_rootView, a child found by id, so it is a separate view from the root returned
   * by getRoot().
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Bound from img1, which bind searches for first.
   */
  @NonNull
  public final ImageView imageView;

  private DialogUpdateVersion2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView closeImage,
      @NonNull LinearLayout rootContainer, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.closeImage = closeImage;
    this.rootContainer = rootContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_update_version2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersion2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // For example, if img1 exists but imgClode does not, the second break fires with id set to
    // imgClode, the message names it, and the later ids are never checked.
    missingId: {
      id = AppResources.Id.img1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.imgClode;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_rootView;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new DialogUpdateVersion2Binding((ConstraintLayout) rootView, imageView, closeImage,
          rootContainer, text1, text2, cancelText);
    }
    // id holds the lookup that failed; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
