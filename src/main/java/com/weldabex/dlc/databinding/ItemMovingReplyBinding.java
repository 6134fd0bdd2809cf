/*
 * View binding for the item_moving_reply layout, whose root is itself a single TextView; both
 * rootText and textView refer to that same view. inflate inflates against the optional parent,
 * attaches the root when asked, and binds the result.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.AppResources;

public final class ItemMovingReplyBinding implements ViewBinding {
  @NonNull
  private final TextView rootText;

  @NonNull
  public final TextView textView;

  private ItemMovingReplyBinding(@NonNull TextView rootText, @NonNull TextView textView) {
    this.rootText = rootText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemMovingReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_moving_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingReplyBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind does no child lookup and casting null would not fail on its
    // own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemMovingReplyBinding((TextView) rootView, textView);
  }
}
