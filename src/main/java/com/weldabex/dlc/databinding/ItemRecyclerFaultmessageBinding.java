/*
 * Connects the item_recycler_faultmessage layout, whose root is a SwipeMenuLayout holding a
 * button, a checkbox, a FrameLayout and two text views. inflate builds the tree and hands the root
 * to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one absent. The root is kept privately as rootView and publicly as swipe, both
 * pointing to the same object.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SwipeMenuLayout;

public final class ItemRecyclerFaultmessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView uploaded;

  private ItemRecyclerFaultmessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull CheckBox itemCb, @NonNull TextView itemTv,
      @NonNull FrameLayout layout, @NonNull SwipeMenuLayout swipe, @NonNull TextView uploaded) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemCb = itemCb;
    this.itemTv = itemTv;
    this.layout = layout;
    this.swipe = swipe;
    this.uploaded = uploaded;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFaultmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFaultmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because the inflater would then return the parent, and
    // bind must receive the new SwipeMenuLayout root.
    View root = inflater.inflate(AppResources.Layout.item_recycler_faultmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFaultmessageBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first view that was not found.
    int id;
    // Five id lookups and one cast share this block; a null lookup exits with id on the missing
    // view. For example, if btnDelete and item_cb exist but item_tv does not, the error names
    // item_tv.
    missingId: {
      id = AppResources.Id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.Id.item_cb;
      CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
        break missingId;
      }

      id = AppResources.Id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = AppResources.Id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // swipe is the root itself. This cast runs only after btnDelete, item_cb, item_tv and layout
      // have all been found, so a root of another type fails here with ClassCastException.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = AppResources.Id.uploaded;
      TextView uploaded = ViewBindings.findChildViewById(rootView, id);
      if (uploaded == null) {
        break missingId;
      }

      // The root is cast once more for the private field, giving rootView and swipe the same
      // reference.
      return new ItemRecyclerFaultmessageBinding((SwipeMenuLayout) rootView, btnDelete, itemCb,
          itemTv, layout, swipe, uploaded);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
