/*
 * Gives typed access to the views of the dialog_edit_home2 layout: two RecyclerViews, a list
 * LinearLayout, four texts, two plain divider views, and two included sub-layouts. The included
 * sub-layouts are wrapped in their own bindings through ViewGuideDragBinding.bind and
 * ViewCommonTitleBinding.bind. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up ten ids in a fixed order and casts the root. Any null lookup stops it with an
 * exception naming that id, so a returned instance holds every field non-null.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogEditHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addRecyclerView;

  @NonNull
  public final RecyclerView dragRecyclerView;

  /**
   * Built by ViewGuideDragBinding.bind from the view under guide1, not by a direct cast.
   */
  @NonNull
  public final ViewGuideDragBinding guideDragBinding;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Built by ViewCommonTitleBinding.bind from the view found under tl.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv12Text;

  @NonNull
  public final TextView tv13Text;

  @NonNull
  public final TextView tv2Text;

  /**
   * Kept as a plain View, so any view type under v1 is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private DialogEditHome2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addRecyclerView, @NonNull RecyclerView dragRecyclerView,
      @NonNull ViewGuideDragBinding guideDragBinding, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout rootLayout, @NonNull ViewCommonTitleBinding titleBinding,
      @NonNull TextView tv1Text, @NonNull TextView tv12Text, @NonNull TextView tv13Text,
      @NonNull TextView tv2Text, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.addRecyclerView = addRecyclerView;
    this.dragRecyclerView = dragRecyclerView;
    this.guideDragBinding = guideDragBinding;
    this.listLayout = listLayout;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.tv1Text = tv1Text;
    this.tv12Text = tv12Text;
    this.tv13Text = tv13Text;
    this.tv2Text = tv2Text;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The view is attached only by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_edit_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditHome2Binding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // Every lookup writes id first and breaks on null. At the throw, id is always the view that
    // was not found.
    missingId: {
      id = AppResources.Id.add_rv;
      RecyclerView addRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addRecyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.drag_rv;
      RecyclerView dragRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dragRecyclerView == null) {
        break missingId;
      }

      // The include's root is found as a plain View, then handed to the nested binding.
      id = AppResources.Id.guide1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }
      // Runs only after guide1 is found. Any exception from this nested bind propagates straight
      // out, outside this block's missing-id path.
      ViewGuideDragBinding guideDragBinding = ViewGuideDragBinding.bind(guide1);

      id = AppResources.Id.ll_view;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The root, taken by cast rather than lookup. It is stored twice, as rootView and
      // rootLayout, and leaves id unchanged.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = AppResources.Id.tl;
      View tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }
      // Same pattern as guide1: found first, then bound by the nested binding, whose exceptions
      // propagate directly.
      ViewCommonTitleBinding titleBinding = ViewCommonTitleBinding.bind(tl);

      id = AppResources.Id.tv1;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = AppResources.Id.tv12;
      TextView tv12Text = ViewBindings.findChildViewById(rootView, id);
      if (tv12Text == null) {
        break missingId;
      }

      id = AppResources.Id.tv13;
      TextView tv13Text = ViewBindings.findChildViewById(rootView, id);
      if (tv13Text == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2Text = ViewBindings.findChildViewById(rootView, id);
      if (tv2Text == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      // The two dividers are found as plain View, so no type cast applies to them.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Passes thirteen values in the constructor's order. The cast root appears twice and fails
      // with ClassCastException if it is not a LinearLayout.
      return new DialogEditHome2Binding((LinearLayout) rootView, addRecyclerView, dragRecyclerView,
          guideDragBinding, listLayout, rootLayout, titleBinding, tv1Text, tv12Text, tv13Text,
          tv2Text, divider1, divider2);
    }
    // For example, a layout without tv13 reaches here with id set to AppResources.Id.tv13, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
