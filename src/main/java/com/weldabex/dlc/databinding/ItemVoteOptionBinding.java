/*
 * Binds a voting-option row rooted in a LinearLayout, exposing an EditText for the option text and
 * an inner LinearLayout. inflate loads the row layout, optionally adds it to a parent, and then
 * passes the root to bind. bind looks up both children by id and throws, naming the first one that
 * is missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemVoteOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText optionInput;

  @NonNull
  public final LinearLayout optionLayout;

  /**
   * This is the same object as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout container;

  private ItemVoteOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText optionInput,
      @NonNull LinearLayout optionLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.optionInput = optionInput;
    this.optionLayout = optionLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_vote_option, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.Id.et_voting_option;
      EditText optionInput = ViewBindings.findChildViewById(rootView, id);
      if (optionInput == null) {
        break missingId;
      }

      id = AppResources.Id.ll_voting_option;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout. This happens only after
      // both lookups succeed.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemVoteOptionBinding((LinearLayout) rootView, optionInput, optionLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
