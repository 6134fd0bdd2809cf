/*
 * Holds the views of the item_riding_detail layout: three text views, a TriangleLabelView from an
 * external library, and the RelativeLayout root, exposed both through getRoot and as rootLayout.
 * inflate builds the tree and passes it to bind. bind looks up each child by ID in a fixed order
 * and throws on the first one missing.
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

import jp.shts.android.library.TriangleLabelView;

public final class ItemRidingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TriangleLabelView label;

  private ItemRidingDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView unit, @NonNull TextView value, @NonNull RelativeLayout rootLayout,
      @NonNull TriangleLabelView label) {
    this.rootView = rootView;
    this.name = name;
    this.unit = unit;
    this.value = value;
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRidingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRidingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below does the attaching. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_riding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRidingDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The item_name_tv, item_unit_tv and item_value_tv IDs are also read by the statistics item
      // binding. Each lookup searches only under this rootView.
      id = AppResources.Id.item_name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.Id.item_unit_tv;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = AppResources.Id.item_value_tv;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing name, unit or value view is reported before a
      // root that is not a RelativeLayout raises ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = AppResources.Id.tlv_lab;
      // The generic lookup result is typed here as TriangleLabelView, so a view of another class
      // under tlv_lab fails with ClassCastException.
      TriangleLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemRidingDetailBinding((RelativeLayout) rootView, name, unit, value, rootLayout,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
