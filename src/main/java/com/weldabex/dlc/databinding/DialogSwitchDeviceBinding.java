/*
 * Gives typed access to the views of the dialog_switch_device layout. Both inflate overloads build
 * the view tree and hand its root to bind, so the same checks run whether the tree is inflated
 * here or built elsewhere. bind looks up each required child by id, and the private constructor
 * stores the results in final fields. bind either returns an object with every field filled or
 * throws, naming the first id it could not find. The root is cast to ConstraintLayout, so a layout
 * with another root type fails with ClassCastException.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogSwitchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final View backgroundView;

  /**
   * Nested binding built from the child with id tl, not from the dialog root.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  private DialogSwitchDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull Button addButton, @NonNull Button cancelButton, @NonNull Button searchButton,
      @NonNull View backgroundView, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewCommonTitleBinding titleBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.searchButton = searchButton;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it. With
    // attachToRoot false, the call returns the layout's own root rather than the parent, and
    // attaching is left to the step below.
    View root = inflater.inflate(AppResources.Layout.dialog_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block. For example, if
    // both btn_add and btn_search are absent, the message names btn_add because its lookup comes
    // first.
    missingId: {
      id = AppResources.Id.add_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.btn_add;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn_search;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = AppResources.Id.ll_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as the content layout. A root that
      // is not a ConstraintLayout fails at this cast.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tl;
      View tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }
      // Runs only after every lookup above has succeeded. ViewCommonTitleBinding.bind receives the
      // tl view as its root.
      ViewCommonTitleBinding titleBinding = ViewCommonTitleBinding.bind(tl);

      return new DialogSwitchDeviceBinding((ConstraintLayout) rootView, recyclerView, addButton,
          cancelButton, searchButton, backgroundView, contentLayout, titleBinding);
    }
    // Reached only through a break, while id still holds the lookup that failed. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
