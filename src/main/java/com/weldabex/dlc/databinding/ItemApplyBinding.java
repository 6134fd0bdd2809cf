/*
 * Binds the item_apply layout, a LinearLayout root with one required TextView, to final fields.
 * Both inflate methods end in bind, which also accepts a root inflated elsewhere.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  private ItemApplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params and returns the
    // root itself. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    // The root serves as containerLayout. Casting it first means a root of the wrong type fails
    // with ClassCastException before any lookup.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id = R.id.tv_item_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, no labeled block is needed. The throw names tv_item_title's
    // resource entry.
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemApplyBinding((LinearLayout) rootView, containerLayout, titleText);
  }
}
