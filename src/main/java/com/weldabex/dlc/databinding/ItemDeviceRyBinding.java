/*
 * Wraps a row layout with a RelativeLayout root and two text views. inflate builds the tree from
 * the layout resource and calls bind. bind finds both texts by id, exposes the root itself as
 * container, and throws naming any id without a view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemDeviceRyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout container;

  private ItemDeviceRyBinding(@NonNull RelativeLayout rootView, @NonNull TextView keyText,
      @NonNull TextView valueText, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout parameters without attaching it.
    // Attachment is done by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_device_ry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRyBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.item_text_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      // With item_text_key found and item_text_value absent, id stays at item_text_value and the
      // exception names that view.
      id = AppResources.Id.item_text_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast comes only after both lookups pass, so a root of the wrong type still fails with
      // ClassCastException rather than the missing-view message. container and rootView end up the
      // same object.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemDeviceRyBinding((RelativeLayout) rootView, keyText, valueText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
