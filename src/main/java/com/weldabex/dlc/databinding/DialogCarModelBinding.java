/*
 * Gives typed access to the views of the dialog_car_model layout: a cancel button and a
 * RecyclerView, under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds both children by ID and throws, naming the first one missing, so a returned binding
 * has both set.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogCarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvCarModel;

  private DialogCarModelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull RecyclerView rvCarModel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvCarModel = rvCarModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarModelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.Id.rv_car_model;
      RecyclerView rvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModel == null) {
        break missingId;
      }

      // Both lookups passed at this point; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new DialogCarModelBinding((LinearLayout) rootView, btnCancel, rvCarModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
