/*
 * Wraps the item_act_car layout, a LinearLayout root holding one required TextView, so callers
 * reach both through final fields. Both inflate methods end in bind, which can also take a root
 * inflated elsewhere.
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

public final class ItemActCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView optionText;

  private ItemActCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // and returns the root itself, not the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_act_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActCarBinding bind(@NonNull View rootView) {
    // containerLayout is the same object as the root. A root that is not a LinearLayout fails here
    // with ClassCastException.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id = R.id.tv_item_option;
    TextView optionText = ViewBindings.findChildViewById(rootView, id);
    // If the child is missing, binding stops and the message names the ID's resource entry.
    if (optionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemActCarBinding((LinearLayout) rootView, containerLayout, optionText);
  }
}
