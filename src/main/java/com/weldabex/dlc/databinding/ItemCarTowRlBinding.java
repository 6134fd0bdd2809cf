/*
 * Binds the item_car_tow_rl layout, a ConstraintLayout root holding four text views and one plain
 * View, into public final fields. Both inflate overloads create the tree and call bind. bind
 * searches textkeya, textkeyb, textvaluea, textvalueb and v_main in that order. It stops at the
 * first ID not found and throws a NullPointerException carrying that ID's resource name. The root
 * is cast only once all five children are found.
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

public final class ItemCarTowRlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textKeyA;

  @NonNull
  public final TextView textKeyB;

  @NonNull
  public final TextView textValueA;

  @NonNull
  public final TextView textValueB;

  /**
   * The view under v_main is typed as plain View, so callers who need a subclass must cast it
   * themselves.
   */
  @NonNull
  public final View mainView;

  private ItemCarTowRlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textKeyA,
      @NonNull TextView textKeyB, @NonNull TextView textValueA, @NonNull TextView textValueB,
      @NonNull View mainView) {
    this.rootView = rootView;
    this.textKeyA = textKeyA;
    this.textKeyB = textKeyB;
    this.textValueA = textValueA;
    this.textValueB = textValueB;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTowRlBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTowRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters, and attachToRoot is false. If it were true, the
    // inflater would return parent instead of the layout root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(AppResources.Layout.item_car_tow_rl, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTowRlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups are generic and cast on assignment, so a view with a matching ID but the wrong
      // class throws ClassCastException rather than the missing-ID exception.
      id = AppResources.Id.textkeya;
      TextView textKeyA = ViewBindings.findChildViewById(rootView, id);
      if (textKeyA == null) {
        break missingId;
      }

      id = AppResources.Id.textkeyb;
      TextView textKeyB = ViewBindings.findChildViewById(rootView, id);
      if (textKeyB == null) {
        break missingId;
      }

      id = AppResources.Id.textvaluea;
      TextView textValueA = ViewBindings.findChildViewById(rootView, id);
      if (textValueA == null) {
        break missingId;
      }

      id = AppResources.Id.textvalueb;
      TextView textValueB = ViewBindings.findChildViewById(rootView, id);
      if (textValueB == null) {
        break missingId;
      }

      id = AppResources.Id.v_main;
      // Any view class satisfies this lookup, because the target type is View.
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ConstraintLayout fails only when
      // every child is present.
      return new ItemCarTowRlBinding((ConstraintLayout) rootView, textKeyA, textKeyB, textValueA,
          textValueB, mainView);
    }
    // For example, if textkeyb is absent, the block is left at its check, id is textkeyb, and the
    // message names it even if v_main is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
