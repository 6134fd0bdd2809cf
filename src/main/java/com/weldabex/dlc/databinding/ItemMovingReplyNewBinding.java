/*
 * Holds typed references into the item_moving_reply_new layout: a ConstraintLayout root and one
 * TextView found under it by id. Either inflate overload builds the view tree and hands it to
 * bind. bind looks the TextView up and returns a binding, or throws if the TextView is absent.
 * bind can also wrap a tree inflated elsewhere.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMovingReplyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView replyFirstTv;

  private ItemMovingReplyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView replyFirstTv) {
    this.rootView = rootView;
    this.replyFirstTv = replyFirstTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovingReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root using the parent's layout params
    // without adding it to the parent. Adding happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_moving_reply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingReplyNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.Id.reply_first_tv;
      TextView replyFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (replyFirstTv == null) {
        break missingId;
      }

      return new ItemMovingReplyNewBinding((ConstraintLayout) rootView, replyFirstTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
