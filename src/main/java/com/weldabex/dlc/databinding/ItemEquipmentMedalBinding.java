/*
 * Wraps the item_equipment_medal layout, whose RelativeLayout root holds one required ImageView.
 * inflate builds the tree and defers to bind, which either returns a binding with the root and
 * iv_item_equipment_medal or throws when that view is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ItemEquipmentMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemEquipmentMedal;

  private ItemEquipmentMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemEquipmentMedal) {
    this.rootView = rootView;
    this.ivItemEquipmentMedal = ivItemEquipmentMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is left to the addView below so the root
    // is added only on request.
    View root = inflater.inflate(R.layout.item_equipment_medal, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentMedalBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns after the lookup or breaks with id set to
    // R.id.iv_item_equipment_medal.
    missingId: {
      id = R.id.iv_item_equipment_medal;
      ImageView ivItemEquipmentMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEquipmentMedal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException.
      return new ItemEquipmentMedalBinding((RelativeLayout) rootView, ivItemEquipmentMedal);
    }
    // Converts the numeric id into its resource name so the exception message shows the layout
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
