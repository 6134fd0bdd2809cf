/*
 * Holds the inflated user_data_list_item_layout tree, with direct references to its root
 * ConstraintLayout and four child views so callers skip repeated id lookups. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind resolves each
 * child by id and creates the instance through the private constructor. An instance is only built
 * once every lookup has succeeded; otherwise bind throws and returns nothing.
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

public final class UserDataListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imaUser;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCareMoving;

  @NonNull
  public final TextView userTv;

  private UserDataListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imaUser,
      @NonNull TextView tvAddFriend, @NonNull TextView tvCareMoving, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.imaUser = imaUser;
    this.tvAddFriend = tvAddFriend;
    this.tvCareMoving = tvCareMoving;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // adds it nowhere, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_data_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataListItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each lookup stores its id before searching, so a null result leaves id naming exactly the
    // missing view. For example, if tvAddFriend is absent, control reaches the throw with id equal
    // to R.id.tvAddFriend.
    missingId: {
      // Throws ClassCastException if the root of the passed tree is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imaUser;
      ImageView imaUser = ViewBindings.findChildViewById(rootView, id);
      if (imaUser == null) {
        break missingId;
      }

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvCareMoving;
      TextView tvCareMoving = ViewBindings.findChildViewById(rootView, id);
      if (tvCareMoving == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      return new UserDataListItemLayoutBinding((ConstraintLayout) rootView, layout, imaUser,
          tvAddFriend, tvCareMoving, userTv);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
