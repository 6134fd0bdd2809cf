/*
 * Builds the lock-car dialog's view tree and keeps typed references to its cancel, center and sure
 * buttons, content text, close and title images and a content layout. The inflate methods hand the
 * root to bind, which resolves each child by id in a fixed order and either returns the filled
 * binding or throws naming the first absent one.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * 锁车弹框 Dialog
 */
public final class DialogLockCar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button centerButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView titleImageView;

  /**
   * Private, so bindings only come from bind after every lookup has returned non-null.
   */
  private DialogLockCar2Binding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button centerButton, @NonNull Button sureButton, @NonNull TextView contentTextView,
      @NonNull ImageView closeImageView, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView titleImageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerButton = centerButton;
    this.sureButton = sureButton;
    this.contentTextView = contentTextView;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.titleImageView = titleImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up btn_cancel, btn_center, btn_sure, content, iv_close and title in that order, so the
   * exception names only the earliest missing one.
   */
  @NonNull
  public static DialogLockCar2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before every lookup and left alone by the root cast, so a break leaves it on
    // the view that came back null.
    missingId: {
      id = AppResources.Id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn_center;
      Button centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn_sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = AppResources.Id.content;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = AppResources.Id.iv_close;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Casting here, before the title lookup, means a root that is not a RelativeLayout throws
      // ClassCastException even if title is also missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = AppResources.Id.title;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      return new DialogLockCar2Binding((RelativeLayout) rootView, cancelButton, centerButton,
          sureButton, contentTextView, closeImageView, contentLayout, titleImageView);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is passed, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static DialogLockCar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a non-null parent only lends layout params, then calls
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogLockCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_lock_car2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
