/*
 * Binds the item_find_near_friend layout, whose ConstraintLayout root holds three TextViews and
 * one ImageView. inflate creates the tree and defers to bind, which casts the root to fill
 * nearFriendLayout and then searches for near_care_tv, near_dis_tv, near_friend_iv and
 * near_friend_riv. The binding is built only when all four are found; otherwise bind throws with
 * the first missing id. getRoot and nearFriendLayout return the same object.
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

import com.weldabex.dlc.R;

public final class ItemFindNearFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nearFriendLayout;

  @NonNull
  public final TextView nearCareTv;

  @NonNull
  public final TextView nearDisTv;

  @NonNull
  public final TextView nearFriendIv;

  @NonNull
  public final ImageView nearFriendRiv;

  private ItemFindNearFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nearFriendLayout,
      @NonNull TextView nearCareTv, @NonNull TextView nearDisTv, @NonNull TextView nearFriendIv,
      @NonNull ImageView nearFriendRiv) {
    this.rootView = rootView;
    this.nearFriendLayout = nearFriendLayout;
    this.nearCareTv = nearCareTv;
    this.nearDisTv = nearDisTv;
    this.nearFriendIv = nearFriendIv;
    this.nearFriendRiv = nearFriendRiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindNearFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindNearFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters, so the returned view is the layout root
    // whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.item_find_near_friend, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindNearFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any id is set; this is sound because id is read only after a
      // break, and every break follows an assignment.
      ConstraintLayout nearFriendLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several views are absent the exception names the earliest
      // one, near_care_tv before near_dis_tv and so on.
      id = R.id.near_care_tv;
      TextView nearCareTv = ViewBindings.findChildViewById(rootView, id);
      if (nearCareTv == null) {
        break missingId;
      }

      id = R.id.near_dis_tv;
      TextView nearDisTv = ViewBindings.findChildViewById(rootView, id);
      if (nearDisTv == null) {
        break missingId;
      }

      id = R.id.near_friend_iv;
      TextView nearFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (nearFriendIv == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all four descendant views exist.
      id = R.id.near_friend_riv;
      ImageView nearFriendRiv = ViewBindings.findChildViewById(rootView, id);
      if (nearFriendRiv == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as nearFriendLayout.
      return new ItemFindNearFriendBinding((ConstraintLayout) rootView, nearFriendLayout,
          nearCareTv, nearDisTv, nearFriendIv, nearFriendRiv);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
