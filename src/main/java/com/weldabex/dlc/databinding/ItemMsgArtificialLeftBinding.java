/*
 * Binds the item_msg_artificial_left layout: a RelativeLayout root holding an ImageView and three
 * TextViews. inflate builds the tree and calls bind. bind resolves the four children by id and
 * returns a binding, or throws a NullPointerException with the full resource name of the first one
 * missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMsgArtificialLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArtificialHead;

  @NonNull
  public final TextView tvArtificial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every argument has passed a null check.
   */
  private ItemMsgArtificialLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArtificialHead, @NonNull TextView tvArtificial,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArtificialHead = ivArtificialHead;
    this.tvArtificial = tvArtificial;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgArtificialLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgArtificialLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps attaching under this method's
    // control; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(AppResources.Layout.item_msg_artificial_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgArtificialLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in field order; when several views are absent, only the first one, here
      // iv_artificial_head, reaches the message.
      id = AppResources.Id.iv_artificial_head;
      ImageView ivArtificialHead = ViewBindings.findChildViewById(rootView, id);
      if (ivArtificialHead == null) {
        break missingId;
      }

      id = AppResources.Id.tv_artificial;
      TextView tvArtificial = ViewBindings.findChildViewById(rootView, id);
      if (tvArtificial == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMsgArtificialLeftBinding((RelativeLayout) rootView, ivArtificialHead,
          tvArtificial, tvName, tvTime);
    }
    // Reached only through a break, so id is the id whose lookup gave null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
